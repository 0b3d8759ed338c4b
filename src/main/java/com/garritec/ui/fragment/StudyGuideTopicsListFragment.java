package com.garritec.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * Screen outside the first commit: opened from the dashboard (AP lecture list), it has no content yet.
 */
public class StudyGuideTopicsListFragment extends Fragment {
}
