/*
 * Abstract binding type with nothing beyond its constructor, which hands the component, the root
 * view and the local field count to ViewDataBinding.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for flashcard_quizzes_study_deck_cardview, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class FlashcardQuizzesStudyDeckCardviewBinding extends ViewDataBinding {
  protected FlashcardQuizzesStudyDeckCardviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
