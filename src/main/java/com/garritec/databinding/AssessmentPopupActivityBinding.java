/*
 * Typed handle for the assessment_popup_activity layout: final references to its card, header,
 * mode checkboxes, timing radio buttons, detail rows and lessons list, plus two bindable inputs, a
 * terminology string and an AssessmentPopUpViewModel. inflate creates the layout and binding
 * together, while bind wraps a view already inflated from that layout; both go through
 * ViewDataBinding, which builds the concrete subclass and passes the views to the protected
 * constructor in a fixed order. Inputs arrive through the abstract setters that subclass
 * implements, and the getters read back the protected fields, which stay null until assigned.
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

public abstract class AssessmentPopupActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView accommodationsForExtendedTimeTv;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView assessmentBtn;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView assessmentDetailsTv;
    @NonNull
    public final android.widget.LinearLayout assessmentHeaderLl;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView assessmentHeaderTv;
    @NonNull
    public final android.widget.LinearLayout assessmentLayout;
    @NonNull
    public final androidx.cardview.widget.CardView assessmentPopupLayout;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView closeDialogButton;
    @NonNull
    public final android.widget.RadioButton doubleTimeRadioBtn;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView estimatedTimeTv;
    @NonNull
    public final android.view.View estimatedTimeV;
    @NonNull
    public final android.widget.RadioButton extendedTimeRadioBtn;
    /**
     * Only the list view is exposed; nothing in this class gives it an adapter or layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView lessonsRecyclerview;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView previousAttemptTv;
    @NonNull
    public final android.view.View previousAttemptV;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView resultsButton;
    @NonNull
    public final android.widget.RadioGroup selectedTimeRadioGroup;
    @NonNull
    public final android.widget.RadioButton standardTimeRadioBtn;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView testModeTv;
    @NonNull
    public final android.widget.CheckBox timedCb;
    @NonNull
    public final android.widget.LinearLayout timedLl;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView totalQuestionTv;
    @NonNull
    public final android.view.View totalQuestionV;
    @NonNull
    public final android.widget.CheckBox tutorCb;
    @NonNull
    public final android.widget.LinearLayout tutorLl;
    /**
     * Bindable inputs kept protected so the subclass setters can assign them; both start as null.
     */
    @Bindable
    protected java.lang.String mSyllabusLevelTerminology;
    /**
     * Held by reference: the getter returns the same view model instance that was assigned, not a
     * copy.
     */
    @Bindable
    protected com.garritec.viewmodel.AssessmentPopUpViewModel mViewModel;

    /**
     * Parameter order mirrors the field order and is fixed by the subclass call; several
     * parameters share a type, such as the three RadioButtons and two CheckBoxes, so a swap would
     * still compile yet bind the wrong views.
     */
    protected AssessmentPopupActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garritec.customcontrol.customviews.CustomTextView accommodationsForExtendedTimeTv
        , com.garritec.customcontrol.customviews.CustomTextView assessmentBtn
        , com.garritec.customcontrol.customviews.CustomTextView assessmentDetailsTv
        , android.widget.LinearLayout assessmentHeaderLl
        , com.garritec.customcontrol.customviews.CustomTextView assessmentHeaderTv
        , android.widget.LinearLayout assessmentLayout
        , androidx.cardview.widget.CardView assessmentPopupLayout
        , com.garritec.customcontrol.customviews.CustomTextView closeDialogButton
        , android.widget.RadioButton doubleTimeRadioBtn
        , com.garritec.customcontrol.customviews.CustomTextView estimatedTimeTv
        , android.view.View estimatedTimeV
        , android.widget.RadioButton extendedTimeRadioBtn
        , androidx.recyclerview.widget.RecyclerView lessonsRecyclerview
        , com.garritec.customcontrol.customviews.CustomTextView previousAttemptTv
        , android.view.View previousAttemptV
        , com.garritec.customcontrol.customviews.CustomTextView resultsButton
        , android.widget.RadioGroup selectedTimeRadioGroup
        , android.widget.RadioButton standardTimeRadioBtn
        , com.garritec.customcontrol.customviews.CustomTextView testModeTv
        , android.widget.CheckBox timedCb
        , android.widget.LinearLayout timedLl
        , com.garritec.customcontrol.customviews.CustomTextView totalQuestionTv
        , android.view.View totalQuestionV
        , android.widget.CheckBox tutorCb
        , android.widget.LinearLayout tutorLl
    ) {
        // Java requires the super call first; it records the root view and the local field count
        // before any view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.accommodationsForExtendedTimeTv = accommodationsForExtendedTimeTv;
        this.assessmentBtn = assessmentBtn;
        this.assessmentDetailsTv = assessmentDetailsTv;
        this.assessmentHeaderLl = assessmentHeaderLl;
        this.assessmentHeaderTv = assessmentHeaderTv;
        this.assessmentLayout = assessmentLayout;
        this.assessmentPopupLayout = assessmentPopupLayout;
        this.closeDialogButton = closeDialogButton;
        this.doubleTimeRadioBtn = doubleTimeRadioBtn;
        this.estimatedTimeTv = estimatedTimeTv;
        this.estimatedTimeV = estimatedTimeV;
        this.extendedTimeRadioBtn = extendedTimeRadioBtn;
        this.lessonsRecyclerview = lessonsRecyclerview;
        this.previousAttemptTv = previousAttemptTv;
        this.previousAttemptV = previousAttemptV;
        this.resultsButton = resultsButton;
        this.selectedTimeRadioGroup = selectedTimeRadioGroup;
        this.standardTimeRadioBtn = standardTimeRadioBtn;
        this.testModeTv = testModeTv;
        this.timedCb = timedCb;
        this.timedLl = timedLl;
        this.totalQuestionTv = totalQuestionTv;
        this.totalQuestionV = totalQuestionV;
        this.tutorCb = tutorCb;
        this.tutorLl = tutorLl;
    }

    /**
     * Setters are abstract and left to the subclass; each getter below only returns its field and
     * triggers no binding work.
     */
    public abstract void setSyllabusLevelTerminology(@Nullable java.lang.String SyllabusLevelTerminology);

    @Nullable
    public java.lang.String getSyllabusLevelTerminology() {
        return mSyllabusLevelTerminology;
    }

    public abstract void setViewModel(@Nullable com.garritec.viewmodel.AssessmentPopUpViewModel ViewModel);

    @Nullable
    public com.garritec.viewmodel.AssessmentPopUpViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates assessment_popup_activity with the default component from DataBindingUtil, null
     * unless one was registered; attachToRoot decides whether the new view is added to root.
     */
    @NonNull
    public static AssessmentPopupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload whose component is typed as Object; the inflate taking root and
     * attachToRoot delegates here.
     */
    @NonNull
    @Deprecated
    public static AssessmentPopupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AssessmentPopupActivityBinding>inflateInternal(inflater, R.layout.assessment_popup_activity, root, attachToRoot, component);
    }
    /**
     * Passes no parent, so the view is not attached and gets no layout params from a container.
     */
    @NonNull
    public static AssessmentPopupActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AssessmentPopupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AssessmentPopupActivityBinding>inflateInternal(inflater, R.layout.assessment_popup_activity, null, false, component);
    }
    /**
     * Wraps an already inflated view using the default component.
     */
    @NonNull
    public static AssessmentPopupActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id lets ViewDataBinding choose the binding class; the cast assumes the view came
     * from assessment_popup_activity.
     */
    @NonNull
    @Deprecated
    public static AssessmentPopupActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (AssessmentPopupActivityBinding)bind(component, view, R.layout.assessment_popup_activity);
    }
}
