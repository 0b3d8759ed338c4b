/*
 * Abstract binding for download_icons_layout that holds one bindable Lecture and no view fields,
 * plus static factories. The inflate overloads without a component use DataBindingUtil's default
 * component and end in ViewDataBinding.inflateInternal with R.layout.download_icons_layout; bind
 * wraps a view already inflated from that layout. The concrete subclass supplies setLecture, which
 * setVariable also routes to.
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

public abstract class DownloadIconsLayoutBinding extends ViewDataBinding {
    /**
     * Written only by setLecture in the subclass and read by getLecture; stays null until a
     * Lecture is set.
     */
    @Bindable
    protected com.garritec.bean.Lecture mLecture;

    protected DownloadIconsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount

    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    /**
     * Passing null clears the stored lecture.
     */
    public abstract void setLecture(@Nullable com.garritec.bean.Lecture Lecture);

    @Nullable
    public com.garritec.bean.Lecture getLecture() {
        return mLecture;
    }

    @NonNull
    public static DownloadIconsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DownloadIconsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DownloadIconsLayoutBinding>inflateInternal(inflater, R.layout.download_icons_layout, root, attachToRoot, component);
    }
    @NonNull
    public static DownloadIconsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DownloadIconsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: no parent and attachToRoot false, so the caller adds the root view
        // itself.
        return ViewDataBinding.<DownloadIconsLayoutBinding>inflateInternal(inflater, R.layout.download_icons_layout, null, false, component);
    }
    @NonNull
    public static DownloadIconsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DownloadIconsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast, so the view must come from
        // download_icons_layout.
        return (DownloadIconsLayoutBinding)bind(component, view, R.layout.download_icons_layout);
    }
}
