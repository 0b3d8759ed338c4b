/*
 * Base binding type with no views and no bindable variables; it only passes the component, root
 * and observable slot count to ViewDataBinding.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for reset_undo_snackbar, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class ResetUndoSnackbarBinding extends ViewDataBinding {
  protected ResetUndoSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
