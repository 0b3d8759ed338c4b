/*
 * Holds typed references to the documents list screen's error text, list container, progress bar
 * and list, plus the LLMSyllabusViewModel it is bound to. It also offers static ways to inflate or
 * bind fragment_llm_documents_list. Every overload resolves through a ViewDataBinding helper with
 * that layout id, and the helper builds the concrete binding. The view fields are fixed by the
 * constructor, while mViewModel changes only through the subclass's setViewModel.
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
 * Binding for fragment_llm_documents_list: the documents list in its container, the error text and the
 * loading indicator of the LLMSyllabusViewModel variable.
 */
public abstract class FragmentLlmDocumentsListBinding extends ViewDataBinding {
    /**
     * The four view fields are assigned once in the constructor from the views the concrete
     * binding located by id; they never point elsewhere afterwards.
     */
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView errorMsgTv;
    @NonNull
    public final android.widget.LinearLayout listContainer;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected com.garritec.viewmodel.LLMSyllabusViewModel mViewModel;

    /**
     * _localFieldCount sizes the observable slots for updateRegistration; the implementation
     * passes 1, used for viewModel.isLoading.
     */
    protected FragmentLlmDocumentsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garritec.customcontrol.customviews.CustomTextView errorMsgTv
        , android.widget.LinearLayout listContainer
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorMsgTv = errorMsgTv;
        this.listContainer = listContainer;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /**
     * The concrete binding stores the value, marks it dirty and schedules a rebind; passing null
     * makes the next pass hide the progress bar.
     */
    public abstract void setViewModel(@Nullable com.garritec.viewmodel.LLMSyllabusViewModel viewModel);

    @Nullable
    public com.garritec.viewmodel.LLMSyllabusViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view is added
     * to root or only takes its layout parameters.
     */
    @NonNull
    public static FragmentLlmDocumentsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLlmDocumentsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLlmDocumentsListBinding>inflateInternal(inflater, R.layout.fragment_llm_documents_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view has no layout parameters until a container adds
     * it.
     */
    @NonNull
    public static FragmentLlmDocumentsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLlmDocumentsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLlmDocumentsListBinding>inflateInternal(inflater, R.layout.fragment_llm_documents_list, null, false, component);
    }

    /**
     * Expects the root view of this layout, already inflated; the result is cast to this type.
     */
    public static FragmentLlmDocumentsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLlmDocumentsListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLlmDocumentsListBinding)bind(component, view, R.layout.fragment_llm_documents_list);
    }
}
