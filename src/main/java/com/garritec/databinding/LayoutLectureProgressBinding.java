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

public abstract class LayoutLectureProgressBinding extends ViewDataBinding {

    protected LayoutLectureProgressBinding(Object _bindingComponent, View _root, int _localFieldCount

    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    @NonNull
    public static LayoutLectureProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLectureProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutLectureProgressBinding>inflateInternal(inflater, R.layout.layout_lecture_progress, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutLectureProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLectureProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutLectureProgressBinding>inflateInternal(inflater, R.layout.layout_lecture_progress, null, false, component);
    }
    @NonNull
    public static LayoutLectureProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLectureProgressBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutLectureProgressBinding)bind(component, view, R.layout.layout_lecture_progress);
    }
}
