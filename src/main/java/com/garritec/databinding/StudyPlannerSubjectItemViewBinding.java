/*
 * Holds typed references to the checkbox and two text views of the study planner subject row, and
 * offers static ways to inflate that layout or bind a view already inflated from it. Each
 * non-deprecated overload passes DataBindingUtil's default component to its deprecated twin. That
 * twin hands the layout id to ViewDataBinding, which builds the concrete binding; the constructor
 * only stores the views it is given.
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garritec.R;
import com.garritec.customcontrol.customviews.CustomTextView;

public abstract class StudyPlannerSubjectItemViewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox subjectCheckBox;

  @NonNull
  public final CustomTextView subjectTextView;

  @NonNull
  public final CustomTextView verticalLine;

  protected StudyPlannerSubjectItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox subjectCheckBox, CustomTextView subjectTextView,
      CustomTextView verticalLine) {
    // _localFieldCount is the number of observable fields the concrete binding will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.subjectCheckBox = subjectCheckBox;
    this.subjectTextView = subjectTextView;
    this.verticalLine = verticalLine;
  }

  @NonNull
  public static StudyPlannerSubjectItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyPlannerSubjectItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The subject row layout id is what ties the inflated tree to this binding type.
    return ViewDataBinding.<StudyPlannerSubjectItemViewBinding>inflateInternal(inflater, R.layout.study_planner_subject_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static StudyPlannerSubjectItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyPlannerSubjectItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the row takes no layout parameters from a container and is not attached.
    return ViewDataBinding.<StudyPlannerSubjectItemViewBinding>inflateInternal(inflater, R.layout.study_planner_subject_item_view, null, false, component);
  }

  public static StudyPlannerSubjectItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyPlannerSubjectItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the subject row layout.
    return (StudyPlannerSubjectItemViewBinding)bind(component, view, R.layout.study_planner_subject_item_view);
  }
}
