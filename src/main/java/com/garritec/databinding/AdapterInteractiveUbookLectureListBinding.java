/*
 * Holds the nine views of one lecture row in the interactive ubook lecture list, together with a
 * single bindable Syllabus lesson whose setter a concrete subclass supplies. The static inflate
 * overloads create the row from R.layout.adapter_interactive_ubook_lecture_list, and bind wraps a
 * row view that already exists. Overloads without a component pass the default one. getLesson
 * returns whatever setLesson last stored, or null before any call.
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garritec.R;
import com.garritec.bean.Syllabus;
import com.garritec.customcontrol.customviews.CustomTextView;

public abstract class AdapterInteractiveUbookLectureListBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView actionBtn;

    /**
     * This is the row's root layout; the concrete binding fills it from slot 0, the root view.
     */
    @NonNull
    public final ConstraintLayout interactiveUbookDetailItemView;

    @NonNull
    public final CustomTextView lectureDuration;

    @NonNull
    public final CustomTextView lectureDurationIcon;

    @NonNull
    public final ConstraintLayout lectureDurationLayout;

    @NonNull
    public final CustomTextView lockIcon;

    @NonNull
    public final CustomTextView name;

    /**
     * This is the only view whose content depends on the lesson. Its text, colours and visibility
     * follow lesson.isNewTag().
     */
    @NonNull
    public final CustomTextView newTag;

    @NonNull
    public final CustomTextView nowStudyingTv;

    /**
     * Not observable, so edits made inside the Syllabus after setLesson are not shown until
     * setLesson or invalidateAll runs again.
     */
    @Bindable
    protected Syllabus mLesson;

    /**
     * _localFieldCount is the number of observable slots the base class tracks; the concrete row
     * passes 0.
     */
    protected AdapterInteractiveUbookLectureListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CustomTextView actionBtn,
            ConstraintLayout interactiveUbookDetailItemView, CustomTextView lectureDuration,
            CustomTextView lectureDurationIcon, ConstraintLayout lectureDurationLayout,
            CustomTextView lockIcon, CustomTextView name, CustomTextView newTag,
            CustomTextView nowStudyingTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtn = actionBtn;
        this.interactiveUbookDetailItemView = interactiveUbookDetailItemView;
        this.lectureDuration = lectureDuration;
        this.lectureDurationIcon = lectureDurationIcon;
        this.lectureDurationLayout = lectureDurationLayout;
        this.lockIcon = lockIcon;
        this.name = name;
        this.newTag = newTag;
        this.nowStudyingTv = nowStudyingTv;
    }

    /**
     * Null is accepted, and the concrete binding then shows the new tag as INVISIBLE.
     */
    public abstract void setLesson(@Nullable Syllabus lesson);

    @Nullable
    public Syllabus getLesson() {
        return mLesson;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the row
     * itself.
     */
    @NonNull
    public static AdapterInteractiveUbookLectureListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterInteractiveUbookLectureListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterInteractiveUbookLectureListBinding>inflateInternal(inflater, R.layout.adapter_interactive_ubook_lecture_list, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterInteractiveUbookLectureListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterInteractiveUbookLectureListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the caller is responsible for adding the returned root to a container.
        return ViewDataBinding.<AdapterInteractiveUbookLectureListBinding>inflateInternal(inflater, R.layout.adapter_interactive_ubook_lecture_list, null, false, component);
    }

    @NonNull
    public static AdapterInteractiveUbookLectureListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterInteractiveUbookLectureListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Resolves through ViewDataBinding.bind with this row layout's id. The cast assumes the
        // view was inflated from that layout.
        return (AdapterInteractiveUbookLectureListBinding)bind(component, view, R.layout.adapter_interactive_ubook_lecture_list);
    }
}
