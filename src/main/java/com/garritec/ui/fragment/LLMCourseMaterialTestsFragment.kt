/*
 * Shows the course-material tests for one syllabus type and turns a tap on a test into starting,
 * resuming or reviewing it, or opening its results. The syllabus type id comes from the fragment
 * arguments; onViewCreated connects LLMSyllabusViewModel to the Retrofit service, registers
 * LiveData observers and then fetches the list, reusing the view model's cached list when one
 * exists. A tap goes through onTestClicked, which either opens an assessment popup activity or
 * asks the view model for a test record. An OK popup result with the launch flag starts
 * LaunchTestActivity. A fetched record comes back through onTestRecordFetchedResult, whose option
 * tag routes to the results fragment or to LaunchTestActivity.
 */
package com.garritec.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.adapters.CourseMaterialTestStatus
import com.garritec.adapters.LLMCourseMaterialTestsAdapter
import com.garritec.bean.Syllabus
import com.garritec.bean.TestRecordKotlin
import com.garritec.customcontrol.decorators.CustomDividerItemDecoration
import com.garritec.databinding.FragmentLlmCourseMaterialTestsBinding
import com.garritec.extensions.getValidContext
import com.garritec.extensions.getValidFragmentManager
import com.garritec.extensions.qBankApplicationContext
import com.garritec.extensions.setDefaultAnimations
import com.garritec.extensions.showAlertDialogWithErrorCode
import com.garritec.extensions.showCustomPopupWindow
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.extensions.showSubscriptionUpgradeAlert
import com.garritec.extensions.shortToast
import com.garritec.extensions.visibleOrGone
import com.garritec.listeners.GoBackInterface
import com.garritec.ui.activity.AssessmentPopupActivity
import com.garritec.ui.activity.LaunchTestActivity
import com.garritec.ui.activity.ParentActivity
import com.garritec.ui.activity.ThemisAssessmentPopupWindowActivity
import com.garritec.util.CommonUtilsKotlin
import com.garritec.util.QbankEnumsKotlin
import com.garritec.viewmodel.LLMSyllabusViewModel

/**
 * Implements GoBackInterface so the host activity's back handling reaches goBack.
 */
class LLMCourseMaterialTestsFragment : BaseFragment(), GoBackInterface {

    /**
     * Set from the fragment arguments in onCreateView, or 0 when absent; it picks the header, the
     * popup kind and the cached list entry.
     */
    private var syllabusTypeId = 0

    private lateinit var viewModel: LLMSyllabusViewModel
    private lateinit var binding: FragmentLlmCourseMaterialTestsBinding
    /**
     * Exam syllabus types get no base data. Other types get a header built from the course
     * materials label and the type's title, with this fragment as the last argument.
     */
    override fun getBaseFragmentData(): BaseFragmentData? {
        return if (CommonUtilsKotlin.isSyllabusTypeExams(syllabusTypeId)) null
        else BaseFragmentData(
            TAG,
            resources.getString(R.string.nav_item_course_materials),
            resources.getString(QbankEnumsKotlin.SyllabusType.getSyllabusTypeTitleResId(syllabusTypeId)),
            true,
            this
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Returning null here means no view is created, so onViewCreated and its fetch never run.
        qBankApplication ?: return null
        syllabusTypeId = arguments?.getInt("SYLLABUS_TYPE_ID") ?: 0
        binding = FragmentLlmCourseMaterialTestsBinding.inflate(inflater).also {
            // Needed so the data-bound layout follows LiveData changes for the lifetime of the
            // view.
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so syllabusListMap survives configuration changes and acts as a
        // cache for fetchData.
        viewModel = ViewModelProvider(this)[LLMSyllabusViewModel::class.java]
        // The service is passed in only when both the application context and its Retrofit service
        // exist.
        requireActivity().qBankApplicationContext()?.retrofitApiService?.let {
            viewModel.initializeService(it)
        }
        binding.viewModel = viewModel
        // Observers are registered before fetchData so that a posted result reaches them.
        addObservers()
        fetchData()
    }

    private fun addObservers() {
        viewModel.exception.observe(viewLifecycleOwner) {
            context?.showExceptionAlertDialog(it)
        }
        // The emitted value is a syllabus type id used as the map key; a missing or empty list
        // hides the recycler and shows the error text instead.
        viewModel.onSyllabusListFetchedResult.observe(viewLifecycleOwner) {
            val hasListData = viewModel.syllabusListMap[it].isNullOrEmpty().not()
            binding.recyclerView.visibleOrGone(hasListData)
            binding.errorMsgTv.visibleOrGone(hasListData.not())
            if (hasListData) {
                setUpRecyclerView()
            }
        }
        // The tag is the one passed to getTest. RESULTS_ANALYSIS opens results, START_REVIEW
        // reviews, and any other tag, such as RESUME_TEST, resumes.
        viewModel.onTestRecordFetchedResult.observe(viewLifecycleOwner) { testOptionTag ->
            if (testOptionTag == "RESULTS_ANALYSIS") {
                navigateToTestResultAndAnalysisFragment()
            } else {
                resumeOrReviewTest(testOptionTag == "START_REVIEW")
            }
        }
    }

    private fun fetchData() {
        // Calls the network only when nothing is cached for this type; otherwise it re-posts the
        // type id so the observer rebuilds the list from the cache.
        if (viewModel.syllabusListMap[syllabusTypeId].isNullOrEmpty()) {
            viewModel.getSyllabusList(qBankId, syllabusTypeId)
        } else {
            viewModel.onSyllabusListFetchedResult.postValue(syllabusTypeId)
        }
    }

    private fun setUpRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(CustomDividerItemDecoration())
            // Locked rows show the subscription upgrade alert; other rows route to onTestClicked.
            adapter = LLMCourseMaterialTestsAdapter(
                syllabusTypeId = syllabusTypeId,
                items = viewModel.syllabusListMap[syllabusTypeId] ?: emptyList(),
                onPerformAction = ::onTestClicked,
                onLockedItemClicked = {
                    activity.showSubscriptionUpgradeAlert(resources.getString(R.string.content_string))
                }
            )
        }
    }

    private fun onTestClicked(parentId: Int, syllabus: Syllabus, testStatus: CourseMaterialTestStatus) {
        // Cleared on every tap so a record from an earlier tap cannot supply CAN_RESUME later;
        // only displayTestOptionsPopup sets it again.
        viewModel.testRecord.set(null)
        when (testStatus) {
            // Exam types and graded essays use the Themis popup and the others use the regular
            // popup; both report back through their result launchers.
            CourseMaterialTestStatus.START -> {
                if (CommonUtilsKotlin.isSyllabusTypeExams(syllabusTypeId)
                    || syllabusTypeId == QbankEnumsKotlin.SyllabusType.GRADED_ESSAY.syllabusTypeId) {
                    openThemisAssessmentPopUpActivity(parentId, syllabus)
                } else {
                    openAssessmentPopup(parentId, syllabus)
                }
            }
            // Fetches the record straight away with RESUME_TEST, so the observer resumes with
            // review mode off.
            CourseMaterialTestStatus.RESUME -> {
                getTestRecord(syllabus, testStatus, "RESUME_TEST")
            }
            else -> {
                if (LLMSyllabusViewModel.isSyllabusTypeEssay(syllabusTypeId)) {
                    getTestRecord(syllabus, testStatus, "START_REVIEW")
                } else {
                    displayTestOptionsPopup(syllabus, testStatus)
                }
            }
        }
    }

    private fun openAssessmentPopup(parentId: Int, syllabus: Syllabus) {
        // Returns silently when no valid context is available, launching nothing.
        val intent = Intent(activity.getValidContext() ?: return, AssessmentPopupActivity::class.java)
        intent.putExtra("LESSON", syllabus.name)
        intent.putExtras(getBundleForTestPopUp(parentId, syllabus))
        assessmentPopupLauncher.launch(intent)
    }

    private fun openThemisAssessmentPopUpActivity(parentId: Int, syllabus: Syllabus) {
        val intent = Intent(activity.getValidContext() ?: return, ThemisAssessmentPopupWindowActivity::class.java)
        intent.putExtra("TEST_NAME", syllabus.name)
        intent.putExtras(getBundleForTestPopUp(parentId, syllabus))
        themisAssessmentPopupLauncher.launch(intent)
    }

    /**
     * IS_ESTIMATED_TIME_AVAILABLE is parentId != 0; for example, parentId 0 gives false. MCQ
     * carries the distinct count, which may be null.
     */
    private fun getBundleForTestPopUp(parentId: Int, syllabus: Syllabus): Bundle {
        return bundleOf(
            "LESSON_ID" to syllabus.id,
            "SYLLABUS_ID" to syllabus.syllabusId,
            "TYPE" to syllabus.questionTargetTypeId,
            "CONTENT_TYPE_ID" to syllabus.contentTypeId,
            "MCQ" to LLMSyllabusViewModel.getDistinctCount(syllabus, syllabusTypeId),
            "SYLLABUS_TYPE_ID" to syllabusTypeId,
            "IS_ESTIMATED_TIME_AVAILABLE" to (parentId != 0)
        )
    }

    private fun displayTestOptionsPopup(syllabus: Syllabus, testStatus: CourseMaterialTestStatus) {
        // For example, REVIEW gives canResume false and isEnded true, while START gives canResume
        // true and isEnded false.
        val testRecord = TestRecordKotlin()
        testRecord.apply {
            testName = syllabus.name
            canResume = testStatus == CourseMaterialTestStatus.START
                    || testStatus == CourseMaterialTestStatus.RESUME
            isEnded = testStatus == CourseMaterialTestStatus.GRADE_AWAIT
                    || testStatus == CourseMaterialTestStatus.TEST_COMPLETED
                    || testStatus == CourseMaterialTestStatus.REVIEW
        }
        // Kept so that resumeOrReviewTest can later pass canResume as CAN_RESUME.
        viewModel.testRecord.set(testRecord)
        val args = bundleOf(
            "testRecord" to testRecord,
            "testStatus" to testStatus.name
        )
        // The callback reads the tapped view's tag. The option tags fetch the record and then
        // close the popup, while unknown tags leave it open.
        activity.showCustomPopupWindow(20, args) { itemView, dialog ->
            val testOptionTag = itemView.tag.toString()
            when (testOptionTag) {
                "CANCEL" -> dialog.dismiss()
                "RESUME_TEST",
                "START_REVIEW",
                "RESULTS_ANALYSIS" -> {
                    getTestRecord(syllabus, testStatus, testOptionTag)
                    dialog.dismiss()
                }
                else -> {}
            }
        }
    }

    private fun navigateToTestResultAndAnalysisFragment() {
        // Does nothing when there is no usable fragment manager.
        val fragmentManager = activity.getValidFragmentManager() ?: return
        qBankApplication?.apply {
            generatedTest = viewModel.generatedTest
            isNclexSimTestEnded = false
            reviewTestCriteria = null
        }

        RetainedFragment.getInstance(fragmentManager).popData()

        // An existing fragment with this tag is reused, and its arguments are replaced below.
        var fragment = fragmentManager.findFragmentByTag("TestResultAndAnalysisFragment")
        if (fragment == null) {
            fragment = TestResultAndAnalysisFragmentKotlin()
        }

        val bundle = Bundle()
        // TEST_ID and TEST_NAME are added only when the view model holds a generated test.
        viewModel.generatedTest?.let { generatedTest ->
            bundle.putInt("TEST_ID", generatedTest.testId)
            bundle.putString("TEST_NAME", generatedTest.testName)
        }
        bundle.putInt("SYLLABUS_TYPE_ID", syllabusTypeId)
        bundle.putBoolean("enableBackNavigation", true)

        fragment.arguments = bundle

        val ft = fragmentManager.beginTransaction()
        // commitAllowingStateLoss lets the replace run even after state has been saved, but it can
        // then be lost on restore.
        ft.setDefaultAnimations().addToBackStack(null)
            .replace(R.id.container_body, fragment, "TestResultAndAnalysisFragment")
            .commitAllowingStateLoss()
    }

    /**
     * Launchers are registered as fields because registerForActivityResult must be called before
     * the fragment is started. Each launcher passes its own code.
     */
    private val assessmentPopupLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        handleActivityResult(47, it)
    }
    private val themisAssessmentPopupLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        handleActivityResult(THEMIS_ASSESSMENT_POP_UP, it)
    }

    /**
     * Only an OK result whose data has LAUNCH_TEST set to true starts the test; cancelled results
     * and results without data are ignored.
     */
    private fun handleActivityResult(requestCode: Int, activityResult: ActivityResult) {
        if(activityResult.resultCode != Activity.RESULT_OK) return
        val data = (activityResult.data ?: return)
        if(requestCode == 47 || requestCode == THEMIS_ASSESSMENT_POP_UP) {
            if(data.getBooleanExtra("LAUNCH_TEST", false)) {
                startTest()
            }
        }
    }

    /**
     * With no distinct count this only shows a toast. Otherwise the result returns through
     * onTestRecordFetchedResult carrying testOptionTag, and the boolean is true for GRADE_AWAIT or
     * TEST_COMPLETED.
     */
    private fun getTestRecord(
        syllabus: Syllabus, testStatus: CourseMaterialTestStatus, testOptionTag: String
    ) {
        val distinctCount = LLMSyllabusViewModel.getDistinctCount(syllabus, syllabusTypeId)
        if(distinctCount != null) {
            viewModel.getTest(
                distinctCount.testRecordId, topLevelProduct, isTablet,
                testStatus == CourseMaterialTestStatus.GRADE_AWAIT
                        || testStatus == CourseMaterialTestStatus.TEST_COMPLETED, qBankId, testOptionTag
            )
        } else {
            activity?.shortToast("Test record data is invalid")
        }
    }

    /**
     * Finishes the host activity after launching, so returning from the test does not come back
     * here.
     */
    private fun startTest() {
        val context = activity.getValidContext() ?: return
        val launchTestIntent = Intent(context, LaunchTestActivity::class.java)
        launchTestIntent.putExtra("SYLLABUS_TYPE_ID", syllabusTypeId)
        startActivity(launchTestIntent)
        context.finish()
    }

    private fun resumeOrReviewTest(isReviewTestMode: Boolean) {
        // The observer may fire after this fragment is detached, and this guard skips it then.
        if(isAdded.not()) return
        val context = activity.getValidContext() ?: return
        // With no generated test this shows error code 4 and stops.
        val generatedTest = (viewModel.generatedTest ?: run {
            context.showAlertDialogWithErrorCode(4)
            return
        })
        // A nonzero errCode shows the server's errText under a title that depends on the mode, and
        // nothing is launched.
        if(generatedTest.errCode != 0) {
            val title = when {
                isReviewTestMode -> "Error in retrieving test"
                else -> "Error in resuming test"
            }
            context.showAlertDialogWithErrorCode(generatedTest.errCode, title, generatedTest.errText)
            return
        }
        // Clears generateExam and reviewTestCriteria so values from an earlier test are not left
        // on the application object.
        qBankApplication?.apply {
            this.generatedTest = viewModel.generatedTest
            generateExam = null
            reviewTestCriteria = null
        }
        val launchTestIntent = Intent(context, LaunchTestActivity::class.java)
        launchTestIntent.putExtra("SYLLABUS_TYPE_ID", syllabusTypeId)
        // Only present after the options popup; for RESUME taps or direct essay review the record
        // was cleared on tap, so CAN_RESUME is omitted.
        viewModel.testRecord.get()?.let {
            launchTestIntent.putExtra("CAN_RESUME", it.canResume)
        }
        if(isReviewTestMode) addReviewModeValues(launchTestIntent)
        startActivity(launchTestIntent)
        context.finish()
    }

    private fun addReviewModeValues(intent: Intent) {
        intent.apply {
            putExtra("IS_REVIEW_MODE", true)
            putExtra("IS_SEARCH_MODE", false)
            putExtra("IS_START_REVIEW", true)
        }
    }

    /**
     * Does nothing unless the host activity is a ParentActivity.
     */
    override fun goBack() {
        (activity as? ParentActivity)?.backOrClose()
    }

    companion object {
        const val TAG = "LLMCourseMaterialTestsFragment"
        /**
         * Kept distinct from 47, the code of the regular popup launcher, so handleActivityResult
         * can tell the two launchers apart.
         */
        const val THEMIS_ASSESSMENT_POP_UP = 1
    }
}
