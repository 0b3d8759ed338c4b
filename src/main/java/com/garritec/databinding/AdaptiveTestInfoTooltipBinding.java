/*
 * Abstract base that passes the binding component, the root view and the local field count
 * straight up to ViewDataBinding and declares nothing else.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for adaptive_test_info_tooltip, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class AdaptiveTestInfoTooltipBinding extends ViewDataBinding {
  protected AdaptiveTestInfoTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
