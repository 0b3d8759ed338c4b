package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.garritec.R;
import com.garritec.viewmodel.EnhancedDashboardViewModel;

/**
 * Binding for the fragment_enhanced_dashboard layout resource.
 *
 * <p>Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to inflate the layout or
 * {@link #bind(View)} for views already inflated.
 */
public abstract class FragmentEnhancedDashboardBinding extends androidx.databinding.ViewDataBinding {
    /**
     * dashboardMainLayout and the other fields below hold views or included bindings from the
     * layout, fixed at construction.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dashboardMainLayout;

    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView firstName;

    @NonNull
    public final com.garritec.databinding.LayoutLectureProgressBinding lectureProgressLayout;

    @NonNull
    public final android.widget.LinearLayout qbankUsage;

    @NonNull
    public final android.view.View qbankUsageStat;

    @NonNull
    public final com.garritec.databinding.LayoutSetUpStudyPlanBinding setUpStudyPlan;

    @NonNull
    public final android.widget.LinearLayout studyPlanLayout;

    @NonNull
    public final android.view.View studyPlanProgress;

    @NonNull
    public final android.view.View studyPlanTasks;

    @NonNull
    public final android.view.View testCountStat;

    @NonNull
    public final android.widget.LinearLayout welcomeBackMessageLayout;

    @NonNull
    public final android.view.View yourScoreStat;

    @Bindable
    protected EnhancedDashboardViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots that the concrete subclass registers in
     * onFieldChange.
     */
    protected FragmentEnhancedDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout dashboardMainLayout,
        com.garritec.customcontrol.customviews.CustomTextView firstName,
        com.garritec.databinding.LayoutLectureProgressBinding lectureProgressLayout,
        android.widget.LinearLayout qbankUsage, android.view.View qbankUsageStat,
        com.garritec.databinding.LayoutSetUpStudyPlanBinding setUpStudyPlan,
        android.widget.LinearLayout studyPlanLayout, android.view.View studyPlanProgress,
        android.view.View studyPlanTasks, android.view.View testCountStat,
        android.widget.LinearLayout welcomeBackMessageLayout, android.view.View yourScoreStat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dashboardMainLayout = dashboardMainLayout;
        this.firstName = firstName;
        this.lectureProgressLayout = lectureProgressLayout;
        this.qbankUsage = qbankUsage;
        this.qbankUsageStat = qbankUsageStat;
        this.setUpStudyPlan = setUpStudyPlan;
        this.studyPlanLayout = studyPlanLayout;
        this.studyPlanProgress = studyPlanProgress;
        this.studyPlanTasks = studyPlanTasks;
        this.testCountStat = testCountStat;
        this.welcomeBackMessageLayout = welcomeBackMessageLayout;
        this.yourScoreStat = yourScoreStat;
    }

    /**
     * Implemented by the generated subclass. That subclass marks the view model dirty and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.garritec.viewmodel.EnhancedDashboardViewModel ViewModel);

    @Nullable
    public com.garritec.viewmodel.EnhancedDashboardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * This method receives the specified {@code inflater}, {@code container} and
     * {@code attachToRoot} parameters to inflate and bind a layout and returns the {@link androidx.databinding.ViewDataBinding} instance
     *
     * @param inflater  The LayoutInflater used to inflate the View
     * @param container The container to which the View is attached
     * @param attachToRoot Whether to attach the root View to the {@code container}
     * @return The {@link androidx.databinding.ViewDataBinding} instance to hold the inflated Views
     */
    @NonNull
    public static FragmentEnhancedDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToRoot) {
        // Uses the default DataBindingComponent that DataBindingUtil holds at call time.
        return inflate(inflater, container, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the specified {@code inflater}, {@code container}, {@code attachToRoot}
     * and {@code component} parameters to inflate and bind a layout and returns the {@link androidx.databinding.ViewDataBinding} instance
     *
     * @param inflater  The LayoutInflater used to inflate the View
     * @param container The container to which the View is attached
     * @param attachToRoot Whether to attach the root View to the {@code container}
     * @param component The DataBindingComponent to be set as part of inflation
     * @return The {@link androidx.databinding.ViewDataBinding} instance to hold the inflated Views
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentEnhancedDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_enhanced_dashboard and returns the matching generated
        // binding. When attachToRoot is true, the root is added to container.
        return androidx.databinding.ViewDataBinding.<FragmentEnhancedDashboardBinding>inflateInternal(inflater, R.layout.fragment_enhanced_dashboard, container, attachToRoot, component);
    }
    /**
     * This method receives the specified {@code inflater} parameter to inflate and bind a layout and returns the {@link androidx.databinding.ViewDataBinding} instance
     *
     * @param inflater  The LayoutInflater used to inflate the View
     * @return The {@link androidx.databinding.ViewDataBinding} instance to hold the inflated Views
     */
    @NonNull
    public static FragmentEnhancedDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the specified {@code inflater} and {@code component}
     * parameters to inflate and bind a layout and returns the {@link androidx.databinding.ViewDataBinding} instance
     *
     * @param inflater  The LayoutInflater used to inflate the View
     * @param component The DataBindingComponent to be set as part of inflation
     * @return The {@link androidx.databinding.ViewDataBinding} instance to hold the inflated Views
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentEnhancedDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no container, the root gets no layout params from a parent and stays unattached
        // until it is added later.
        return androidx.databinding.ViewDataBinding.<FragmentEnhancedDashboardBinding>inflateInternal(inflater, R.layout.fragment_enhanced_dashboard, null, false, component);
    }

    /**
     * This method receives the specified view to bind the layout and returns the {@link androidx.databinding.ViewDataBinding} instance
     *
     * @param view  The root view to bind the layout
     * @return The {@link androidx.databinding.ViewDataBinding} instance of the layout with variables
     */
    @NonNull
    public static FragmentEnhancedDashboardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the specified view and {@code component} parameters to
     * bind the layout and returns the {@link androidx.databinding.ViewDataBinding} instance
     *
     * @param view  The root view to bind the layout
     * @param component The DataBindingComponent to be set as part of binding the view
     * @return The {@link androidx.databinding.ViewDataBinding} instance of the layout with variables
     * @deprecated Use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static FragmentEnhancedDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_enhanced_dashboard layout, or the cast to this
        // type will fail.
        return (FragmentEnhancedDashboardBinding)bind(component, view, R.layout.fragment_enhanced_dashboard);
    }
}
