/*
 * Abstract ViewDataBinding base with no view fields and no variables; its single constructor only
 * forwards the component, root view and observed-field count to the superclass.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for deck_with_top_flashcards_fragment, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class DeckWithTopFlashcardsFragmentBinding extends ViewDataBinding {
  protected DeckWithTopFlashcardsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
