/*
 * Declares the binding API for prometric_suspend_or_end_test_dialog. It exposes the two button
 * container layouts as final fields and three bindable values (colour mode, suspend flag, exam-sim
 * flag). The setters for those values are abstract and are implemented by
 * PrometricSuspendOrEndTestDialogBindingImpl. The static inflate and bind helpers all route to
 * ViewDataBinding with this layout id and return the result as this type. Getters only read the
 * protected fields, so they return what the last setter stored, not what the views show.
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

public abstract class PrometricSuspendOrEndTestDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout negativeButtonLayout;
    @NonNull
    public final android.widget.LinearLayout positiveButtonLayout;
    @Bindable
    protected com.garritec.util.QbankEnums.ColorMode mColorMode;
    /**
     * This is a primitive, so it reads false until setIsSuspendTest is called; the subclass uses
     * it to choose the dialog's text.
     */
    @Bindable
    protected boolean mIsSuspendTest;
    @Bindable
    protected boolean mIsExamSim;

    /**
     * The two layouts arrive already cast by the subclass from its mapped view array and are fixed
     * for the binding's lifetime.
     */
    protected PrometricSuspendOrEndTestDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout negativeButtonLayout
        , android.widget.LinearLayout positiveButtonLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.negativeButtonLayout = negativeButtonLayout;
        this.positiveButtonLayout = positiveButtonLayout;
    }

    public abstract void setColorMode(@Nullable com.garritec.util.QbankEnums.ColorMode ColorMode);

    @Nullable
    public com.garritec.util.QbankEnums.ColorMode getColorMode() {
        return mColorMode;
    }

    public abstract void setIsSuspendTest(boolean IsSuspendTest);

    public boolean getIsSuspendTest() {
        return mIsSuspendTest;
    }

    public abstract void setIsExamSim(boolean IsExamSim);

    public boolean getIsExamSim() {
        return mIsExamSim;
    }

    @NonNull
    public static PrometricSuspendOrEndTestDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PrometricSuspendOrEndTestDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PrometricSuspendOrEndTestDialogBinding>inflateInternal(inflater, R.layout.prometric_suspend_or_end_test_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static PrometricSuspendOrEndTestDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PrometricSuspendOrEndTestDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PrometricSuspendOrEndTestDialogBinding>inflateInternal(inflater, R.layout.prometric_suspend_or_end_test_dialog, null, false, component);
    }
    @NonNull
    public static PrometricSuspendOrEndTestDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PrometricSuspendOrEndTestDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (PrometricSuspendOrEndTestDialogBinding)bind(component, view, R.layout.prometric_suspend_or_end_test_dialog);
    }
}
