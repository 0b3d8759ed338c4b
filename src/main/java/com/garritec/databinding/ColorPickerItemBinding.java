/*
 * Declares the three views of a color picker row and the bindable ColorPickerItem the row shows,
 * plus static inflate and bind entry points for color_picker_item. A subclass implements the
 * abstract setItem: it stores the item and rebinds the check icon and the circle tint from it.
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garritec.R;
import com.garritec.adapters.ColorPickerItem;
import com.garritec.customcontrol.customviews.CustomTextView;

public abstract class ColorPickerItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView checkIcon;

  @NonNull
  public final View circleView;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Holds the last item passed to setItem; it may be null, in which case the subclass hides the
   * check icon and uses tint 0.
   */
  @Bindable
  protected ColorPickerItem mItem;

  /**
   * A local field count above zero lets the subclass register listeners on observables of the
   * item, such as its selection flag.
   */
  protected ColorPickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView checkIcon, View circleView, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.circleView = circleView;
    this.rootLayout = rootLayout;
  }

  public abstract void setItem(@Nullable ColorPickerItem item);

  @Nullable
  public ColorPickerItem getItem() {
    return mItem;
  }

  @NonNull
  public static ColorPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or in the parentless variant below, with the
    // color_picker_item layout id.
    return ViewDataBinding.<ColorPickerItemBinding>inflateInternal(inflater, R.layout.color_picker_item, root, attachToRoot, component);
  }

  @NonNull
  public static ColorPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ColorPickerItemBinding>inflateInternal(inflater, R.layout.color_picker_item, null, false, component);
  }

  public static ColorPickerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorPickerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a color_picker_item layout for the cast to hold.
    return (ColorPickerItemBinding)bind(component, view, R.layout.color_picker_item);
  }
}
