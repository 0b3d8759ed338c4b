/*
 * Declares the public binding for cpa_exam_sim_optional_break: six final view references, four
 * boolean bindable variables with getters and abstract setters, and static factories. Callers
 * inflate or bind through this type and receive a subclass that applies the variables to the
 * views. Every factory uses R.layout.cpa_exam_sim_optional_break and, unless given a component,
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

public abstract class CpaExamSimOptionalBreakBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView breakTimerText;
    @NonNull
    public final android.widget.Button continueExamButton;
    @NonNull
    public final android.widget.LinearLayout cpaEndSuspendLayout;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView messageTv;
    @NonNull
    public final android.widget.Button takeBreakButton;
    @NonNull
    public final android.widget.ImageView timeImgIcon;
    /**
     * Each variable holds what its setter last stored, and is false until the first call.
     */
    @Bindable
    protected boolean mIsCMAProduct;
    @Bindable
    protected boolean mShowOnTimedBreakInfo;
    @Bindable
    protected boolean mIsOnUnTimedBreak;
    @Bindable
    protected boolean mIsOnTimedBreak;

    /**
     * Receives the six views already located by the subclass; the final fields keep them fixed for
     * the binding's lifetime.
     */
    protected CpaExamSimOptionalBreakBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView breakTimerText
        , android.widget.Button continueExamButton
        , android.widget.LinearLayout cpaEndSuspendLayout
        , com.garritec.customcontrol.customviews.CustomTextView messageTv
        , android.widget.Button takeBreakButton
        , android.widget.ImageView timeImgIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.breakTimerText = breakTimerText;
        this.continueExamButton = continueExamButton;
        this.cpaEndSuspendLayout = cpaEndSuspendLayout;
        this.messageTv = messageTv;
        this.takeBreakButton = takeBreakButton;
        this.timeImgIcon = timeImgIcon;
    }

    /**
     * Abstract, so storing the flag and refreshing views are done by the implementing class;
     * getIsCMAProduct only reads the field.
     */
    public abstract void setIsCMAProduct(boolean IsCMAProduct);

    public boolean getIsCMAProduct() {
        return mIsCMAProduct;
    }

    public abstract void setShowOnTimedBreakInfo(boolean ShowOnTimedBreakInfo);

    public boolean getShowOnTimedBreakInfo() {
        return mShowOnTimedBreakInfo;
    }

    public abstract void setIsOnUnTimedBreak(boolean IsOnUnTimedBreak);

    public boolean getIsOnUnTimedBreak() {
        return mIsOnUnTimedBreak;
    }

    public abstract void setIsOnTimedBreak(boolean IsOnTimedBreak);

    public boolean getIsOnTimedBreak() {
        return mIsOnTimedBreak;
    }

    /**
     * Default-component overload; attachToRoot decides whether the inflated tree is added to root.
     */
    @NonNull
    public static CpaExamSimOptionalBreakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates cpa_exam_sim_optional_break and returns whichever binding subclass
     * is created for it.
     */
    @NonNull
    @Deprecated
    public static CpaExamSimOptionalBreakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CpaExamSimOptionalBreakBinding>inflateInternal(inflater, R.layout.cpa_exam_sim_optional_break, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the inflated tree stays detached.
     */
    @NonNull
    public static CpaExamSimOptionalBreakBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null root and false, so nothing is attached and no parent layout parameters apply.
     */
    @NonNull
    @Deprecated
    public static CpaExamSimOptionalBreakBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CpaExamSimOptionalBreakBinding>inflateInternal(inflater, R.layout.cpa_exam_sim_optional_break, null, false, component);
    }
    /**
     * For a view already inflated from cpa_exam_sim_optional_break, using the default component.
     */
    @NonNull
    public static CpaExamSimOptionalBreakBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CpaExamSimOptionalBreakBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding found for this layout id to extend
        // CpaExamSimOptionalBreakBinding.
        return (CpaExamSimOptionalBreakBinding)bind(component, view, R.layout.cpa_exam_sim_optional_break);
    }
}
