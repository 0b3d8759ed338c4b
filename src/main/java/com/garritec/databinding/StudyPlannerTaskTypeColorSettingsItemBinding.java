/*
 * Typed holder for the task-type color settings row: it exposes the divider, edit icon, tag icon
 * and task-name view as final fields and keeps the bound TaskTypeSetting in mItem. All inflate and
 * bind overloads end in ViewDataBinding.inflateInternal or bind with the
 * study_planner_task_type_color_settings_item layout, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). setItem is abstract; the concrete subclass marks the item
 * dirty and rebinds.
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

public abstract class StudyPlannerTaskTypeColorSettingsItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final CustomTextView editIcon;

  @NonNull
  public final CustomTextView tagIcon;

  @NonNull
  public final CustomTextView taskNameTv;

  @Bindable
  protected TaskTypeSetting mItem;

  protected StudyPlannerTaskTypeColorSettingsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, CustomTextView editIcon, CustomTextView tagIcon,
      CustomTextView taskNameTv) {
    // _localFieldCount is the number of observable fields the binding tracks; the views are
    // already located by the subclass before they arrive here.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.editIcon = editIcon;
    this.tagIcon = tagIcon;
    this.taskNameTv = taskNameTv;
  }

  public abstract void setItem(@Nullable TaskTypeSetting item);

  @Nullable
  public TaskTypeSetting getItem() {
    return mItem;
  }

  @NonNull
  public static StudyPlannerTaskTypeColorSettingsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated row is added to root; root may be null, in which case
    // nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyPlannerTaskTypeColorSettingsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<StudyPlannerTaskTypeColorSettingsItemBinding>inflateInternal(inflater, R.layout.study_planner_task_type_color_settings_item, root, attachToRoot, component);
  }

  @NonNull
  public static StudyPlannerTaskTypeColorSettingsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyPlannerTaskTypeColorSettingsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StudyPlannerTaskTypeColorSettingsItemBinding>inflateInternal(inflater, R.layout.study_planner_task_type_color_settings_item, null, false, component);
  }

  public static StudyPlannerTaskTypeColorSettingsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyPlannerTaskTypeColorSettingsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout; the result is cast to this binding type.
    return (StudyPlannerTaskTypeColorSettingsItemBinding)bind(component, view, R.layout.study_planner_task_type_color_settings_item);
  }
}
