/*
 * Binds the wide-screen assessment popup layout to an AssessmentPopUpViewModel and a syllabus
 * terminology string. The setters and the observed loading flag only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, then pushes text, colors
 * and visibilities only for the groups whose bits are set. The ViewModel's loading
 * ObservableBoolean is the one observed field: it is registered as local field 0 so that its
 * changes reach onFieldChange. Views come from one bindings array, split between the base class
 * constructor and the private mboundView fields.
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
import com.garritec.util.QbankEnums;
import com.garritec.viewmodel.AssessmentPopUpViewModel;

public class AssessmentPopupActivityBindingSw600dpImpl extends AssessmentPopupActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing nested to resolve.
        sIncludes = null;
        // These ids put their views in slots 23 to 33 of the bindings array, which the private
        // constructor hands to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.assessmentPopupLayout, 23);
        sViewsWithIds.put(R.id.assessmentLayout, 24);
        sViewsWithIds.put(R.id.assessmentHeaderLl, 25);
        sViewsWithIds.put(R.id.closeDialogButton, 26);
        sViewsWithIds.put(R.id.assessmentDetailsTv, 27);
        sViewsWithIds.put(R.id.totalQuestionV, 28);
        sViewsWithIds.put(R.id.tutorCb, 29);
        sViewsWithIds.put(R.id.timedCb, 30);
        sViewsWithIds.put(R.id.standardTimeRadioBtn, 31);
        sViewsWithIds.put(R.id.extendedTimeRadioBtn, 32);
        sViewsWithIds.put(R.id.doubleTimeRadioBtn, 33);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final com.garritec.customcontrol.customviews.CustomTextView mboundView18;
    @NonNull
    private final android.view.View mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final com.garritec.customcontrol.customviews.CustomTextView mboundView4;
    @NonNull
    private final com.garritec.customcontrol.customviews.CustomTextView mboundView6;
    @NonNull
    private final com.garritec.customcontrol.customviews.CustomTextView mboundView9;

    public AssessmentPopupActivityBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots cover indexes 0 to 22 plus the id-mapped 23 to 33. Every index cast in the
        // private constructor must fall in this range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private AssessmentPopupActivityBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single slot 0 used for
        // viewModel.loading in executeBindings.
        super(bindingComponent, root, 1
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[15]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[21]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[26]
            , (android.widget.RadioButton) bindings[33]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.RadioButton) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[10]
            , (android.view.View) bindings[11]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[19]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioButton) bindings[31]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[12]
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.LinearLayout) bindings[14]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[5]
            , (android.view.View) bindings[28]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.accommodationsForExtendedTimeTv.setTag(null);
        // The two buttons receive fixed string tags instead of null, so getTag() on them returns a
        // known value.
        this.assessmentBtn.setTag("STARTASSESSMENT");
        this.assessmentHeaderTv.setTag(null);
        this.estimatedTimeTv.setTag(null);
        this.estimatedTimeV.setTag(null);
        this.lessonsRecyclerview.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.garritec.customcontrol.customviews.CustomTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.garritec.customcontrol.customviews.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.garritec.customcontrol.customviews.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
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
        // The root tag is set before invalidateAll, so the first executeBindings pass fills every
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones starting value with only
                // the full-rebind bit 0x8. Every mask in executeBindings (0xa, 0xc, 0xd) includes
                // 0x8, so all groups are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or observed change until executeBindings takes its
            // snapshot and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave the binding untouched and return false. A known id given an object of
        // the wrong type fails at the cast with ClassCastException.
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

    @Override
    public void setSyllabusLevelTerminology(@Nullable String SyllabusLevelTerminology) {
        this.mSyllabusLevelTerminology = SyllabusLevelTerminology;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0xa, so a new terminology reformats just the description
            // text. The view update waits for the requested rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.syllabusLevelTerminology);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.garritec.viewmodel.AssessmentPopUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xc and 0xd, so a new ViewModel refreshes every
            // ViewModel-derived view and re-registers its loading flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1. A notification carrying any other field
        // id returns false and is ignored.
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
        // The flags are copied and zeroed under the lock. A setter that runs during this pass sets
        // its bits again and gets a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String syllabusLevelTerminology = mSyllabusLevelTerminology;
        AssessmentPopUpViewModel viewModel = mViewModel;
        java.lang.String syllabusLevelTerminologyAndroidStringTestKnowledgeDS = null;
        boolean viewModelIsAdaptiveAssessment = false;
        boolean viewModelHideLessonsList = false;
        boolean viewModelIsTestKnowledge = false;
        java.lang.String viewModelFormattedEstimatedTime = null;
        java.lang.String viewModelLessonName = null;
        DistinctCount viewModelDistinctCount = null;
        int testRecordId = 0;
        int loadingVisibility = View.VISIBLE;

        // Mask 0xa means a full rebind or a changed terminology.
        if ((dirtyFlags & 0xaL) != 0) {
            // The same terminology string fills both format arguments of the description resource.
            syllabusLevelTerminologyAndroidStringTestKnowledgeDS = mboundView18.getResources().getString(R.string.test_knowledge_desc, syllabusLevelTerminology, syllabusLevelTerminology);
        }
        // Mask 0xd means loading, ViewModel or full rebind. The inner 0xc test rereads the
        // ViewModel getters only when the ViewModel itself changed, so a loading-only change (0x1)
        // just recomputes the loading visibility.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelIsAdaptiveAssessment = viewModel.isAdaptiveAssessment();
                    viewModelHideLessonsList = viewModel.hideLessonsList();
                    viewModelIsTestKnowledge = viewModel.isTestKnowledge();
                    viewModelFormattedEstimatedTime = viewModel.getFormattedEstimatedTime();
                    viewModelLessonName = viewModel.getLessonName();
                    viewModelDistinctCount = viewModel.getDistinctCount();
                }
                // With no ViewModel or no DistinctCount, testRecordId stays 0, which later counts
                // as no previous attempt.
                if (viewModelDistinctCount != null) {
                    // read viewModel.distinctCount.testRecordId
                    testRecordId = viewModelDistinctCount.getTestRecordId();
                }
            }
            ObservableBoolean viewModelLoading = null;
            if (viewModel != null) {
                viewModelLoading = viewModel.isLoading();
            }
            // Slot 0 is re-registered on every pass, so the observed flag follows the current
            // ViewModel. Passing null drops the listener when there is no ViewModel.
            updateRegistration(0, viewModelLoading);
            boolean viewModelLoadingGet = false;
            if (viewModelLoading != null) {
                viewModelLoadingGet = viewModelLoading.get();
            }
            // A missing ViewModel or loading flag counts as false, so the loading container is
            // GONE.
            loadingVisibility = viewModelLoadingGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Only a positive record id counts as an attempt. This choice drives the button text,
            // the results button and the score display.
            boolean hasPreviousAttempt = testRecordId > 0;

            java.lang.String assessmentButtonText = assessmentBtn.getResources().getString(hasPreviousAttempt ? R.string.retake_assessment : R.string.start_assessment);
            java.lang.String resultsButtonText = viewModelIsTestKnowledge
                    ? resultsButton.getResources().getString(R.string.next_assignment)
                    : resultsButton.getResources().getString(R.string.view_results);

            int adaptiveVisibility = viewModelIsAdaptiveAssessment ? View.VISIBLE : View.GONE;
            int nonAdaptiveVisibility = viewModelIsAdaptiveAssessment ? View.GONE : View.VISIBLE;
            int lessonsListVisibility = viewModelHideLessonsList ? View.GONE : View.VISIBLE;
            int testModeVisibility = viewModelHideLessonsList ? View.VISIBLE : View.GONE;
            int testKnowledgeVisibility = viewModelIsTestKnowledge ? View.VISIBLE : View.GONE;
            int nonTestKnowledgeVisibility = viewModelIsTestKnowledge ? View.GONE : View.VISIBLE;
            // INVISIBLE hides the header in test-knowledge mode but keeps its space in the layout,
            // unlike the other toggles, which use GONE.
            int headerVisibility = viewModelIsTestKnowledge ? View.INVISIBLE : View.VISIBLE;
            // The results button shows in test-knowledge mode (labelled next assignment) or after
            // any attempt. Otherwise it is GONE.
            int resultsButtonVisibility = (viewModelIsTestKnowledge || hasPreviousAttempt) ? View.VISIBLE : View.GONE;
            // the previous attempt row is hidden only when the lessons list is hidden and no attempt exists
            int previousAttemptVisibility = (viewModelHideLessonsList && testRecordId == 0) ? View.GONE : View.VISIBLE;

            java.lang.String totalQuestionsLabel;
            java.lang.String totalQuestionsText;
            // Adaptive assessments show fixed range strings, whatever the counts.
            if (viewModelIsAdaptiveAssessment) {
                totalQuestionsLabel = mboundView4.getResources().getString(R.string.question_range);
                totalQuestionsText = totalQuestionTv.getResources().getString(R.string.question_count_range);
            }
            else {
                // A question cap is considered only when there is no syllabus type (id 0 or no
                // ViewModel) and the target type is the test bank.
                boolean noSyllabusType = viewModel == null || viewModel.getSyllabusTypeId() == 0;
                boolean testBankTarget = false;
                if (noSyllabusType) {
                    int targetTypeId = 0;
                    if (viewModel != null) {
                        targetTypeId = viewModel.getTargetTypeId();
                    }
                    testBankTarget = targetTypeId == QbankEnums.QuestionTargetTypeId.TEST_BANK.getTargetTypeId();
                }
                int totalCount = 0;
                if (viewModelDistinctCount != null) {
                    totalCount = viewModelDistinctCount.getTotalCount();
                }
                int viewModelMaxQuestionsAllowed = 0;
                boolean showMaxQuestions = false;
                if (testBankTarget) {
                    if (viewModel != null) {
                        viewModelMaxQuestionsAllowed = viewModel.getMaxQuestionsAllowed();
                    }
                    // Example: totalCount 150 and max 100 give the max_questions label with "100".
                    // totalCount 80, or exactly 100, gives the total_questions label with the
                    // total.
                    showMaxQuestions = totalCount > viewModelMaxQuestionsAllowed;
                }
                totalQuestionsLabel = mboundView4.getResources().getString(showMaxQuestions ? R.string.max_questions : R.string.total_questions);
                totalQuestionsText = Integer.toString(showMaxQuestions ? viewModelMaxQuestionsAllowed : totalCount);
            }

            java.lang.String previousAttemptText;
            int previousAttemptColor;
            if (hasPreviousAttempt) {
                int percentageScored = 0;
                if (viewModelDistinctCount != null) {
                    percentageScored = viewModelDistinctCount.getPercentageScored();
                }
                // Example: 72 gives "72%" in yellow. 80 or more is green, 35 to 79 is yellow, and
                // below 35 is red.
                previousAttemptText = percentageScored + "%";
                if (percentageScored >= 80) {
                    previousAttemptColor = getColorFromResource(this.previousAttemptTv, R.color.green_5aba47);
                }
                else if (percentageScored >= 35) {
                    previousAttemptColor = getColorFromResource(this.previousAttemptTv, R.color.light_yellow_e6ba00);
                }
                else {
                    previousAttemptColor = getColorFromResource(this.previousAttemptTv, R.color.light_red_c57373);
                }
            }
            else {
                // Without a positive record id the score reads "NA" in black.
                previousAttemptText = "NA";
                previousAttemptColor = getColorFromResource(this.previousAttemptTv, R.color.black_212529);
            }

            // All ViewModel-dependent views are written together here. A pass caused only by
            // terminology or loading skips this block and leaves them as they were.
            this.accommodationsForExtendedTimeTv.setVisibility(adaptiveVisibility);
            TextViewBindingAdapter.setText(this.assessmentBtn, assessmentButtonText);
            TextViewBindingAdapter.setText(this.assessmentHeaderTv, viewModelLessonName);
            this.assessmentHeaderTv.setVisibility(headerVisibility);
            TextViewBindingAdapter.setText(this.estimatedTimeTv, viewModelFormattedEstimatedTime);
            this.estimatedTimeTv.setVisibility(nonAdaptiveVisibility);
            this.estimatedTimeV.setVisibility(nonAdaptiveVisibility);
            this.lessonsRecyclerview.setVisibility(lessonsListVisibility);
            this.mboundView17.setVisibility(testKnowledgeVisibility);
            this.mboundView20.setVisibility(testKnowledgeVisibility);
            this.mboundView3.setVisibility(nonTestKnowledgeVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, totalQuestionsLabel);
            this.mboundView6.setVisibility(nonAdaptiveVisibility);
            this.mboundView9.setVisibility(previousAttemptVisibility);
            this.previousAttemptTv.setVisibility(previousAttemptVisibility);
            TextViewBindingAdapter.setText(this.previousAttemptTv, previousAttemptText);
            this.previousAttemptTv.setTextColor(previousAttemptColor);
            this.previousAttemptV.setVisibility(previousAttemptVisibility);
            TextViewBindingAdapter.setText(this.resultsButton, resultsButtonText);
            this.resultsButton.setVisibility(resultsButtonVisibility);
            this.selectedTimeRadioGroup.setVisibility(adaptiveVisibility);
            this.testModeTv.setVisibility(testModeVisibility);
            this.timedLl.setVisibility(testModeVisibility);
            TextViewBindingAdapter.setText(this.totalQuestionTv, totalQuestionsText);
            this.tutorLl.setVisibility(testModeVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Written under the same 0xa mask that computed the text, so the value is always fresh
            // when applied.
            TextViewBindingAdapter.setText(this.mboundView18, syllabusLevelTerminologyAndroidStringTestKnowledgeDS);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The loading container's visibility is applied on every pass whose bits include
            // loading, ViewModel or full rebind.
            this.mboundView22.setVisibility(loadingVisibility);
        }
    }
    // bit 0: viewModel.loading, bit 1: syllabusLevelTerminology, bit 2: viewModel, bit 3: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
