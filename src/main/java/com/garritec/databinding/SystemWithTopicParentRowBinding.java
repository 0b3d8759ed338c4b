/*
 * An abstract binding with no views or variables: its constructor only forwards the component,
 * root and field count to ViewDataBinding.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for system_with_topic_parent_row, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class SystemWithTopicParentRowBinding extends ViewDataBinding {
  protected SystemWithTopicParentRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
