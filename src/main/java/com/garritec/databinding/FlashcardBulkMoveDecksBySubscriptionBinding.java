/*
 * Only forwards its constructor arguments to ViewDataBinding; the class is abstract, so a concrete
 * subclass is the sole way to obtain one.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for flashcard_bulk_move_decks_by_subscription, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class FlashcardBulkMoveDecksBySubscriptionBinding extends ViewDataBinding {
  protected FlashcardBulkMoveDecksBySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
