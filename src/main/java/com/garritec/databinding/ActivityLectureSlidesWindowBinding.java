/*
 * Abstract binding base with no fields of its own; the constructor passes the component, root and
 * local field count straight to ViewDataBinding.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_lecture_slides_window, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class ActivityLectureSlidesWindowBinding extends ViewDataBinding {
  protected ActivityLectureSlidesWindowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
