/*
 * Typed access to the views of custom_aamc_score_pop_up_layout, a RecyclerView and five
 * CustomTextViews, plus static factories that create the binding. Inflate overloads go through
 * ViewDataBinding.inflateInternal with that layout id, and bind overloads wrap a view already
 * inflated from it. Each overload without a component fetches DataBindingUtil's default component
 * and delegates to its twin, and a concrete subclass finds the views and passes them to the
 * protected constructor once.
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

public abstract class CustomAamcScorePopUpLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView btnClear;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView btnClose;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView btnSave;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView ErrorInfoTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvScores;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView tvTotalScore;

    /**
     * Fields are final and assigned only here, so the subclass must pass each view in this
     * parameter order.
     */
    protected CustomAamcScorePopUpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garritec.customcontrol.customviews.CustomTextView btnClear
        , com.garritec.customcontrol.customviews.CustomTextView btnClose
        , com.garritec.customcontrol.customviews.CustomTextView btnSave
        , com.garritec.customcontrol.customviews.CustomTextView ErrorInfoTv
        , androidx.recyclerview.widget.RecyclerView rvScores
        , com.garritec.customcontrol.customviews.CustomTextView tvTotalScore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClear = btnClear;
        this.btnClose = btnClose;
        this.btnSave = btnSave;
        this.ErrorInfoTv = ErrorInfoTv;
        this.rvScores = rvScores;
        this.tvTotalScore = tvTotalScore;
    }

    @NonNull
    public static CustomAamcScorePopUpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever was set with setDefaultComponent, possibly null,
        // and it is passed on unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomAamcScorePopUpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; a null root also means the
        // layout's own root layout params are not applied.
        return ViewDataBinding.<CustomAamcScorePopUpLayoutBinding>inflateInternal(inflater, R.layout.custom_aamc_score_pop_up_layout, root, attachToRoot, component);
    }
    @NonNull
    public static CustomAamcScorePopUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomAamcScorePopUpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the returned root is detached, so the caller must add it to a
        // container itself.
        return ViewDataBinding.<CustomAamcScorePopUpLayoutBinding>inflateInternal(inflater, R.layout.custom_aamc_score_pop_up_layout, null, false, component);
    }
    @NonNull
    public static CustomAamcScorePopUpLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomAamcScorePopUpLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding; the cast narrows it to this type for the
        // given layout id.
        return (CustomAamcScorePopUpLayoutBinding)bind(component, view, R.layout.custom_aamc_score_pop_up_layout);
    }
}
