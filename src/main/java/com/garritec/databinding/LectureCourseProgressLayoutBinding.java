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

public abstract class LectureCourseProgressLayoutBinding extends ViewDataBinding {

    protected LectureCourseProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount

    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    @NonNull
    public static LectureCourseProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LectureCourseProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LectureCourseProgressLayoutBinding>inflateInternal(inflater, R.layout.lecture_course_progress_layout, root, attachToRoot, component);
    }
    @NonNull
    public static LectureCourseProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LectureCourseProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LectureCourseProgressLayoutBinding>inflateInternal(inflater, R.layout.lecture_course_progress_layout, null, false, component);
    }
    @NonNull
    public static LectureCourseProgressLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LectureCourseProgressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (LectureCourseProgressLayoutBinding)bind(component, view, R.layout.lecture_course_progress_layout);
    }
}
