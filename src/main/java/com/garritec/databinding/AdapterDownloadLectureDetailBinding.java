/*
 * Abstract binding for adapter_download_lecture_detail that exposes two CustomTextViews and the
 * factory methods for getting a binding. inflate creates the row view from the layout, optionally
 * under a parent, while bind wraps a view that already exists. The overloads without a component
 * fill in DataBindingUtil's default component before forwarding.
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

public abstract class AdapterDownloadLectureDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView lectureName;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView nowPlayingTv;

    /**
     * The subclass passes the two text views from slots 1 and 2 of its bindings array; both are
     * stored once and never replaced.
     */
    protected AdapterDownloadLectureDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garritec.customcontrol.customviews.CustomTextView lectureName
        , com.garritec.customcontrol.customviews.CustomTextView nowPlayingTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lectureName = lectureName;
        this.nowPlayingTv = nowPlayingTv;
    }

    @NonNull
    public static AdapterDownloadLectureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterDownloadLectureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root. With attachToRoot false, the view comes back unattached,
        // the parent only lends its layout params, and the caller adds the view.
        return ViewDataBinding.<AdapterDownloadLectureDetailBinding>inflateInternal(inflater, R.layout.adapter_download_lecture_detail, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterDownloadLectureDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterDownloadLectureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflater does not apply the root's layout params.
        return ViewDataBinding.<AdapterDownloadLectureDetailBinding>inflateInternal(inflater, R.layout.adapter_download_lecture_detail, null, false, component);
    }
    @NonNull
    public static AdapterDownloadLectureDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterDownloadLectureDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding made for view; this is valid only for views inflated from this layout.
        return (AdapterDownloadLectureDetailBinding)bind(component, view, R.layout.adapter_download_lecture_detail);
    }
}
