/*
 * Declares the views and the view-model variable of the task-type settings layout, and the static
 * factories that create or attach its binding. Subclasses supply setViewModel; this class only
 * stores the public view references given to its constructor and exposes mViewModel for reading.
 * inflate inflates R.layout.fragment_study_planner_task_type_settings through
 * ViewDataBinding.inflateInternal, while bind wraps a view already inflated from that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garritec.R;
import com.garritec.viewmodel.StudyPlannerViewModel;

public abstract class FragmentStudyPlannerTaskTypeSettingsBinding extends ViewDataBinding {

  @NonNull
  public final Button applyChanges;

  @NonNull
  public final LinearLayout taskTypeColorsContainer;

  @NonNull
  public final CardView taskTypeOrdersCard;

  @NonNull
  public final RecyclerView taskTypeOrdersRecyclerView;

  @Bindable
  protected StudyPlannerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass registers; the four
   * view references come from the subclass and are fixed for the binding's lifetime.
   */
  protected FragmentStudyPlannerTaskTypeSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button applyChanges, LinearLayout taskTypeColorsContainer,
      CardView taskTypeOrdersCard, RecyclerView taskTypeOrdersRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyChanges = applyChanges;
    this.taskTypeColorsContainer = taskTypeColorsContainer;
    this.taskTypeOrdersCard = taskTypeOrdersCard;
    this.taskTypeOrdersRecyclerView = taskTypeOrdersRecyclerView;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mViewModel and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable StudyPlannerViewModel viewModel);

  @Nullable
  public StudyPlannerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentStudyPlannerTaskTypeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudyPlannerTaskTypeSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyPlannerTaskTypeSettingsBinding>inflateInternal(inflater, R.layout.fragment_study_planner_task_type_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudyPlannerTaskTypeSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudyPlannerTaskTypeSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentStudyPlannerTaskTypeSettingsBinding>inflateInternal(inflater, R.layout.fragment_study_planner_task_type_settings, null, false, component);
  }

  public static FragmentStudyPlannerTaskTypeSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyPlannerTaskTypeSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties the given view to this binding type, and the result is cast to this
    // class.
    return (FragmentStudyPlannerTaskTypeSettingsBinding)bind(component, view, R.layout.fragment_study_planner_task_type_settings);
  }
}
