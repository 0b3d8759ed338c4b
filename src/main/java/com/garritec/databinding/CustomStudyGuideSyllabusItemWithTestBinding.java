/*
 * Abstract ViewDataBinding base whose constructor forwards its three arguments unchanged to the
 * superclass; CustomStudyGuideSyllabusItemWithTestBindingImpl supplies the concrete behaviour.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for custom_study_guide_syllabus_item_with_test, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class CustomStudyGuideSyllabusItemWithTestBinding extends ViewDataBinding {
  protected CustomStudyGuideSyllabusItemWithTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
