/*
 * Typed handle for the dashboard layout that exposes its articlesRecyclerView and noArticlesText
 * views. The inflate and bind helpers all resolve R.layout.medical_library_dashboard through
 * ViewDataBinding. The overloads without a component fill in DataBindingUtil's default component
 * and forward to the deprecated overloads that take one. Either concrete subclass,
 * MedicalLibraryDashboardBindingImpl or MedicalLibraryDashboardBindingSw600dpImpl, passes both
 * views in after mapping the inflated tree.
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

public abstract class MedicalLibraryDashboardBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView articlesRecyclerView;
    @NonNull
    public final android.widget.TextView noArticlesText;

    /**
     * Both view arguments come from the subclass's mapped slots 1 and 2, in that order.
     */
    protected MedicalLibraryDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView articlesRecyclerView
        , android.widget.TextView noArticlesText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articlesRecyclerView = articlesRecyclerView;
        this.noArticlesText = noArticlesText;
    }

    @NonNull
    public static MedicalLibraryDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout params; with true, the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MedicalLibraryDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which concrete binding class the library instantiates.
        return ViewDataBinding.<MedicalLibraryDashboardBinding>inflateInternal(inflater, R.layout.medical_library_dashboard, root, attachToRoot, component);
    }
    @NonNull
    public static MedicalLibraryDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MedicalLibraryDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the result is detached and has no container layout params.
        return ViewDataBinding.<MedicalLibraryDashboardBinding>inflateInternal(inflater, R.layout.medical_library_dashboard, null, false, component);
    }
    @NonNull
    public static MedicalLibraryDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MedicalLibraryDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from the dashboard layout.
        return (MedicalLibraryDashboardBinding)bind(component, view, R.layout.medical_library_dashboard);
    }
}
