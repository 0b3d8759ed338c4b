/*
 * Typed handle on the study_deck_cardview layout, exposing the deck name and the new, learning and
 * review count text views as final fields. It carries no variables, so any text in these views
 * must be set through the fields. The overloads without a component add DataBindingUtil's default
 * and forward to the deprecated ones, which pass R.layout.study_deck_cardview to ViewDataBinding.
 * Callers hold this abstract type whichever implementation is returned.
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
public abstract class StudyDeckCardviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView deckName;

  @NonNull
  public final android.widget.TextView learningCount;

  @NonNull
  public final android.widget.TextView newCount;

  @NonNull
  public final android.widget.TextView reviewCount;

  /**
   * Parameters come in name order, not slot order; each subclass matches slots to parameters.
   */
  protected StudyDeckCardviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView deckName,
      android.widget.TextView learningCount,
      android.widget.TextView newCount,
      android.widget.TextView reviewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deckName = deckName;
    this.learningCount = learningCount;
    this.newCount = newCount;
    this.reviewCount = reviewCount;
  }

  @NonNull
  public static StudyDeckCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyDeckCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudyDeckCardviewBinding>inflateInternal(inflater, R.layout.study_deck_cardview, root, attachToRoot, component);
  }

  @NonNull
  public static StudyDeckCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyDeckCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the card root comes back unattached, and the
    // caller adds it to a parent itself.
    return ViewDataBinding.<StudyDeckCardviewBinding>inflateInternal(inflater, R.layout.study_deck_cardview, null, false, component);
  }

  /**
   * Builds the binding from an already inflated card view instead of inflating a new one.
   */
  public static StudyDeckCardviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyDeckCardviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (StudyDeckCardviewBinding)bind(component, view, R.layout.study_deck_cardview);
  }
}
