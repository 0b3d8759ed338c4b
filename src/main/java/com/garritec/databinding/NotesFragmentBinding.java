/*
 * Abstract binding for R.layout.notes_fragment that exposes the notes RecyclerView and the
 * no-notes TextView as final fields and offers static factories. The public inflate and bind
 * overloads add DataBindingUtil's default component and forward to deprecated twins. Those twins
 * pass the layout id to ViewDataBinding, which creates the matching concrete subclass. Both view
 * fields are set once in the protected constructor and never replaced.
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

public abstract class NotesFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView notesRecyclerView;
    @NonNull
    public final android.widget.TextView noNotesText;

    protected NotesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView notesRecyclerView
        , android.widget.TextView noNotesText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notesRecyclerView = notesRecyclerView;
        this.noNotesText = noNotesText;
    }

    @NonNull
    public static NotesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params for the inflated view, and attachToRoot decides
        // whether the view is also added to that parent.
        return ViewDataBinding.<NotesFragmentBinding>inflateInternal(inflater, R.layout.notes_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static NotesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attaching, so the caller gets a detached root view to place
        // itself.
        return ViewDataBinding.<NotesFragmentBinding>inflateInternal(inflater, R.layout.notes_fragment, null, false, component);
    }
    @NonNull
    public static NotesFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding to build; the cast holds only for a view inflated
        // from notes_fragment.
        return (NotesFragmentBinding)bind(component, view, R.layout.notes_fragment);
    }
}
