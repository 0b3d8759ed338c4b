/*
 * Shares one test's results between the results screen and its tabs. The caller fills testId and
 * the public flags, initializeApiService supplies the repository, and getTestResult loads the test
 * into testResult for the tabs to observe. clearViewmodel puts everything back to its defaults so
 * the same instance can serve the next test.
 */
package com.garritec.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garritec.bean.GeneratedTest
import com.garritec.extensions.foldResult
import com.garritec.repositories.GetTestRepositoryKotlin
import com.garritec.retrofit.RetrofitService
import com.garritec.util.QbankEnums.TestAllotedTimeType
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Scoped to the activity: the test shown on the results and analysis tabs, the flags telling
 * where back leads, and the tab selection, shared by TestResultAndAnalysisFragmentKotlin and its
 * two child fragments.
 */
class TestResultAndAnalysisViewModelKotlin : BaseViewModelKotlin() {

    var currentSelectedTab: Int = 0
    var testName: String? = null
    var testId: Int = 0
    var isCPAExamSim: Boolean = false
    var examSimTestIds: IntArray? = null
    var isFromAssessmentScreen: Boolean = false
    var isFromThemisDashboardScreen: Boolean = false
    var assessmentName: String? = null
    var formId: Int = 0
    var isFromStudyPlanner: Boolean = false
    var isFromDashboard: Boolean = false
    var examSimTestletsSelectedTab: Int = 0

    /** The toolbar shows the name of the test reviewed. */
    val toolbarTitle: String?
        get() = testName

    /** The test of [testId] once fetched; both tabs observe it. */
    val testResult = MutableLiveData<GeneratedTest>()

    private var getTestRepository: GetTestRepositoryKotlin? = null

    fun initializeApiService(retrofitService: RetrofitService) {
        // Keeps the first repository; later calls with another service are ignored.
        if (getTestRepository == null) getTestRepository = GetTestRepositoryKotlin(retrofitService)
    }

    /** Fetches the test of [testId] into [testResult], unless it is already there. */
    fun getTestResult(qbankId: Int, formId: Int) {
        // Skips the request when the loaded test already has this id; when nothing is loaded,
        // value is null, the comparison is false, and the test is fetched.
        if (testResult.value?.testId == testId) return
        // If initializeApiService has not run, the method returns silently.
        val repository = getTestRepository ?: return
        viewModelScope.launch {
            // The formId parameter is sent here, not the formId field, and the time type is always
            // standard.
            repository.getTest(testId, TestAllotedTimeType.STANDARD, qbankId, formId)
                .withLoading()
                .foldResult({ testResult.value = it }, { handleException(it) })
                .collect()
        }
    }

    /** Forgets the test and the flags, so the next results screen starts empty. */
    fun clearViewmodel() {
        currentSelectedTab = 0
        testName = null
        testId = 0
        isCPAExamSim = false
        examSimTestIds = null
        isFromAssessmentScreen = false
        isFromThemisDashboardScreen = false
        assessmentName = null
        formId = 0
        isFromStudyPlanner = false
        isFromDashboard = false
        examSimTestletsSelectedTab = 0
        // Nulling testResult also makes the next getTestResult fetch again, even for the same
        // testId.
        testResult.value = null
    }
}
