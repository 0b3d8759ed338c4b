/*
 * Declares the view references and the single bindable variable for the SmartPath popup, along
 * with inflate and bind helpers tied to R.layout.smartpath_popup. The helpers without a component
 * fetch DataBindingUtil's default component and delegate to the deprecated forms, which reach
 * ViewDataBinding's inflateInternal or bind. A concrete subclass resolves the nine views, passes
 * them to the constructor, and implements setSmartpathstats with its own dirty-flag and rebind
 * handling.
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
 * Has the same score and question bar fields and statusIv as SmartPathListItemBinding, plus
 * chaptertv, close, scoreInfoImg and qAttemptedInfoImg, but is a separate type.
 */
public abstract class SmartpathPopupBinding extends ViewDataBinding {
    /**
     * All view fields are final and assigned only in the constructor.
     */
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView chaptertv;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView close;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView qAttemptedInfoImg;
    @NonNull
    public final com.garritec.customcontrol.draw.PerformanceBarViewKotlin qtsperformanceBarImg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout questionConstraintLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout scoreConstraintLayout;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView scoreInfoImg;
    @NonNull
    public final com.garritec.customcontrol.draw.PerformanceBarViewKotlin scoreperformanceBarImg;
    @NonNull
    public final android.widget.ImageView statusIv;
    /**
     * Protected so the subclass setter can write it; getSmartpathstats reads it back.
     */
    @Bindable
    protected com.garritec.bean.SmartPathStatsKotlin mSmartpathstats;

    /**
     * Four parameters share the CustomTextView type, so swapping two of them still compiles; each
     * argument must match its field by position.
     */
    protected SmartpathPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garritec.customcontrol.customviews.CustomTextView chaptertv
        , com.garritec.customcontrol.customviews.CustomTextView close
        , com.garritec.customcontrol.customviews.CustomTextView qAttemptedInfoImg
        , com.garritec.customcontrol.draw.PerformanceBarViewKotlin qtsperformanceBarImg
        , androidx.constraintlayout.widget.ConstraintLayout questionConstraintLayout
        , androidx.constraintlayout.widget.ConstraintLayout scoreConstraintLayout
        , com.garritec.customcontrol.customviews.CustomTextView scoreInfoImg
        , com.garritec.customcontrol.draw.PerformanceBarViewKotlin scoreperformanceBarImg
        , android.widget.ImageView statusIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chaptertv = chaptertv;
        this.close = close;
        this.qAttemptedInfoImg = qAttemptedInfoImg;
        this.qtsperformanceBarImg = qtsperformanceBarImg;
        this.questionConstraintLayout = questionConstraintLayout;
        this.scoreConstraintLayout = scoreConstraintLayout;
        this.scoreInfoImg = scoreInfoImg;
        this.scoreperformanceBarImg = scoreperformanceBarImg;
        this.statusIv = statusIv;
    }

    /**
     * Left to the subclass, which stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setSmartpathstats(@Nullable com.garritec.bean.SmartPathStatsKotlin Smartpathstats);

    @Nullable
    public com.garritec.bean.SmartPathStatsKotlin getSmartpathstats() {
        return mSmartpathstats;
    }

    /**
     * attachToRoot true adds the popup view to root; false only uses root for layout parameters.
     */
    @NonNull
    public static SmartpathPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SmartpathPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SmartpathPopupBinding>inflateInternal(inflater, R.layout.smartpath_popup, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the root view has no parent layout
     * parameters.
     */
    @NonNull
    public static SmartpathPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SmartpathPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SmartpathPopupBinding>inflateInternal(inflater, R.layout.smartpath_popup, null, false, component);
    }
    /**
     * Expects a view already inflated from smartpath_popup; the result is cast to this type.
     */
    @NonNull
    public static SmartpathPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SmartpathPopupBinding bind(@NonNull View view, @Nullable Object component) {
        return (SmartpathPopupBinding)bind(component, view, R.layout.smartpath_popup);
    }
}
