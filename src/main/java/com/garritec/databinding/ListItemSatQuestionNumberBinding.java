package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_item_sat_question_number, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class ListItemSatQuestionNumberBinding extends ViewDataBinding {
  protected ListItemSatQuestionNumberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
