/*
 * Exposes the twelve views of the prev_test_dialog layout as public final fields: seven
 * CustomTextViews (the title and the action buttons) and five LinearLayouts holding those actions.
 * Callers get an instance from inflate, which loads the layout, or from bind, which wraps a view
 * already inflated from it. Both paths pass the layout id to the androidx data binding framework,
 * which builds the concrete subclass. That subclass finds each view and passes it to the
 * constructor, after which the fields never change.
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garritec.R;

public abstract class PrevTestDialogBinding extends ViewDataBinding {
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView editTestMode;
    @NonNull
    public final android.widget.LinearLayout editTestModeLayout;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView editTestNameBtn;
    @NonNull
    public final android.widget.LinearLayout editTestNameLayout;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView prevDialogCancelBtn;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView prevDialogResumeBtn;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView resultsAnalysisBtn;
    @NonNull
    public final android.widget.LinearLayout resultsAnalysisLayout;
    @NonNull
    public final android.widget.LinearLayout resumeTestLayout;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView startReviewBtn;
    @NonNull
    public final android.widget.LinearLayout startReviewLayout;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView testTitle;

    /**
     * Parameters follow alphabetical field order, not layout order. All seven CustomTextView
     * parameters share one type, so two swapped arguments still compile but attach the wrong view
     * to the wrong field.
     */
    protected PrevTestDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garritec.customcontrol.customviews.CustomTextView editTestMode
        , android.widget.LinearLayout editTestModeLayout
        , com.garritec.customcontrol.customviews.CustomTextView editTestNameBtn
        , android.widget.LinearLayout editTestNameLayout
        , com.garritec.customcontrol.customviews.CustomTextView prevDialogCancelBtn
        , com.garritec.customcontrol.customviews.CustomTextView prevDialogResumeBtn
        , com.garritec.customcontrol.customviews.CustomTextView resultsAnalysisBtn
        , android.widget.LinearLayout resultsAnalysisLayout
        , android.widget.LinearLayout resumeTestLayout
        , com.garritec.customcontrol.customviews.CustomTextView startReviewBtn
        , android.widget.LinearLayout startReviewLayout
        , com.garritec.customcontrol.customviews.CustomTextView testTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTestMode = editTestMode;
        this.editTestModeLayout = editTestModeLayout;
        this.editTestNameBtn = editTestNameBtn;
        this.editTestNameLayout = editTestNameLayout;
        this.prevDialogCancelBtn = prevDialogCancelBtn;
        this.prevDialogResumeBtn = prevDialogResumeBtn;
        this.resultsAnalysisBtn = resultsAnalysisBtn;
        this.resultsAnalysisLayout = resultsAnalysisLayout;
        this.resumeTestLayout = resumeTestLayout;
        this.startReviewBtn = startReviewBtn;
        this.startReviewLayout = startReviewLayout;
        this.testTitle = testTitle;
    }

    @NonNull
    public static PrevTestDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the result matches the four-argument overload
        // called with that same component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PrevTestDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PrevTestDialogBinding>inflateInternal(inflater, R.layout.prev_test_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static PrevTestDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PrevTestDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller must add the returned root
        // to a container itself.
        return ViewDataBinding.<PrevTestDialogBinding>inflateInternal(inflater, R.layout.prev_test_dialog, null, false, component);
    }
    @NonNull
    public static PrevTestDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PrevTestDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the framework which binding class to build for the view; the cast
        // narrows the framework's general binding type to this class.
        return (PrevTestDialogBinding)bind(component, view, R.layout.prev_test_dialog);
    }
}
