package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for create_test_subjects_for_performance_fragment, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class CreateTestSubjectsForPerformanceFragmentBinding extends ViewDataBinding {
  protected CreateTestSubjectsForPerformanceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
