/*
 * Abstract base for the pharmacy_lecture_list_parent_item binding; its constructor passes the
 * component, root view and observed-field count straight through to ViewDataBinding.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for pharmacy_lecture_list_parent_item, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class PharmacyLectureListParentItemBinding extends ViewDataBinding {
  protected PharmacyLectureListParentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
