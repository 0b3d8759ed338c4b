package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for custom_aamc_score_pop_up_layout, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class CustomAamcScorePopUpLayoutBinding extends ViewDataBinding {
  protected CustomAamcScorePopUpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
