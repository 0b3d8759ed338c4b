/*
 * Concrete binding that turns a Syllabus into two view properties: the title's text color, gray
 * when locked and near-black otherwise, and the visibility of the summative assessment info view.
 * setSyllabus and invalidateAll set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits and recomputes both values. The info
 * view is VISIBLE only for an assessment-content syllabus whose question target type equals
 * SESSION_ASSESSMENT's, whose restrictions are non-null and not reported available; otherwise it
 * is GONE.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garritec.BR;
import com.garritec.R;
import com.garritec.bean.Restrictions;
import com.garritec.bean.Syllabus;
import com.garritec.util.QbankEnums;

public class ThemisLectureDetailItemViewBindingImpl extends ThemisLectureDetailItemViewBinding {

    /**
     * No included layouts; four view ids map to fixed slots 3 to 6 of the array mapBindings fills,
     * while slots 0 to 2 hold the root, the title and the info view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.tvStatusIcon, 4);
        sViewsWithIds.put(R.id.tvStats, 5);
        sViewsWithIds.put(R.id.tvActionButton, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 7 sizes the bindings array to cover slots 0 through 6 read by the private constructor.
     */
    public ThemisLectureDetailItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices must match sViewsWithIds: 3 divider, 2 info, 6 action button, 5 stats, 4 status
     * icon, 1 title; zero local fields are observed, matching onFieldChange returning false.
     */
    private ThemisLectureDetailItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[2]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[6]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[5]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[4]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.summativeAssessmentInfo.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag stores this binding on root, so a later bind() of the same view can return
        // it.
        setRootTag(root);
        // Forces a first full bind even if no syllabus is set; a null syllabus yields the
        // near-black title and a GONE info view.
        invalidateAll();
    }

    /**
     * Bit 0x2 means rebind everything; each section of executeBindings tests mask 0x3, so either
     * 0x2 or the syllabus bit 0x1 triggers a full recompute.
     */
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

    /**
     * Returns true only for BR.syllabus; any other id is ignored. The cast throws
     * ClassCastException if a non-Syllabus object comes with that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.syllabus == variableId) {
            setSyllabus((com.garritec.bean.Syllabus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag, so the next executeBindings reads the new syllabus;
     * notifyPropertyChanged informs property listeners before the rebind is scheduled.
     */
    @Override
    public void setSyllabus(@Nullable com.garritec.bean.Syllabus Syllabus) {
        this.mSyllabus = Syllabus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.syllabus);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and clearing the flags under the lock means a setSyllabus racing this pass sets
     * fresh bits and causes another pass rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean syllabusLocked = false;
        Restrictions syllabusRestrictions = null;
        int syllabusLockedTitleColor = 0;
        boolean syllabusIsAssessmentContentType = false;
        java.lang.Boolean syllabusRestrictionsAvailable = null;
        int syllabusQuestionTargetTypeId = 0;
        boolean syllabusQuestionTargetTypeIdSessionAssessment = false;
        boolean syllabusIsSessionAssessment = false;
        boolean syllabusRestrictionsNotNull = false;
        boolean syllabusHasRestrictions = false;
        boolean restrictionAvailibilityCheck = false;
        boolean showSummativeAssessmentInfo = false;
        int summativeAssessmentInfoVisibility = 0;
        Syllabus syllabus = mSyllabus;

        // With a null syllabus, locked and assessment stay false, giving the near-black title and,
        // further down, a GONE info view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (syllabus != null) {
                    // read syllabus.locked
                    syllabusLocked = syllabus.isLocked();
                    // read syllabus.isAssessmentContentType
                    syllabusIsAssessmentContentType = syllabus.isAssessmentContentType();
                }
            // Higher bits mark which side each condition took for this pass only; 0x800, 0x20 and
            // 0x8 later gate the lazy reads of target type and restrictions.
            if((dirtyFlags & 0x3L) != 0) {
                if(syllabusLocked) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(syllabusIsAssessmentContentType) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // read syllabus.locked ? @color/gray_73777f : @color/black_1a1c1e
            syllabusLockedTitleColor = ((syllabusLocked) ? (getColorFromResource(tvTitle, R.color.gray_73777f)) : (getColorFromResource(tvTitle, R.color.black_1a1c1e)));
        }

        // Example: a non-assessment syllabus never sets 0x800, so the target type is not read and
        // syllabusIsSessionAssessment ends false.
        if ((dirtyFlags & 0x800L) != 0) {

                if (syllabus != null) {
                    // read syllabus.questionTargetTypeId
                    syllabusQuestionTargetTypeId = syllabus.getQuestionTargetTypeId();
                }
                // read syllabus.questionTargetTypeId == SESSION_ASSESSMENT.getTargetTypeId()
                syllabusQuestionTargetTypeIdSessionAssessment = (syllabusQuestionTargetTypeId) == (QbankEnums.QuestionTargetTypeId.SESSION_ASSESSMENT.getTargetTypeId());
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read syllabus.isAssessmentContentType ? syllabus.questionTargetTypeId == SESSION_ASSESSMENT.getTargetTypeId() : false
                syllabusIsSessionAssessment = ((syllabusIsAssessmentContentType) ? (syllabusQuestionTargetTypeIdSessionAssessment) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(syllabusIsSessionAssessment) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {

                if (syllabus != null) {
                    // read syllabus.restrictions
                    syllabusRestrictions = syllabus.getRestrictions();
                }
                // read syllabus.restrictions != null
                syllabusRestrictionsNotNull = (syllabusRestrictions) != (null);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read session assessment ? syllabus.restrictions != null : false
                syllabusHasRestrictions = ((syllabusIsSessionAssessment) ? (syllabusRestrictionsNotNull) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(syllabusHasRestrictions) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Restrictions are read again here because the earlier read sits in a separate branch; 0x8
        // is set only when they were non-null.
        if ((dirtyFlags & 0x8L) != 0) {

                if (syllabus != null) {
                    // read syllabus.restrictions
                    syllabusRestrictions = syllabus.getRestrictions();
                }
                // safeUnbox turns a null isAvailable into false, so null availability counts as
                // unavailable and shows the info view; TRUE gives false and GONE.
                if (syllabusRestrictions != null) {
                    // read syllabus.restrictions.isAvailable
                    syllabusRestrictionsAvailable = syllabusRestrictions.isAvailable();
                }
                // read !syllabus.restrictions.isAvailable
                restrictionAvailibilityCheck = (!(androidx.databinding.ViewDataBinding.safeUnbox(syllabusRestrictionsAvailable)));
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read has restrictions ? !syllabus.restrictions.isAvailable : false
                showSummativeAssessmentInfo = ((syllabusHasRestrictions) ? (restrictionAvailibilityCheck) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(showSummativeAssessmentInfo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read showSummativeAssessmentInfo ? View.VISIBLE : View.GONE
                summativeAssessmentInfoVisibility = ((showSummativeAssessmentInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.summativeAssessmentInfo.setVisibility(summativeAssessmentInfoVisibility);
            // The color is resolved through tvTitle's resources; both setters run on every pass
            // triggered by 0x1 or 0x2.
            this.tvTitle.setTextColor(syllabusLockedTitleColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
