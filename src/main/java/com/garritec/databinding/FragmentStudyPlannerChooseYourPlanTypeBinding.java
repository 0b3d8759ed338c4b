/*
 * Typed view holder for the plan-type choice layout: the constructor stores seventeen located
 * views in public final fields, and two bindable variables are held, a
 * StudyPlannerChooseYourPlanTypeViewModel and a String-to-Double study pace map, which the
 * subclass sets through the abstract setters. The inflate overloads build
 * R.layout.fragment_study_planner_choose_your_plan_type with ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default component, and the getters return what the setters last stored.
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
 * Binding for choosing a plan type: a card per plan type with its task types, and Get Started.
 */
public abstract class FragmentStudyPlannerChooseYourPlanTypeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found for the same id; callers read
   * these fields directly.
   */
  @NonNull
  public final android.widget.LinearLayout studyPlannerMainLayout;

  @NonNull
  public final android.widget.ProgressBar loadingLayout;

  @NonNull
  public final android.widget.ScrollView scrollView;

  /**
   * The three radio buttons get their checked state from the subclass, compared against the
   * selected plan type id.
   */
  @NonNull
  public final android.widget.RadioButton btnCurriculumPlan;

  @NonNull
  public final android.widget.RadioButton btnFlexPlan;

  @NonNull
  public final android.widget.RadioButton btnCustomPlan;

  /**
   * The three cards get their visibility from view model static helpers applied to the plan type
   * options list.
   */
  @NonNull
  public final androidx.cardview.widget.CardView curriculumPlanTypeCardView;

  @NonNull
  public final androidx.cardview.widget.CardView flexPlanTypeCardView;

  @NonNull
  public final androidx.cardview.widget.CardView customPlanTypeCardView;

  @NonNull
  public final android.widget.TextView txtCurriculumPlan;

  @NonNull
  public final android.widget.TextView txtFlexPlan;

  @NonNull
  public final android.widget.TextView txtCustomPlan;

  @NonNull
  public final android.widget.TextView curriculumPlanHideLayout;

  @NonNull
  public final android.widget.TextView flexPlanHideLayout;

  @NonNull
  public final android.widget.LinearLayout taskTypeOptionsLayoutForCurriculum;

  @NonNull
  public final android.widget.LinearLayout taskTypeOptionsLayoutForFlex;

  @NonNull
  public final android.widget.Button btnGetStarted;

  /**
   * Backing field for viewModel; null until set and returned unchanged by getViewModel.
   */
  @Bindable
  protected com.garritec.viewmodel.StudyPlannerChooseYourPlanTypeViewModel mViewModel;

  /**
   * Backing field for studyPace; the subclass passes this map to setPlanDuration for both duration
   * texts.
   */
  @Bindable
  protected java.util.HashMap<java.lang.String, java.lang.Double> mStudyPace;

  /**
   * Takes the local field count, which the subclass sets to 2 for its two observed view model
   * fields, then the views to store.
   */
  protected FragmentStudyPlannerChooseYourPlanTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout studyPlannerMainLayout, android.widget.ProgressBar loadingLayout, android.widget.ScrollView scrollView, android.widget.RadioButton btnCurriculumPlan, android.widget.RadioButton btnFlexPlan, android.widget.RadioButton btnCustomPlan, androidx.cardview.widget.CardView curriculumPlanTypeCardView, androidx.cardview.widget.CardView flexPlanTypeCardView, androidx.cardview.widget.CardView customPlanTypeCardView, android.widget.TextView txtCurriculumPlan, android.widget.TextView txtFlexPlan, android.widget.TextView txtCustomPlan, android.widget.TextView curriculumPlanHideLayout, android.widget.TextView flexPlanHideLayout, android.widget.LinearLayout taskTypeOptionsLayoutForCurriculum, android.widget.LinearLayout taskTypeOptionsLayoutForFlex, android.widget.Button btnGetStarted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.studyPlannerMainLayout = studyPlannerMainLayout;
    this.loadingLayout = loadingLayout;
    this.scrollView = scrollView;
    this.btnCurriculumPlan = btnCurriculumPlan;
    this.btnFlexPlan = btnFlexPlan;
    this.btnCustomPlan = btnCustomPlan;
    this.curriculumPlanTypeCardView = curriculumPlanTypeCardView;
    this.flexPlanTypeCardView = flexPlanTypeCardView;
    this.customPlanTypeCardView = customPlanTypeCardView;
    this.txtCurriculumPlan = txtCurriculumPlan;
    this.txtFlexPlan = txtFlexPlan;
    this.txtCustomPlan = txtCustomPlan;
    this.curriculumPlanHideLayout = curriculumPlanHideLayout;
    this.flexPlanHideLayout = flexPlanHideLayout;
    this.taskTypeOptionsLayoutForCurriculum = taskTypeOptionsLayoutForCurriculum;
    this.taskTypeOptionsLayoutForFlex = taskTypeOptionsLayoutForFlex;
    this.btnGetStarted = btnGetStarted;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, after which all three
   * update blocks run.
   */
  public abstract void setViewModel(@Nullable com.garritec.viewmodel.StudyPlannerChooseYourPlanTypeViewModel viewModel);

  @Nullable
  public com.garritec.viewmodel.StudyPlannerChooseYourPlanTypeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass, which sets flag 0x8 and requests a rebind.
   */
  public abstract void setStudyPace(@Nullable java.util.HashMap<java.lang.String, java.lang.Double> studyPace);

  @Nullable
  public java.util.HashMap<java.lang.String, java.lang.Double> getStudyPace() {
    return mStudyPace;
  }

  @NonNull
  public static FragmentStudyPlannerChooseYourPlanTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyPlannerChooseYourPlanTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the plan-type layout by resource id and returns its binding typed as this class.
    return ViewDataBinding.<FragmentStudyPlannerChooseYourPlanTypeBinding>inflateInternal(inflater, R.layout.fragment_study_planner_choose_your_plan_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudyPlannerChooseYourPlanTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyPlannerChooseYourPlanTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentStudyPlannerChooseYourPlanTypeBinding>inflateInternal(inflater, R.layout.fragment_study_planner_choose_your_plan_type, null, false, component);
  }

  public static FragmentStudyPlannerChooseYourPlanTypeBinding bind(@NonNull View view) {
    // Binds an existing view from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyPlannerChooseYourPlanTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by layout id and casts the result to this type.
    return (FragmentStudyPlannerChooseYourPlanTypeBinding)bind(component, view, R.layout.fragment_study_planner_choose_your_plan_type);
  }
}
