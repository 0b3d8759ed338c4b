/*
 * Abstract base for the passage_preview_popup_activity binding, passing the binding component,
 * root view and field count unchanged to ViewDataBinding; it adds no members.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for passage_preview_popup_activity, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class PassagePreviewPopupActivityBinding extends ViewDataBinding {
  protected PassagePreviewPopupActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
