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
 * Binding for the date picker popup: a title, the calendar and its two buttons.
 */
public abstract class ActivityCalendarPopupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final android.widget.CalendarView calendarView;

  @NonNull
  public final android.widget.Button cancelButton;

  @NonNull
  public final android.widget.Button selectButton;

  protected ActivityCalendarPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleTv, android.widget.CalendarView calendarView, android.widget.Button cancelButton, android.widget.Button selectButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.calendarView = calendarView;
    this.cancelButton = cancelButton;
    this.selectButton = selectButton;
  }

  @NonNull
  public static ActivityCalendarPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalendarPopupBinding>inflateInternal(inflater, R.layout.activity_calendar_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalendarPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalendarPopupBinding>inflateInternal(inflater, R.layout.activity_calendar_popup, null, false, component);
  }

  public static ActivityCalendarPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalendarPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCalendarPopupBinding)bind(component, view, R.layout.activity_calendar_popup);
  }
}
