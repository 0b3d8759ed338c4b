/*
 * Lists the user's tests and acts on a tapped test. onViewCreated fills the view model (API
 * service, QBank id, form and assessment name, with isSim true for any FORM_ID above 0), links the
 * binding to its flags, registers observers and then asks for the records. The records event fills
 * allTestRecordList, and a tap stores the record in viewModel.testRecord before the options popup
 * opens. Resume, review and results call viewModel.getTest with the option's tag. When the test
 * comes back, that tag chooses between the results fragment and LaunchTestActivity, and both read
 * viewModel.testRecord and hand generatedTest over through the application object.
 */
package com.garritec.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.garritec.R
import com.garritec.bean.TestRecordKotlin
import com.garritec.config.QbankApplication
import com.garritec.databinding.FragmentMockExamTestletsBinding
import com.garritec.extensions.getQBankId
import com.garritec.extensions.getTopLevelProduct
import com.garritec.extensions.getValidContext
import com.garritec.extensions.getValidFragmentManager
import com.garritec.extensions.isTablet
import com.garritec.extensions.qBankApplicationContext
import com.garritec.extensions.setDefaultAnimations
import com.garritec.extensions.showCustomPopupWindow
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.recycleradapters.CPATestletsItemRecyclerAdapter
import com.garritec.ui.activity.LaunchTestActivity
import com.garritec.ui.activity.ParentActivity
import com.garritec.ui.customdialogs.CustomPopupWindowFragment
import com.garritec.util.QbankEnumsKotlin.TestMode
import com.garritec.viewmodel.PreviousTestViewModelKotlin

/**
 * The user's tests of the course (or of an assessment form, FORM_ID), through
 * PreviousTestViewModelKotlin as the mock exam's testlets use it; a tap on a test offers its
 * options (results, resume, review, rename, change the test mode).
 */
class PreviousTestFragmentKotlin : Fragment() {

    private lateinit var binding: FragmentMockExamTestletsBinding
    private var qBankApplication: QbankApplication? = null

    /**
     * Scoped to this fragment, so the records and the selected test record live as long as the
     * fragment does.
     */
    private val viewModel: PreviousTestViewModelKotlin by lazy {
        ViewModelProviders.of(this).get(PreviousTestViewModelKotlin::class.java)
    }

    companion object {
        const val TAG = "Previous Tests"
    }

    /**
     * True when the assessment screen opened it (argument IS_FROM_ASSESSMENT_SCREEN).
     */
    fun isFromAssessmentScreen(): Boolean = arguments?.getBoolean("IS_FROM_ASSESSMENT_SCREEN") ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // May stay null; every later use goes through a safe call, so the API service, and the
        // hand-over of generatedTest, are then skipped.
        qBankApplication = activity?.qBankApplicationContext()
        (activity as? ParentActivity)?.setCurrentFragment(TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMockExamTestletsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before getTestRecordsResult, which is called at the end of this method.
        qBankApplication?.retrofitApiService?.let { viewModel.initializeApiService(it) }
        viewModel.qbankId = requireActivity().getQBankId()
        // A missing FORM_ID reads as 0, so isSim is false. With FORM_ID 7 it is true, and the
        // options popup receives it as "isSim".
        viewModel.formId = arguments?.getInt("FORM_ID") ?: 0
        viewModel.assessmentName = arguments?.getString("ASSESSMENT_NAME")
        viewModel.isSim = viewModel.formId > 0

        // The binding shares the view model's observable fields, so setting them to true below
        // updates the layout directly.
        binding.isLoading = viewModel.isLoading
        binding.isDisplayCPAMockExamUI = viewModel.isDisplayCPAMockExamUI
        binding.isDisplayTestletList = viewModel.isDisplayTestletList
        viewModel.isDisplayCPAMockExamUI.set(true)
        viewModel.isDisplayTestletList.set(true)
        binding.testsRecyclerView.layoutManager = LinearLayoutManager(context)

        // Observers are registered before the request starts, so its result and error events have
        // a listener.
        setObservers()
        viewModel.getTestRecordsResult()
    }

    private fun setObservers() {
        viewModel.getRecordsSuccessfulEvent.observe(viewLifecycleOwner) {
            val product = requireActivity().getTopLevelProduct()
            // Cleared first so that a repeated event does not add the same records twice.
            viewModel.allTestRecordList.clear()
            viewModel.allTestRecordMap.run {
                // The first match wins. A non-zero selectedSectionId keeps only that section's
                // records, otherwise shown test types keep only the chosen type, otherwise every
                // group is appended in the map's order. For example, selectedSectionId 3 shows
                // only the list under key 3, and a missing key leaves the list empty.
                when {
                    viewModel.selectedSectionId != 0 -> get(viewModel.selectedSectionId)?.also { viewModel.allTestRecordList.addAll(it) }
                    viewModel.isDisplayTestTypes(product, qBankApplication?.subscription) ->
                        get(viewModel.testTypes.testTypeId)?.also { viewModel.allTestRecordList.addAll(it) }
                    else -> values.forEach { viewModel.allTestRecordList.addAll(it) }
                }
            }
            viewModel.updateShowSystemsFlagByTestRecords()
            // The adapter receives the shared list and calls showTestOptions with the tapped
            // record.
            binding.testsRecyclerView.adapter = CPATestletsItemRecyclerAdapter(viewModel.allTestRecordList, ::showTestOptions)
        }

        viewModel.exception.observe(viewLifecycleOwner) { event ->
            activity.getValidContext()?.showExceptionAlertDialog(event)
        }

        // "RESULTS_ANALYSIS" opens the results screen, "START_REVIEW" the test in review mode and
        // "RESUME_TEST" the test where it was left.
        viewModel.onTestRecordFetchedResult.observe(viewLifecycleOwner) { testOptionTag ->
            if (testOptionTag == "RESULTS_ANALYSIS") {
                navigateToTestResultAndAnalysisFragment()
            } else {
                // Every tag other than RESULTS_ANALYSIS launches the test, in review mode only for
                // START_REVIEW.
                launchTest(testOptionTag == "START_REVIEW")
            }
        }
    }

    private fun showTestOptions(testRecord: TestRecordKotlin) {
        // Stored here because the results screen and the launched test read the record (index,
        // name, canResume) later.
        viewModel.testRecord.set(testRecord)
        activity.showCustomPopupWindow(
            CustomPopupWindowFragment.TEST_OPTIONS,
            bundleOf("isSim" to viewModel.isSim, "testRecord" to testRecord)
        ) { itemView, dialog ->
            when (val testOptionTag = itemView.tag?.toString()) {
                "RESUME_TEST", "START_REVIEW", "RESULTS_ANALYSIS" -> {
                    dialog.dismiss()
                    // The fourth argument is true for review and results and false only for
                    // resume. The tag is passed along and returns through
                    // onTestRecordFetchedResult to pick the screen.
                    viewModel.getTest(
                        testRecord.testIndex, requireActivity().getTopLevelProduct(), requireContext().isTablet(),
                        testOptionTag != "RESUME_TEST", testOptionTag
                    )
                }
                "EDIT_TEST_NAME" -> {
                    // dismissNow removes this popup at once, before the next popup is shown.
                    dialog.dismissNow()
                    showEditTestName(testRecord)
                }
                "EDIT_TEST_MODE" -> {
                    dialog.dismissNow()
                    showEditTestMode(testRecord)
                }
                "CANCEL" -> dialog.dismiss()
            }
        }
    }

    private fun showEditTestName(testRecord: TestRecordKotlin) {
        activity.showCustomPopupWindow(
            CustomPopupWindowFragment.UPDATE_TEST_NAME, bundleOf("TEST_NAME" to testRecord.testName)
        ) { itemView, dialog ->
            if (itemView.id == R.id.okButton) {
                val testName = dialog.view?.findViewById<EditText>(R.id.editTestNameET)?.text.toString().trim()
                // A name that is blank after trimming is not sent; the popup closes either way.
                if (testName.isNotEmpty()) viewModel.updateTestName(testRecord.testIndex, testName)
            }
            dialog.dismiss()
        }
    }

    private fun showEditTestMode(testRecord: TestRecordKotlin) {
        activity.showCustomPopupWindow(
            CustomPopupWindowFragment.EDIT_TEST_MODE, bundleOf("testModeId" to testRecord.testModeId)
        ) { itemView, dialog ->
            when (itemView.id) {
                R.id.confirmBtn -> {
                    val isTutor = dialog.view?.findViewById<CompoundButton>(R.id.tutorSwitchButton)?.isChecked == true
                    val isTimed = dialog.view?.findViewById<CompoundButton>(R.id.timedSwitchButton)?.isChecked == true
                    // Two switches map to four modes: both on gives TIMEDTUTOR, only tutor gives
                    // TUTOR, only timed gives TIMED, and neither gives UNTIMED.
                    val testMode = when {
                        isTutor && isTimed -> TestMode.TIMEDTUTOR
                        isTutor -> TestMode.TUTOR
                        isTimed -> TestMode.TIMED
                        else -> TestMode.UNTIMED
                    }
                    // Takes the mode id first and the test index second, the opposite of
                    // updateTestName.
                    viewModel.updateTestMode(testMode.testModeId, testRecord.testIndex)
                    dialog.dismiss()
                }
                R.id.cancelButton -> dialog.dismiss()
            }
        }
    }

    private fun navigateToTestResultAndAnalysisFragment() {
        // Without a fragment manager the navigation is skipped, and the application object is left
        // untouched.
        val fragmentManager = activity.getValidFragmentManager() ?: return
        qBankApplication?.apply {
            // The results screen gets the fetched test through the application object, not through
            // its arguments.
            generatedTest = viewModel.generatedTest
            isNclexSimTestEnded = false
            reviewTestCriteria = null
        }
        // Called only to clear any data held from an earlier screen; the returned bundle is not
        // used.
        RetainedFragment.getInstance(fragmentManager).popData()
        val testRecord = viewModel.testRecord.get()
        val fragment = TestResultAndAnalysisFragmentKotlin()
        fragment.arguments = bundleOf(
            "TEST_ID" to testRecord?.testIndex,
            "TEST_NAME" to testRecord?.testName
        ).apply {
            // The assessment context is passed on only when this screen was opened from an
            // assessment, so the results screen can show the same form.
            if (isFromAssessmentScreen()) {
                putBoolean("IS_FROM_ASSESSMENT_SCREEN", true)
                putInt("FORM_ID", viewModel.formId)
                putString("ASSESSMENT_NAME", viewModel.assessmentName)
            }
        }
        // Added to the back stack so that Back returns to this list. commitAllowingStateLoss lets
        // the change go through even after the activity has saved its state.
        fragmentManager.beginTransaction().setDefaultAnimations().addToBackStack(null)
            .replace(R.id.container_body, fragment, "TestResultAndAnalysisFragment")
            .commitAllowingStateLoss()
    }

    private fun launchTest(isReviewMode: Boolean) {
        val context = activity.getValidContext() ?: return
        qBankApplication?.apply {
            generatedTest = viewModel.generatedTest
            generateExam = null
            reviewTestCriteria = null
        }
        val intent = Intent(context, LaunchTestActivity::class.java)
            .putExtra("IS_REVIEW_MODE", isReviewMode)
            .putExtra("IS_SEARCH_MODE", false)
            .putExtra("CAN_RESUME", viewModel.testRecord.get()?.canResume == true)
        // IS_START_REVIEW is added only in review mode; IS_REVIEW_MODE carries the flag in both
        // cases.
        if (isReviewMode) intent.putExtra("IS_START_REVIEW", true)
        startActivity(intent)
    }
}
