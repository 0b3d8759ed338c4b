/*
 * Abstract binding type limited to a constructor that forwards the binding component, root view
 * and observed-field count to ViewDataBinding; each binding method comes from a concrete subclass.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for custom_add_task_multi_select_item, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class CustomAddTaskMultiSelectItemBinding extends ViewDataBinding {
  protected CustomAddTaskMultiSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
