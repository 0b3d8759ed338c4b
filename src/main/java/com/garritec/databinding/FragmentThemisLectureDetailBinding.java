/*
 * Abstract base of the lecture-detail binding. It keeps final references to the layout's views and
 * to two included layout bindings, plus two bindable variables: a Boolean full-screen flag and a
 * SyllabusViewModel. The setters are abstract so the concrete class can mark its own dirty flags
 * and schedule a rebind, while the getters here just return the stored values. All inflate
 * overloads route to inflateInternal and both bind overloads to bind with
 * R.layout.fragment_themis_lecture_detail, using DataBindingUtil's default component when none is
 * passed.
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

public abstract class FragmentThemisLectureDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * A child binding for an included layout rather than a view; its own views are reached through
     * it.
     */
    @NonNull
    public final com.garritec.databinding.EbookIndexSearchToolbarBinding ebookIndexToolbarSearch;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabButton;
    @NonNull
    public final android.widget.FrameLayout handoutContainer;
    @NonNull
    public final android.widget.LinearLayout lectureLinearLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout lectureTabs;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout parentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChapterList;
    @NonNull
    public final android.view.View searchViewUnderline;
    @NonNull
    public final com.garritec.databinding.VideoPlayerViewBinding videoPlayer;
    /**
     * Boxed and nullable; the concrete class treats null as not full screen.
     */
    @Bindable
    protected java.lang.Boolean mIsVideoInFullScreen;
    /**
     * May be null; the concrete class then reads no loading state.
     */
    @Bindable
    protected com.garritec.viewmodel.SyllabusViewModel mViewModel;

    /**
     * Views arrive in field order; the concrete class maps them from its slot array, so both must
     * change together.
     */
    protected FragmentThemisLectureDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.garritec.databinding.EbookIndexSearchToolbarBinding ebookIndexToolbarSearch
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabButton
        , android.widget.FrameLayout handoutContainer
        , android.widget.LinearLayout lectureLinearLayout
        , com.google.android.material.tabs.TabLayout lectureTabs
        , androidx.coordinatorlayout.widget.CoordinatorLayout parentLayout
        , androidx.recyclerview.widget.RecyclerView rvChapterList
        , android.view.View searchViewUnderline
        , com.garritec.databinding.VideoPlayerViewBinding videoPlayer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.ebookIndexToolbarSearch = ebookIndexToolbarSearch;
        this.fabButton = fabButton;
        this.handoutContainer = handoutContainer;
        this.lectureLinearLayout = lectureLinearLayout;
        this.lectureTabs = lectureTabs;
        this.parentLayout = parentLayout;
        this.rvChapterList = rvChapterList;
        this.searchViewUnderline = searchViewUnderline;
        this.videoPlayer = videoPlayer;
    }

    /**
     * Only the concrete class knows which dirty flag this value drives.
     */
    public abstract void setIsVideoInFullScreen(@Nullable java.lang.Boolean IsVideoInFullScreen);

    @Nullable
    public java.lang.Boolean getIsVideoInFullScreen() {
        return mIsVideoInFullScreen;
    }

    /**
     * Abstract for the same reason: the concrete class flags the view model change so isLoading is
     * read again.
     */
    public abstract void setViewModel(@Nullable com.garritec.viewmodel.SyllabusViewModel ViewModel);

    @Nullable
    public com.garritec.viewmodel.SyllabusViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentThemisLectureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentThemisLectureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id also decides which concrete binding class is returned.
        return ViewDataBinding.<FragmentThemisLectureDetailBinding>inflateInternal(inflater, R.layout.fragment_themis_lecture_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentThemisLectureDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentThemisLectureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no parent layout parameters and stays detached.
        return ViewDataBinding.<FragmentThemisLectureDetailBinding>inflateInternal(inflater, R.layout.fragment_themis_lecture_detail, null, false, component);
    }
    @NonNull
    public static FragmentThemisLectureDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentThemisLectureDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from fragment_themis_lecture_detail.
        return (FragmentThemisLectureDetailBinding)bind(component, view, R.layout.fragment_themis_lecture_detail);
    }
}
