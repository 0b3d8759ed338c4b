/*
 * Abstract base of the test-analysis binding: it holds five final view references and provides
 * static factories that create the binding from a LayoutInflater or attach it to an existing view.
 * Every inflate overload ends in inflateInternal with R.layout.fragment_test_analysis, and every
 * bind overload ends in bind(component, view, layout). The overloads without a component pass
 * DataBindingUtil's default one. The data binding library then returns the concrete subclass for
 * whichever variant of the layout was inflated.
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
 * Binding for fragment_test_analysis: the correct, incorrect and omitted counts of the test and its time.
 */
public abstract class FragmentTestAnalysisBinding extends ViewDataBinding {
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView correctCountTextView;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView incorrectCountTextView;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView omittedCountTextView;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView totalTimeTextView;

    /**
     * Subclasses pass the views that mapBindings found; the fields are final, so the references
     * never change after construction.
     */
    protected FragmentTestAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garritec.customcontrol.customviews.CustomTextView correctCountTextView
        , com.garritec.customcontrol.customviews.CustomTextView incorrectCountTextView
        , com.garritec.customcontrol.customviews.CustomTextView omittedCountTextView
        , android.widget.ProgressBar progress
        , com.garritec.customcontrol.customviews.CustomTextView totalTimeTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.correctCountTextView = correctCountTextView;
        this.incorrectCountTextView = incorrectCountTextView;
        this.omittedCountTextView = omittedCountTextView;
        this.progress = progress;
        this.totalTimeTextView = totalTimeTextView;
    }

    @NonNull
    public static FragmentTestAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was registered with DataBindingUtil and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTestAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<FragmentTestAnalysisBinding>inflateInternal(inflater, R.layout.fragment_test_analysis, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTestAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTestAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated root is left detached.
        return ViewDataBinding.<FragmentTestAnalysisBinding>inflateInternal(inflater, R.layout.fragment_test_analysis, null, false, component);
    }
    @NonNull
    public static FragmentTestAnalysisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTestAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_test_analysis; the layout id is
        // what selects the binding class.
        return (FragmentTestAnalysisBinding)bind(component, view, R.layout.fragment_test_analysis);
    }
}
