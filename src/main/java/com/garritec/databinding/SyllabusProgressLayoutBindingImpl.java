/*
 * Binds a Syllabus row to the syllabus_progress_layout views, using three variables:
 * lectureDetailsAsParent, syllabusLevel and syllabus. Each setter sets its own bit in mDirtyFlags
 * (0x1, 0x2, 0x4), and invalidateAll sets 0x8, which every mask below includes. executeBindings
 * takes and clears those bits under the lock. It then sets higher, local-only bits in its copy to
 * record which branch of each conditional applies, and uses them to fetch only the values that the
 * chosen branch needs. Each group of views is updated only when one of the variables it depends on
 * is dirty.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garritec.BR;
import com.garritec.R;
import com.garritec.bean.Syllabus;
import com.garritec.util.CommonUtils;

public class SyllabusProgressLayoutBindingImpl extends SyllabusProgressLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only videoDurationTV is found by id, in slot 6. It has no bound expression, so its tag
        // is not cleared below.
        sViewsWithIds.put(R.id.videoDurationTV, 6);
    }

    public SyllabusProgressLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SyllabusProgressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, used as lectureProgressLayout, so there is no separate root
        // field. The other slots are the tagged views, in tag order.
        super(bindingComponent, root, 0
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[5]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[3]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[1]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.lastViewedTV.setTag(null);
        this.lectureLabel.setTag(null);
        this.lectureProgressLayout.setTag(null);
        this.playVideo.setTag(null);
        this.progressIcon.setTag(null);
        this.videoProgressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment drops the all-ones start value and leaves only bit 0x8, which
                // makes every view group rebind.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false. A value of the wrong boxed type throws ClassCastException
        // on the cast.
        if (BR.lectureDetailsAsParent == variableId) {
            setLectureDetailsAsParent((Boolean) variable);
        }
        else if (BR.syllabusLevel == variableId) {
            setSyllabusLevel((Integer) variable);
        }
        else if (BR.syllabus == variableId) {
            setSyllabus((Syllabus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLectureDetailsAsParent(@Nullable Boolean LectureDetailsAsParent) {
        this.mLectureDetailsAsParent = LectureDetailsAsParent;
        synchronized(this) {
            // Bit 0x1 feeds masks 0xd, 0x9 and 0xb, so the label, the icon visibility and the
            // margin are rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lectureDetailsAsParent);
        super.requestRebind();
    }
    @Override
    public void setSyllabusLevel(@Nullable Integer SyllabusLevel) {
        this.mSyllabusLevel = SyllabusLevel;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0xb, so a new level touches only the margin.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.syllabusLevel);
        super.requestRebind();
    }
    @Override
    public void setSyllabus(@Nullable Syllabus Syllabus) {
        this.mSyllabus = Syllabus;
        synchronized(this) {
            // Bit 0x4 feeds masks 0xc and 0xd, so it rebinds the views that depend on the syllabus
            // and also the label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.syllabus);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Mask legend for this method: 0xc means syllabus or invalidate, 0xd means parent flag,
     * syllabus or invalidate, 0x9 means parent flag or invalidate, and 0xb means parent flag,
     * level or invalidate.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // lectureDetailsAsParent
        java.lang.Boolean lectureDetailsAsParent = mLectureDetailsAsParent;
        // syllabusLevel
        java.lang.Integer syllabusLevel = mSyllabusLevel;
        // syllabus
        com.garritec.bean.Syllabus syllabus = mSyllabus;
        // safeUnbox(lectureDetailsAsParent)
        boolean lectureDetailsAsParentUnboxed = false;
        // lectureDetailsAsParent ? VISIBLE : GONE
        int lectureDetailsAsParentViewVISIBLEViewGONE = 0;
        // syllabus.getLastViewedLectureDate()
        java.lang.String syllabusLastViewedLectureDate = null;
        // syllabus.isLocked()
        boolean syllabusLocked = false;
        // isNullOrEmpty(syllabus.getLastViewedLectureDate())
        boolean isNullOrEmptySyllabusLastViewedLectureDate = false;
        // "| Viewed: " + syllabus.getLastViewedLectureDate()
        java.lang.String syllabusLastViewedLectureDateViewed = null;
        // syllabus.isLocked() ? @string/fa_light : @string/fa_regular
        java.lang.String progressIconFaLightFaRegular = null;
        // syllabus.isLocked() ? @string/fa_lock : @string/fa_play_media
        java.lang.String playVideoFaLockFaPlayMedia = null;
        // syllabus.isLocked() ? @color/grey_F5F5F5 : @color/blue_e3f1fc
        int videoProgressBarGreyF5F5F5BlueE3f1fc = 0;
        // syllabus.isLocked() ? @color/grey_a7b1c2 : @color/button_background_color_default
        int playVideoGreyA7b1c2ButtonBackgroundColorDefault = 0;
        // isNullOrEmpty(syllabus.getLastViewedLectureDate()) ? GONE : VISIBLE
        int isNullOrEmptySyllabusLastViewedLectureDateViewGONEViewVISIBLE = 0;
        // safeUnbox(syllabusLevel)
        int syllabusLevelUnboxed = 0;
        // syllabusLevel - 1
        int syllabusLevelMinus1 = 0;
        // syllabus.getName()
        java.lang.String syllabusName = null;
        // lectureDetailsAsParent ? syllabus.getName() : @string/lectureFirstCaps
        java.lang.String lectureDetailsAsParentSyllabusGetNameLectureFirstCaps = null;
        // lectureDetailsAsParent ? (syllabusLevel - 1) : syllabusLevel
        int lectureDetailsAsParentSyllabusLevelMinus1SyllabusLevel = 0;

        if ((dirtyFlags & 0xfL) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset flag behaves like the
                // not-a-parent case.
                lectureDetailsAsParentUnboxed = ViewDataBinding.safeUnbox(lectureDetailsAsParent);
            // Bit 0x80 marks the true branch of the label choice. It is tested later so that the
            // syllabus name is read only when it will be shown.
            if ((dirtyFlags & 0xdL) != 0) {
                if (lectureDetailsAsParentUnboxed) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (lectureDetailsAsParentUnboxed) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // Bits 0x20000 (true) and 0x10000 (false) mark the margin branch. Mask 0x30000 later
            // tells whether the level must be unboxed at all.
            if ((dirtyFlags & 0xbL) != 0) {
                if (lectureDetailsAsParentUnboxed) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                lectureDetailsAsParentViewVISIBLEViewGONE = ((lectureDetailsAsParentUnboxed) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null syllabus, the date stays null and locked stays false, so the
                // unlocked resources are chosen.
                if (syllabus != null) {
                    syllabusLastViewedLectureDate = syllabus.getLastViewedLectureDate();
                    syllabusLocked = syllabus.isLocked();
                }
            if ((dirtyFlags & 0xcL) != 0) {
                if (syllabusLocked) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x40000L;
                }
            }

                isNullOrEmptySyllabusLastViewedLectureDate = CommonUtils.isNullOrEmpty(syllabusLastViewedLectureDate);
                // String concatenation turns a null date into the literal "null". The visibility
                // below hides the view only when isNullOrEmpty returns true.
                syllabusLastViewedLectureDateViewed = "| Viewed: " + syllabusLastViewedLectureDate;
                // The locked state picks between paired string and color resources. They are read
                // from each target view's own Resources and context.
                progressIconFaLightFaRegular = ((syllabusLocked) ? (progressIcon.getResources().getString(R.string.fa_light)) : (progressIcon.getResources().getString(R.string.fa_regular)));
                playVideoFaLockFaPlayMedia = ((syllabusLocked) ? (playVideo.getResources().getString(R.string.fa_lock)) : (playVideo.getResources().getString(R.string.fa_play_media)));
                videoProgressBarGreyF5F5F5BlueE3f1fc = ((syllabusLocked) ? (getColorFromResource(videoProgressBar, R.color.grey_F5F5F5)) : (getColorFromResource(videoProgressBar, R.color.blue_e3f1fc)));
                playVideoGreyA7b1c2ButtonBackgroundColorDefault = ((syllabusLocked) ? (getColorFromResource(playVideo, R.color.grey_a7b1c2)) : (getColorFromResource(playVideo, R.color.button_background_color_default)));
            if ((dirtyFlags & 0xcL) != 0) {
                if (isNullOrEmptySyllabusLastViewedLectureDate) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
                isNullOrEmptySyllabusLastViewedLectureDateViewGONEViewVISIBLE = ((isNullOrEmptySyllabusLastViewedLectureDate) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x30000L) != 0) {
                // A null level unboxes to 0, so a row with the parent flag set and no level gets
                // -1.
                syllabusLevelUnboxed = ViewDataBinding.safeUnbox(syllabusLevel);
            if ((dirtyFlags & 0x20000L) != 0) {
                // This is computed only on the true branch. For example, level 3 becomes 2 here.
                syllabusLevelMinus1 = syllabusLevelUnboxed - 1;
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                if (syllabus != null) {
                    // The name stays null when the syllabus is null, so the label is cleared
                    // rather than given a fallback.
                    syllabusName = syllabus.getName();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // If the flag is true, the label shows the syllabus name. Otherwise it shows the
                // lectureFirstCaps string, whatever the syllabus is.
                lectureDetailsAsParentSyllabusGetNameLectureFirstCaps = ((lectureDetailsAsParentUnboxed) ? (syllabusName) : (lectureLabel.getResources().getString(R.string.lectureFirstCaps)));
        }
        if ((dirtyFlags & 0xbL) != 0) {
                // For example, with level 3, a true flag passes 2 and a false flag passes 3.
                lectureDetailsAsParentSyllabusLevelMinus1SyllabusLevel = ((lectureDetailsAsParentUnboxed) ? (syllabusLevelMinus1) : (syllabusLevelUnboxed));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastViewedTV, syllabusLastViewedLectureDateViewed);
            this.lastViewedTV.setVisibility(isNullOrEmptySyllabusLastViewedLectureDateViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playVideo, playVideoFaLockFaPlayMedia);
            this.playVideo.setTextColor(playVideoGreyA7b1c2ButtonBackgroundColorDefault);
            com.garritec.adapters.CustomBindingAdapter.setFontTypeface(this.progressIcon, progressIconFaLightFaRegular);
            // The chosen color int is wrapped as a ColorDrawable and set as the progress bar's
            // background, not as its progress tint.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.videoProgressBar, androidx.databinding.adapters.Converters.convertColorToDrawable(videoProgressBarGreyF5F5F5BlueE3f1fc));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lectureLabel, lectureDetailsAsParentSyllabusGetNameLectureFirstCaps);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs whenever the flag, the level or the invalidate bit is dirty, because the value
            // depends on both variables.
            com.garritec.adapters.CustomBindingAdaptersKotlin.setThemisSyllabusStartMargin(this.lectureProgressLayout, lectureDetailsAsParentSyllabusLevelMinus1SyllabusLevel);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The icon's visibility depends only on the flag. Its font, set above, depends on the
            // syllabus.
            this.progressIcon.setVisibility(lectureDetailsAsParentViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lectureDetailsAsParent
        flag 1 (0x2L): syllabusLevel
        flag 2 (0x4L): syllabus
        flag 3 (0x8L): null
    flag mapping end*/
}
