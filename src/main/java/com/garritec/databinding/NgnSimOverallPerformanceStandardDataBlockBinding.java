/*
 * Adds no factory methods of its own, so an instance comes from a subclass constructor; this
 * constructor only forwards component, root and watched-field count to ViewDataBinding.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for ngn_sim_overall_performance_standard_data_block, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class NgnSimOverallPerformanceStandardDataBlockBinding extends ViewDataBinding {
  protected NgnSimOverallPerformanceStandardDataBlockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
