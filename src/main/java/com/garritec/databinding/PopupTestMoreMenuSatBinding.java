/*
 * Declares only a protected constructor and no inflate or bind factories, so instances exist only
 * through subclasses that pass in a root view.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for popup_test_more_menu_sat, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class PopupTestMoreMenuSatBinding extends ViewDataBinding {
  protected PopupTestMoreMenuSatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
