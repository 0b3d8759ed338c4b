/*
 * Abstract base for this dialog layout's bindings; it declares no views or variables and only
 * passes construction arguments to ViewDataBinding.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for sim_test_extended_time_dialog_layout, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class SimTestExtendedTimeDialogLayoutBinding extends ViewDataBinding {
  protected SimTestExtendedTimeDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
