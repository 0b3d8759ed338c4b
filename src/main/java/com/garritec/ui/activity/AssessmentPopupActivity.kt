/*
 * Shows a popup that reads lesson or assessment parameters from the launching intent into an
 * AssessmentPopUpViewModel. It then shows either a lesson list or tutor and timed options. On the
 * start button it builds a CreateTestCriteria, stores it on the application object and passes it
 * to the view model to generate a test. onCreate must fill the view model from the bundle before
 * it sets checkbox defaults, views and the tablet layout, because each of those branches on those
 * values. When generation succeeds, the test goes on the application object and the activity
 * finishes with RESULT_OK and a LAUNCH_TEST flag; the results button instead returns
 * NEXT_ASSIGNMENT or the record's TEST_ID.
 */
package com.garritec.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.adapters.LessonListAdapterKotlin
import com.garritec.bean.CreateTestCriteria
import com.garritec.bean.DistinctCount
import com.garritec.bean.SystemIdsWithTopicIds
import com.garritec.config.QbankApplication
import com.garritec.databinding.AssessmentPopupActivityBinding
import com.garritec.extensions.getFormId
import com.garritec.extensions.getQBankId
import com.garritec.extensions.getTopLevelProduct
import com.garritec.extensions.qBankApplicationContext
import com.garritec.extensions.getScaledPixelValue
import com.garritec.extensions.isTablet
import com.garritec.extensions.showAlertDialogWithErrorCode
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.extensions.getValidContext
import com.garritec.extensions.orZero
import com.garritec.extensions.gone
import com.garritec.util.CommonUtilsKotlin
import com.garritec.util.CourseFeatureUtils
import com.garritec.util.QbankEnums
import com.garritec.util.QbankEnumsKotlin
import com.garritec.viewmodel.AssessmentPopUpViewModel
import com.garritec.viewmodel.LLMSyllabusViewModel
import java.io.Serializable

class AssessmentPopupActivity : PopupWindowActivity() {
    private lateinit var binding: AssessmentPopupActivityBinding
    private lateinit var viewModel: AssessmentPopUpViewModel
    /**
     * Application-scoped object that receives the built criteria and the generated test, so they
     * outlive this activity.
     */
    private var qBankApplication: QbankApplication? = null
    /**
     * Built on the first start tap and reused afterwards; later taps only refresh testMode and
     * syllabusTypeId on it.
     */
    private var createTestCriteria: CreateTestCriteria? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an application context, onCreate stops here, before the layout is inflated.
        qBankApplication = qBankApplicationContext() ?: return
        binding = AssessmentPopupActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProviders.of(this)[AssessmentPopUpViewModel::class.java]
        viewModel.qBankId = getQBankId()
        // The API service is handed to the view model only when the application has one.
        qBankApplication!!.retrofitApiService?.let { viewModel.initializeService(it) }
        binding.viewModel = viewModel
        binding.syllabusLevelTerminology = resources.getString(R.string.lesson)
        // The view model must be filled before executePendingBindings and the branches below,
        // since bound views and defaults depend on these values.
        intent.extras?.let {
            updateFromBundle(it)
        }
        binding.executePendingBindings()
        // Defaults apply only on first creation, so restored checkbox state survives recreation.
        // For example, syllabusTypeId 0 with a TEST_BANK target gives tutor checked and timed
        // unchecked, while syllabusTypeId 3 gives tutor unchecked and timed checked.
        if (null == savedInstanceState) {
            binding.tutorCb.isChecked =
                viewModel.syllabusTypeId == 0 && (listOf(
                    QbankEnums.QuestionTargetTypeId.TEST_BANK.targetTypeId,
                    QbankEnums.QuestionTargetTypeId.CHECK_FOR_UNDERSTANDING.targetTypeId
                ).contains(
                    viewModel.targetTypeId
                ))
            binding.timedCb.isChecked = viewModel.syllabusTypeId > 0
        }
        setUpViews()
        setupTabletLayout()
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        initClickListeners()
        initViewModelEvents()
    }

    /**
     * Missing keys fall back to defaults: ints to 0, strings to empty, the lesson list to an empty
     * list and estimated-time availability to true.
     */
    private fun updateFromBundle(bundle: Bundle) {
        viewModel.sectionId = bundle.getInt("SECTION_ID", 0)
        viewModel.topicId = bundle.getInt("TOPIC_ID", 0)
        viewModel.lessonId = bundle.getInt("LESSON_ID", 0)
        viewModel.syllabusId = bundle.getInt("SYLLABUS_ID", 0)
        viewModel.syllabusTypeId = bundle.getInt("SYLLABUS_TYPE_ID", 0)
        viewModel.contentTypeId = bundle.getInt("CONTENT_TYPE_ID", 0)
        viewModel.distinctCount = BundleCompat.getParcelable(
            bundle,
            "MCQ",
            DistinctCount::class.java
        )
        viewModel.lessonName = bundle.getString("LESSON", "")
        viewModel.targetTypeId = bundle.getInt("TYPE", 0)
        // With neither TYPE nor SYLLABUS_TYPE_ID supplied, both read 0, and the popup is treated
        // as a lesson assessment.
        if (viewModel.targetTypeId == 0 && viewModel.syllabusTypeId == 0) {
            viewModel.targetTypeId = QbankEnums.QuestionTargetTypeId.LESSON_ASSESSMENT.targetTypeId
        }
        viewModel.sectionName = bundle.getString("SECTION", "")
        viewModel.lessons = bundle.getStringArrayList("LESSONS") ?: arrayListOf()
        viewModel.isTestKnowledge = bundle.getBoolean("TEST_KNOWLEDGE", false)
        // The adaptive flag comes solely from the resolved target type, so it must follow the
        // fallback above.
        viewModel.isAdaptiveAssessment =
            QbankEnums.QuestionTargetTypeId.questionTargetTypeId(viewModel.targetTypeId) == QbankEnums.QuestionTargetTypeId.ADAPTIVE_ASSESSMENT
        viewModel.maxQuestionsAllowed = bundle.getInt("maxQuestionsAllowed", 0)
        viewModel.dsatSectionId = bundle.getInt("DSAT_SECTION_ID", 0)
        viewModel.isEstimatedTimeAvailable = bundle.getBoolean("IS_ESTIMATED_TIME_AVAILABLE", true)
        // The details text is replaced only when the key is present; otherwise the layout's own
        // text stays.
        if (bundle.containsKey("ASSESSMENT_PARENT_NAME")) {
            binding.assessmentDetailsTv.text = bundle.getString("ASSESSMENT_PARENT_NAME", "")
        }
    }

    /**
     * When the lesson list is shown, its header text is built from the total count, the target
     * type and the estimated minutes. Syllabus-based popups instead hide the details, relabel the
     * button and, for ESSAY_PQ, hide the tutor row. If neither applies, the views are left
     * unchanged.
     */
    private fun setUpViews() {
        if (!viewModel.hideLessonsList()) {
            binding.lessonsRecyclerview.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.lessonsRecyclerview.adapter = LessonListAdapterKotlin(
                viewModel.lessons,
                viewModel.sectionName,
                String.format(
                    if (viewModel.isAdaptiveAssessment) getString(R.string.adaptive_assessment_desc) else getString(
                        R.string.assessment_desc
                    ),
                    viewModel.distinctCount?.totalCount,
                    viewModel.getAssessmentTargetType(),
                    viewModel.getEstimatedTimeInMinutes()
                ), viewModel.isAdaptiveAssessment
            )
        } else if (viewModel.syllabusTypeId > 0) {
            binding.assessmentDetailsTv.gone()
            binding.assessmentBtn.text = resources.getString(R.string.start_test)
            if (viewModel.syllabusTypeId == QbankEnumsKotlin.SyllabusType.ESSAY_PQ.syllabusTypeId) {
                binding.tutorLl.gone()
            }
        }
    }

    /**
     * Tablet-only sizing: a hidden lesson list gets a fixed 450dp-wide card with scaled 25
     * margins, and test-knowledge popups get a scaled 320 height.
     */
    private fun setupTabletLayout() {
        if (!isTablet()) {
            return
        }
        if (viewModel.hideLessonsList()) {
            val margin = getScaledPixelValue(25)
            val left = with(CommonUtilsKotlin) { resources.getPixelFromDp(450f) }.toInt()
            val params = FrameLayout.LayoutParams(left, FrameLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins(margin, margin, margin, margin)
            binding.assessmentLayout.layoutParams = params
        }
        if (viewModel.isTestKnowledge) {
            val minHeight = getScaledPixelValue(320)
            binding.assessmentPopupLayout.layoutParams.height = minHeight
        }
    }

    private fun initClickListeners() {
        binding.resultsButton.setOnClickListener {
            val intent = Intent()
            if (viewModel.isTestKnowledge) {
                intent.putExtra("NEXT_ASSIGNMENT", true)
            } else {
                // The cast picks the Serializable overload of putExtra; the extra is null when no
                // distinct count was passed.
                intent.putExtra("TEST_ID", viewModel.distinctCount?.testRecordId as Serializable?)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
        binding.assessmentBtn.setOnClickListener { startAssessment() }
        binding.closeDialogButton.setOnClickListener { finish() }
    }

    private fun initViewModelEvents() {
        viewModel.generateNewTestSuccessfulEvent.observe(this@AssessmentPopupActivity) {
            val generatedTest = viewModel.generatedTest
            // A null generated test shows error code 4 and leaves the popup open for another
            // attempt.
            if (generatedTest != null) {
                qBankApplication?.let {
                    // Stale generateExam and criteria are cleared so only the new test remains on
                    // the application object.
                    it.generateExam = null
                    it.generatedTest = generatedTest
                    it.createTestCriteria = null
                }
                val intent = Intent().putExtra("LAUNCH_TEST", true)
                setResult(RESULT_OK, intent)
                finish()
            } else {
                showAlertDialogWithErrorCode(
                    4,
                    callback = { }
                )
            }
        }
        viewModel.exception.observe(this@AssessmentPopupActivity) {
            // The exception dialog is shown only when a valid context is still available.
            this@AssessmentPopupActivity.getValidContext()?.let { it1 -> it1.showExceptionAlertDialog(it) }
        }
    }

    private fun startAssessment() {
        // Criteria are built once; if the application object is null they stay null and no test is
        // requested.
        if (createTestCriteria == null) {
            qBankApplication?.let {
                // Adaptive assessments use the Adaptive test source, and all others use
                // Assessment.
                it.createTestCriteria = CreateTestCriteria(
                    if (viewModel.isAdaptiveAssessment) QbankEnums.TestSource.Adaptive.testSourceId else QbankEnums.TestSource.Assessment.testSourceId
                )
            }
            createTestCriteria = qBankApplication?.createTestCriteria
            createTestCriteria?.apply {
                noOfQuestions = viewModel.distinctCount?.totalCount.orZero()
                syllabusId = viewModel.syllabusId
                syllabusContentTypeId = viewModel.contentTypeId
                questionModeIds = CommonUtilsKotlin.getAllQuestionModeIds()
                testName = viewModel.lessonName
                // Lesson assessments and test banks filter by section, topic and lesson; other
                // targets pick the question type by essay or syllabus kind.
                if (viewModel.targetTypeId == QbankEnums.QuestionTargetTypeId.LESSON_ASSESSMENT.targetTypeId
                    || viewModel.targetTypeId == QbankEnums.QuestionTargetTypeId.TEST_BANK.targetTypeId
                ) {
                    // A lessonId of -1 sends an empty lesson filter, so only the section and topic
                    // ids narrow the questions.
                    if (viewModel.syllabusTypeId == 0) {
                        superDivSelectedIds = viewModel.sectionId.toString()
                        subDivSelectedIds = viewModel.topicId.toString()
                        systemIdsWithTopicIdsList = if (viewModel.lessonId != -1)
                            listOf(SystemIdsWithTopicIds(viewModel.topicId.toString(), viewModel.lessonId.toString()))
                        else emptyList()
                    }
                    // Syllabus popups get TYPE_1, test banks get null and plain lesson assessments
                    // get TYPE_0.
                    questionType = if (viewModel.syllabusTypeId > 0) QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_1 else if (viewModel.targetTypeId == QbankEnums.QuestionTargetTypeId.TEST_BANK.targetTypeId) null else QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_0
                    // Test banks are capped at maxQuestionsAllowed; for example, 120 available
                    // questions with a limit of 50 request 50.
                    if (viewModel.targetTypeId == QbankEnums.QuestionTargetTypeId.TEST_BANK.targetTypeId) {
                        val mcqCount = viewModel.distinctCount?.totalCount.orZero()
                        if (mcqCount > viewModel.maxQuestionsAllowed) {
                            noOfQuestions = viewModel.maxQuestionsAllowed
                        }
                    }
                } else {
                    // An essay target or an essay syllabus type gives TYPE_3, and every other case
                    // gives TYPE_1.
                    questionType = when {
                        viewModel.targetTypeId == QbankEnums.QuestionTargetTypeId.ESSAY_ASSESSMENT.targetTypeId -> QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_3
                        viewModel.syllabusTypeId > 0 -> {
                            when {
                                LLMSyllabusViewModel.isSyllabusTypeEssay(viewModel.syllabusTypeId) -> QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_3
                                else -> QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_1
                            }
                        }
                        else -> QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_1
                    }
                    // Adaptive tests override the earlier choices: section-level scope, only
                    // unused and omitted modes, a fixed 30 questions, the selected time type and
                    // TYPE_0. For example, if the third radio button is checked, its index 2
                    // becomes time type 3.
                    if (viewModel.isAdaptiveAssessment) {
                        superDivSelectedIds = viewModel.sectionId.toString()
                        questionModeIds =
                            QbankEnums.QuestionMode.UNUSED.questionModeId.toString() + "," + QbankEnums.QuestionMode.OMITTED.questionModeId
                        isAdaptive = true
                        noOfQuestions = 30
                        // Time type id is the 1-based position of the checked radio button
                        allottedTimeTypeId = (binding.selectedTimeRadioGroup
                                .indexOfChild(binding.selectedTimeRadioGroup
                                    .findViewById(binding.selectedTimeRadioGroup.checkedRadioButtonId)) + 1)
                        questionType = QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_0
                    }
                }
                // A DSAT section is attached only when a nonzero id was supplied.
                if (viewModel.dsatSectionId != 0)
                    section = QbankEnumsKotlin.Section.getSectionById(viewModel.dsatSectionId)
                questionTargetTypeIds = viewModel.targetTypeId
            }
        }
        // Test mode is recomputed on every tap, so checkbox changes made after a failed attempt
        // take effect. Only the hidden-list popup reads the checkboxes, and the other cases are
        // TIMED.
        createTestCriteria?.testMode = when {
            viewModel.isTestKnowledge -> QbankEnumsKotlin.TestMode.TIMED
            viewModel.hideLessonsList() -> CommonUtilsKotlin.getTestMode(binding.tutorCb.isChecked, binding.timedCb.isChecked)
            else -> QbankEnumsKotlin.TestMode.TIMED
        }
        // syllabusTypeId is copied only for syllabus-based popups and is otherwise left as built.
        if (viewModel.syllabusTypeId > 0) createTestCriteria?.syllabusTypeId = viewModel.syllabusTypeId
        // The result arrives asynchronously through generateNewTestSuccessfulEvent or exception,
        // which are observed in initViewModelEvents.
        createTestCriteria?.let {
            viewModel.generateNewTest(
                it,
                getTopLevelProduct(),
                isTablet(),
                getQBankId(),
                getFormId(),
                CourseFeatureUtils.isNgn(qBankApplication)
            )
        }
    }
}
