package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for study_planner_overdue_tasks_dialog, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class StudyPlannerOverdueTasksDialogBinding extends ViewDataBinding {
  protected StudyPlannerOverdueTasksDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
