/*
 * Abstract binding for the bury_flashcard_snackbar layout that exposes its two CustomTextView
 * children, dismiss and message, as public final fields. The static inflate overloads build the
 * views from R.layout.bury_flashcard_snackbar through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view that was already inflated. Each overload without a component argument
 * calls its deprecated twin with DataBindingUtil.getDefaultComponent(). The concrete subclass
 * supplies the two views from its mapped bindings array.
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garritec.R;
import com.garritec.customcontrol.customviews.CustomTextView;

@SuppressWarnings("unused")
public abstract class BuryFlashcardSnackbarBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView dismiss;

  @NonNull
  public final CustomTextView message;

  /**
   * Both fields are assigned only here; the subclass passes the views in the order dismiss,
   * message.
   */
  protected BuryFlashcardSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView dismiss, CustomTextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismiss = dismiss;
    this.message = message;
  }

  @NonNull
  public static BuryFlashcardSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuryFlashcardSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BuryFlashcardSnackbarBinding>inflateInternal(inflater, R.layout.bury_flashcard_snackbar, root, attachToRoot, component);
  }

  @NonNull
  public static BuryFlashcardSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuryFlashcardSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<BuryFlashcardSnackbarBinding>inflateInternal(inflater, R.layout.bury_flashcard_snackbar, null, false, component);
  }

  public static BuryFlashcardSnackbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuryFlashcardSnackbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type; the same view given to
    // another class's bind would fail here.
    return (BuryFlashcardSnackbarBinding)bind(component, view, R.layout.bury_flashcard_snackbar);
  }
}
