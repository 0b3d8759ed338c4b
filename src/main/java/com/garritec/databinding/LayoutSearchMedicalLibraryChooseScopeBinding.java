/*
 * Abstract base with no fields, variables or factory methods; a concrete subclass reaches
 * ViewDataBinding only through this protected constructor.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_search_medical_library_choose_scope, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class LayoutSearchMedicalLibraryChooseScopeBinding extends ViewDataBinding {
  protected LayoutSearchMedicalLibraryChooseScopeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
