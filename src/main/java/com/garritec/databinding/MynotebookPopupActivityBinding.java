/*
 * Typed handle for the notebook popup layout that exposes notebookRecyclerView and
 * noNotebookNotesText. All inflate and bind helpers resolve R.layout.mynotebook_popup_activity
 * through ViewDataBinding. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated ones that take it explicitly.
 * MynotebookPopupActivityBindingImpl and MynotebookPopupActivityBindingSw600dpImpl both pass the
 * two views in from their mapped slots.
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

public abstract class MynotebookPopupActivityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView notebookRecyclerView;
    @NonNull
    public final android.widget.TextView noNotebookNotesText;

    /**
     * The two view arguments correspond to mapped slots 1 and 2 in the subclasses.
     */
    protected MynotebookPopupActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView notebookRecyclerView
        , android.widget.TextView noNotebookNotesText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notebookRecyclerView = notebookRecyclerView;
        this.noNotebookNotesText = noNotebookNotesText;
    }

    @NonNull
    public static MynotebookPopupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a given root only supplies layout params and the new view stays
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MynotebookPopupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which concrete binding class the library constructs.
        return ViewDataBinding.<MynotebookPopupActivityBinding>inflateInternal(inflater, R.layout.mynotebook_popup_activity, root, attachToRoot, component);
    }
    @NonNull
    public static MynotebookPopupActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MynotebookPopupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the returned root has no container layout params.
        return ViewDataBinding.<MynotebookPopupActivityBinding>inflateInternal(inflater, R.layout.mynotebook_popup_activity, null, false, component);
    }
    @NonNull
    public static MynotebookPopupActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MynotebookPopupActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view came from the notebook popup layout.
        return (MynotebookPopupActivityBinding)bind(component, view, R.layout.mynotebook_popup_activity);
    }
}
