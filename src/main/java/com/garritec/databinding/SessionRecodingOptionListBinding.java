/*
 * Abstract ViewDataBinding base whose only constructor hands the binding component, root view and
 * local field count to the parent unchanged.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for session_recoding_option_list, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class SessionRecodingOptionListBinding extends ViewDataBinding {
  protected SessionRecodingOptionListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
