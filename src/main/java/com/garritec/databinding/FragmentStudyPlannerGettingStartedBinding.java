/*
 * Wraps one inflated layout resource, fragment_study_planner_getting_started, as a ViewDataBinding
 * that gives typed, non-null references to its cards, labels, check boxes, recycler view, progress
 * bar and buttons. It also carries four bindable inputs: an observable end date string, two plan
 * flags and a StudyPlannerViewModel. Callers obtain an instance through the static inflate or bind
 * factories, which all pass the same layout id to ViewDataBinding's own inflateInternal or bind.
 * The class is abstract and its setters have no body here, so a concrete subclass must store each
 * bindable value. The getters only read back the protected fields that such a subclass assigns.
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garritec.R;
import com.garritec.customcontrol.customviews.CustomTextView;
import com.garritec.viewmodel.StudyPlannerViewModel;

/**
 * Abstract binding base; the view fields are final and set once in the constructor, while the four
 * bindable fields stay mutable through the abstract setters.
 */
public abstract class FragmentStudyPlannerGettingStartedBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout allCardsLayout;

    @NonNull
    public final LinearLayout bottomSheetDynamicLayout;

    @NonNull
    public final CardView catchUpDayCV;

    @NonNull
    public final CustomTextView catchUpDayDescriptionTV;

    @NonNull
    public final CustomTextView catchUpDayTV;

    @NonNull
    public final CustomTextView catchUpDaysInfoIcon;

    @NonNull
    public final Button createPlanBtn;

    @NonNull
    public final CustomTextView customTextView2;

    @NonNull
    public final CardView daysAvailableCV;

    @NonNull
    public final LinearLayout daysAvailableDynamicLayout;

    @NonNull
    public final CustomTextView daysAvailableTV;

    @NonNull
    public final CardView daysNotAvailableCV;

    @NonNull
    public final CustomTextView daysNotAvailableDescriptionTV;

    @NonNull
    public final CustomTextView daysNotAvailableHeaderTV;

    @NonNull
    public final CustomTextView daysNotAvailableLabel;

    @NonNull
    public final CustomTextView daysNotAvailableTV;

    @NonNull
    public final CustomTextView endDateLabel;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final CustomTextView frequencyLabel;

    @NonNull
    public final CustomTextView frequencyTV;

    @NonNull
    public final ConstraintLayout gettingStartedRootLayout;

    @NonNull
    public final CustomTextView icon1;

    @NonNull
    public final CustomTextView icon2;

    @NonNull
    public final CustomTextView icon3;

    @NonNull
    public final CustomTextView icon4;

    @NonNull
    public final CustomTextView icon5;

    @NonNull
    public final CheckBox includeOverdueTasksCheckBox;

    @NonNull
    public final CustomTextView includeOverdueTasksTV;

    @NonNull
    public final CardView planDurationCV;

    @NonNull
    public final ConstraintLayout recalibratePlanOptionsLayout;

    @NonNull
    public final CustomTextView recalibratePlanTV;

    @NonNull
    public final CustomTextView resetToDefault;

    @NonNull
    public final CustomTextView restartOrSwitchPlanTV;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final CheckBox selectAllCheckBox;

    @NonNull
    public final CustomTextView selectEndDateTV;

    @NonNull
    public final CustomTextView selectStartDateTV;

    /**
     * Plain View rather than a widget subclass, so only generic View operations are available on
     * it; the same holds for view2.
     */
    @NonNull
    public final View separator2;

    @NonNull
    public final CustomTextView startDateLabel;

    @NonNull
    public final CardView studySpeedDayCV;

    @NonNull
    public final CustomTextView studySpeedDescriptionTV;

    @NonNull
    public final CustomTextView studySpeedTV;

    @NonNull
    public final CustomTextView subjectDescriptionTV;

    @NonNull
    public final CustomTextView subjectHeaderIcon;

    @NonNull
    public final CustomTextView subjectHeaderTV;

    @NonNull
    public final CardView subjectsLayout;

    /**
     * List of subjects; its adapter and layout manager are not set in this class.
     */
    @NonNull
    public final RecyclerView subjectsRecyclerView;

    @NonNull
    public final LinearLayout taskTypeOptions;

    @NonNull
    public final ProgressBar timeNeededProgressBar;

    @NonNull
    public final CustomTextView timeNeededTV;

    @NonNull
    public final ConstraintLayout timeNeededToCompletePlanLayout;

    @NonNull
    public final View view2;

    @NonNull
    public final CustomTextView weekDayLabel;

    @NonNull
    public final CustomTextView weekDayTV;

    /**
     * Held as an ObservableField so a change to the contained string can be observed without
     * replacing the field itself; it stays null until a subclass setter stores a value.
     */
    @Bindable
    protected ObservableField<String> mEndDate;

    /**
     * Primitive flag that defaults to false until setIsCustomPlan assigns it in a subclass.
     */
    @Bindable
    protected boolean mIsCustomPlan;

    /**
     * Primitive flag that defaults to false until setIsMinimalConfiguration assigns it in a
     * subclass.
     */
    @Bindable
    protected boolean mIsMinimalConfiguration;

    /**
     * Nullable view model input; getViewModel returns null until a subclass setter stores one.
     */
    @Bindable
    protected StudyPlannerViewModel mViewModel;

    /**
     * Receives the root view, a count passed straight to ViewDataBinding, and one argument per
     * view field in declaration order. Swapping two arguments of the same type would compile but
     * bind the wrong widget.
     */
    protected FragmentStudyPlannerGettingStartedBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout allCardsLayout, LinearLayout bottomSheetDynamicLayout,
        CardView catchUpDayCV, CustomTextView catchUpDayDescriptionTV, CustomTextView catchUpDayTV,
        CustomTextView catchUpDaysInfoIcon, Button createPlanBtn, CustomTextView customTextView2,
        CardView daysAvailableCV, LinearLayout daysAvailableDynamicLayout,
        CustomTextView daysAvailableTV, CardView daysNotAvailableCV,
        CustomTextView daysNotAvailableDescriptionTV, CustomTextView daysNotAvailableHeaderTV,
        CustomTextView daysNotAvailableLabel, CustomTextView daysNotAvailableTV,
        CustomTextView endDateLabel, LinearLayout footerLayout, CustomTextView frequencyLabel,
        CustomTextView frequencyTV, ConstraintLayout gettingStartedRootLayout, CustomTextView icon1,
        CustomTextView icon2, CustomTextView icon3, CustomTextView icon4, CustomTextView icon5,
        CheckBox includeOverdueTasksCheckBox, CustomTextView includeOverdueTasksTV,
        CardView planDurationCV, ConstraintLayout recalibratePlanOptionsLayout,
        CustomTextView recalibratePlanTV, CustomTextView resetToDefault,
        CustomTextView restartOrSwitchPlanTV, ScrollView scrollView, CheckBox selectAllCheckBox,
        CustomTextView selectEndDateTV, CustomTextView selectStartDateTV, View separator2,
        CustomTextView startDateLabel, CardView studySpeedDayCV,
        CustomTextView studySpeedDescriptionTV, CustomTextView studySpeedTV,
        CustomTextView subjectDescriptionTV, CustomTextView subjectHeaderIcon,
        CustomTextView subjectHeaderTV, CardView subjectsLayout, RecyclerView subjectsRecyclerView,
        LinearLayout taskTypeOptions, ProgressBar timeNeededProgressBar,
        CustomTextView timeNeededTV, ConstraintLayout timeNeededToCompletePlanLayout, View view2,
        CustomTextView weekDayLabel, CustomTextView weekDayTV) {
        // The super call must come first in Java; it hands the binding component, root view and
        // local field count to ViewDataBinding before any view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // The assignments only copy references; no view is looked up or checked for null here.
        this.allCardsLayout = allCardsLayout;
        this.bottomSheetDynamicLayout = bottomSheetDynamicLayout;
        this.catchUpDayCV = catchUpDayCV;
        this.catchUpDayDescriptionTV = catchUpDayDescriptionTV;
        this.catchUpDayTV = catchUpDayTV;
        this.catchUpDaysInfoIcon = catchUpDaysInfoIcon;
        this.createPlanBtn = createPlanBtn;
        this.customTextView2 = customTextView2;
        this.daysAvailableCV = daysAvailableCV;
        this.daysAvailableDynamicLayout = daysAvailableDynamicLayout;
        this.daysAvailableTV = daysAvailableTV;
        this.daysNotAvailableCV = daysNotAvailableCV;
        this.daysNotAvailableDescriptionTV = daysNotAvailableDescriptionTV;
        this.daysNotAvailableHeaderTV = daysNotAvailableHeaderTV;
        this.daysNotAvailableLabel = daysNotAvailableLabel;
        this.daysNotAvailableTV = daysNotAvailableTV;
        this.endDateLabel = endDateLabel;
        this.footerLayout = footerLayout;
        this.frequencyLabel = frequencyLabel;
        this.frequencyTV = frequencyTV;
        this.gettingStartedRootLayout = gettingStartedRootLayout;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.includeOverdueTasksCheckBox = includeOverdueTasksCheckBox;
        this.includeOverdueTasksTV = includeOverdueTasksTV;
        this.planDurationCV = planDurationCV;
        this.recalibratePlanOptionsLayout = recalibratePlanOptionsLayout;
        this.recalibratePlanTV = recalibratePlanTV;
        this.resetToDefault = resetToDefault;
        this.restartOrSwitchPlanTV = restartOrSwitchPlanTV;
        this.scrollView = scrollView;
        this.selectAllCheckBox = selectAllCheckBox;
        this.selectEndDateTV = selectEndDateTV;
        this.selectStartDateTV = selectStartDateTV;
        this.separator2 = separator2;
        this.startDateLabel = startDateLabel;
        this.studySpeedDayCV = studySpeedDayCV;
        this.studySpeedDescriptionTV = studySpeedDescriptionTV;
        this.studySpeedTV = studySpeedTV;
        this.subjectDescriptionTV = subjectDescriptionTV;
        this.subjectHeaderIcon = subjectHeaderIcon;
        this.subjectHeaderTV = subjectHeaderTV;
        this.subjectsLayout = subjectsLayout;
        this.subjectsRecyclerView = subjectsRecyclerView;
        this.taskTypeOptions = taskTypeOptions;
        this.timeNeededProgressBar = timeNeededProgressBar;
        this.timeNeededTV = timeNeededTV;
        this.timeNeededToCompletePlanLayout = timeNeededToCompletePlanLayout;
        this.view2 = view2;
        this.weekDayLabel = weekDayLabel;
        this.weekDayTV = weekDayTV;
    }

    /**
     * No body here; a subclass decides how the new end date is stored in mEndDate and whether a
     * rebind follows.
     */
    public abstract void setEndDate(
        @Nullable ObservableField<String> endDate);

    /**
     * Returns the stored reference as is, so callers share the same ObservableField rather than
     * getting a copy.
     */
    @Nullable
    public ObservableField<String> getEndDate() {
        return mEndDate;
    }

    /**
     * Implemented by a subclass, which is expected to write mIsCustomPlan so getIsCustomPlan
     * reflects it.
     */
    public abstract void setIsCustomPlan(boolean isCustomPlan);

    public boolean getIsCustomPlan() {
        return mIsCustomPlan;
    }

    public abstract void setIsMinimalConfiguration(boolean isMinimalConfiguration);

    public boolean getIsMinimalConfiguration() {
        return mIsMinimalConfiguration;
    }

    /**
     * Passing null is allowed by the annotation; getViewModel then returns null.
     */
    public abstract void setViewModel(@Nullable StudyPlannerViewModel viewModel);

    @Nullable
    public StudyPlannerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Convenience overload that supplies DataBindingUtil's default component and delegates to the
     * four-argument inflate.
     */
    @NonNull
    public static FragmentStudyPlannerGettingStartedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Example: inflate(inflater, container, false) becomes inflate(inflater, container, false,
        // DataBindingUtil.getDefaultComponent()).
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the other packageable methods if you don't want to use the DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentStudyPlannerGettingStartedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout id; root and attachToRoot behave as in LayoutInflater.inflate,
        // so with attachToRoot false the new view takes layout params from root but is not added
        // to it.
        return ViewDataBinding.<FragmentStudyPlannerGettingStartedBinding>inflateInternal(inflater, R.layout.fragment_study_planner_getting_started, root, attachToRoot, component);
    }

    /**
     * Overload for when no parent is known; it uses the default component and delegates to the
     * two-argument inflate.
     */
    @NonNull
    public static FragmentStudyPlannerGettingStartedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the other packageable methods if you don't want to use the DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentStudyPlannerGettingStartedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null as root and false for attachToRoot means the view is inflated detached, and
        // under LayoutInflater rules its top-level layout params from the XML are not applied.
        return ViewDataBinding.<FragmentStudyPlannerGettingStartedBinding>inflateInternal(inflater, R.layout.fragment_study_planner_getting_started, null, false, component);
    }

    /**
     * Binds to a view that already exists instead of inflating one; it uses the default component.
     */
    @NonNull
    public static FragmentStudyPlannerGettingStartedBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the other packageable methods if you don't want to use the DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentStudyPlannerGettingStartedBinding bind(@NonNull View view,
        @Nullable Object component) {
        // ViewDataBinding's bind returns the base type, so the result is cast to this class; the
        // layout id tells it which binding class to produce for the given view.
        return (FragmentStudyPlannerGettingStartedBinding)bind(component, view, R.layout.fragment_study_planner_getting_started);
    }
}
