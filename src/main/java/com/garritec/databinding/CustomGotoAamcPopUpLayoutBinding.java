/*
 * Exposes the btnClose, btnContinue and checkBoxDoNotShow views of custom_goto_aamc_pop_up_layout
 * as typed, non-null fields. There are no bindable variables, so callers attach listeners and read
 * the checkbox state themselves. Every inflate and bind overload ends in ViewDataBinding with this
 * layout's id, and the view fields are fixed at construction.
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

public abstract class CustomGotoAamcPopUpLayoutBinding extends ViewDataBinding {
    /**
     * btnClose is a CustomTextView rather than a Button, so code that treats it as a Button will
     * not compile; click handling goes through the View API.
     */
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView btnClose;
    @NonNull
    public final android.widget.Button btnContinue;
    @NonNull
    public final android.widget.CheckBox checkBoxDoNotShow;

    /**
     * The subclass supplies the three views already cast to these types, so a layout whose views
     * have other types fails there, not here.
     */
    protected CustomGotoAamcPopUpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garritec.customcontrol.customviews.CustomTextView btnClose
        , android.widget.Button btnContinue
        , android.widget.CheckBox checkBoxDoNotShow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.checkBoxDoNotShow = checkBoxDoNotShow;
    }

    @NonNull
    public static CustomGotoAamcPopUpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomGotoAamcPopUpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root for layout parameters, and adds the view to root only when
        // attachToRoot is true.
        return ViewDataBinding.<CustomGotoAamcPopUpLayoutBinding>inflateInternal(inflater, R.layout.custom_goto_aamc_pop_up_layout, root, attachToRoot, component);
    }
    @NonNull
    public static CustomGotoAamcPopUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomGotoAamcPopUpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return ViewDataBinding.<CustomGotoAamcPopUpLayoutBinding>inflateInternal(inflater, R.layout.custom_goto_aamc_pop_up_layout, null, false, component);
    }
    @NonNull
    public static CustomGotoAamcPopUpLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomGotoAamcPopUpLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding built for an existing view; the cast is valid because
        // that binding extends this class.
        return (CustomGotoAamcPopUpLayoutBinding)bind(component, view, R.layout.custom_goto_aamc_pop_up_layout);
    }
}
