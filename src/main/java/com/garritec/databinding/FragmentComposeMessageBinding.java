/*
 * Defines the abstract binding type for the fragment_compose_message layout. It exposes ten final
 * references to views and included-layout bindings, six nullable bindable variables with getters,
 * and static factories that either inflate the layout or attach to an already inflated view. Each
 * setter is abstract, and a subclass implements it to record the change and refresh the views. The
 * inflate overloads without a component argument delegate to the deprecated ones, using the
 * default component.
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
import com.garritec.customcontrol.customviews.CustomEditText;
import com.garritec.customcontrol.customviews.CustomTextView;
import com.garritec.customcontrol.webview.CustomWebview16Above;

public abstract class FragmentComposeMessageBinding extends ViewDataBinding {
  @NonNull
  public final CustomWebview16Above composeMessageEditor;

  /**
   * Included layouts are exposed as their own binding objects rather than as views; three of these
   * fields share the dropdown text field binding type.
   */
  @NonNull
  public final ItemDropdownTextFieldBinding contentIdField;

  @NonNull
  public final ItemDropdownTextFieldBinding departmentField;

  /**
   * A plain View, so only generic view operations apply to it.
   */
  @NonNull
  public final View editorOutlineBorder;

  @NonNull
  public final CustomTextView faqText;

  @NonNull
  public final CustomEditText lectureField;

  @NonNull
  public final ItemsMessageReferenceTagsBinding messageReferenceTags;

  @NonNull
  public final CustomEditText questionIdField;

  @NonNull
  public final ItemDropdownTextFieldBinding subjectField;

  @NonNull
  public final CustomEditText titleField;

  /**
   * Kept as a boxed Boolean so the variable can stay unset; the implementation unboxes null as
   * false when it picks visibilities.
   */
  @Bindable
  protected Boolean mIsReply;

  @Bindable
  protected Boolean mShowSubjectFields;

  /**
   * Forwarded to the included reference tags binding rather than shown in a view of this layout.
   */
  @Bindable
  protected String mReferenceLectureName;

  @Bindable
  protected Boolean mShowContentTypeField;

  @Bindable
  protected String mReferenceQuestionId;

  @Bindable
  protected String mReferenceSubjectName;

  /**
   * The local field count goes to the parent unchanged, and every view argument is stored as
   * given, so a caller must pass views already resolved from this layout.
   */
  protected FragmentComposeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomWebview16Above composeMessageEditor, ItemDropdownTextFieldBinding contentIdField,
      ItemDropdownTextFieldBinding departmentField, View editorOutlineBorder,
      CustomTextView faqText, CustomEditText lectureField,
      ItemsMessageReferenceTagsBinding messageReferenceTags, CustomEditText questionIdField,
      ItemDropdownTextFieldBinding subjectField, CustomEditText titleField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeMessageEditor = composeMessageEditor;
    this.contentIdField = contentIdField;
    this.departmentField = departmentField;
    this.editorOutlineBorder = editorOutlineBorder;
    this.faqText = faqText;
    this.lectureField = lectureField;
    this.messageReferenceTags = messageReferenceTags;
    this.questionIdField = questionIdField;
    this.subjectField = subjectField;
    this.titleField = titleField;
  }

  @NonNull
  public static FragmentComposeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component; the deprecated overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComposeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_compose_message through the library's internal helper and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentComposeMessageBinding>inflateInternal(inflater, R.layout.fragment_compose_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComposeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComposeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view and without attaching.
    return ViewDataBinding.<FragmentComposeMessageBinding>inflateInternal(inflater, R.layout.fragment_compose_message, null, false, component);
  }

  public static FragmentComposeMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComposeMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from fragment_compose_message and casts it
    // to this type.
    return (FragmentComposeMessageBinding)bind(component, view, R.layout.fragment_compose_message);
  }

  @Nullable
  public Boolean getIsReply() {
    return mIsReply;
  }

  /**
   * The getter only returns the stored field; an implementation must both store the value and
   * trigger a rebind for the views to change.
   */
  public abstract void setIsReply(@Nullable Boolean isReply);

  @Nullable
  public Boolean getShowSubjectFields() {
    return mShowSubjectFields;
  }

  public abstract void setShowSubjectFields(@Nullable Boolean showSubjectFields);

  @Nullable
  public String getReferenceLectureName() {
    return mReferenceLectureName;
  }

  public abstract void setReferenceLectureName(@Nullable String referenceLectureName);

  @Nullable
  public Boolean getShowContentTypeField() {
    return mShowContentTypeField;
  }

  public abstract void setShowContentTypeField(@Nullable Boolean showContentTypeField);

  @Nullable
  public String getReferenceQuestionId() {
    return mReferenceQuestionId;
  }

  public abstract void setReferenceQuestionId(@Nullable String referenceQuestionId);

  @Nullable
  public String getReferenceSubjectName() {
    return mReferenceSubjectName;
  }

  public abstract void setReferenceSubjectName(@Nullable String referenceSubjectName);
}
