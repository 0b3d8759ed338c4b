/*
 * Takes the number of questions for a test built from a performance division. The division name
 * comes from the same arguments the previous step passed on. Generate checks the count, then hands
 * the criteria stored on the application to a shared fragment extension. The extension asks the
 * repository for a new test, shows progress meanwhile, and on success stores the test on the
 * application, launches the test activity and finishes this one. It takes everything it needs as
 * parameters and relies only on the fragment's view lifecycle and activity.
 */
package com.garritec.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.garritec.R
import com.garritec.bean.CreateTestCriteria
import com.garritec.bean.PerformanceDivKotlin
import com.garritec.config.QbankApplication
import com.garritec.databinding.FragmentCreateTestMaxQuestionCountBinding
import com.garritec.extensions.foldResult
import com.garritec.extensions.getQBankId
import com.garritec.extensions.getTopLevelProduct
import com.garritec.extensions.qBankApplicationContext
import com.garritec.extensions.showAlertDialogWithErrorCode
import com.garritec.extensions.throwableErrorMethod
import com.garritec.extensions.visibleOrGone
import com.garritec.repositories.CreateTestRepositoryKotlin
import com.garritec.ui.activity.LaunchTestActivity
import com.garritec.ui.activity.ParentActivity
import com.garritec.util.CourseFeatureUtils
import com.garritec.util.QbankConstants
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Last step of creating a test from a performance division: takes the number of questions, asks
 * the server for the test with the criteria the earlier steps stored on the application, and
 * opens it.
 */
class GenerateTestForPerformanceFragmentKotlin : Fragment() {

    private lateinit var binding: FragmentCreateTestMaxQuestionCountBinding
    private var qBankApplication: QbankApplication? = null

    companion object {
        const val TAG = "GenerateTestForPerformanceFragmentKotlin"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        qBankApplication = activity?.qBankApplicationContext()
        (activity as? ParentActivity)?.setCurrentFragment(TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCreateTestMaxQuestionCountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument leaves the division name null.
        binding.divisionNameTextView.text = arguments?.getString(QbankConstants.PERFORMANCE_DIVISION)
            ?.let { Gson().fromJson(it, PerformanceDivKotlin::class.java)?.divName }

        binding.generateTestButton.setOnClickListener {
            // Empty or non-numeric input counts as 0. For example, "abc" gives 0 and shows the
            // error, while "25" generates a test of 25.
            val noOfQuestions = binding.numberOfQuestionsEditText.text.toString().toIntOrNull() ?: 0
            if (noOfQuestions <= 0) {
                binding.numberOfQuestionsEditText.error = getString(R.string.number_of_questions)
            } else {
                generateTest(noOfQuestions)
            }
        }

        binding.closeBtn.setOnClickListener {
            qBankApplication?.setCreateTestCriteria(null)
            requireActivity().finish()
        }
    }

    private fun generateTest(noOfQuestions: Int) {
        // Without the application or stored criteria the tap does nothing.
        val application = qBankApplication ?: return
        val createTestCriteria = application.createTestCriteria ?: return
        generateTestAndLaunch(application, createTestCriteria, noOfQuestions, true, binding.progress)
    }
}

/**
 * Asks the server for the test of createTestCriteria with noOfQuestions questions, showing progress
 * meanwhile, and opens it (with the planner task the criteria carry) in place of this screen's
 * activity; a test that could not be made comes back with the server's error, which is shown.
 */
internal fun Fragment.generateTestAndLaunch(
    application: QbankApplication,
    createTestCriteria: CreateTestCriteria,
    noOfQuestions: Int,
    isPerformanceCreateTest: Boolean,
    progress: View
) {
    // Without an API service nothing is requested and no progress is shown.
    val retrofitService = application.retrofitApiService ?: return
    val activity = requireActivity()
    // The count is written into the shared criteria before the request and stays there if the
    // request fails.
    createTestCriteria.noOfQuestions = noOfQuestions

    // The view's lifecycle scope cancels the collection if the user leaves the screen.
    viewLifecycleOwner.lifecycleScope.launch {
        // The progress view shows when the flow starts and hides on completion, whether it ends by
        // success, error or cancellation. A thrown failure goes to throwableErrorMethod instead of
        // the success branch.
        CreateTestRepositoryKotlin(retrofitService).generateNewTest(
            createTestCriteria,
            activity.getTopLevelProduct(),
            isPerformanceCreateTest,
            CourseFeatureUtils.isNgn(application),
            activity.getQBankId()
        )
            .onStart { progress.visibleOrGone(true) }
            .onCompletion { progress.visibleOrGone(false) }
            .foldResult(
                { generatedTest ->
                    if (generatedTest.errCode != 0) {
                        // A nonzero error code shows the server's error. Nothing is stored and the
                        // screen stays open, so the user can try again.
                        activity.showAlertDialogWithErrorCode(generatedTest.errCode, getString(R.string.create_test), generatedTest.errText)
                        return@foldResult
                    }
                    // The application's fields change only on success: the pending exam is
                    // cleared, the new test is stored and the criteria are dropped.
                    application.generateExam = null
                    application.generatedTest = generatedTest
                    application.createTestCriteria = null
                    // The planner task id is 0 when the criteria carry no study-task request.
                    startActivity(
                        Intent(activity, LaunchTestActivity::class.java)
                            .putExtra("IS_REVIEW_MODE", false)
                            .putExtra("IS_SEARCH_MODE", false)
                            .putExtra("SUBSCRIPTION_TASK_UNIQUE_ID", createTestCriteria.updateStudyTaskRequest?.subscriptionTaskUniqueId ?: 0)
                    )
                    // Finishing removes the create-test activity from the back stack once the test
                    // is open.
                    activity.finish()
                },
                { it.throwableErrorMethod(context) }
            )
            .collect()
    }
}
