/*
 * Passes its three constructor arguments straight to ViewDataBinding and adds nothing else, not
 * even an inflate or bind factory, so only subclasses create it.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for non_edit_text_data_binding, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class NonEditTextDataBindingBinding extends ViewDataBinding {
  protected NonEditTextDataBindingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
