/*
 * Abstract binding for the create-test layout that exposes its single FrameLayout and offers the
 * usual ways to get a binding: inflate the layout fresh, with or without a parent, or bind a view
 * already inflated from it. The overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which take the component explicitly.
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

/**
 * Binding for activity_create_test_for_performance: the container of the create-test-from-performance screens.
 */
public abstract class ActivityCreateTestForPerformanceBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor; the subclass supplies the view it found for the
     * container_body id.
     */
    @NonNull
    public final android.widget.FrameLayout containerBody;

    protected ActivityCreateTestForPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout containerBody
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerBody = containerBody;
    }

    @NonNull
    public static ActivityCreateTestForPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreateTestForPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_create_test_for_performance under root. When attachToRoot is false,
        // the parent only supplies layout params and the caller must add the returned root view
        // itself.
        return ViewDataBinding.<ActivityCreateTestForPerformanceBinding>inflateInternal(inflater, R.layout.activity_create_test_for_performance, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCreateTestForPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreateTestForPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout attributes are not applied during inflation and
        // the caller attaches the view.
        return ViewDataBinding.<ActivityCreateTestForPerformanceBinding>inflateInternal(inflater, R.layout.activity_create_test_for_performance, null, false, component);
    }
    @NonNull
    public static ActivityCreateTestForPerformanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreateTestForPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from this layout.
        return (ActivityCreateTestForPerformanceBinding)bind(component, view, R.layout.activity_create_test_for_performance);
    }
}
