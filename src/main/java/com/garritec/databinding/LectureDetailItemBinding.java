/*
 * Abstract binding for the lecture_detail_item layout. It exposes about two dozen views (text
 * views, constraint sections, two images, a progress bar and plain views) plus an included
 * DownloadIconsLayoutBinding. The protected constructor sets the final view fields once from
 * whatever the concrete subclass has located. Five @Bindable values (a Lecture bean, two Booleans
 * and two texts) are read back through getters, while their setters are left to the subclass.
 * Callers create the binding with the static inflate overloads or attach it to an inflated root
 * with bind, and both resolve the concrete class through ViewDataBinding by this layout's resource
 * id.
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

public abstract class LectureDetailItemBinding extends ViewDataBinding {
    /**
     * All view fields are public and final: holders read them directly instead of searching the
     * tree, and they never change after construction.
     */
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView attemptedMCQCount;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView attemptedTBSCount;
    @NonNull
    public final android.view.View chapterDetailLayout;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView chapterNameTV;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView checkIcon;
    @NonNull
    public final android.view.View dividerLine;
    /**
     * This is a nested binding rather than a View: its own views are reached through it, and the
     * subclass forwards invalidation, the lifecycle owner and rebinds to it.
     */
    @NonNull
    public final com.garritec.databinding.DownloadIconsLayoutBinding downloadLayout;
    @Nullable
    public final android.view.View lectureDetailSection;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView lectureLastViewed;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView lecturePlayIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lectureSection;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView lectureTitle;
    @NonNull
    public final android.widget.ProgressBar lectureVideoProgressBar;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView lockTV;
    @NonNull
    public final android.widget.ImageView mcqBarGraph;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mcqSection;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView mcqTitle;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView remainingMins;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView startMCQ;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView startTBS;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout subListLayout;
    @NonNull
    public final android.widget.ImageView tbsBarGraph;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tbsSection;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView tbsTitle;
    /**
     * The boxed types let each value be null, which is also its state until a setter runs.
     */
    @Bindable
    protected java.lang.Boolean mIsLectureOnlySubscription;
    @Bindable
    protected java.lang.String mMcqCorrectText;
    @Bindable
    protected com.garritec.bean.Lecture mLecture;
    @Bindable
    protected java.lang.Boolean mIsDownloadEnabled;
    @Bindable
    protected java.lang.String mTbsCorrectText;

    /**
     * The parameter order is the contract with the subclass, which passes its located views by
     * position; reordering either side would silently swap views of the same type, such as
     * startMCQ and startTBS.
     */
    protected LectureDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garritec.customcontrol.customviews.CustomTextView attemptedMCQCount
        , com.garritec.customcontrol.customviews.CustomTextView attemptedTBSCount
        , android.view.View chapterDetailLayout
        , com.garritec.customcontrol.customviews.CustomTextView chapterNameTV
        , com.garritec.customcontrol.customviews.CustomTextView checkIcon
        , android.view.View dividerLine
        , com.garritec.databinding.DownloadIconsLayoutBinding downloadLayout
        , android.view.View lectureDetailSection
        , com.garritec.customcontrol.customviews.CustomTextView lectureLastViewed
        , com.garritec.customcontrol.customviews.CustomTextView lecturePlayIcon
        , androidx.constraintlayout.widget.ConstraintLayout lectureSection
        , com.garritec.customcontrol.customviews.CustomTextView lectureTitle
        , android.widget.ProgressBar lectureVideoProgressBar
        , com.garritec.customcontrol.customviews.CustomTextView lockTV
        , android.widget.ImageView mcqBarGraph
        , androidx.constraintlayout.widget.ConstraintLayout mcqSection
        , com.garritec.customcontrol.customviews.CustomTextView mcqTitle
        , com.garritec.customcontrol.customviews.CustomTextView remainingMins
        , com.garritec.customcontrol.customviews.CustomTextView startMCQ
        , com.garritec.customcontrol.customviews.CustomTextView startTBS
        , androidx.constraintlayout.widget.ConstraintLayout subListLayout
        , android.widget.ImageView tbsBarGraph
        , androidx.constraintlayout.widget.ConstraintLayout tbsSection
        , com.garritec.customcontrol.customviews.CustomTextView tbsTitle
    ) {
        // _localFieldCount is the number of observed objects the subclass tracks, and it is
        // forwarded unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.attemptedMCQCount = attemptedMCQCount;
        this.attemptedTBSCount = attemptedTBSCount;
        this.chapterDetailLayout = chapterDetailLayout;
        this.chapterNameTV = chapterNameTV;
        this.checkIcon = checkIcon;
        this.dividerLine = dividerLine;
        this.downloadLayout = downloadLayout;
        this.lectureDetailSection = lectureDetailSection;
        this.lectureLastViewed = lectureLastViewed;
        this.lecturePlayIcon = lecturePlayIcon;
        this.lectureSection = lectureSection;
        this.lectureTitle = lectureTitle;
        this.lectureVideoProgressBar = lectureVideoProgressBar;
        this.lockTV = lockTV;
        this.mcqBarGraph = mcqBarGraph;
        this.mcqSection = mcqSection;
        this.mcqTitle = mcqTitle;
        this.remainingMins = remainingMins;
        this.startMCQ = startMCQ;
        this.startTBS = startTBS;
        this.subListLayout = subListLayout;
        this.tbsBarGraph = tbsBarGraph;
        this.tbsSection = tbsSection;
        this.tbsTitle = tbsTitle;
    }

    /**
     * The setters are abstract, so each concrete binding decides whether a change marks it dirty
     * and schedules a rebind.
     */
    public abstract void setIsLectureOnlySubscription(@Nullable java.lang.Boolean IsLectureOnlySubscription);

    @Nullable
    public java.lang.Boolean getIsLectureOnlySubscription() {
        return mIsLectureOnlySubscription;
    }

    public abstract void setMcqCorrectText(@Nullable java.lang.String McqCorrectText);

    @Nullable
    public java.lang.String getMcqCorrectText() {
        return mMcqCorrectText;
    }

    /**
     * The Lecture bean is held as the reference given, and getLecture returns that same reference.
     */
    public abstract void setLecture(@Nullable com.garritec.bean.Lecture Lecture);

    @Nullable
    public com.garritec.bean.Lecture getLecture() {
        return mLecture;
    }

    public abstract void setIsDownloadEnabled(@Nullable java.lang.Boolean IsDownloadEnabled);

    @Nullable
    public java.lang.Boolean getIsDownloadEnabled() {
        return mIsDownloadEnabled;
    }

    public abstract void setTbsCorrectText(@Nullable java.lang.String TbsCorrectText);

    @Nullable
    public java.lang.String getTbsCorrectText() {
        return mTbsCorrectText;
    }

    @NonNull
    public static LectureDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component; the deprecated overload that takes a
        // component does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LectureDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LectureDetailItemBinding>inflateInternal(inflater, R.layout.lecture_detail_item, root, attachToRoot, component);
    }
    @NonNull
    public static LectureDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LectureDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back detached, and the caller
        // must add it to a container itself.
        return ViewDataBinding.<LectureDetailItemBinding>inflateInternal(inflater, R.layout.lecture_detail_item, null, false, component);
    }
    @NonNull
    public static LectureDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LectureDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of lecture_detail_item, because the lookup uses that layout id
        // and the result is cast to this type.
        return (LectureDetailItemBinding)bind(component, view, R.layout.lecture_detail_item);
    }
}
