/*
 * Builds the overdue tasks binding. The constructor takes the root and three id-mapped views from
 * a four-slot array. Each setter stores its observable, sets its own bit and requests a rebind.
 * mDirtyFlags uses bit 0 for isLoading, bit 1 for overdueTasksCount and bit 2 for invalidateAll,
 * and executeBindings clears all of them under the lock.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garritec.BR;
import com.garritec.R;

public class StudyPlannerOverdueTasksDialogBindingImpl extends StudyPlannerOverdueTasksDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 match the base constructor's order: close icon, options icon, list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeIcon, 1);
        sViewsWithIds.put(R.id.moreIcon, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StudyPlannerOverdueTasksDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout and 1 to 3 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StudyPlannerOverdueTasksDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a binding marker, so only its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 2 alone, replacing any pending setter bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any of the three bits is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted, each cast to its observable type; a wrong type throws
        // ClassCastException, and any other id returns false.
        if (BR.isLoading == variableId) {
            setIsLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.overdueTasksCount == variableId) {
            setOverdueTasksCount((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLoading(@Nullable androidx.databinding.ObservableBoolean isLoading) {
        // The field is written before the bit is set, so the next pass sees the new observable.
        this.mIsLoading = isLoading;
        synchronized(this) {
            // Both setters called before a pass combine to 0x1 | 0x2 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    public void setOverdueTasksCount(@Nullable androidx.databinding.ObservableInt overdueTasksCount) {
        this.mOverdueTasksCount = overdueTasksCount;
        synchronized(this) {
            // The count uses bit 1, kept apart from the loading bit 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.overdueTasksCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since none is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears all three bits at once, so hasPendingBindings returns false until a setter or
        // invalidateAll runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): overdueTasksCount
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
