/*
 * Holds the settings of an assessment pop-up and turns them into an estimated time, a lesson-list
 * visibility flag and a target-type label for display; it also generates or fetches a test over
 * the network. Callers set the public fields first, then call initializeService before
 * generateNewTest or getTest, because both use repositories that are assigned only there. Both
 * network paths store a successful result in generatedTest and fire
 * generateNewTestSuccessfulEvent. On failure they clear generatedTest and fire nothing. The time
 * getters read distinctCount, qBankId, targetTypeId, syllabusTypeId and maxQuestionsAllowed, so
 * those must be set before the getters are called.
 */
package com.garritec.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import com.garritec.bean.CreateTestCriteria
import com.garritec.bean.DistinctCount
import com.garritec.bean.GeneratedTest
import com.garritec.extensions.foldResult
import com.garritec.repositories.CreateTestRepositoryKotlin
import com.garritec.repositories.GetTestRepositoryKotlin
import com.garritec.retrofit.RetrofitService
import com.garritec.util.CommonUtils.isThemisLLM
import com.garritec.util.CommonUtilsKotlin.getFormattedTimeString
import com.garritec.util.QbankEnums.QuestionTargetTypeId
import com.garritec.util.QbankEnums.TestAllotedTimeType
import com.garritec.util.QbankEnums.TopLevelProduct
import com.garritec.util.QbankEnumsKotlin.SyllabusType
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class AssessmentPopUpViewModel : BaseViewModelKotlin() {

    /**
     * Both repositories are lateinit and assigned only in initializeService, so calling either
     * network method first throws UninitializedPropertyAccessException.
     */
    private lateinit var createTestRepository: CreateTestRepositoryKotlin
    private lateinit var getTestRepository: GetTestRepositoryKotlin

    var contentTypeId: Int = 0
    var dsatSectionId: Int = 0
    var qBankId: Int = 0
    var syllabusId: Int = 0
    var syllabusTypeId: Int = 0
    var targetTypeId: Int = 0
    var isTestKnowledge: Boolean = false
    var lessonId: Int = 0
    var sectionId: Int = 0
    var topicId: Int = 0
    var lessonName: String = ""
    var sectionName: String = ""
    var lessons: List<String> = ArrayList()
    var isEstimatedTimeAvailable: Boolean = false
    var maxQuestionsAllowed: Int = 0
    var isSummativeAssessment: Boolean = false
    var isAdaptiveAssessment: Boolean = false
    var isTestKnowledgePopup = ObservableBoolean(false)
    var hasNextLecture: Boolean = false
    /**
     * While this is null, the estimated time in seconds, and so in minutes, is zero.
     */
    var distinctCount: DistinctCount? = null
    /**
     * Fired by both generateNewTest and getTest after generatedTest is set, so observers can read
     * generatedTest when it fires.
     */
    val generateNewTestSuccessfulEvent = SingleLiveEvent<Void?>()
    var generatedTest: GeneratedTest? = null

    fun initializeService(retrofitService: RetrofitService) {
        createTestRepository = CreateTestRepositoryKotlin(retrofitService)
        getTestRepository = GetTestRepositoryKotlin(retrofitService)
    }

    /**
     * Rounds to the nearest whole minute: 90 seconds gives 1.5, which rounds to 2, while 89
     * seconds gives 1.
     */
    fun getEstimatedTimeInMinutes(): Int {
        return ((getEstimatedTimeInSeconds() / 60.0).roundToInt())
    }

    private fun getEstimatedTimeInSeconds(): Int {
        if (distinctCount == null) return 0

        var estimatedTimeInSeconds = distinctCount!!.totalTimeInSeconds.toDouble()
        // Only the first matching branch applies. A lesson assessment is converted from
        // milliseconds unless isThemisLLM(qBankId) is true, so 90000 becomes 90 seconds. A test
        // bank with no syllabus type is scaled per question: 3000 seconds over 60 questions with
        // 40 allowed gives 3000 / 60 * 40 = 2000. If maxQuestionsAllowed is still 0, that branch
        // yields 0.
        if (!isThemisLLM(qBankId) && targetTypeId == QuestionTargetTypeId.LESSON_ASSESSMENT.targetTypeId) {
            // Lesson assessment time is given in milliseconds
            estimatedTimeInSeconds /= 1000.0
        } else if (syllabusTypeId == 0 &&
            targetTypeId == QuestionTargetTypeId.TEST_BANK.targetTypeId &&
            distinctCount!!.totalCount > maxQuestionsAllowed
        ) {
            // Scale the total time down to the number of questions allowed
            estimatedTimeInSeconds = (estimatedTimeInSeconds / distinctCount!!.totalCount) * maxQuestionsAllowed
        }

        return estimatedTimeInSeconds.roundToInt()
    }

    fun getFormattedEstimatedTime(): String {
        // Returns "-" without reading distinctCount when no estimate is available. The boolean
        // argument is true only for syllabus types above LECTURE.
        return if (this.isEstimatedTimeAvailable)
            getFormattedTimeString(
                getEstimatedTimeInSeconds(),
                (syllabusTypeId > SyllabusType.LECTURE.syllabusTypeId)
            )
        else "-"
    }

    /**
     * True when any syllabus type above 0 is set, or when the target type is one of the six
     * listed, whatever the syllabus.
     */
    fun hideLessonsList(): Boolean {
        return (syllabusTypeId > 0 ||
                listOf(
                    QuestionTargetTypeId.LESSON_ASSESSMENT.targetTypeId,
                    QuestionTargetTypeId.TEST_BANK.targetTypeId,
                    QuestionTargetTypeId.CHECK_FOR_UNDERSTANDING.targetTypeId,
                    QuestionTargetTypeId.UNIT_TEST.targetTypeId,
                    QuestionTargetTypeId.DOMAIN_TEST.targetTypeId,
                    QuestionTargetTypeId.SECTION_TEST.targetTypeId
                ).contains(targetTypeId))
    }

    /**
     * Any mapped type other than the three named ones gives "session".
     */
    fun getAssessmentTargetType(): String =
        when (QuestionTargetTypeId.questionTargetTypeId(targetTypeId)) {
            QuestionTargetTypeId.LESSON_ASSESSMENT -> {
                "lesson"
            }
            QuestionTargetTypeId.DIAGNOSTIC_ASSESSMENT -> "diagnostic"
            QuestionTargetTypeId.ESSAY_ASSESSMENT -> "essay"
            else -> "session"
        }

    fun generateNewTest(
        createTestCriteria: CreateTestCriteria, topLevelProduct: TopLevelProduct,
        isTablet: Boolean, qbankId: Int, formId: Int, isNgn: Boolean
    ) {
        // The request runs in viewModelScope, so clearing the ViewModel cancels it. The
        // argument-less collect() is what drives the flow so that the foldResult callbacks run.
        viewModelScope.launch {
            createTestRepository.generateNewTest(
                createTestCriteria,
                topLevelProduct,
                false,
                isNgn,
                qbankId
            )
                .withLoading()
                .foldResult(
                    { test ->
                        generatedTest = test
                        generateNewTestSuccessfulEvent.call()
                    },
                    { generatedTest = null },
                    { }
                )
                .collect()
        }
    }

    /**
     * Loads an existing test by id using STANDARD allotted time. It reports through the same event
     * as generateNewTest, so observers cannot tell which call produced generatedTest.
     */
    fun getTest(testId: Int, topLevelProduct: TopLevelProduct, isTablet: Boolean, qbankId: Int, formId: Int) {
        viewModelScope.launch {
            getTestRepository.getTest(
                testId, TestAllotedTimeType.STANDARD, qbankId, formId,
            ).withLoading()
                .foldResult(
                    { test ->
                        generatedTest = test
                        generateNewTestSuccessfulEvent.call()
                    },
                    { generatedTest = null },
                    { }
                )
                .collect()
        }
    }
}
