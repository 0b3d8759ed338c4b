/*
 * Exposes the four views of test_result_fragment as public final fields, and offers static
 * factories that either inflate R.layout.test_result_fragment or wrap a view already inflated from
 * it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. The concrete subclass the library builds for that id fills the fields through the
 * protected constructor.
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
 * Binding for test_result_fragment: the test name, its score and one row per question.
 */
public abstract class TestResultFragmentBinding extends ViewDataBinding {
    /**
     * View references are final and set only in the constructor, so callers can hold them for as
     * long as the binding lives.
     */
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.widget.LinearLayout questionsList;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView testNameTextView;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView testScoreTextView;

    /**
     * Subclasses must pass the views in exactly this order (progress, questionsList,
     * testNameTextView, testScoreTextView), or a field ends up holding the wrong widget;
     * _localFieldCount is the number of observed fields, and the shown subclass passes 0.
     */
    protected TestResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progress
        , android.widget.LinearLayout questionsList
        , com.garritec.customcontrol.customviews.CustomTextView testNameTextView
        , com.garritec.customcontrol.customviews.CustomTextView testScoreTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.questionsList = questionsList;
        this.testNameTextView = testNameTextView;
        this.testScoreTextView = testScoreTextView;
    }

    @NonNull
    public static TestResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent; root supplies layout params, and it
        // becomes the parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TestResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TestResultFragmentBinding>inflateInternal(inflater, R.layout.test_result_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static TestResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TestResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is inflated detached and gets no
        // parent layout params.
        return ViewDataBinding.<TestResultFragmentBinding>inflateInternal(inflater, R.layout.test_result_fragment, null, false, component);
    }
    @NonNull
    public static TestResultFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TestResultFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class the library builds for view, so the cast to
        // this type matches that id.
        return (TestResultFragmentBinding)bind(component, view, R.layout.test_result_fragment);
    }
}
