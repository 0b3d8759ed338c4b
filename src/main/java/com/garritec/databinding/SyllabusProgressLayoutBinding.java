/*
 * Declares the binding for the syllabus_progress_layout layout. It holds final references to seven
 * of the layout's views, plus three nullable bindable variables that a subclass writes through the
 * abstract setters. The static inflate and bind methods all go through ViewDataBinding with
 * R.layout.syllabus_progress_layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The getters return whatever was last set, which may be
 * null.
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garritec.R;
import com.garritec.bean.Syllabus;
import com.garritec.customcontrol.customviews.CustomTextView;

public abstract class SyllabusProgressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView lastViewedTV;

  @NonNull
  public final CustomTextView lectureLabel;

  @NonNull
  public final ConstraintLayout lectureProgressLayout;

  @NonNull
  public final CustomTextView playVideo;

  @NonNull
  public final CustomTextView progressIcon;

  @NonNull
  public final CustomTextView videoDurationTV;

  @NonNull
  public final ProgressBar videoProgressBar;

  /**
   * Whether the row is shown under a lecture details parent. The subclass uses it to choose the
   * label text, the icon visibility and the level offset.
   */
  @Bindable
  protected Boolean mLectureDetailsAsParent;

  @Bindable
  protected Syllabus mSyllabus;

  /**
   * The nesting depth that the subclass passes on, possibly reduced by one, as a start-margin
   * value.
   */
  @Bindable
  protected Integer mSyllabusLevel;

  /**
   * The views are passed in by the subclass, taken from its mapped bindings array.
   * _localFieldCount is the number of observable fields tracked by the base class.
   */
  protected SyllabusProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView lastViewedTV, CustomTextView lectureLabel, ConstraintLayout lectureProgressLayout,
      CustomTextView playVideo, CustomTextView progressIcon, CustomTextView videoDurationTV,
      ProgressBar videoProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastViewedTV = lastViewedTV;
    this.lectureLabel = lectureLabel;
    this.lectureProgressLayout = lectureProgressLayout;
    this.playVideo = playVideo;
    this.progressIcon = progressIcon;
    this.videoDurationTV = videoDurationTV;
    this.videoProgressBar = videoProgressBar;
  }

  /**
   * Implementations store the value, mark it dirty, and request a rebind rather than updating
   * views right away.
   */
  public abstract void setLectureDetailsAsParent(@Nullable Boolean lectureDetailsAsParent);

  @Nullable
  public Boolean getLectureDetailsAsParent() {
    return mLectureDetailsAsParent;
  }

  public abstract void setSyllabus(@Nullable Syllabus syllabus);

  @Nullable
  public Syllabus getSyllabus() {
    return mSyllabus;
  }

  public abstract void setSyllabusLevel(@Nullable Integer syllabusLevel);

  @Nullable
  public Integer getSyllabusLevel() {
    return mSyllabusLevel;
  }

  @NonNull
  public static SyllabusProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If the given parent is not null, the view is inflated with that parent's layout params. It
    // is added to the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyllabusProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyllabusProgressLayoutBinding>inflateInternal(inflater, R.layout.syllabus_progress_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SyllabusProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyllabusProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<SyllabusProgressLayoutBinding>inflateInternal(inflater, R.layout.syllabus_progress_layout, null, false, component);
  }

  @NonNull
  public static SyllabusProgressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyllabusProgressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a syllabus_progress_layout hierarchy, because the result is
    // cast to this type.
    return (SyllabusProgressLayoutBinding)bind(component, view, R.layout.syllabus_progress_layout);
  }
}
