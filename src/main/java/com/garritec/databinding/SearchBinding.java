/*
 * Declares the search screen's binding: final references to a SearchView, a TextView and a
 * RecyclerView, with no bindable variables. SearchBindingImpl fills the references, and the static
 * inflate and bind methods resolve through R.layout.search. With no variables, anything the screen
 * shows has to be set on these views directly.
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

public abstract class SearchBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.SearchView searchView;
    @NonNull
    public final android.widget.TextView noSearchResultsText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchResultsRecyclerView;

    /**
     * The subclass passes 0 for _localFieldCount, since no observable is tracked.
     */
    protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.SearchView searchView
        , android.widget.TextView noSearchResultsText
        , androidx.recyclerview.widget.RecyclerView searchResultsRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchView = searchView;
        this.noSearchResultsText = noSearchResultsText;
        this.searchResultsRecyclerView = searchResultsRecyclerView;
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchBinding>inflateInternal(inflater, R.layout.search, root, attachToRoot, component);
    }
    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SearchBinding>inflateInternal(inflater, R.layout.search, null, false, component);
    }
    @NonNull
    public static SearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearchBinding)bind(component, view, R.layout.search);
    }
}
