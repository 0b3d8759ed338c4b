/*
 * Base type for the fragment_mark_days_not_available binding; its constructor passes the
 * component, root view and field count unchanged to ViewDataBinding.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_mark_days_not_available, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class FragmentMarkDaysNotAvailableBinding extends ViewDataBinding {
  protected FragmentMarkDaysNotAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
