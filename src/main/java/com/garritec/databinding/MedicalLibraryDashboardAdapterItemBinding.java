/*
 * Typed handle for the dashboard adapter item layout that exposes its articleTitleText TextView.
 * Its static inflate and bind entry points all resolve
 * R.layout.medical_library_dashboard_adapter_item through ViewDataBinding. The non-deprecated
 * overloads only fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads, which take the component explicitly. A concrete subclass supplies the TextView after
 * mapping the inflated tree.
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

public abstract class MedicalLibraryDashboardAdapterItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView articleTitleText;

    /**
     * _localFieldCount is how many observable fields the subclass watches; the concrete binding
     * passes 0.
     */
    protected MedicalLibraryDashboardAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView articleTitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleTitleText = articleTitleText;
    }

    @NonNull
    public static MedicalLibraryDashboardAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root only supplies layout params and the returned
        // view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MedicalLibraryDashboardAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id lets the library choose the concrete binding class that it instantiates
        // for the inflated view.
        return ViewDataBinding.<MedicalLibraryDashboardAdapterItemBinding>inflateInternal(inflater, R.layout.medical_library_dashboard_adapter_item, root, attachToRoot, component);
    }
    @NonNull
    public static MedicalLibraryDashboardAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MedicalLibraryDashboardAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout params from a container until
        // it is added somewhere.
        return ViewDataBinding.<MedicalLibraryDashboardAdapterItemBinding>inflateInternal(inflater, R.layout.medical_library_dashboard_adapter_item, null, false, component);
    }
    @NonNull
    public static MedicalLibraryDashboardAdapterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MedicalLibraryDashboardAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from this same layout, since the layout id
        // decides which binding is built.
        return (MedicalLibraryDashboardAdapterItemBinding)bind(component, view, R.layout.medical_library_dashboard_adapter_item);
    }
}
