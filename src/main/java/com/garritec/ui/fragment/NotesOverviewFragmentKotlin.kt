package com.garritec.ui.fragment

import androidx.fragment.app.Fragment

/**
 * Screen outside the first commit: opened from the navigation drawer, it has no content yet.
 */
class NotesOverviewFragmentKotlin : Fragment()
