/*
 * Concrete binding for the test row that maps its six views by id, keeps the root LinearLayout,
 * and binds one expression: the Syllabus name into syllabusNameTv. setSyllabus or setVariable
 * store the Syllabus, set dirty bit 0x1 and request a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock and, if either bit was set, reads the
 * name and writes it to the text view.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garritec.BR;
import com.garritec.R;

/**
 * Test row binding. It shows the Syllabus name; the adapter sets the other texts.
 */
public class LlmCourseMaterialTestsChildListItemBindingImpl extends LlmCourseMaterialTestsChildListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array from mapBindings; slot 0 is the root, so six slots
        // are needed.
        sViewsWithIds.put(R.id.actionRight, 1);
        sViewsWithIds.put(R.id.dateTv, 2);
        sViewsWithIds.put(R.id.scoreTv, 3);
        sViewsWithIds.put(R.id.syllabusNameTv, 4);
        sViewsWithIds.put(R.id.testTimerStatusTv, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LlmCourseMaterialTestsChildListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LlmCourseMaterialTestsChildListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[1]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[2]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[3]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[4]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping; setRootTag then attaches this binding to the
        // root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // An object that is not a Syllabus fails the cast with ClassCastException; null passes
        // through and clears the name on the next rebind.
        if (BR.syllabus == variableId) {
            setSyllabus((com.garritec.bean.Syllabus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSyllabus(@Nullable com.garritec.bean.Syllabus Syllabus) {
        this.mSyllabus = Syllabus;
        synchronized(this) {
            // OR keeps any pending 0x2 bit, so an outstanding full invalidation is not lost.
            // Example: after invalidateAll, flags are 0x2; this makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding about BR.syllabus before scheduling the rebind.
        notifyPropertyChanged(BR.syllabus);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garritec.bean.Syllabus syllabus = mSyllabus;
        java.lang.String syllabusName = null;

        // Mask 0x3 covers both bits, so a new Syllabus (0x1) or a full invalidation (0x2), such as
        // the constructor's first pass with flags 0x2, both rebind the name.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null Syllabus, syllabusName stays null and the text view receives null
                // text.
                if (syllabus != null) {
                    // read syllabus.name
                    syllabusName = syllabus.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.syllabusNameTv, syllabusName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): syllabus
        flag 1 (0x2L): null
    flag mapping end*/
}
