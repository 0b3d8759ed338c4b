/*
 * Base binding for cpa_mock_exams_accommodation_time_layout: it exposes the begin and decline
 * buttons, an image, the time radio group and a time label as final fields, plus an observable
 * isLoading variable. Subclasses implement setIsLoading, while getIsLoading only reads the stored
 * field. The static inflate overloads create the view tree through ViewDataBinding.inflateInternal
 * and bind wraps an existing one, with the component-less overloads using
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

public abstract class CpaMockExamsAccommodationTimeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView beginExamButton;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView declineButton;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.RadioGroup selectedTimeRadioGroup;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView timeTextView;
    /**
     * Holds the last value given to setIsLoading; it may be null until a value is set, and the
     * subclass reads it when rebinding.
     */
    @Bindable
    protected androidx.databinding.ObservableBoolean mIsLoading;

    /**
     * Views are positional, in begin, decline, image, radio group, time label order; a subclass
     * that swaps them would wire the fields to the wrong views.
     */
    protected CpaMockExamsAccommodationTimeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garritec.customcontrol.customviews.CustomTextView beginExamButton
        , com.garritec.customcontrol.customviews.CustomTextView declineButton
        , android.widget.ImageView imageView
        , android.widget.RadioGroup selectedTimeRadioGroup
        , com.garritec.customcontrol.customviews.CustomTextView timeTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beginExamButton = beginExamButton;
        this.declineButton = declineButton;
        this.imageView = imageView;
        this.selectedTimeRadioGroup = selectedTimeRadioGroup;
        this.timeTextView = timeTextView;
    }

    /**
     * Implementations must store the value in mIsLoading, because getIsLoading returns only that
     * field.
     */
    public abstract void setIsLoading(@Nullable androidx.databinding.ObservableBoolean IsLoading);

    @Nullable
    public androidx.databinding.ObservableBoolean getIsLoading() {
        return mIsLoading;
    }

    /**
     * root provides layout parameters and becomes the parent when attachToRoot is true.
     */
    @NonNull
    public static CpaMockExamsAccommodationTimeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CpaMockExamsAccommodationTimeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CpaMockExamsAccommodationTimeLayoutBinding>inflateInternal(inflater, R.layout.cpa_mock_exams_accommodation_time_layout, root, attachToRoot, component);
    }
    /**
     * No parent is used and nothing is attached; the caller adds the returned root view itself.
     */
    @NonNull
    public static CpaMockExamsAccommodationTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CpaMockExamsAccommodationTimeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CpaMockExamsAccommodationTimeLayoutBinding>inflateInternal(inflater, R.layout.cpa_mock_exams_accommodation_time_layout, null, false, component);
    }
    @NonNull
    public static CpaMockExamsAccommodationTimeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id passed to bind lets data binding pick the class for this layout.
     */
    @NonNull
    @Deprecated
    public static CpaMockExamsAccommodationTimeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (CpaMockExamsAccommodationTimeLayoutBinding)bind(component, view, R.layout.cpa_mock_exams_accommodation_time_layout);
    }
}
