package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_study_planner_add_task_bottom_sheet, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class ActivityStudyPlannerAddTaskBottomSheetBinding extends ViewDataBinding {
  protected ActivityStudyPlannerAddTaskBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
