/*
 * Implements the suspend-or-end dialog binding with a dirty-bit scheme. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock, notifies observers and requests a
 * rebind. executeBindings later takes and clears the bits and updates the views. Only
 * isSuspendTest reaches a view, where it picks the text of mboundView1. Bit 0x8 marks a full
 * invalidation; the constructor sets it through invalidateAll, so the first pass always writes the
 * text.
 */
package com.garritec.databinding;
import com.garritec.R;
import com.garritec.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class PrometricSuspendOrEndTestDialogBindingImpl extends PrometricSuspendOrEndTestDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.negativeButtonLayout, 2);
        sViewsWithIds.put(R.id.positiveButtonLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.garritec.customcontrol.customviews.CustomTextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PrometricSuspendOrEndTestDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 4-slot view array: slots 0 and 1 hold the LinearLayout and the
        // text view, and slots 2 and 3 hold the button layouts found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PrometricSuspendOrEndTestDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garritec.customcontrol.customviews.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag marks the root so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending variable bits are dropped; 0x8 alone
                // still passes the 0xa test in executeBindings, so the text is rewritten.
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
        boolean variableSet = true;
        // Each branch casts the untyped value, so a value of the wrong type throws
        // ClassCastException; an unknown id returns false and changes nothing.
        if (BR.colorMode == variableId) {
            setColorMode((com.garritec.util.QbankEnums.ColorMode) variable);
        }
        else if (BR.isSuspendTest == variableId) {
            // safeUnbox turns a null Boolean into false, so passing null acts like
            // setIsSuspendTest(false).
            setIsSuspendTest(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (BR.isExamSim == variableId) {
            setIsExamSim(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorMode(@Nullable com.garritec.util.QbankEnums.ColorMode ColorMode) {
        this.mColorMode = ColorMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.colorMode);
        super.requestRebind();
    }
    public void setIsSuspendTest(boolean IsSuspendTest) {
        this.mIsSuspendTest = IsSuspendTest;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSuspendTest);
        super.requestRebind();
    }
    public void setIsExamSim(boolean IsExamSim) {
        // Bit 0x4, like colorMode's 0x1, is outside the 0xa mask, so this only stores the value,
        // notifies observers and schedules a pass that writes nothing.
        this.mIsExamSim = IsExamSim;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isExamSim);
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
            // The flags are taken and cleared under the lock, so a setter that runs during the
            // view update sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garritec.util.QbankEnums.ColorMode ColorMode = mColorMode;
        boolean IsSuspendTest = mIsSuspendTest;
        boolean IsExamSim = mIsExamSim;

        // 0xa is isSuspendTest (0x2) or full invalidation (0x8). For example, after
        // setIsSuspendTest(true) the flags are 0x2, the test passes and the text becomes "Suspend
        // Test"; after only setColorMode the flags are 0x1 and the text is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, IsSuspendTest ? "Suspend Test" : "End Test");
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorMode
        flag 1 (0x2L): isSuspendTest
        flag 2 (0x4L): isExamSim
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
