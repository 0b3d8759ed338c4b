/*
 * Holds two bindable values for the dropdown text field layout, a nullable Boolean and a hint
 * string, and offers static factories that inflate R.layout.item_dropdown_text_field or wrap a
 * view already inflated from it. The getters read the protected fields directly. The setters are
 * left to the concrete subclass, which also routes the BR ids isRootVisible and textHint to them
 * in setVariable. The factories without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemDropdownTextFieldBinding extends ViewDataBinding {
    /**
     * A boxed Boolean, so it can be null as well as true or false; it stays null until a setter
     * runs.
     */
    @Bindable
    protected java.lang.Boolean mIsRootVisible;
    @Bindable
    protected java.lang.String mTextHint;

    /**
     * No views are passed, because the subclass maps no child by id and only the root is bound.
     */
    protected ItemDropdownTextFieldBinding(Object _bindingComponent, View _root, int _localFieldCount

    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public abstract void setIsRootVisible(@Nullable java.lang.Boolean IsRootVisible);

    @Nullable
    public java.lang.Boolean getIsRootVisible() {
        return mIsRootVisible;
    }

    public abstract void setTextHint(@Nullable java.lang.String TextHint);

    /**
     * Returns null until setTextHint, or setVariable with BR.textHint, has stored a value.
     */
    @Nullable
    public java.lang.String getTextHint() {
        return mTextHint;
    }

    @NonNull
    public static ItemDropdownTextFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDropdownTextFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDropdownTextFieldBinding>inflateInternal(inflater, R.layout.item_dropdown_text_field, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDropdownTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDropdownTextFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDropdownTextFieldBinding>inflateInternal(inflater, R.layout.item_dropdown_text_field, null, false, component);
    }
    @NonNull
    public static ItemDropdownTextFieldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDropdownTextFieldBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDropdownTextFieldBinding)bind(component, view, R.layout.item_dropdown_text_field);
    }
}
