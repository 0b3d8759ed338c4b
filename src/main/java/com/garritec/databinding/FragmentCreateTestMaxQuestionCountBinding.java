/*
 * Holds the five views of the max-question-count layout as final public fields and offers static
 * entry points that inflate that layout or bind an already inflated view. Each entry point returns
 * the result typed as this class. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 * Every path therefore ends in inflateInternal or bind with
 * R.layout.fragment_create_test_max_question_count.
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
 * Binding for fragment_create_test_max_question_count: the number of questions of the new test and the generate button.
 */
public abstract class FragmentCreateTestMaxQuestionCountBinding extends ViewDataBinding {
    /**
     * The five view fields are assigned once, in the constructor, from the views the subclass
     * maps; callers reach the views through them.
     */
    @NonNull
    public final android.widget.ImageButton closeBtn;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView divisionNameTextView;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView generateTestButton;
    @NonNull
    public final android.widget.EditText numberOfQuestionsEditText;
    @NonNull
    public final android.widget.ProgressBar progress;

    /**
     * _localFieldCount goes to the base class as the number of observable slots; the
     * implementations for this layout pass 0 because they track none.
     */
    protected FragmentCreateTestMaxQuestionCountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton closeBtn
        , com.garritec.customcontrol.customviews.CustomTextView divisionNameTextView
        , com.garritec.customcontrol.customviews.CustomTextView generateTestButton
        , android.widget.EditText numberOfQuestionsEditText
        , android.widget.ProgressBar progress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.divisionNameTextView = divisionNameTextView;
        this.generateTestButton = generateTestButton;
        this.numberOfQuestionsEditText = numberOfQuestionsEditText;
        this.progress = progress;
    }

    @NonNull
    public static FragmentCreateTestMaxQuestionCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateTestMaxQuestionCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root; root only matters when
        // it is non-null.
        return ViewDataBinding.<FragmentCreateTestMaxQuestionCountBinding>inflateInternal(inflater, R.layout.fragment_create_test_max_question_count, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCreateTestMaxQuestionCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateTestMaxQuestionCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the inflated tree is returned unattached.
        return ViewDataBinding.<FragmentCreateTestMaxQuestionCountBinding>inflateInternal(inflater, R.layout.fragment_create_test_max_question_count, null, false, component);
    }
    @NonNull
    public static FragmentCreateTestMaxQuestionCountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateTestMaxQuestionCountBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the lookup builds the binding that belongs to this layout
        // from view.
        return (FragmentCreateTestMaxQuestionCountBinding)bind(component, view, R.layout.fragment_create_test_max_question_count);
    }
}
