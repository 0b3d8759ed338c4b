/*
 * Abstract base for bindings of this layout; it adds no views or variables and hands every
 * constructor argument to ViewDataBinding unchanged.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for sim_performance_section_range_tags, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class SimPerformanceSectionRangeTagsBinding extends ViewDataBinding {
  protected SimPerformanceSectionRangeTagsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
