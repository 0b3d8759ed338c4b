/*
 * Typed access to a chapter row's three views: a name CustomTextView, a progress CustomTextView
 * and a ProgressBar. Every inflate or bind overload ends in ViewDataBinding's inflateInternal or
 * bind with this layout's id, using the default binding component when none is passed. Callers
 * then read the public final fields; this type declares no variables, so nothing needs to be set
 * before use.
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
 * Binding for flashcards_quizzes_chapters_list_item: a unit, or a lesson's flashcard quiz, with its name and progress.
 */
public abstract class FlashcardsQuizzesChaptersListItemBinding extends ViewDataBinding {
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView chapterName;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView chapterProgress;
    @NonNull
    public final android.widget.ProgressBar chapterProgressbar;

    /**
     * Stores the views the subclass has already located. _localFieldCount is the number of
     * observable slots the subclass reserves, and FlashcardsQuizzesChaptersListItemBindingImpl
     * passes zero.
     */
    protected FlashcardsQuizzesChaptersListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garritec.customcontrol.customviews.CustomTextView chapterName
        , com.garritec.customcontrol.customviews.CustomTextView chapterProgress
        , android.widget.ProgressBar chapterProgressbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chapterName = chapterName;
        this.chapterProgress = chapterProgress;
        this.chapterProgressbar = chapterProgressbar;
    }

    /**
     * With attachToRoot true the inflated row is added to root. With false, root only supplies
     * layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static FlashcardsQuizzesChaptersListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is taken as Object and passed straight to inflateInternal, whose type argument
     * gives the result its static type.
     */
    @NonNull
    @Deprecated
    public static FlashcardsQuizzesChaptersListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FlashcardsQuizzesChaptersListItemBinding>inflateInternal(inflater, R.layout.flashcards_quizzes_chapters_list_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the row's layout parameters are not
     * resolved against any container.
     */
    @NonNull
    public static FlashcardsQuizzesChaptersListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FlashcardsQuizzesChaptersListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FlashcardsQuizzesChaptersListItemBinding>inflateInternal(inflater, R.layout.flashcards_quizzes_chapters_list_item, null, false, component);
    }
    /**
     * Returns a binding for a view that was already inflated from this layout, instead of
     * inflating a new one.
     */
    @NonNull
    public static FlashcardsQuizzesChaptersListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FlashcardsQuizzesChaptersListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FlashcardsQuizzesChaptersListItemBinding)bind(component, view, R.layout.flashcards_quizzes_chapters_list_item);
    }
}
