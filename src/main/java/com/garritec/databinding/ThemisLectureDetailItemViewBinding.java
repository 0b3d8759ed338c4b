/*
 * Abstract binding for the lecture detail item layout: it holds final references to the layout's
 * divider and five text views, plus a bindable Syllabus, and offers static factories. The inflate
 * and bind overloads that take no component pass DataBindingUtil's default component to their
 * deprecated twins. Those twins hand R.layout.themis_lecture_detail_item_view to ViewDataBinding.
 * Concrete subclasses supply setSyllabus, which must store the value and schedule a rebind.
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
import com.garritec.bean.Syllabus;
import com.garritec.customcontrol.customviews.CustomTextView;

public abstract class ThemisLectureDetailItemViewBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final CustomTextView summativeAssessmentInfo;

  @NonNull
  public final CustomTextView tvActionButton;

  @NonNull
  public final CustomTextView tvStats;

  @NonNull
  public final CustomTextView tvStatusIcon;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Current syllabus, null until set; getSyllabus returns it as is, and the subclass setter writes
   * it.
   */
  @Bindable
  protected Syllabus mSyllabus;

  /**
   * Takes views the subclass has already located; _localFieldCount goes straight to
   * ViewDataBinding as the number of observed local fields.
   */
  protected ThemisLectureDetailItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, CustomTextView summativeAssessmentInfo,
      CustomTextView tvActionButton, CustomTextView tvStats, CustomTextView tvStatusIcon,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.summativeAssessmentInfo = summativeAssessmentInfo;
    this.tvActionButton = tvActionButton;
    this.tvStats = tvStats;
    this.tvStatusIcon = tvStatusIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the value in mSyllabus and request a rebind, or the views keep
   * showing the old syllabus.
   */
  public abstract void setSyllabus(@Nullable Syllabus syllabus);

  @Nullable
  public Syllabus getSyllabus() {
    return mSyllabus;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned binding's
   * root view stays detached.
   */
  @NonNull
  public static ThemisLectureDetailItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemisLectureDetailItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThemisLectureDetailItemViewBinding>inflateInternal(inflater, R.layout.themis_lecture_detail_item_view, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static ThemisLectureDetailItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemisLectureDetailItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ThemisLectureDetailItemViewBinding>inflateInternal(inflater, R.layout.themis_lecture_detail_item_view, null, false, component);
  }

  public static ThemisLectureDetailItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThemisLectureDetailItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by this layout id, so the cast assumes view was inflated from this
    // layout.
    return (ThemisLectureDetailItemViewBinding)bind(component, view, R.layout.themis_lecture_detail_item_view);
  }
}
