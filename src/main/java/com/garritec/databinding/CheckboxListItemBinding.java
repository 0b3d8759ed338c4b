/*
 * Abstract binding for the checkbox_list_item layout. It exposes the checkbox view and holds three
 * bindable values: the main text, the number string and the nullable checked state. The getters
 * read the protected fields directly, while the abstract setters are left to the subclass, which
 * stores the value, marks it dirty and schedules a rebind. The static inflate and bind overloads
 * create or attach a binding for R.layout.checkbox_list_item, and the overloads without a
 * component delegate with DataBindingUtil.getDefaultComponent().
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
 * Binding for checkbox_list_item: a checkbox row with a label and a count.
 */
public abstract class CheckboxListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkbox;
    @Bindable
    protected java.lang.String mMainText;
    @Bindable
    protected java.lang.String mNumber;
    /**
     * A boxed Boolean, so null is allowed; the subclass unboxes it with safeUnbox, which turns
     * null into an unchecked box.
     */
    @Bindable
    protected java.lang.Boolean mIsChecked;

    protected CheckboxListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkbox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
    }

    public abstract void setMainText(@Nullable java.lang.String MainText);

    @Nullable
    public java.lang.String getMainText() {
        // Returns the last value given to the setter, or null if none was set, whether or not
        // executeBindings has shown it yet.
        return mMainText;
    }

    public abstract void setNumber(@Nullable java.lang.String Number);

    @Nullable
    public java.lang.String getNumber() {
        return mNumber;
    }

    public abstract void setIsChecked(@Nullable java.lang.Boolean IsChecked);

    @Nullable
    public java.lang.Boolean getIsChecked() {
        // May be null even when the box on screen is shown unchecked.
        return mIsChecked;
    }

    @NonNull
    public static CheckboxListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CheckboxListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end in inflateInternal with the same layout id, so each one yields
        // the concrete subclass for that layout.
        return ViewDataBinding.<CheckboxListItemBinding>inflateInternal(inflater, R.layout.checkbox_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static CheckboxListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CheckboxListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the returned root detached, to be added by
        // the caller.
        return ViewDataBinding.<CheckboxListItemBinding>inflateInternal(inflater, R.layout.checkbox_list_item, null, false, component);
    }
    @NonNull
    public static CheckboxListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CheckboxListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from checkbox_list_item; a view from another layout would
        // not produce this type.
        return (CheckboxListItemBinding)bind(component, view, R.layout.checkbox_list_item);
    }
}
