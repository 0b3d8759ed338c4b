/*
 * Loads a qbank form's test records and the tests or mock exams opened from them. Every call needs
 * initializeApiService first and runs in viewModelScope through withLoading. Each stores its
 * result in a field before firing an event, and failures go to handleException.
 * getTestRecordsResult fills allTestRecordMap grouped by test source, the rename and mode calls
 * reload it after they succeed, and the getters read allTestRecordList and testRecord.
 */
package com.garritec.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.garritec.bean.GenerateExam
import com.garritec.bean.GeneratedTest
import com.garritec.bean.Subscription
import com.garritec.bean.TestRecordKotlin
import com.garritec.extensions.foldResult
import com.garritec.repositories.GetTestRepositoryKotlin
import com.garritec.retrofit.RetrofitService
import com.garritec.util.QbankEnums
import com.garritec.util.QbankEnums.TopLevelProduct
import com.garritec.util.retrofit.GetTestUtil
import com.garritec.util.QbankEnumsKotlin.CommonTestTypes
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The test records of a qbank form (the testlets of a mock exam) and the exam started from them.
 * It is scoped to the activity, so the records and the chosen record outlive the screens that
 * show them.
 */
class PreviousTestViewModelKotlin : BaseViewModelKotlin() {

    /**
     * lateinit, so any fetch before initializeApiService throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var getTestRepository: GetTestRepositoryKotlin

    /**
     * qbankId and formId are read when each fetch starts, so set them before calling.
     */
    var qbankId: Int = 0
    var formId: Int = 0
    var assessmentName: String? = null
    var isSim: Boolean = false
    var showSystems: Boolean = false
    var selectedSectionId: Int = 0
    var testTypes: CommonTestTypes = CommonTestTypes.Practice
    var cpaMockExamAllottedTimeTypeId: Int = 0

    val isDisplayCPAMockExamUI = ObservableBoolean(false)
    val isDisplayTestletList = ObservableBoolean(false)

    /** The records as the server sent them, by their test source. */
    val allTestRecordMap: MutableMap<Int, List<TestRecordKotlin>> = LinkedHashMap()

    /** The records the screen lists, picked from [allTestRecordMap]. */
    val allTestRecordList: MutableList<TestRecordKotlin> = ArrayList()

    /**
     * The record the user picked; isResumeTest and the remaining mock exam time read it.
     */
    val testRecord = ObservableField<TestRecordKotlin>()

    /**
     * When set, its time takes precedence over the record's in remainingTimeForCPAMockExams.
     */
    var generatedExam: GenerateExam? = null
    var generatedTest: GeneratedTest? = null

    val getRecordsSuccessfulEvent = SingleLiveEvent<Void?>()
    val getExamSuccessfulEvent = SingleLiveEvent<Void?>()

    /** True when there are records and every one of them has ended. */
    val isAllTestletsEnded: Boolean
        get() = allTestRecordList.isNotEmpty() && allTestRecordList.all { it.isEnded }

    /** True when the chosen record can be resumed. */
    val isResumeTest: Boolean
        get() = testRecord.get()?.canResume == true

    fun initializeApiService(retrofitService: RetrofitService) {
        // Each call replaces the repository.
        getTestRepository = GetTestRepositoryKotlin(retrofitService)
    }

    /**
     * Fetches the records of the qbank form into [allTestRecordMap] and raises
     * [getRecordsSuccessfulEvent].
     */
    fun getTestRecordsResult() {
        // Each success replaces the whole map; a failure leaves the previous map untouched.
        viewModelScope.launch {
            getTestRepository.getTestRecords(qbankId, formId)
                .withLoading()
                .foldResult(
                    { records ->
                        allTestRecordMap.clear()
                        // groupBy keeps the order in which each test source first appears, and the
                        // LinkedHashMap preserves that order; allTestRecordList is not changed
                        // here.
                        allTestRecordMap.putAll(records.groupBy { it.testSource })
                        // Fires after the map is replaced, so observers read the new grouping.
                        getRecordsSuccessfulEvent.call()
                    },
                    { handleException(it) }
                )
                .collect()
        }
    }

    /** The tag of the test option whose test [getTest] fetched into [generatedTest]. */
    val onTestRecordFetchedResult = SingleLiveEvent<String>()

    /** Fetches a listed test for the option [testOptionTag] (resume, review or results). */
    fun getTest(testId: Int, topLevelProduct: TopLevelProduct, isTablet: Boolean, isReviewMode: Boolean, testOptionTag: String) {
        viewModelScope.launch {
            // Always asks for the standard allotted time. GetTestUtil converts the reply using the
            // product, the qbank looked up from qbankId, the device type and the review mode.
            getTestRepository.getTest(testId, QbankEnums.TestAllotedTimeType.STANDARD, qbankId, formId)
                .withLoading()
                .foldResult(
                    { test ->
                        generatedTest = GetTestUtil.getTest(
                            test, topLevelProduct, QbankEnums.QBANK_ID.getQbankById(qbankId), isTablet, isReviewMode, false
                        )
                        // Assigned only after generatedTest is set, so the option's observer finds
                        // the test ready.
                        onTestRecordFetchedResult.value = testOptionTag
                    },
                    { handleException(it) }
                )
                .collect()
        }
    }

    /** Renames a listed test, then fetches the records again. */
    fun updateTestName(testId: Int, testName: String) {
        viewModelScope.launch {
            // On success, a fresh records fetch starts in its own coroutine, so the loading flag
            // is set again for it.
            getTestRepository.updateTestName(testId, testName)
                .withLoading()
                .foldResult({ getTestRecordsResult() }, { handleException(it) })
                .collect()
        }
    }

    /** Changes a listed test's mode, then fetches the records again. */
    fun updateTestMode(testModeId: Int, testId: Int) {
        viewModelScope.launch {
            // As in updateTestName, success reloads the records instead of editing them in place.
            getTestRepository.updateTestMode(testModeId, testId)
                .withLoading()
                .foldResult({ getTestRecordsResult() }, { handleException(it) })
                .collect()
        }
    }

    /** Records are listed by test type only for CPA qbanks outside an assessment form. */
    fun isDisplayTestTypes(topLevelProduct: TopLevelProduct, subscription: Subscription?): Boolean =
        topLevelProduct == TopLevelProduct.CPA && subscription != null && formId <= 0

    /** The systems column is shown when a listed record names its question target types. */
    fun updateShowSystemsFlagByTestRecords() {
        // Reads the listed records, so call it after allTestRecordList is filled; with an empty
        // list the flag is false.
        showSystems = allTestRecordList.any { !it.questionTargetTypeIds.isNullOrEmpty() }
    }

    /** The time left for the mock exam, in seconds: the fetched exam's, else its record's. */
    fun remainingTimeForCPAMockExams(): Int =
        generatedExam?.let { (it.timeInMilliSeconds / 1000).toInt() } ?: testRecord.get()?.timeRemainingInSeconds ?: 0

    /**
     * Fetches the mock exam of the record [parentTestRecordId] with the allotted time type and
     * raises [getExamSuccessfulEvent] once [generatedExam] holds it.
     */
    fun getCPAMockExam(
        parentTestRecordId: Int, allottedTimeTypeId: Int, topLevelProduct: TopLevelProduct,
        isTablet: Boolean, isNgn: Boolean
    ) {
        viewModelScope.launch {
            // The exam is stored before getExamSuccessfulEvent fires; on failure, generatedExam
            // keeps any earlier exam.
            getTestRepository.getCPAMockExam(parentTestRecordId, allottedTimeTypeId)
                .withLoading()
                .foldResult(
                    { exam ->
                        generatedExam = exam
                        getExamSuccessfulEvent.call()
                    },
                    { handleException(it) }
                )
                .collect()
        }
    }
}
