/*
 * Abstract binding for the content_area_item_list layout that exposes the name and score
 * CustomTextViews as public final fields, set once by the constructor from views the subclass
 * maps. The static inflate overloads create the views from R.layout.content_area_item_list through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated forms that take one.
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

public abstract class ContentAreaItemListBinding extends ViewDataBinding {
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView contentAreaNameTv;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView contentAreaScoreTv;

    /**
     * The subclass passes the name view first and the score view second; swapping them would swap
     * the public fields.
     */
    protected ContentAreaItemListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garritec.customcontrol.customviews.CustomTextView contentAreaNameTv
        , com.garritec.customcontrol.customviews.CustomTextView contentAreaScoreTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentAreaNameTv = contentAreaNameTv;
        this.contentAreaScoreTv = contentAreaScoreTv;
    }

    @NonNull
    public static ContentAreaItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentAreaItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent is used only if attachToRoot is true; otherwise it only supplies layout
        // parameters to the inflated root.
        return ViewDataBinding.<ContentAreaItemListBinding>inflateInternal(inflater, R.layout.content_area_item_list, root, attachToRoot, component);
    }
    @NonNull
    public static ContentAreaItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentAreaItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root that the caller must add
        // to a hierarchy.
        return ViewDataBinding.<ContentAreaItemListBinding>inflateInternal(inflater, R.layout.content_area_item_list, null, false, component);
    }
    @NonNull
    public static ContentAreaItemListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentAreaItemListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from content_area_item_list.
        return (ContentAreaItemListBinding)bind(component, view, R.layout.content_area_item_list);
    }
}
