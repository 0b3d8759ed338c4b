/*
 * Exposes the views of the survey form bottom sheet as fields and declares two bindable variables,
 * a loading flag and a form-validity flag, whose setters a concrete subclass implements. Callers
 * get an instance in one of two ways. The static inflate methods build the view tree from
 * R.layout.activity_llm_survey_form_bottom_sheet, and bind attaches to a view that was already
 * inflated. Overloads without a component pass DataBindingUtil's default one. The getters only
 * return the values the setters last stored.
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.garritec.R;

public abstract class ActivityLlmSurveyFormBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout mainContainer;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * The concrete binding drives this button's enabled state and colours from mIsValidForm.
     */
    @NonNull
    public final Button submitBtn;

    /**
     * Held as an ObservableBoolean so that calling set on it later can refresh the views without
     * calling setIsLoading again.
     */
    @Bindable
    protected ObservableBoolean mIsLoading;

    /**
     * A plain Boolean, so a change in validity shows only after setIsValidForm is called again.
     */
    @Bindable
    protected Boolean mIsValidForm;

    /**
     * Each view reference is assigned once here and stays final. _localFieldCount tells
     * ViewDataBinding how many observable slots to track.
     */
    protected ActivityLlmSurveyFormBottomSheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout footerLayout, LinearLayout headerLayout,
            LinearLayout mainContainer, NestedScrollView nestedScrollView, Button submitBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.mainContainer = mainContainer;
        this.nestedScrollView = nestedScrollView;
        this.submitBtn = submitBtn;
    }

    /**
     * Abstract so that the concrete binding can store the value, mark it dirty and schedule a
     * rebind.
     */
    public abstract void setIsLoading(@Nullable ObservableBoolean isLoading);

    @Nullable
    public ObservableBoolean getIsLoading() {
        return mIsLoading;
    }

    /**
     * A null value unboxes to false when bound, which leaves the submit button disabled.
     */
    public abstract void setIsValidForm(@Nullable Boolean isValidForm);

    @Nullable
    public Boolean getIsValidForm() {
        return mIsValidForm;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself.
     */
    @NonNull
    public static ActivityLlmSurveyFormBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLlmSurveyFormBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLlmSurveyFormBottomSheetBinding>inflateInternal(inflater, R.layout.activity_llm_survey_form_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLlmSurveyFormBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLlmSurveyFormBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root to
        // a container.
        return ViewDataBinding.<ActivityLlmSurveyFormBottomSheetBinding>inflateInternal(inflater, R.layout.activity_llm_survey_form_bottom_sheet, null, false, component);
    }

    @NonNull
    public static ActivityLlmSurveyFormBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLlmSurveyFormBottomSheetBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view's tree was built from this same layout.
        return (ActivityLlmSurveyFormBottomSheetBinding)bind(component, view, R.layout.activity_llm_survey_form_bottom_sheet);
    }
}
