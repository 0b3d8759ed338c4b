/*
 * Abstract base for this layout's bindings; it adds no view references or variables and only
 * forwards construction to ViewDataBinding.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for show_deleted_notes_settings, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class ShowDeletedNotesSettingsBinding extends ViewDataBinding {
  /**
   * Arguments pass through to ViewDataBinding without change.
   */
  protected ShowDeletedNotesSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
