/*
 * Abstract binding with no view fields or variables, extended by two concrete classes; the
 * constructor just hands the component, root and field count to ViewDataBinding.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for lectures_list_fragment, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class LecturesListFragmentBinding extends ViewDataBinding {
  protected LecturesListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
