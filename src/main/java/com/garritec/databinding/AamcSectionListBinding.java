package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garritec.R;

public abstract class AamcSectionListBinding extends ViewDataBinding {
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView addScoreTv;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView assessmentTv;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView gotoAAMCButton;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView markAsCompleteIcon;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView markAsCompleteTv;

    protected AamcSectionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garritec.customcontrol.customviews.CustomTextView addScoreTv
        , com.garritec.customcontrol.customviews.CustomTextView assessmentTv
        , com.garritec.customcontrol.customviews.CustomTextView gotoAAMCButton
        , com.garritec.customcontrol.customviews.CustomTextView markAsCompleteIcon
        , com.garritec.customcontrol.customviews.CustomTextView markAsCompleteTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addScoreTv = addScoreTv;
        this.assessmentTv = assessmentTv;
        this.gotoAAMCButton = gotoAAMCButton;
        this.markAsCompleteIcon = markAsCompleteIcon;
        this.markAsCompleteTv = markAsCompleteTv;
    }

    @NonNull
    public static AamcSectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AamcSectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AamcSectionListBinding>inflateInternal(inflater, R.layout.aamc_section_list, root, attachToRoot, component);
    }
    @NonNull
    public static AamcSectionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AamcSectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AamcSectionListBinding>inflateInternal(inflater, R.layout.aamc_section_list, null, false, component);
    }
    @NonNull
    public static AamcSectionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AamcSectionListBinding bind(@NonNull View view, @Nullable Object component) {
        return (AamcSectionListBinding)bind(component, view, R.layout.aamc_section_list);
    }
}
