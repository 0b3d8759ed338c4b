/*
 * Base binding for create_edit_deck_popup_layout that exposes the popup's views as final fields:
 * cancel and update buttons, ten image views, the body and header layouts, the deck name input and
 * a name label, plus a Deck variable. The subclass implements setDeck and getDeck returns the
 * stored field. The static inflate overloads build the popup through
 * ViewDataBinding.inflateInternal and bind wraps an inflated root, with component-less overloads
 * using DataBindingUtil.getDefaultComponent().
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

public abstract class CreateEditDeckPopupLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView cancelDeckButton;
    /**
     * createDeckIV01 to createDeckIV10 are ten separate fields rather than an array, so code that
     * treats them as a set must list each one.
     */
    @NonNull
    public final android.widget.ImageView createDeckIV01;
    @NonNull
    public final android.widget.ImageView createDeckIV02;
    @NonNull
    public final android.widget.ImageView createDeckIV03;
    @NonNull
    public final android.widget.ImageView createDeckIV04;
    @NonNull
    public final android.widget.ImageView createDeckIV05;
    @NonNull
    public final android.widget.ImageView createDeckIV06;
    @NonNull
    public final android.widget.ImageView createDeckIV07;
    @NonNull
    public final android.widget.ImageView createDeckIV08;
    @NonNull
    public final android.widget.ImageView createDeckIV09;
    @NonNull
    public final android.widget.ImageView createDeckIV10;
    @NonNull
    public final android.widget.LinearLayout createEditDeckBodyLinearLayout;
    /**
     * Editable text field; this class does nothing to keep its content in step with mDeck.
     */
    @NonNull
    public final android.widget.EditText deckET;
    @NonNull
    public final android.widget.LinearLayout dialogHeader;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView nameTV;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView updateDeckButton;
    /**
     * Starts as null; this class only stores and returns it.
     */
    @Bindable
    protected com.garritec.viewmodel.Deck mDeck;

    /**
     * Sixteen views arrive positionally in field order, cancel button first and update button
     * last; a subclass passing them in another order would bind the wrong views, and the compiler
     * cannot catch swaps between same-typed image views.
     */
    protected CreateEditDeckPopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garritec.customcontrol.customviews.CustomTextView cancelDeckButton
        , android.widget.ImageView createDeckIV01
        , android.widget.ImageView createDeckIV02
        , android.widget.ImageView createDeckIV03
        , android.widget.ImageView createDeckIV04
        , android.widget.ImageView createDeckIV05
        , android.widget.ImageView createDeckIV06
        , android.widget.ImageView createDeckIV07
        , android.widget.ImageView createDeckIV08
        , android.widget.ImageView createDeckIV09
        , android.widget.ImageView createDeckIV10
        , android.widget.LinearLayout createEditDeckBodyLinearLayout
        , android.widget.EditText deckET
        , android.widget.LinearLayout dialogHeader
        , com.garritec.customcontrol.customviews.CustomTextView nameTV
        , com.garritec.customcontrol.customviews.CustomTextView updateDeckButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelDeckButton = cancelDeckButton;
        this.createDeckIV01 = createDeckIV01;
        this.createDeckIV02 = createDeckIV02;
        this.createDeckIV03 = createDeckIV03;
        this.createDeckIV04 = createDeckIV04;
        this.createDeckIV05 = createDeckIV05;
        this.createDeckIV06 = createDeckIV06;
        this.createDeckIV07 = createDeckIV07;
        this.createDeckIV08 = createDeckIV08;
        this.createDeckIV09 = createDeckIV09;
        this.createDeckIV10 = createDeckIV10;
        this.createEditDeckBodyLinearLayout = createEditDeckBodyLinearLayout;
        this.deckET = deckET;
        this.dialogHeader = dialogHeader;
        this.nameTV = nameTV;
        this.updateDeckButton = updateDeckButton;
    }

    /**
     * Implementations must assign mDeck, since getDeck only returns that field.
     */
    public abstract void setDeck(@Nullable com.garritec.viewmodel.Deck Deck);

    @Nullable
    public com.garritec.viewmodel.Deck getDeck() {
        return mDeck;
    }

    /**
     * root provides layout parameters and becomes the parent when attachToRoot is true.
     */
    @NonNull
    public static CreateEditDeckPopupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CreateEditDeckPopupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CreateEditDeckPopupLayoutBinding>inflateInternal(inflater, R.layout.create_edit_deck_popup_layout, root, attachToRoot, component);
    }
    /**
     * Inflates without parent or attachment, so the caller must attach or show the returned root
     * itself.
     */
    @NonNull
    public static CreateEditDeckPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The untyped component goes straight to inflateInternal; the one-argument overload passes the
     * default component.
     */
    @NonNull
    @Deprecated
    public static CreateEditDeckPopupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CreateEditDeckPopupLayoutBinding>inflateInternal(inflater, R.layout.create_edit_deck_popup_layout, null, false, component);
    }
    /**
     * view should be the root of create_edit_deck_popup_layout, since the binding class is chosen
     * by that layout id.
     */
    @NonNull
    public static CreateEditDeckPopupLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CreateEditDeckPopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (CreateEditDeckPopupLayoutBinding)bind(component, view, R.layout.create_edit_deck_popup_layout);
    }
}
