/*
 * Abstract binding type that holds no views and no variables; its constructor passes component,
 * root and local field count unchanged to ViewDataBinding.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for linked_qbank_item, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class LinkedQbankItemBinding extends ViewDataBinding {
  protected LinkedQbankItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
