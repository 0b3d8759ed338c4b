/*
 * Typed handle for assessment_fragment that exposes its single id'd view, the tab strip, and
 * offers the usual inflate and bind entry points; all of them resolve through ViewDataBinding,
 * which creates the concrete binding and hands the tab view to the protected constructor.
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

public abstract class AssessmentFragmentBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so code can add tabs or listeners to it without null
     * checks.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    protected AssessmentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static AssessmentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
        // called; with attachToRoot false, root only lends layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AssessmentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AssessmentFragmentBinding>inflateInternal(inflater, R.layout.assessment_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static AssessmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root has no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AssessmentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AssessmentFragmentBinding>inflateInternal(inflater, R.layout.assessment_fragment, null, false, component);
    }
    @NonNull
    public static AssessmentFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AssessmentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from assessment_fragment; the layout id lets ViewDataBinding pick the
        // right binding before the cast.
        return (AssessmentFragmentBinding)bind(component, view, R.layout.assessment_fragment);
    }
}
