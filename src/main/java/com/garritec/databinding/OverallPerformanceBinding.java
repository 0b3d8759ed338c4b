/*
 * Provides a typed handle on the overall_performance layout. Final public fields hold its views
 * and nested include bindings, and a subclass fills them once through the protected constructor.
 * Three bindable variables hold the values that the layout's expressions can read. The static
 * inflate overloads build the view tree and its binding together, while bind attaches a binding to
 * a tree already inflated from that same layout. Callers read views through the fields and push
 * data in through the abstract setters, whose subclass versions decide whether a change schedules
 * a rebind.
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.garritec.R;
import com.garritec.customcontrol.customviews.CustomTextView;
import com.garritec.customcontrol.draw.OverallPerformancePercentileGraphKotlin;
import com.garritec.customcontrol.draw.OverallPerformancePieChartKotlin;
import com.garritec.viewmodel.OverallPerformanceViewModelKotlin;

/**
 * Abstract, so that all change tracking and view updating live in a subclass; this class only
 * fixes the set of fields and the factory entry points, and instances come from inflate or bind
 * rather than from direct construction.
 */
public abstract class OverallPerformanceBinding extends ViewDataBinding {
  /**
   * Fields typed as another binding class, like this one, are nested binding objects for included
   * layouts rather than views; the views of the included layout are reached through that binding's
   * own fields.
   */
  @NonNull
  public final OverallPerformanceStandardDataBlockBinding answerChangesInclude;

  @NonNull
  public final ChanceOfPassingBinding chanceOfPassingLayout;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final LinearLayout levelOfPreparednessContainer;

  @NonNull
  public final LinearLayout mainContentLayout;

  @NonNull
  public final LinearLayout master;

  @NonNull
  public final CustomTextView noDataLayout;

  @NonNull
  public final LinearLayout overallTypeSelector;

  @NonNull
  public final LinearLayout percentileDataSection;

  /**
   * Custom drawing view for the percentile section, exposed directly so callers can hand it data
   * outside of binding expressions.
   */
  @NonNull
  public final OverallPerformancePercentileGraphKotlin percentileGraph;

  @NonNull
  public final OverallPerformanceDataBlockRowBinding percentileMedianScore;

  @NonNull
  public final OverallPerformanceDataBlockRowBinding percentileOthersAvgTimeSpent;

  /**
   * The rank switch, its container and its label are separate fields, so each can be shown, hidden
   * or read on its own.
   */
  @NonNull
  public final SwitchCompat percentileRankSwitch;

  @NonNull
  public final LinearLayout percentileRankSwitchLayout;

  @NonNull
  public final TextView percentileRankSwitchText;

  @NonNull
  public final LinearLayout percentileSection;

  @NonNull
  public final TextView percentileSectionTitle;

  @NonNull
  public final RelativeLayout percentileSectionTitleLayout;

  @NonNull
  public final OverallPerformanceDataBlockRowBinding percentileYourAvgTimeSpent;

  @NonNull
  public final OverallPerformanceDataBlockRowBinding percentileYourScore;

  /**
   * The phone pie chart and the two tablet pie charts are distinct fields; which of them a layout
   * actually contains is settled by the subclass that fills them.
   */
  @NonNull
  public final OverallPerformancePieChartKotlin pieChartPhone;

  @NonNull
  public final OverallPerformancePieChartKotlin pieChartTabletStat;

  @NonNull
  public final OverallPerformancePieChartKotlin pieChartTabletUsage;

  /**
   * Container for the loading indicator.
   */
  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final OverallPerformanceStandardDataBlockBinding qbankUsageInclude;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout sectionTabLayout;

  @NonNull
  public final LinearLayout statSection;

  @NonNull
  public final LinearLayout statSection1;

  @NonNull
  public final LinearLayout statSection2;

  @NonNull
  public final TextView statSectionHeader;

  @NonNull
  public final RelativeLayout statSectionHeaderLayout;

  @NonNull
  public final OverallPerformanceStandardDataBlockBinding testCountInclude;

  @NonNull
  public final LinearLayout testTypeCapsuleLayout;

  @NonNull
  public final CustomTextView tvLevelOfPreparednessMessage;

  @NonNull
  public final CustomTextView tvLevelOfPreparednessValue;

  @NonNull
  public final OverallPerformanceStandardDataBlockBinding yourScoreInclude;

  /**
   * Bindable variables are set through the abstract setters or, by BR id, through the subclass's
   * setVariable; the getters below return these fields as they stand, so each reads null until its
   * setter has run.
   */
  @Bindable
  protected Integer mUsedQuestionCount;

  @Bindable
  protected Integer mRank;

  /**
   * View model whose observable state the subclass reads when it recomputes view visibility.
   */
  @Bindable
  protected OverallPerformanceViewModelKotlin mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves for change
   * tracking. Every view argument is stored as given into its final field, and this is the only
   * place those fields are assigned, so the subclass must resolve all views before calling here.
   */
  protected OverallPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OverallPerformanceStandardDataBlockBinding answerChangesInclude,
      ChanceOfPassingBinding chanceOfPassingLayout, ExpandableListView expandableListView,
      LinearLayout levelOfPreparednessContainer, LinearLayout mainContentLayout,
      LinearLayout master, CustomTextView noDataLayout, LinearLayout overallTypeSelector,
      LinearLayout percentileDataSection, OverallPerformancePercentileGraphKotlin percentileGraph,
      OverallPerformanceDataBlockRowBinding percentileMedianScore,
      OverallPerformanceDataBlockRowBinding percentileOthersAvgTimeSpent,
      SwitchCompat percentileRankSwitch, LinearLayout percentileRankSwitchLayout,
      TextView percentileRankSwitchText, LinearLayout percentileSection,
      TextView percentileSectionTitle, RelativeLayout percentileSectionTitleLayout,
      OverallPerformanceDataBlockRowBinding percentileYourAvgTimeSpent,
      OverallPerformanceDataBlockRowBinding percentileYourScore,
      OverallPerformancePieChartKotlin pieChartPhone,
      OverallPerformancePieChartKotlin pieChartTabletStat,
      OverallPerformancePieChartKotlin pieChartTabletUsage, FrameLayout progress,
      OverallPerformanceStandardDataBlockBinding qbankUsageInclude, NestedScrollView scrollView,
      TabLayout sectionTabLayout, LinearLayout statSection, LinearLayout statSection1,
      LinearLayout statSection2, TextView statSectionHeader,
      RelativeLayout statSectionHeaderLayout,
      OverallPerformanceStandardDataBlockBinding testCountInclude,
      LinearLayout testTypeCapsuleLayout, CustomTextView tvLevelOfPreparednessMessage,
      CustomTextView tvLevelOfPreparednessValue,
      OverallPerformanceStandardDataBlockBinding yourScoreInclude) {
    // The base class must be initialised with the root view and slot count before any field
    // assignment, as Java requires super to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.answerChangesInclude = answerChangesInclude;
    this.chanceOfPassingLayout = chanceOfPassingLayout;
    this.expandableListView = expandableListView;
    this.levelOfPreparednessContainer = levelOfPreparednessContainer;
    this.mainContentLayout = mainContentLayout;
    this.master = master;
    this.noDataLayout = noDataLayout;
    this.overallTypeSelector = overallTypeSelector;
    this.percentileDataSection = percentileDataSection;
    this.percentileGraph = percentileGraph;
    this.percentileMedianScore = percentileMedianScore;
    this.percentileOthersAvgTimeSpent = percentileOthersAvgTimeSpent;
    this.percentileRankSwitch = percentileRankSwitch;
    this.percentileRankSwitchLayout = percentileRankSwitchLayout;
    this.percentileRankSwitchText = percentileRankSwitchText;
    this.percentileSection = percentileSection;
    this.percentileSectionTitle = percentileSectionTitle;
    this.percentileSectionTitleLayout = percentileSectionTitleLayout;
    this.percentileYourAvgTimeSpent = percentileYourAvgTimeSpent;
    this.percentileYourScore = percentileYourScore;
    this.pieChartPhone = pieChartPhone;
    this.pieChartTabletStat = pieChartTabletStat;
    this.pieChartTabletUsage = pieChartTabletUsage;
    this.progress = progress;
    this.qbankUsageInclude = qbankUsageInclude;
    this.scrollView = scrollView;
    this.sectionTabLayout = sectionTabLayout;
    this.statSection = statSection;
    this.statSection1 = statSection1;
    this.statSection2 = statSection2;
    this.statSectionHeader = statSectionHeader;
    this.statSectionHeaderLayout = statSectionHeaderLayout;
    this.testCountInclude = testCountInclude;
    this.testTypeCapsuleLayout = testTypeCapsuleLayout;
    this.tvLevelOfPreparednessMessage = tvLevelOfPreparednessMessage;
    this.tvLevelOfPreparednessValue = tvLevelOfPreparednessValue;
    this.yourScoreInclude = yourScoreInclude;
  }

  /**
   * When root is given, the inflated tree takes its layout params from root and, if attachToRoot
   * is true, is also added to it. The default binding component registered on DataBindingUtil is
   * used.
   */
  @NonNull
  public static OverallPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static OverallPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.overall_performance and returns its binding, typed here as
    // this class.
    return ViewDataBinding.<OverallPerformanceBinding>inflateInternal(inflater, R.layout.overall_performance, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the layout params of the root element are not
   * applied until the view is added somewhere.
   */
  @NonNull
  public static OverallPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflation with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static OverallPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OverallPerformanceBinding>inflateInternal(inflater, R.layout.overall_performance, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from overall_performance, using the default
   * component; view must be the root of that tree.
   */
  @NonNull
  public static OverallPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OverallPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the layout id and returns the general binding type,
    // hence the cast.
    return (OverallPerformanceBinding)bind(component, view, R.layout.overall_performance);
  }

  @Nullable
  public Integer getUsedQuestionCount() {
    return mUsedQuestionCount;
  }

  /**
   * Subclass decides whether storing this value also schedules a rebind.
   */
  public abstract void setUsedQuestionCount(@Nullable Integer usedQuestionCount);

  @Nullable
  public Integer getRank() {
    return mRank;
  }

  public abstract void setRank(@Nullable Integer rank);

  @Nullable
  public OverallPerformanceViewModelKotlin getViewmodel() {
    return mViewmodel;
  }

  /**
   * Subclass decides how a new view model is tracked and when the views are refreshed from it.
   */
  public abstract void setViewmodel(@Nullable OverallPerformanceViewModelKotlin viewmodel);
}
