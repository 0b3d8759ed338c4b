/*
 * Holds the views of themis_assessment_popup_activity together with two bindable variables, a
 * kotlin.Pair and an AssessmentPopUpViewModel, and provides factories that inflate that layout or
 * wrap a view already inflated from it. A subclass fills the 21 view fields through the protected
 * constructor and implements setPair and setViewModel, which are the only places that write mPair
 * and mViewModel; the getters here only read those fields back. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.themis_assessment_popup_activity, so the instance returned is the subclass the library
 * maps to that layout id.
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

public abstract class ThemisAssessmentPopupActivityBinding extends ViewDataBinding {
    /**
     * View references are final and assigned only in the constructor, so they stay valid for as
     * long as the binding does.
     */
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView assessmentBtn;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView assessmentDetailsTv;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView assessmentHeaderTv;
    /**
     * assessmentLayout and assessmentPopupLayout are containers rather than text views;
     * assessmentPopupLayout is a CardView.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout assessmentLayout;
    @NonNull
    public final androidx.cardview.widget.CardView assessmentPopupLayout;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView assessmentRecommendationTv;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView closeDialogButton;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView estimatedTimeHeader;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView estimatedTimeTv;
    /**
     * estimatedTimeV, scoreV and totalQuestionV are typed only as View, so callers should not
     * assume a more specific widget class.
     */
    @NonNull
    public final android.view.View estimatedTimeV;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView fileIcon;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView nextChapterBtn;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView scoreHeader;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView scoreTv;
    @NonNull
    public final android.view.View scoreV;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView testKnowledgeHeader;
    /**
     * A ConstraintLayout Group drives the visibility of the views it references, rather than
     * holding them as children.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group testKnowledgePopup;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView testKnowledgeText;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView totalQuestionHeader;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView totalQuestionTv;
    @NonNull
    public final android.view.View totalQuestionV;
    @Bindable
    protected kotlin.Pair mPair;
    /**
     * Protected so the subclass's setViewModel can store into it; getViewModel returns whatever
     * was stored last, or null.
     */
    @Bindable
    protected com.garritec.viewmodel.AssessmentPopUpViewModel mViewModel;

    /**
     * Takes the 21 views in alphabetical order of their field names; the subclass must pass each
     * view at its matching position, or the field will hold the wrong widget.
     */
    protected ThemisAssessmentPopupActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garritec.customcontrol.customviews.CustomTextView assessmentBtn
        , com.garritec.customcontrol.customviews.CustomTextView assessmentDetailsTv
        , com.garritec.customcontrol.customviews.CustomTextView assessmentHeaderTv
        , androidx.constraintlayout.widget.ConstraintLayout assessmentLayout
        , androidx.cardview.widget.CardView assessmentPopupLayout
        , com.garritec.customcontrol.customviews.CustomTextView assessmentRecommendationTv
        , com.garritec.customcontrol.customviews.CustomTextView closeDialogButton
        , com.garritec.customcontrol.customviews.CustomTextView estimatedTimeHeader
        , com.garritec.customcontrol.customviews.CustomTextView estimatedTimeTv
        , android.view.View estimatedTimeV
        , com.garritec.customcontrol.customviews.CustomTextView fileIcon
        , com.garritec.customcontrol.customviews.CustomTextView nextChapterBtn
        , com.garritec.customcontrol.customviews.CustomTextView scoreHeader
        , com.garritec.customcontrol.customviews.CustomTextView scoreTv
        , android.view.View scoreV
        , com.garritec.customcontrol.customviews.CustomTextView testKnowledgeHeader
        , androidx.constraintlayout.widget.Group testKnowledgePopup
        , com.garritec.customcontrol.customviews.CustomTextView testKnowledgeText
        , com.garritec.customcontrol.customviews.CustomTextView totalQuestionHeader
        , com.garritec.customcontrol.customviews.CustomTextView totalQuestionTv
        , android.view.View totalQuestionV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assessmentBtn = assessmentBtn;
        this.assessmentDetailsTv = assessmentDetailsTv;
        this.assessmentHeaderTv = assessmentHeaderTv;
        this.assessmentLayout = assessmentLayout;
        this.assessmentPopupLayout = assessmentPopupLayout;
        this.assessmentRecommendationTv = assessmentRecommendationTv;
        this.closeDialogButton = closeDialogButton;
        this.estimatedTimeHeader = estimatedTimeHeader;
        this.estimatedTimeTv = estimatedTimeTv;
        this.estimatedTimeV = estimatedTimeV;
        this.fileIcon = fileIcon;
        this.nextChapterBtn = nextChapterBtn;
        this.scoreHeader = scoreHeader;
        this.scoreTv = scoreTv;
        this.scoreV = scoreV;
        this.testKnowledgeHeader = testKnowledgeHeader;
        this.testKnowledgePopup = testKnowledgePopup;
        this.testKnowledgeText = testKnowledgeText;
        this.totalQuestionHeader = totalQuestionHeader;
        this.totalQuestionTv = totalQuestionTv;
        this.totalQuestionV = totalQuestionV;
    }

    /**
     * Implemented by the subclass, which is where mPair gets written; this class never writes it.
     */
    public abstract void setPair(@Nullable kotlin.Pair Pair);

    @Nullable
    public kotlin.Pair getPair() {
        // Returns the same reference that was last stored, or null if none was.
        return mPair;
    }

    /**
     * Implemented by the subclass, which is the only writer of mViewModel; the annotation allows
     * null.
     */
    public abstract void setViewModel(@Nullable com.garritec.viewmodel.AssessmentPopUpViewModel ViewModel);

    @Nullable
    public com.garritec.viewmodel.AssessmentPopUpViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ThemisAssessmentPopupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ThemisAssessmentPopupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ThemisAssessmentPopupActivityBinding>inflateInternal(inflater, R.layout.themis_assessment_popup_activity, root, attachToRoot, component);
    }
    @NonNull
    public static ThemisAssessmentPopupActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ThemisAssessmentPopupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return ViewDataBinding.<ThemisAssessmentPopupActivityBinding>inflateInternal(inflater, R.layout.themis_assessment_popup_activity, null, false, component);
    }
    @NonNull
    public static ThemisAssessmentPopupActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ThemisAssessmentPopupActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result, which is chosen by the layout id, to this type; view is
        // expected to be the root inflated from that layout.
        return (ThemisAssessmentPopupActivityBinding)bind(component, view, R.layout.themis_assessment_popup_activity);
    }
}
