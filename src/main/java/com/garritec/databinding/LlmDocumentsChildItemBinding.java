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
import com.garritec.bean.ResourceFileKotlin;
import com.garritec.bean.Syllabus;
import com.garritec.customcontrol.customviews.CustomTextView;

/**
 * Exposes the views of a documents child row and two bindable variables, a Syllabus and a
 * ResourceFileKotlin, whose values a concrete subclass combines into what the row shows. Callers
 * build it with inflate for a new row or bind for an existing view of the same layout. The
 * non-deprecated overloads fill in DataBindingUtil's default component.
 */
public abstract class LlmDocumentsChildItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fileContainer;

  @NonNull
  public final CustomTextView fileTypeIcon;

  @NonNull
  public final CustomTextView fileTypeName;

  @NonNull
  public final CustomTextView lockIcon;

  @NonNull
  public final CustomTextView nameTv;

  /**
   * Null until setSyllabus runs. Writing it directly skips the rebind that the setter requests.
   */
  @Bindable
  protected Syllabus mSyllabus;

  /**
   * Null until setResourceFile runs, and it can be set independently of mSyllabus.
   */
  @Bindable
  protected ResourceFileKotlin mResourceFile;

  /**
   * The views arrive from the subclass in its mapping order, and _localFieldCount is the number of
   * observable slots it watches.
   */
  protected LlmDocumentsChildItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout fileContainer, CustomTextView fileTypeIcon,
      CustomTextView fileTypeName, CustomTextView lockIcon, CustomTextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileContainer = fileContainer;
    this.fileTypeIcon = fileTypeIcon;
    this.fileTypeName = fileTypeName;
    this.lockIcon = lockIcon;
    this.nameTv = nameTv;
  }

  public abstract void setSyllabus(@Nullable Syllabus syllabus);

  @Nullable
  public Syllabus getSyllabus() {
    return mSyllabus;
  }

  public abstract void setResourceFile(@Nullable ResourceFileKotlin resourceFile);

  @Nullable
  public ResourceFileKotlin getResourceFile() {
    return mResourceFile;
  }

  @NonNull
  public static LlmDocumentsChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlmDocumentsChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params for the
    // inflated row.
    return ViewDataBinding.<LlmDocumentsChildItemBinding>inflateInternal(inflater, R.layout.llm_documents_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static LlmDocumentsChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlmDocumentsChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the row itself.
    return ViewDataBinding.<LlmDocumentsChildItemBinding>inflateInternal(inflater, R.layout.llm_documents_child_item, null, false, component);
  }

  @NonNull
  public static LlmDocumentsChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlmDocumentsChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from llm_documents_child_item.
    return (LlmDocumentsChildItemBinding)bind(component, view, R.layout.llm_documents_child_item);
  }
}
