package com.garritec.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * Screen outside the first commit: opened from the dashboard (Wiley lecture list), it has no content yet.
 */
public class WileyTopicListFragment extends Fragment {
}
