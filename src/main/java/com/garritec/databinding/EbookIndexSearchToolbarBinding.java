/*
 * Gives typed access to the views of R.layout.ebook_index_search_toolbar on top of the androidx
 * ViewDataBinding base. Every inflate overload ends in inflateInternal with that layout id, and
 * both bind overloads end in the base bind. Every entry point therefore yields an instance whose
 * indexSearchExpandCollapseAllTv field is set once in the constructor and never changes.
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

public abstract class EbookIndexSearchToolbarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView indexSearchExpandCollapseAllTv;

    /**
     * A subclass supplies the text view it found in the tree, and _localFieldCount goes straight
     * to the base class.
     */
    protected EbookIndexSearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView indexSearchExpandCollapseAllTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indexSearchExpandCollapseAllTv = indexSearchExpandCollapseAllTv;
    }

    @NonNull
    public static EbookIndexSearchToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EbookIndexSearchToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the tree is inflated against root to get layout parameters but
        // is not added to it, so the caller must attach the returned root.
        return ViewDataBinding.<EbookIndexSearchToolbarBinding>inflateInternal(inflater, R.layout.ebook_index_search_toolbar, root, attachToRoot, component);
    }
    @NonNull
    public static EbookIndexSearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EbookIndexSearchToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EbookIndexSearchToolbarBinding>inflateInternal(inflater, R.layout.ebook_index_search_toolbar, null, false, component);
    }
    @NonNull
    public static EbookIndexSearchToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EbookIndexSearchToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of this layout; bind(View) reaches here with
        // the default component.
        return (EbookIndexSearchToolbarBinding)bind(component, view, R.layout.ebook_index_search_toolbar);
    }
}
