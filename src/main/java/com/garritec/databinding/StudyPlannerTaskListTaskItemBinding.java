/*
 * Declares the views and four bindable inputs of a study planner task row: a UserTask item, a
 * custom color string, a page tag and a boxed flag for the mark-as-finished action. The four
 * setters are abstract and left to a concrete binding, which stores the values and applies them to
 * the views. Each getter here returns only the field last stored. Static inflate and bind helpers
 * pass the task item layout id to ViewDataBinding, and the short overloads add DataBindingUtil's
 * default component.
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garritec.R;
import com.garritec.bean.UserTask;
import com.garritec.customcontrol.customviews.CustomTextView;

public abstract class StudyPlannerTaskListTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView availableCountTextView;

  @NonNull
  public final CustomTextView freeTrialCount;

  @NonNull
  public final LinearLayout freeTrialLockedCountLayout;

  @NonNull
  public final CustomTextView lockIcon;

  @NonNull
  public final CustomTextView lockTV;

  @NonNull
  public final CustomTextView markAsFinishedIcon;

  @NonNull
  public final CustomTextView moreIcon;

  @NonNull
  public final CustomTextView taskNameTv;

  @NonNull
  public final CustomTextView taskTypeInfoTv;

  /**
   * Kept as a string; how it becomes a color is up to the concrete binding.
   */
  @Bindable
  protected String mCustomTaskColor;

  /**
   * Boxed, so null is possible besides true and false.
   */
  @Bindable
  protected Boolean mDisableMarkAsFinished;

  @Bindable
  protected UserTask mItem;

  @Bindable
  protected String mPageTag;

  /**
   * Parameter order matters: a subclass passing views from its bindings array must follow this
   * order, which is alphabetical by field name.
   */
  protected StudyPlannerTaskListTaskItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView availableCountTextView, CustomTextView freeTrialCount,
      LinearLayout freeTrialLockedCountLayout, CustomTextView lockIcon, CustomTextView lockTV,
      CustomTextView markAsFinishedIcon, CustomTextView moreIcon, CustomTextView taskNameTv,
      CustomTextView taskTypeInfoTv) {
    // _localFieldCount is how many observable fields the concrete binding will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.availableCountTextView = availableCountTextView;
    this.freeTrialCount = freeTrialCount;
    this.freeTrialLockedCountLayout = freeTrialLockedCountLayout;
    this.lockIcon = lockIcon;
    this.lockTV = lockTV;
    this.markAsFinishedIcon = markAsFinishedIcon;
    this.moreIcon = moreIcon;
    this.taskNameTv = taskNameTv;
    this.taskTypeInfoTv = taskTypeInfoTv;
  }

  /**
   * Abstract; getCustomTaskColor returns whatever was last stored in mCustomTaskColor.
   */
  public abstract void setCustomTaskColor(@Nullable String customTaskColor);

  @Nullable
  public String getCustomTaskColor() {
    return mCustomTaskColor;
  }

  /**
   * Abstract; getDisableMarkAsFinished returns the stored Boolean, which may be null.
   */
  public abstract void setDisableMarkAsFinished(@Nullable Boolean disableMarkAsFinished);

  @Nullable
  public Boolean getDisableMarkAsFinished() {
    return mDisableMarkAsFinished;
  }

  /**
   * Abstract; getItem returns the UserTask last stored, or null.
   */
  public abstract void setItem(@Nullable UserTask item);

  @Nullable
  public UserTask getItem() {
    return mItem;
  }

  /**
   * Abstract; getPageTag returns the string last stored.
   */
  public abstract void setPageTag(@Nullable String pageTag);

  @Nullable
  public String getPageTag() {
    return mPageTag;
  }

  @NonNull
  public static StudyPlannerTaskListTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyPlannerTaskListTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id study_planner_task_list_task_item selects the binding that ViewDataBinding
    // creates.
    return ViewDataBinding.<StudyPlannerTaskListTaskItemBinding>inflateInternal(inflater, R.layout.study_planner_task_list_task_item, root, attachToRoot, component);
  }

  @NonNull
  public static StudyPlannerTaskListTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyPlannerTaskListTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the row itself.
    return ViewDataBinding.<StudyPlannerTaskListTaskItemBinding>inflateInternal(inflater, R.layout.study_planner_task_list_task_item, null, false, component);
  }

  public static StudyPlannerTaskListTaskItemBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyPlannerTaskListTaskItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the task item layout.
    return (StudyPlannerTaskListTaskItemBinding)bind(component, view, R.layout.study_planner_task_list_task_item);
  }
}
