/*
 * Binds the four option TextViews of the task options popup (edit, copy, move, delete) to public
 * final fields, so callers reach them without looking each view up. Callers get an instance from
 * inflate, which loads the popup_study_planner_task_options layout, or from bind, which wraps a
 * view already inflated from that layout. Both paths end in the androidx data binding framework,
 * which builds the concrete subclass. The fields are set once in the constructor and stay fixed
 * for the life of the binding.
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
 * Binding for the task options popup: edit, copy, move and delete.
 */
public abstract class PopupStudyPlannerTaskOptionsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView optionEditTask;

  @NonNull
  public final android.widget.TextView optionCopyTask;

  @NonNull
  public final android.widget.TextView optionMoveTask;

  @NonNull
  public final android.widget.TextView optionDeleteTask;

  /**
   * The subclass locates each view and passes it in this parameter order; the local field count
   * tells the base class how many observable fields it must track.
   */
  protected PopupStudyPlannerTaskOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView optionEditTask, android.widget.TextView optionCopyTask, android.widget.TextView optionMoveTask, android.widget.TextView optionDeleteTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionEditTask = optionEditTask;
    this.optionCopyTask = optionCopyTask;
    this.optionMoveTask = optionMoveTask;
    this.optionDeleteTask = optionDeleteTask;
  }

  @NonNull
  public static PopupStudyPlannerTaskOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so this overload gives the same result as the
    // four-argument one when no component has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupStudyPlannerTaskOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupStudyPlannerTaskOptionsBinding>inflateInternal(inflater, R.layout.popup_study_planner_task_options, root, attachToRoot, component);
  }

  @NonNull
  public static PopupStudyPlannerTaskOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupStudyPlannerTaskOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view has no parent until
    // the caller adds it to a container.
    return ViewDataBinding.<PopupStudyPlannerTaskOptionsBinding>inflateInternal(inflater, R.layout.popup_study_planner_task_options, null, false, component);
  }

  public static PopupStudyPlannerTaskOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupStudyPlannerTaskOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from popup_study_planner_task_options; the layout id lets the framework
    // choose the binding class that matches it.
    return (PopupStudyPlannerTaskOptionsBinding)bind(component, view, R.layout.popup_study_planner_task_options);
  }
}
