package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for popup_study_planner_task_date_view_options, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class PopupStudyPlannerTaskDateViewOptionsBinding extends ViewDataBinding {
  protected PopupStudyPlannerTaskDateViewOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
