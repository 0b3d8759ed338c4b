/*
 * Declares the cancel button, color list and save button of the color picker popup, plus static
 * ways to inflate color_picker_popup or bind to its root. No bindable variables are declared, so
 * callers work with the three view fields directly.
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garritec.R;
import com.garritec.customcontrol.customviews.CustomTextView;

public abstract class ColorPickerPopupBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView cancelButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView saveButton;

  /**
   * The fields are final and set once here, from the views the subclass locates in the inflated
   * layout.
   */
  protected ColorPickerPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView cancelButton, RecyclerView recyclerView, CustomTextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
  }

  @NonNull
  public static ColorPickerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil; the component overloads take it as an
    // Object and are marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorPickerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ColorPickerPopupBinding>inflateInternal(inflater, R.layout.color_picker_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ColorPickerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorPickerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the popup content
    // goes.
    return ViewDataBinding.<ColorPickerPopupBinding>inflateInternal(inflater, R.layout.color_picker_popup, null, false, component);
  }

  public static ColorPickerPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorPickerPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view; view must be the root of color_picker_popup.
    return (ColorPickerPopupBinding)bind(component, view, R.layout.color_picker_popup);
  }
}
