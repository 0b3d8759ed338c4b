/*
 * Abstract ViewDataBinding base whose only member is a constructor forwarding the binding
 * component, root view and local field count to the parent.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for see_all_flashcards_by_category_fragment, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class SeeAllFlashcardsByCategoryFragmentBinding extends ViewDataBinding {
  protected SeeAllFlashcardsByCategoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
