/*
 * Holds four CustomTextViews and a RecyclerView from the layout_lecture_progress layout as final
 * fields, and supplies static factories that inflate the layout or bind to an existing view. All
 * factories route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_lecture_progress. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it receives, so the
 * subclass is responsible for finding the right ones.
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

import androidx.recyclerview.widget.RecyclerView;

import com.garritec.R;
import com.garritec.customcontrol.customviews.CustomTextView;

public abstract class LayoutLectureProgressBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView lastVisitedLectureName;

    @NonNull
    public final RecyclerView lectureProgressRecyclerView;

    @NonNull
    public final CustomTextView pickWhereLeftOff;

    @NonNull
    public final CustomTextView progressHeader;

    @NonNull
    public final CustomTextView ubookTasksCompleted;

    /**
     * Parameters follow alphabetical field order, not layout order. Four of them share the
     * CustomTextView type, so a swapped argument still compiles and quietly binds the wrong view.
     */
    protected LayoutLectureProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView lastVisitedLectureName, RecyclerView lectureProgressRecyclerView,
        CustomTextView pickWhereLeftOff, CustomTextView progressHeader,
        CustomTextView ubookTasksCompleted) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lastVisitedLectureName = lastVisitedLectureName;
        this.lectureProgressRecyclerView = lectureProgressRecyclerView;
        this.pickWhereLeftOff = pickWhereLeftOff;
        this.progressHeader = progressHeader;
        this.ubookTasksCompleted = ubookTasksCompleted;
    }

    @NonNull
    public static LayoutLectureProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers never need to supply one.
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
        // A null parent with attachToRoot false returns a detached root without parent layout
        // parameters.
        return ViewDataBinding.<LayoutLectureProgressBinding>inflateInternal(inflater, R.layout.layout_lecture_progress, null, false, component);
    }
    @NonNull
    public static LayoutLectureProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLectureProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because bind chooses the binding class from the layout id passed here.
        return (LayoutLectureProgressBinding)bind(component, view, R.layout.layout_lecture_progress);
    }
}
