/*
 * Shows the course's What's New items as tiles in a list built in code. Building the view also
 * records this release's What's New as seen for the current qBank, in the WHATS_NEW preferences.
 * The key joins the app's version name and the qBank id. The record is written only when a
 * subscription exists, and a failed version lookup is logged instead.
 */
package com.garritec.ui.fragment;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garritec.R;
import com.garritec.adapters.TileAdapter;
import com.garritec.bean.WhatsNewItem;
import com.garritec.config.QbankApplication;
import com.garritec.extensions.ActivityExtensionKt;
import com.garritec.util.CommonUtils;

import java.util.Collections;
import java.util.List;

/**
 * What's New of the course: the tiles of qbankApplication.whatsNewItemList (TileAdapter). Once
 * shown, this release's What's New counts as seen: the "versionName_qBankId" key of the WHATS_NEW
 * preferences, which SubscriptionActivity.showWhatsNewForThisRelease reads, is written, so the
 * screen no longer opens by itself after the course is launched.
 */
public class WhatsNewFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The toolbar title is set before the list is built.
        ActivityExtensionKt.updateToolbarTitle(getActivity(), getString(R.string.whats_new), null, false, null);
        QbankApplication qbankApplication = (QbankApplication) requireActivity().getApplication();
        // A null item list shows no tiles.
        List<WhatsNewItem> items = qbankApplication.whatsNewItemList == null
                ? Collections.<WhatsNewItem>emptyList() : qbankApplication.whatsNewItemList;
        // The list is the fragment's whole view, on a white background.
        RecyclerView tiles = new RecyclerView(requireContext());
        tiles.setBackgroundColor(0xFFFFFFFF);
        tiles.setLayoutManager(new LinearLayoutManager(requireContext()));
        // TileAdapter is told whether the device is a tablet.
        tiles.setAdapter(new TileAdapter(items, CommonUtils.isTablet(requireContext())));
        // Without a subscription there is no qBank id, so nothing is marked as seen.
        if (qbankApplication.getSubscription() != null) {
            markSeen(qbankApplication.getSubscription().getqBankId());
        }
        return tiles;
    }

    private void markSeen(int qBankId) {
        try {
            // Version name V and qBank 12 give the key "V_12", so each course is marked for each
            // release on its own.
            String versionName = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionName;
            requireContext().getSharedPreferences("WHATS_NEW", Context.MODE_PRIVATE).edit()
                    .putBoolean(versionName + "_" + qBankId, true).apply();
        } catch (PackageManager.NameNotFoundException e) {
            // If the package can't be found, the error is logged and nothing is marked.
            CommonUtils.logExceptionInCrashlytics(e);
        }
    }
}
