/*
 * Typed view holder for flashcard_quiz_popup_layout. It exposes the close control, the two status
 * texts and the action and reset buttons as final fields, and it carries one bindable Deck. Every
 * static inflate and bind factory ends in the library's inflateInternal or bind with this layout
 * id, and the concrete subclass that results fills the fields and implements setDeck.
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

public abstract class FlashcardQuizPopupLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button actionBtn;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView closeDialogButton;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView flashcardQuizStatusDesc;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView flashcardQuizStatusLabel;
    @NonNull
    public final android.widget.Button resetBtn;
    /**
     * Holds the last Deck passed to setDeck and is read by getDeck and by the subclass's
     * executeBindings; it stays null until a deck is set.
     */
    @Bindable
    protected com.garritec.viewmodel.Deck mDeck;

    /**
     * The views arrive already cast from the subclass's bindings array, so the argument order here
     * must match that subclass's super call.
     */
    protected FlashcardQuizPopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button actionBtn
        , com.garritec.customcontrol.customviews.CustomTextView closeDialogButton
        , com.garritec.customcontrol.customviews.CustomTextView flashcardQuizStatusDesc
        , com.garritec.customcontrol.customviews.CustomTextView flashcardQuizStatusLabel
        , android.widget.Button resetBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtn = actionBtn;
        this.closeDialogButton = closeDialogButton;
        this.flashcardQuizStatusDesc = flashcardQuizStatusDesc;
        this.flashcardQuizStatusLabel = flashcardQuizStatusLabel;
        this.resetBtn = resetBtn;
    }

    /**
     * Abstract so that the concrete subclass can record the change in its dirty flags and request
     * a rebind.
     */
    public abstract void setDeck(@Nullable com.garritec.viewmodel.Deck Deck);

    @Nullable
    public com.garritec.viewmodel.Deck getDeck() {
        return mDeck;
    }

    @NonNull
    public static FlashcardQuizPopupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set through DataBindingUtil as the default for the whole application.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FlashcardQuizPopupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; in either case root
        // supplies the layout params.
        return ViewDataBinding.<FlashcardQuizPopupLayoutBinding>inflateInternal(inflater, R.layout.flashcard_quiz_popup_layout, root, attachToRoot, component);
    }
    @NonNull
    public static FlashcardQuizPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FlashcardQuizPopupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false gives a detached view that has no layout params
        // from a parent.
        return ViewDataBinding.<FlashcardQuizPopupLayoutBinding>inflateInternal(inflater, R.layout.flashcard_quiz_popup_layout, null, false, component);
    }
    @NonNull
    public static FlashcardQuizPopupLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FlashcardQuizPopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FlashcardQuizPopupLayoutBinding)bind(component, view, R.layout.flashcard_quiz_popup_layout);
    }
}
