/*
 * Holds typed references to the course-material tests screen's error text, progress bar and list,
 * plus the LLMSyllabusViewModel it is bound to. It also offers static ways to inflate or bind that
 * layout. Every inflate and bind overload ends in a ViewDataBinding helper called with
 * R.layout.fragment_llm_course_material_tests, which creates the concrete binding for that layout.
 * The view fields are filled once by the constructor, and mViewModel changes only through the
 * subclass's setViewModel.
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
 * Binding for fragment_llm_course_material_tests: the tests list of one syllabus type, its error text and the
 * loading indicator of the LLMSyllabusViewModel variable.
 */
public abstract class FragmentLlmCourseMaterialTestsBinding extends ViewDataBinding {
    /**
     * The three view fields are assigned once in the constructor from the views the concrete
     * binding located by id, so each keeps the same object for the binding's whole life.
     */
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView errorMsgTv;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected com.garritec.viewmodel.LLMSyllabusViewModel mViewModel;

    /**
     * _localFieldCount sizes the observable slots used by updateRegistration; the implementation
     * passes 1, for viewModel.isLoading.
     */
    protected FragmentLlmCourseMaterialTestsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garritec.customcontrol.customviews.CustomTextView errorMsgTv
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorMsgTv = errorMsgTv;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract so the concrete binding can store the value, mark it dirty and schedule a rebind;
     * passing null leaves the progress bar GONE on the next pass.
     */
    public abstract void setViewModel(@Nullable com.garritec.viewmodel.LLMSyllabusViewModel viewModel);

    @Nullable
    public com.garritec.viewmodel.LLMSyllabusViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters and the view is not added to it.
     */
    @NonNull
    public static FragmentLlmCourseMaterialTestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLlmCourseMaterialTestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLlmCourseMaterialTestsBinding>inflateInternal(inflater, R.layout.fragment_llm_course_material_tests, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view has no layout parameters until a container adds
     * it.
     */
    @NonNull
    public static FragmentLlmCourseMaterialTestsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLlmCourseMaterialTestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLlmCourseMaterialTestsBinding>inflateInternal(inflater, R.layout.fragment_llm_course_material_tests, null, false, component);
    }

    /**
     * Expects the root view of this layout, already inflated; the result is cast to this type.
     */
    public static FragmentLlmCourseMaterialTestsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLlmCourseMaterialTestsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLlmCourseMaterialTestsBinding)bind(component, view, R.layout.fragment_llm_course_material_tests);
    }
}
