/*
 * Counts the test's questions as correct, incorrect and omitted, and shows the time spent on the
 * test. The view model is shared with the results tab through the activity. The fragment observes
 * its result and error before asking for the test, so a cached result shows at once. A fresh fetch
 * shows the progress row until either one arrives.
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
import com.garritec.databinding.FragmentTestAnalysisBinding
import com.garritec.extensions.getFormId
import com.garritec.extensions.getQBankId
import com.garritec.extensions.qBankApplicationContext
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.extensions.visibleOrGone
import com.garritec.viewmodel.TestResultAndAnalysisViewModelKotlin

/**
 * The "Test Analysis" tab: how many of the test's questions were correct, incorrect and omitted,
 * and the time spent, from the test the shared view model fetches.
 */
class TestAnalysisFragmentKotlin : Fragment() {

    private lateinit var binding: FragmentTestAnalysisBinding

    /**
     * Lazy, because requireActivity works only once the fragment is attached; first use is in
     * onViewCreated.
     */
    private val viewModel: TestResultAndAnalysisViewModelKotlin by lazy {
        ViewModelProviders.of(requireActivity()).get(TestResultAndAnalysisViewModelKotlin::class.java)
    }

    /** The exam-sim testlet shown; the parent carries it back to the results tab. */
    var examSimTestletsSelectedTabPosition: Int = 0
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTestAnalysisBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The testlet tab comes from the arguments and is 0 when none was given.
        examSimTestletsSelectedTabPosition = arguments?.getInt("EXAM_SIM_TESTLET_SELECTED_TAB") ?: 0

        viewModel.testResult.observe(viewLifecycleOwner) { test ->
            binding.progress.visibleOrGone(false)
            test?.let { showTestAnalysis(it) }
        }
        viewModel.exception.observe(viewLifecycleOwner) {
            binding.progress.visibleOrGone(false)
            context.showExceptionAlertDialog(it)
        }

        val activity = requireActivity()
        activity.qBankApplicationContext()?.retrofitApiService?.let { viewModel.initializeApiService(it) }
        // The progress row shows only when no result is cached yet.
        if (viewModel.testResult.value == null) binding.progress.visibleOrGone(true)
        // A form id the view model already holds wins, and only a value of 0 or less falls back to
        // the activity's.
        viewModel.getTestResult(
            activity.getQBankId(),
            viewModel.formId.takeIf { it > 0 } ?: activity.getFormId()
        )
    }

    private fun showTestAnalysis(test: GeneratedTest) {
        val questions = test.questionList.orEmpty()
        val omitted = questions.count { it.omitted == 1 }
        // An omitted question never counts as incorrect, and correct is whatever remains: 40
        // questions with 5 omitted and 8 incorrect give 27 correct.
        val incorrect = questions.count { it.omitted != 1 && it.incorrect == 1 }
        binding.correctCountTextView.text = getString(R.string.questions_correct, questions.size - omitted - incorrect)
        binding.incorrectCountTextView.text = getString(R.string.questions_incorrect, incorrect)
        binding.omittedCountTextView.text = getString(R.string.questions_omitted, omitted)
        // Whole minutes, truncated: 150000 ms shows as 2.
        binding.totalTimeTextView.text = getString(R.string.total_time, (test.timeInMilliSec / 60000).toInt())
    }
}
