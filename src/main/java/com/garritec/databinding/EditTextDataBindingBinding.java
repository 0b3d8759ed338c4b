/*
 * Offers only a protected constructor that forwards its three arguments to ViewDataBinding; being
 * abstract, it exists only as a subclass.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for edit_text_data_binding, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class EditTextDataBindingBinding extends ViewDataBinding {
  protected EditTextDataBindingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
