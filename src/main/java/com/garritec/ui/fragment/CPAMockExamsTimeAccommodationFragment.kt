/*
 * Lets the user pick a time accommodation for a CPA mock exam and then starts that exam. The
 * remaining time in seconds is read from a view model shared with the host activity and shown as
 * hh:mm, scaled by the multiplier of the checked radio button. Begin sends the chosen time type to
 * the view model. When the view model's success event fires, the exam is handed to the application
 * object and LaunchTestActivity opens in place of the host. onViewCreated must assign the view
 * model before initializeViews and setObservers run, because both read it.
 */
package com.garritec.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import com.garritec.R
import com.garritec.databinding.CpaMockExamsAccommodationTimeLayoutBinding
import com.garritec.extensions.getViewModelByClassKey
import com.garritec.extensions.hideAllToolbarOptions
import com.garritec.extensions.isTablet
import com.garritec.extensions.qBankApplicationContext
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.extensions.getTopLevelProduct
import com.garritec.extensions.updateCurrentFragmentTag
import com.garritec.extensions.getValidContext
import com.garritec.extensions.getValidFragmentManager
import com.garritec.ui.activity.LaunchTestActivity
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.util.QbankEnums
import com.garritec.viewmodel.PreviousTestViewModelKotlin
import java.util.Locale

class CPAMockExamsTimeAccommodationFragment : Fragment() {

    private lateinit var previousTestViewModel: PreviousTestViewModelKotlin
    private lateinit var binding: CpaMockExamsAccommodationTimeLayoutBinding
    /**
     * Base time in seconds, set once in onViewCreated. Every displayed value scales this number
     * and never modifies it.
     */
    private var totalTimeForTest: Int = 0
    /**
     * These lazy values are resolved on first use and need the fragment to be attached, since
     * requireActivity throws otherwise.
     */
    private val qBankApplication by lazy { requireActivity().qBankApplicationContext() }
    private val topLevelProduct by lazy { requireActivity().getTopLevelProduct() }
    private val isTablet by lazy { requireActivity().isTablet() }

    companion object {
        const val TAG = "CPAMockExamsTimeAccommodationFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CpaMockExamsAccommodationTimeLayoutBinding.inflate(inflater, container, false)
        activity?.hideAllToolbarOptions()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is keyed to the activity, so it holds the test records, exam name and ids
        // that earlier screens loaded.
        previousTestViewModel = PreviousTestViewModelKotlin::class.getViewModelByClassKey(requireActivity())
        totalTimeForTest = previousTestViewModel.remainingTimeForCPAMockExams()
        binding.isLoading = previousTestViewModel.isLoading
        requireActivity().updateCurrentFragmentTag(TAG)
        // The title is set only when the host is a SubscriptionActivity. In any other host the
        // safe cast yields null and the title stays as it is.
        val toolBar =
            (activity as? SubscriptionActivity)
        toolBar?.supportActionBar?.title = previousTestViewModel.assessmentName
        initializeViews()
        setObservers()
    }

    /**
     * initializes the views
     */
    private fun initializeViews() {
        binding.timeTextView.text =
            convertSecondsToHoursMinutes(totalTimeForTest, 1.0)

        binding.beginExamButton.setOnClickListener {
            val selectedTime = binding.selectedTimeRadioGroup.checkedRadioButtonId
            // A checkedRadioButtonId of -1 means no option is checked, so the button does nothing.
            if (selectedTime != -1) {
                val radioGroup = binding.root
                val radioButton = radioGroup.findViewById<RadioButton>(selectedTime)
                // Each radio button's tag must hold an integer string equal to a
                // TestAllotedTimeType id. toInt throws on any other text.
                val allotedTimeValue = radioButton.tag.toString().toInt()
                startTest(allotedTimeValue)
            }
        }

        binding.declineButton.setOnClickListener {
            getValidFragmentManager()?.popBackStack()
        }

        binding.selectedTimeRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = group.findViewById<RadioButton>(checkedId)
            val allotedTimeValue = radioButton.tag.toString().toInt()
            // Example: 3600 seconds with EXTENDED gives 5400 seconds, shown as "01:30". Any id
            // other than EXTRA, EXTENDED or DOUBLE is shown at 1.0.
            val timeBasedOnMultiplierValue: Double = when {
                allotedTimeValue == QbankEnums.TestAllotedTimeType.EXTRA.allotedTimeTypeId -> {
                    1.25
                }

                allotedTimeValue == QbankEnums.TestAllotedTimeType.EXTENDED.allotedTimeTypeId -> {
                    1.50
                }

                allotedTimeValue == QbankEnums.TestAllotedTimeType.DOUBLE.allotedTimeTypeId -> {
                    2.0
                }

                else -> 1.0
            }
            binding.timeTextView.text = convertSecondsToHoursMinutes(
                totalTimeForTest, timeBasedOnMultiplierValue
            )
        }
        displayTestDetailImage()
    }

    /**
     * Sets up observers for error handling and exam success events in the fragment's ViewModel
     */
    private fun setObservers() {
        // Errors appear as a dialog only while a valid context exists. Both observers are tied to
        // the view lifecycle, so they stop when the view is destroyed.
        previousTestViewModel.exception.observe(viewLifecycleOwner) { customException ->
            activity.getValidContext()?.showExceptionAlertDialog(customException)
        }

        // This event, not the Begin click, is what launches the test screen.
        previousTestViewModel.getExamSuccessfulEvent.observe(viewLifecycleOwner) {
            onGetExamSuccess()
        }
    }

    /**
     * Displays an image based on the QBank ID from the ViewModel.
     *
     * @see QbankEnums.QBANK_ID
     */
    private fun displayTestDetailImage() {
        val qbankId = previousTestViewModel.qbankId
        // Any id not listed here, including an unknown one, falls back to the aud image.
        val drawableId = when (qbankId) {
            QbankEnums.QBANK_ID.BAR_2024.qbankId -> R.drawable.bar_test_details
            QbankEnums.QBANK_ID.FAR_2024.qbankId -> R.drawable.far_test_details
            QbankEnums.QBANK_ID.ISC_2024.qbankId -> R.drawable.isc_test_details
            QbankEnums.QBANK_ID.TCP_2024.qbankId -> R.drawable.tcp_test_details
            QbankEnums.QBANK_ID.REG_2024.qbankId -> R.drawable.reg_test_details
            else -> R.drawable.aud_test_details
        }
        binding.imageView.setImageResource(drawableId)
    }

    /**
     * Converts the given time in seconds into the desired format, hh:mm based on the time multiplier value.
     *
     * @param time The time in seconds.
     * @param timeMultiplier The time multiplier.
     * @return The formatted time string in the format "hh:mm".
     */
    private fun convertSecondsToHoursMinutes(time: Int, timeMultiplier: Double): String {
        // The product is truncated, and leftover seconds are dropped. Example: 5000 × 1.25 = 6250,
        // which gives 1 hour and 2650 / 60 = 44 minutes, so "01:44". %02d only pads, so 100 hours
        // or more shows three digits.
        val actualTime = (time * timeMultiplier).toInt()
        val hours = (actualTime / 3600)
        val minutes = (actualTime % 3600) / 60
        // Locale.US keeps ASCII digits whatever the device locale is.
        return String.format(Locale.US, "%02d:%02d", hours, minutes)
    }

    /**
     * Callback method when the exam is successfully retrieved.
     * This method handles the actions to be taken when the exam is successfully retrieved.
     */
    private fun onGetExamSuccess() {
        qBankApplication?.apply {
            // generatedTest is cleared so that only the exam from the view model is handed to the
            // next screen.
            generatedTest = null
            generateExam = previousTestViewModel.generatedExam
        }
        activity.getValidContext()?.let {
            val intent = Intent(it, LaunchTestActivity::class.java)
            intent.putExtra("isSim", previousTestViewModel.isSim)
            intent.putExtra("IS_REVIEW_MODE", false)
            intent.putExtra("IS_SEARCH_MODE", false)
            intent.putExtra("IS_FROM_ASSESSMENT_SCREEN", true)
            intent.putExtra("FORM_ID", previousTestViewModel.formId)
            intent.putExtra("IS_CPA_MOCK_EXAMS", true)
            intent.putExtra("ASSESSMENT_NAME", previousTestViewModel.assessmentName)
            startActivity(intent)
            // The host activity is finished so Back does not return to this chooser.
            // createTestCriteria is cleared only after the launch.
            it.finish()
            qBankApplication?.createTestCriteria = null
        }
    }

    /**
     * Starts a CPA mock exam with the specified allotted time type ID.
     *
     * @param allottedTimeTypeId The ID of the allotted time type.
     *
     * @see QbankEnums.TestAllotedTimeType
     */
    private fun startTest(allottedTimeTypeId: Int) {
        // Nothing starts while the record list is empty. Only the first record's testIndex is used.
        val testInfo = previousTestViewModel.allTestRecordList.firstOrNull() ?: return
        // The result arrives later through getExamSuccessfulEvent, which calls onGetExamSuccess.
        previousTestViewModel.getCPAMockExam(
            testInfo.testIndex,
            allottedTimeTypeId,
            topLevelProduct,
            isTablet,
            false
        )
    }
}
