/*
 * Typed view holder for the calendar-and-tasks layout: the constructor receives thirteen
 * already-located views and keeps them in public final fields, and one bindable
 * StudyPlannerViewModel is held for the subclass to set. The inflate overloads build
 * R.layout.fragment_study_planner_calendar_tasks_list through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a view already inflated from that layout. Overloads without a component
 * argument pass DataBindingUtil's default component, and the model is set through the abstract
 * setViewModel.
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
 * Binding for the planner's calendar: the month header and its buttons, the week and month calendars and the task list.
 */
public abstract class FragmentStudyPlannerCalendarTasksListBinding extends ViewDataBinding {
  /**
   * Final and filled once by the constructor from the view the subclass located; like the other
   * view fields it stays the same for the life of the binding.
   */
  @NonNull
  public final android.widget.LinearLayout headerLayout;

  @NonNull
  public final android.widget.TextView previousItem;

  @NonNull
  public final android.widget.TextView currentMonthYear;

  @NonNull
  public final android.widget.TextView nextItem;

  @NonNull
  public final android.widget.LinearLayout expandCollapseMonthView;

  @NonNull
  public final android.widget.TextView expandCollapseIcon;

  @NonNull
  public final android.widget.LinearLayout calendarIcon;

  @NonNull
  public final android.widget.TextView calendarDate;

  @NonNull
  public final android.widget.LinearLayout weekDaysHeaderLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView calendarWeekRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView calendarMonthRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tasksRecyclerview;

  @NonNull
  public final android.widget.Button addTaskBtn;

  /**
   * Backing field for the viewModel variable; the subclass setter writes it and getViewModel
   * returns it as is, null included.
   */
  @Bindable
  protected com.garritec.viewmodel.StudyPlannerViewModel mViewModel;

  /**
   * The local field count goes straight to ViewDataBinding; each view argument is stored in the
   * field of the same name.
   */
  protected FragmentStudyPlannerCalendarTasksListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout headerLayout, android.widget.TextView previousItem, android.widget.TextView currentMonthYear, android.widget.TextView nextItem, android.widget.LinearLayout expandCollapseMonthView, android.widget.TextView expandCollapseIcon, android.widget.LinearLayout calendarIcon, android.widget.TextView calendarDate, android.widget.LinearLayout weekDaysHeaderLayout, androidx.recyclerview.widget.RecyclerView calendarWeekRecyclerView, androidx.recyclerview.widget.RecyclerView calendarMonthRecyclerView, androidx.recyclerview.widget.RecyclerView tasksRecyclerview, android.widget.Button addTaskBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.previousItem = previousItem;
    this.currentMonthYear = currentMonthYear;
    this.nextItem = nextItem;
    this.expandCollapseMonthView = expandCollapseMonthView;
    this.expandCollapseIcon = expandCollapseIcon;
    this.calendarIcon = calendarIcon;
    this.calendarDate = calendarDate;
    this.weekDaysHeaderLayout = weekDaysHeaderLayout;
    this.calendarWeekRecyclerView = calendarWeekRecyclerView;
    this.calendarMonthRecyclerView = calendarMonthRecyclerView;
    this.tasksRecyclerview = tasksRecyclerview;
    this.addTaskBtn = addTaskBtn;
  }

  /**
   * Implemented by the subclass, which also marks the variable dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable com.garritec.viewmodel.StudyPlannerViewModel viewModel);

  @Nullable
  public com.garritec.viewmodel.StudyPlannerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static FragmentStudyPlannerCalendarTasksListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyPlannerCalendarTasksListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<FragmentStudyPlannerCalendarTasksListBinding>inflateInternal(inflater, R.layout.fragment_study_planner_calendar_tasks_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudyPlannerCalendarTasksListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyPlannerCalendarTasksListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyPlannerCalendarTasksListBinding>inflateInternal(inflater, R.layout.fragment_study_planner_calendar_tasks_list, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static FragmentStudyPlannerCalendarTasksListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyPlannerCalendarTasksListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and casts it to this type.
    return (FragmentStudyPlannerCalendarTasksListBinding)bind(component, view, R.layout.fragment_study_planner_calendar_tasks_list);
  }
}
