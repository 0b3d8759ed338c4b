/*
 * Abstract base that only passes the binding component, root view and local field count to
 * ViewDataBinding.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_interactive_ubook_syllabus_detail, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class FragmentInteractiveUbookSyllabusDetailBinding extends ViewDataBinding {
  /**
   * Both shown subclasses pass 0, so nothing is observed.
   */
  protected FragmentInteractiveUbookSyllabusDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
