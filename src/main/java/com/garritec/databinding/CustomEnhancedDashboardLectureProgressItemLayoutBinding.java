/*
 * Abstract binding type providing only a constructor that forwards the binding component, root
 * view and observed-field count to ViewDataBinding, so all binding behavior comes from concrete
 * subclasses.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for custom_enhanced_dashboard_lecture_progress_item_layout, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class CustomEnhancedDashboardLectureProgressItemLayoutBinding extends ViewDataBinding {
  protected CustomEnhancedDashboardLectureProgressItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
