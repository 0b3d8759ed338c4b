/*
 * Shows the mock exam screen for one form: either a description table with the remaining time and
 * a start or resume button, or, once every testlet has ended, a list of testlets that open their
 * results. The view model is obtained through the host activity and holds the test records, form
 * id and the observable flags bound into the layout. On view creation it builds the views from
 * records already loaded, or requests them and builds them when the records-success event arrives.
 * Starting a new exam first passes an accommodation-time step: a dialog result on phones, a
 * separate fragment on tablets. The exam-success event then stores the exam on the application
 * object, launches the test activity and finishes the host.
 */
package com.garritec.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.bean.TestRecordKotlin
import com.garritec.config.QbankApplication
import com.garritec.databinding.FragmentMockExamTestletsBinding
import com.garritec.databinding.TestletMockExamDescriptionItemLayoutBinding
import com.garritec.extensions.getQBankId
import com.garritec.extensions.getTopLevelProduct
import com.garritec.extensions.hideAllToolbarOptions
import com.garritec.extensions.qBankApplicationContext
import com.garritec.extensions.isTablet
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.extensions.getValidContext
import com.garritec.extensions.getValidFragmentManager
import com.garritec.extensions.isCustomDialogAlreadyShowing
import com.garritec.extensions.gone
import com.garritec.extensions.visible
import com.garritec.extensions.getViewModelByClassKey
import com.garritec.recycleradapters.CPATestletsItemRecyclerAdapter
import com.garritec.ui.activity.LaunchTestActivity
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.ui.customdialogs.CustomDialogFragment
import com.garritec.util.QbankEnums
import com.garritec.viewmodel.PreviousTestViewModelKotlin

class MockExamTestletsFragment : Fragment() {

    /**
     * Resolved on first access through requireActivity(), so it must not be read before the
     * fragment is attached.
     */
    private val qBankApplication: QbankApplication? by lazy {
        requireActivity().qBankApplicationContext()
    }

    private val topLevelProduct: QbankEnums.TopLevelProduct by lazy {
        requireActivity().getTopLevelProduct()
    }
    private val isTablet: Boolean by lazy { requireActivity().isTablet() }
    private lateinit var binding: FragmentMockExamTestletsBinding
    private lateinit var previousTestViewModel: PreviousTestViewModelKotlin

    /**
     * Safe cast, so this stays null when the fragment is hosted by any other activity.
     */
    private var subscriptionActivity: SubscriptionActivity? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        subscriptionActivity = activity as? SubscriptionActivity
        binding = FragmentMockExamTestletsBinding.inflate(inflater, container, false)
        activity?.hideAllToolbarOptions()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        previousTestViewModel =
            PreviousTestViewModelKotlin::class.getViewModelByClassKey(requireActivity())

        // The API service is injected only when both the application object and its service are
        // non-null.
        qBankApplication?.retrofitApiService?.let { previousTestViewModel.initializeApiService(it) }

        // Runs before the records request below, so formId and isSim are already set when the view
        // model loads or filters records.
        arguments?.let { processBundleIfExists(it) }
        previousTestViewModel.qbankId = requireActivity().getQBankId()

        binding.isLoading = previousTestViewModel.isLoading
        binding.isDisplayCPAMockExamUI = previousTestViewModel.isDisplayCPAMockExamUI
        binding.isDisplayTestletList = previousTestViewModel.isDisplayTestletList

        // A non-empty map means records were loaded earlier, so the views are built from the
        // current list without a refetch; otherwise the build waits for getRecordsSuccessfulEvent.
        if (previousTestViewModel.allTestRecordMap.isNotEmpty()) setupViews()
        else previousTestViewModel.getTestRecordsResult()

        setObservers()
    }

    private fun processBundleIfExists(bundle: Bundle) {
        // Each key is checked first, so a missing argument keeps whatever value the view model
        // already holds.
        if (bundle.containsKey("FORM_ID")) {
            previousTestViewModel.formId = bundle.getInt("FORM_ID")
        }

        if (bundle.containsKey("ASSESSMENT_NAME")) {
            previousTestViewModel.assessmentName =
                bundle.getString("ASSESSMENT_NAME")
        }

        // A positive form id marks a simulated exam
        previousTestViewModel.isSim = previousTestViewModel.formId > 0
    }

    private fun setObservers() {
        previousTestViewModel.getRecordsSuccessfulEvent.observe(viewLifecycleOwner) {

            val product = topLevelProduct
            val subscription = qBankApplication?.subscription

            previousTestViewModel.showSystems = false

            // Cleared on every event so repeated deliveries don't duplicate entries; with an empty
            // map the list stays empty and the systems flag is not recomputed.
            previousTestViewModel.allTestRecordList.clear()
            previousTestViewModel.allTestRecordMap.takeIf { it.isNotEmpty() }?.run {
                when {
                    // A non-zero section id takes priority over the test-type filter; if the map
                    // has no entry for that id, the list stays empty.
                    previousTestViewModel.selectedSectionId != 0 -> {
                        val list = get(previousTestViewModel.selectedSectionId)
                        list?.also { previousTestViewModel.allTestRecordList.addAll(it) }
                    }

                    // Only the records under the current test type id are used, and a null or
                    // empty entry adds nothing.
                    previousTestViewModel.isDisplayTestTypes(product, subscription) -> {
                        get(
                            previousTestViewModel.testTypes.testTypeId
                        ).takeIf { !it.isNullOrEmpty() }?.also {
                            previousTestViewModel.allTestRecordList.addAll(it)
                        }
                    }

                    else -> {
                        // No filter applies, so every list in the map is merged in the map's
                        // iteration order.
                        values.forEach {
                            previousTestViewModel.allTestRecordList.addAll(it)
                        }
                    }
                }
                previousTestViewModel.updateShowSystemsFlagByTestRecords()
            }

            // An existing selection is kept; otherwise the first record becomes the default, which
            // is null when the list is empty.
            if (previousTestViewModel.testRecord.get() == null)
                previousTestViewModel.testRecord.set(previousTestViewModel.allTestRecordList.firstOrNull())

            setupViews()
        }

        previousTestViewModel.exception.observe(viewLifecycleOwner) { event ->
            activity.getValidContext()
                ?.also { context -> context.showExceptionAlertDialog(event) }
        }

        previousTestViewModel.getExamSuccessfulEvent.observe(viewLifecycleOwner) {
            onGetExamSuccess()
        }

    }

    /**
     * Stores the fetched exam on the application object and clears the generated-test and criteria
     * fields before launching.
     */
    private fun onGetExamSuccess() {
        qBankApplication?.also { qBankApplication ->
            qBankApplication.generatedTest = null
            qBankApplication.generateExam = previousTestViewModel.generatedExam
            qBankApplication.createTestCriteria = null
        }

        activity.getValidContext()?.also { context ->
            Intent(context, LaunchTestActivity::class.java).apply {
                putExtra("isSim", previousTestViewModel.isSim)
                putExtra("IS_REVIEW_MODE", false)
                putExtra("IS_SEARCH_MODE", false)
                putExtra("IS_FROM_ASSESSMENT_SCREEN", true)
                putExtra("FORM_ID", previousTestViewModel.formId)
                putExtra("IS_CPA_MOCK_EXAMS", true)
                putExtra("ASSESSMENT_NAME", previousTestViewModel.assessmentName)
            }.run {
                startActivity(this)
                // The host activity is finished after the launch, so it is not left behind the
                // test screen.
                context.finish()
            }
        }

    }

    private fun setupViews() {
        // Once all testlets have ended, only the list is shown; tapping a row opens that testlet's
        // results and the start button is hidden.
        if (previousTestViewModel.isAllTestletsEnded) {
            previousTestViewModel.isDisplayTestletList.set(true)
            with(binding) {
                with(testsRecyclerView) {
                    adapter = CPATestletsItemRecyclerAdapter(
                        previousTestViewModel.allTestRecordList,
                        this@MockExamTestletsFragment::navigateToTestResultsAndAnalysis
                    )
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                }
                startTestButton.gone()
            }
        } else {
            binding.startTestButton.visible()
            previousTestViewModel.isDisplayTestletList.set(false)
            binding.descriptionTextView.text = HtmlCompat.fromHtml(
                getString(R.string.mock_exam_guidelines_html), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            // Only the label changes here; the click handler below also checks isResumeTest.
            if (previousTestViewModel.isResumeTest) binding.startTestButton.setText(R.string.resume_test)
            // Each row is a title plus two values. An Int second value is written as plain text,
            // and any other second value leaves that cell as the layout inflates it. A String
            // third value is written in green, true shows a check icon from the solid icon font,
            // and false leaves the cell unchanged.
            val data = listOf(
                Triple("Number of tests available", 1, "Unlimited"),
                Triple("Contains unique questions", true, false),
                Triple("Predictive score showing chance of passing", true, false),
                Triple("Mirrors format and content proportions", true, false),
                Triple("Simulates exam timing", true, true)
            )
            // Cleared first because setupViews can run more than once, and rows would otherwise
            // pile up.
            binding.tableLayout.removeAllViews()

            for (item in data) {
                val tableRowBinding =
                    TestletMockExamDescriptionItemLayoutBinding.inflate(layoutInflater)

                tableRowBinding.titleTextView.text = item.first
                if (item.second is Int) {
                    tableRowBinding.mockExamCheckTextView.setCustomTypeface(resources.getString(R.string.roboto_regular))
                    tableRowBinding.mockExamCheckTextView.setTextColor(
                        resources.getColor(
                            R.color.black_1A334D,
                            null
                        )
                    )
                    tableRowBinding.mockExamCheckTextView.text = item.second.toString()
                }
                if (item.third is String) {
                    tableRowBinding.examSimTextView.setCustomTypeface(resources.getString(R.string.roboto_regular))
                    tableRowBinding.examSimTextView.setTextColor(
                        resources.getColor(
                            R.color.green_43A047,
                            null
                        )
                    )
                    tableRowBinding.examSimTextView.text = item.third.toString()
                } else if (item.third is Boolean && item.third == true) {
                    tableRowBinding.examSimTextView.text = getString(R.string.fa_check_circle)
                    tableRowBinding.examSimTextView.setTextColor(
                        resources.getColor(
                            R.color.green_43A047,
                            null
                        )
                    )
                    tableRowBinding.examSimTextView.setCustomTypeface(resources.getString(R.string.fa_solid))
                }
                binding.tableLayout.addView(tableRowBinding.root)
            }

            // The value is treated as seconds: 5400 gives 1 hour and 30 minutes, shown as "1 hrs,
            // 30 mins"; 1500 gives 0 hours, shown as "25 mins". Leftover seconds are dropped.
            val remainingTimeForCPAMockExams = previousTestViewModel.remainingTimeForCPAMockExams()
            val hs = remainingTimeForCPAMockExams / 3600
            val mins = remainingTimeForCPAMockExams % 3600 / 60

            binding.timeRemainingValueTextView.text = if (hs == 0)
                String.format("%02d mins", mins)
            else
                String.format("%d hrs, %02d mins", hs, mins)

            // A resumed test starts at once. A new one first picks accommodation time: tablets
            // open a fragment, and phones show a dialog whose answer returns through
            // onActivityResult.
            binding.startTestButton.setOnClickListener {
                if (previousTestViewModel.isResumeTest) startTest()
                else if (isTablet) navigateToTimeAccommodationScreen()
                else displayAccommodationTimePopUp()
            }
        }


        // Set in both branches, so the mock exam layout is shown whichever content was built.
        previousTestViewModel.isDisplayCPAMockExamUI.set(true)

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result continues; a cancelled dialog leaves the screen as it is.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            CREATE_CAT_TEST -> {
                // Falls back to the STANDARD allotted-time id when the intent or its extra is
                // missing.
                previousTestViewModel.cpaMockExamAllottedTimeTypeId = data?.getIntExtra(
                    "SELECTED_TIME",
                    QbankEnums.TestAllotedTimeType.STANDARD.allotedTimeTypeId
                )
                    ?: QbankEnums.TestAllotedTimeType.STANDARD.allotedTimeTypeId

                startTest()
            }
        }
    }

    private fun displayAccommodationTimePopUp() {
        // Returns early so repeated taps cannot stack a second dialog.
        if (getValidFragmentManager().isCustomDialogAlreadyShowing())
            return

        val customDialogFragment = CustomDialogFragment()
        // The target fragment and CREATE_CAT_TEST request code route the dialog's result back to
        // onActivityResult here.
        customDialogFragment.setTargetFragment(this, CREATE_CAT_TEST)
        customDialogFragment.setDialogKey(5)
        customDialogFragment.setNegativeButtonText("NO")
        customDialogFragment.setPositiveButtonText("YES")
        // "NO" only dismisses the dialog, so no result is sent back and no test starts.
        customDialogFragment.setNegativeButtonClick { dialog, _ -> dialog.dismiss() }
        val arg = Bundle()
        arg.putBoolean("isCPAMockExam", true)
        customDialogFragment.arguments = arg
        customDialogFragment.show(activity)
    }

    private fun startTest() {
        // Uses index 0 when no test record is selected; the exam-success observer handles the
        // response.
        previousTestViewModel.getCPAMockExam(
            previousTestViewModel.testRecord.get()?.testIndex ?: 0,
            previousTestViewModel.cpaMockExamAllottedTimeTypeId,
            topLevelProduct, isTablet, false
        )
    }

    private fun navigateToTimeAccommodationScreen() {
        // Reuses a fragment already registered under the tag, else creates one; the back stack
        // entry lets back return to this screen.
        val fragmentManager = activity.getValidContext().getValidFragmentManager() ?: return
        val fragmentToNavigate =
            fragmentManager.findFragmentByTag("CPAMockExamsTimeAccommodationFragment")
                ?: CPAMockExamsTimeAccommodationFragment()
        fragmentManager.beginTransaction()
            .replace(
                R.id.container_body, fragmentToNavigate, "CPAMockExamsTimeAccommodationFragment"
            )
            .addToBackStack(fragmentToNavigate.tag)
            .commit()
    }

    /**
     * Passed to the list adapter as the row click callback; it selects the record before loading
     * its review.
     */
    internal fun navigateToTestResultsAndAnalysis(testRecord: TestRecordKotlin) {
        previousTestViewModel.testRecord.set(testRecord)
        loadReviewTest()
    }

    /**
     * Unlike the accommodation screen, this replace adds no back stack entry and tolerates being
     * committed after state is saved.
     */
    private fun loadReviewTest() {
        val context = activity.getValidContext()
        val fragmentManager = context.getValidFragmentManager() ?: return
        qBankApplication?.also {
            it.generatedTest = previousTestViewModel.generatedTest
            it.isNclexSimTestEnded = false
            it.reviewTestCriteria = null
        }

        // A fragment found under the tag is reused, and its arguments are overwritten below.
        val fragmentToNavigate =
            fragmentManager.findFragmentByTag("TestResultAndAnalysisFragment")
                ?: TestResultAndAnalysisFragmentKotlin()

        // When no test record is selected, the arguments are set to null.
        fragmentToNavigate.arguments = previousTestViewModel.testRecord.get()
            ?.run {
                bundleOf(
                    "IS_FROM_ASSESSMENT_SCREEN" to true,
                    "IS_CPA_MOCK_EXAMS" to true,
                    "TEST_NAME" to testName,
                    "TEST_ID" to testIndex,
                    "FORM_ID" to previousTestViewModel.formId,
                    "ASSESSMENT_NAME" to previousTestViewModel.assessmentName
                )
            }

        fragmentManager.beginTransaction()
            .replace(
                R.id.container_body,
                fragmentToNavigate,
                "TestResultAndAnalysisFragment"
            )
            .commitAllowingStateLoss()

    }

    companion object {
        const val TAG = "MockExamTestletsFragment"
        /**
         * Request code set on the time dialog and matched in onActivityResult.
         */
        private const val CREATE_CAT_TEST = 2
    }
}
