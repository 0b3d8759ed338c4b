/*
 * Abstract binding for the fragment_ebook layout: it keeps final references to the layout's views
 * and to an included toolbar binding, plus a bindable view model that subclasses push into that
 * toolbar. Two fields are nullable, and FragmentEbookBindingImpl passes null for both, so callers
 * must check them before use. The static inflate and bind overloads all resolve through
 * ViewDataBinding with R.layout.fragment_ebook, which yields the concrete subclass for the layout.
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

public abstract class FragmentEbookBinding extends ViewDataBinding {
    /**
     * cpaEbookToolBar is itself a binding; the subclasses hand it the view model and run its
     * bindings inside their own pass.
     */
    @NonNull
    public final com.garritec.databinding.CpaEbookToolbarBinding cpaEbookToolBar;
    /**
     * Only the landscape variant has the index search and the topic list.
     */
    @Nullable
    public final com.garritec.databinding.EbookIndexSearchToolbarBinding ebookIndexToolbarSearch;
    @NonNull
    public final android.widget.TextView loadMoreTv;
    @NonNull
    public final android.widget.TextView loadPreviousTv;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton navigationButton;
    @NonNull
    public final android.widget.TextView paginationDescTv;
    /**
     * Null in FragmentEbookBindingImpl, which has no slot for it.
     */
    @Nullable
    public final androidx.recyclerview.widget.RecyclerView topicListRecyclerview;
    @NonNull
    public final android.widget.LinearLayout topicsListLayout;
    @NonNull
    public final android.webkit.WebView webview;
    /**
     * Nullable; a null view model is passed on to the toolbar as null.
     */
    @Bindable
    protected com.garritec.viewmodel.EBookViewModelKotlin mViewmodel;

    /**
     * The nine views arrive in declaration order after the binding component, root and local field
     * count; subclasses pass 1 or 2 for the count.
     */
    protected FragmentEbookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garritec.databinding.CpaEbookToolbarBinding cpaEbookToolBar
        , com.garritec.databinding.EbookIndexSearchToolbarBinding ebookIndexToolbarSearch
        , android.widget.TextView loadMoreTv
        , android.widget.TextView loadPreviousTv
        , com.google.android.material.floatingactionbutton.FloatingActionButton navigationButton
        , android.widget.TextView paginationDescTv
        , androidx.recyclerview.widget.RecyclerView topicListRecyclerview
        , android.widget.LinearLayout topicsListLayout
        , android.webkit.WebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cpaEbookToolBar = cpaEbookToolBar;
        this.ebookIndexToolbarSearch = ebookIndexToolbarSearch;
        this.loadMoreTv = loadMoreTv;
        this.loadPreviousTv = loadPreviousTv;
        this.navigationButton = navigationButton;
        this.paginationDescTv = paginationDescTv;
        this.topicListRecyclerview = topicListRecyclerview;
        this.topicsListLayout = topicsListLayout;
        this.webview = webview;
    }

    /**
     * Implementations set a dirty bit, notify observers of BR.viewmodel and request a rebind; the
     * toolbar receives the value only in executeBindings.
     */
    public abstract void setViewmodel(@Nullable com.garritec.viewmodel.EBookViewModelKotlin Viewmodel);

    @Nullable
    public com.garritec.viewmodel.EBookViewModelKotlin getViewmodel() {
        return mViewmodel;
    }

    /**
     * attachToRoot follows LayoutInflater: true adds the inflated view to root, while false uses
     * root only for layout params.
     */
    @NonNull
    public static FragmentEbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEbookBinding>inflateInternal(inflater, R.layout.fragment_ebook, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEbookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEbookBinding>inflateInternal(inflater, R.layout.fragment_ebook, null, false, component);
    }
    /**
     * Maps an existing fragment_ebook root view instead of inflating a new one.
     */
    @NonNull
    public static FragmentEbookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEbookBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEbookBinding)bind(component, view, R.layout.fragment_ebook);
    }
}
