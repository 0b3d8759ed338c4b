/*
 * Holds typed, final references to six views of the create_test_subjects_for_performance_fragment
 * layout: a close ImageButton, a LinearLayout named divisionList and four CustomTextViews. Static
 * inflate and bind factories build an instance. Overloads that take no component substitute
 * DataBindingUtil.getDefaultComponent() and defer to the component-taking versions. Those pass
 * this layout's id to ViewDataBinding's helpers and cast the result. Subclasses locate the views
 * and call the protected constructor.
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

/**
 * Binding for create_test_subjects_for_performance_fragment: the sub-divisions of a performance division to pick for a new test.
 */
public abstract class CreateTestSubjectsForPerformanceFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton closeBtn;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView divisionCategoryTextView;
    @NonNull
    public final android.widget.LinearLayout divisionList;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView divisionNameTextView;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView errorMessage;
    /**
     * nextButton is typed as a CustomTextView, not a Button.
     */
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView nextButton;

    /**
     * Views arrive from subclasses already cast and in this fixed order, and each is assigned once
     * to a final field.
     */
    protected CreateTestSubjectsForPerformanceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton closeBtn
        , com.garritec.customcontrol.customviews.CustomTextView divisionCategoryTextView
        , android.widget.LinearLayout divisionList
        , com.garritec.customcontrol.customviews.CustomTextView divisionNameTextView
        , com.garritec.customcontrol.customviews.CustomTextView errorMessage
        , com.garritec.customcontrol.customviews.CustomTextView nextButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.divisionCategoryTextView = divisionCategoryTextView;
        this.divisionList = divisionList;
        this.divisionNameTextView = divisionNameTextView;
        this.errorMessage = errorMessage;
        this.nextButton = nextButton;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root. Root may be null, in which case
     * there is nothing to attach to.
     */
    @NonNull
    public static CreateTestSubjectsForPerformanceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CreateTestSubjectsForPerformanceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CreateTestSubjectsForPerformanceFragmentBinding>inflateInternal(inflater, R.layout.create_test_subjects_for_performance_fragment, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached.
     */
    @NonNull
    public static CreateTestSubjectsForPerformanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CreateTestSubjectsForPerformanceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CreateTestSubjectsForPerformanceFragmentBinding>inflateInternal(inflater, R.layout.create_test_subjects_for_performance_fragment, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static CreateTestSubjectsForPerformanceFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CreateTestSubjectsForPerformanceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base type.
        return (CreateTestSubjectsForPerformanceFragmentBinding)bind(component, view, R.layout.create_test_subjects_for_performance_fragment);
    }
}
