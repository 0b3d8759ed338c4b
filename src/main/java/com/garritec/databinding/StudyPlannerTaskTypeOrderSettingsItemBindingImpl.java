/*
 * Binds one TaskTypeSetting to a row layout by putting the task type name into taskNameTv. A
 * change is recorded as a bit in mDirtyFlags: bit 0x1 means the item changed, and bit 0x2 means
 * everything must be rebound. setItem and invalidateAll set a bit and then ask for a rebind.
 * executeBindings later takes those bits under the lock, clears them, and updates the text. A null
 * item leaves the text null.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garritec.BR;
import com.garritec.R;
import com.garritec.bean.TaskTypeSetting;

public class StudyPlannerTaskTypeOrderSettingsItemBindingImpl extends StudyPlannerTaskTypeOrderSettingsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // vertical_line is found by its id and put in slot 2. The root (slot 0) and taskNameTv
        // (slot 1) are found by layout tags, which is why mapBindings is given three slots.
        sViewsWithIds.put(R.id.vertical_line, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StudyPlannerTaskTypeOrderSettingsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StudyPlannerTaskTypeOrderSettingsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange is never called with
        // anything to handle.
        super(bindingComponent, root, 0
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[1]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags restores the views once mapBindings has used the binding tags to
        // find them.
        this.mboundView0.setTag(null);
        this.taskNameTv.setTag(null);
        setRootTag(root);
        // This schedules the first bind, so the text shows even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value rather than OR-ing it, so the all-ones start value
                // becomes only the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setter or invalidation until executeBindings resets the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false so the caller knows it was ignored,
        // and a value that is not a TaskTypeSetting throws ClassCastException.
        if (BR.item == variableId) {
            setItem((TaskTypeSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TaskTypeSetting Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set before the rebind request, so the scheduled pass is sure to see the
            // new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // this pass marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.garritec.bean.TaskTypeSetting item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.getTaskTypeName()
        java.lang.String itemGetTaskTypeName = null;

        // Mask 0x3 matches either the item bit or the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                itemGetTaskTypeName = item.getTaskTypeName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskNameTv, itemGetTaskTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
