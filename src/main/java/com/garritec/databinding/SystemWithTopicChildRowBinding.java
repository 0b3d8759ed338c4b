/*
 * An abstract binding with no views or variables: its constructor only forwards the component,
 * root and field count to ViewDataBinding.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for system_with_topic_child_row, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class SystemWithTopicChildRowBinding extends ViewDataBinding {
  protected SystemWithTopicChildRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
