package com.garritec.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * Screen outside the first commit: opened from the dashboard (AP and DSAT lecture progress), it has no content yet.
 */
public class StudyGuideDetailFragment extends Fragment {
}
