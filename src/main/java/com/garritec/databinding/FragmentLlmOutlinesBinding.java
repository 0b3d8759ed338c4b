package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_llm_outlines, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class FragmentLlmOutlinesBinding extends ViewDataBinding {
  protected FragmentLlmOutlinesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
