package com.garritec.ui.fragment

import androidx.fragment.app.Fragment

/**
 * Screen outside the first commit: opened from the navigation drawer and the assessment tabs, it
 * has no content yet.
 */
class OverallPerformanceFragmentKotlin : Fragment() {

    /**
     * True when the assessment screen opened it (argument IS_FROM_ASSESSMENT_SCREEN).
     */
    fun isFromAssessmentFragmentScreen(): Boolean = arguments?.getBoolean("IS_FROM_ASSESSMENT_SCREEN") ?: false
}
