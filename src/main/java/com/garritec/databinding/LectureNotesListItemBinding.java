/*
 * Abstract binding for lecture_notes_list_item that exposes the lecture name and notes TextViews
 * and builds instances through static factories. The inflate and bind overloads without a
 * component obtain DataBindingUtil's default component and defer to deprecated overloads. Those
 * overloads hand the layout id to inflateInternal or to the base bind. The parentless inflate
 * passes a null root and attachToRoot false, leaving attachment to the caller.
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

public abstract class LectureNotesListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView lectureNameText;
    @NonNull
    public final android.widget.TextView lectureNotesText;

    protected LectureNotesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView lectureNameText
        , android.widget.TextView lectureNotesText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both views come from the subclass's mapped bindings array and are final, so they stay
        // fixed for the binding's lifetime.
        this.lectureNameText = lectureNameText;
        this.lectureNotesText = lectureNotesText;
    }

    @NonNull
    public static LectureNotesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LectureNotesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, a non-null root is used by the inflater only for layout
        // parameters, and the view is not added to it.
        return ViewDataBinding.<LectureNotesListItemBinding>inflateInternal(inflater, R.layout.lecture_notes_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static LectureNotesListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LectureNotesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LectureNotesListItemBinding>inflateInternal(inflater, R.layout.lecture_notes_list_item, null, false, component);
    }
    @NonNull
    public static LectureNotesListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LectureNotesListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind producing a binding for this layout, so the view must
        // come from lecture_notes_list_item.
        return (LectureNotesListItemBinding)bind(component, view, R.layout.lecture_notes_list_item);
    }
}
