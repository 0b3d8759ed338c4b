/*
 * Abstract binding for lecture_notes_heading_list_item that exposes the heading TextView and
 * creates instances through static factories. Each inflate or bind overload without a component
 * fetches DataBindingUtil's default component and delegates to its deprecated sibling. That
 * sibling passes the layout id to inflateInternal or to the base bind. Inflating without a parent
 * uses a null root and attachToRoot false, so the caller must add the view to a hierarchy itself.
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

public abstract class LectureNotesHeadingListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView headingText;

    protected LectureNotesHeadingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView headingText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stores the view the subclass took from its mapped bindings array. It is final, so it
        // stays fixed for the binding's lifetime.
        this.headingText = headingText;
    }

    @NonNull
    public static LectureNotesHeadingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LectureNotesHeadingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LectureNotesHeadingListItemBinding>inflateInternal(inflater, R.layout.lecture_notes_heading_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static LectureNotesHeadingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LectureNotesHeadingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LectureNotesHeadingListItemBinding>inflateInternal(inflater, R.layout.lecture_notes_heading_list_item, null, false, component);
    }
    @NonNull
    public static LectureNotesHeadingListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LectureNotesHeadingListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the base bind yields a binding for this layout, so the view must
        // have been inflated from lecture_notes_heading_list_item.
        return (LectureNotesHeadingListItemBinding)bind(component, view, R.layout.lecture_notes_heading_list_item);
    }
}
