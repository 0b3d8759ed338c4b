/*
 * Declares the typed binding for the custom_dialog_early_access_feature_warning layout, exposing
 * its close button, title and message views, with static inflate and bind factories that route
 * through ViewDataBinding using that layout id.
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
import com.garritec.customcontrol.customviews.CustomTextView;

@SuppressWarnings("unused")
public abstract class CustomDialogEarlyAccessFeatureWarningBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from a subclass's bindings array, like messageTv and titleTv.
   */
  @NonNull
  public final CustomTextView closeButton;

  @NonNull
  public final CustomTextView messageTv;

  @NonNull
  public final CustomTextView titleTv;

  /**
   * Takes no variables beyond the three views; the local field count says how many observables a
   * subclass tracks.
   */
  protected CustomDialogEarlyAccessFeatureWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView closeButton, CustomTextView messageTv,
      CustomTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.messageTv = messageTv;
    this.titleTv = titleTv;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component.
   */
  @NonNull
  public static CustomDialogEarlyAccessFeatureWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.custom_dialog_early_access_feature_warning and lets the mapper build the
   * matching concrete binding.
   */
  @Deprecated
  @NonNull
  public static CustomDialogEarlyAccessFeatureWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<CustomDialogEarlyAccessFeatureWarningBinding>inflateInternal(inflater, R.layout.custom_dialog_early_access_feature_warning, parent, attachToParent, component);
  }

  @NonNull
  public static CustomDialogEarlyAccessFeatureWarningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the root view itself.
   */
  @Deprecated
  @NonNull
  public static CustomDialogEarlyAccessFeatureWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CustomDialogEarlyAccessFeatureWarningBinding>inflateInternal(inflater, R.layout.custom_dialog_early_access_feature_warning, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static CustomDialogEarlyAccessFeatureWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the mapper returns this binding type for the given layout id.
   */
  @Deprecated
  @NonNull
  public static CustomDialogEarlyAccessFeatureWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CustomDialogEarlyAccessFeatureWarningBinding)bind(component, view, R.layout.custom_dialog_early_access_feature_warning);
  }
}
