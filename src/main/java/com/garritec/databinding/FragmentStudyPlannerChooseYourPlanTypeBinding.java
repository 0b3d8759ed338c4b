package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_study_planner_choose_your_plan_type, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class FragmentStudyPlannerChooseYourPlanTypeBinding extends ViewDataBinding {
  protected FragmentStudyPlannerChooseYourPlanTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
