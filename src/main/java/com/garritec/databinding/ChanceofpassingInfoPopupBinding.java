/*
 * Declares the view fields and the topLevelProduct variable for the chance-of-passing info popup,
 * along with the static entry points that create the popup. Every inflate overload ends in
 * inflateInternal with the chanceofpassing_info_popup layout. The bind overloads attach to a view
 * of that layout that is already inflated. A subclass fills the fields through the protected
 * constructor and implements setTopLevelProduct.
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
import com.garritec.customcontrol.customviews.CustomTextView;
import com.garritec.util.QbankEnums;

public abstract class ChanceofpassingInfoPopupBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView chancesofPassing;

  @NonNull
  public final CustomTextView closeInfo;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final CustomTextView tvBoarderLine;

  @NonNull
  public final CustomTextView tvBoarderLineText;

  @NonNull
  public final CustomTextView tvChanceOfPassing;

  @NonNull
  public final CustomTextView tvLowText;

  @NonNull
  public final CustomTextView tvVeryHigh;

  @NonNull
  public final CustomTextView tvVeryHighText;

  /**
   * Holds the product last passed to setTopLevelProduct; the subclass reads it when rebinding to
   * choose between the CPA wording and the medical wording.
   */
  @Bindable
  protected QbankEnums.TopLevelProduct mTopLevelProduct;

  /**
   * The view arguments arrive in field order, and _localFieldCount tells the base class how many
   * observables the subclass will watch.
   */
  protected ChanceofpassingInfoPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView chancesofPassing, CustomTextView closeInfo, View divider, View divider1,
      View divider2, View divider3, CustomTextView tvBoarderLine,
      CustomTextView tvBoarderLineText, CustomTextView tvChanceOfPassing,
      CustomTextView tvLowText, CustomTextView tvVeryHigh, CustomTextView tvVeryHighText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chancesofPassing = chancesofPassing;
    this.closeInfo = closeInfo;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.tvBoarderLine = tvBoarderLine;
    this.tvBoarderLineText = tvBoarderLineText;
    this.tvChanceOfPassing = tvChanceOfPassing;
    this.tvLowText = tvLowText;
    this.tvVeryHigh = tvVeryHigh;
    this.tvVeryHighText = tvVeryHighText;
  }

  /**
   * Implementations store the value in mTopLevelProduct and schedule a rebind; null is accepted
   * and leads to the non-CPA texts in the subclass.
   */
  public abstract void setTopLevelProduct(@Nullable QbankEnums.TopLevelProduct topLevelProduct);

  @Nullable
  public QbankEnums.TopLevelProduct getTopLevelProduct() {
    return mTopLevelProduct;
  }

  @NonNull
  public static ChanceofpassingInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChanceofpassingInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<ChanceofpassingInfoPopupBinding>inflateInternal(inflater, R.layout.chanceofpassing_info_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ChanceofpassingInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChanceofpassingInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied.
    return ViewDataBinding.<ChanceofpassingInfoPopupBinding>inflateInternal(inflater, R.layout.chanceofpassing_info_popup, null, false, component);
  }

  public static ChanceofpassingInfoPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChanceofpassingInfoPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of chanceofpassing_info_popup; a view from another
    // layout yields a different binding type.
    return (ChanceofpassingInfoPopupBinding)bind(component, view, R.layout.chanceofpassing_info_popup);
  }
}
