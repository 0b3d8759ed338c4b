/*
 * Lets callers create a filter row through inflate or bind, reach its check box through the public
 * field, and hand it a CommonMultiSelectionBean through setItem, which the subclass implements.
 * getItem returns the stored bean as given. All the factories resolve the
 * study_planner_filter_item layout id through ViewDataBinding, with the default component unless
 * the deprecated overloads supply one.
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garritec.R;

/**
 * Binding for one row of the planner's filter lists: a check box with the row's name.
 */
public abstract class StudyPlannerFilterItemBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor; apart from the root, it is the only view this binding
   * holds.
   */
  @NonNull
  public final android.widget.CheckBox checkbox;

  /**
   * Null until setItem stores a bean; getItem returns it unchanged.
   */
  @Bindable
  protected com.garritec.bean.CommonMultiSelectionBean mItem;

  protected StudyPlannerFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  public abstract void setItem(@Nullable com.garritec.bean.CommonMultiSelectionBean item);

  @Nullable
  public com.garritec.bean.CommonMultiSelectionBean getItem() {
    return mItem;
  }

  @NonNull
  public static StudyPlannerFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the row is added to root; either way root supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyPlannerFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload takes an explicit binding component.
    return ViewDataBinding.<StudyPlannerFilterItemBinding>inflateInternal(inflater, R.layout.study_planner_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static StudyPlannerFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's root layout parameters are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyPlannerFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StudyPlannerFilterItemBinding>inflateInternal(inflater, R.layout.study_planner_filter_item, null, false, component);
  }

  /**
   * Expects a view inflated from study_planner_filter_item.
   */
  public static StudyPlannerFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyPlannerFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding.
    return (StudyPlannerFilterItemBinding)bind(component, view, R.layout.study_planner_filter_item);
  }
}
