/*
 * Declares the reset screen's binding: public final references to its five views, plus the
 * bindable variables the layout reads, each with an abstract setter and a plain getter.
 * ResetBindingImpl supplies the setters, which store the value and schedule a rebind. The getters
 * only return the stored field, so they give back the last object passed to a setter, not any
 * later value held inside an ObservableBoolean. Instances come from the static inflate and bind
 * methods, which all go through R.layout.reset so the data binding library builds the matching
 * implementation.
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
 * Binding for the reset screen: the option tabs, the message, the checkbox list (its first child is the
 * list's heading), the reset button and the error message, with the flags the reset view model keeps
 * for them.
 */
public abstract class ResetBinding extends ViewDataBinding {
    /**
     * The view references are set once by the constructor from the mapped view array and are never
     * reassigned, so callers can hold them for the life of the binding.
     */
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView errorMessageTv;
    @NonNull
    public final android.widget.Button resetButton;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView resetMsg;
    @NonNull
    public final android.widget.LinearLayout resetOptionsLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    /**
     * Every bindable field may be null; the implementation then treats a null observable as false
     * and a null text as empty, so the views end up hidden, disabled or blank.
     */
    @Bindable
    protected androidx.databinding.ObservableBoolean mErrMessageVisibility;

    @Bindable
    protected androidx.databinding.ObservableBoolean mResetButtonEnabling;

    /**
     * A plain String, not an observable, so the button text changes only when its setter is called
     * again.
     */
    @Bindable
    protected java.lang.String mResetButtonText;

    @Bindable
    protected androidx.databinding.ObservableBoolean mResetButtonVisibility;

    @Bindable
    protected androidx.databinding.ObservableField<java.lang.String> mResetErrorMessage;

    /**
     * Target for the reset button's clicks; while it is null the button has no click listener.
     */
    @Bindable
    protected com.garritec.ui.fragment.ResetFragmentKotlin mResetFragment;

    @Bindable
    protected com.garritec.viewmodel.ResetViewModelKotlin mResetViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to track; the subclass
     * passes 4, one per Observable variable, so slots 0 to 3 are the only valid registration ids.
     */
    protected ResetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garritec.customcontrol.customviews.CustomTextView errorMessageTv
        , android.widget.Button resetButton
        , com.garritec.customcontrol.customviews.CustomTextView resetMsg
        , android.widget.LinearLayout resetOptionsLayout
        , com.google.android.material.tabs.TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorMessageTv = errorMessageTv;
        this.resetButton = resetButton;
        this.resetMsg = resetMsg;
        this.resetOptionsLayout = resetOptionsLayout;
        this.tabLayout = tabLayout;
    }

    /**
     * In the implementation, replacing the ObservableBoolean moves the change listener to the new
     * object, so later set() calls on the old one no longer reach the views.
     */
    public abstract void setErrMessageVisibility(@Nullable androidx.databinding.ObservableBoolean errMessageVisibility);

    @Nullable
    public androidx.databinding.ObservableBoolean getErrMessageVisibility() {
        return mErrMessageVisibility;
    }

    public abstract void setResetButtonEnabling(@Nullable androidx.databinding.ObservableBoolean resetButtonEnabling);

    @Nullable
    public androidx.databinding.ObservableBoolean getResetButtonEnabling() {
        return mResetButtonEnabling;
    }

    public abstract void setResetButtonText(@Nullable java.lang.String resetButtonText);

    @Nullable
    public java.lang.String getResetButtonText() {
        return mResetButtonText;
    }

    public abstract void setResetButtonVisibility(@Nullable androidx.databinding.ObservableBoolean resetButtonVisibility);

    @Nullable
    public androidx.databinding.ObservableBoolean getResetButtonVisibility() {
        return mResetButtonVisibility;
    }

    public abstract void setResetErrorMessage(@Nullable androidx.databinding.ObservableField<java.lang.String> resetErrorMessage);

    @Nullable
    public androidx.databinding.ObservableField<java.lang.String> getResetErrorMessage() {
        return mResetErrorMessage;
    }

    public abstract void setResetFragment(@Nullable com.garritec.ui.fragment.ResetFragmentKotlin resetFragment);

    @Nullable
    public com.garritec.ui.fragment.ResetFragmentKotlin getResetFragment() {
        return mResetFragment;
    }

    public abstract void setResetViewModel(@Nullable com.garritec.viewmodel.ResetViewModelKotlin resetViewModel);

    @Nullable
    public com.garritec.viewmodel.ResetViewModelKotlin getResetViewModel() {
        return mResetViewModel;
    }

    /**
     * When root is given, it supplies layout parameters for the inflated root even if attachToRoot
     * is false.
     */
    @NonNull
    public static ResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is handed to the binding for its adapters; the overloads without it pass
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static ResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ResetBinding>inflateInternal(inflater, R.layout.reset, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static ResetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above but with an explicit component; the root is inflated detached.
     */
    @NonNull
    @Deprecated
    public static ResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ResetBinding>inflateInternal(inflater, R.layout.reset, null, false, component);
    }

    /**
     * Binds a view that was already inflated, which must come from R.layout.reset for the cast
     * below to hold.
     */
    public static ResetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The mapper picks the binding class from the layout id; the result is cast to ResetBinding.
     */
    @Deprecated
    public static ResetBinding bind(@NonNull View view, @Nullable Object component) {
        return (ResetBinding)bind(component, view, R.layout.reset);
    }
}
