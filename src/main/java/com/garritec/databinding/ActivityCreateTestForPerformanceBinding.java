package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_create_test_for_performance, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class ActivityCreateTestForPerformanceBinding extends ViewDataBinding {
  protected ActivityCreateTestForPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
