/*
 * Typed handle to the webinar_list_fragment layout. Every static inflate and bind call ends in
 * ViewDataBinding with R.layout.webinar_list_fragment, and the runtime builds one of the
 * implementation classes, which finds the RecyclerView and the TextView and passes them to this
 * constructor. The non-deprecated overloads only add DataBindingUtil's default component before
 * calling the deprecated ones.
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

public abstract class WebinarListFragmentBinding extends ViewDataBinding {
    /**
     * Found by the implementation under R.id.webinarRecyclerView, and final, so it stays the same
     * view for the binding's whole life.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView webinarRecyclerView;
    @NonNull
    public final android.widget.TextView noWebinarsText;

    /**
     * The views arrive already found, so this constructor only stores them after the base class
     * has taken the root.
     */
    protected WebinarListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView webinarRecyclerView
        , android.widget.TextView noWebinarsText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webinarRecyclerView = webinarRecyclerView;
        this.noWebinarsText = noWebinarsText;
    }

    @NonNull
    public static WebinarListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WebinarListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; the returned binding is still for
        // this layout's own root view.
        return ViewDataBinding.<WebinarListFragmentBinding>inflateInternal(inflater, R.layout.webinar_list_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static WebinarListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WebinarListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflater has no ViewGroup to build layout parameters from, so the
        // root's layout_ attributes are not applied until a caller adds it somewhere.
        return ViewDataBinding.<WebinarListFragmentBinding>inflateInternal(inflater, R.layout.webinar_list_fragment, null, false, component);
    }
    @NonNull
    public static WebinarListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WebinarListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the view and layout id to the runtime, which returns the implementation matching
        // the view; the cast holds because both implementations extend this type.
        return (WebinarListFragmentBinding)bind(component, view, R.layout.webinar_list_fragment);
    }
}
