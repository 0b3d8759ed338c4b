/*
 * Concrete binding for the lecture detail list item. It sets the MCQ and TBS correct-answer texts,
 * shows or hides the MCQ and TBS sections, and drives an included download icons layout from a
 * Lecture. Setters store their value, OR in their own dirty bit and request a rebind.
 * executeBindings snapshots and clears the bits, derives a chain of booleans from the snapshot,
 * then writes only the views whose inputs changed. The included binding is invalidated, given the
 * lifecycle owner and executed together with this one, and its pending work counts as pending
 * here.
 */
package com.garritec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garritec.BR;

public class LectureDetailItemBindingImpl extends LectureDetailItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 24 slots cover the views in this layout; the included download_icons_layout, placed
        // inside the ConstraintLayout at index 1, is stored at index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"download_icons_layout"},
            new int[] {6},
            new int[] {com.garritec.R.layout.download_icons_layout});
        // Views with ids but no expressions are found by id at indexes 7 to 23, while indexes 0 to
        // 5 are found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garritec.R.id.chapterDetailLayout, 7);
        sViewsWithIds.put(com.garritec.R.id.checkIcon, 8);
        sViewsWithIds.put(com.garritec.R.id.chapterNameTV, 9);
        sViewsWithIds.put(com.garritec.R.id.lockTV, 10);
        sViewsWithIds.put(com.garritec.R.id.subListLayout, 11);
        sViewsWithIds.put(com.garritec.R.id.lectureTitle, 12);
        sViewsWithIds.put(com.garritec.R.id.lectureVideoProgressBar, 13);
        sViewsWithIds.put(com.garritec.R.id.remainingMins, 14);
        sViewsWithIds.put(com.garritec.R.id.lectureLastViewed, 15);
        sViewsWithIds.put(com.garritec.R.id.lecturePlayIcon, 16);
        sViewsWithIds.put(com.garritec.R.id.mcqTitle, 17);
        sViewsWithIds.put(com.garritec.R.id.mcqBarGraph, 18);
        sViewsWithIds.put(com.garritec.R.id.startMCQ, 19);
        sViewsWithIds.put(com.garritec.R.id.tbsTitle, 20);
        sViewsWithIds.put(com.garritec.R.id.tbsBarGraph, 21);
        sViewsWithIds.put(com.garritec.R.id.startTBS, 22);
        sViewsWithIds.put(com.garritec.R.id.dividerLine, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LectureDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 24 matches the IncludedLayouts size declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LectureDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means field 0, the included download layout, is observed through
        // onFieldChange. One superclass view argument is passed as null, so that field is null in
        // this binding.
        super(bindingComponent, root, 1
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[3]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[5]
            , (android.view.View) bindings[7]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[9]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[8]
            , (android.view.View) bindings[23]
            , (com.garritec.databinding.DownloadIconsLayoutBinding) bindings[6]
            , null
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[15]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[17]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[14]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[19]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[20]
            );
        this.attemptedMCQCount.setTag(null);
        this.attemptedTBSCount.setTag(null);
        // Links the included binding to this one so that a rebind it requests is routed through
        // this binding.
        setContainedBinding(this.downloadLayout);
        this.lectureSection.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mcqSection.setTag(null);
        this.tbsSection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full refresh, and every dependent mask below (0x48, 0x4a, 0x44,
                // 0x60) contains it, so all views are recomputed.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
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
        // A pending change in the included binding also counts as pending here, because
        // executeBindings runs that binding as well.
        if (downloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variables are matched by BR id; each cast throws ClassCastException if the value has the
        // wrong type.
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

    @Override
    public void setIsLectureOnlySubscription(@Nullable java.lang.Boolean IsLectureOnlySubscription) {
        this.mIsLectureOnlySubscription = IsLectureOnlySubscription;
        synchronized(this) {
            // Bit 0x2 feeds only the section visibility mask 0x4a, since the subscription flag can
            // hide both question sections.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLectureOnlySubscription);
        super.requestRebind();
    }
    @Override
    public void setMcqCorrectText(@Nullable java.lang.String McqCorrectText) {
        this.mMcqCorrectText = McqCorrectText;
        synchronized(this) {
            // Bit 0x4 reaches only the MCQ count text, through mask 0x44.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mcqCorrectText);
        super.requestRebind();
    }
    @Override
    public void setLecture(@Nullable com.garritec.bean.Lecture Lecture) {
        this.mLecture = Lecture;
        synchronized(this) {
            // Bit 0x8 is the widest input: lock state, question modes, the cram flag and the
            // download layout all depend on the lecture.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.lecture);
        super.requestRebind();
    }
    @Override
    public void setIsDownloadEnabled(@Nullable java.lang.Boolean IsDownloadEnabled) {
        this.mIsDownloadEnabled = IsDownloadEnabled;
    }
    @Override
    public void setTbsCorrectText(@Nullable java.lang.String TbsCorrectText) {
        this.mTbsCorrectText = TbsCorrectText;
        synchronized(this) {
            // Bit 0x20 reaches only the TBS count text, through mask 0x60.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.tbsCorrectText);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on so the included binding's observations follow it.
        downloadLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the included download layout, is observed; any other id
                // reports no change.
                return onChangeDownloadLayout((com.garritec.databinding.DownloadIconsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownloadLayout(com.garritec.databinding.DownloadIconsLayoutBinding DownloadLayout, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1; property-specific changes in the
        // included binding return false.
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
            // Snapshotting and clearing under the lock means a setter called during this pass sets
            // fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so the whole pass works from a single set of
        // inputs.
        java.lang.Boolean isLectureOnlySubscription = mIsLectureOnlySubscription;
        java.lang.String mcqCorrectText = mMcqCorrectText;
        com.garritec.bean.Lecture lecture = mLecture;
        java.lang.String tbsCorrectText = mTbsCorrectText;
        int lectureVISIBLEGONE = 0;
        // These visibility locals default to 0, which is View.VISIBLE, and they are applied only
        // under the same masks that compute them.
        int mcqSectionVISIBLEGONE = 0;
        int tbsSectionVISIBLEGONE = 0;
        boolean lectureNotLocked = false;
        com.garritec.bean.QuestionModes lectureQuestionModes = null;
        boolean lectureQuestionModesNull = false;
        com.garritec.bean.DistinctCount mcqCount = null;
        com.garritec.bean.DistinctCount tbsCount = null;
        boolean mcqEmptyCount = false;
        boolean tbsEmptyCount = false;
        boolean isLectureOnlySubscriptionUnboxed = false;
        boolean mcqSectionHidden = false;
        boolean tbsSectionHidden = false;
        boolean lectureIsCramCourseLecture = false;
        boolean mcqSectionGone = false;
        boolean tbsSectionGone = false;

        // Runs when the lecture or the subscription flag changed, or on a full refresh.
        if ((dirtyFlags & 0x4aL) != 0) {

            // Lock state depends only on the lecture; a null lecture counts as unlocked, which
            // gives lectureNotLocked true and a VISIBLE download layout.
            if ((dirtyFlags & 0x48L) != 0) {

                    // read !(lecture != null ? lecture.isLocked() : false)
                    lectureNotLocked = !((lecture != null) ? (lecture.isLocked()) : (false));
                // Branch bits like these mark which side of a condition was taken, in the local
                // copy only; later only 0x80, 0x2000, 0x8200 and 0x280000 are tested, to skip
                // reads that a short-circuit makes unnecessary.
                if((dirtyFlags & 0x48L) != 0) {
                    if(lectureNotLocked) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read lectureNotLocked ? View.VISIBLE : View.GONE
                    lectureVISIBLEGONE = ((lectureNotLocked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // The question modes are read even when only the subscription changed, because the
                // section chain below starts from them.
                if (lecture != null) {
                    // read lecture.questionModes
                    lectureQuestionModes = lecture.getQuestionModes();
                }

                // read lecture.questionModes == null
                lectureQuestionModesNull = (lectureQuestionModes) == (null);
            // Non-null modes set 0x80 and 0x2000, which gate the TBS and MCQ count reads below;
            // null modes set 0x100 and 0x4000, which nothing tests.
            if((dirtyFlags & 0x4aL) != 0) {
                if(lectureQuestionModesNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Empty means there is no MCQ object or its totalCount is zero; for example, a totalCount
        // of 0 makes mcqEmptyCount true and the MCQ section GONE.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (lectureQuestionModes != null) {
                    // read lecture.questionModes.mcq
                    mcqCount = lectureQuestionModes.getMcq();
                }

                // read mcqCount == null || mcqCount.totalCount == 0
                mcqEmptyCount = (mcqCount == null) || (mcqCount.getTotalCount() == 0);
        }
        // Same rule for TBS: a missing object or a totalCount of zero counts as empty.
        if ((dirtyFlags & 0x80L) != 0) {

                if (lectureQuestionModes != null) {
                    // read lecture.questionModes.tbs
                    tbsCount = lectureQuestionModes.getTbs();
                }

                // read tbsCount == null || tbsCount.totalCount == 0
                tbsEmptyCount = (tbsCount == null) || (tbsCount.getTotalCount() == 0);
        }
        // Null question modes force both counts to empty, whatever the earlier reads produced.
        if ((dirtyFlags & 0x4aL) != 0) {

                // read lectureQuestionModesNull ? true : tbsEmptyCount
                tbsEmptyCount = ((lectureQuestionModesNull) ? (true) : (tbsEmptyCount));
                // read lectureQuestionModesNull ? true : mcqEmptyCount
                mcqEmptyCount = ((lectureQuestionModesNull) ? (true) : (mcqEmptyCount));
            if((dirtyFlags & 0x4aL) != 0) {
                // Non-empty counts set 0x80000 or 0x200000, the only cases in which the
                // subscription value is needed.
                if(tbsEmptyCount) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x4aL) != 0) {
                if(mcqEmptyCount) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // safeUnbox turns a null Boolean into false, so an unset subscription flag does not by
        // itself hide a section.
        if ((dirtyFlags & 0x280000L) != 0) {

                // read safeUnbox(isLectureOnlySubscription)
                isLectureOnlySubscriptionUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isLectureOnlySubscription);
        }
        // A section is hidden when its count is empty or isLectureOnlySubscription is true; for
        // example, an MCQ totalCount of 5 with the flag true gives mcqSectionHidden true.
        if ((dirtyFlags & 0x4aL) != 0) {

                // read tbsEmptyCount ? true : isLectureOnlySubscriptionUnboxed
                tbsSectionHidden = ((tbsEmptyCount) ? (true) : (isLectureOnlySubscriptionUnboxed));
                // read mcqEmptyCount ? true : isLectureOnlySubscriptionUnboxed
                mcqSectionHidden = ((mcqEmptyCount) ? (true) : (isLectureOnlySubscriptionUnboxed));
            if((dirtyFlags & 0x4aL) != 0) {
                if(tbsSectionHidden) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x4aL) != 0) {
                if(mcqSectionHidden) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // The cram flag is read only when at least one section is not already hidden; a null
        // lecture leaves it false.
        if ((dirtyFlags & 0x8200L) != 0) {

                if (lecture != null) {
                    // read lecture.cramCourseLecture
                    lectureIsCramCourseLecture = lecture.isCramCourseLecture();
                }
        }
        // Final rule: a section is GONE if its count is empty, the subscription flag is true or
        // the lecture is a cram course lecture, and VISIBLE otherwise; for example, a TBS
        // totalCount of 3 with the flag false and cram false gives VISIBLE.
        if ((dirtyFlags & 0x4aL) != 0) {

                // read tbsSectionHidden ? true : lecture.cramCourseLecture
                tbsSectionGone = ((tbsSectionHidden) ? (true) : (lectureIsCramCourseLecture));
                // read mcqSectionHidden ? true : lecture.cramCourseLecture
                mcqSectionGone = ((mcqSectionHidden) ? (true) : (lectureIsCramCourseLecture));
            if((dirtyFlags & 0x4aL) != 0) {
                if(tbsSectionGone) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x4aL) != 0) {
                if(mcqSectionGone) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read tbsSectionGone ? View.GONE : View.VISIBLE
                tbsSectionVISIBLEGONE = ((tbsSectionGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read mcqSectionGone ? View.GONE : View.VISIBLE
                mcqSectionVISIBLEGONE = ((mcqSectionGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The MCQ text is rewritten only when mcqCorrectText changed or on a full refresh.
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attemptedMCQCount, mcqCorrectText);
        }
        // The TBS text is rewritten only when tbsCorrectText changed or on a full refresh.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attemptedTBSCount, tbsCorrectText);
        }
        // Visibility is applied to the included layout's root, and the lecture is handed on so the
        // included binding binds it as well.
        if ((dirtyFlags & 0x48L) != 0) {

                this.downloadLayout.getRoot().setVisibility(lectureVISIBLEGONE);
                this.downloadLayout.setLecture(lecture);
        }
        // Both sections share mask 0x4a because their visibility rests on the same lecture and
        // subscription inputs.
        if ((dirtyFlags & 0x4aL) != 0) {

                this.mcqSection.setVisibility(mcqSectionVISIBLEGONE);
                this.tbsSection.setVisibility(tbsSectionVISIBLEGONE);
        }
        // The included binding's pending work runs after this binding's, so it sees the lecture
        // just set on it.
        executeBindingsOn(downloadLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): downloadLayout
        flag 1 (0x2L): isLectureOnlySubscription
        flag 2 (0x4L): mcqCorrectText
        flag 3 (0x8L): lecture
        flag 5 (0x20L): tbsCorrectText
        flag 6 (0x40L): null
        flag 7 (0x80L): lecture.questionModes == null (false)
        flag 8 (0x100L): lecture.questionModes == null (true)
        flag 9 (0x200L): tbsSectionHidden (false)
        flag 10 (0x400L): tbsSectionHidden (true)
        flag 11 (0x800L): mcqSectionGone (false)
        flag 12 (0x1000L): mcqSectionGone (true)
        flag 13 (0x2000L): lecture.questionModes == null (false)
        flag 14 (0x4000L): lecture.questionModes == null (true)
        flag 15 (0x8000L): mcqSectionHidden (false)
        flag 16 (0x10000L): mcqSectionHidden (true)
        flag 17 (0x20000L): !(lecture.isLocked()) (false)
        flag 18 (0x40000L): !(lecture.isLocked()) (true)
        flag 19 (0x80000L): tbsEmptyCount (false)
        flag 20 (0x100000L): tbsEmptyCount (true)
        flag 21 (0x200000L): mcqEmptyCount (false)
        flag 22 (0x400000L): mcqEmptyCount (true)
        flag 23 (0x800000L): tbsSectionGone (false)
        flag 24 (0x1000000L): tbsSectionGone (true)
    flag mapping end*/
}
