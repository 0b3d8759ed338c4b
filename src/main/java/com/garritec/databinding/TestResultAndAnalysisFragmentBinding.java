/*
 * Defines the public binding for test_result_and_analysis_fragment: it exposes the FrameLayout
 * body and the TabLayout as final fields and offers static inflate and bind helpers. The overloads
 * without a component supply DataBindingUtil's default component and defer to the deprecated ones.
 * Those inflate or bind against R.layout.test_result_and_analysis_fragment and cast the result to
 * this type.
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
 * Binding for test_result_and_analysis_fragment: the results/analysis tabs over the container of the tab shown.
 */
public abstract class TestResultAndAnalysisFragmentBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor, so it refers to the same view for the binding's
     * lifetime.
     */
    @NonNull
    public final android.widget.FrameLayout reviewTestContainerBody;
    @NonNull
    public final com.google.android.material.tabs.TabLayout reviewTestTab;

    /**
     * Only the concrete subclass calls this, after taking both views from the mapped tree; the
     * body comes first and the tab second.
     */
    protected TestResultAndAnalysisFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout reviewTestContainerBody
        , com.google.android.material.tabs.TabLayout reviewTestTab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewTestContainerBody = reviewTestContainerBody;
        this.reviewTestTab = reviewTestTab;
    }

    @NonNull
    public static TestResultAndAnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TestResultAndAnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the tree is added to root, but the binding is still returned,
        // not root.
        return ViewDataBinding.<TestResultAndAnalysisFragmentBinding>inflateInternal(inflater, R.layout.test_result_and_analysis_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static TestResultAndAnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TestResultAndAnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's XML layout params are ignored until the view is
        // added to one.
        return ViewDataBinding.<TestResultAndAnalysisFragmentBinding>inflateInternal(inflater, R.layout.test_result_and_analysis_fragment, null, false, component);
    }
    @NonNull
    public static TestResultAndAnalysisFragmentBinding bind(@NonNull View view) {
        // If the root was already tagged with a binding, that binding is returned; otherwise the
        // tree is mapped into a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TestResultAndAnalysisFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (TestResultAndAnalysisFragmentBinding)bind(component, view, R.layout.test_result_and_analysis_fragment);
    }
}
