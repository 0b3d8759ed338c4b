/*
 * Declares the undo bar binding: the message, undo and dismiss text views plus two bindable
 * inputs, a countdown counter and a message string. Subclasses implement the setters and decide
 * what reaches the views; the getters only return what those setters last stored. The static
 * methods inflate R.layout.notebook_undo_snackbar or wrap a view built from it.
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
 * Binding for the undo bar: its message, the countdown, undo and dismiss.
 */
public abstract class NotebookUndoSnackbarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView messageTv;

  @NonNull
  public final android.widget.TextView undo;

  @NonNull
  public final android.widget.TextView dismiss;

  /**
   * The getter hands back the same object the setter stored, so callers and the binding share one
   * ObservableInt.
   */
  @Bindable
  protected androidx.databinding.ObservableInt mCountdownTimer;

  @Bindable
  protected java.lang.String mMessage;

  /**
   * Receives views in the order message, undo, dismiss, matching slots 1 to 3 in the subclass.
   */
  protected NotebookUndoSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView messageTv, android.widget.TextView undo, android.widget.TextView dismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTv = messageTv;
    this.undo = undo;
    this.dismiss = dismiss;
  }

  /**
   * Implemented by the subclass, which stores the reference, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setCountdownTimer(@Nullable androidx.databinding.ObservableInt countdownTimer);

  @Nullable
  public androidx.databinding.ObservableInt getCountdownTimer() {
    return mCountdownTimer;
  }

  public abstract void setMessage(@Nullable java.lang.String message);

  @Nullable
  public java.lang.String getMessage() {
    return mMessage;
  }

  /**
   * Default component; with attachToRoot false the caller must add the returned root to a parent.
   */
  @NonNull
  public static NotebookUndoSnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookUndoSnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotebookUndoSnackbarBinding>inflateInternal(inflater, R.layout.notebook_undo_snackbar, root, attachToRoot, component);
  }

  @NonNull
  public static NotebookUndoSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookUndoSnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NotebookUndoSnackbarBinding>inflateInternal(inflater, R.layout.notebook_undo_snackbar, null, false, component);
  }

  /**
   * Wraps an undo bar view already inflated from that layout, using the default component.
   */
  public static NotebookUndoSnackbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotebookUndoSnackbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotebookUndoSnackbarBinding)bind(component, view, R.layout.notebook_undo_snackbar);
  }
}
