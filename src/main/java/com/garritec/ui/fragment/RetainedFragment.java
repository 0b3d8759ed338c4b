/*
 * Keeps one view-less fragment per FragmentManager, found by its tag or added on first request.
 * Because the instance is retained, its bundle outlives configuration changes. popData hands the
 * bundle over once and empties it, so a second call returns null.
 */
package com.garritec.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Headless fragment, kept across configuration changes, that holds data handed from one screen to
 * the next. popData clears it before a screen change.
 */
public class RetainedFragment extends Fragment {

    private static final String TAG = "RetainedFragment";
    private Bundle data;

    public static RetainedFragment getInstance(FragmentManager fragmentManager) {
        RetainedFragment retainedFragment = (RetainedFragment) fragmentManager.findFragmentByTag(TAG);
        if (retainedFragment == null) {
            retainedFragment = new RetainedFragment();
            // Added without a container, so it never has a view.
            fragmentManager.beginTransaction().add(retainedFragment, TAG).commitAllowingStateLoss();
        }
        return retainedFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this same object across configuration changes, so data is not rebuilt.
        setRetainInstance(true);
    }

    /**
     * Returns the held data and clears it.
     */
    public Bundle popData() {
        Bundle popped = data;
        data = null;
        return popped;
    }
}
