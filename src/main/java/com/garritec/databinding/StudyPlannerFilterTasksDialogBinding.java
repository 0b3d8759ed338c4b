/*
 * Exposes the five views of study_planner_filter_tasks_dialog as final fields and builds the
 * binding through the inflate and bind factories, all keyed on that layout id. It declares no
 * bindable variable, so nothing reaches these views through the binding's variables. The two
 * RecyclerViews and the three controls are used directly through the fields.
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

/**
 * Binding for the filter sheet: the task type and task status lists, reset, apply and close.
 */
public abstract class StudyPlannerFilterTasksDialogBinding extends ViewDataBinding {
  /**
   * The protected constructor sets all five fields once, in the order the subclass passes them.
   */
  @NonNull
  public final android.widget.TextView closeIcon;

  @NonNull
  public final android.widget.TextView resetFiltersTv;

  /**
   * Each list is its own RecyclerView and needs its own adapter and layout manager before it shows
   * rows.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView taskTypesRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView taskStatusRecyclerView;

  @NonNull
  public final android.widget.Button applyChanges;

  protected StudyPlannerFilterTasksDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView closeIcon, android.widget.TextView resetFiltersTv, androidx.recyclerview.widget.RecyclerView taskTypesRecyclerView, androidx.recyclerview.widget.RecyclerView taskStatusRecyclerView, android.widget.Button applyChanges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.resetFiltersTv = resetFiltersTv;
    this.taskTypesRecyclerView = taskTypesRecyclerView;
    this.taskStatusRecyclerView = taskStatusRecyclerView;
    this.applyChanges = applyChanges;
  }

  @NonNull
  public static StudyPlannerFilterTasksDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the sheet is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyPlannerFilterTasksDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload takes an explicit binding component.
    return ViewDataBinding.<StudyPlannerFilterTasksDialogBinding>inflateInternal(inflater, R.layout.study_planner_filter_tasks_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static StudyPlannerFilterTasksDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyPlannerFilterTasksDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StudyPlannerFilterTasksDialogBinding>inflateInternal(inflater, R.layout.study_planner_filter_tasks_dialog, null, false, component);
  }

  public static StudyPlannerFilterTasksDialogBinding bind(@NonNull View view) {
    // Expects a view inflated from study_planner_filter_tasks_dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyPlannerFilterTasksDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding.
    return (StudyPlannerFilterTasksDialogBinding)bind(component, view, R.layout.study_planner_filter_tasks_dialog);
  }
}
