/*
 * Shows the test's name, its score and each question's outcome. The result comes from the
 * activity-shared view model, the same one the analysis tab uses. The name the view model already
 * holds is shown at once and is replaced by the fetched test's name when it has one. Observers are
 * set before the fetch, and the progress row shows only while no result is cached.
 */
package com.garritec.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.garritec.R
import com.garritec.bean.GeneratedTest
import com.garritec.customcontrol.customviews.CustomTextView
import com.garritec.databinding.TestResultFragmentBinding
import com.garritec.extensions.getFormId
import com.garritec.extensions.getQBankId
import com.garritec.extensions.qBankApplicationContext
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.extensions.visibleOrGone
import com.garritec.util.QbankEnumsKotlin.QuestionMode
import com.garritec.viewmodel.TestResultAndAnalysisViewModelKotlin
import kotlin.math.roundToInt

/**
 * The "Test Results" tab: the test's name, its score and each question's outcome, from the test
 * the shared view model fetches.
 */
class TestResultFragmentKotlin : Fragment() {

    private lateinit var binding: TestResultFragmentBinding

    /**
     * Lazy, because requireActivity works only once the fragment is attached; first use is in
     * onViewCreated.
     */
    private val viewModel: TestResultAndAnalysisViewModelKotlin by lazy {
        ViewModelProviders.of(requireActivity()).get(TestResultAndAnalysisViewModelKotlin::class.java)
    }

    /** The exam-sim testlet shown; the parent carries it over to the analysis tab. */
    var examSimTestletsSelectedTabPosition: Int = 0
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TestResultFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The testlet tab comes from the arguments and is 0 when none was given.
        examSimTestletsSelectedTabPosition = arguments?.getInt("EXAM_SIM_TESTLET_SELECTED_TAB") ?: 0
        binding.testNameTextView.text = viewModel.testName

        viewModel.testResult.observe(viewLifecycleOwner) { test ->
            binding.progress.visibleOrGone(false)
            test?.let { showTestResult(it) }
        }
        viewModel.exception.observe(viewLifecycleOwner) {
            binding.progress.visibleOrGone(false)
            context.showExceptionAlertDialog(it)
        }

        val activity = requireActivity()
        activity.qBankApplicationContext()?.retrofitApiService?.let { viewModel.initializeApiService(it) }
        if (viewModel.testResult.value == null) binding.progress.visibleOrGone(true)
        // A form id the view model already holds wins, and only a value of 0 or less falls back to
        // the activity's.
        viewModel.getTestResult(
            activity.getQBankId(),
            viewModel.formId.takeIf { it > 0 } ?: activity.getFormId()
        )
    }

    private fun showTestResult(test: GeneratedTest) {
        binding.testNameTextView.text = test.testName ?: viewModel.testName
        // The percentage is rounded to a whole number: 72.6 shows as 73.
        binding.testScoreTextView.text = getString(R.string.test_score, test.testPercent.roundToInt().toString())
        // Rows are rebuilt on each result, so a repeated result never duplicates them.
        binding.questionsList.removeAllViews()
        test.questionList?.forEachIndexed { index, question ->
            val outcome = when {
                // Omitted is checked first, so a question marked both omitted and incorrect shows
                // as omitted.
                question.omitted == 1 -> QuestionMode.OMITTED
                question.incorrect == 1 -> QuestionMode.INCORRECT
                else -> QuestionMode.CORRECT
            }
            binding.questionsList.addView(CustomTextView(requireContext()).apply {
                // Questions are numbered from 1 in list order.
                text = getString(R.string.question_result_row, index + 1, outcome.questionModeDesc)
            })
        }
    }

    /** The test ids of the exam sim, as the parent handed them in. */
    fun getExamSimTestId(): IntArray? = arguments?.getIntArray("EXAM_SIM_TEST_IDS")
}
