/*
 * Concrete binding for the color settings row: it locates the row's views, then copies
 * TaskTypeSetting.taskTypeName into taskNameTv whenever the item changes or everything is
 * invalidated. Bit 0x1 marks a new item and 0x2 a full invalidation; executeBindings swaps the
 * flags to zero under the lock and writes the text when either bit is set.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garritec.BR;
import com.garritec.R;

public class StudyPlannerTaskTypeColorSettingsItemBindingImpl extends StudyPlannerTaskTypeColorSettingsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tagIcon, editIcon and divider are found by id in slots 2 to 4; slot 0 (the root) and
        // slot 1 (taskNameTv) are filled by mapBindings from the layout.
        sViewsWithIds.put(R.id.tagIcon, 2);
        sViewsWithIds.put(R.id.editIcon, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public StudyPlannerTaskTypeColorSettingsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StudyPlannerTaskTypeColorSettingsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable objects are tracked, so only setItem and invalidateAll
        // trigger rebinding.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[3]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[2]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags on the two bound views after mapBindings used them to locate them.
        this.mboundView0.setTag(null);
        this.taskNameTv.setTag(null);
        setRootTag(root);
        // Schedules the first pass so taskNameTv is filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, covered together with the item bit by the 0x3
                // mask in executeBindings.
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
        // item is the only variable this layout accepts; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.garritec.bean.TaskTypeSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garritec.bean.TaskTypeSetting Item) {
        this.mItem = Item;
        // Set after the field is written, so the next pass reads the new item.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock means a setItem during the pass sets a fresh bit and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.garritec.bean.TaskTypeSetting item = mItem;
        java.lang.String itemTaskTypeName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name null, so setText clears the text view.
                if (item != null) {
                    // read item.taskTypeName
                    itemTaskTypeName = item.getTaskTypeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskNameTv, itemTaskTypeName);
        }
    }
}
