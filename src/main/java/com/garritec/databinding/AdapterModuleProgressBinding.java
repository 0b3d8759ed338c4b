/*
 * Gives typed access to the three views of a module progress row: a name label, a
 * LinearProgressIndicator and a progress text. It has no bindable variables, so callers set text
 * and progress on the views directly. Instances come from the inflate overloads, which build
 * R.layout.adapter_module_progress, or from bind, which wraps an existing view. Overloads that
 * lack a component use DataBindingUtil's default one.
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garritec.R;
import com.garritec.customcontrol.customviews.CustomTextView;

public abstract class AdapterModuleProgressBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView name;

    /**
     * Nothing in this class sets its progress; callers update the indicator directly.
     */
    @NonNull
    public final LinearProgressIndicator progressBar;

    @NonNull
    public final CustomTextView progressText;

    /**
     * The views are assigned once and are final, so a binding keeps the same references for its
     * whole lifetime.
     */
    protected AdapterModuleProgressBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CustomTextView name, LinearProgressIndicator progressBar,
            CustomTextView progressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }

    /**
     * attachToRoot true adds the row to root at once, while false only uses root for layout
     * parameters.
     */
    @NonNull
    public static AdapterModuleProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterModuleProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterModuleProgressBinding>inflateInternal(inflater, R.layout.adapter_module_progress, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterModuleProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterModuleProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attaching, the caller must add the returned root to a container.
        return ViewDataBinding.<AdapterModuleProgressBinding>inflateInternal(inflater, R.layout.adapter_module_progress, null, false, component);
    }

    @NonNull
    public static AdapterModuleProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterModuleProgressBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was built from adapter_module_progress.
        return (AdapterModuleProgressBinding)bind(component, view, R.layout.adapter_module_progress);
    }
}
