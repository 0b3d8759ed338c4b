/*
 * Binds an assessment popup's views to a view model and a syllabus terminology string, turning
 * model values into texts, visibilities and a score colour. The setters and the observed loading
 * flag each OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock, then recomputes only the groups whose bits are set. Bit 0x1 marks the
 * loading flag, 0x2 the terminology, 0x4 the view model and 0x8 a full invalidation, so the masks
 * 0xa, 0xc and 0xd each also cover a full refresh. Derived booleans OR higher bits into a local
 * copy of the flags, and later steps test those bits, so the steps in executeBindings must keep
 * their order.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.garritec.BR;
import com.garritec.R;

/**
 * Extends the binding base class that declares the named view fields and the
 * mSyllabusLevelTerminology and mViewModel variables; this subclass adds the unnamed views and the
 * binding logic.
 */
public class AssessmentPopupActivityBindingImpl extends AssessmentPopupActivityBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slots, 23 to 32, in the bindings
     * array, so mapBindings can still hand them to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.assessmentPopupLayout, 23);
        sViewsWithIds.put(R.id.assessmentLayout, 24);
        sViewsWithIds.put(R.id.assessmentHeaderLl, 25);
        sViewsWithIds.put(R.id.closeDialogButton, 26);
        sViewsWithIds.put(R.id.totalQuestionV, 27);
        sViewsWithIds.put(R.id.tutorCb, 28);
        sViewsWithIds.put(R.id.timedCb, 29);
        sViewsWithIds.put(R.id.standardTimeRadioBtn, 30);
        sViewsWithIds.put(R.id.extendedTimeRadioBtn, 31);
        sViewsWithIds.put(R.id.doubleTimeRadioBtn, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Previous-attempt label; it shares previousAttemptVisibility with the previous-attempt text
     * and divider.
     */
    @NonNull
    private final com.garritec.customcontrol.customviews.CustomTextView mboundView12;
    /**
     * Shown only in test-knowledge mode, through testKnowledgeVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Loading overlay; its visibility follows only the loading flag and is applied whenever bit
     * 0x1, 0x4 or 0x8 is dirty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    /**
     * Receives the formatted test-knowledge description, which is the only text built from the
     * terminology string.
     */
    @NonNull
    private final com.garritec.customcontrol.customviews.CustomTextView mboundView3;
    /**
     * Shown only outside test-knowledge mode, the inverse of mboundView2.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Questions label: either total or maximum questions, or the question-range text for adaptive
     * assessments.
     */
    @NonNull
    private final com.garritec.customcontrol.customviews.CustomTextView mboundView7;
    /**
     * Hidden together with the estimated-time views for adaptive assessments.
     */
    @NonNull
    private final com.garritec.customcontrol.customviews.CustomTextView mboundView9;

    /**
     * mapBindings walks the root and fills an array of 33 slots (indices 0 to 32), one for each
     * bound or id-mapped view, which the private constructor then unpacks by index.
     */
    public AssessmentPopupActivityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 1 passed to super is the number of observable fields this binding tracks; slot 0
     * is the view model's loading flag, registered in executeBindings.
     */
    private AssessmentPopupActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[18]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[21]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[25]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[26]
            , (android.widget.RadioButton) bindings[32]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.RadioButton) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[13]
            , (android.view.View) bindings[14]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[20]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.RadioButton) bindings[30]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[15]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.LinearLayout) bindings[17]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[8]
            , (android.view.View) bindings[27]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.LinearLayout) bindings[16]
            );
        // mapBindings finds the bound views through their tags; once a reference is held, each
        // view's tag is cleared.
        this.accommodationsForExtendedTimeTv.setTag(null);
        // The two buttons get fixed string tags instead of a cleared tag, so code that reads a
        // button's tag sees STARTASSESSMENT or VIEWRESULTS.
        this.assessmentBtn.setTag("STARTASSESSMENT");
        this.assessmentDetailsTv.setTag(null);
        this.assessmentHeaderTv.setTag(null);
        this.estimatedTimeTv.setTag(null);
        this.estimatedTimeV.setTag(null);
        this.lessonsRecyclerview.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (com.garritec.customcontrol.customviews.CustomTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (com.garritec.customcontrol.customviews.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.garritec.customcontrol.customviews.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.garritec.customcontrol.customviews.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.previousAttemptTv.setTag(null);
        this.previousAttemptV.setTag(null);
        this.resultsButton.setTag("VIEWRESULTS");
        this.selectedTimeRadioGroup.setTag(null);
        this.testModeTv.setTag(null);
        this.timedLl.setTag(null);
        this.totalQuestionTv.setTag(null);
        this.tutorLl.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full bind, so the views show defaults even before any variable is
        // set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than ORing it in. Because 0x8 is part of every mask
     * tested in executeBindings, the next pass recomputes all groups. It also overwrites the
     * all-ones value mDirtyFlags holds until the constructor runs this.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * This layout has no included bindings, so pending work depends only on whether any dirty bit
     * is still set.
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
     * Returns false for variable ids this layout does not declare, so the caller can tell the
     * variable was ignored. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.syllabusLevelTerminology == variableId) {
            setSyllabusLevelTerminology((String) variable);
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
     * Only the description text depends on this value, so it marks just bit 0x2, which
     * executeBindings tests together with 0x8 through the mask 0xa.
     */
    @Override
    public void setSyllabusLevelTerminology(@Nullable String SyllabusLevelTerminology) {
        this.mSyllabusLevelTerminology = SyllabusLevelTerminology;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.syllabusLevelTerminology);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4 but does not move the loading-flag listener here; that happens on the next
     * executeBindings through updateRegistration, so a new model's loading flag is watched only
     * after a rebind pass.
     */
    @Override
    public void setViewModel(@Nullable com.garritec.viewmodel.AssessmentPopUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable changes; localFieldId 0 is the only
     * slot in use, holding the loading flag.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableBoolean reports its change with BR._all, which marks bit 0x1. Returning true
     * tells the base class to schedule a rebind; any other field id is ignored.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags inside the lock means a setter called during this pass sets
     * fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String syllabusLevelTerminology = mSyllabusLevelTerminology;
        com.garritec.viewmodel.AssessmentPopUpViewModel viewModel = mViewModel;
        java.lang.String testKnowledgeDesc;

        // syllabus level terminology changed
        if ((dirtyFlags & 0xaL) != 0) {
            mboundView3.getResources().getString(R.string.test_knowledge_desc, syllabusLevelTerminology, syllabusLevelTerminology);
            // Both format arguments are the same terminology string; this is computed only when
            // bit 0x2 or 0x8 is set.
            testKnowledgeDesc = mboundView3.getResources().getString(R.string.test_knowledge_desc, syllabusLevelTerminology, syllabusLevelTerminology);
        }
        else {
            testKnowledgeDesc = null;
        }

        boolean adaptiveAssessment;
        boolean hideLessonsList;
        boolean testKnowledge;
        com.garritec.bean.DistinctCount distinctCount;
        int estimatedTimeVisibility;
        int headerVisibility;
        int testRecordId;
        boolean hasTestRecord;
        java.lang.String assessmentBtnTextString;
        java.lang.String formattedEstimatedTime;
        java.lang.String lessonName;
        int adaptiveOnlyVisibility;
        int lessonsListVisibility;
        int nonTestKnowledgeVisibility;
        int testKnowledgeVisibility;
        int loadingVisibility;
        java.lang.String resultsButtonText;
        int assessmentDetailsVisibility;
        // view model or its loading flag changed
        if ((dirtyFlags & 0xdL) != 0) {
            // Bits 0x4 or 0x8 mean the view model itself must be reread. If only the loading bit
            // 0x1 is set, the else branch fills neutral defaults and just the loading overlay is
            // recomputed.
            long viewModelFlags = dirtyFlags & 0xcL;
            if (viewModelFlags != 0) {
                // A null view model is treated as a non-adaptive, non-test-knowledge model with no
                // lesson name, estimated time or counts.
                if (viewModel != null) {
                    adaptiveAssessment = viewModel.isAdaptiveAssessment();
                    hideLessonsList = viewModel.hideLessonsList();
                    testKnowledge = viewModel.isTestKnowledge();
                    formattedEstimatedTime = viewModel.getFormattedEstimatedTime();
                    lessonName = viewModel.getLessonName();
                    distinctCount = viewModel.getDistinctCount();
                }
                else {
                    adaptiveAssessment = false;
                    hideLessonsList = false;
                    testKnowledge = false;
                    formattedEstimatedTime = null;
                    lessonName = null;
                    distinctCount = null;
                }
                if (viewModelFlags != 0) {
                    // The higher bits ORed in here and below exist only in the local dirtyFlags
                    // copy; they record which branch each boolean took, and later blocks test them
                    // to decide which dependent values to compute.
                    dirtyFlags |= adaptiveAssessment ? 562950089738240L : 281475044869120L;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= hideLessonsList ? 2251937789509632L : 1125968894754816L;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= testKnowledge ? 8796126707840L : 4398063353920L;
                }
                // Each boolean drives a pair of opposite visibilities. For example,
                // adaptiveAssessment true hides the estimated-time views and shows the
                // extended-time accommodations text and the time radio group.
                estimatedTimeVisibility = adaptiveAssessment ? View.GONE : View.VISIBLE;
                adaptiveOnlyVisibility = adaptiveAssessment ? View.VISIBLE : View.GONE;
                lessonsListVisibility = hideLessonsList ? View.GONE : View.VISIBLE;
                assessmentDetailsVisibility = hideLessonsList ? View.VISIBLE : View.GONE;
                nonTestKnowledgeVisibility = testKnowledge ? View.GONE : View.VISIBLE;
                testKnowledgeVisibility = testKnowledge ? View.VISIBLE : View.GONE;
                resultsButtonText = resultsButton.getResources().getString(((testKnowledge) ? (R.string.next_assignment) : (R.string.view_results)));
                // INVISIBLE rather than GONE keeps the header's space in the layout when it is
                // hidden in test-knowledge mode.
                headerVisibility = testKnowledge ? View.INVISIBLE : View.VISIBLE;
                if (distinctCount != null) {
                    testRecordId = distinctCount.getTestRecordId();
                }
                else {
                    testRecordId = 0;
                }
                // Only a positive id counts as a record, so a missing DistinctCount, or an id of 0
                // or below, gives the start text instead of the retake text.
                hasTestRecord = testRecordId > 0;
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= hasTestRecord ? 586263560192L : 293131780096L;
                }
                assessmentBtnTextString = (hasTestRecord) ?
                        (assessmentBtn.getResources().getString(R.string.retake_assessment)) :
                        (assessmentBtn.getResources().getString(R.string.start_assessment));
            }
            else {
                estimatedTimeVisibility = 0;
                headerVisibility = 0;
                adaptiveAssessment = false;
                hideLessonsList = false;
                testKnowledge = false;
                adaptiveOnlyVisibility = 0;
                lessonsListVisibility = 0;
                assessmentDetailsVisibility = 0;
                nonTestKnowledgeVisibility = 0;
                testKnowledgeVisibility = 0;
                testRecordId = 0;
                hasTestRecord = false;
                assessmentBtnTextString = null;
                resultsButtonText = null;
                formattedEstimatedTime = null;
                lessonName = null;
                distinctCount = null;
            }

            ObservableBoolean viewModelLoading = null;

            if (viewModel != null) {
                viewModelLoading = viewModel.isLoading();
            }
            // Registers the current loading flag in observable slot 0, replacing any earlier
            // registration; with a null view model this passes null, so no loading flag stays
            // observed.
            updateRegistration(0, viewModelLoading);

            // A missing loading flag counts as not loading, which hides the overlay.
            boolean isLoading = ((viewModelLoading != null) ? viewModelLoading.get() : false);
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= isLoading ? 2199023255552L : 1099511627776L;
            }
            loadingVisibility = ((isLoading) ? (View.VISIBLE) : (View.GONE));
        }
        else {
            loadingVisibility = 0;
            estimatedTimeVisibility = 0;
            adaptiveOnlyVisibility = 0;
            lessonsListVisibility = 0;
            headerVisibility = 0;
            adaptiveAssessment = false;
            hideLessonsList = false;
            testKnowledge = false;
            testRecordId = 0;
            hasTestRecord = false;
            assessmentDetailsVisibility = 0;
            nonTestKnowledgeVisibility = 0;
            testKnowledgeVisibility = 0;
            assessmentBtnTextString = null;
            lessonName = null;
            resultsButtonText = null;
            formattedEstimatedTime = null;
            distinctCount = null;
        }

        // isNewUser needs a branch bit set earlier and no test record id; it is cleared again
        // below when the lessons list is shown.
        boolean isNewUser = (dirtyFlags & 0x2000000000L) != 0 && testRecordId == 0;

        long resultsButtonFlags = dirtyFlags & 0xcL;
        int resultsButtonVisibility;
        if (resultsButtonFlags != 0) {
            // the results button is shown for test knowledge or once a test was taken
            if (hasTestRecord) {
                // From here testKnowledge also means a test record exists. For example,
                // testKnowledge false with testRecordId 12 still shows the results button. The
                // button text was already chosen above, so this override changes only the button's
                // visibility.
                testKnowledge = true;
            }
            if (resultsButtonFlags != 0) {
                dirtyFlags |= testKnowledge ? 8192L : 4096L;
            }
            // INVISIBLE keeps the button's space in the layout when it is hidden.
            resultsButtonVisibility = testKnowledge ? View.VISIBLE : View.INVISIBLE;
        }
        else {
            resultsButtonVisibility = 0;
        }

        boolean noSyllabusType;
        boolean scoreGreaterThanOrEqualTo80;
        int percentageScored;
        java.lang.String previousAttempt;
        if ((dirtyFlags & 0x1000804080000L) != 0) {
            long syllabusTypeFlags = dirtyFlags & 0x1000004000000L;
            if (syllabusTypeFlags != 0) {
                // A null view model counts the same as a syllabus type id of 0.
                noSyllabusType = viewModel == null || viewModel.getSyllabusTypeId() == 0;
                if (syllabusTypeFlags != 0) {
                    dirtyFlags |= noSyllabusType ? 0x800000L : 0x400000L;
                }
            }
            else {
                noSyllabusType = false;
            }
            if ((dirtyFlags & 0x800080000L) != 0) {
                if (viewModel != null) {
                    distinctCount = viewModel.getDistinctCount();
                }
                if (distinctCount != null) {
                    // Without a DistinctCount the score is 0, which takes the red branch of the
                    // colour choice below.
                    percentageScored = distinctCount.getPercentageScored();
                }
                else {
                    percentageScored = 0;
                }
                long highScoreFlags = dirtyFlags & 0x80000L;
                if (highScoreFlags != 0) {
                    scoreGreaterThanOrEqualTo80 = percentageScored >= 80;
                    if (highScoreFlags != 0) {
                        dirtyFlags |= scoreGreaterThanOrEqualTo80 ? 0x8000L : 0x4000L;
                    }
                }
                else {
                    scoreGreaterThanOrEqualTo80 = false;
                }
                if ((dirtyFlags & 0x800000000L) != 0) {
                    // For example, a score of 72 gives the text 72%.
                    previousAttempt = percentageScored + "%";
                }
                else {
                    previousAttempt = null;
                }
            }
            else {
                previousAttempt = null;
                percentageScored = 0;
                scoreGreaterThanOrEqualTo80 = false;
            }
        }
        else {
            previousAttempt = null;
            percentageScored = 0;
            scoreGreaterThanOrEqualTo80 = false;
            noSyllabusType = false;
        }

        long previousAttemptFlags = dirtyFlags & 0xcL;
        int previousAttemptVisibility;
        if (previousAttemptFlags != 0) {
            if (!hasTestRecord) {
                // Without a test record, NA replaces any percentage text, so a score of 0 from a
                // missing record is never shown as 0%.
                previousAttempt = "NA";
            }
            if (!hideLessonsList) {
                isNewUser = false;
            }
            if (previousAttemptFlags != 0) {
                dirtyFlags |= isNewUser ? 140737488355328L : 70368744177664L;
            }
            // The previous-attempt label, text and divider are hidden only when isNewUser survives
            // both conditions; otherwise they stay visible.
            previousAttemptVisibility = isNewUser ? View.GONE : View.VISIBLE;
        }
        else {
            previousAttempt = null;
            previousAttemptVisibility = 0;
        }

        boolean isTestBank;
        if ((dirtyFlags & 0x800000L) != 0) {
            int targetTypeId;
            if (viewModel != null) {
                targetTypeId = viewModel.getTargetTypeId();
            }
            else {
                targetTypeId = 0;
            }
            // A null view model gives target type 0, which is then compared with the TEST_BANK id
            // like any other value.
            isTestBank = targetTypeId == com.garritec.util.QbankEnums.QuestionTargetTypeId.TEST_BANK.getTargetTypeId();
        }
        else {
            isTestBank = false;
        }

        // previous attempt color: green from 80, yellow from 35, red below, black without a record
        long lowScoreFlags = dirtyFlags & 0x4000L;
        int previousAttemptColor;
        if (lowScoreFlags != 0) {
            boolean scoreGreaterThanOrEqualTo35 = percentageScored >= 35;
            if (lowScoreFlags != 0) {
                dirtyFlags |= scoreGreaterThanOrEqualTo35 ? 8589934592L : 4294967296L;
            }
            // The yellow or red chosen here can be replaced by the green and black steps that
            // follow, so later steps take precedence.
            previousAttemptColor = getColorFromResource(this.previousAttemptTv, scoreGreaterThanOrEqualTo35 ?
                    (R.color.light_yellow_e6ba00) :
                    (R.color.light_red_c57373));
        }
        else {
            previousAttemptColor = 0;
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            if (scoreGreaterThanOrEqualTo80) {
                previousAttemptColor = getColorFromResource(this.previousAttemptTv, R.color.green_5aba47);
            }
        }
        else {
            previousAttemptColor = 0;
        }
        long testBankFlags = dirtyFlags & 0x1000004000000L;
        if (testBankFlags != 0) {
            // The test-bank cap applies only when there is no syllabus type; with a syllabus type
            // set, isTestBank is forced false.
            if (!noSyllabusType) {
                isTestBank = false;
            }
            if (testBankFlags != 0) {
                dirtyFlags |= isTestBank ? 0x200L : 0x100L;
            }
        }
        else {
            isTestBank = false;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (!hasTestRecord) {
                // Runs after the score colours, so the black for a missing record wins over any
                // colour picked from the score of 0.
                previousAttemptColor = getColorFromResource(this.previousAttemptTv, R.color.black_212529);
            }
        }
        else {
            previousAttemptColor = 0;
        }

        boolean overMaxQuestions;
        int viewModelMaxQuestionsAllowed;
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                viewModelMaxQuestionsAllowed = viewModel.getMaxQuestionsAllowed();
                distinctCount = viewModel.getDistinctCount();
            }
            else {
                viewModelMaxQuestionsAllowed = 0;
            }
            // A missing DistinctCount counts as 0 questions. For example, 150 questions against a
            // maximum of 100 makes overMaxQuestions true.
            overMaxQuestions = (distinctCount != null ? distinctCount.getTotalCount() : 0) > viewModelMaxQuestionsAllowed;
        }
        else {
            viewModelMaxQuestionsAllowed = 0;
            overMaxQuestions = false;
        }

        java.lang.String questionsLabel;
        if ((dirtyFlags & 0x1000004000000L) != 0) {
            // Outside the test-bank case the count is never capped, whatever the totals are.
            if (!isTestBank) {
                overMaxQuestions = false;
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                dirtyFlags |= overMaxQuestions ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x1000000000000L) != 0) {
                dirtyFlags |= overMaxQuestions ? 35184372088832L : 17592186044416L;
            }
            // With overMaxQuestions true the label reads as a maximum; otherwise it reads as a
            // total.
            questionsLabel = (dirtyFlags & 0x1000000000000L) != 0
                    ? mboundView7.getResources().getString(overMaxQuestions ? R.string.max_questions : R.string.total_questions)
                    : null;
        }
        else {
            questionsLabel = null;
            overMaxQuestions = false;
        }
        long bindingFlags = dirtyFlags & 0xcL;
        if (bindingFlags != 0) {
            // Adaptive assessments replace the label with the question-range text, whatever the
            // cap check decided.
            if (adaptiveAssessment) {
                questionsLabel = mboundView7.getResources().getString(R.string.question_range);
            }
        }
        else {
            questionsLabel = null;
        }

        // Reads the maximum again from the view model when the capped branch was taken.
        int maxQuestions = (dirtyFlags & 0x20L) != 0 && viewModel != null ? viewModel.getMaxQuestionsAllowed()
                : viewModelMaxQuestionsAllowed;
        int totalCount;
        if ((dirtyFlags & 0x10L) != 0) {
            if (viewModel != null) {
                distinctCount = viewModel.getDistinctCount();
            }
            if (distinctCount != null) {
                totalCount = distinctCount.getTotalCount();
            }
            else {
                totalCount = 0;
            }
        }
        else {
            totalCount = 0;
        }
        // Shows the cap when the total exceeds it. In the example above, 150 questions with a
        // maximum of 100 display 100, while 80 questions display 80.
        java.lang.String stringTotalQuestion = (dirtyFlags & 0x4000000L) != 0
                ? java.lang.Integer.toString(overMaxQuestions ? maxQuestions : totalCount) : null;
        if (bindingFlags != 0) {
            // As with the label, an adaptive assessment shows the range text in place of any
            // number.
            if (adaptiveAssessment) {
                stringTotalQuestion = totalQuestionTv.getResources().getString(R.string.question_count_range);
            }
        }
        else {
            stringTotalQuestion = null;
        }

        // All view-model-driven views are written only when bit 0x4 or 0x8 is set. A pass caused
        // by the loading flag alone therefore leaves them untouched.
        if (bindingFlags != 0) {
            this.accommodationsForExtendedTimeTv.setVisibility(adaptiveOnlyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assessmentBtn, assessmentBtnTextString);
            this.assessmentDetailsTv.setVisibility(assessmentDetailsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assessmentHeaderTv, lessonName);
            this.assessmentHeaderTv.setVisibility(headerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimatedTimeTv, formattedEstimatedTime);
            this.estimatedTimeTv.setVisibility(estimatedTimeVisibility);
            this.estimatedTimeV.setVisibility(estimatedTimeVisibility);
            this.lessonsRecyclerview.setVisibility(lessonsListVisibility);
            this.mboundView12.setVisibility(previousAttemptVisibility);
            this.mboundView2.setVisibility(testKnowledgeVisibility);
            this.mboundView5.setVisibility(nonTestKnowledgeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, questionsLabel);
            this.mboundView9.setVisibility(estimatedTimeVisibility);
            this.previousAttemptTv.setVisibility(previousAttemptVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.previousAttemptTv, previousAttempt);
            // setTextColor receives a resolved colour value, not a resource id;
            // getColorFromResource has already resolved it above.
            this.previousAttemptTv.setTextColor(previousAttemptColor);
            this.previousAttemptV.setVisibility(previousAttemptVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultsButton, resultsButtonText);
            this.resultsButton.setVisibility(resultsButtonVisibility);
            this.selectedTimeRadioGroup.setVisibility(adaptiveOnlyVisibility);
            this.testModeTv.setVisibility(assessmentDetailsVisibility);
            this.timedLl.setVisibility(assessmentDetailsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalQuestionTv, stringTotalQuestion);
            this.tutorLl.setVisibility(assessmentDetailsVisibility);
        }
        // The loading overlay is refreshed for the loading bit as well as for a view model change
        // or full invalidation, since a new model brings a new loading flag.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView22.setVisibility(loadingVisibility);
        }
        // The description updates only for a terminology change or a full invalidation; a view
        // model change alone does not redo it.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, testKnowledgeDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
