/*
 * Exposes the labels, values, separator and status text of custom_time_allocation_details_layout
 * as typed, non-null fields. There are no bindable variables, so callers set all text directly on
 * the views. Every inflate and bind overload ends in ViewDataBinding with this layout's id and,
 * unless one is passed, the default binding component. The fields never change after construction.
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garritec.R;

public abstract class CustomTimeAllocationDetailsLayoutBinding extends ViewDataBinding {
    /**
     * Five of the six views are CustomTextViews; separator is a plain View and holds no text.
     */
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView allocatedStudyLabel;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView allocatedStudyTime;
    @NonNull
    public final android.view.View separator;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView studyPlanDuration;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView studyPlanLabelTv;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView timeAllocationStatus;

    /**
     * The subclass passes the views already resolved and cast, in the same order as the fields.
     */
    protected CustomTimeAllocationDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garritec.customcontrol.customviews.CustomTextView allocatedStudyLabel
        , com.garritec.customcontrol.customviews.CustomTextView allocatedStudyTime
        , android.view.View separator
        , com.garritec.customcontrol.customviews.CustomTextView studyPlanDuration
        , com.garritec.customcontrol.customviews.CustomTextView studyPlanLabelTv
        , com.garritec.customcontrol.customviews.CustomTextView timeAllocationStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allocatedStudyLabel = allocatedStudyLabel;
        this.allocatedStudyTime = allocatedStudyTime;
        this.separator = separator;
        this.studyPlanDuration = studyPlanDuration;
        this.studyPlanLabelTv = studyPlanLabelTv;
        this.timeAllocationStatus = timeAllocationStatus;
    }

    @NonNull
    public static CustomTimeAllocationDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomTimeAllocationDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout. root supplies layout parameters, and it receives the view only when
        // attachToRoot is true.
        return ViewDataBinding.<CustomTimeAllocationDetailsLayoutBinding>inflateInternal(inflater, R.layout.custom_time_allocation_details_layout, root, attachToRoot, component);
    }
    @NonNull
    public static CustomTimeAllocationDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomTimeAllocationDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<CustomTimeAllocationDetailsLayoutBinding>inflateInternal(inflater, R.layout.custom_time_allocation_details_layout, null, false, component);
    }
    @NonNull
    public static CustomTimeAllocationDetailsLayoutBinding bind(@NonNull View view) {
        // Uses the default binding component, then defers to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomTimeAllocationDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding built for an existing view; the cast is valid because
        // that binding extends this class.
        return (CustomTimeAllocationDetailsLayoutBinding)bind(component, view, R.layout.custom_time_allocation_details_layout);
    }
}
