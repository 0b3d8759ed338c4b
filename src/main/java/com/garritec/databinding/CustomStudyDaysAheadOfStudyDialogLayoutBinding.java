/*
 * Abstract ViewDataBinding base whose constructor forwards its three arguments unchanged to the
 * superclass; CustomStudyDaysAheadOfStudyDialogLayoutBindingImpl supplies the concrete behaviour.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for custom_study_days_ahead_of_study_dialog_layout, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class CustomStudyDaysAheadOfStudyDialogLayoutBinding extends ViewDataBinding {
  protected CustomStudyDaysAheadOfStudyDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
