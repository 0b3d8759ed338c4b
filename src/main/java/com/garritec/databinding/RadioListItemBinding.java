/*
 * Declares the binding API for radio_list_item. The RadioButton is exposed as a final field, and
 * heading, count and isChecked are bindable values whose abstract setters RadioListItemBindingImpl
 * implements. Getters return only what the last setter stored. The static inflate and bind helpers
 * resolve to ViewDataBinding with R.layout.radio_list_item and return the result as this type.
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

/**
 * Binding for radio_list_item: a radio button row with a heading and a count.
 */
public abstract class RadioListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioButton radioButton;
    @Bindable
    protected java.lang.String mHeading;
    @Bindable
    protected java.lang.String mCount;
    /**
     * This is a boxed Boolean, so it may hold null; the subclass treats null as unchecked when it
     * applies the value to the button.
     */
    @Bindable
    protected java.lang.Boolean mIsChecked;

    /**
     * The radio button is cast by the subclass from slot 3 of its mapped view array and never
     * reassigned.
     */
    protected RadioListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton radioButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }

    public abstract void setHeading(@Nullable java.lang.String Heading);

    @Nullable
    public java.lang.String getHeading() {
        return mHeading;
    }

    public abstract void setCount(@Nullable java.lang.String Count);

    @Nullable
    public java.lang.String getCount() {
        return mCount;
    }

    public abstract void setIsChecked(@Nullable java.lang.Boolean IsChecked);

    @Nullable
    public java.lang.Boolean getIsChecked() {
        return mIsChecked;
    }

    @NonNull
    public static RadioListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RadioListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RadioListItemBinding>inflateInternal(inflater, R.layout.radio_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static RadioListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RadioListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RadioListItemBinding>inflateInternal(inflater, R.layout.radio_list_item, null, false, component);
    }
    @NonNull
    public static RadioListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RadioListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (RadioListItemBinding)bind(component, view, R.layout.radio_list_item);
    }
}
