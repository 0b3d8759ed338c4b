/*
 * Declares the abstract binding for the fragment_section_list layout. It holds final references to
 * the header, the included course progress binding, the search view and its underline, the
 * empty-results message and the section list, plus a bindable isLoading observable. Every inflate
 * and bind overload ends in inflateInternal or bind with that layout id, and the overloads without
 * a component use DataBindingUtil's default component. Subclasses implement setIsLoading and
 * decide how the flag reaches the views.
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garritec.R;

public abstract class FragmentSectionListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final com.garritec.databinding.LectureCourseProgressLayoutBinding layoutCourseProgress;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView noSearchResultsErrorMsg;
    @NonNull
    public final androidx.appcompat.widget.SearchView searchView;
    @NonNull
    public final android.view.View searchViewUnderline;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sectionRecyclerview;
    /**
     * Written by the subclass setter; it stays null until setIsLoading is called.
     */
    @Bindable
    protected androidx.databinding.ObservableBoolean mIsLoading;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observed slots the
     * subclass may register.
     */
    protected FragmentSectionListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout headerLayout,
        com.garritec.databinding.LectureCourseProgressLayoutBinding layoutCourseProgress,
        com.garritec.customcontrol.customviews.CustomTextView noSearchResultsErrorMsg,
        androidx.appcompat.widget.SearchView searchView,
        android.view.View searchViewUnderline,
        androidx.recyclerview.widget.RecyclerView sectionRecyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.layoutCourseProgress = layoutCourseProgress;
        this.noSearchResultsErrorMsg = noSearchResultsErrorMsg;
        this.searchView = searchView;
        this.searchViewUnderline = searchViewUnderline;
        this.sectionRecyclerview = sectionRecyclerview;
    }
    public abstract void setIsLoading(@Nullable androidx.databinding.ObservableBoolean IsLoading);
    @Nullable
    public androidx.databinding.ObservableBoolean getIsLoading() {
        return mIsLoading;
    }

    /**
     * Inflates fragment_section_list into root, attaching it only when attachToRoot is true.
     */
    @NonNull
    public static FragmentSectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSectionListBinding>inflateInternal(inflater, R.layout.fragment_section_list, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentSectionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSectionListBinding>inflateInternal(inflater, R.layout.fragment_section_list, null, false, component);
    }
    /**
     * view is expected to be the root of a fragment_section_list layout; the result is cast to
     * this type.
     */
    @NonNull
    public static FragmentSectionListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSectionListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentSectionListBinding)bind(component, view, R.layout.fragment_section_list);
    }
}
