/*
 * Builds views and dialogs for Java callers. These are a two-line tooltip assembled in code, a
 * logout that resets the application state before returning to login, and a fixed thank-you
 * dialog; the upgrade alert only forwards to ActivityExtensionKt.
 */
package com.garritec.util;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.garritec.config.QbankApplication;
import com.garritec.customcontrol.customviews.CustomTextView;
import com.garritec.extensions.ActivityExtensionKt;
import com.garritec.customcontrol.tooltips.ViewToolTip;
import com.garritec.ui.customdialogs.CustomDialogFragment;

/**
 * View helpers that the Java side of the app calls.
 */
public class CommonViewUtils {

    /**
     * Shows a tooltip with a title and a message next to the anchor. Its width is the given one,
     * or 400dp on tablets and 95% of the screen width on phones when none is given.
     */
    public static ViewToolTip.TooltipView showNclexTestTooltip(View anchor, ViewToolTip.Position position,
            @Nullable Integer width, boolean isTablet, @StringRes int title, String message) {
        // A fresh title-and-message layout is built on every call, with the title in bold, and the
        // tooltip hides when it is clicked.
        LinearLayout content = new LinearLayout(anchor.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        CustomTextView titleView = new CustomTextView(anchor.getContext());
        titleView.setText(title);
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        CustomTextView messageView = new CustomTextView(anchor.getContext());
        messageView.setText(message);
        content.addView(titleView);
        content.addView(messageView);
        // A given width is passed through unchanged. Otherwise a tablet of density 2.0 gets 800px,
        // and a phone 1080px wide gets 1026px, with the fraction truncated.
        int tooltipWidth = width != null ? width : isTablet
                ? (int) (400 * anchor.getResources().getDisplayMetrics().density)
                : (int) (anchor.getResources().getDisplayMetrics().widthPixels * 0.95);
        return ViewToolTip.on(anchor)
                .position(position)
                .customView(content)
                .toolTipWidth(tooltipWidth)
                .corner(20)
                .clickToHide(true)
                .show();
    }

    /**
     * Ends the session (when there is one) and opens the login screen.
     */
    public static void doLogout(QbankApplication qbankApplication, Activity activity) {
        // A null application skips the reset, but the login screen still opens.
        if (qbankApplication != null) {
            qbankApplication.resetQbankApplication();
        }
        ActivityExtensionKt.returnToLoginActivity(activity);
    }

    public static void showSubscriptionUpgradeAlert(FragmentActivity activity, String content) {
        ActivityExtensionKt.showSubscriptionUpgradeAlert(activity, content);
    }

    /**
     * Shows the thank-you dialog after feedback was sent.
     */
    public static void showThankYouMessageDialog(FragmentManager fragmentManager) {
        CustomDialogFragment dialog = new CustomDialogFragment();
        dialog.setTitle(QbankConstants.FEEDBACK_TITLE);
        dialog.setMessage(QbankConstants.FEEDBACK_THANKS_MSG);
        dialog.setPositiveButtonText(CustomDialogFragment.OK);
        dialog.setDisplayNegativeButton(false);
        // The dialog shows only an OK button, with the feedback title and thanks message taken
        // from QbankConstants.
        dialog.show(fragmentManager, "ThankYouMessageDialog");
    }
}
