/*
 * Entry points for the overall_performance_standard_data_block layout: the inflate overloads build
 * the view tree and its binding together, and the bind overloads wrap a view tree that already
 * exists. The short overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones, which call ViewDataBinding with this layout's resource id. It exposes no child
 * views or variables.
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

public abstract class OverallPerformanceStandardDataBlockBinding extends ViewDataBinding {

    protected OverallPerformanceStandardDataBlockBinding(Object _bindingComponent, View _root, int _localFieldCount

    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static OverallPerformanceStandardDataBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OverallPerformanceStandardDataBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OverallPerformanceStandardDataBlockBinding>inflateInternal(inflater, R.layout.overall_performance_standard_data_block, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view is not attached and gets no layout parameters from
     * a container.
     */
    @NonNull
    public static OverallPerformanceStandardDataBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OverallPerformanceStandardDataBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OverallPerformanceStandardDataBlockBinding>inflateInternal(inflater, R.layout.overall_performance_standard_data_block, null, false, component);
    }
    @NonNull
    public static OverallPerformanceStandardDataBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes view is the root of this layout.
     */
    @NonNull
    @Deprecated
    public static OverallPerformanceStandardDataBlockBinding bind(@NonNull View view, @Nullable Object component) {
        return (OverallPerformanceStandardDataBlockBinding)bind(component, view, R.layout.overall_performance_standard_data_block);
    }
}
