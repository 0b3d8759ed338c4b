/*
 * Exposes the close icon, the options icon and the task list of
 * study_planner_overdue_tasks_dialog. It holds two bindable observables, a loading flag and an
 * overdue task count, which are set through abstract setters the subclass implements. Instances
 * come from the inflate or bind factories, all keyed on that layout id, and the getters return the
 * stored observables exactly as given.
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
 * Binding for the overdue tasks sheet: close, the bulk options icon and the task list.
 */
public abstract class StudyPlannerOverdueTasksDialogBinding extends ViewDataBinding {
  /**
   * The three view fields are final and set once by the protected constructor.
   */
  @NonNull
  public final android.widget.TextView closeIcon;

  @NonNull
  public final android.widget.TextView moreIcon;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Holds an ObservableBoolean reference, not a plain value; setIsLoading replaces the reference,
   * and the field is null until then.
   */
  @Bindable
  protected androidx.databinding.ObservableBoolean mIsLoading;

  /**
   * Holds an ObservableInt reference, null until setOverdueTasksCount stores one.
   */
  @Bindable
  protected androidx.databinding.ObservableInt mOverdueTasksCount;

  protected StudyPlannerOverdueTasksDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView closeIcon, android.widget.TextView moreIcon, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.moreIcon = moreIcon;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass stores the observable and sets its own dirty bit 0.
   */
  public abstract void setIsLoading(@Nullable androidx.databinding.ObservableBoolean isLoading);

  @Nullable
  public androidx.databinding.ObservableBoolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * The subclass stores the observable and sets dirty bit 1.
   */
  public abstract void setOverdueTasksCount(@Nullable androidx.databinding.ObservableInt overdueTasksCount);

  @Nullable
  public androidx.databinding.ObservableInt getOverdueTasksCount() {
    return mOverdueTasksCount;
  }

  @NonNull
  public static StudyPlannerOverdueTasksDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the sheet is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyPlannerOverdueTasksDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload takes an explicit binding component.
    return ViewDataBinding.<StudyPlannerOverdueTasksDialogBinding>inflateInternal(inflater, R.layout.study_planner_overdue_tasks_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static StudyPlannerOverdueTasksDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyPlannerOverdueTasksDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StudyPlannerOverdueTasksDialogBinding>inflateInternal(inflater, R.layout.study_planner_overdue_tasks_dialog, null, false, component);
  }

  public static StudyPlannerOverdueTasksDialogBinding bind(@NonNull View view) {
    // Expects a view inflated from study_planner_overdue_tasks_dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyPlannerOverdueTasksDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding.
    return (StudyPlannerOverdueTasksDialogBinding)bind(component, view, R.layout.study_planner_overdue_tasks_dialog);
  }
}
