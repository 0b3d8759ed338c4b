/*
 * Declares the review row's view references and three bindable inputs, and offers static factories
 * that either inflate the row or wrap a view that already exists. The subclass finds the views and
 * passes them to the constructor. It also implements each abstract setter to store the value and
 * schedule a rebind. Each getter here returns whatever that setter last stored, null included.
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

public abstract class NbomeReviewListBinding extends ViewDataBinding {
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView completeTv;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView incompleteTv;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView markedTv;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView navigateToQsTv;
    @NonNull
    public final android.widget.LinearLayout questionLayout;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView questionsTv;
    /**
     * Bindable inputs written by the subclass setters; the views show them only after the subclass
     * runs its binding pass.
     */
    @Bindable
    protected com.garritec.bean.Question mQuestion;
    @Bindable
    protected java.lang.Boolean mIsSearchMode;
    @Bindable
    protected java.lang.Integer mQuestionIndex;

    /**
     * _localFieldCount sizes the base class's table of watched observable fields; the views arrive
     * already found in the inflated tree.
     */
    protected NbomeReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garritec.customcontrol.customviews.CustomTextView completeTv
        , com.garritec.customcontrol.customviews.CustomTextView incompleteTv
        , com.garritec.customcontrol.customviews.CustomTextView markedTv
        , com.garritec.customcontrol.customviews.CustomTextView navigateToQsTv
        , android.widget.LinearLayout questionLayout
        , com.garritec.customcontrol.customviews.CustomTextView questionsTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completeTv = completeTv;
        this.incompleteTv = incompleteTv;
        this.markedTv = markedTv;
        this.navigateToQsTv = navigateToQsTv;
        this.questionLayout = questionLayout;
        this.questionsTv = questionsTv;
    }

    /**
     * The subclass stores the value, marks a dirty bit and schedules a rebind, so the row text
     * changes later, not during this call.
     */
    public abstract void setQuestion(@Nullable com.garritec.bean.Question Question);

    @Nullable
    public com.garritec.bean.Question getQuestion() {
        return mQuestion;
    }

    public abstract void setIsSearchMode(@Nullable java.lang.Boolean IsSearchMode);

    @Nullable
    public java.lang.Boolean getIsSearchMode() {
        return mIsSearchMode;
    }

    public abstract void setQuestionIndex(@Nullable java.lang.Integer QuestionIndex);

    @Nullable
    public java.lang.Integer getQuestionIndex() {
        return mQuestionIndex;
    }

    /**
     * Uses the default component; with attachToRoot false, root only supplies layout parameters
     * and the caller must add the returned root view itself.
     */
    @NonNull
    public static NbomeReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NbomeReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NbomeReviewListBinding>inflateInternal(inflater, R.layout.nbome_review_list, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and unattached, so the root gets no layout parameters from a
     * container.
     */
    @NonNull
    public static NbomeReviewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NbomeReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NbomeReviewListBinding>inflateInternal(inflater, R.layout.nbome_review_list, null, false, component);
    }
    /**
     * Wraps a view already inflated from R.layout.nbome_review_list instead of inflating again,
     * using the default component.
     */
    @NonNull
    public static NbomeReviewListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NbomeReviewListBinding bind(@NonNull View view, @Nullable Object component) {
        return (NbomeReviewListBinding)bind(component, view, R.layout.nbome_review_list);
    }
}
