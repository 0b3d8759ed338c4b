package com.garritec.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * Screen outside the first commit: opened from the study planner and the dashboard (MCAT lecture
 * tasks), it has no content yet.
 */
public class InteractiveUBookSyllabusDetailFragment extends Fragment {
}
