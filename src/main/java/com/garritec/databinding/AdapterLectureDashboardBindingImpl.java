/*
 * Keeps one lecture dashboard row in step with four variables: a subject object, an index string
 * and two Boolean switches. Each setter stores its value, sets one bit in mDirtyFlags and asks for
 * a rebind. The subject's isExpanded ObservableBoolean is also watched through local field 0, so
 * toggling it sets its own bit with no setter call. executeBindings then takes and clears the bits
 * under the lock and updates only the views whose masks overlap those bits. Bit 0x20 stands for
 * everything and is part of every mask, so invalidateAll refreshes all bound views at once.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garritec.BR;
import com.garritec.R;
import com.garritec.adapters.LectureDashBoardAdapterKotlinKt;

public class AdapterLectureDashboardBindingImpl extends AdapterLectureDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id, with no bound expression, take slots 8 to 15 of the bindings
        // array; slots 0 to 7 hold the views found by binding tag, which are the ones the
        // expressions below write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parentInfoView, 8);
        sViewsWithIds.put(R.id.subjectVideoProgressbar, 9);
        sViewsWithIds.put(R.id.lectureInfoView, 10);
        sViewsWithIds.put(R.id.mcqStatsProgressbar, 11);
        sViewsWithIds.put(R.id.essayStatsProgressbar, 12);
        sViewsWithIds.put(R.id.shortCutLinks, 13);
        sViewsWithIds.put(R.id.outlineLink, 14);
        sViewsWithIds.put(R.id.handoutLink, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.garritec.customcontrol.customviews.CustomTextView mboundView1;
    @NonNull
    private final com.garritec.customcontrol.customviews.CustomTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.garritec.customcontrol.customviews.CustomTextView mboundView5;
    @NonNull
    private final com.garritec.customcontrol.customviews.CustomTextView mboundView7;

    public AdapterLectureDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the bindings array, one slot for each view from 0 to 15, and
        // mapBindings fills it by walking the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AdapterLectureDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single slot 0 that
        // onFieldChange and executeBindings use for subject.isExpanded.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[9]
            );
        // Once a tagged view is held in a field its binding tag is no longer needed, so it is
        // cleared; setRootTag then marks the root view with this binding.
        this.essayInfoView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garritec.customcontrol.customviews.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.garritec.customcontrol.customviews.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.garritec.customcontrol.customviews.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.garritec.customcontrol.customviews.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mcqInfoView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every bound view gets a value even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the single catch-all bit 0x20; every mask in
                // executeBindings includes 0x20, so this one bit triggers every update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the all-ones start value that holds until the
            // constructor narrows it, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its BR id to the typed setter with an unchecked cast, so a value of
        // the wrong type fails with ClassCastException; an unknown id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (BR.subject == variableId) {
            setSubject((com.garritec.bean.LectureSuperDivisionKotlin) variable);
        }
        else if (BR.index == variableId) {
            setIndex((java.lang.String) variable);
        }
        else if (BR.isLSE == variableId) {
            setIsLSE((java.lang.Boolean) variable);
        }
        else if (BR.isOrientationSkills == variableId) {
            setIsOrientationSkills((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, mark its bit under the lock, notify
     * property listeners, then request a rebind; the views themselves change only later, in
     * executeBindings.
     */
    @Override
    public void setSubject(@Nullable com.garritec.bean.LectureSuperDivisionKotlin Subject) {
        this.mSubject = Subject;
        synchronized(this) {
            // Bit 0x2 drives the name text, both stat texts and, through mask 0x23, the expanded
            // section, because a new subject brings a new isExpanded flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subject);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.String Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0x24, so a new index rewrites just the index text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setIsLSE(@Nullable java.lang.Boolean IsLSE) {
        this.mIsLSE = IsLSE;
        synchronized(this) {
            // Bits 0x8 and 0x10 both fall in mask 0x38, so changing either Boolean recomputes the
            // visibility of both info views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isLSE);
        super.requestRebind();
    }
    @Override
    public void setIsOrientationSkills(@Nullable java.lang.Boolean IsOrientationSkills) {
        this.mIsOrientationSkills = IsOrientationSkills;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isOrientationSkills);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, holding the ObservableBoolean registered in
        // executeBindings; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSubjectIsExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubjectIsExpanded(androidx.databinding.ObservableBoolean SubjectIsExpanded, int fieldId) {
        // An ObservableBoolean reports a value change under BR._all, so that id sets bit 0x1 and
        // returns true to request a rebind; any other id is ignored.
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
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garritec.bean.LectureSuperDivisionKotlin subject = mSubject;
        java.lang.String index = mIndex;
        java.lang.Boolean isLSE = mIsLSE;
        java.lang.Boolean isOrientationSkills = mIsOrientationSkills;
        androidx.databinding.ObservableBoolean subjectIsExpanded = null;
        boolean subjectIsExpandedGet = false;
        java.lang.String subjectSuperDivisionName = null;
        boolean isLSE1 = false;
        boolean isOrientationSkills1 = false;
        // These defaults of 0 equal View.VISIBLE, but each is applied to a view only under the
        // same mask that computed it.
        int subjectIsExpandedViewVISIBLEViewGONE = 0;
        int isOrientationSkillsViewGONEViewVISIBLE = 0;
        int isLSEIsOrientationSkillsViewVISIBLEViewGONE = 0;

        // Mask 0x23 covers isExpanded, subject and the catch-all bit; when only isExpanded changed
        // (0x1), the inner 0x22 test fails and the name is not read again.
        if ((dirtyFlags & 0x23L) != 0) {

            if ((dirtyFlags & 0x22L) != 0) {

                    if (subject != null) {
                        // read subject.superDivisionName
                        subjectSuperDivisionName = subject.getSuperDivisionName();
                    }
            }

                if (subject != null) {
                    // read subject.isExpanded
                    subjectIsExpanded = subject.isExpanded();
                }
                // Runs even when subject is null: it moves the slot 0 listener to the current
                // subject's flag, and with null nothing stays watched, so an earlier subject's
                // flag can no longer trigger rebinds.
                updateRegistration(0, subjectIsExpanded);


                // A missing subject or flag counts as false, which hides the section with GONE;
                // isExpanded true gives VISIBLE.
                if (subjectIsExpanded != null) {
                    // read subject.isExpanded.get()
                    subjectIsExpandedGet = subjectIsExpanded.get();
                }


                // read subject.isExpanded.get() ? View.VISIBLE : View.GONE
                subjectIsExpandedViewVISIBLEViewGONE = ((subjectIsExpandedGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Null Booleans count as false. For example, isLSE true with isOrientationSkills false
        // shows both info views; isOrientationSkills true hides both; isLSE null with
        // isOrientationSkills false shows only mcqInfoView.
        if ((dirtyFlags & 0x38L) != 0) {

                if (isLSE != null) {
                    // read isLSE
                    isLSE1 = isLSE;
                }
                if (isOrientationSkills != null) {
                    // read isOrientationSkills
                    isOrientationSkills1 = isOrientationSkills;
                }


                // read isOrientationSkills ? View.GONE : View.VISIBLE
                isOrientationSkillsViewGONEViewVISIBLE = ((isOrientationSkills1) ? (View.GONE) : (View.VISIBLE));
                // read isLSE && !isOrientationSkills ? View.VISIBLE : View.GONE
                isLSEIsOrientationSkillsViewVISIBLEViewGONE = ((isLSE1 && !isOrientationSkills1) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, index);
        }
        // The subject is passed whole to the two Kotlin adapter functions, including when it is
        // null.
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView2, subjectSuperDivisionName);
            LectureDashBoardAdapterKotlinKt.setMcqText(this.mboundView5, subject);
            LectureDashBoardAdapterKotlinKt.setWcText(this.mboundView7, subject);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(subjectIsExpandedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.essayInfoView.setVisibility(isLSEIsOrientationSkillsViewVISIBLEViewGONE);
            this.mcqInfoView.setVisibility(isOrientationSkillsViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subject.isExpanded
        flag 1 (0x2L): subject
        flag 2 (0x4L): index
        flag 3 (0x8L): isLSE
        flag 4 (0x10L): isOrientationSkills
        flag 5 (0x20L): null
    flag mapping end*/
}
