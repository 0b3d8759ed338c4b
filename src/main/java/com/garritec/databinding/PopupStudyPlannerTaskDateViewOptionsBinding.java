/*
 * Typed access to the popup_study_planner_task_date_view_options layout: four option TextViews are
 * exposed as final fields, and one StudyPlannerDateHeader item is held as a bindable variable. The
 * subclass finds the views, passes them to the constructor and implements setItem, while getItem
 * simply reads the stored field. The inflate and bind overloads build or wrap the view tree, and
 * the short ones add DataBindingUtil's default component.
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
 * Binding for a day header's options popup: mark all done or undone, move all, delete the custom tasks.
 */
public abstract class PopupStudyPlannerTaskDateViewOptionsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView optionMarkAllAsComplete;

  @NonNull
  public final android.widget.TextView optionMarkAllAsIncomplete;

  @NonNull
  public final android.widget.TextView optionMoveAllTasks;

  @NonNull
  public final android.widget.TextView optionDeleteAllCustomTasks;

  /**
   * Written by setItem in the subclass and read by getItem; it stays null until set.
   */
  @Bindable
  protected com.garritec.bean.StudyPlannerDateHeader mItem;

  /**
   * Parameter order must match the subclass's bindings array: slots 1 to 4 in the order complete,
   * incomplete, move, delete.
   */
  protected PopupStudyPlannerTaskDateViewOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView optionMarkAllAsComplete, android.widget.TextView optionMarkAllAsIncomplete, android.widget.TextView optionMoveAllTasks, android.widget.TextView optionDeleteAllCustomTasks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionMarkAllAsComplete = optionMarkAllAsComplete;
    this.optionMarkAllAsIncomplete = optionMarkAllAsIncomplete;
    this.optionMoveAllTasks = optionMoveAllTasks;
    this.optionDeleteAllCustomTasks = optionDeleteAllCustomTasks;
  }

  /**
   * The subclass stores the item, marks it dirty and notifies listeners; null is accepted.
   */
  public abstract void setItem(@Nullable com.garritec.bean.StudyPlannerDateHeader item);

  @Nullable
  public com.garritec.bean.StudyPlannerDateHeader getItem() {
    return mItem;
  }

  /**
   * attachToRoot false lets root only provide layout parameters.
   */
  @NonNull
  public static PopupStudyPlannerTaskDateViewOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupStudyPlannerTaskDateViewOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupStudyPlannerTaskDateViewOptionsBinding>inflateInternal(inflater, R.layout.popup_study_planner_task_date_view_options, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree is not attached and has no container layout parameters.
   */
  @NonNull
  public static PopupStudyPlannerTaskDateViewOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupStudyPlannerTaskDateViewOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupStudyPlannerTaskDateViewOptionsBinding>inflateInternal(inflater, R.layout.popup_study_planner_task_date_view_options, null, false, component);
  }

  /**
   * view must be the root of this layout, since the result is cast to this type.
   */
  public static PopupStudyPlannerTaskDateViewOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupStudyPlannerTaskDateViewOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupStudyPlannerTaskDateViewOptionsBinding)bind(component, view, R.layout.popup_study_planner_task_date_view_options);
  }
}
