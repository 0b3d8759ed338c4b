/*
 * Holds typed references to the views of the course-material tests parent row and to the Syllabus
 * the row displays, so callers reach these views without looking them up. A concrete subclass
 * supplies the views and implements setSyllabus, which is where values are pushed into the views.
 * Callers get an instance from inflate, for a fresh row, or from bind, for a view already inflated
 * from the same layout. The non-deprecated overloads pass DataBindingUtil's default component and
 * defer to the deprecated ones or to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garritec.R;
import com.garritec.bean.Syllabus;
import com.garritec.customcontrol.customviews.CustomTextView;

public abstract class LlmCourseMaterialTestsParentListItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView childRecyclerView;

  @NonNull
  public final CustomTextView expandCollapseIcon;

  @NonNull
  public final LinearLayout parentItemLayout;

  @NonNull
  public final CustomTextView syllabusNameTv;

  @NonNull
  public final CustomTextView totalTestsCount;

  /**
   * Read back by getSyllabus and null until setSyllabus runs; assigning it directly skips the
   * rebind that setSyllabus schedules.
   */
  @Bindable
  protected Syllabus mSyllabus;

  /**
   * _localFieldCount is the number of observable slots the subclass listens to, and each view
   * argument must be the view the subclass mapped for that field.
   */
  protected LlmCourseMaterialTestsParentListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView childRecyclerView, CustomTextView expandCollapseIcon,
      LinearLayout parentItemLayout, CustomTextView syllabusNameTv,
      CustomTextView totalTestsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childRecyclerView = childRecyclerView;
    this.expandCollapseIcon = expandCollapseIcon;
    this.parentItemLayout = parentItemLayout;
    this.syllabusNameTv = syllabusNameTv;
    this.totalTestsCount = totalTestsCount;
  }

  public abstract void setSyllabus(@Nullable Syllabus syllabus);

  @Nullable
  public Syllabus getSyllabus() {
    return mSyllabus;
  }

  @NonNull
  public static LlmCourseMaterialTestsParentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any component registered as the default through
    // DataBindingUtil also applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlmCourseMaterialTestsParentListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LlmCourseMaterialTestsParentListItemBinding>inflateInternal(inflater, R.layout.llm_course_material_tests_parent_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LlmCourseMaterialTestsParentListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlmCourseMaterialTestsParentListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the row has no parent and no layout params from
    // one, so the caller must add it to a container.
    return ViewDataBinding.<LlmCourseMaterialTestsParentListItemBinding>inflateInternal(inflater, R.layout.llm_course_material_tests_parent_list_item, null, false, component);
  }

  @NonNull
  public static LlmCourseMaterialTestsParentListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlmCourseMaterialTestsParentListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of llm_course_material_tests_parent_list_item, the
    // layout id passed to bind.
    return (LlmCourseMaterialTestsParentListItemBinding)bind(component, view, R.layout.llm_course_material_tests_parent_list_item);
  }
}
