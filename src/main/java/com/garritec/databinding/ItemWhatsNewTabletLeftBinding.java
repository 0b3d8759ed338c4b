package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_whats_new_tablet_left, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class ItemWhatsNewTabletLeftBinding extends ViewDataBinding {
  protected ItemWhatsNewTabletLeftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
