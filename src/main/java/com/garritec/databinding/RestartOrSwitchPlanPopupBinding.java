/*
 * Declares the restart-or-switch-plan popup's binding: final references to a cancel text view and
 * to the restart and switch buttons, plus one bindable boolean.
 * RestartOrSwitchPlanPopupBindingImpl supplies the setter. The getter returns the last value set,
 * which is false before any call. The static inflate and bind methods all resolve through
 * R.layout.restart_or_switch_plan_popup.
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

public abstract class RestartOrSwitchPlanPopupBinding extends ViewDataBinding {
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView cancelButton;
    @NonNull
    public final android.widget.Button restartPlanBtn;
    @NonNull
    public final android.widget.Button switchPlanBtn;
    /**
     * A primitive, so unlike an Observable field it cannot be null and has no change listener; it
     * changes only through setIsHavingCustomTasks.
     */
    @Bindable
    protected boolean mIsHavingCustomTasks;

    /**
     * The subclass passes 0 for _localFieldCount, as nothing here is observed.
     */
    protected RestartOrSwitchPlanPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garritec.customcontrol.customviews.CustomTextView cancelButton
        , android.widget.Button restartPlanBtn
        , android.widget.Button switchPlanBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.restartPlanBtn = restartPlanBtn;
        this.switchPlanBtn = switchPlanBtn;
    }

    public abstract void setIsHavingCustomTasks(boolean IsHavingCustomTasks);

    public boolean getIsHavingCustomTasks() {
        return mIsHavingCustomTasks;
    }

    @NonNull
    public static RestartOrSwitchPlanPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RestartOrSwitchPlanPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RestartOrSwitchPlanPopupBinding>inflateInternal(inflater, R.layout.restart_or_switch_plan_popup, root, attachToRoot, component);
    }
    @NonNull
    public static RestartOrSwitchPlanPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RestartOrSwitchPlanPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RestartOrSwitchPlanPopupBinding>inflateInternal(inflater, R.layout.restart_or_switch_plan_popup, null, false, component);
    }
    @NonNull
    public static RestartOrSwitchPlanPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RestartOrSwitchPlanPopupBinding bind(@NonNull View view, @Nullable Object component) {
        return (RestartOrSwitchPlanPopupBinding)bind(component, view, R.layout.restart_or_switch_plan_popup);
    }
}
