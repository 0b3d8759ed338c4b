/*
 * Typed access to the header CustomTextView and two Buttons of
 * custom_edit_recurring_task_pop_up_layout, plus static factories to create the binding. Inflate
 * overloads use ViewDataBinding.inflateInternal with that layout id, bind overloads wrap a view
 * already inflated from it, and overloads without a component pass DataBindingUtil's default
 * component to their counterparts. Views reach the final fields only through the protected
 * constructor.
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

public abstract class CustomEditRecurringTaskPopUpLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView headerTv;
    @NonNull
    public final android.widget.Button negativeActionButton;
    @NonNull
    public final android.widget.Button positiveActionButton;

    /**
     * Assigns the three views exactly as passed; nothing is checked for null here.
     */
    protected CustomEditRecurringTaskPopUpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garritec.customcontrol.customviews.CustomTextView headerTv
        , android.widget.Button negativeActionButton
        , android.widget.Button positiveActionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTv = headerTv;
        this.negativeActionButton = negativeActionButton;
        this.positiveActionButton = positiveActionButton;
    }

    @NonNull
    public static CustomEditRecurringTaskPopUpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component can be null if none was installed; it is forwarded as is.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomEditRecurringTaskPopUpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated root is added to root only when attachToRoot is true and root is non-null.
        return ViewDataBinding.<CustomEditRecurringTaskPopUpLayoutBinding>inflateInternal(inflater, R.layout.custom_edit_recurring_task_pop_up_layout, root, attachToRoot, component);
    }
    @NonNull
    public static CustomEditRecurringTaskPopUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomEditRecurringTaskPopUpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached view: no parent, and attachToRoot false.
        return ViewDataBinding.<CustomEditRecurringTaskPopUpLayoutBinding>inflateInternal(inflater, R.layout.custom_edit_recurring_task_pop_up_layout, null, false, component);
    }
    @NonNull
    public static CustomEditRecurringTaskPopUpLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomEditRecurringTaskPopUpLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base bind result to this binding type for the given layout id.
        return (CustomEditRecurringTaskPopUpLayoutBinding)bind(component, view, R.layout.custom_edit_recurring_task_pop_up_layout);
    }
}
