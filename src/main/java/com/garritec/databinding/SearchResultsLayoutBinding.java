/*
 * Abstract binding for a view tree holding two TextViews, exposed as final fields that the
 * subclass fills from its mapped array. Every static inflate and bind path ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.search_results_layout. The overloads
 * without a component argument supply DataBindingUtil's default component and are the
 * non-deprecated entry points.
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

public abstract class SearchResultsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView questionIdText;
    @NonNull
    public final android.widget.TextView questionText;

    /**
     * The argument order must match the order in which the subclass passes its mapped views.
     * Swapping the two would put the question text view into questionIdText.
     */
    protected SearchResultsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView questionIdText
        , android.widget.TextView questionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionIdText = questionIdText;
        this.questionText = questionText;
    }

    @NonNull
    public static SearchResultsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchResultsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchResultsLayoutBinding>inflateInternal(inflater, R.layout.search_results_layout, root, attachToRoot, component);
    }
    @NonNull
    public static SearchResultsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchResultsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the new root gets no parent layout
        // parameters.
        return ViewDataBinding.<SearchResultsLayoutBinding>inflateInternal(inflater, R.layout.search_results_layout, null, false, component);
    }
    @NonNull
    public static SearchResultsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchResultsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearchResultsLayoutBinding)bind(component, view, R.layout.search_results_layout);
    }
}
