/*
 * Finds the five named views of layout_lecture_progress plus the root LinearLayout, passes them to
 * LayoutLectureProgressBinding, and keeps one dirty bit guarded by the instance lock. There are no
 * variables or observable fields, so a rebind only resets that bit and touches no view.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garritec.BR;
import com.garritec.R;

public class LayoutLectureProgressBindingImpl extends LayoutLectureProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 1 to 5 cover the five ids and index 0 is the root, which gives the array size of
        // 6 used in the constructor. Adding a view needs a new index here and a larger size there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_header, 1);
        sViewsWithIds.put(R.id.pick_where_left_off, 2);
        sViewsWithIds.put(R.id.last_visited_lecture_name, 3);
        sViewsWithIds.put(R.id.ubook_tasks_completed, 4);
        sViewsWithIds.put(R.id.lecture_progress_recycler_view, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutLectureProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutLectureProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parameter list. For example, bindings[3]
        // becomes lastVisitedLectureName and bindings[1] becomes progressHeader.
        super(bindingComponent, root, 0
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[2]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[1]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding on the root lets later lookups on the same view return it instead
        // of binding again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough for this layout. invalidateAll overwrites the flags rather
                // than ORing them, and requestRebind then schedules a pass that calls
                // executeBindings.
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
        variableSet = false;
            return variableSet;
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
        // The swap is atomic under the lock, so after one pass hasPendingBindings reports false:
        // the 0x1 left by the constructor becomes 0.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
