package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for testlet_mock_exam_description_item_layout, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class TestletMockExamDescriptionItemLayoutBinding extends ViewDataBinding {
  protected TestletMockExamDescriptionItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
