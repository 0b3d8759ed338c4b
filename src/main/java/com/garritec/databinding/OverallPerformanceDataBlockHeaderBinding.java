/*
 * Abstract data-binding base adding no members beyond a protected constructor that hands
 * component, root and local field count to ViewDataBinding.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for overall_performance_data_block_header, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class OverallPerformanceDataBlockHeaderBinding extends ViewDataBinding {
  protected OverallPerformanceDataBlockHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
