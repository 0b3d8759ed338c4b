/*
 * Abstract base that PreviousTestToolbarBindingImpl extends. It holds no members and passes its
 * three constructor arguments straight to ViewDataBinding.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for previous_test_toolbar, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class PreviousTestToolbarBinding extends ViewDataBinding {
  protected PreviousTestToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
