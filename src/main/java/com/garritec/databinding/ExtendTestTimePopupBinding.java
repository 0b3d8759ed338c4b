/*
 * Exposes the five views with ids in R.layout.extend_test_time_popup as final typed fields: three
 * RadioButtons and the apply and cancel Buttons. A subclass passes them in once through the
 * constructor. Every inflate and bind overload resolves to inflateInternal or the base bind with
 * that layout id. The non-deprecated overloads fill in DataBindingUtil's default component.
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

public abstract class ExtendTestTimePopupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button applyButton;
    @NonNull
    public final android.widget.Button cancelButton;
    /**
     * The radio buttons are held as plain RadioButtons, and this class does not link them; any
     * exclusive choice among them depends on how the layout groups them.
     */
    @NonNull
    public final android.widget.RadioButton doubleTimeRadioBtn;
    @NonNull
    public final android.widget.RadioButton extendedTimeRadioBtn;
    @NonNull
    public final android.widget.RadioButton standardTimeRadioBtn;

    /**
     * The two Buttons share a type, and so do the three RadioButtons, so passing them out of order
     * compiles but swaps fields.
     */
    protected ExtendTestTimePopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button applyButton
        , android.widget.Button cancelButton
        , android.widget.RadioButton doubleTimeRadioBtn
        , android.widget.RadioButton extendedTimeRadioBtn
        , android.widget.RadioButton standardTimeRadioBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.doubleTimeRadioBtn = doubleTimeRadioBtn;
        this.extendedTimeRadioBtn = extendedTimeRadioBtn;
        this.standardTimeRadioBtn = standardTimeRadioBtn;
    }

    @NonNull
    public static ExtendTestTimePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExtendTestTimePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the view is inflated against root to get layout parameters but
        // is not added to it.
        return ViewDataBinding.<ExtendTestTimePopupBinding>inflateInternal(inflater, R.layout.extend_test_time_popup, root, attachToRoot, component);
    }
    @NonNull
    public static ExtendTestTimePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExtendTestTimePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ExtendTestTimePopupBinding>inflateInternal(inflater, R.layout.extend_test_time_popup, null, false, component);
    }
    @NonNull
    public static ExtendTestTimePopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExtendTestTimePopupBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base result, so view must be the root of this layout.
        return (ExtendTestTimePopupBinding)bind(component, view, R.layout.extend_test_time_popup);
    }
}
