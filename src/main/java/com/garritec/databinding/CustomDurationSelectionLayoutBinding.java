/*
 * Typed access to the two NumberPickers and two Buttons of custom_duration_selection_layout, plus
 * static factories. Inflate overloads inflate the layout through ViewDataBinding.inflateInternal,
 * and bind overloads wrap an already inflated view. Each overload without a component uses
 * DataBindingUtil's default component and delegates to its component-taking form, and the concrete
 * subclass supplies the views to the protected constructor.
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

public abstract class CustomDurationSelectionLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.NumberPicker hourPicker;
    @NonNull
    public final android.widget.NumberPicker minutesPicker;
    @NonNull
    public final android.widget.Button negativeActionButton;
    @NonNull
    public final android.widget.Button positiveActionButton;

    /**
     * Each final field is set once from its parameter, so callers must pass pickers and buttons in
     * this order.
     */
    protected CustomDurationSelectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.NumberPicker hourPicker
        , android.widget.NumberPicker minutesPicker
        , android.widget.Button negativeActionButton
        , android.widget.Button positiveActionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hourPicker = hourPicker;
        this.minutesPicker = minutesPicker;
        this.negativeActionButton = negativeActionButton;
        this.positiveActionButton = positiveActionButton;
    }

    @NonNull
    public static CustomDurationSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot untouched; only the component is filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomDurationSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot only has an effect when root is non-null, which then also supplies layout
        // params for the layout's root.
        return ViewDataBinding.<CustomDurationSelectionLayoutBinding>inflateInternal(inflater, R.layout.custom_duration_selection_layout, root, attachToRoot, component);
    }
    @NonNull
    public static CustomDurationSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomDurationSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always detached: the parent is null and attachToRoot false, so the caller places the
        // view.
        return ViewDataBinding.<CustomDurationSelectionLayoutBinding>inflateInternal(inflater, R.layout.custom_duration_selection_layout, null, false, component);
    }
    @NonNull
    public static CustomDurationSelectionLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomDurationSelectionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base bind, which is typed only as ViewDataBinding, to this
        // layout's binding type.
        return (CustomDurationSelectionLayoutBinding)bind(component, view, R.layout.custom_duration_selection_layout);
    }
}
