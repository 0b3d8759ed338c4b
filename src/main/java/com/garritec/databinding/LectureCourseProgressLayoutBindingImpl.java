/*
 * Concrete progress binding that keeps the root LinearLayout and three text views and turns its
 * seven variables into text. Each setter stores its value, ORs in its own dirty bit, notifies
 * observers of the property and schedules a rebind. executeBindings later takes and clears all the
 * bits under the lock, and if any bit was set it rewrites all three texts. setVariable routes a BR
 * id to the matching setter, so code that only knows ids can drive the binding.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garritec.BR;
import com.garritec.R;

public class LectureCourseProgressLayoutBindingImpl extends LectureCourseProgressLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map stays empty because the three text views are reached by slot rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.garritec.customcontrol.customviews.CustomTextView mboundView1;
    @NonNull
    private final com.garritec.customcontrol.customviews.CustomTextView mboundView2;
    @NonNull
    private final com.garritec.customcontrol.customviews.CustomTextView mboundView3;

    public LectureCourseProgressLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: the root at 0 and the three text views at 1 to 3, which the private
        // constructor reads back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LectureCourseProgressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garritec.customcontrol.customviews.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.garritec.customcontrol.customviews.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.garritec.customcontrol.customviews.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies above the seven setter bits (0x1 to 0x40) but inside the 0xff mask in
                // executeBindings, so a full invalidate refreshes every text without marking any
                // one variable as changed.
                mDirtyFlags = 0x80L;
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
        // An unknown id falls through to false; each cast assumes the declared type, so passing a
        // String for BR.viewedLectures throws ClassCastException.
        boolean variableSet = true;
        if (BR.name == variableId) {
            setName((String) variable);
        }
        else         if (BR.viewedLectures == variableId) {
            setViewedLectures((Integer) variable);
        }
        else         if (BR.totalLectures == variableId) {
            setTotalLectures((Integer) variable);
        }
        else         if (BR.lecturesDesc == variableId) {
            setLecturesDesc((String) variable);
        }
        else         if (BR.isNewChapter == variableId) {
            setIsNewChapter((Boolean) variable);
        }
        else         if (BR.isCourseProgressComplete == variableId) {
            setIsCourseProgressComplete((Boolean) variable);
        }
        else         if (BR.isFirstChapter == variableId) {
            setIsFirstChapter((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable String name) {
        this.mName = name;
        synchronized(this) {
            // Bits 0x1 to 0x40 belong to name, viewedLectures, totalLectures, lecturesDesc,
            // isNewChapter, isCourseProgressComplete and isFirstChapter, in that order. The OR
            // keeps bits set by earlier setters until executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    public void setViewedLectures(@Nullable Integer viewedLectures) {
        this.mViewedLectures = viewedLectures;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewedLectures);
        super.requestRebind();
    }

    public void setTotalLectures(@Nullable Integer totalLectures) {
        this.mTotalLectures = totalLectures;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.totalLectures);
        super.requestRebind();
    }

    public void setLecturesDesc(@Nullable String lecturesDesc) {
        this.mLecturesDesc = lecturesDesc;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.lecturesDesc);
        super.requestRebind();
    }

    /**
     * isNewChapter and isFirstChapter set bits that pass the 0xff mask, but neither value feeds a
     * text, so changing either one only rewrites the same three texts.
     */
    public void setIsNewChapter(@Nullable Boolean isNewChapter) {
        this.mIsNewChapter = isNewChapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isNewChapter);
        super.requestRebind();
    }

    public void setIsCourseProgressComplete(@Nullable Boolean isCourseProgressComplete) {
        this.mIsCourseProgressComplete = isCourseProgressComplete;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isCourseProgressComplete);
        super.requestRebind();
    }

    public void setIsFirstChapter(@Nullable Boolean isFirstChapter) {
        this.mIsFirstChapter = isFirstChapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isFirstChapter);
        super.requestRebind();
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any bit from 0x1 to 0x80 triggers a full rewrite with no per-view check, so setting only
        // the name still resets all three texts.
        if ((dirtyFlags & 0xffL) != 0) {
            // name, then "viewed of total" (or the complete text), then the description
            int viewed = mViewedLectures == null ? 0 : mViewedLectures;
            int total = mTotalLectures == null ? 0 : mTotalLectures;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2,
                    Boolean.TRUE.equals(mIsCourseProgressComplete) ? "Course complete" : viewed + " of " + total + " viewed");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mLecturesDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
