package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_study_planner_calendar_tasks_list, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class FragmentStudyPlannerCalendarTasksListBinding extends ViewDataBinding {
  protected FragmentStudyPlannerCalendarTasksListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
