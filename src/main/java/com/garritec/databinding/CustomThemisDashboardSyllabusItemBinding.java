/*
 * Gives typed, non-null access to the views of the custom_themis_dashboard_syllabus_item row,
 * including a RecyclerView and a nested SyllabusProgressLayoutBinding. It also holds six bindable
 * variables: a level, two Syllabus objects and three Boolean switches. Each variable has a
 * protected backing field, an abstract setter that a concrete subclass implements, and a getter
 * that returns the field as stored. All inflate and bind overloads reach ViewDataBinding with this
 * layout's id and, unless one is given, the default component, so the layout chooses the concrete
 * class. The views are fixed at construction, and only the variables change afterwards.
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

public abstract class CustomThemisDashboardSyllabusItemBinding extends ViewDataBinding {
    /**
     * View references are final and resolved once when the binding is built, so replacing a view
     * in the hierarchy later leaves these fields pointing at the old object.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout assessmentDetailsLayout;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView assessmentLabel;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView assessmentPercentageScored;
    @NonNull
    public final android.widget.ImageView assessmentStatsProgressBar;
    /**
     * Exposed as a plain RecyclerView; nothing in this class attaches an adapter to it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView childListRecyclerview;
    @NonNull
    public final android.view.View dividerLine;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView expandCollapseIcon;
    @NonNull
    public final android.widget.LinearLayout handoutLayout;
    /**
     * An included layout is exposed as its own binding, so its inner views are reached through
     * lectureProgressLayout rather than as fields here.
     */
    @NonNull
    public final com.garritec.databinding.SyllabusProgressLayoutBinding lectureProgressLayout;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView progressIcon;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView startAssessment;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView summativeAssessmentAvailableDate;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView summativeAssessmentInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout syllabusInfoLayout;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView syllabusName;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView totalAssessmentCount;
    /**
     * Boxed Integer, so it is null until set; code that unboxes it must check for null first or it
     * will throw a NullPointerException.
     */
    @Bindable
    protected java.lang.Integer mSyllabusLevel;
    /**
     * The three Boolean switches are boxed too, so before its setter runs each one is null, a
     * state distinct from both true and false.
     */
    @Bindable
    protected java.lang.Boolean mAddTopPaddingToChildList;
    /**
     * A second Syllabus slot, independent of mSyllabus: setting one never changes the other, and
     * either may be null.
     */
    @Bindable
    protected com.garritec.bean.Syllabus mAssessmentSyllabus;
    @Bindable
    protected java.lang.Boolean mShowLectureProgressLayout;
    @Bindable
    protected java.lang.Boolean mShowHandOutLayout;
    @Bindable
    protected com.garritec.bean.Syllabus mSyllabus;

    /**
     * The subclass resolves all sixteen views, including the included layout's binding, and passes
     * them in field order.
     */
    protected CustomThemisDashboardSyllabusItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout assessmentDetailsLayout
        , com.garritec.customcontrol.customviews.CustomTextView assessmentLabel
        , com.garritec.customcontrol.customviews.CustomTextView assessmentPercentageScored
        , android.widget.ImageView assessmentStatsProgressBar
        , androidx.recyclerview.widget.RecyclerView childListRecyclerview
        , android.view.View dividerLine
        , com.garritec.customcontrol.customviews.CustomTextView expandCollapseIcon
        , android.widget.LinearLayout handoutLayout
        , com.garritec.databinding.SyllabusProgressLayoutBinding lectureProgressLayout
        , com.garritec.customcontrol.customviews.CustomTextView progressIcon
        , com.garritec.customcontrol.customviews.CustomTextView startAssessment
        , com.garritec.customcontrol.customviews.CustomTextView summativeAssessmentAvailableDate
        , com.garritec.customcontrol.customviews.CustomTextView summativeAssessmentInfo
        , androidx.constraintlayout.widget.ConstraintLayout syllabusInfoLayout
        , com.garritec.customcontrol.customviews.CustomTextView syllabusName
        , com.garritec.customcontrol.customviews.CustomTextView totalAssessmentCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assessmentDetailsLayout = assessmentDetailsLayout;
        this.assessmentLabel = assessmentLabel;
        this.assessmentPercentageScored = assessmentPercentageScored;
        this.assessmentStatsProgressBar = assessmentStatsProgressBar;
        this.childListRecyclerview = childListRecyclerview;
        this.dividerLine = dividerLine;
        this.expandCollapseIcon = expandCollapseIcon;
        this.handoutLayout = handoutLayout;
        this.lectureProgressLayout = lectureProgressLayout;
        this.progressIcon = progressIcon;
        this.startAssessment = startAssessment;
        this.summativeAssessmentAvailableDate = summativeAssessmentAvailableDate;
        this.summativeAssessmentInfo = summativeAssessmentInfo;
        this.syllabusInfoLayout = syllabusInfoLayout;
        this.syllabusName = syllabusName;
        this.totalAssessmentCount = totalAssessmentCount;
    }

    /**
     * Each abstract setter leaves the storing of the value, and the choice of which views refresh,
     * to the concrete subclass; the matching getter only returns the stored field.
     */
    public abstract void setSyllabusLevel(@Nullable java.lang.Integer SyllabusLevel);

    @Nullable
    public java.lang.Integer getSyllabusLevel() {
        return mSyllabusLevel;
    }

    public abstract void setAddTopPaddingToChildList(@Nullable java.lang.Boolean AddTopPaddingToChildList);

    @Nullable
    public java.lang.Boolean getAddTopPaddingToChildList() {
        return mAddTopPaddingToChildList;
    }

    public abstract void setAssessmentSyllabus(@Nullable com.garritec.bean.Syllabus AssessmentSyllabus);

    @Nullable
    public com.garritec.bean.Syllabus getAssessmentSyllabus() {
        return mAssessmentSyllabus;
    }

    public abstract void setShowLectureProgressLayout(@Nullable java.lang.Boolean ShowLectureProgressLayout);

    @Nullable
    public java.lang.Boolean getShowLectureProgressLayout() {
        return mShowLectureProgressLayout;
    }

    public abstract void setShowHandOutLayout(@Nullable java.lang.Boolean ShowHandOutLayout);

    @Nullable
    public java.lang.Boolean getShowHandOutLayout() {
        return mShowHandOutLayout;
    }

    public abstract void setSyllabus(@Nullable com.garritec.bean.Syllabus Syllabus);

    @Nullable
    public com.garritec.bean.Syllabus getSyllabus() {
        return mSyllabus;
    }

    @NonNull
    public static CustomThemisDashboardSyllabusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomThemisDashboardSyllabusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the row layout. When attachToRoot is false, root serves only for layout
        // parameters, which is the usual case for RecyclerView items.
        return ViewDataBinding.<CustomThemisDashboardSyllabusItemBinding>inflateInternal(inflater, R.layout.custom_themis_dashboard_syllabus_item, root, attachToRoot, component);
    }
    @NonNull
    public static CustomThemisDashboardSyllabusItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomThemisDashboardSyllabusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the row's root layout parameters from the XML are not resolved until
        // the view is added to a container.
        return ViewDataBinding.<CustomThemisDashboardSyllabusItemBinding>inflateInternal(inflater, R.layout.custom_themis_dashboard_syllabus_item, null, false, component);
    }
    @NonNull
    public static CustomThemisDashboardSyllabusItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomThemisDashboardSyllabusItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding built for an existing view; the cast holds because
        // that binding subclasses this type.
        return (CustomThemisDashboardSyllabusItemBinding)bind(component, view, R.layout.custom_themis_dashboard_syllabus_item);
    }
}
