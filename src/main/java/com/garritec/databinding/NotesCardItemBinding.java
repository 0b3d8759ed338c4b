/*
 * Abstract binding for R.layout.notes_card_item that exposes the note id text, note text and
 * delete button as final view fields and offers static ways to get a binding. Each public inflate
 * or bind overload adds DataBindingUtil's default component and forwards to a deprecated twin. The
 * twin hands the layout id to ViewDataBinding so that a matching concrete subclass is built. The
 * protected constructor is the only place the view fields are set, so they stay fixed for the life
 * of the binding.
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

public abstract class NotesCardItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView noteQuestionIdText;
    @NonNull
    public final android.widget.TextView noteText;
    @NonNull
    public final android.widget.Button deleteNoteButton;

    protected NotesCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView noteQuestionIdText
        , android.widget.TextView noteText
        , android.widget.Button deleteNoteButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noteQuestionIdText = noteQuestionIdText;
        this.noteText = noteText;
        this.deleteNoteButton = deleteNoteButton;
    }

    @NonNull
    public static NotesCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotesCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root the inflater takes layout params from that parent, and attachToRoot
        // decides whether the new view is also added to it.
        return ViewDataBinding.<NotesCardItemBinding>inflateInternal(inflater, R.layout.notes_card_item, root, attachToRoot, component);
    }
    @NonNull
    public static NotesCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotesCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the returned root view stays detached until
        // the caller adds it somewhere.
        return ViewDataBinding.<NotesCardItemBinding>inflateInternal(inflater, R.layout.notes_card_item, null, false, component);
    }
    @NonNull
    public static NotesCardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotesCardItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets bind pick the binding for notes_card_item; the cast succeeds
        // only when the view came from that layout.
        return (NotesCardItemBinding)bind(component, view, R.layout.notes_card_item);
    }
}
