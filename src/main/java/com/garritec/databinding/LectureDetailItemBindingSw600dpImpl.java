/*
 * Concrete binding for the lecture detail row that maps 23 id-bearing views and one included
 * download-icons layout into a 25-slot array, passes them to the abstract parent and links the
 * included binding as a child. The child is the single observed field, so invalidation, pending
 * checks, the lifecycle owner and rebinds are all forwarded to it. A whole-binding change from the
 * child sets this binding's bit 0x1. The five variables are only stored by their setters, and
 * executeBindings writes no view from them; it clears the flags and runs the child's bindings.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garritec.BR;
import com.garritec.R;

public class LectureDetailItemBindingSw600dpImpl extends LectureDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 25 entries for 25 slots; setIncludes on slot 0 records that the root contains
        // download_icons_layout, whose binding goes into slot 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0
            , new String[] {"download_icons_layout"}
            , new int[] {24}
            , new int[] {R.layout.download_icons_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 1 to 23, and the included binding sits at 24, after all the plain
        // views.
        sViewsWithIds.put(R.id.attemptedMCQCount, 1);
        sViewsWithIds.put(R.id.attemptedTBSCount, 2);
        sViewsWithIds.put(R.id.chapterDetailLayout, 3);
        sViewsWithIds.put(R.id.chapterNameTV, 4);
        sViewsWithIds.put(R.id.checkIcon, 5);
        sViewsWithIds.put(R.id.dividerLine, 6);
        sViewsWithIds.put(R.id.lectureDetailSection, 7);
        sViewsWithIds.put(R.id.lectureLastViewed, 8);
        sViewsWithIds.put(R.id.lecturePlayIcon, 9);
        sViewsWithIds.put(R.id.lectureSection, 10);
        sViewsWithIds.put(R.id.lectureTitle, 11);
        sViewsWithIds.put(R.id.lectureVideoProgressBar, 12);
        sViewsWithIds.put(R.id.lockTV, 13);
        sViewsWithIds.put(R.id.mcqBarGraph, 14);
        sViewsWithIds.put(R.id.mcqSection, 15);
        sViewsWithIds.put(R.id.mcqTitle, 16);
        sViewsWithIds.put(R.id.remainingMins, 17);
        sViewsWithIds.put(R.id.startMCQ, 18);
        sViewsWithIds.put(R.id.startTBS, 19);
        sViewsWithIds.put(R.id.subListLayout, 20);
        sViewsWithIds.put(R.id.tbsBarGraph, 21);
        sViewsWithIds.put(R.id.tbsSection, 22);
        sViewsWithIds.put(R.id.tbsTitle, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LectureDetailItemBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slot 0 with the root, slots 1 to 23 with the mapped views and slot 24
        // with the included binding, so the count must stay at 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LectureDetailItemBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for downloadLayout. Note that
        // bindings[24] is passed seventh, in the downloadLayout position, not last.
        super(bindingComponent, root, 1
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[1]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[4]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[5]
            , (android.view.View) bindings[6]
            , (com.garritec.databinding.DownloadIconsLayoutBinding) bindings[24]
            , (android.view.View) bindings[7]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[8]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[16]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[17]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[18]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[23]
            );
        // Registers downloadLayout as a contained binding so that its changes reach onFieldChange
        // as local field 0; this must run after super has set the field.
        setContainedBinding(this.downloadLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 marks a full invalidate, and the child is invalidated as well, so both
                // bindings refresh on the next pass.
                mDirtyFlags = 0x40L;
        }
        downloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked after this binding's own flags, so pending work inside the included
        // layout alone keeps this method returning true.
        if (downloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for the five known BR ids and false for any other; each cast throws
        // ClassCastException if the value has a different type.
        boolean variableSet = true;
        if (BR.isLectureOnlySubscription == variableId) {
            setIsLectureOnlySubscription((java.lang.Boolean) variable);
        }
        else if (BR.mcqCorrectText == variableId) {
            setMcqCorrectText((java.lang.String) variable);
        }
        else if (BR.lecture == variableId) {
            setLecture((com.garritec.bean.Lecture) variable);
        }
        else if (BR.isDownloadEnabled == variableId) {
            setIsDownloadEnabled((java.lang.Boolean) variable);
        }
        else if (BR.tbsCorrectText == variableId) {
            setTbsCorrectText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLectureOnlySubscription(@Nullable java.lang.Boolean IsLectureOnlySubscription) {
        // This and the four setters below only assign the field: no dirty bit is set, no property
        // change is notified and no rebind is scheduled, so the getter reflects the value at once
        // while the views stay as they are.
        this.mIsLectureOnlySubscription = IsLectureOnlySubscription;
    }

    public void setMcqCorrectText(@Nullable java.lang.String McqCorrectText) {
        this.mMcqCorrectText = McqCorrectText;
    }

    public void setLecture(@Nullable com.garritec.bean.Lecture Lecture) {
        this.mLecture = Lecture;
    }

    public void setIsDownloadEnabled(@Nullable java.lang.Boolean IsDownloadEnabled) {
        this.mIsDownloadEnabled = IsDownloadEnabled;
    }

    public void setTbsCorrectText(@Nullable java.lang.String TbsCorrectText) {
        this.mTbsCorrectText = TbsCorrectText;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so any lifecycle-aware observation inside
        // it follows this row's owner.
        this.downloadLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is downloadLayout, registered by setContainedBinding; any other id
                // returns false.
                return onChangeDownloadLayout((com.garritec.databinding.DownloadIconsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownloadLayout(com.garritec.databinding.DownloadIconsLayoutBinding DownloadLayout, int fieldId) {
        // Only a whole-binding change (BR._all) from the child counts: it sets bit 0x1 and returns
        // true, which lets ViewDataBinding request a rebind. A change to a single child property
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // The child's bindings run on every pass, because the flags read above do not gate this
        // call.
        executeBindingsOn(downloadLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
