/*
 * Abstract binding for the decks_by_subscription layout that exposes its LinearLayout and TextView
 * as public final fields and offers static factories. The inflate overloads without a component
 * pass DataBindingUtil's default component on to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with R.layout.decks_by_subscription; bind wraps a view already
 * inflated from that layout.
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garritec.R;

@SuppressWarnings("unused")
public abstract class DecksBySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout studyDeckList;

  @NonNull
  public final android.widget.TextView subscriptionName;

  /**
   * Only the concrete subclass calls this, after it has found both views; the fields are assigned
   * once and never change.
   */
  protected DecksBySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout studyDeckList,
      android.widget.TextView subscriptionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.studyDeckList = studyDeckList;
    this.subscriptionName = subscriptionName;
  }

  @NonNull
  public static DecksBySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecksBySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; a null root means it is not attached.
    return ViewDataBinding.<DecksBySubscriptionBinding>inflateInternal(inflater, R.layout.decks_by_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static DecksBySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecksBySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return ViewDataBinding.<DecksBySubscriptionBinding>inflateInternal(inflater, R.layout.decks_by_subscription, null, false, component);
  }

  public static DecksBySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DecksBySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from
    // decks_by_subscription.
    return (DecksBySubscriptionBinding)bind(component, view, R.layout.decks_by_subscription);
  }
}
