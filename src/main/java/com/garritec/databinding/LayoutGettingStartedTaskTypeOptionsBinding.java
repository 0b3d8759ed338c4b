/*
 * Only passes its component, root and tracked-field count on to ViewDataBinding;
 * LayoutGettingStartedTaskTypeOptionsBindingImpl, the shown subclass, always gives 0 as the count.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_getting_started_task_type_options, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class LayoutGettingStartedTaskTypeOptionsBinding extends ViewDataBinding {
  protected LayoutGettingStartedTaskTypeOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
