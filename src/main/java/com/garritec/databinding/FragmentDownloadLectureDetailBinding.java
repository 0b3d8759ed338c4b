/*
 * Abstract binding for the fragment_download_lecture_detail layout: it holds final references to
 * that layout's views and to an included video player binding, plus one bindable Boolean for
 * full-screen state. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_download_lecture_detail, which returns the concrete subclass for that layout.
 * Subclasses implement the setter that drives visibility.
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

public abstract class FragmentDownloadLectureDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout ebookContainer;
    @NonNull
    public final android.widget.LinearLayout lectureLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView lectureRecyclerView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout lectureTabs;
    /**
     * videoPlayer is a binding rather than a View; subclasses forward invalidation, the lifecycle
     * owner and binding passes to it.
     */
    @NonNull
    public final com.garritec.databinding.VideoPlayerViewBinding videoPlayer;
    /**
     * Nullable; the shown subclasses treat null as false, which leaves the bound section visible.
     */
    @Bindable
    protected java.lang.Boolean mIsVideoInFullScreen;

    /**
     * Subclasses pass 1 for _localFieldCount and cast each view out of the array that mapBindings
     * fills.
     */
    protected FragmentDownloadLectureDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout ebookContainer
        , android.widget.LinearLayout lectureLayout
        , androidx.recyclerview.widget.RecyclerView lectureRecyclerView
        , com.google.android.material.tabs.TabLayout lectureTabs
        , com.garritec.databinding.VideoPlayerViewBinding videoPlayer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ebookContainer = ebookContainer;
        this.lectureLayout = lectureLayout;
        this.lectureRecyclerView = lectureRecyclerView;
        this.lectureTabs = lectureTabs;
        this.videoPlayer = videoPlayer;
    }

    /**
     * Implementations store the value, set a dirty bit, notify observers and request a rebind; the
     * view changes only when executeBindings runs.
     */
    public abstract void setIsVideoInFullScreen(@Nullable java.lang.Boolean IsVideoInFullScreen);

    @Nullable
    public java.lang.Boolean getIsVideoInFullScreen() {
        return mIsVideoInFullScreen;
    }

    /**
     * attachToRoot follows LayoutInflater: true adds the inflated view to root, while false uses
     * root only for layout params.
     */
    @NonNull
    public static FragmentDownloadLectureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDownloadLectureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDownloadLectureDetailBinding>inflateInternal(inflater, R.layout.fragment_download_lecture_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDownloadLectureDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDownloadLectureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDownloadLectureDetailBinding>inflateInternal(inflater, R.layout.fragment_download_lecture_detail, null, false, component);
    }
    /**
     * Maps the views of an already inflated fragment_download_lecture_detail root instead of
     * inflating new ones.
     */
    @NonNull
    public static FragmentDownloadLectureDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDownloadLectureDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDownloadLectureDetailBinding)bind(component, view, R.layout.fragment_download_lecture_detail);
    }
}
