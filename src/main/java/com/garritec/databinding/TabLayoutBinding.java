/*
 * Defines the public binding for the tab_layout resource: it holds the Material TabLayout found in
 * the inflated tree and offers static inflate and bind helpers. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.tab_layout.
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

public abstract class TabLayoutBinding extends ViewDataBinding {
    /**
     * Set once by the constructor, so it refers to the same view for the binding's whole lifetime.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    protected TabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the tree is added to root, but the binding is still returned,
        // not root.
        return ViewDataBinding.<TabLayoutBinding>inflateInternal(inflater, R.layout.tab_layout, root, attachToRoot, component);
    }
    @NonNull
    public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's XML layout params do not apply until the caller
        // attaches the view.
        return ViewDataBinding.<TabLayoutBinding>inflateInternal(inflater, R.layout.tab_layout, null, false, component);
    }
    @NonNull
    public static TabLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already tagged on view if there is one; otherwise it maps the tree.
        return (TabLayoutBinding)bind(component, view, R.layout.tab_layout);
    }
}
