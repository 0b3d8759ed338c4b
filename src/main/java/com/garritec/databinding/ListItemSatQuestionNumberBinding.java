/*
 * Abstract binding for list_item_sat_question_number that exposes three CustomTextViews and a
 * FrameLayout from the layout as public final fields, with no bindable variables. Static inflate
 * overloads go through ViewDataBinding.inflateInternal and bind overloads through
 * ViewDataBinding.bind, both keyed by R.layout.list_item_sat_question_number, and cast the
 * resulting concrete binding to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component as a plain
 * Object.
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

public abstract class ListItemSatQuestionNumberBinding extends ViewDataBinding {
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView currentQuestionMarkerIcon;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView markFlagIcon;
    @NonNull
    public final android.widget.FrameLayout questionNumberTextLayout;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView questionNumberTv;

    /**
     * Subclasses supply the four views in this order: marker icon, flag icon, number layout,
     * number text; the fields are final, so they cannot be replaced after construction.
     */
    protected ListItemSatQuestionNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garritec.customcontrol.customviews.CustomTextView currentQuestionMarkerIcon
        , com.garritec.customcontrol.customviews.CustomTextView markFlagIcon
        , android.widget.FrameLayout questionNumberTextLayout
        , com.garritec.customcontrol.customviews.CustomTextView questionNumberTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentQuestionMarkerIcon = currentQuestionMarkerIcon;
        this.markFlagIcon = markFlagIcon;
        this.questionNumberTextLayout = questionNumberTextLayout;
        this.questionNumberTv = questionNumberTv;
    }

    @NonNull
    public static ListItemSatQuestionNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSatQuestionNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated item is added to root; with
        // attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<ListItemSatQuestionNumberBinding>inflateInternal(inflater, R.layout.list_item_sat_question_number, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemSatQuestionNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSatQuestionNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemSatQuestionNumberBinding>inflateInternal(inflater, R.layout.list_item_sat_question_number, null, false, component);
    }
    @NonNull
    public static ListItemSatQuestionNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSatQuestionNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // Does not inflate: it wraps a view already inflated from this layout and casts the
        // binding found for this layout id to this type.
        return (ListItemSatQuestionNumberBinding)bind(component, view, R.layout.list_item_sat_question_number);
    }
}
