/*
 * Declares the notebook row binding with its title and content text views, plus the static
 * factories for R.layout.notebook_parent_item. There are no bindable variables, so callers set the
 * row's text through notebookTitleText and notebookContentText themselves.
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

public abstract class NotebookParentItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView notebookTitleText;
    @NonNull
    public final android.widget.TextView notebookContentText;

    /**
     * Title comes first, then content, matching slots 1 and 2 in the subclass.
     */
    protected NotebookParentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView notebookTitleText
        , android.widget.TextView notebookContentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notebookTitleText = notebookTitleText;
        this.notebookContentText = notebookContentText;
    }

    /**
     * Uses the default component; when attachToRoot is true the inflated tree is added to root,
     * otherwise the caller adds it.
     */
    @NonNull
    public static NotebookParentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotebookParentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NotebookParentItemBinding>inflateInternal(inflater, R.layout.notebook_parent_item, root, attachToRoot, component);
    }
    /**
     * Inflates a detached row with no parent and no container layout parameters.
     */
    @NonNull
    public static NotebookParentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotebookParentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NotebookParentItemBinding>inflateInternal(inflater, R.layout.notebook_parent_item, null, false, component);
    }
    /**
     * Wraps a row view already inflated from that layout rather than inflating a new one.
     */
    @NonNull
    public static NotebookParentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotebookParentItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (NotebookParentItemBinding)bind(component, view, R.layout.notebook_parent_item);
    }
}
