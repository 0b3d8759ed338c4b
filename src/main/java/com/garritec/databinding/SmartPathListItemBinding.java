/*
 * Declares the seven view references and the one bindable variable of a SmartPath list row, plus
 * the static entry points that inflate or attach one. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding's
 * inflateInternal or bind with R.layout.smart_path_list_item. Concrete subclasses resolve the
 * views, pass them to the constructor once, and handle dirty flags and rebinds behind
 * setSmartpathstats.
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
 * Binding for smart_path_list_item: one SmartPath chapter row with its status icon, score and questions bars and the create-test image.
 */
public abstract class SmartPathListItemBinding extends ViewDataBinding {
    /**
     * References are final and set only by the constructor, so they stay tied to the views
     * inflated with this binding.
     */
    @NonNull
    public final android.widget.ImageView createTestImage;
    @NonNull
    public final com.garritec.customcontrol.draw.PerformanceBarViewKotlin qtsperformanceBarImg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout questionConstraintLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout scoreConstraintLayout;
    @NonNull
    public final com.garritec.customcontrol.draw.PerformanceBarViewKotlin scoreperformanceBarImg;
    @NonNull
    public final android.widget.RelativeLayout smartpathRelativeLayout;
    @NonNull
    public final android.widget.ImageView statusIv;
    /**
     * Kept in the base so getSmartpathstats works for every subclass; the subclass setter writes
     * it before scheduling a rebind.
     */
    @Bindable
    protected com.garritec.bean.SmartPathStatsKotlin mSmartpathstats;

    /**
     * Every view must already be resolved by the subclass, because each final field is assigned
     * here and never again.
     */
    protected SmartPathListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView createTestImage
        , com.garritec.customcontrol.draw.PerformanceBarViewKotlin qtsperformanceBarImg
        , androidx.constraintlayout.widget.ConstraintLayout questionConstraintLayout
        , androidx.constraintlayout.widget.ConstraintLayout scoreConstraintLayout
        , com.garritec.customcontrol.draw.PerformanceBarViewKotlin scoreperformanceBarImg
        , android.widget.RelativeLayout smartpathRelativeLayout
        , android.widget.ImageView statusIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createTestImage = createTestImage;
        this.qtsperformanceBarImg = qtsperformanceBarImg;
        this.questionConstraintLayout = questionConstraintLayout;
        this.scoreConstraintLayout = scoreConstraintLayout;
        this.scoreperformanceBarImg = scoreperformanceBarImg;
        this.smartpathRelativeLayout = smartpathRelativeLayout;
        this.statusIv = statusIv;
    }

    /**
     * Subclasses store the value, mark it dirty and request a rebind rather than updating views
     * directly.
     */
    public abstract void setSmartpathstats(@Nullable com.garritec.bean.SmartPathStatsKotlin Smartpathstats);

    @Nullable
    public com.garritec.bean.SmartPathStatsKotlin getSmartpathstats() {
        return mSmartpathstats;
    }

    /**
     * With attachToRoot true the row is added to root; otherwise root only supplies layout
     * parameters for the inflated view.
     */
    @NonNull
    public static SmartPathListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SmartPathListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SmartPathListItemBinding>inflateInternal(inflater, R.layout.smart_path_list_item, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the inflated row has no parent layout parameters until it is added to
     * a container.
     */
    @NonNull
    public static SmartPathListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SmartPathListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SmartPathListItemBinding>inflateInternal(inflater, R.layout.smart_path_list_item, null, false, component);
    }
    /**
     * For a view already inflated from smart_path_list_item; the cast to this type assumes that
     * layout.
     */
    @NonNull
    public static SmartPathListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SmartPathListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SmartPathListItemBinding)bind(component, view, R.layout.smart_path_list_item);
    }
}
