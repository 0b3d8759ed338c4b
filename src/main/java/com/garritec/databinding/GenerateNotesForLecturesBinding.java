/*
 * Exposes the lecture-notes layout's list and text view as typed fields and offers static
 * factories that inflate R.layout.generate_notes_for_lectures or wrap a view already inflated from
 * it. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones, which call the base-class helpers. The concrete subclass
 * locates both views and passes them to the protected constructor, which stores each one once.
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
 * Has views only and no bindable variables, so a caller reaches the list and the text view
 * directly through the public fields.
 */
public abstract class GenerateNotesForLecturesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView lectureNotesRecyclerView;
    @NonNull
    public final android.widget.TextView noLectureNotesText;

    protected GenerateNotesForLecturesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView lectureNotesRecyclerView
        , android.widget.TextView noLectureNotesText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lectureNotesRecyclerView = lectureNotesRecyclerView;
        this.noLectureNotesText = noLectureNotesText;
    }

    @NonNull
    public static GenerateNotesForLecturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GenerateNotesForLecturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GenerateNotesForLecturesBinding>inflateInternal(inflater, R.layout.generate_notes_for_lectures, root, attachToRoot, component);
    }
    @NonNull
    public static GenerateNotesForLecturesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GenerateNotesForLecturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the inflater cannot attach the root, so the caller must add the returned
        // binding's view to a container.
        return ViewDataBinding.<GenerateNotesForLecturesBinding>inflateInternal(inflater, R.layout.generate_notes_for_lectures, null, false, component);
    }
    @NonNull
    public static GenerateNotesForLecturesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GenerateNotesForLecturesBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view rather than inflating one; the cast relies on the base helper
        // having built a binding for this same layout id.
        return (GenerateNotesForLecturesBinding)bind(component, view, R.layout.generate_notes_for_lectures);
    }
}
