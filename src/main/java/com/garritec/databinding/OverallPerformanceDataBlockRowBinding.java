/*
 * Abstract binding for R.layout.overall_performance_data_block_row that declares no view fields
 * and offers static inflate and bind factories. Each non-deprecated overload adds
 * DataBindingUtil's default component and forwards to a deprecated twin. The twin passes the
 * layout id to ViewDataBinding so that a matching concrete subclass is created, and the caller
 * receives it typed as this base class.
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

public abstract class OverallPerformanceDataBlockRowBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding; this class declares no view fields, so nothing else needs
     * assigning.
     */
    protected OverallPerformanceDataBlockRowBinding(Object _bindingComponent, View _root, int _localFieldCount

    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    @NonNull
    public static OverallPerformanceDataBlockRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OverallPerformanceDataBlockRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root the inflated view takes layout params from that parent, and
        // attachToRoot decides whether it is also added to it.
        return ViewDataBinding.<OverallPerformanceDataBlockRowBinding>inflateInternal(inflater, R.layout.overall_performance_data_block_row, root, attachToRoot, component);
    }
    @NonNull
    public static OverallPerformanceDataBlockRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OverallPerformanceDataBlockRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the returned binding's root view is detached until the
        // caller places it.
        return ViewDataBinding.<OverallPerformanceDataBlockRowBinding>inflateInternal(inflater, R.layout.overall_performance_data_block_row, null, false, component);
    }
    @NonNull
    public static OverallPerformanceDataBlockRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OverallPerformanceDataBlockRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets bind choose the row binding; the cast holds only for a view inflated
        // from overall_performance_data_block_row.
        return (OverallPerformanceDataBlockRowBinding)bind(component, view, R.layout.overall_performance_data_block_row);
    }
}
