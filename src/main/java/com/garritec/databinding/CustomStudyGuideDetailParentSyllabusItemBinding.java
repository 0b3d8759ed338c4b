/*
 * Abstract ViewDataBinding base whose constructor forwards its three arguments unchanged to the
 * superclass; CustomStudyGuideDetailParentSyllabusItemBindingImpl supplies the concrete behaviour.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for custom_study_guide_detail_parent_syllabus_item, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class CustomStudyGuideDetailParentSyllabusItemBinding extends ViewDataBinding {
  protected CustomStudyGuideDetailParentSyllabusItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
