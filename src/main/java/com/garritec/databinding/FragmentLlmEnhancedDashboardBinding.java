/*
 * Provides typed references to the enhanced dashboard's name text, progress and achievements
 * panels, tasks container, loading bar and the included study-plan set-up binding. It also holds
 * the EnhancedDashboardViewModel variable and static inflate and bind entry points. All entry
 * points pass R.layout.fragment_llm_enhanced_dashboard to ViewDataBinding, which picks the
 * concrete binding for the layout variant that is inflated. The capsule-strip references are
 * @Nullable because a variant may lack those views, while the rest are always supplied by the
 * constructor.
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
 * Binding for fragment_llm_enhanced_dashboard: the name, the three capsules (phones only) over the
 * overall progress, module progress and achievements panels, the study plan tasks or its set-up card,
 * and the loading indicator of the EnhancedDashboardViewModel variable.
 */
public abstract class FragmentLlmEnhancedDashboardBinding extends ViewDataBinding {
    /**
     * achievementsCapsule, horizontalScrollView, moduleProgressCapsule and overallProgressCapsule
     * may be null, because they exist only in the variant that has the capsule strip; callers must
     * check them before use.
     */
    @Nullable
    public final android.widget.LinearLayout achievementsCapsule;
    @NonNull
    public final android.widget.LinearLayout achievementsLayout;
    @NonNull
    public final android.widget.LinearLayout dashboardMainLayout;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView firstName;
    @Nullable
    public final android.widget.HorizontalScrollView horizontalScrollView;
    @Nullable
    public final android.widget.LinearLayout moduleProgressCapsule;
    @NonNull
    public final android.widget.LinearLayout moduleProgressLayout;
    @Nullable
    public final android.widget.LinearLayout overallProgressCapsule;
    @NonNull
    public final android.widget.LinearLayout overallProgressLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * This is a nested binding, not a view: its own views hang off it, and the concrete class
     * invalidates and rebinds it together with this binding.
     */
    @NonNull
    public final com.garritec.databinding.LayoutSetUpStudyPlanBinding setUpStudyPlan;
    @NonNull
    public final android.widget.LinearLayout upcomingTasks;

    @Bindable
    protected com.garritec.viewmodel.EnhancedDashboardViewModel mViewModel;

    /**
     * Parameters follow the field order, not the order of views in the layout. The concrete class
     * picks each one from its own slot, so any reorder here must be mirrored there.
     */
    protected FragmentLlmEnhancedDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout achievementsCapsule
        , android.widget.LinearLayout achievementsLayout
        , android.widget.LinearLayout dashboardMainLayout
        , com.garritec.customcontrol.customviews.CustomTextView firstName
        , android.widget.HorizontalScrollView horizontalScrollView
        , android.widget.LinearLayout moduleProgressCapsule
        , android.widget.LinearLayout moduleProgressLayout
        , android.widget.LinearLayout overallProgressCapsule
        , android.widget.LinearLayout overallProgressLayout
        , android.widget.ProgressBar progressBar
        , com.garritec.databinding.LayoutSetUpStudyPlanBinding setUpStudyPlan
        , android.widget.LinearLayout upcomingTasks
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.achievementsCapsule = achievementsCapsule;
        this.achievementsLayout = achievementsLayout;
        this.dashboardMainLayout = dashboardMainLayout;
        this.firstName = firstName;
        this.horizontalScrollView = horizontalScrollView;
        this.moduleProgressCapsule = moduleProgressCapsule;
        this.moduleProgressLayout = moduleProgressLayout;
        this.overallProgressCapsule = overallProgressCapsule;
        this.overallProgressLayout = overallProgressLayout;
        this.progressBar = progressBar;
        this.setUpStudyPlan = setUpStudyPlan;
        this.upcomingTasks = upcomingTasks;
    }

    /**
     * The concrete binding records the model, marks it dirty and schedules a rebind; null makes
     * the next pass hide the loading bar.
     */
    public abstract void setViewModel(@Nullable com.garritec.viewmodel.EnhancedDashboardViewModel viewModel);

    @Nullable
    public com.garritec.viewmodel.EnhancedDashboardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only lends layout
     * parameters.
     */
    @NonNull
    public static FragmentLlmEnhancedDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLlmEnhancedDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLlmEnhancedDashboardBinding>inflateInternal(inflater, R.layout.fragment_llm_enhanced_dashboard, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters.
     */
    @NonNull
    public static FragmentLlmEnhancedDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLlmEnhancedDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLlmEnhancedDashboardBinding>inflateInternal(inflater, R.layout.fragment_llm_enhanced_dashboard, null, false, component);
    }

    /**
     * The view must be the root of this layout, in whichever variant was inflated; the result is
     * cast to this type.
     */
    public static FragmentLlmEnhancedDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLlmEnhancedDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLlmEnhancedDashboardBinding)bind(component, view, R.layout.fragment_llm_enhanced_dashboard);
    }
}
