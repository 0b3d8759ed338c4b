/*
 * Provides the typed handle for the score-report layout. Every view the layout exposes is held in
 * a final field that the constructor sets once. Three bindable variables, an expanded flag, a
 * loading flag and a performance result, are read through getters and written through abstract
 * setters that a concrete subclass implements. All the static inflate and bind methods end in
 * ViewDataBinding with the fragment_score_report layout id, so callers get an instance through
 * them rather than through the constructor. Two of the variables are ObservableBoolean holders, so
 * their value can change in place after they are set.
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garritec.R;
import com.garritec.bean.CumPerformanceResultKotlin;
import com.garritec.customcontrol.customviews.CustomTextView;

/**
 * Abstract because how a variable change reaches the views belongs to the subclass; this class
 * only stores the view references and the current variable values.
 */
public abstract class FragmentScoreReportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adaptiveTestAnalysisContainer;

  @NonNull
  public final CustomTextView areaTextview;

  @NonNull
  public final RecyclerView areasRecyclerView;

  @NonNull
  public final CustomTextView avgScoreTvBox;

  /**
   * This is the binding of an included layout rather than a plain view, so that layout's own
   * variables and rebinds are handled through this object.
   */
  @NonNull
  public final ChanceOfPassingBinding chanceOfPassingLayout;

  @NonNull
  public final CustomTextView contentAreaExpandIcon;

  @NonNull
  public final ConstraintLayout contentAreaHeader;

  @NonNull
  public final AppCompatTextView contentAreaTitle;

  @NonNull
  public final ConstraintLayout contentHeaderLayout;

  @NonNull
  public final CustomTextView correctText;

  @NonNull
  public final CustomTextView correctValue;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final CustomTextView incorrectText;

  @NonNull
  public final CustomTextView incorrectValue;

  @NonNull
  public final ConstraintLayout itemType;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final CustomTextView mcqsText;

  @NonNull
  public final CustomTextView mcqsValue;

  @NonNull
  public final CustomTextView omittedText;

  @NonNull
  public final CustomTextView omittedValue;

  @NonNull
  public final LinearLayout pieChartLayout;

  @NonNull
  public final CustomTextView pointsScoredTextView;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final CustomTextView qPerformanceTextView;

  @NonNull
  public final CustomTextView qPerformanceTextView1;

  @NonNull
  public final CustomTextView scopeTextview;

  @NonNull
  public final ConstraintLayout scoreConstraintLayout;

  @NonNull
  public final CustomTextView scorePercentageTextView;

  @NonNull
  public final ProgressBar scorePerformanceBar;

  @NonNull
  public final CustomTextView scoreTextview;

  @NonNull
  public final CustomTextView tbsText;

  @NonNull
  public final CustomTextView tbsValue;

  @NonNull
  public final LinearLayout testAnalysisMainLayout;

  /**
   * Held as an ObservableBoolean, so the same instance can change value after it has been set. It
   * is null until setIsContentExpanded is called.
   */
  @Bindable
  protected ObservableBoolean mIsContentExpanded;

  /**
   * Same kind of holder as mIsContentExpanded; it is null until setIsLoading is called.
   */
  @Bindable
  protected ObservableBoolean mIsLoading;

  /**
   * A plain object reference, replaced only through setPerformanceDiv and null before that.
   */
  @Bindable
  protected CumPerformanceResultKotlin mPerformanceDiv;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding. Each view argument is stored as given
   * in a final field, so the view references never change for the lifetime of this instance.
   */
  protected FragmentScoreReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adaptiveTestAnalysisContainer, CustomTextView areaTextview,
      RecyclerView areasRecyclerView, CustomTextView avgScoreTvBox,
      ChanceOfPassingBinding chanceOfPassingLayout, CustomTextView contentAreaExpandIcon,
      ConstraintLayout contentAreaHeader, AppCompatTextView contentAreaTitle,
      ConstraintLayout contentHeaderLayout, CustomTextView correctText, CustomTextView correctValue,
      View divider, View divider1, View divider2, View divider3, CustomTextView incorrectText,
      CustomTextView incorrectValue, ConstraintLayout itemType, LinearLayout mainLayout,
      CustomTextView mcqsText, CustomTextView mcqsValue, CustomTextView omittedText,
      CustomTextView omittedValue, LinearLayout pieChartLayout, CustomTextView pointsScoredTextView,
      FrameLayout progress, CustomTextView qPerformanceTextView, CustomTextView qPerformanceTextView1,
      CustomTextView scopeTextview, ConstraintLayout scoreConstraintLayout,
      CustomTextView scorePercentageTextView, ProgressBar scorePerformanceBar,
      CustomTextView scoreTextview, CustomTextView tbsText, CustomTextView tbsValue,
      LinearLayout testAnalysisMainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adaptiveTestAnalysisContainer = adaptiveTestAnalysisContainer;
    this.areaTextview = areaTextview;
    this.areasRecyclerView = areasRecyclerView;
    this.avgScoreTvBox = avgScoreTvBox;
    this.chanceOfPassingLayout = chanceOfPassingLayout;
    this.contentAreaExpandIcon = contentAreaExpandIcon;
    this.contentAreaHeader = contentAreaHeader;
    this.contentAreaTitle = contentAreaTitle;
    this.contentHeaderLayout = contentHeaderLayout;
    this.correctText = correctText;
    this.correctValue = correctValue;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.incorrectText = incorrectText;
    this.incorrectValue = incorrectValue;
    this.itemType = itemType;
    this.mainLayout = mainLayout;
    this.mcqsText = mcqsText;
    this.mcqsValue = mcqsValue;
    this.omittedText = omittedText;
    this.omittedValue = omittedValue;
    this.pieChartLayout = pieChartLayout;
    this.pointsScoredTextView = pointsScoredTextView;
    this.progress = progress;
    this.qPerformanceTextView = qPerformanceTextView;
    this.qPerformanceTextView1 = qPerformanceTextView1;
    this.scopeTextview = scopeTextview;
    this.scoreConstraintLayout = scoreConstraintLayout;
    this.scorePercentageTextView = scorePercentageTextView;
    this.scorePerformanceBar = scorePerformanceBar;
    this.scoreTextview = scoreTextview;
    this.tbsText = tbsText;
    this.tbsValue = tbsValue;
    this.testAnalysisMainLayout = testAnalysisMainLayout;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated layout is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentScoreReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_score_report and returns its binding, so the type argument
    // must match that layout.
    return ViewDataBinding.<FragmentScoreReportBinding>inflateInternal(inflater, R.layout.fragment_score_report, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout is not attached, and root layout parameters from the XML
   * have no parent to be resolved against.
   */
  @NonNull
  public static FragmentScoreReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScoreReportBinding>inflateInternal(inflater, R.layout.fragment_score_report, null, false, component);
  }

  /**
   * For a view already inflated from fragment_score_report; the view must be that layout's root
   * for the cast in the next overload to succeed.
   */
  public static FragmentScoreReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScoreReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScoreReportBinding)bind(component, view, R.layout.fragment_score_report);
  }

  /**
   * Returns the holder last passed to the setter, or null if none has been set; the boolean itself
   * is read through the holder.
   */
  public ObservableBoolean getIsContentExpanded() {
    return mIsContentExpanded;
  }

  public ObservableBoolean getIsLoading() {
    return mIsLoading;
  }

  public CumPerformanceResultKotlin getPerformanceDiv() {
    return mPerformanceDiv;
  }

  /**
   * Implemented by a subclass; this class declares only the contract and keeps the value in the
   * matching protected field.
   */
  public abstract void setIsContentExpanded(ObservableBoolean isContentExpanded);

  public abstract void setIsLoading(ObservableBoolean isLoading);

  public abstract void setPerformanceDiv(CumPerformanceResultKotlin performanceDiv);
}
