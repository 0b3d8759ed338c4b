/*
 * Abstract base for a binding with no views or variables; its only member is a constructor that
 * forwards the component, the root and the local field count to ViewDataBinding.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_search_in_article_bar, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class LayoutSearchInArticleBarBinding extends ViewDataBinding {
  protected LayoutSearchInArticleBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
