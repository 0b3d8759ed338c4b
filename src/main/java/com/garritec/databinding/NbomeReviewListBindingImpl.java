/*
 * Wires the review row: mapBindings fills a seven-slot array from the inflated tree, the
 * constructor passes those views to the parent class and requests a first pass, and
 * executeBindings writes the question index into navigateToQsTv. The setters and setVariable share
 * one dirty-flag word guarded by synchronized(this). Each sets a bit and schedules a rebind, and
 * the pass snapshots and clears that word before reading the fields.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garritec.BR;
import com.garritec.R;

/**
 * Binding for one question row of the review list (tablets): the row shows the question number.
 */
public class NbomeReviewListBindingImpl extends NbomeReviewListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; slot 1, not listed here, is filled from a view tag, and slots 2 to 6
        // are found by view id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.questionLayout, 2);
        sViewsWithIds.put(R.id.questionsTv, 3);
        sViewsWithIds.put(R.id.markedTv, 4);
        sViewsWithIds.put(R.id.incompleteTv, 5);
        sViewsWithIds.put(R.id.completeTv, 6);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public NbomeReviewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NbomeReviewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed; each cast follows the slot numbers above,
        // e.g. completeTv from slot 6 and navigateToQsTv from slot 1.
        super(bindingComponent, root, 0
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[6]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[5]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[4]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[3]
            );
        this.navigateToQsTv.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the bit above the three variable bits 0x1, 0x2 and 0x4, replacing the
                // all-ones start value, so one full pass is pending after construction.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A recognised id returns true even for a null value; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.question == variableId) {
            setQuestion((com.garritec.bean.Question) variable);
        }
        else if (BR.isSearchMode == variableId) {
            setIsSearchMode((java.lang.Boolean) variable);
        }
        else if (BR.questionIndex == variableId) {
            setQuestionIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable com.garritec.bean.Question Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // OR keeps bits set by other setters until executeBindings clears them together, so
            // several setter calls before a frame share one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }
    @Override
    public void setIsSearchMode(@Nullable java.lang.Boolean IsSearchMode) {
        this.mIsSearchMode = IsSearchMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSearchMode);
        super.requestRebind();
    }
    @Override
    public void setQuestionIndex(@Nullable java.lang.Integer QuestionIndex) {
        this.mQuestionIndex = QuestionIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.questionIndex);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the setters' lock, so a setter that runs after this
        // point sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garritec.bean.Question question = mQuestion;
        java.lang.Boolean isSearchMode = mIsSearchMode;
        java.lang.Integer questionIndex = mQuestionIndex;
        // batch finished
        java.lang.String questionIndexString = questionIndex != null ? java.lang.String.valueOf(questionIndex) : null;
        this.navigateToQsTv.setText(questionIndexString);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
