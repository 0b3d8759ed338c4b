/*
 * Turns an inflated popup tree into a binding. The static table assigns fourteen view ids to slots
 * 1 to 14, and mapBindings fills a fifteen-slot array. The private constructor hands those slots
 * to the parent's fields and keeps slot 0, the root LinearLayout, here. No variables or observable
 * fields exist, so the dirty-flag long, guarded by the object lock, is the only state. Executing
 * bindings only takes and clears that flag.
 */
package com.garritec.databinding;
import com.garritec.R;
import com.garritec.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class SelectStatesCustomPopupBindingImpl extends SelectStatesCustomPopupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the ids here, e.g. closeButton is 1 and
        // selectedStateConfirmedTextView is 14. The private constructor reads the slots back by
        // the same numbers, in the parent's parameter order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.stateSelectionInstructionTextView, 2);
        sViewsWithIds.put(R.id.stateSelectionLayout, 3);
        sViewsWithIds.put(R.id.stateItemView, 4);
        sViewsWithIds.put(R.id.errorTextView, 5);
        sViewsWithIds.put(R.id.selectLaterTextView, 6);
        sViewsWithIds.put(R.id.continueButton, 7);
        sViewsWithIds.put(R.id.confirmLayout, 8);
        sViewsWithIds.put(R.id.selectedStateTextView, 9);
        sViewsWithIds.put(R.id.noteTextView, 10);
        sViewsWithIds.put(R.id.goBackButton, 11);
        sViewsWithIds.put(R.id.confirmButton, 12);
        sViewsWithIds.put(R.id.confirmedLayout, 13);
        sViewsWithIds.put(R.id.selectedStateConfirmedTextView, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SelectStatesCustomPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, one more than the highest slot number 14, because slot 0 holds
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SelectStatesCustomPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the parent's parameter order, so the second argument is slot 12
        // (confirmButton) and the third is slot 13 (confirmedLayout). A wrong index here binds the
        // wrong view, or throws ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[1]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[7]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[5]
            , (android.widget.Button) bindings[11]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[10]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[14]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[9]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[6]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[4]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag registers this binding on the root view before invalidateAll marks it dirty
        // and requests the first rebind.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Whatever the id, the result ends up false, because there is no variable to set.
            variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so a change in any observed field is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so an invalidateAll that arrives during
        // execution is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
