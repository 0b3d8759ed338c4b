/*
 * Abstract base for the layout's binding. Its constructor only forwards the binding component,
 * root view and observable slot count to ViewDataBinding, and
 * FlashcardViewPagerRecyclerBindingImpl supplies the empty overrides.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for flashcard_view_pager_recycler, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class FlashcardViewPagerRecyclerBinding extends ViewDataBinding {
  protected FlashcardViewPagerRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
