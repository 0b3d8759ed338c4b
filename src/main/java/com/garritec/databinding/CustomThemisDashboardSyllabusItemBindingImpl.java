/*
 * Binds one syllabus row of a dashboard list, turning six bound variables into text, colours,
 * start margins, padding and visibility on the row's views and on an included progress layout.
 * setVariable sends each variable to its setter. Each setter that records a bit in mDirtyFlags
 * also asks for a rebind. executeBindings later snapshots and clears those bits, computes each
 * derived value whose inputs are dirty, and writes only to views whose masks match. Changes to the
 * row Syllabus's isExpanded observable and to the included binding reach the same flags through
 * onFieldChange. Bit 0x100, set by invalidateAll, is in every mask that guards a view update, so
 * the first pass fills every view.
 */
package com.garritec.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.garritec.BR;
import com.garritec.R;
import com.garritec.adapters.CustomBindingAdapter;
import com.garritec.adapters.CustomBindingAdaptersKotlin;
import com.garritec.bean.DistinctCount;
import com.garritec.bean.QuestionModes;
import com.garritec.bean.Restrictions;
import com.garritec.bean.Syllabus;
import com.garritec.util.CommonUtils;

public class CustomThemisDashboardSyllabusItemBindingImpl extends CustomThemisDashboardSyllabusItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty binding slots in all; slot 6, the LinearLayout held in mboundView6, hosts the
        // included syllabus_progress_layout, whose binding lands in slot 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(6, 
            new String[] {"syllabus_progress_layout"},
            new int[] {16},
            new int[] {com.garritec.R.layout.syllabus_progress_layout});
        // Views that have ids but no bound expressions, kept in slots 17 to 19 so they can still
        // be passed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garritec.R.id.summative_assessment_available_date, 17);
        sViewsWithIds.put(com.garritec.R.id.assessment_label, 18);
        sViewsWithIds.put(com.garritec.R.id.dividerLine, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the included progress layout; executeBindings shows it only while the row Syllabus is
     * expanded.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Hand-out icon text view, tinted grey when the row Syllabus has no hand-out path and with the
     * accent colour otherwise.
     */
    @NonNull
    private final com.garritec.customcontrol.customviews.CustomTextView mboundView8;
    /**
     * Hand-out label text view, tinted grey when the hand-out path is null or empty and black
     * otherwise.
     */
    @NonNull
    private final com.garritec.customcontrol.customviews.CustomTextView mboundView9;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;

    public CustomThemisDashboardSyllabusItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 20-slot array using the
        // include and id tables above; the private constructor then casts the slots to typed
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CustomThemisDashboardSyllabusItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, matching the two localFieldId cases that
        // onFieldChange handles.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[18]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[19]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.garritec.databinding.SyllabusProgressLayoutBinding) bindings[16]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[2]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[12]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[17]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[3]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[14]
            );
        // Tags are cleared once the views are mapped, so tag-based lookups never find them again.
        this.assessmentDetailsLayout.setTag(null);
        this.assessmentPercentageScored.setTag(null);
        this.assessmentStatsProgressBar.setTag(null);
        this.childListRecyclerview.setTag(null);
        this.expandCollapseIcon.setTag(null);
        this.handoutLayout.setTag(null);
        // Links the included binding to this one so it follows this binding's rebinds and
        // lifecycle owner.
        setContainedBinding(this.lectureProgressLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.garritec.customcontrol.customviews.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.garritec.customcontrol.customviews.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressIcon.setTag(null);
        this.startAssessment.setTag(null);
        this.summativeAssessmentInfo.setTag(null);
        this.syllabusInfoLayout.setTag(null);
        this.syllabusName.setTag(null);
        this.totalAssessmentCount.setTag(null);
        setRootTag(root);
        // Runs last so that the first scheduled pass sees bit 0x100 and computes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with bit 0x100 alone, which every view-updating mask in
                // executeBindings includes. The included layout is also invalidated so it redraws
                // in full.
                mDirtyFlags = 0x100L;
        }
        lectureProgressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against setters called on other threads while a pass is
        // reading and clearing it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included layout's pending work counts too, so a caller waiting on this binding also
        // waits for the progress layout.
        if (lectureProgressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id that matches none of the six known variables returns false, so the caller can tell
        // the variable was not taken. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.syllabusLevel == variableId) {
            setSyllabusLevel((java.lang.Integer) variable);
        }
        else if (BR.addTopPaddingToChildList == variableId) {
            setAddTopPaddingToChildList((java.lang.Boolean) variable);
        }
        else if (BR.assessmentSyllabus == variableId) {
            setAssessmentSyllabus((com.garritec.bean.Syllabus) variable);
        }
        else if (BR.showLectureProgressLayout == variableId) {
            setShowLectureProgressLayout((java.lang.Boolean) variable);
        }
        else if (BR.showHandOutLayout == variableId) {
            setShowHandOutLayout((java.lang.Boolean) variable);
        }
        else if (BR.syllabus == variableId) {
            setSyllabus((com.garritec.bean.Syllabus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSyllabusLevel(@Nullable java.lang.Integer SyllabusLevel) {
        this.mSyllabusLevel = SyllabusLevel;
        synchronized(this) {
            // Bit 0x4 drives the start margins of three layouts and the level passed to the
            // included layout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.syllabusLevel);
        super.requestRebind();
    }
    @Override
    public void setAddTopPaddingToChildList(@Nullable java.lang.Boolean AddTopPaddingToChildList) {
        this.mAddTopPaddingToChildList = AddTopPaddingToChildList;
        synchronized(this) {
            // Bit 0x8 drives only the child list's top padding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.addTopPaddingToChildList);
        super.requestRebind();
    }
    @Override
    public void setAssessmentSyllabus(@Nullable com.garritec.bean.Syllabus AssessmentSyllabus) {
        this.mAssessmentSyllabus = AssessmentSyllabus;
        synchronized(this) {
            // Bit 0x10 drives every value read from the assessment Syllabus: lock state, scores,
            // counts and restrictions.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.assessmentSyllabus);
        super.requestRebind();
    }
    @Override
    public void setShowLectureProgressLayout(@Nullable java.lang.Boolean ShowLectureProgressLayout) {
        this.mShowLectureProgressLayout = ShowLectureProgressLayout;
    }
    @Override
    public void setShowHandOutLayout(@Nullable java.lang.Boolean ShowHandOutLayout) {
        this.mShowHandOutLayout = ShowHandOutLayout;
        synchronized(this) {
            // Bit 0x40 drives only the hand-out layout's visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showHandOutLayout);
        super.requestRebind();
    }
    @Override
    public void setSyllabus(@Nullable com.garritec.bean.Syllabus Syllabus) {
        this.mSyllabus = Syllabus;
        synchronized(this) {
            // Bit 0x80 drives the name, icons, hand-out colours, child-list and lecture-progress
            // visibility, and the isExpanded subscription.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.syllabus);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows this row's
        // lifecycle.
        lectureProgressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the included progress binding, and id 1 is the isExpanded observable registered
        // inside executeBindings. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLectureProgressLayout((com.garritec.databinding.SyllabusProgressLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSyllabusIsExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLectureProgressLayout(com.garritec.databinding.SyllabusProgressLayoutBinding LectureProgressLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty; a change to a single field of
        // the included binding returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSyllabusIsExpanded(androidx.databinding.ObservableBoolean SyllabusIsExpanded, int fieldId) {
        // Sets bit 0x2, which feeds the masks 0x182 and 0x192 that control the arrow icon, the
        // expanded content and the assessment details.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setter that runs during this pass
            // marks work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer syllabusLevel = mSyllabusLevel;
        Boolean addTopPaddingToChildList = mAddTopPaddingToChildList;
        Syllabus assessmentSyllabus = mAssessmentSyllabus;
        Boolean showHandOutLayout = mShowHandOutLayout;
        Syllabus syllabus = mSyllabus;

        int syllabusLevelSafeUnbox;
        if ((dirtyFlags & 0x104L) != 0) {
            // safeUnbox turns a null level into 0, so a missing level gives the same margins as
            // level 0.
            syllabusLevelSafeUnbox = ViewDataBinding.safeUnbox(syllabusLevel);
        } else {
            syllabusLevelSafeUnbox = 0;
        }

        long paddingFlags = dirtyFlags & 0x108L;
        float childListPaddingTop;
        if (paddingFlags != 0) {
            boolean addTopPaddingSafeUnbox = ViewDataBinding.safeUnbox(addTopPaddingToChildList);
            if (paddingFlags != 0) {
                // The ternary results OR more bits into the local copy only; some later steps test
                // bits set this way instead of recomputing a condition.
                dirtyFlags |= addTopPaddingSafeUnbox ? 4398046511104L : 2199023255552L;
            }
            // getDimension returns pixels, so a true flag gives the 16dp resource in pixels and
            // false or null gives the zero-margin resource.
            childListPaddingTop = childListRecyclerview.getResources().getDimension(
                    addTopPaddingSafeUnbox ? R.dimen.dimen_16dp : R.dimen.marginZero);
        } else {
            childListPaddingTop = 0f;
        }

        QuestionModes questionModes;
        boolean hasTestRecord;
        String percentageScoredText;
        int progressBarColor;
        boolean hasAssessmentSyllabus;
        String startAssessmentIcon;
        DistinctCount mcq;
        String totalAssessmentCountText;
        int percentageScored;
        int startAssessmentColor;
        // 0x190 covers the assessment Syllabus, the row Syllabus and a full invalidation. Values
        // read from the assessment Syllabus are computed only when its own bit 0x10 or 0x100 is
        // set.
        if ((dirtyFlags & 0x190L) != 0) {
            long assessmentFlags = dirtyFlags & 0x110L;
            if (assessmentFlags != 0) {
                boolean assessmentLocked;
                if (assessmentSyllabus != null) {
                    // read assessmentSyllabus.locked and assessmentSyllabus.questionModes
                    assessmentLocked = assessmentSyllabus.isLocked();
                    questionModes = assessmentSyllabus.getQuestionModes();
                } else {
                    // A null assessment Syllabus counts as unlocked, so the start button is shown
                    // in the accent colour with the file icon rather than the lock.
                    assessmentLocked = false;
                    questionModes = null;
                }
                if (assessmentFlags != 0) {
                    dirtyFlags |= assessmentLocked ? 1443109011456L : 721554505728L;
                }
                startAssessmentColor = getColorFromResource(startAssessment,
                        assessmentLocked ? R.color.grey_a7b1c2 : R.color.acolor);
                if (assessmentLocked) {
                    progressBarColor = getColorFromResource(assessmentStatsProgressBar, R.color.grey_F5F5F5);
                } else {
                    progressBarColor = getColorFromResource(assessmentStatsProgressBar, R.color.blue_e3f1fc);
                }
                startAssessmentIcon = startAssessment.getResources().getString(
                        assessmentLocked ? R.string.fa_lock : R.string.fa_file_circle);
                if (questionModes != null) {
                    mcq = questionModes.getMcq();
                } else {
                    mcq = null;
                }
                int testRecordId;
                int totalCount;
                int attemptedCount;
                int distinctCorrectCount;
                if (mcq != null) {
                    testRecordId = mcq.getTestRecordId();
                    percentageScored = mcq.getPercentageScored();
                    totalCount = mcq.getTotalCount();
                    attemptedCount = mcq.getAttemptedCount();
                    distinctCorrectCount = mcq.getDistinctCorrectCount();
                } else {
                    // With no mcq entry, every count is zero: the score text becomes "0%" and the
                    // count text "0 Correct / 0 Attempted of 0".
                    distinctCorrectCount = 0;
                    percentageScored = 0;
                    testRecordId = 0;
                    totalCount = 0;
                    attemptedCount = 0;
                }
                // read (assessmentStates.mcq.testRecordId) > (0)
                hasTestRecord = testRecordId > 0;
                percentageScoredText = percentageScored + "%";
                if ((dirtyFlags & 0x110L) != 0) {
                    if (hasTestRecord) {
                        // This bit is what the score block below tests before it compares the
                        // percentage with 35.
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                // For example, 3 correct, 5 attempted and 10 in total give "3 Correct / 5
                // Attempted of 10".
                totalAssessmentCountText = distinctCorrectCount + " Correct / " + attemptedCount
                        + " Attempted of " + totalCount;
            } else {
                totalAssessmentCountText = null;
                hasTestRecord = false;
                progressBarColor = 0;
                percentageScoredText = null;
                startAssessmentColor = 0;
                percentageScored = 0;
                mcq = null;
                questionModes = null;
                startAssessmentIcon = null;
            }
            // read assessmentSyllabus != null
            hasAssessmentSyllabus = assessmentSyllabus != null;
            if ((dirtyFlags & 0x110L) != 0) {
                if (hasAssessmentSyllabus) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (hasAssessmentSyllabus) {
                    dirtyFlags |= 0x10000000000000L;
                } else {
                    dirtyFlags |= 0x8000000000000L;
                }
            }
        } else {
            totalAssessmentCountText = null;
            hasTestRecord = false;
            progressBarColor = 0;
            percentageScoredText = null;
            startAssessmentColor = 0;
            startAssessmentIcon = null;
            mcq = null;
            hasAssessmentSyllabus = false;
            questionModes = null;
            percentageScored = 0;
        }

        long handoutFlags = dirtyFlags & 0x140L;
        int handoutLayoutVisibility;
        if (handoutFlags != 0) {
            // A null flag unboxes to false, so the hand-out layout is GONE unless the flag is
            // true.
            boolean showHandOutLayoutSafeUnbox = ViewDataBinding.safeUnbox(showHandOutLayout);
            if (handoutFlags != 0) {
                dirtyFlags |= showHandOutLayoutSafeUnbox ? 16384L : 8192L;
            }
            handoutLayoutVisibility = showHandOutLayoutSafeUnbox ? View.VISIBLE : View.GONE;
        } else {
            handoutLayoutVisibility = 0;
        }

        int handoutIconColor;
        String progressIconText;
        Spanned syllabusNameText;
        int expandedContentVisibility;
        boolean expanded;
        int contentTypeId;
        boolean notAssessmentContent;
        int handoutTextColor;
        String expandCollapseText;
        int lectureProgressVisibility;
        // 0x192 adds bit 0x2, so the expand state is recomputed when only isExpanded changes,
        // while the row Syllabus's own fields are read only under 0x180.
        if ((dirtyFlags & 0x192L) != 0) {
            long syllabusFlags = dirtyFlags & 0x180L;
            if (syllabusFlags != 0) {
                boolean syllabusLocked;
                boolean assessmentContentType;
                String handoutPath;
                String name;
                if (syllabus != null) {
                    name = syllabus.getName();
                    syllabusLocked = syllabus.isLocked();
                    contentTypeId = syllabus.getContentTypeId();
                    assessmentContentType = syllabus.isAssessmentContentType();
                    handoutPath = syllabus.getHandoutPath();
                } else {
                    contentTypeId = 0;
                    name = null;
                    syllabusLocked = false;
                    assessmentContentType = false;
                    handoutPath = null;
                }
                if (syllabusFlags != 0) {
                    dirtyFlags |= syllabusLocked ? 16777216L : 8388608L;
                }
                // A null name becomes an empty string before parsing, so the name view gets an
                // empty Spanned instead of a failure.
                syllabusNameText = Html.fromHtml(name != null ? name : "", 63);
                // read syllabusIsLocked ? @string/fa_light : @string/fa_regular
                if (syllabusLocked) {
                    progressIconText = progressIcon.getResources().getString(R.string.fa_light);
                } else {
                    progressIconText = progressIcon.getResources().getString(R.string.fa_regular);
                }
                // Content type 1 is the only value that shows the lecture progress layout; the
                // same test hides the child list further down.
                boolean isLectureContent = contentTypeId == 1;
                notAssessmentContent = !assessmentContentType;
                // CommonUtils.isNullOrEmpty treats a null path and an empty path alike; either one
                // turns the hand-out icon and label grey.
                boolean handoutPathEmpty = CommonUtils.isNullOrEmpty(handoutPath);
                if ((dirtyFlags & 0x180L) != 0) {
                    dirtyFlags |= isLectureContent ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x180L) != 0) {
                    if (notAssessmentContent) {
                        // This bit marks non-assessment content; the child-list test further down
                        // reads it.
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x180L) != 0) {
                    dirtyFlags |= handoutPathEmpty ? 1074003968L : 537001984L;
                }
                // read (syllabus.contentTypeId) == (1) ? View.VISIBLE : View.GONE
                lectureProgressVisibility = isLectureContent ? View.VISIBLE : View.GONE;
                // read CommonUtils.isNullOrEmpty(syllabusHandoutPath) ? @color/grey_9f9f9f : @color/acolor
                handoutIconColor = getColorFromResource(mboundView8,
                        handoutPathEmpty ? R.color.grey_9f9f9f : R.color.acolor);
                // read CommonUtils.isNullOrEmpty(syllabusHandoutPath) ? @color/grey_9f9f9f : @color/black
                handoutTextColor = getColorFromResource(mboundView9,
                        handoutPathEmpty ? R.color.grey_9f9f9f : R.color.black);
            } else {
                handoutIconColor = 0;
                handoutTextColor = 0;
                progressIconText = null;
                syllabusNameText = null;
                contentTypeId = 0;
                notAssessmentContent = false;
                lectureProgressVisibility = 0;
            }
            ObservableBoolean syllabusIsExpanded;
            if (syllabus != null) {
                // read syllabus.isExpanded
                syllabusIsExpanded = syllabus.isExpanded();
            } else {
                syllabusIsExpanded = null;
            }
            // Re-subscribes local field 1 to the current Syllabus's isExpanded observable on each
            // such pass. Passing null drops the old subscription, so a replaced Syllabus no longer
            // triggers rebinds for this row.
            updateRegistration(1, syllabusIsExpanded);
            if (syllabusIsExpanded != null) {
                // read syllabus.isExpanded.get()
                expanded = syllabusIsExpanded.get();
            } else {
                // A missing Syllabus or observable reads as collapsed.
                expanded = false;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                dirtyFlags |= expanded ? 281474980904960L : 140737490452480L;
            }
            if ((dirtyFlags & 0x192L) != 0) {
                if (expanded) {
                    // This bit lets the score block below recompute hasAssessmentSyllabus when
                    // only isExpanded changed and the assessment block above did not run.
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // read syllabusIsExpanded ? @string/fa_up_arrow : @string/fa_down_arrow
                if (expanded) {
                    // The expanded state selects the up-arrow string and the collapsed state the
                    // down-arrow string.
                    expandCollapseText = expandCollapseIcon.getResources().getString(R.string.fa_up_arrow);
                } else {
                    expandCollapseText = expandCollapseIcon.getResources().getString(R.string.fa_down_arrow);
                }
                // read syllabusIsExpanded ? View.VISIBLE : View.GONE
                expandedContentVisibility = expanded ? View.VISIBLE : View.GONE;
            } else {
                expandedContentVisibility = 0;
                expandCollapseText = null;
            }
        } else {
            contentTypeId = 0;
            lectureProgressVisibility = 0;
            expanded = false;
            expandedContentVisibility = 0;
            expandCollapseText = null;
            handoutTextColor = 0;
            notAssessmentContent = false;
            handoutIconColor = 0;
            progressIconText = null;
            syllabusNameText = null;
        }

        boolean percentageBelow35;
        if ((dirtyFlags & 0x40000004000000L) != 0) {
            long scoreFlags = dirtyFlags & 0x40000000000000L;
            if (scoreFlags != 0) {
                if (assessmentSyllabus != null) {
                    // The mcq chain is read again null-safely, and the percentage is compared with
                    // 35. For example, 20 sets the low-score bit and 50 sets the 0x200000000 bit
                    // used for the yellow and green choice.
                    questionModes = assessmentSyllabus.getQuestionModes();
                }
                if (questionModes != null) {
                    mcq = questionModes.getMcq();
                }
                if (mcq != null) {
                    percentageScored = mcq.getPercentageScored();
                }
                percentageBelow35 = percentageScored < 35;
                if (scoreFlags != 0) {
                    if (percentageBelow35) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
            } else {
                percentageBelow35 = false;
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                // When only bit 0x2 is dirty, the 0x190 block left hasAssessmentSyllabus false.
                // Reading it here keeps the assessment details from hiding on expand when an
                // assessment Syllabus is set.
                hasAssessmentSyllabus = assessmentSyllabus != null;
                if ((dirtyFlags & 0x110L) != 0) {
                    if (hasAssessmentSyllabus) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    if (hasAssessmentSyllabus) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
            }
        } else {
            percentageBelow35 = false;
        }

        // child list is shown only for non-assessment content that is not a lecture
        boolean showChildList = (dirtyFlags & 0x100000000L) != 0 && contentTypeId != 1;

        long detailsFlags = dirtyFlags & 0x192L;
        int assessmentDetailsVisibility;
        if (detailsFlags != 0) {
            // Details appear only when the row is expanded and an assessment Syllabus exists; a
            // collapsed row or a null assessment Syllabus gives GONE.
            boolean showAssessmentDetails = expanded && hasAssessmentSyllabus;
            if (detailsFlags != 0) {
                dirtyFlags |= showAssessmentDetails ? 4096L : 2048L;
            }
            assessmentDetailsVisibility = showAssessmentDetails ? View.VISIBLE : View.GONE;
        } else {
            assessmentDetailsVisibility = 0;
        }

        long childListFlags = dirtyFlags & 0x180L;
        int childListVisibility;
        if (childListFlags != 0) {
            // For example, content type 2 that is not assessment content shows the list, content
            // type 1 hides it, and any assessment content hides it.
            if (!notAssessmentContent) {
                showChildList = false;
            }
            if (childListFlags != 0) {
                dirtyFlags |= showChildList ? 1048576L : 524288L;
            }
            childListVisibility = showChildList ? View.VISIBLE : View.GONE;
        } else {
            childListVisibility = 0;
        }

        boolean hasAssessmentRestrictions;
        Restrictions restrictions;
        // Restrictions of the assessment Syllabus are read only when the bit set above for a
        // non-null assessment Syllabus is present.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (assessmentSyllabus != null) {
                restrictions = assessmentSyllabus.getRestrictions();
            } else {
                restrictions = null;
            }
            hasAssessmentRestrictions = restrictions != null;
        } else {
            restrictions = null;
            hasAssessmentRestrictions = false;
        }

        // Restrictions here come from the row Syllabus, not the assessment Syllabus, and count
        // only when an assessment Syllabus also exists.
        boolean hasSyllabusRestrictions = (dirtyFlags & 0x10000000000000L) != 0
                && (syllabus != null ? syllabus.getRestrictions() : null) != null;

        long midScoreFlags = dirtyFlags & 0x200000000L;
        int percentageScoredColor;
        if (midScoreFlags != 0) {
            // For a recorded test scoring 35 or more: below 80 gives yellow and 80 or above gives
            // green, so 79 is yellow and 80 is green.
            boolean percentageBelow80 = percentageScored < 80;
            if (midScoreFlags != 0) {
                dirtyFlags |= percentageBelow80 ? 1125899906842624L : 562949953421312L;
            }
            percentageScoredColor = getColorFromResource(assessmentPercentageScored,
                    percentageBelow80 ? R.color.light_yellow_e6ba00 : R.color.green_81c573);
        } else {
            percentageScoredColor = 0;
        }

        long assessmentRestrictionFlags = dirtyFlags & 0x110L;
        if (assessmentRestrictionFlags != 0) {
            if (!hasAssessmentSyllabus) {
                hasAssessmentRestrictions = false;
            }
            if (assessmentRestrictionFlags != 0) {
                dirtyFlags |= hasAssessmentRestrictions ? 70368744177664L : 35184372088832L;
            }
        } else {
            hasAssessmentRestrictions = false;
        }

        // The later steps override earlier ones, so order matters. With a test record, a score
        // below 35 ends red, for example 34 is red and 35 is yellow.
        if ((dirtyFlags & 0x40000000000000L) != 0) {
            if (percentageBelow35) {
                percentageScoredColor = getColorFromResource(assessmentPercentageScored, R.color.light_red_c57373);
            }
        } else {
            percentageScoredColor = 0;
        }

        long syllabusRestrictionFlags = dirtyFlags & 0x190L;
        if (syllabusRestrictionFlags != 0) {
            if (!hasAssessmentSyllabus) {
                hasSyllabusRestrictions = false;
            }
            if (syllabusRestrictionFlags != 0) {
                dirtyFlags |= hasSyllabusRestrictions ? 72057594037927936L : 36028797018963968L;
            }
        } else {
            hasSyllabusRestrictions = false;
        }

        long testRecordFlags = dirtyFlags & 0x110L;
        if (testRecordFlags != 0) {
            // With no test record, the capsule text colour wins over all score colours, whatever
            // the percentage.
            if (!hasTestRecord) {
                percentageScoredColor = getColorFromResource(assessmentPercentageScored,
                        R.color.perform_data_row_capsule_text);
            }
        } else {
            percentageScoredColor = 0;
        }

        boolean assessmentUnavailable;
        // A null restrictions object or a null isAvailable() unboxes to false here, so either one
        // counts as unavailable.
        if ((dirtyFlags & 0x100400000000000L) != 0) {
            if (assessmentSyllabus != null) {
                // read assessmentSyllabus.restrictions
                restrictions = assessmentSyllabus.getRestrictions();
            }
            // read !(assessmentSyllabus.restrictions.isAvailable())
            assessmentUnavailable = !ViewDataBinding.safeUnbox(restrictions != null ? restrictions.isAvailable() : null);
        } else {
            assessmentUnavailable = false;
        }

        int expandCollapseIconVisibility;
        if (testRecordFlags != 0) {
            // The expand arrow is hidden only when the assessment Syllabus has restrictions that
            // report it as unavailable; otherwise it stays visible.
            boolean hideExpandCollapseIcon = hasAssessmentRestrictions && assessmentUnavailable;
            if (testRecordFlags != 0) {
                dirtyFlags |= hideExpandCollapseIcon ? 17592186044416L : 8796093022208L;
            }
            expandCollapseIconVisibility = hideExpandCollapseIcon ? View.GONE : View.VISIBLE;
        } else {
            expandCollapseIconVisibility = 0;
        }

        long summativeFlags = dirtyFlags & 0x190L;
        int summativeAssessmentInfoVisibility;
        if (summativeFlags != 0) {
            // The summative info shows only when the row Syllabus has restrictions, an assessment
            // Syllabus exists, and that assessment is unavailable.
            if (!hasSyllabusRestrictions) {
                assessmentUnavailable = false;
            }
            if (summativeFlags != 0) {
                dirtyFlags |= assessmentUnavailable ? 1024L : 512L;
            }
            summativeAssessmentInfoVisibility = assessmentUnavailable ? View.VISIBLE : View.GONE;
        } else {
            summativeAssessmentInfoVisibility = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x192L) != 0) {
            // From here on, values are only applied: each view is written only when a bit of its
            // inputs was dirty, so unrelated changes leave it untouched.
            assessmentDetailsLayout.setVisibility(assessmentDetailsVisibility);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // The same level drives the start margin of the details, hand-out and info layouts,
            // and the raw, possibly null, level is passed to the included binding.
            CustomBindingAdaptersKotlin.setThemisSyllabusStartMargin(assessmentDetailsLayout, syllabusLevelSafeUnbox);
            CustomBindingAdaptersKotlin.setThemisSyllabusStartMargin(handoutLayout, syllabusLevelSafeUnbox);
            lectureProgressLayout.setSyllabusLevel(syllabusLevel);
            CustomBindingAdaptersKotlin.setThemisSyllabusStartMargin(syllabusInfoLayout, syllabusLevelSafeUnbox);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(assessmentPercentageScored, percentageScoredText);
            assessmentPercentageScored.setTextColor(percentageScoredColor);
            // The background colour is set before the performance-bar adapter receives the
            // assessment Syllabus.
            ViewBindingAdapter.setBackground(assessmentStatsProgressBar,
                    Converters.convertColorToDrawable(progressBarColor));
            CustomBindingAdaptersKotlin.setPerformanceBarImageView(assessmentStatsProgressBar, assessmentSyllabus);
            expandCollapseIcon.setVisibility(expandCollapseIconVisibility);
            TextViewBindingAdapter.setText(startAssessment, startAssessmentIcon);
            startAssessment.setTextColor(startAssessmentColor);
            TextViewBindingAdapter.setText(totalAssessmentCount, totalAssessmentCountText);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // Applies the pixel padding computed from the add-top-padding flag.
            ViewBindingAdapter.setPaddingTop(childListRecyclerview, childListPaddingTop);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            childListRecyclerview.setVisibility(childListVisibility);
            lectureProgressLayout.getRoot().setVisibility(lectureProgressVisibility);
            // Hands the row Syllabus to the included layout, whose own bindings run in the
            // executeBindingsOn call at the end of this pass.
            lectureProgressLayout.setSyllabus(syllabus);
            mboundView8.setTextColor(handoutIconColor);
            mboundView9.setTextColor(handoutTextColor);
            // The adapter receives the icon text chosen by the row Syllabus's lock state.
            CustomBindingAdapter.setFontTypeface(progressIcon, progressIconText);
            TextViewBindingAdapter.setText(syllabusName, syllabusNameText);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(expandCollapseIcon, expandCollapseText);
            // mboundView6 hosts the included progress layout, so collapsing the row hides it too.
            mboundView6.setVisibility(expandedContentVisibility);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            handoutLayout.setVisibility(handoutLayoutVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            summativeAssessmentInfo.setVisibility(summativeAssessmentInfoVisibility);
        }
        // Runs the included binding's pending work within this same pass, so the progress layout
        // shows the level and Syllabus set just above without waiting for another frame.
        executeBindingsOn(lectureProgressLayout);
    }
}
