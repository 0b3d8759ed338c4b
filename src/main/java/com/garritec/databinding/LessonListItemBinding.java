/*
 * Abstract binding for the lesson_list_item layout that exposes its two CustomTextView children as
 * public final fields and offers static factories to inflate or attach it. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.lesson_list_item, and each bind overload
 * ends in ViewDataBinding.bind with the same layout id, so the concrete binding the mapper picks
 * is returned, cast to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LessonListItemBinding extends ViewDataBinding {
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView descriptionTv;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView titleTv;

    /**
     * The view fields are final and set only here, so a subclass must pass the views it found when
     * mapping the layout.
     */
    protected LessonListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garritec.customcontrol.customviews.CustomTextView descriptionTv
        , com.garritec.customcontrol.customviews.CustomTextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionTv = descriptionTv;
        this.titleTv = titleTv;
    }

    @NonNull
    public static LessonListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LessonListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LessonListItemBinding>inflateInternal(inflater, R.layout.lesson_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static LessonListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LessonListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false inflate the row detached, without layout params
        // from a parent.
        return ViewDataBinding.<LessonListItemBinding>inflateInternal(inflater, R.layout.lesson_list_item, null, false, component);
    }
    @NonNull
    public static LessonListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LessonListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LessonListItemBinding)bind(component, view, R.layout.lesson_list_item);
    }
}
