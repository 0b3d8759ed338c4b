/*
 * Declares the binding type for items_message_reference_tags: two view fields, four @Bindable
 * String variables, and static inflate and bind factories. Each variable lives in a protected
 * field that its getter returns. Each setter is abstract; in ItemsMessageReferenceTagsBindingImpl
 * it stores the value, marks a dirty bit and requests a rebind. Factories without a component use
 * DataBindingUtil's default component.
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

import com.google.android.flexbox.FlexboxLayout;
import com.garritec.R;
import com.garritec.customcontrol.customviews.CustomTextView;

public abstract class ItemsMessageReferenceTagsBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexTags;

  @NonNull
  public final CustomTextView inReferenceToText;

  /**
   * These fields are written by the subclass setters and returned unchanged by the getters. A null
   * or empty value hides its views in ItemsMessageReferenceTagsBindingImpl.
   */
  @Bindable
  protected String mContentType;

  @Bindable
  protected String mLectureName;

  @Bindable
  protected String mQuestionId;

  @Bindable
  protected String mSubjectName;

  /**
   * Only the two views with fields come in here. The subclass keeps the text views it writes as
   * private fields.
   */
  protected ItemsMessageReferenceTagsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout flexTags, CustomTextView inReferenceToText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexTags = flexTags;
    this.inReferenceToText = inReferenceToText;
  }

  @NonNull
  public static ItemsMessageReferenceTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsMessageReferenceTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemsMessageReferenceTagsBinding>inflateInternal(inflater, R.layout.items_message_reference_tags, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsMessageReferenceTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsMessageReferenceTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemsMessageReferenceTagsBinding>inflateInternal(inflater, R.layout.items_message_reference_tags, null, false, component);
  }

  public static ItemsMessageReferenceTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemsMessageReferenceTagsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of items_message_reference_tags for the cast to this type to hold.
    return (ItemsMessageReferenceTagsBinding)bind(component, view, R.layout.items_message_reference_tags);
  }

  /**
   * In ItemsMessageReferenceTagsBindingImpl, each setter marks a dirty bit and requests a rebind.
   * Writing mContentType directly would change the getter's result but never update a view.
   */
  public abstract void setContentType(@Nullable String contentType);

  @Nullable
  public String getContentType() {
    // Returns the last value set, which may differ from the text on screen until the next binding
    // pass runs.
    return mContentType;
  }


  public abstract void setLectureName(@Nullable String lectureName);

  @Nullable
  public String getLectureName() {
    return mLectureName;
  }


  public abstract void setQuestionId(@Nullable String questionId);

  @Nullable
  public String getQuestionId() {
    return mQuestionId;
  }


  public abstract void setSubjectName(@Nullable String subjectName);

  @Nullable
  public String getSubjectName() {
    return mSubjectName;
  }
}
