package com.garritec.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.garritec.R
import com.garritec.databinding.FragmentStudyPlannerGettingStartedBinding
import com.garritec.extensions.getQBankId
import com.garritec.extensions.getTopLevelProduct
import com.garritec.extensions.getValidContext
import com.garritec.extensions.showAlertDialog
import com.garritec.extensions.showCustomPopupWindow
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.ui.activity.CalendarPopupActivity
import com.garritec.ui.customdialogs.CustomPopupWindowFragment
import com.garritec.util.QbankEnumsKotlin
import com.garritec.viewmodel.StudyPlannerViewModel
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Getting started with a plan: the start and end dates of the plan the user chose (the view
 * model's userPlan), then "Create plan" sends it through StudyPlannerViewModel.createEnhancedStudyPlan
 * and shows the calendar of its tasks. For a plan that exists, "restart or switch plan" starts it
 * over from today or goes back to the plan types (StudyPlannerViewModel.planSettingAction).
 */
class StudyPlannerGettingStartedFragment : Fragment() {

    private lateinit var binding: FragmentStudyPlannerGettingStartedBinding
    private lateinit var viewModel: StudyPlannerViewModel
    private val isoFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    private val displayFormat = DateTimeFormatter.ofPattern("MMM dd, yyyy")
    private var pickingEndDate = false

    private val datePicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val selectedDate = result.data?.getLongExtra("selectedDate", 0L) ?: 0L
        if (result.resultCode != Activity.RESULT_OK || selectedDate == 0L) return@registerForActivityResult
        val date = Instant.ofEpochMilli(selectedDate).atZone(ZoneId.systemDefault()).toLocalDate().atStartOfDay().format(isoFormat)
        viewModel.userPlan?.run { if (pickingEndDate) endDate = date else startDate = date }
        showDates()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStudyPlannerGettingStartedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(requireActivity()).get(StudyPlannerViewModel::class.java)
        binding.viewModel = viewModel
        binding.isCustomPlan = viewModel.userPlan?.planTypeId == QbankEnumsKotlin.StudyPlannerPlanTypeOptions.CUSTOM_PLAN.planTypeId
        viewModel.userPlan?.run { if (startDate == null) startDate = LocalDate.now().atStartOfDay().format(isoFormat) }
        showDates()
        binding.selectStartDateTV.setOnClickListener { pickDate(false) }
        binding.selectEndDateTV.setOnClickListener { pickDate(true) }
        binding.createPlanBtn.setOnClickListener { createPlan() }
        binding.restartOrSwitchPlanTV.setOnClickListener { showRestartOrSwitchPlanPopup() }

        viewModel.exception.observe(viewLifecycleOwner, Observer {
            it?.let { exception -> activity.getValidContext()?.showExceptionAlertDialog(exception) }
        })
        viewModel.onCreatePlanResult.observe(viewLifecycleOwner, Observer {
            // The new plan is fetched again by the calendar.
            viewModel.studyPlanAndTasks = null
            viewModel.planSettingAction = null
            parentFragmentManager.popBackStack()
            parentFragmentManager.beginTransaction()
                .replace(R.id.container_body, StudyPlannerCalendarTasksListFragment(), "StudyPlannerCalendarTasksListFragment")
                .commitAllowingStateLoss()
        })
    }

    private fun showDates() {
        val plan = viewModel.userPlan
        binding.selectStartDateTV.text = plan?.startDate?.let { LocalDate.parse(it, isoFormat).format(displayFormat) } ?: getString(R.string.select_date)
        val endDate = plan?.endDate?.let { LocalDate.parse(it, isoFormat).format(displayFormat) }
        binding.selectEndDateTV.text = endDate ?: getString(R.string.select_date)
        binding.endDate = ObservableField(endDate.orEmpty())
    }

    /** Dates run from today on; the end date not before the start date. */
    private fun pickDate(endDate: Boolean) {
        pickingEndDate = endDate
        val today = StudyPlannerViewModel.getTimestampFromLocalDateTime(LocalDate.now().atStartOfDay())
        val start = viewModel.userPlan?.startDate?.let { StudyPlannerViewModel.getTimestampFromDateString(it) } ?: today
        datePicker.launch(Intent(requireContext(), CalendarPopupActivity::class.java).apply {
            putExtra("minDate", if (endDate) maxOf(today, start) else today)
            putExtra("highlightedDate", if (endDate) maxOf(today, start) else start)
        })
    }

    /** Restart starts the plan over from today; switch goes back to the plan types to choose another. */
    private fun showRestartOrSwitchPlanPopup() {
        val hasCustomTasks = viewModel.studyPlanAndTasks?.userTasks.orEmpty().any { it.taskId == null }
        requireActivity().showCustomPopupWindow(CustomPopupWindowFragment.RESTART_OR_SWITCH_PLAN, bundleOf("IS_HAVING_CUSTOM_TASKS" to hasCustomTasks)) { view, popup ->
            popup.dismiss()
            when (view.id) {
                R.id.restartPlanBtn -> {
                    viewModel.planSettingAction = StudyPlannerViewModel.PlanSettingAction.RESTART
                    viewModel.userPlan?.startDate = LocalDate.now().atStartOfDay().format(isoFormat)
                    showDates()
                }
                R.id.switchPlanBtn -> {
                    viewModel.planSettingAction = StudyPlannerViewModel.PlanSettingAction.SWITCH
                    parentFragmentManager.beginTransaction()
                        .replace(R.id.container_body, StudyPlannerChooseYourPlanTypeFragment(), StudyPlannerChooseYourPlanTypeFragment.TAG)
                        .addToBackStack(null)
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    private fun createPlan() {
        val activity = requireActivity()
        if (viewModel.userPlan?.endDate == null) {
            activity.showAlertDialog(getString(R.string.warning), getString(R.string.select_date), positiveBtnText = getString(R.string.ok))
            return
        }
        viewModel.createEnhancedStudyPlan(activity.getTopLevelProduct(), activity.getQBankId())
    }
}
