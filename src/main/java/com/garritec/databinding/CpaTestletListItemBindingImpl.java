/*
 * Concrete testlet row binding whose only bound effect is turning all-caps on or off for the
 * testlet id label. setIsPrometricInterface stores the Boolean, sets dirty bit 0x1 and schedules a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings clears the flags and reapplies
 * setAllCaps from the current value each time, regardless of which bit was set.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garritec.BR;
import com.garritec.R;

/**
 * Binding for one testlet of the CPA testlet navigation list.
 */
public class CpaTestletListItemBindingImpl extends CpaTestletListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 hold the id-tagged views; slot 0 is the root, which this binding does not
        // keep.
        sViewsWithIds.put(R.id.cpaTestletItemParent, 1);
        sViewsWithIds.put(R.id.selectedTestView, 2);
        sViewsWithIds.put(R.id.selectedTestImg, 3);
        sViewsWithIds.put(R.id.testletIdTv, 4);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CpaTestletListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers the root plus four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CpaTestletListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero tracked fields, since the Boolean variable is not observable; views follow base
        // constructor order, so slots go 1, 3, 2, 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[3]
            , (android.view.View) bindings[2]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[4]
            );
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.isPrometricInterface == variableId) {
            // A non-Boolean variable throws ClassCastException; null is accepted and later unboxes
            // to false.
            setIsPrometricInterface((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPrometricInterface(@Nullable java.lang.Boolean IsPrometricInterface) {
        // No updateRegistration call is needed because a plain Boolean has no change listeners to
        // track.
        this.mIsPrometricInterface = IsPrometricInterface;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isPrometricInterface);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered on this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPrometricInterface = mIsPrometricInterface;
        // batch finished
        boolean prometricInterface = androidx.databinding.ViewDataBinding.safeUnbox(isPrometricInterface);
        // Example: null or false gives safeUnbox false, so setAllCaps(false); TRUE turns all-caps
        // on.
        this.testletIdTv.setAllCaps(prometricInterface);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
