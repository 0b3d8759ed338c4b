/*
 * Typed holder for the task-type order settings row: it exposes the task-name view and a
 * vertical-line view as final fields and keeps the bound TaskTypeSetting in mItem. All inflate and
 * bind overloads end in ViewDataBinding.inflateInternal or bind with the
 * study_planner_task_type_order_settings_item layout, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). setItem is abstract, so storing the item and rebinding
 * are left to a subclass.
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
import com.garritec.bean.TaskTypeSetting;
import com.garritec.customcontrol.customviews.CustomTextView;

public abstract class StudyPlannerTaskTypeOrderSettingsItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView taskNameTv;

  @NonNull
  public final CustomTextView verticalLine;

  /**
   * getItem returns whatever a subclass's setItem stored here, and null before that.
   */
  @Bindable
  protected TaskTypeSetting mItem;

  protected StudyPlannerTaskTypeOrderSettingsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView taskNameTv, CustomTextView verticalLine) {
    // _localFieldCount is how many observable fields the binding tracks; both views arrive already
    // located.
    super(_bindingComponent, _root, _localFieldCount);
    this.taskNameTv = taskNameTv;
    this.verticalLine = verticalLine;
  }

  public abstract void setItem(@Nullable TaskTypeSetting item);

  @Nullable
  public TaskTypeSetting getItem() {
    return mItem;
  }

  @NonNull
  public static StudyPlannerTaskTypeOrderSettingsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyPlannerTaskTypeOrderSettingsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the row is added to root, which may be null.
    return ViewDataBinding.<StudyPlannerTaskTypeOrderSettingsItemBinding>inflateInternal(inflater, R.layout.study_planner_task_type_order_settings_item, root, attachToRoot, component);
  }

  @NonNull
  public static StudyPlannerTaskTypeOrderSettingsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyPlannerTaskTypeOrderSettingsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the returned root view
    // itself.
    return ViewDataBinding.<StudyPlannerTaskTypeOrderSettingsItemBinding>inflateInternal(inflater, R.layout.study_planner_task_type_order_settings_item, null, false, component);
  }

  public static StudyPlannerTaskTypeOrderSettingsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyPlannerTaskTypeOrderSettingsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout; the result is cast to this binding type.
    return (StudyPlannerTaskTypeOrderSettingsItemBinding)bind(component, view, R.layout.study_planner_task_type_order_settings_item);
  }
}
