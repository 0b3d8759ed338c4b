/*
 * Typed holder for the study-stats layout. It exposes the back icon and the bottom spacing view
 * and holds one bindable ObservableBoolean that the concrete subclass uses to drive a loading
 * indicator. The static factories all end in inflateInternal or bind with flashcard_study_stats.
 * setIsLoading is abstract so that the subclass can also start observing the new value.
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
import com.garritec.customcontrol.customviews.CustomTextView;

@SuppressWarnings("unused")
public abstract class FlashcardStudyStatsBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView backIcon;

  @NonNull
  public final View bottomSpacing;

  /**
   * May be null; the subclass treats null as false and hides the indicator.
   */
  @Bindable
  protected ObservableBoolean mIsLoading;

  /**
   * The subclass passes 1 as the local field count, reserving the slot that observes this boolean.
   */
  protected FlashcardStudyStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView backIcon, View bottomSpacing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.bottomSpacing = bottomSpacing;
  }

  /**
   * Replacing the ObservableBoolean also moves the subscription, so later set calls on the old
   * object no longer affect the view.
   */
  public abstract void setIsLoading(@Nullable ObservableBoolean isLoading);

  @Nullable
  public ObservableBoolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FlashcardStudyStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlashcardStudyStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root as part of inflation.
    return ViewDataBinding.<FlashcardStudyStatsBinding>inflateInternal(inflater, R.layout.flashcard_study_stats, root, attachToRoot, component);
  }

  @NonNull
  public static FlashcardStudyStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlashcardStudyStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlashcardStudyStatsBinding>inflateInternal(inflater, R.layout.flashcard_study_stats, null, false, component);
  }

  public static FlashcardStudyStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlashcardStudyStatsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FlashcardStudyStatsBinding)bind(component, view, R.layout.flashcard_study_stats);
  }
}
