/*
 * Abstract ViewDataBinding base with only a constructor, which forwards the binding component,
 * root view and local field count unchanged; CustomRadioButtonWithInputBindingImpl is the concrete
 * type.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for custom_radio_button_with_input, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class CustomRadioButtonWithInputBinding extends ViewDataBinding {
  protected CustomRadioButtonWithInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
