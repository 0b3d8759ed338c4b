/*
 * Lists the DSAT study guides with their progress, and each guide opens a
 * StudyGuideDetailFragment.
 */
package com.garritec.ui.fragment

import androidx.fragment.app.Fragment

/**
 * The DSAT study guides with their progress (drawer): the sections' list (WileySectionListFragment),
 * whose children open StudyGuideDetailFragment.
 */
class StudyGuidesListWithProgressFragment : WileySectionListFragment() {

    /**
     * The pair is the screen and its fragment tag, used when a guide is opened.
     */
    override fun detailScreen(): Pair<Fragment, String> = StudyGuideDetailFragment() to "StudyGuideDetailFragment"
}
