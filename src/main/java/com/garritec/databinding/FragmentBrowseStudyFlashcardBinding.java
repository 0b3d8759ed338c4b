/*
 * Abstract binding for fragment_browse_study_flashcard. It exposes the deck list container and the
 * no-decks TextView, keeps the isLoading observable in mIsLoading, and offers inflate and bind
 * factories. setIsLoading is abstract, so the concrete subclass can watch the observable before
 * storing it. getIsLoading only reads the field, which stays null until a value is set.
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import com.garritec.R;

@SuppressWarnings("unused")
public abstract class FragmentBrowseStudyFlashcardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout decksBySubscriptionList;

  @NonNull
  public final android.widget.TextView noDecksTV;

  /**
   * Set by FragmentBrowseStudyFlashcardBindingImpl.setIsLoading, which also registers it for
   * change callbacks.
   */
  @Bindable
  protected ObservableBoolean mIsLoading;

  /**
   * Stores the two views as given. The concrete subclass passes a slot count of 1 for the
   * isLoading observable.
   */
  protected FragmentBrowseStudyFlashcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout decksBySubscriptionList,
      android.widget.TextView noDecksTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decksBySubscriptionList = decksBySubscriptionList;
    this.noDecksTV = noDecksTV;
  }

  public abstract void setIsLoading(@Nullable ObservableBoolean isLoading);

  @Nullable
  public ObservableBoolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * attachToRoot true adds the inflated root to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentBrowseStudyFlashcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowseStudyFlashcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowseStudyFlashcardBinding>inflateInternal(inflater, R.layout.fragment_browse_study_flashcard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentBrowseStudyFlashcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowseStudyFlashcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowseStudyFlashcardBinding>inflateInternal(inflater, R.layout.fragment_browse_study_flashcard, null, false, component);
  }

  /**
   * Returns a binding for a view already inflated from this layout.
   */
  public static FragmentBrowseStudyFlashcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowseStudyFlashcardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBrowseStudyFlashcardBinding)bind(component, view, R.layout.fragment_browse_study_flashcard);
  }
}
