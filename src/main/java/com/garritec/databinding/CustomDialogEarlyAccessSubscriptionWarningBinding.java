/*
 * Declares the abstract binding for the custom_dialog_early_access_subscription_warning layout. It
 * holds the image and submitBtn views as final fields, each set once by the constructor. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind
 * overloads end in ViewDataBinding.bind on a view that is already inflated. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garritec.R;
import com.garritec.customcontrol.customviews.CustomTextView;

public abstract class CustomDialogEarlyAccessSubscriptionWarningBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CustomTextView submitBtn;

  /**
   * Only subclasses call this. The views arrive already located in the inflated layout, and
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected CustomDialogEarlyAccessSubscriptionWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image, CustomTextView submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.submitBtn = submitBtn;
  }

  @NonNull
  public static CustomDialogEarlyAccessSubscriptionWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so whether the new root is added to root still depends
    // only on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CustomDialogEarlyAccessSubscriptionWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CustomDialogEarlyAccessSubscriptionWarningBinding>inflateInternal(inflater, R.layout.custom_dialog_early_access_subscription_warning, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDialogEarlyAccessSubscriptionWarningBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CustomDialogEarlyAccessSubscriptionWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CustomDialogEarlyAccessSubscriptionWarningBinding>inflateInternal(inflater, R.layout.custom_dialog_early_access_subscription_warning, null, false, component);
  }

  @NonNull
  public static CustomDialogEarlyAccessSubscriptionWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CustomDialogEarlyAccessSubscriptionWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from custom_dialog_early_access_subscription_warning,
    // since that layout id is what bind is given.
    return (CustomDialogEarlyAccessSubscriptionWarningBinding)bind(component, view, R.layout.custom_dialog_early_access_subscription_warning);
  }
}
