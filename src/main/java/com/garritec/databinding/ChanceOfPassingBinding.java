/*
 * Exposes the views of the chance_of_passing layout as public final fields and supplies static
 * inflate and bind entry points for it. Every inflate overload ends in inflateInternal with that
 * layout id, and bind casts the result of the base bind for the given view. Overloads without a
 * component argument pass DataBindingUtil's default component. A concrete subclass supplies the
 * views through the protected constructor.
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garritec.R;
import com.garritec.customcontrol.customviews.CustomTextView;

public abstract class ChanceOfPassingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView averagePercentageTv;

  @NonNull
  public final CustomTextView borderLineScoreTv;

  @NonNull
  public final CustomTextView chancesOfPassing;

  @NonNull
  public final TableLayout chancesOfPassingLayout;

  @NonNull
  public final LinearLayout chancesOfPassingTitleLayout;

  @NonNull
  public final CustomTextView highScoreTv;

  @NonNull
  public final CustomTextView lowScoreTv;

  @NonNull
  public final LinearLayout precentileLayout;

  @NonNull
  public final CustomTextView tvChanceOfPassingInfo;

  @NonNull
  public final CustomTextView tvPercentileInfo;

  @NonNull
  public final CustomTextView veryHighScoreTv;

  /**
   * The base class first records the component, root and observed local field count. The view
   * arguments must arrive in the same order as the field assignments below, since several share
   * the CustomTextView type and a swap would not fail to compile.
   */
  protected ChanceOfPassingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView averagePercentageTv, CustomTextView borderLineScoreTv,
      CustomTextView chancesOfPassing, TableLayout chancesOfPassingLayout,
      LinearLayout chancesOfPassingTitleLayout, CustomTextView highScoreTv,
      CustomTextView lowScoreTv, LinearLayout precentileLayout, CustomTextView tvChanceOfPassingInfo,
      CustomTextView tvPercentileInfo, CustomTextView veryHighScoreTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averagePercentageTv = averagePercentageTv;
    this.borderLineScoreTv = borderLineScoreTv;
    this.chancesOfPassing = chancesOfPassing;
    this.chancesOfPassingLayout = chancesOfPassingLayout;
    this.chancesOfPassingTitleLayout = chancesOfPassingTitleLayout;
    this.highScoreTv = highScoreTv;
    this.lowScoreTv = lowScoreTv;
    this.precentileLayout = precentileLayout;
    this.tvChanceOfPassingInfo = tvChanceOfPassingInfo;
    this.tvPercentileInfo = tvPercentileInfo;
    this.veryHighScoreTv = veryHighScoreTv;
  }

  @NonNull
  public static ChanceOfPassingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the inflated root is added to root is left to the caller through attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChanceOfPassingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChanceOfPassingBinding>inflateInternal(inflater, R.layout.chance_of_passing, root, attachToRoot, component);
  }

  @NonNull
  public static ChanceOfPassingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChanceOfPassingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ChanceOfPassingBinding>inflateInternal(inflater, R.layout.chance_of_passing, null, false, component);
  }

  public static ChanceOfPassingBinding bind(@NonNull View view) {
    // The view must come from the chance_of_passing layout, whose id tells the base bind which
    // binding to create.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChanceOfPassingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChanceOfPassingBinding)bind(component, view, R.layout.chance_of_passing);
  }
}
