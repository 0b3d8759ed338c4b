/*
 * Declares the public binding for cpa_end_suspend_layout: five final view references handed in by
 * a subclass constructor, nine bindable variables kept in protected fields, and static inflate and
 * bind factories. The setters are abstract, so storing a value and updating the views is left to
 * the subclass, while each getter here only returns its field. Every factory uses
 * R.layout.cpa_end_suspend_layout, and the overloads without a component use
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

public abstract class CpaEndSuspendLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout cpaEndSuspendLayout;
    @NonNull
    public final android.widget.Button endOrSuspendTestButton;
    @NonNull
    public final android.widget.Button returnToTestlet;
    @NonNull
    public final android.widget.Button reviewNextTestButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView skippedQuestionLisRecycler;
    /**
     * Each variable holds the last value given to its setter; booleans read false and references
     * read null until then.
     */
    @Bindable
    protected boolean mIsAllAnswered;
    @Bindable
    protected boolean mIsReview;
    @Bindable
    protected boolean mIsSearch;
    @Bindable
    protected boolean mIsSuspend;
    @Bindable
    protected boolean mIsReviewForExamSim;
    @Bindable
    protected String mEndOrSuspendButtonText;
    @Bindable
    protected String mCpaPopupTitle;
    /**
     * Spanned rather than String, so styled message text can be bound.
     */
    @Bindable
    protected android.text.Spanned mMessageText;
    @Bindable
    protected boolean mIsCPAMockExam;

    /**
     * The views arrive already located in the inflated tree; because they are final, a binding
     * keeps the same view instances for its lifetime.
     */
    protected CpaEndSuspendLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout cpaEndSuspendLayout
        , android.widget.Button endOrSuspendTestButton
        , android.widget.Button returnToTestlet
        , android.widget.Button reviewNextTestButton
        , androidx.recyclerview.widget.RecyclerView skippedQuestionLisRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cpaEndSuspendLayout = cpaEndSuspendLayout;
        this.endOrSuspendTestButton = endOrSuspendTestButton;
        this.returnToTestlet = returnToTestlet;
        this.reviewNextTestButton = reviewNextTestButton;
        this.skippedQuestionLisRecycler = skippedQuestionLisRecycler;
    }

    /**
     * Left abstract, so the stored value, the dirty marking and the view update all come from the
     * implementing class.
     */
    public abstract void setIsAllAnswered(boolean IsAllAnswered);

    public boolean getIsAllAnswered() {
        return mIsAllAnswered;
    }

    public abstract void setIsReview(boolean IsReview);

    public boolean getIsReview() {
        return mIsReview;
    }

    public abstract void setIsSearch(boolean IsSearch);

    public boolean getIsSearch() {
        return mIsSearch;
    }

    public abstract void setIsSuspend(boolean IsSuspend);

    public boolean getIsSuspend() {
        return mIsSuspend;
    }

    public abstract void setIsReviewForExamSim(boolean IsReviewForExamSim);

    public boolean getIsReviewForExamSim() {
        return mIsReviewForExamSim;
    }

    public abstract void setEndOrSuspendButtonText(@Nullable String EndOrSuspendButtonText);

    @Nullable
    public String getEndOrSuspendButtonText() {
        return mEndOrSuspendButtonText;
    }

    public abstract void setCpaPopupTitle(@Nullable String CpaPopupTitle);

    @Nullable
    public String getCpaPopupTitle() {
        return mCpaPopupTitle;
    }

    public abstract void setMessageText(@Nullable android.text.Spanned MessageText);

    @Nullable
    public android.text.Spanned getMessageText() {
        return mMessageText;
    }

    public abstract void setIsCPAMockExam(boolean IsCPAMockExam);

    public boolean getIsCPAMockExam() {
        return mIsCPAMockExam;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static CpaEndSuspendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is passed untyped; inflateInternal inflates cpa_end_suspend_layout and returns
     * the binding created for it, cast to this type.
     */
    @NonNull
    @Deprecated
    public static CpaEndSuspendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CpaEndSuspendLayoutBinding>inflateInternal(inflater, R.layout.cpa_end_suspend_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the new tree is not attached and its root layout parameters are
     * not resolved against a parent.
     */
    @NonNull
    public static CpaEndSuspendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CpaEndSuspendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CpaEndSuspendLayoutBinding>inflateInternal(inflater, R.layout.cpa_end_suspend_layout, null, false, component);
    }
    /**
     * For a view already inflated from cpa_end_suspend_layout; uses the default component.
     */
    @NonNull
    public static CpaEndSuspendLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CpaEndSuspendLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding found for this layout id to be a CpaEndSuspendLayoutBinding
        // subclass.
        return (CpaEndSuspendLayoutBinding)bind(component, view, R.layout.cpa_end_suspend_layout);
    }
}
