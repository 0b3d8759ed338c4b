/*
 * Lists the AP study guide's units, and each unit opens a StudyGuideDetailFragment.
 */
package com.garritec.ui.fragment

import androidx.fragment.app.Fragment

/**
 * The AP study guide's units (drawer, dashboard): the sections' list (WileySectionListFragment),
 * whose children open StudyGuideDetailFragment.
 */
class StudyGuideUnitsListFragment : WileySectionListFragment() {

    /**
     * The pair is the screen and its fragment tag, used when a unit is opened.
     */
    override fun detailScreen(): Pair<Fragment, String> = StudyGuideDetailFragment() to "StudyGuideDetailFragment"
}
