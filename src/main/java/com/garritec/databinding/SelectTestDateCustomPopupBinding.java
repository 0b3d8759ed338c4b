/*
 * Abstract binding for a popup view tree with four custom text views and a confirm Button as final
 * fields, plus one bindable ObservableBoolean variable. The subclass supplies the views through
 * the protected constructor and must implement setIsConfirmBtnEnabled; the getter returns the
 * protected field. Static inflate and bind methods go through ViewDataBinding with
 * R.layout.select_test_date_custom_popup. The overloads without a component use DataBindingUtil's
 * default component.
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

public abstract class SelectTestDateCustomPopupBinding extends ViewDataBinding {
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView closeTestDatePopup;
    @NonNull
    public final android.widget.Button confirmBtn;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView testDateHeaderDescTv;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView testDateHeaderTv;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView testDateSelectSpinner;
    @Bindable
    protected androidx.databinding.ObservableBoolean mIsConfirmBtnEnabled;

    protected SelectTestDateCustomPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garritec.customcontrol.customviews.CustomTextView closeTestDatePopup
        , android.widget.Button confirmBtn
        , com.garritec.customcontrol.customviews.CustomTextView testDateHeaderDescTv
        , com.garritec.customcontrol.customviews.CustomTextView testDateHeaderTv
        , com.garritec.customcontrol.customviews.CustomTextView testDateSelectSpinner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeTestDatePopup = closeTestDatePopup;
        this.confirmBtn = confirmBtn;
        this.testDateHeaderDescTv = testDateHeaderDescTv;
        this.testDateHeaderTv = testDateHeaderTv;
        this.testDateSelectSpinner = testDateSelectSpinner;
    }

    /**
     * Abstract, so the subclass decides how the value is stored and applied, and the argument may
     * be null. The getter only reads mIsConfirmBtnEnabled, so a setter that does not store the
     * value leaves the getter returning null.
     */
    public abstract void setIsConfirmBtnEnabled(@Nullable androidx.databinding.ObservableBoolean IsConfirmBtnEnabled);

    @Nullable
    public androidx.databinding.ObservableBoolean getIsConfirmBtnEnabled() {
        return mIsConfirmBtnEnabled;
    }

    @NonNull
    public static SelectTestDateCustomPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectTestDateCustomPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SelectTestDateCustomPopupBinding>inflateInternal(inflater, R.layout.select_test_date_custom_popup, root, attachToRoot, component);
    }
    @NonNull
    public static SelectTestDateCustomPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectTestDateCustomPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns the tree unattached.
        return ViewDataBinding.<SelectTestDateCustomPopupBinding>inflateInternal(inflater, R.layout.select_test_date_custom_popup, null, false, component);
    }
    @NonNull
    public static SelectTestDateCustomPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectTestDateCustomPopupBinding bind(@NonNull View view, @Nullable Object component) {
        return (SelectTestDateCustomPopupBinding)bind(component, view, R.layout.select_test_date_custom_popup);
    }
}
