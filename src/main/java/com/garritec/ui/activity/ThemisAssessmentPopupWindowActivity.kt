/*
 * Shows a pop-up card for one lesson or assessment, in either a "test your knowledge" layout or a
 * plain assessment layout, and reports the user's choice back to the caller through the activity
 * result. onCreate copies the launch extras into AssessmentPopUpViewModel, binds it to the layout,
 * sizes the card, then wires the buttons and view-model observers. The assessment button either
 * resumes an unfinished test, returns a finished test's id, switches the knowledge layout to the
 * assessment layout in place, or builds a CreateTestCriteria shared with QbankApplication and asks
 * the view model to generate a new test. A successful generation stores the test on the
 * application and finishes with LAUNCH_TEST set.
 */
package com.garritec.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.garritec.R
import com.garritec.bean.CreateTestCriteria
import com.garritec.bean.DistinctCount
import com.garritec.bean.SystemIdsWithTopicIds
import com.garritec.config.QbankApplication
import com.garritec.databinding.ThemisAssessmentPopupActivityBinding
import com.garritec.extensions.getFormId
import com.garritec.extensions.getQBankId
import com.garritec.extensions.getTopLevelProduct
import com.garritec.extensions.getValidContext
import com.garritec.extensions.isTablet
import com.garritec.extensions.orZero
import com.garritec.extensions.qBankApplicationContext
import com.garritec.extensions.showAlertDialogWithErrorCode
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.util.CommonUtils
import com.garritec.util.CommonUtilsKotlin
import com.garritec.util.QbankEnums
import com.garritec.util.QbankEnumsKotlin
import com.garritec.viewmodel.AssessmentPopUpViewModel
import com.garritec.viewmodel.LLMSyllabusViewModel
import java.io.Serializable

class ThemisAssessmentPopupWindowActivity : PopupWindowActivity() {

    private lateinit var viewModel: AssessmentPopUpViewModel
    private lateinit var binding: ThemisAssessmentPopupActivityBinding
    private var qbankApplication: QbankApplication? = null
    /**
     * Built once per activity instance by startAssessment and also stored on the application, so
     * repeated taps reuse the same criteria object.
     */
    private var createTestCriteria: CreateTestCriteria? = null
    /**
     * Both default params are captured from the inflated layout on the first setupLayoutSize call,
     * so a later call can restore the original sizing after the knowledge layout replaced it.
     */
    private var defaultLayoutParams: ViewGroup.LayoutParams? = null
    private var defaultButtonParams: ViewGroup.LayoutParams? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        qbankApplication = qBankApplicationContext()

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.themis_assessment_popup_activity
        )

        //New ViewModel Instance
        viewModel = ViewModelProviders.of(this)[AssessmentPopUpViewModel::class.java]

        //Set QBank id
        viewModel.qBankId = getQBankId()

        //Initialize API service
        qbankApplication?.retrofitApiService?.let { retrofitApiService ->
            viewModel.initializeService(retrofitApiService)
        }

        //Set data for pop-up text
        binding.viewModel = viewModel
        binding.pair = Pair(
            "lecture", "chapter"
        )

        // Extras are read only on a fresh start; the ViewModelProviders instance survives
        // configuration changes, so on recreation the fields already hold these values.
        if(savedInstanceState == null) {
            //Set values passed in the launch intent
            intent?.apply {
                viewModel.sectionId = getIntExtra("SECTION_ID", 0)
                viewModel.topicId = getIntExtra("TOPIC_ID", 0)
                viewModel.lessonId = getIntExtra("LESSON_ID", 0)
                viewModel.syllabusId = getIntExtra("SYLLABUS_ID", 0)
                viewModel.contentTypeId = getIntExtra("CONTENT_TYPE_ID", 0)
                // API 33 offers the typed getParcelableExtra; older versions use the untyped call
                // with a safe cast, so a value of another type becomes null.
                viewModel.distinctCount = if (Build.VERSION.SDK_INT >= 33) {
                    getParcelableExtra("MCQ", DistinctCount::class.java)
                } else {
                    getParcelableExtra<Parcelable>("MCQ") as? DistinctCount
                }
                viewModel.lessonName = getStringExtra("TEST_NAME") ?: ""
                // A missing TYPE extra or a TYPE of 0 falls back to LESSON_ASSESSMENT; any other
                // value, for example 5, is kept as 5.
                viewModel.targetTypeId = if (getIntExtra("TYPE", 0) == 0)
                    QbankEnums.QuestionTargetTypeId.LESSON_ASSESSMENT.targetTypeId else (getIntExtra("TYPE", 0))
                viewModel.isTestKnowledgePopup.set(getBooleanExtra("TEST_KNOWLEDGE", false))
                viewModel.isSummativeAssessment = getBooleanExtra("IS_SUMMATIVE_ASSESSMENT", false)
                viewModel.syllabusTypeId = getIntExtra("SYLLABUS_TYPE_ID", QbankEnumsKotlin.SyllabusType.LECTURE.syllabusTypeId)
                // Can only be true in knowledge mode, whatever HAS_NEXT_LECTURE says.
                viewModel.hasNextLecture = viewModel.isTestKnowledgePopup.get() && getBooleanExtra("HAS_NEXT_LECTURE", false)
                viewModel.isEstimatedTimeAvailable = getBooleanExtra("IS_ESTIMATED_TIME_AVAILABLE", true)
            }
        }

        // Forces the binding to apply now, so the views reflect the view model before they are
        // resized below.
        binding.executePendingBindings()


        // setupLayoutSize reads isTestKnowledgePopup, so it must run after the extras are copied
        // into the view model.
        setupLayoutSize()
        initClickListeners()
        initViewModelEvents()
    }

    private fun setupLayoutSize() {
        val margin = CommonUtils.getScaledPixelValue(25, binding.root.context)
        // The XML layout params are kept so the normal layout can be restored later.
        if (defaultLayoutParams == null) defaultLayoutParams = binding.assessmentLayout.layoutParams
        if (defaultButtonParams == null) defaultButtonParams = binding.assessmentBtn.layoutParams
        //Set Layout Params
        if (viewModel.isTestKnowledgePopup.get()) {
            // Knowledge mode uses a fixed card of 360x280 dp on tablets and 280x280 dp on phones,
            // with a 25-unit margin on every side.
            val layoutParams =
                if (isTablet()) FrameLayout.LayoutParams(
                    CommonUtils.convertDpToPixel(resources, 360f).toInt(),
                    CommonUtils.convertDpToPixel(resources, 280f).toInt()
                )
                else FrameLayout.LayoutParams(
                    CommonUtils.convertDpToPixel(resources, 280f).toInt(),
                    CommonUtils.convertDpToPixel(resources, 280f).toInt()
                )
            layoutParams.setMargins(margin, margin, margin, margin)

            binding.assessmentLayout.layoutParams = layoutParams

            // Replaces the XML button params with a wrap-content button pinned to the parent's
            // bottom-end corner; the default params saved above undo this.
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID

            binding.assessmentBtn.layoutParams = params

        } else if (isTablet()) {
            // Tablet assessment card is 360 dp wide with height wrapping its content, and the
            // button returns to its XML params.
            FrameLayout.LayoutParams(
                CommonUtils.convertDpToPixel(resources, 360f).toInt(),
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(margin, margin, margin, margin)

                binding.assessmentLayout.layoutParams = this
            }
            defaultButtonParams?.let { binding.assessmentBtn.layoutParams = it }
        } else {
            // Phones outside knowledge mode get back exactly the layout params from the XML.
            defaultLayoutParams?.let { binding.assessmentLayout.layoutParams = it }
            defaultButtonParams?.let { binding.assessmentBtn.layoutParams = it }
        }
        //Set Layout Params
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun initClickListeners() {
        //Next Chapter Button Click
        binding.nextChapterBtn.setOnClickListener {
            // Outside knowledge mode this button does nothing.
            if (viewModel.isTestKnowledgePopup.get()) {
                Intent().apply { putExtra("NEXT_CHAPTER", true) }.apply {
                    setResult(Activity.RESULT_OK, this)
                }
                finish()
            }
        }

        binding.assessmentBtn.setOnClickListener {
            // A positive testRecordId means a test already exists: without an end date it is
            // fetched again through getTest, otherwise its id and name go back to the caller. With
            // no record, knowledge mode first switches to the assessment layout and only a second
            // tap calls startAssessment.
            if (viewModel.distinctCount?.testRecordId.orZero() > 0) {
                if (viewModel.distinctCount?.dateTestEnded == null){
                    val testId = viewModel.distinctCount?.testRecordId.orZero()
                    viewModel.getTest(
                        testId, getTopLevelProduct(), isTablet(), getQBankId(), getFormId()
                    )
                }
                else {
                    Intent().apply {
                        // The cast selects the Serializable overload of putExtra for the nullable
                        // id.
                        putExtra("TEST_ID", viewModel.distinctCount?.testRecordId as Serializable?)
                        putExtra("TEST_NAME", viewModel.lessonName)
                    }.apply {
                        setResult(Activity.RESULT_OK, this)
                    }
                    finish()
                }
            } else {
                if (viewModel.isTestKnowledgePopup.get()) {
                    viewModel.isTestKnowledgePopup.set(false)
                    setupLayoutSize()
                } else {
                    startAssessment()
                }
            }
        }

        // Closing also returns RESULT_OK, but with an intent carrying no extras, so the caller can
        // tell it apart from the other outcomes only by the missing keys.
        binding.closeDialogButton.setOnClickListener {
            Intent().also {
                setResult(Activity.RESULT_OK, it)
            }
            finish()
        }
    }

    private fun initViewModelEvents() {
        // A success event without a generatedTest shows the alert for error code 4 and leaves the
        // pop-up open.
        viewModel.generateNewTestSuccessfulEvent.observe(this) {
            viewModel.generatedTest?.let { newTest ->
                qbankApplication?.apply {
                    // Clearing generateExam and the shared createTestCriteria on the application
                    // leaves generatedTest as the state that is set when LAUNCH_TEST is returned.
                    generateExam = null
                    generatedTest = newTest
                    createTestCriteria = null
                }

                Intent()
                    .putExtra("LAUNCH_TEST", true)
                    .also { setResult(Activity.RESULT_OK, it) }

                finish()
            } ?: showAlertDialogWithErrorCode(4) {
                //Do Nothing
            }
        }

        //Observe Exception
        viewModel.exception.observe(this) {
            // If getValidContext returns null, the exception is not shown.
            getValidContext()?.showExceptionAlertDialog(it)
        }
    }

    private fun startAssessment() {
        //Initialization for Create Test Criteria
        if (createTestCriteria == null) {
            // When the application reference is null, createTestCriteria stays null and no request
            // is sent below.
            qbankApplication?.let { qb ->
                qb.createTestCriteria = CreateTestCriteria(QbankEnums.TestSource.Assessment.testSourceId)
                // Both references point to the same object, so the values set next are also
                // visible through the application.
                createTestCriteria = qb.createTestCriteria
                createTestCriteria?.apply {
                    // A missing DistinctCount or total gives 0 questions.
                    noOfQuestions = viewModel.distinctCount?.totalCount.orZero()
                    syllabusId = viewModel.syllabusId
                    syllabusContentTypeId = viewModel.contentTypeId
                    questionModeIds = CommonUtilsKotlin.getAllQuestionModeIds()
                    testName = viewModel.lessonName

                    //Lecture syllabus: select section, topic and lesson
                    if (viewModel.syllabusTypeId == QbankEnumsKotlin.SyllabusType.LECTURE.syllabusTypeId) {
                        // Lecture syllabus example: section 4, topic 12, lesson 30 gives
                        // superDivSelectedIds "4", subDivSelectedIds "12" and one entry with
                        // systemId "12" and topicIds "30". A summative assessment skips
                        // subDivSelectedIds but still builds the list; a lessonId of 0 leaves the
                        // list empty.
                        superDivSelectedIds = viewModel.sectionId.toString()
                        if (!viewModel.isSummativeAssessment) {//Topic ids only for non-summative assessments
                            subDivSelectedIds = viewModel.topicId.toString()
                        }

                        systemIdsWithTopicIdsList = if (viewModel.lessonId > 0) {
                            listOf(
                                SystemIdsWithTopicIds(
                                    systemId = viewModel.topicId.toString(),
                                    topicIds = viewModel.lessonId.toString()
                                )
                            )
                        } else {
                            listOf()
                        }
                    }

                    // Essay syllabus types ask for TYPE_3 questions, all others for TYPE_1.
                    questionType = if (LLMSyllabusViewModel.isSyllabusTypeEssay(viewModel.syllabusTypeId))
                        QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_3 else QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_1

                    // Summative assessments target SESSION_ASSESSMENT, others LESSON_ASSESSMENT,
                    // independent of the TYPE extra read in onCreate.
                    questionTargetTypeIds = if (viewModel.isSummativeAssessment)
                        QbankEnums.QuestionTargetTypeId.SESSION_ASSESSMENT.targetTypeId else QbankEnums.QuestionTargetTypeId.LESSON_ASSESSMENT.targetTypeId

                }
            }
        }

        // These two values are reapplied on every call, even when the cached criteria are reused;
        // syllabusTypeId is copied only when positive, so 0 leaves the previous value.
        createTestCriteria?.testMode = QbankEnumsKotlin.TestMode.TIMED
        if (viewModel.syllabusTypeId > 0) {
            createTestCriteria?.syllabusTypeId = viewModel.syllabusTypeId
        }

        //API call to generate new test
        createTestCriteria?.let { criteria ->
            viewModel.generateNewTest(
                createTestCriteria = criteria,
                topLevelProduct = getTopLevelProduct(),
                isTablet = isTablet(),
                qbankId = getQBankId(),
                formId = getFormId(),
                isNgn = false
            )
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED, null)
    }
}
