package com.garritec.ui.customdialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.garritec.config.QbankApplication;
import com.garritec.extensions.ActivityExtensionKt;
import com.garritec.util.QbankConstants;

/**
 * The app's alert dialog: a title, a message and up to two buttons. A dialog key picks one of the
 * fixed dialogs (1 logout, 2 leave an unsubmitted review, 5 a mock exam's time accommodation, whose
 * choice goes back to the target fragment as SELECTED_TIME); otherwise the caller sets the texts.
 * Shown under the tag that CommonViewUtilsKotlin.isCustomDialogAlreadyShowing looks for.
 */
public class CustomDialogFragment extends DialogFragment {

    public static final String OK = "OK";
    /** The time accommodations of dialog 5, as QbankEnums.TestAllotedTimeType ids, and their labels. */
    private static final int[] TIME_ACCOMMODATION_IDS = {1, 4, 2, 3};
    private static final String[] TIME_ACCOMMODATIONS = {"Standard time", "Time and a quarter", "Time and a half", "Double time"};

    private int dialogKey;
    private String title;
    private String message;
    private String positiveButtonText = "Yes";
    private String negativeButtonText = "No";
    private boolean displayNegativeButton = true;
    private boolean showTechnicalErrorDialog;
    private boolean dismissOnKeyCodeBack = true;
    private DialogInterface.OnClickListener positiveButtonClick;
    private DialogInterface.OnClickListener negativeButtonClick;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            dialogKey = savedInstanceState.getInt("dialogKey");
            title = savedInstanceState.getString("title");
            message = savedInstanceState.getString("message");
            positiveButtonText = savedInstanceState.getString("positiveButtonText", positiveButtonText);
            negativeButtonText = savedInstanceState.getString("negativeButtonText", negativeButtonText);
            displayNegativeButton = savedInstanceState.getBoolean("displayNegativeButton", displayNegativeButton);
            showTechnicalErrorDialog = savedInstanceState.getBoolean("showTechnicalErrorDialog");
            dismissOnKeyCodeBack = savedInstanceState.getBoolean("dismissOnKeyCodeBack", dismissOnKeyCodeBack);
        }
        switch (dialogKey) {
            case 1:
                title = "Logout";
                message = "Are you sure you want to logout?";
                if (positiveButtonClick == null) {
                    positiveButtonClick = (dialog, which) -> {
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            ((QbankApplication) activity.getApplicationContext()).resetQbankApplication();
                            ActivityExtensionKt.returnToLoginActivity(activity);
                        }
                    };
                }
                break;
            case 2:
                title = "Confirmation";
                message = "Your work on this topic has not been submitted and will be lost.\nDo you still want to leave?";
                break;
            case 5:
                title = "Time Accommodation";
                if (positiveButtonClick == null) {
                    positiveButtonClick = (dialog, which) -> {
                        int position = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                        if (getTargetFragment() != null) {
                            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK,
                                    new Intent().putExtra("SELECTED_TIME", TIME_ACCOMMODATION_IDS[position]));
                        }
                    };
                }
                break;
        }
        if (showTechnicalErrorDialog) {
            title = QbankConstants.TECHNICAL_ISSUE_TITLE;
            message = QbankConstants.UNEXPECTED_ERROR;
            positiveButtonText = OK;
            displayNegativeButton = false;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButtonText, positiveButtonClick != null ? positiveButtonClick : (dialog, which) -> dialog.dismiss());
        if (dialogKey == 5) {
            builder.setSingleChoiceItems(TIME_ACCOMMODATIONS, 0, null);
        }
        if (displayNegativeButton) {
            builder.setNegativeButton(negativeButtonText, negativeButtonClick != null ? negativeButtonClick : (dialog, which) -> dialog.dismiss());
        }
        setCancelable(dismissOnKeyCodeBack);
        return builder.create();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("dialogKey", dialogKey);
        outState.putString("title", title);
        outState.putString("message", message);
        outState.putString("positiveButtonText", positiveButtonText);
        outState.putString("negativeButtonText", negativeButtonText);
        outState.putBoolean("displayNegativeButton", displayNegativeButton);
        outState.putBoolean("showTechnicalErrorDialog", showTechnicalErrorDialog);
        outState.putBoolean("dismissOnKeyCodeBack", dismissOnKeyCodeBack);
    }

    /**
     * Shows the dialog over the given activity unless it is going away.
     */
    public void show(FragmentActivity activity) {
        if (activity != null && !activity.isFinishing() && !activity.getSupportFragmentManager().isStateSaved()) {
            show(activity.getSupportFragmentManager(), "CUSTOM_DIALOG_TAG");
        }
    }

    public void setDialogKey(int dialogKey) {
        this.dialogKey = dialogKey;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPositiveButtonText(String positiveButtonText) {
        this.positiveButtonText = positiveButtonText;
    }

    public void setNegativeButtonText(String negativeButtonText) {
        this.negativeButtonText = negativeButtonText;
    }

    public void setDisplayNegativeButton(boolean displayNegativeButton) {
        this.displayNegativeButton = displayNegativeButton;
    }

    public void setShowTechnicalErrorDialog(boolean showTechnicalErrorDialog) {
        this.showTechnicalErrorDialog = showTechnicalErrorDialog;
    }

    public void setDismissOnKeyCodeBack(boolean dismissOnKeyCodeBack) {
        this.dismissOnKeyCodeBack = dismissOnKeyCodeBack;
    }

    public void setPositiveButtonClick(DialogInterface.OnClickListener positiveButtonClick) {
        this.positiveButtonClick = positiveButtonClick;
    }

    public void setNegativeButtonClick(DialogInterface.OnClickListener negativeButtonClick) {
        this.negativeButtonClick = negativeButtonClick;
    }
}
