/*
 * Declares the binding type for item_view_llm_survey_form. It exposes two CustomTextView fields
 * and one LinearLayout, and offers static inflate and bind factories. The overloads without a
 * component supply DataBindingUtil's default component and delegate to the overloads that take
 * one. Those inflate or bind the layout and return a concrete subclass instance.
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garritec.R;
import com.garritec.customcontrol.customviews.CustomTextView;

public abstract class ItemViewLlmSurveyFormBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView questionNoTv;

  @NonNull
  public final LinearLayout questionOptionsLayout;

  @NonNull
  public final CustomTextView questionTextTv;

  /**
   * The subclass passes in the views it located. _localFieldCount is the number of observables it
   * tracks.
   */
  protected ItemViewLlmSurveyFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView questionNoTv, LinearLayout questionOptionsLayout,
      CustomTextView questionTextTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionNoTv = questionNoTv;
    this.questionOptionsLayout = questionOptionsLayout;
    this.questionTextTv = questionTextTv;
  }

  @NonNull
  public static ItemViewLlmSurveyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewLlmSurveyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewLlmSurveyFormBinding>inflateInternal(inflater, R.layout.item_view_llm_survey_form, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewLlmSurveyFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewLlmSurveyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view comes back unattached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemViewLlmSurveyFormBinding>inflateInternal(inflater, R.layout.item_view_llm_survey_form, null, false, component);
  }

  public static ItemViewLlmSurveyFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewLlmSurveyFormBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_view_llm_survey_form for the cast to this type to hold.
    return (ItemViewLlmSurveyFormBinding)bind(component, view, R.layout.item_view_llm_survey_form);
  }
}
