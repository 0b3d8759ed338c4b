/*
 * Abstract binding that holds the seven views of the task sheet as public final fields and offers
 * the factory methods that build a binding or attach one. The constructor stores each view in the
 * order the subclass maps them. The inflate and bind overloads without a component forward, with
 * DataBindingUtil's default component, to the deprecated overloads that take one explicitly.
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
 * Binding for the add, edit and copy task sheet: the task's name, units, date and repeat end date.
 */
public abstract class ActivityStudyPlannerAddTaskBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * Text inputs for the task name and its unit total. This class only holds them and never reads
   * or checks their text.
   */
  @NonNull
  public final android.widget.EditText taskNameEt;

  @NonNull
  public final android.widget.EditText totalUnitsEt;

  /**
   * Plain TextViews, not inputs, for the two dates; nothing here sets their text.
   */
  @NonNull
  public final android.widget.TextView startDateTv;

  @NonNull
  public final android.widget.TextView endDateTv;

  @NonNull
  public final android.widget.Button cancelButton;

  @NonNull
  public final android.widget.Button saveButton;

  /**
   * Every view argument is stored as given. The subclass passes them from slots 1 to 7 of its
   * bindings array, in parameter order.
   */
  protected ActivityStudyPlannerAddTaskBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleTv, android.widget.EditText taskNameEt, android.widget.EditText totalUnitsEt, android.widget.TextView startDateTv, android.widget.TextView endDateTv, android.widget.Button cancelButton, android.widget.Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.taskNameEt = taskNameEt;
    this.totalUnitsEt = totalUnitsEt;
    this.startDateTv = startDateTv;
    this.endDateTv = endDateTv;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
  }

  @NonNull
  public static ActivityStudyPlannerAddTaskBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyPlannerAddTaskBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_study_planner_add_task_bottom_sheet. With attachToRoot false, the parent
    // only provides layout params and the view comes back unattached.
    return ViewDataBinding.<ActivityStudyPlannerAddTaskBottomSheetBinding>inflateInternal(inflater, R.layout.activity_study_planner_add_task_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudyPlannerAddTaskBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyPlannerAddTaskBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyPlannerAddTaskBottomSheetBinding>inflateInternal(inflater, R.layout.activity_study_planner_add_task_bottom_sheet, null, false, component);
  }

  public static ActivityStudyPlannerAddTaskBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyPlannerAddTaskBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from this layout.
    return (ActivityStudyPlannerAddTaskBottomSheetBinding)bind(component, view, R.layout.activity_study_planner_add_task_bottom_sheet);
  }
}
