/*
 * Abstract binding for a popup view tree that exposes fourteen views as final public fields: eight
 * custom text views, three buttons and three LinearLayout containers. The subclass maps the
 * inflated tree and passes each view to the protected constructor in a fixed order. Static inflate
 * and bind methods resolve R.layout.select_states_custom_popup through ViewDataBinding. The
 * overloads without a component use DataBindingUtil's default component; the rest are deprecated.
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

public abstract class SelectStatesCustomPopupBinding extends ViewDataBinding {
    /**
     * Typed as the project's CustomTextView rather than android.widget.Button, so callers get that
     * class's methods.
     */
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView closeButton;
    @NonNull
    public final android.widget.Button confirmButton;
    /**
     * confirmedLayout and confirmLayout differ by two letters and are separate LinearLayouts.
     * Check which one is meant before editing code that uses them.
     */
    @NonNull
    public final android.widget.LinearLayout confirmedLayout;
    @NonNull
    public final android.widget.LinearLayout confirmLayout;
    @NonNull
    public final android.widget.Button continueButton;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView errorTextView;
    @NonNull
    public final android.widget.Button goBackButton;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView noteTextView;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView selectedStateConfirmedTextView;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView selectedStateTextView;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView selectLaterTextView;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView stateItemView;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView stateSelectionInstructionTextView;
    @NonNull
    public final android.widget.LinearLayout stateSelectionLayout;

    /**
     * Parameters follow the field order here, which is not the slot order of the id table. The
     * subclass passes slot 1 first, then slots 12, 13, 8 and so on, so inserting a view means
     * updating both lists in step.
     */
    protected SelectStatesCustomPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garritec.customcontrol.customviews.CustomTextView closeButton
        , android.widget.Button confirmButton
        , android.widget.LinearLayout confirmedLayout
        , android.widget.LinearLayout confirmLayout
        , android.widget.Button continueButton
        , com.garritec.customcontrol.customviews.CustomTextView errorTextView
        , android.widget.Button goBackButton
        , com.garritec.customcontrol.customviews.CustomTextView noteTextView
        , com.garritec.customcontrol.customviews.CustomTextView selectedStateConfirmedTextView
        , com.garritec.customcontrol.customviews.CustomTextView selectedStateTextView
        , com.garritec.customcontrol.customviews.CustomTextView selectLaterTextView
        , com.garritec.customcontrol.customviews.CustomTextView stateItemView
        , com.garritec.customcontrol.customviews.CustomTextView stateSelectionInstructionTextView
        , android.widget.LinearLayout stateSelectionLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.confirmedLayout = confirmedLayout;
        this.confirmLayout = confirmLayout;
        this.continueButton = continueButton;
        this.errorTextView = errorTextView;
        this.goBackButton = goBackButton;
        this.noteTextView = noteTextView;
        this.selectedStateConfirmedTextView = selectedStateConfirmedTextView;
        this.selectedStateTextView = selectedStateTextView;
        this.selectLaterTextView = selectLaterTextView;
        this.stateItemView = stateItemView;
        this.stateSelectionInstructionTextView = stateSelectionInstructionTextView;
        this.stateSelectionLayout = stateSelectionLayout;
    }

    @NonNull
    public static SelectStatesCustomPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectStatesCustomPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SelectStatesCustomPopupBinding>inflateInternal(inflater, R.layout.select_states_custom_popup, root, attachToRoot, component);
    }
    @NonNull
    public static SelectStatesCustomPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectStatesCustomPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the popup tree is returned detached.
        return ViewDataBinding.<SelectStatesCustomPopupBinding>inflateInternal(inflater, R.layout.select_states_custom_popup, null, false, component);
    }
    @NonNull
    public static SelectStatesCustomPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectStatesCustomPopupBinding bind(@NonNull View view, @Nullable Object component) {
        // The overload above supplies the default component; this variant lets callers pass their
        // own component or null.
        return (SelectStatesCustomPopupBinding)bind(component, view, R.layout.select_states_custom_popup);
    }
}
