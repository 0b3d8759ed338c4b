/*
 * Abstract binding base that declares no views or variables and only forwards its constructor
 * arguments to ViewDataBinding.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_table_of_contents, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class ActivityTableOfContentsBinding extends ViewDataBinding {
  protected ActivityTableOfContentsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
