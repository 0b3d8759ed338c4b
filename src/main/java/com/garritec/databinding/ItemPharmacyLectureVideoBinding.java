/*
 * Declares an abstract ViewDataBinding with no view fields and no factory methods; its one
 * constructor forwards the component, root view and local-field count to the superclass unchanged.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_pharmacy_lecture_video, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class ItemPharmacyLectureVideoBinding extends ViewDataBinding {
  protected ItemPharmacyLectureVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
