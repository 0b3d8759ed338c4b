package com.garritec.ui.fragment

/**
 * The cumulative performance report of the course's form (or of an assessment form, from the
 * assessment tabs): ReportsViewModelKotlin's performance, shown as the mock exam's score report
 * shows it (score, right/wrong/omitted, chance of passing).
 */
class ReportsFragmentKotlin : MockExamReportFragment() {

    /**
     * True when the assessment screen opened it (argument IS_FROM_ASSESSMENT_SCREEN).
     */
    fun isFromAssessmentFragmentScreen(): Boolean = arguments?.getBoolean("IS_FROM_ASSESSMENT_SCREEN") ?: false
}
