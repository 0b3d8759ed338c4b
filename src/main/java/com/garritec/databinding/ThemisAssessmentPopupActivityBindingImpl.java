/*
 * Binds an assessment popup layout to an AssessmentPopUpViewModel and a Kotlin Pair, turning
 * view-model state into the texts and visibilities of the popup's views. Setters and observable
 * callbacks OR bits into the shared mDirtyFlags mask under the instance lock and request a rebind.
 * executeBindings then takes and clears that mask, recomputes only the expressions whose input
 * bits are set, and writes the results to the views. The loading and test-knowledge-popup
 * ObservableBooleans are re-registered on each relevant pass, so their changes come back through
 * onFieldChange. Within a pass, local bits above bit 4 record which branch of each condition was
 * taken, so only the values on that branch are read.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garritec.BR;
import com.garritec.R;
import com.garritec.bean.DistinctCount;
import com.garritec.util.QbankEnumsKotlin;
import com.garritec.viewmodel.AssessmentPopUpViewModel;

import kotlin.Pair;

/**
 * Keeps three extra bound views of its own, the root ConstraintLayout, a LinearLayout used as the
 * loading indicator and a Group, beside the views handed to the parent constructor.
 */
public class ThemisAssessmentPopupActivityBindingImpl extends ThemisAssessmentPopupActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array for views that are looked up by id rather
     * than bound; slots 15 to 23 are filled this way, and slots 0 to 14 hold the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.assessmentPopupLayout, 15);
        sViewsWithIds.put(R.id.assessmentLayout, 16);
        sViewsWithIds.put(R.id.closeDialogButton, 17);
        sViewsWithIds.put(R.id.fileIcon, 18);
        sViewsWithIds.put(R.id.testKnowledgeHeader, 19);
        sViewsWithIds.put(R.id.totalQuestionHeader, 20);
        sViewsWithIds.put(R.id.totalQuestionV, 21);
        sViewsWithIds.put(R.id.estimatedTimeHeader, 22);
        sViewsWithIds.put(R.id.estimatedTimeV, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;

    /**
     * Builds a 24-slot bindings array from the inflated root, sized to hold every index used below
     * (0 to 23), and hands it to the private constructor.
     */
    public ThemisAssessmentPopupActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ThemisAssessmentPopupActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of observable fields this binding can register, matching local
        // field ids 0 (loading) and 1 (isTestKnowledgePopup) used in onFieldChange. Each argument
        // casts one slot of the bindings array to the parent's expected view type, so slot indices
        // and types must stay in step with sViewsWithIds and the layout.
        super(bindingComponent, root, 2
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[13]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[5]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[11]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[17]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[22]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[7]
            , (android.view.View) bindings[23]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[18]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[12]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[8]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[9]
            , (android.view.View) bindings[10]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[3]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[20]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[6]
            , (android.view.View) bindings[21]
            );
        // The two buttons get fixed string tags, while every other bound view has its tag cleared
        // to null.
        this.assessmentBtn.setTag("STARTASSESSMENT");
        this.assessmentDetailsTv.setTag(null);
        this.assessmentHeaderTv.setTag(null);
        this.assessmentRecommendationTv.setTag(null);
        this.estimatedTimeTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.nextChapterBtn.setTag("NEXTCHAPTER");
        this.scoreHeader.setTag(null);
        this.scoreTv.setTag(null);
        this.scoreV.setTag(null);
        this.testKnowledgePopup.setTag(null);
        this.testKnowledgeText.setTag(null);
        this.totalQuestionTv.setTag(null);
        // Tags the root with this binding, then invalidateAll sets the initial dirty bit so the
        // first executeBindings computes every value.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the whole mask with bit 4 (0x10) and schedules a rebind. Every input mask tested in
     * executeBindings (0x14, 0x18, 0x19, 0x1a, 0x1b) includes 0x10, so each expression is
     * recomputed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, meaning a change has not yet reached the
     * views; the read happens under the same lock the setters use.
     */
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
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare. The cast can fail at runtime if a caller passes an object of the wrong type for
     * pair or viewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pair == variableId) {
            setPair((kotlin.Pair) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.garritec.viewmodel.AssessmentPopUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the pair, then marks bit 2 (0x4) so only the test-knowledge description text is
     * rebuilt. The field is assigned outside the lock, but the dirty bit is set inside it.
     */
    @Override
    public void setPair(@Nullable kotlin.Pair Pair) {
        this.mPair = Pair;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pair);
        super.requestRebind();
    }
    /**
     * Stores the view model and marks bit 3 (0x8), which appears in every input mask except the
     * pair-only 0x14, so almost all view values are recomputed.
     */
    @Override
    public void setViewModel(@Nullable com.garritec.viewmodel.AssessmentPopUpViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; local field id 0 is the loading flag and 1 is
     * the test-knowledge-popup flag. A true result means a dirty bit was set and the rebind should
     * go ahead; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsTestKnowledgePopup((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all), which is what an ObservableBoolean reports on set,
     * marks bit 0; any other property id is ignored and returns false.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the loading callback, but it marks bit 1, which feeds every popup-dependent
     * visibility and the button text.
     */
    private boolean onChangeViewModelIsTestKnowledgePopup(androidx.databinding.ObservableBoolean ViewModelIsTestKnowledgePopup, int fieldId) {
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
        // Copies and clears the mask in one locked step, so a setter or callback that runs during
        // binding sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the bound variables once into locals, so the whole pass works from one consistent
        // snapshot even if a setter runs meanwhile.
        Pair pair = mPair;
        AssessmentPopUpViewModel viewModel = mViewModel;

        String testKnowledgeDescText = null;
        // When the pair is null, both format arguments are passed as null to the
        // test_knowledge_desc string rather than skipping the text update.
        if ((dirtyFlags & 0x14L) != 0) {
            Object pairFirst = null;
            Object pairSecond = null;
            if (pair != null) {
                pairFirst = pair.getFirst();
                pairSecond = pair.getSecond();
            }
            testKnowledgeDescText = testKnowledgeText.getResources().getString(R.string.test_knowledge_desc, pairFirst, pairSecond);
        }

        // The lecture syllabus type id is the threshold that the view model's syllabus type is
        // compared against below.
        int lectureSyllabusTypeId = 0;
        if ((dirtyFlags & 0x1aL) != 0) {
            lectureSyllabusTypeId = QbankEnumsKotlin.SyllabusType.LECTURE.getSyllabusTypeId();
        }

        ObservableBoolean viewModelIsTestKnowledgePopup = null;
        boolean startsAfterLecture = false;
        boolean isTestKnowledgePopup = false;
        boolean notTestKnowledgePopup = false;
        String assessmentDetailsText = null;
        DistinctCount viewModelDistinctCount = null;
        int testRecordId = 0;
        boolean hasTestRecord = false;
        int loadingVisibility = 0;
        int testKnowledgePopupVisibility = 0;
        int mboundView4Visibility = 0;
        int assessmentHeaderVisibility = 0;
        String formattedEstimatedTime = null;
        String lessonName = null;
        String totalCountText = null;
        // 0x1b covers loading, popup, viewModel and invalidate-all, so this block runs whenever
        // any input other than the pair changed.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                int viewModelSyllabusTypeId = 0;
                if (viewModel != null) {
                    viewModelSyllabusTypeId = viewModel.getSyllabusTypeId();
                    viewModelIsTestKnowledgePopup = viewModel.isTestKnowledgePopup();
                }
                // Registering under local id 1 subscribes to the current ObservableBoolean, so a
                // later set() on it reaches onChangeViewModelIsTestKnowledgePopup. With a null
                // view model, null is registered, and the flag reads as false.
                updateRegistration(1, viewModelIsTestKnowledgePopup);
                // A syllabus type id above the lecture id makes the button show start_test, and it
                // also forces isSummativeOrStart true further down. A null view model leaves the
                // id at 0.
                startsAfterLecture = viewModelSyllabusTypeId > lectureSyllabusTypeId;
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (startsAfterLecture) {
                            // Sets 0x40 or 0x20 to record which branch was taken; 0x20 (not after
                            // a lecture) later enables the has-test-record and start/resume text
                            // path.
                            dirtyFlags |= 0x1040L;
                    }
                    else {
                            dirtyFlags |= 0x820L;
                    }
                }
                if (viewModelIsTestKnowledgePopup != null) {
                    isTestKnowledgePopup = viewModelIsTestKnowledgePopup.get();
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (isTestKnowledgePopup) {
                            dirtyFlags |= 0x401010404000L;
                    }
                    else {
                            dirtyFlags |= 0x200808202000L;
                    }
                }
                if ((dirtyFlags & 0x80000000L) != 0) {
                    if (isTestKnowledgePopup) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                notTestKnowledgePopup = !isTestKnowledgePopup;
                // In popup mode, the test-knowledge panel is shown, the Group is removed, and the
                // header goes INVISIBLE so it keeps its layout space; outside popup mode, the
                // reverse applies.
                testKnowledgePopupVisibility = isTestKnowledgePopup ? View.VISIBLE : View.GONE;
                mboundView4Visibility = isTestKnowledgePopup ? View.GONE : View.VISIBLE;
                assessmentHeaderVisibility = isTestKnowledgePopup ? View.INVISIBLE : View.VISIBLE;
                if ((dirtyFlags & 0x1aL) != 0) {
                    // 0x100000 is set only outside popup mode and is the sole trigger for reading
                    // hideLessonsList below.
                    if (notTestKnowledgePopup) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // 0x18 means the view model itself changed or everything was invalidated; a
                // popup-flag-only change skips this text work.
                if ((dirtyFlags & 0x18L) != 0) {
                    boolean syllabusNotLecture = viewModelSyllabusTypeId != lectureSyllabusTypeId;
                    if ((dirtyFlags & 0x18L) != 0) {
                        if (syllabusNotLecture) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    // For a lecture syllabus, the details text is the assessment_details resource;
                    // for any other syllabus type, it is set to a blank string.
                    assessmentDetailsText = syllabusNotLecture ? "" : assessmentDetailsTv.getResources().getString(R.string.assessment_details);
                }
            }
            // A null view model or null DistinctCount leaves every value at its default:
            // lessonName and estimated time are null, totalCount is 0 (shown as "0"), and
            // testRecordId is 0, so hasTestRecord is false.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    formattedEstimatedTime = viewModel.getFormattedEstimatedTime();
                    lessonName = viewModel.getLessonName();
                    viewModelDistinctCount = viewModel.getDistinctCount();
                }
                int totalCount = 0;
                if (viewModelDistinctCount != null) {
                    testRecordId = viewModelDistinctCount.getTestRecordId();
                    totalCount = viewModelDistinctCount.getTotalCount();
                }
                // Only a test record id above zero counts as an existing test; 0 and negative ids
                // mean none.
                hasTestRecord = testRecordId > 0;
                totalCountText = Integer.toString(totalCount);
                if ((dirtyFlags & 0x18L) != 0) {
                    if (hasTestRecord) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Reached only when 0x20 was set above, meaning the view model's type is not after
                // a lecture. 0x100000000 then selects the resume/review text, and 0x80000000
                // selects the start/take text.
                if ((dirtyFlags & 0x20L) != 0) {
                    if (hasTestRecord) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }
            // 0x19 covers loading, viewModel and invalidate-all, so a loading change alone redoes
            // just the indicator's visibility.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.isLoading();
                }
                // Subscribes under local id 0, so toggling the loading ObservableBoolean triggers
                // onChangeViewModelLoading and a rebind.
                updateRegistration(0, viewModelLoading);
                boolean isLoading = false;
                if (viewModelLoading != null) {
                    isLoading = viewModelLoading.get();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (isLoading) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
            }
        }

        boolean viewModelHideLessonsList = false;
        // These are secondary reads whose need was only decided above: hideLessonsList outside
        // popup mode, and the test record and popup flag when the view model's type is not after a
        // lecture. The values are re-read here because a popup-only change skipped the 0x18 block.
        if ((dirtyFlags & 0x100820L) != 0) {
            if ((dirtyFlags & 0x100000L) != 0 && viewModel != null) {
                viewModelHideLessonsList = viewModel.hideLessonsList();
            }
            if ((dirtyFlags & 0x20L) != 0) {
                if (viewModel != null) {
                    viewModelDistinctCount = viewModel.getDistinctCount();
                }
                if (viewModelDistinctCount != null) {
                    testRecordId = viewModelDistinctCount.getTestRecordId();
                }
                hasTestRecord = testRecordId > 0;
                if ((dirtyFlags & 0x18L) != 0) {
                    if (hasTestRecord) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x20L) != 0) {
                    if (hasTestRecord) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }
            // 0x800 comes from the not-after-lecture branch. The popup flag is re-read and
            // re-registered so the branch bits from it are set even when this pass started from a
            // different input.
            if ((dirtyFlags & 0x800L) != 0) {
                if (viewModel != null) {
                    viewModelIsTestKnowledgePopup = viewModel.isTestKnowledgePopup();
                }
                updateRegistration(1, viewModelIsTestKnowledgePopup);
                if (viewModelIsTestKnowledgePopup != null) {
                    isTestKnowledgePopup = viewModelIsTestKnowledgePopup.get();
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (isTestKnowledgePopup) {
                            dirtyFlags |= 0x401010404000L;
                    }
                    else {
                            dirtyFlags |= 0x200808202000L;
                    }
                }
                if ((dirtyFlags & 0x80000000L) != 0) {
                    if (isTestKnowledgePopup) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
            }
        }

        boolean startTestOrTestKnowledge = false;
        if ((dirtyFlags & 0x1aL) != 0) {
            // If the view model's type is after a lecture or this is the popup, the start-test
            // path applies; 0x100 records that case, and 0x80 records the other, which is needed
            // before reading isSummativeAssessment.
            startTestOrTestKnowledge = startsAfterLecture || isTestKnowledgePopup;
            // lessons list flag only counts outside the test knowledge popup
            if (!notTestKnowledgePopup) {
                // In popup mode, hideLessonsList is ignored and forced to false, so the details
                // line can never show there.
                viewModelHideLessonsList = false;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (startTestOrTestKnowledge) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModelHideLessonsList) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        } else {
            viewModelHideLessonsList = false;
        }

        boolean isSummativeOrStart = false;
        boolean showAssessmentDetails = false;
        if ((dirtyFlags & 0x400000080L) != 0) {
            if (viewModel != null) {
                isSummativeOrStart = viewModel.isSummativeAssessment();
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                showAssessmentDetails = !isSummativeOrStart;
            }
        }
        int assessmentDetailsVisibility = 0;
        if ((dirtyFlags & 0x1aL) != 0) {
            if (startTestOrTestKnowledge) {
                // The start-test/popup case counts as summative, so the recommendation is hidden;
                // for example, an after-lecture view model hides it whatever isSummativeAssessment
                // returns.
                isSummativeOrStart = true;
            }
            // The details line shows only when all three conditions hold: not popup,
            // hideLessonsList true, and not summative.
            if (!viewModelHideLessonsList) {
                showAssessmentDetails = false;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (isSummativeOrStart) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (showAssessmentDetails) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            assessmentDetailsVisibility = showAssessmentDetails ? View.VISIBLE : View.GONE;
        } else {
            isSummativeOrStart = false;
        }

        // 0x2000000000 means neither summative nor start-test, so the test record must be known to
        // decide the recommendation; it is read here in case no earlier block loaded it.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if (viewModel != null) {
                viewModelDistinctCount = viewModel.getDistinctCount();
            }
            if (viewModelDistinctCount != null) {
                testRecordId = viewModelDistinctCount.getTestRecordId();
            }
            hasTestRecord = testRecordId > 0;
            if ((dirtyFlags & 0x18L) != 0) {
                if (hasTestRecord) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x20L) != 0) {
                if (hasTestRecord) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }

        int assessmentRecommendationVisibility = 0;
        if ((dirtyFlags & 0x1aL) != 0) {
            // The recommendation shows only for a non-summative, non-start-test assessment with no
            // test record yet; any existing record hides it.
            boolean hideRecommendation = isSummativeOrStart || hasTestRecord;
            if ((dirtyFlags & 0x1aL) != 0) {
                if (hideRecommendation) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            assessmentRecommendationVisibility = hideRecommendation ? View.GONE : View.VISIBLE;
        }

        String assessmentBtnReviewText = null;
        String scoreText = null;
        // 0x100000000 (record exists, not after a lecture) needs the resume/review text, and 0x400
        // (record exists) needs the score text.
        if ((dirtyFlags & 0x100000400L) != 0) {
            if (viewModel != null) {
                viewModelDistinctCount = viewModel.getDistinctCount();
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                // A missing DistinctCount or a null end date both count as not ended, giving
                // resume_assessment; only a non-null end date gives review_assessment.
                boolean testNotEnded = (viewModelDistinctCount != null ? viewModelDistinctCount.getDateTestEnded() : null) == null;
                if ((dirtyFlags & 0x100000000L) != 0) {
                    if (testNotEnded) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                assessmentBtnReviewText = testNotEnded ? assessmentBtn.getResources().getString(R.string.resume_assessment)
                        : assessmentBtn.getResources().getString(R.string.review_assessment);
            }
            // The score is the percentage followed by "%"; for example, 75 becomes "75%", and a
            // null DistinctCount gives "0%".
            if ((dirtyFlags & 0x400L) != 0) {
                scoreText = (viewModelDistinctCount != null ? viewModelDistinctCount.getPercentageScored() : 0) + "%";
            }
        }

        String startAssessmentText = null;
        // 0x80000000 is set only for the not-after-lecture, no-test-record case. There, the button
        // offers take_assessment in popup mode and start_assessment otherwise, and the popup flag
        // is re-registered so later toggles still update it.
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (viewModel != null) {
                viewModelIsTestKnowledgePopup = viewModel.isTestKnowledgePopup();
            }
            updateRegistration(1, viewModelIsTestKnowledgePopup);
            if (viewModelIsTestKnowledgePopup != null) {
                isTestKnowledgePopup = viewModelIsTestKnowledgePopup.get();
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (isTestKnowledgePopup) {
                        dirtyFlags |= 0x401010404000L;
                }
                else {
                        dirtyFlags |= 0x200808202000L;
                }
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                if (isTestKnowledgePopup) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            startAssessmentText = assessmentBtn.getResources().getString(isTestKnowledgePopup ? R.string.take_assessment : R.string.start_assessment);
        }
        // Without a test record, the score text becomes "NA". When the view model did not change,
        // scoreText is null and is never written, because the score text is set only under 0x18.
        if ((dirtyFlags & 0x18L) != 0) {
            if (!hasTestRecord) {
                scoreText = "NA";
            }
        } else {
            scoreText = null;
        }
        // In the not-after-lecture case, an existing record keeps the resume/review text;
        // otherwise, the start/take text is used. When the type is after a lecture, 0x20 is clear,
        // and the value is dropped in favour of start_test below.
        if ((dirtyFlags & 0x20L) != 0) {
            if (!hasTestRecord) {
                assessmentBtnReviewText = startAssessmentText;
            }
        } else {
            assessmentBtnReviewText = null;
        }

        String assessmentBtnText = null;
        if ((dirtyFlags & 0x1aL) != 0) {
            // Final button text: start_test after a lecture; otherwise resume, review, take or
            // start, as chosen above.
            assessmentBtnText = startsAfterLecture ? assessmentBtn.getResources().getString(R.string.start_test) : assessmentBtnReviewText;
        }

        boolean viewModelHasNextLecture = false;
        // 0x400000 is set only in popup mode, so hasNextLecture is queried only when it can
        // matter.
        if ((dirtyFlags & 0x400000L) != 0 && viewModel != null) {
            viewModelHasNextLecture = viewModel.getHasNextLecture();
        }
        boolean hideScore = false;
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (viewModel != null) {
                viewModelDistinctCount = viewModel.getDistinctCount();
            }
            // 0x8000000 is set only outside popup mode. The score views are hidden when the test
            // record id is exactly 0, and a null DistinctCount falls back to the local
            // testRecordId, which may still be 0.
            hideScore = (viewModelDistinctCount != null ? viewModelDistinctCount.getTestRecordId() : testRecordId) == 0;
        }
        int nextChapterBtnVisibility = 0;
        int scoreVisibility = 0;
        if ((dirtyFlags & 0x1aL) != 0) {
            // The next-chapter button can show only in popup mode with a next lecture; otherwise,
            // it is INVISIBLE, so it keeps its space. The score views are always hidden (GONE) in
            // popup mode.
            if (!isTestKnowledgePopup) {
                viewModelHasNextLecture = false;
            }
            if (isTestKnowledgePopup) {
                hideScore = true;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModelHasNextLecture) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (hideScore) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            nextChapterBtnVisibility = viewModelHasNextLecture ? View.VISIBLE : View.INVISIBLE;
            scoreVisibility = hideScore ? View.GONE : View.VISIBLE;
        }

        // Each write group runs only under the same mask that computed its values, so a pass never
        // pushes default values to views whose inputs did not change.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.assessmentBtn, assessmentBtnText);
            this.assessmentDetailsTv.setVisibility(assessmentDetailsVisibility);
            this.assessmentHeaderTv.setVisibility(assessmentHeaderVisibility);
            this.assessmentRecommendationTv.setVisibility(assessmentRecommendationVisibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.nextChapterBtn.setVisibility(nextChapterBtnVisibility);
            this.scoreHeader.setVisibility(scoreVisibility);
            this.scoreTv.setVisibility(scoreVisibility);
            this.scoreV.setVisibility(scoreVisibility);
            this.testKnowledgePopup.setVisibility(testKnowledgePopupVisibility);
        }
        // These texts depend only on the view model, so a change to the pair or either observable
        // alone leaves them untouched.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.assessmentDetailsTv, assessmentDetailsText);
            TextViewBindingAdapter.setText(this.assessmentHeaderTv, lessonName);
            TextViewBindingAdapter.setText(this.estimatedTimeTv, formattedEstimatedTime);
            TextViewBindingAdapter.setText(this.scoreTv, scoreText);
            TextViewBindingAdapter.setText(this.totalQuestionTv, totalCountText);
        }
        // The loading row follows the loading flag: VISIBLE while it is true, and GONE otherwise,
        // including when the view model is null.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView14.setVisibility(loadingVisibility);
        }
        // Only the pair (or invalidate-all) drives this text, so swapping the view model leaves
        // the description as it was.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.testKnowledgeText, testKnowledgeDescText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.isTestKnowledgePopup
        flag 2 (0x4L): pair
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
