/*
 * Abstract binding for lecture_course_progress_layout that holds seven @Bindable values: a name,
 * viewed and total lecture counts, a description and three Boolean flags. The getters return the
 * stored fields directly. The setters are abstract so that the concrete subclass can mark its own
 * dirty bit and schedule a rebind. Instances come from the static inflate and bind methods, which
 * route through ViewDataBinding with this layout's resource id.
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

public abstract class LectureCourseProgressLayoutBinding extends ViewDataBinding {

    /**
     * The fields are protected so that the subclass writes them in its setters; all of them are
     * boxed types, so readers must allow for null.
     */
    @Bindable
    protected String mName;

    @Bindable
    protected Integer mViewedLectures;

    @Bindable
    protected Integer mTotalLectures;

    @Bindable
    protected String mLecturesDesc;

    @Bindable
    protected Boolean mIsNewChapter;

    @Bindable
    protected Boolean mIsCourseProgressComplete;

    @Bindable
    protected Boolean mIsFirstChapter;

    /**
     * Declares no view fields; the subclass keeps private references to the views it writes.
     */
    protected LectureCourseProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount

    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    /**
     * Implementations store the value and request a rebind, so the view changes only when bindings
     * next execute, not during this call.
     */
    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    /**
     * Null is accepted here; the subclass treats a null count as 0 when it builds the progress
     * text.
     */
    public abstract void setViewedLectures(@Nullable Integer viewedLectures);

    @Nullable
    public Integer getViewedLectures() {
        return mViewedLectures;
    }

    public abstract void setTotalLectures(@Nullable Integer totalLectures);

    @Nullable
    public Integer getTotalLectures() {
        return mTotalLectures;
    }

    public abstract void setLecturesDesc(@Nullable String lecturesDesc);

    @Nullable
    public String getLecturesDesc() {
        return mLecturesDesc;
    }

    public abstract void setIsNewChapter(@Nullable Boolean isNewChapter);

    @Nullable
    public Boolean getIsNewChapter() {
        return mIsNewChapter;
    }

    public abstract void setIsCourseProgressComplete(@Nullable Boolean isCourseProgressComplete);

    @Nullable
    public Boolean getIsCourseProgressComplete() {
        return mIsCourseProgressComplete;
    }

    public abstract void setIsFirstChapter(@Nullable Boolean isFirstChapter);

    @Nullable
    public Boolean getIsFirstChapter() {
        return mIsFirstChapter;
    }

    /**
     * The non-deprecated overloads supply DataBindingUtil's default component, and the deprecated
     * ones that take a component do the inflating.
     */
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
        // The view must be the root of lecture_course_progress_layout, because ViewDataBinding
        // binds by this layout id and the result is cast to this type.
        return (LectureCourseProgressLayoutBinding)bind(component, view, R.layout.lecture_course_progress_layout);
    }
}
