/*
 * Concrete binding for download_lecture_fragment: the constructor maps the root, three
 * LinearLayouts and an included tab layout, then keeps the included TabLayoutBinding as a child.
 * invalidateAll, hasPendingBindings and executeBindings each act on this binding's mDirtyFlags and
 * then forward to the child, so one rebind pass covers both.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garritec.R;

public class DownloadLectureFragmentBindingImpl extends DownloadLectureFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits in the root (index 0) and is mapped to slot 1 as a tab_layout binding
        // rather than a plain View.
        sIncludes.setIncludes(0
            , new String[] {"tab_layout"}
            , new int[] {1}
            , new int[] {R.layout.tab_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lectureCourseLayout, 2);
        sViewsWithIds.put(R.id.CramCourseHeader, 3);
        sViewsWithIds.put(R.id.cramCourseLayout, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DownloadLectureFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DownloadLectureFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved; bindings[3] is CramCourseHeader and bindings[2]
        // lectureCourseLayout, ordered to match the base constructor.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.garritec.databinding.TabLayoutBinding) bindings[1]
            );
        // Makes the child forward its rebind requests to this binding; it must come before
        // invalidateAll, which calls tabLayoutMaster.invalidateAll.
        setContainedBinding(this.tabLayoutMaster);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        tabLayoutMaster.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // 0.
        if (tabLayoutMaster.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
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
        // Runs the child's pending bindings inside this same pass.
        executeBindingsOn(tabLayoutMaster);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
