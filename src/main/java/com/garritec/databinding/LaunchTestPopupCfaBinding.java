/*
 * Adds nothing beyond ViewDataBinding: the constructor forwards its three arguments, and
 * LaunchTestPopupCfaBindingImpl always passes 0 tracked fields.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for launch_test_popup_cfa, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class LaunchTestPopupCfaBinding extends ViewDataBinding {
  protected LaunchTestPopupCfaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
