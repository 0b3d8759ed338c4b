/*
 * Declares the binding for layout_set_up_study_plan, exposing the label, description and button
 * text views of that layout as final fields; it declares no data variables. The inflate overloads
 * create the layout, optionally under a parent, and the bind overloads wrap a root view that is
 * already inflated. Overloads lacking a component fall back to DataBindingUtil's default
 * component.
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garritec.R;
import com.garritec.customcontrol.customviews.CustomTextView;

public abstract class LayoutSetUpStudyPlanBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView setUpYourStudyPlanButton;

  @NonNull
  public final CustomTextView setUpYourStudyPlanDescription;

  @NonNull
  public final CustomTextView studyPlanLabelTv;

  protected LayoutSetUpStudyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView setUpYourStudyPlanButton, CustomTextView setUpYourStudyPlanDescription,
      CustomTextView studyPlanLabelTv) {
    // The views arrive already resolved, so these fields are set once here and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.setUpYourStudyPlanButton = setUpYourStudyPlanButton;
    this.setUpYourStudyPlanDescription = setUpYourStudyPlanDescription;
    this.studyPlanLabelTv = studyPlanLabelTv;
  }

  @NonNull
  public static LayoutSetUpStudyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new tree is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSetUpStudyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSetUpStudyPlanBinding>inflateInternal(inflater, R.layout.layout_set_up_study_plan, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSetUpStudyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSetUpStudyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach getRoot() to a hierarchy itself.
    return ViewDataBinding.<LayoutSetUpStudyPlanBinding>inflateInternal(inflater, R.layout.layout_set_up_study_plan, null, false, component);
  }

  @NonNull
  public static LayoutSetUpStudyPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSetUpStudyPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by layout_set_up_study_plan, so view must be the root of that layout for
    // the cast to hold.
    return (LayoutSetUpStudyPlanBinding)bind(component, view, R.layout.layout_set_up_study_plan);
  }
}
