/*
 * Declares the view fields and two bindable inputs of a study planner task list header row: a date
 * header item and a flag that can hide the more option. Subclasses implement the two setters, and
 * the getters return only the last stored value. Static inflate and bind helpers route through
 * ViewDataBinding with the header layout id, and the short overloads supply DataBindingUtil's
 * default component.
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
import com.garritec.bean.StudyPlannerDateHeader;
import com.garritec.customcontrol.customviews.CustomTextView;

public abstract class StudyPlannerTaskListHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView dayOffIcon;

  @NonNull
  public final CustomTextView dayStringTv;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomTextView moreIcon;

  @NonNull
  public final CustomTextView timeDurationTv;

  /**
   * Boxed, so it can be null; StudyPlannerTaskListHeaderItemBindingImpl unboxes null as false.
   */
  @Bindable
  protected Boolean mDisableMoreOption;

  /**
   * StudyPlannerTaskListHeaderItemBindingImpl reads this field by field on each bind and does not
   * observe the object, so only calling the setter triggers a refresh.
   */
  @Bindable
  protected StudyPlannerDateHeader mItem;

  protected StudyPlannerTaskListHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView dayOffIcon, CustomTextView dayStringTv, View divider,
      CustomTextView moreIcon, CustomTextView timeDurationTv) {
    // The Impl subclass passes 0 here, as it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dayOffIcon = dayOffIcon;
    this.dayStringTv = dayStringTv;
    this.divider = divider;
    this.moreIcon = moreIcon;
    this.timeDurationTv = timeDurationTv;
  }

  /**
   * In StudyPlannerTaskListHeaderItemBindingImpl this stores the value, sets dirty bit 0x2 and
   * requests a rebind.
   */
  public abstract void setDisableMoreOption(@Nullable Boolean disableMoreOption);

  @Nullable
  public Boolean getDisableMoreOption() {
    return mDisableMoreOption;
  }

  /**
   * In StudyPlannerTaskListHeaderItemBindingImpl this stores the item, sets dirty bit 0x1 and
   * requests a rebind.
   */
  public abstract void setItem(@Nullable StudyPlannerDateHeader item);

  @Nullable
  public StudyPlannerDateHeader getItem() {
    return mItem;
  }

  @NonNull
  public static StudyPlannerTaskListHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyPlannerTaskListHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id study_planner_task_list_header_item decides which concrete binding
    // ViewDataBinding builds.
    return ViewDataBinding.<StudyPlannerTaskListHeaderItemBinding>inflateInternal(inflater, R.layout.study_planner_task_list_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static StudyPlannerTaskListHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyPlannerTaskListHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<StudyPlannerTaskListHeaderItemBinding>inflateInternal(inflater, R.layout.study_planner_task_list_header_item, null, false, component);
  }

  public static StudyPlannerTaskListHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyPlannerTaskListHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the header layout.
    return (StudyPlannerTaskListHeaderItemBinding)bind(component, view, R.layout.study_planner_task_list_header_item);
  }
}
