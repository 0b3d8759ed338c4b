/*
 * Binds the chance-of-passing table layout to its views without any data variables. A static table
 * maps ten view ids to slots 1 to 10 of an eleven-slot array, and slot 0 holds the root
 * TableLayout. The private constructor hands those slots to the base class fields. The dirty-flag
 * methods keep the usual rebind cycle going, but executeBindings only clears the flag and writes
 * nothing to the views.
 */
package com.garritec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garritec.R;

public class ChanceOfPassingBindingImpl extends ChanceOfPassingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index that the private constructor casts; swapping
        // two entries would hand a view to the wrong field or throw a ClassCastException.
        sViewsWithIds.put(R.id.chancesOfPassingTitleLayout, 1);
        sViewsWithIds.put(R.id.chancesOfPassing, 2);
        sViewsWithIds.put(R.id.tvChanceOfPassingInfo, 3);
        sViewsWithIds.put(R.id.lowScoreTv, 4);
        sViewsWithIds.put(R.id.borderLineScoreTv, 5);
        sViewsWithIds.put(R.id.highScoreTv, 6);
        sViewsWithIds.put(R.id.veryHighScoreTv, 7);
        sViewsWithIds.put(R.id.precentileLayout, 8);
        sViewsWithIds.put(R.id.averagePercentageTv, 9);
        sViewsWithIds.put(R.id.tvPercentileInfo, 10);
    }

    public ChanceOfPassingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 passed to mapBindings is the array size: ten id slots plus slot 0 for the root,
        // so adding a view id means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChanceOfPassingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[9]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[5]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[2]
            , (android.widget.TableLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[6]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[3]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[10]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[7]
            );
        // Removes the tag that mapBindings used to find the root; setRootTag then stores this
        // binding on the root so the library can reach it from the view.
        this.chancesOfPassingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts at 0x1, the only flag this binding has; hasPendingBindings reports true
                // until executeBindings resets it to zero.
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
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
