/*
 * Typed holder whose one exposed view is the unit RecyclerView. It has no bindable variables, so
 * it serves only to reach that view after inflation. Every static factory leads to inflateInternal
 * or bind with flashcard_quizzes_unit_list, and the library builds whichever concrete subclass
 * fits the layout.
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
 * Binding for flashcard_quizzes_unit_list: the list of the course's units with their flashcard quizzes.
 */
public abstract class FlashcardQuizzesUnitListBinding extends ViewDataBinding {
    /**
     * This field is final and marked non-null; both concrete subclasses fill it from slot 1 of
     * their bindings array.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView unitRecyclerview;

    protected FlashcardQuizzesUnitListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView unitRecyclerview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.unitRecyclerview = unitRecyclerview;
    }

    @NonNull
    public static FlashcardQuizzesUnitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FlashcardQuizzesUnitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the returned binding's root has already been added to root.
        return ViewDataBinding.<FlashcardQuizzesUnitListBinding>inflateInternal(inflater, R.layout.flashcard_quizzes_unit_list, root, attachToRoot, component);
    }
    @NonNull
    public static FlashcardQuizzesUnitListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FlashcardQuizzesUnitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root receives no layout params from a container.
        return ViewDataBinding.<FlashcardQuizzesUnitListBinding>inflateInternal(inflater, R.layout.flashcard_quizzes_unit_list, null, false, component);
    }
    @NonNull
    public static FlashcardQuizzesUnitListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FlashcardQuizzesUnitListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout, because the layout id passed here decides which
        // binding the library builds.
        return (FlashcardQuizzesUnitListBinding)bind(component, view, R.layout.flashcard_quizzes_unit_list);
    }
}
