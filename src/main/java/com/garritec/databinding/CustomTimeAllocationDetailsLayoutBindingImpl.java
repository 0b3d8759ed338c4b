/*
 * Binds a layout that declares no variables. The public constructor resolves the root LinearLayout
 * and six child views into a seven-slot array and hands the six children to the parent type.
 * Construction ends by scheduling a binding pass, which only clears the pending-change bits.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garritec.R;

public class CustomTimeAllocationDetailsLayoutBindingImpl extends CustomTimeAllocationDetailsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // is why the public constructor asks for seven slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.allocatedStudyLabel, 1);
        sViewsWithIds.put(R.id.studyPlanLabelTv, 2);
        sViewsWithIds.put(R.id.allocatedStudyTime, 3);
        sViewsWithIds.put(R.id.studyPlanDuration, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.timeAllocationStatus, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // pending change bits; all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CustomTimeAllocationDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CustomTimeAllocationDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared, and the children are passed in the parent's
        // parameter order, not slot order: slots 1, 3, 5, 4, 2, 6.
        super(bindingComponent, root, 0
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[1]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[3]
            , (android.view.View) bindings[5]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[4]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[2]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after it has been resolved into its slot.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with one bit, which is enough to keep
                // hasPendingBindings true until executeBindings runs.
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
            // With no variables to match, this returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the pending bits to
            // zero.
            mDirtyFlags = 0;
        }
    }
}
