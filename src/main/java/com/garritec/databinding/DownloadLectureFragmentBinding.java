/*
 * Abstract binding for download_lecture_fragment that exposes three LinearLayouts and the nested
 * binding of an included tab layout as public final fields, plus static factories. The inflate
 * overloads without a component pass DataBindingUtil's default component on to overloads that call
 * ViewDataBinding.inflateInternal with R.layout.download_lecture_fragment; bind wraps a view
 * already inflated from that layout. The fields are filled once by the concrete subclass's
 * constructor.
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

public abstract class DownloadLectureFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout CramCourseHeader;
    @NonNull
    public final android.widget.LinearLayout cramCourseLayout;
    @NonNull
    public final android.widget.LinearLayout lectureCourseLayout;
    /**
     * A TabLayoutBinding, not a View: the included layout's views and state are reached through
     * it.
     */
    @NonNull
    public final com.garritec.databinding.TabLayoutBinding tabLayoutMaster;

    /**
     * The argument order is fixed here; the subclass passes its mapped slots in this order, not in
     * slot order.
     */
    protected DownloadLectureFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout CramCourseHeader
        , android.widget.LinearLayout cramCourseLayout
        , android.widget.LinearLayout lectureCourseLayout
        , com.garritec.databinding.TabLayoutBinding tabLayoutMaster
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CramCourseHeader = CramCourseHeader;
        this.cramCourseLayout = cramCourseLayout;
        this.lectureCourseLayout = lectureCourseLayout;
        this.tabLayoutMaster = tabLayoutMaster;
    }

    @NonNull
    public static DownloadLectureFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DownloadLectureFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is not null, the inflated view is added to root.
        return ViewDataBinding.<DownloadLectureFragmentBinding>inflateInternal(inflater, R.layout.download_lecture_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static DownloadLectureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DownloadLectureFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DownloadLectureFragmentBinding>inflateInternal(inflater, R.layout.download_lecture_fragment, null, false, component);
    }
    @NonNull
    public static DownloadLectureFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DownloadLectureFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast, so the view must come from
        // download_lecture_fragment.
        return (DownloadLectureFragmentBinding)bind(component, view, R.layout.download_lecture_fragment);
    }
}
