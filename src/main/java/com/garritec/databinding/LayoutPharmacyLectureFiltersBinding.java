/*
 * Abstract binding for the layout_pharmacy_lecture_filters layout that exposes two RecyclerViews
 * and two CustomTextViews as public final fields. A concrete subclass locates the views and passes
 * them in through the protected constructor. Callers get an instance either by inflating the
 * layout through one of the static inflate overloads or by attaching to an existing root with
 * bind. Both paths end in ViewDataBinding, which produces the concrete binding for this layout id.
 * The layout declares no variables, so the view fields are the only things a caller uses.
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garritec.R;
import com.garritec.customcontrol.customviews.CustomTextView;

@SuppressWarnings("unused")
public abstract class LayoutPharmacyLectureFiltersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lecturesFiltersRecyclerView;

  @NonNull
  public final CustomTextView resetButton;

  @NonNull
  public final RecyclerView sortByRecyclerView;

  @NonNull
  public final CustomTextView updateButton;

  /**
   * Takes the views the subclass has already located; because the fields are final, each one is
   * fixed for the life of the binding and is never looked up in the view tree again.
   */
  protected LayoutPharmacyLectureFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lecturesFiltersRecyclerView, CustomTextView resetButton, RecyclerView sortByRecyclerView, CustomTextView updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lecturesFiltersRecyclerView = lecturesFiltersRecyclerView;
    this.resetButton = resetButton;
    this.sortByRecyclerView = sortByRecyclerView;
    this.updateButton = updateButton;
  }

  @NonNull
  public static LayoutPharmacyLectureFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one; the deprecated
    // overload below does the actual inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPharmacyLectureFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPharmacyLectureFiltersBinding>inflateInternal(inflater, R.layout.layout_pharmacy_lecture_filters, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPharmacyLectureFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPharmacyLectureFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached, and the
    // caller must add it to a container itself.
    return ViewDataBinding.<LayoutPharmacyLectureFiltersBinding>inflateInternal(inflater, R.layout.layout_pharmacy_lecture_filters, null, false, component);
  }

  public static LayoutPharmacyLectureFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPharmacyLectureFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_pharmacy_lecture_filters, because the lookup uses that
    // layout id and the result is cast to this type.
    return (LayoutPharmacyLectureFiltersBinding)bind(component, view, R.layout.layout_pharmacy_lecture_filters);
  }
}
