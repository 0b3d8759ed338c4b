/*
 * Defines the public API for the task type row: the check box, the tick mark text and the name
 * text as final fields, plus two bindable variables. It also offers static inflate and bind entry
 * points that all use the same layout resource. The setters are abstract. The concrete subclass
 * records each value, marks it dirty and schedules a rebind, and that rebind derives the row's
 * visibility from both variables.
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
 * Binding for one task type row of a plan card: its check box, tick mark and name.
 */
public abstract class StudyPlannerTaskTypeViewItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox taskTypeOptionCheckBox;

  @NonNull
  public final android.widget.TextView checkMarkIcon;

  @NonNull
  public final android.widget.TextView txtTaskTypeName;

  /**
   * The id this row stands for. During binding it is compared with the selected id, and null is
   * read as 0.
   */
  @Bindable
  protected java.lang.Integer mPlanTypeId;

  /**
   * The selection is held as an observable, so a set() on the same instance updates the row
   * without the variable being set again.
   */
  @Bindable
  protected androidx.databinding.ObservableInt mSelectedPlanTypeId;

  /**
   * Only the concrete subclass calls this, passing views already taken from the mapped tree; the
   * local field count sizes the observer slots.
   */
  protected StudyPlannerTaskTypeViewItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox taskTypeOptionCheckBox, android.widget.TextView checkMarkIcon, android.widget.TextView txtTaskTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskTypeOptionCheckBox = taskTypeOptionCheckBox;
    this.checkMarkIcon = checkMarkIcon;
    this.txtTaskTypeName = txtTaskTypeName;
  }

  /**
   * Stores the id and schedules a rebind, so the view changes on the next binding pass, not during
   * this call.
   */
  public abstract void setPlanTypeId(@Nullable java.lang.Integer planTypeId);

  @Nullable
  public java.lang.Integer getPlanTypeId() {
    return mPlanTypeId;
  }

  public abstract void setSelectedPlanTypeId(@Nullable androidx.databinding.ObservableInt selectedPlanTypeId);

  @Nullable
  public androidx.databinding.ObservableInt getSelectedPlanTypeId() {
    return mSelectedPlanTypeId;
  }

  /**
   * Passes the default component from DataBindingUtil, which is null unless one was set.
   */
  @NonNull
  public static StudyPlannerTaskTypeViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyPlannerTaskTypeViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root, but the binding is still returned, not
    // root.
    return ViewDataBinding.<StudyPlannerTaskTypeViewItemLayoutBinding>inflateInternal(inflater, R.layout.study_planner_task_type_view_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StudyPlannerTaskTypeViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyPlannerTaskTypeViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params do not apply until the caller adds
    // the view to one.
    return ViewDataBinding.<StudyPlannerTaskTypeViewItemLayoutBinding>inflateInternal(inflater, R.layout.study_planner_task_type_view_item_layout, null, false, component);
  }

  public static StudyPlannerTaskTypeViewItemLayoutBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout; if the root is already tagged with a
    // binding, that binding is returned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyPlannerTaskTypeViewItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (StudyPlannerTaskTypeViewItemLayoutBinding)bind(component, view, R.layout.study_planner_task_type_view_item_layout);
  }
}
