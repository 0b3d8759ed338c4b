/*
 * Binds a documents parent row: an arrow icon, a handoutItem container, a nested RecyclerView and
 * a title, plus one bindable Syllabus. A concrete subclass receives these views and implements
 * setSyllabus. Callers get an instance from inflate for a new row or from bind for an existing
 * view of the same layout, using the default component unless they pass one.
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garritec.R;
import com.garritec.bean.Syllabus;
import com.garritec.customcontrol.customviews.CustomTextView;

public abstract class LlmDocumentsParentItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView arrowIcon;

  @NonNull
  public final ConstraintLayout handoutItem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView titleTv;

  /**
   * Null until setSyllabus runs, and getSyllabus returns it as is.
   */
  @Bindable
  protected Syllabus mSyllabus;

  /**
   * Each view argument is the subclass's mapped view for that field, and _localFieldCount sets how
   * many observable slots it may watch.
   */
  protected LlmDocumentsParentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView arrowIcon, ConstraintLayout handoutItem,
      RecyclerView recyclerView, CustomTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.handoutItem = handoutItem;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  public abstract void setSyllabus(@Nullable Syllabus syllabus);

  @Nullable
  public Syllabus getSyllabus() {
    return mSyllabus;
  }

  @NonNull
  public static LlmDocumentsParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlmDocumentsParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlmDocumentsParentItemBinding>inflateInternal(inflater, R.layout.llm_documents_parent_item, root, attachToRoot, component);
  }

  @NonNull
  public static LlmDocumentsParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlmDocumentsParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the row and it gets no layout params from
    // a container.
    return ViewDataBinding.<LlmDocumentsParentItemBinding>inflateInternal(inflater, R.layout.llm_documents_parent_item, null, false, component);
  }

  @NonNull
  public static LlmDocumentsParentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlmDocumentsParentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from llm_documents_parent_item.
    return (LlmDocumentsParentItemBinding)bind(component, view, R.layout.llm_documents_parent_item);
  }
}
