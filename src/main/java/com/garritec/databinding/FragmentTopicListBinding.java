/*
 * Exposes the topic layout's search box and list as typed fields and supplies static factories
 * that either inflate that layout or wrap a view already inflated from it. Every overload ends in
 * a base-class helper given R.layout.fragment_topic_list. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). The concrete subclass that calls the
 * protected constructor decides which views end up in the two fields.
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
 * Binding for fragment_topic_list: the search box over the chapter and lecture list.
 */
public abstract class FragmentTopicListBinding extends ViewDataBinding {
    /**
     * Final, and assigned once by the constructor from the view the subclass located in the
     * inflated tree.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView contentsRecyclerView;
    @NonNull
    public final androidx.appcompat.widget.SearchView searchView;

    protected FragmentTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView contentsRecyclerView
        , androidx.appcompat.widget.SearchView searchView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentsRecyclerView = contentsRecyclerView;
        this.searchView = searchView;
    }

    /**
     * With attachToRoot true the layout is inflated into root; with false, root only supplies
     * layout parameters and the caller adds the view.
     */
    @NonNull
    public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTopicListBinding>inflateInternal(inflater, R.layout.fragment_topic_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached root, so the caller must add
        // getRoot() to a container itself.
        return ViewDataBinding.<FragmentTopicListBinding>inflateInternal(inflater, R.layout.fragment_topic_list, null, false, component);
    }
    @NonNull
    public static FragmentTopicListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTopicListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTopicListBinding)bind(component, view, R.layout.fragment_topic_list);
    }
}
