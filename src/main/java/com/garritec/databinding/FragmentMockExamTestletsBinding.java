/*
 * Base type for the fragment_mock_exam_testlets binding, holding five views and three
 * ObservableBoolean variables: loading, the mock exam start screen and the testlet list. A
 * subclass implements the setters and reacts to later changes of each observable. The getters
 * return the stored observable itself, so callers can change its value without calling the setter
 * again. The static overloads inflate the layout or bind an inflated view, and the ones without a
 * component pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentMockExamTestletsBinding extends ViewDataBinding {
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView descriptionTextView;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView startTestButton;
    @NonNull
    public final android.widget.TableLayout tableLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView testsRecyclerView;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView timeRemainingValueTextView;
    /**
     * An observable rather than a plain Boolean, so a value changed through set() reaches the
     * binding without the setter being called again.
     */
    @Bindable
    protected androidx.databinding.ObservableBoolean mIsLoading;
    @Bindable
    protected androidx.databinding.ObservableBoolean mIsDisplayCPAMockExamUI;
    @Bindable
    protected androidx.databinding.ObservableBoolean mIsDisplayTestletList;

    /**
     * The views arrive already mapped from the layout; _localFieldCount sizes the table of
     * observables that the subclass registers.
     */
    protected FragmentMockExamTestletsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garritec.customcontrol.customviews.CustomTextView descriptionTextView
        , com.garritec.customcontrol.customviews.CustomTextView startTestButton
        , android.widget.TableLayout tableLayout
        , androidx.recyclerview.widget.RecyclerView testsRecyclerView
        , com.garritec.customcontrol.customviews.CustomTextView timeRemainingValueTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionTextView = descriptionTextView;
        this.startTestButton = startTestButton;
        this.tableLayout = tableLayout;
        this.testsRecyclerView = testsRecyclerView;
        this.timeRemainingValueTextView = timeRemainingValueTextView;
    }

    /**
     * Passing null clears the variable, and FragmentMockExamTestletsBindingImpl then treats the
     * flag as false.
     */
    public abstract void setIsLoading(@Nullable androidx.databinding.ObservableBoolean IsLoading);

    @Nullable
    public androidx.databinding.ObservableBoolean getIsLoading() {
        // Returns the same ObservableBoolean instance that was set, or null.
        return mIsLoading;
    }

    public abstract void setIsDisplayCPAMockExamUI(@Nullable androidx.databinding.ObservableBoolean IsDisplayCPAMockExamUI);

    @Nullable
    public androidx.databinding.ObservableBoolean getIsDisplayCPAMockExamUI() {
        return mIsDisplayCPAMockExamUI;
    }

    public abstract void setIsDisplayTestletList(@Nullable androidx.databinding.ObservableBoolean IsDisplayTestletList);

    @Nullable
    public androidx.databinding.ObservableBoolean getIsDisplayTestletList() {
        return mIsDisplayTestletList;
    }

    @NonNull
    public static FragmentMockExamTestletsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot true adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMockExamTestletsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMockExamTestletsBinding>inflateInternal(inflater, R.layout.fragment_mock_exam_testlets, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMockExamTestletsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMockExamTestletsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller adds the returned root.
        return ViewDataBinding.<FragmentMockExamTestletsBinding>inflateInternal(inflater, R.layout.fragment_mock_exam_testlets, null, false, component);
    }
    @NonNull
    public static FragmentMockExamTestletsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMockExamTestletsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMockExamTestletsBinding)bind(component, view, R.layout.fragment_mock_exam_testlets);
    }
}
