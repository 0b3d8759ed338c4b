/*
 * Applies the two break flags to the optional-break layout. messageTv is shown and takeBreakButton
 * hidden whenever isOnUnTimedBreak or isOnTimedBreak is true, and breakTimerText is shown only for
 * a timed break. Setters OR bits 0x1 to 0x8 into mDirtyFlags and request a rebind. executeBindings
 * takes and clears them under the lock and recomputes each visibility whose mask they hit, with
 * 0x10 from invalidateAll forcing all three.
 */
package com.garritec.databinding;
import com.garritec.R;
import com.garritec.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class CpaExamSimOptionalBreakBindingImpl extends CpaExamSimOptionalBreakBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 are found by id, not by binding tag: cpaEndSuspendLayout, timeImgIcon and
        // continueExamButton.
        sViewsWithIds.put(R.id.cpaEndSuspendLayout, 4);
        sViewsWithIds.put(R.id.timeImgIcon, 5);
        sViewsWithIds.put(R.id.continueExamButton, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CpaExamSimOptionalBreakBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: 0 to 3 are tagged views and 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CpaExamSimOptionalBreakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is watched and onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        // Tags are cleared only on the tagged views in slots 0 to 3; the id-mapped views keep
        // theirs.
        this.breakTimerText.setTag(null);
        this.messageTv.setTag(null);
        this.takeBreakButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root so later lookups for that view return it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 replaces any pending bits because it alone forces all three visibility
                // updates.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including 0x10, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown BR ids return false and change nothing.
        if (BR.isCMAProduct == variableId) {
            // A null Boolean becomes false through safeUnbox; a non-Boolean throws
            // ClassCastException at the cast.
            setIsCMAProduct(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (BR.showOnTimedBreakInfo == variableId) {
            setShowOnTimedBreakInfo(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (BR.isOnUnTimedBreak == variableId) {
            setIsOnUnTimedBreak(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (BR.isOnTimedBreak == variableId) {
            setIsOnTimedBreak(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsCMAProduct(boolean IsCMAProduct) {
        // Each setter stores its value, ORs its bit (0x1, 0x2, 0x4 or 0x8), notifies observers of
        // the BR id and requests a rebind, even for an unchanged value.
        this.mIsCMAProduct = IsCMAProduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isCMAProduct);
        super.requestRebind();
    }
    public void setShowOnTimedBreakInfo(boolean ShowOnTimedBreakInfo) {
        this.mShowOnTimedBreakInfo = ShowOnTimedBreakInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showOnTimedBreakInfo);
        super.requestRebind();
    }
    public void setIsOnUnTimedBreak(boolean IsOnUnTimedBreak) {
        this.mIsOnUnTimedBreak = IsOnUnTimedBreak;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isOnUnTimedBreak);
        super.requestRebind();
    }
    public void setIsOnTimedBreak(boolean IsOnTimedBreak) {
        this.mIsOnTimedBreak = IsOnTimedBreak;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isOnTimedBreak);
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
            // Taking and clearing the bits together under the lock keeps a setter that runs
            // mid-pass from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One snapshot of the flags serves every visibility decision in this pass.
        boolean IsCMAProduct = mIsCMAProduct;
        boolean ShowOnTimedBreakInfo = mShowOnTimedBreakInfo;
        boolean IsOnUnTimedBreak = mIsOnUnTimedBreak;
        boolean IsOnTimedBreak = mIsOnTimedBreak;

        // 0x1c is isOnUnTimedBreak (0x4), isOnTimedBreak (0x8) and full refresh (0x10); for
        // example, untimed true and timed false gives VISIBLE.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.messageTv.setVisibility(IsOnUnTimedBreak || IsOnTimedBreak ? android.view.View.VISIBLE : android.view.View.GONE);
        }

        // Same mask with the result inverted: both false gives VISIBLE and either true hides the
        // button, so after a pass it never shows together with messageTv.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.takeBreakButton.setVisibility(IsOnUnTimedBreak || IsOnTimedBreak ? android.view.View.GONE : android.view.View.VISIBLE);
        }

        // 0x18 ignores the untimed flag, so on an untimed break messageTv shows while the timer
        // stays GONE.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.breakTimerText.setVisibility(IsOnTimedBreak ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCMAProduct
        flag 1 (0x2L): showOnTimedBreakInfo
        flag 2 (0x4L): isOnUnTimedBreak
        flag 3 (0x8L): isOnTimedBreak
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
