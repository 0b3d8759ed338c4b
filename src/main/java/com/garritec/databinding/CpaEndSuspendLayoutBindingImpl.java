/*
 * Binds nine variables to the end/suspend layout. cpaPopupTitle and messageText set the text of
 * two CustomTextViews, endOrSuspendButtonText labels endOrSuspendTestButton, and isReview and
 * isReviewForExamSim switch returnToTestlet and reviewNextTestButton between VISIBLE and GONE.
 * Each setter ORs one bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits under the object lock and updates only the views whose mask they hit. Bit 0x200,
 * set by invalidateAll, is in every mask.
 */
package com.garritec.databinding;
import com.garritec.R;
import com.garritec.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class CpaEndSuspendLayoutBindingImpl extends CpaEndSuspendLayoutBinding  {

    /**
     * No included layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id instead of by binding tag, keyed to their slot in the bindings
        // array: cpaEndSuspendLayout at 6 and skippedQuestionLisRecycler at 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cpaEndSuspendLayout, 6);
        sViewsWithIds.put(R.id.skippedQuestionLisRecycler, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text targets with no public field: mboundView1 shows cpaPopupTitle and mboundView2 shows
     * messageText.
     */
    @NonNull
    private final com.garritec.customcontrol.customviews.CustomTextView mboundView1;
    @NonNull
    private final com.garritec.customcontrol.customviews.CustomTextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CpaEndSuspendLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: 0 to 5 are tagged views and 6 to 7 are the id-mapped ones;
        // mapBindings fills each slot from the tree under root before the private constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CpaEndSuspendLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable object is watched, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Tags are cleared on the views in slots 0 to 5 after mapping; the id-mapped views in 6
        // and 7 are left as they are.
        this.endOrSuspendTestButton.setTag(null);
        this.returnToTestlet.setTag(null);
        this.reviewNextTestButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garritec.customcontrol.customviews.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.garritec.customcontrol.customviews.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on root so a later lookup for the same view returns this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x200 alone selects every view update, so bits
                // already pending add nothing.
                mDirtyFlags = 0x200L;
        }
        // Only schedules executeBindings, letting several setter calls be applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x200, means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id; an id that belongs to no variable here leaves every field
        // unchanged and returns false.
        if (BR.isAllAnswered == variableId) {
            // safeUnbox turns a null Boolean into false, so setVariable(BR.isAllAnswered, null)
            // stores false; a value that is not a Boolean throws ClassCastException at the cast.
            setIsAllAnswered(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (BR.isReview == variableId) {
            setIsReview(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (BR.isSearch == variableId) {
            setIsSearch(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (BR.isSuspend == variableId) {
            setIsSuspend(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (BR.isReviewForExamSim == variableId) {
            setIsReviewForExamSim(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (BR.endOrSuspendButtonText == variableId) {
            setEndOrSuspendButtonText((String) variable);
        }
        else if (BR.cpaPopupTitle == variableId) {
            setCpaPopupTitle((String) variable);
        }
        else if (BR.messageText == variableId) {
            // The cast accepts any Spanned or null; a plain String throws ClassCastException here.
            setMessageText((android.text.Spanned) variable);
        }
        else if (BR.isCPAMockExam == variableId) {
            setIsCPAMockExam(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsAllAnswered(boolean IsAllAnswered) {
        // Every setter stores its value, sets its own bit (0x1 to 0x100), notifies and requests a
        // rebind, even when the new value equals the old one.
        this.mIsAllAnswered = IsAllAnswered;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding as an Observable that this BR property
        // changed.
        notifyPropertyChanged(BR.isAllAnswered);
        super.requestRebind();
    }
    public void setIsReview(boolean IsReview) {
        this.mIsReview = IsReview;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isReview);
        super.requestRebind();
    }
    public void setIsSearch(boolean IsSearch) {
        this.mIsSearch = IsSearch;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSearch);
        super.requestRebind();
    }
    public void setIsSuspend(boolean IsSuspend) {
        this.mIsSuspend = IsSuspend;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isSuspend);
        super.requestRebind();
    }
    public void setIsReviewForExamSim(boolean IsReviewForExamSim) {
        this.mIsReviewForExamSim = IsReviewForExamSim;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isReviewForExamSim);
        super.requestRebind();
    }
    public void setEndOrSuspendButtonText(@Nullable String EndOrSuspendButtonText) {
        this.mEndOrSuspendButtonText = EndOrSuspendButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.endOrSuspendButtonText);
        super.requestRebind();
    }
    public void setCpaPopupTitle(@Nullable String CpaPopupTitle) {
        this.mCpaPopupTitle = CpaPopupTitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.cpaPopupTitle);
        super.requestRebind();
    }
    public void setMessageText(@Nullable android.text.Spanned MessageText) {
        this.mMessageText = MessageText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.messageText);
        super.requestRebind();
    }
    public void setIsCPAMockExam(boolean IsCPAMockExam) {
        this.mIsCPAMockExam = IsCPAMockExam;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isCPAMockExam);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means a setter that runs during this pass
            // sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are copied once so every view update in this pass sees the same snapshot.
        boolean IsAllAnswered = mIsAllAnswered;
        boolean IsReview = mIsReview;
        boolean IsSearch = mIsSearch;
        boolean IsSuspend = mIsSuspend;
        boolean IsReviewForExamSim = mIsReviewForExamSim;
        String EndOrSuspendButtonText = mEndOrSuspendButtonText;
        String CpaPopupTitle = mCpaPopupTitle;
        android.text.Spanned MessageText = mMessageText;
        boolean IsCPAMockExam = mIsCPAMockExam;

        // 0x240 is cpaPopupTitle (0x40) plus full refresh (0x200); after only setCpaPopupTitle,
        // flags of 0x40 pass this test and no other mask below.
        if ((dirtyFlags & 0x240L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, CpaPopupTitle);
        }

        // 0x280 means messageText or full refresh; the Spanned goes through as a CharSequence, so
        // its spans reach the view.
        if ((dirtyFlags & 0x280L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, MessageText);
        }

        // 0x220 means endOrSuspendButtonText or full refresh.
        if ((dirtyFlags & 0x220L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endOrSuspendTestButton, EndOrSuspendButtonText);
        }

        // 0x202 means isReview or full refresh; false gives GONE, so the button also gives up its
        // layout space.
        if ((dirtyFlags & 0x202L) != 0) {
            // api target 1

            this.returnToTestlet.setVisibility(IsReview ? android.view.View.VISIBLE : android.view.View.GONE);
        }

        // 0x210 means isReviewForExamSim or full refresh; for example, flags of 0x10 update only
        // this button.
        if ((dirtyFlags & 0x210L) != 0) {
            // api target 1

            this.reviewNextTestButton.setVisibility(IsReviewForExamSim ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isAllAnswered
        flag 1 (0x2L): isReview
        flag 2 (0x4L): isSearch
        flag 3 (0x8L): isSuspend
        flag 4 (0x10L): isReviewForExamSim
        flag 5 (0x20L): endOrSuspendButtonText
        flag 6 (0x40L): cpaPopupTitle
        flag 7 (0x80L): messageText
        flag 8 (0x100L): isCPAMockExam
        flag 9 (0x200L): null
    flag mapping end*/
    //end
}
