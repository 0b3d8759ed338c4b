/*
 * Abstract base for the fragment_llm_outlines binding. It holds the content card, recycler view
 * and progress bar as final fields, and the view model as a @Bindable field whose setter a
 * subclass implements. The static inflate overloads inflate the layout and return its binding,
 * while bind wraps a view that is already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for fragment_llm_outlines: the card holding the outlines list and the loading indicator of the
 * LLMSyllabusViewModel variable.
 */
public abstract class FragmentLlmOutlinesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView contentCard;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView outlineSectionRecyclerView;
    @NonNull
    public final android.widget.ProgressBar progressBar;

    @Bindable
    protected com.garritec.viewmodel.LLMSyllabusViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observables the subclass will register; each
     * view is stored here once and never reassigned.
     */
    protected FragmentLlmOutlinesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView contentCard
        , androidx.recyclerview.widget.RecyclerView outlineSectionRecyclerView
        , android.widget.ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentCard = contentCard;
        this.outlineSectionRecyclerView = outlineSectionRecyclerView;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(@Nullable com.garritec.viewmodel.LLMSyllabusViewModel viewModel);

    @Nullable
    public com.garritec.viewmodel.LLMSyllabusViewModel getViewModel() {
        // Returns the last value passed to setViewModel, or null before any call.
        return mViewModel;
    }

    @NonNull
    public static FragmentLlmOutlinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLlmOutlinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLlmOutlinesBinding>inflateInternal(inflater, R.layout.fragment_llm_outlines, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLlmOutlinesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLlmOutlinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLlmOutlinesBinding>inflateInternal(inflater, R.layout.fragment_llm_outlines, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from fragment_llm_outlines instead of inflating a new
     * one.
     */
    public static FragmentLlmOutlinesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLlmOutlinesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLlmOutlinesBinding)bind(component, view, R.layout.fragment_llm_outlines);
    }
}
