/*
 * Abstract base whose only member is a constructor that forwards the binding component, root view
 * and local field count to ViewDataBinding.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for cfa_info_popup_alert_dialog, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class CfaInfoPopupAlertDialogBinding extends ViewDataBinding {
  protected CfaInfoPopupAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
