/*
 * Edits the plan held in the activity's StudyPlannerViewModel before it is created: its dates, its
 * pace for each task type, its hours for each weekday, its days off and its catch-up day. Every
 * edit writes straight into viewModel.userPlan and its settings, then calls showDates or
 * showSettings, which rebuild the views from that state. Dates are picked in CalendarPopupActivity
 * through one result launcher, and two flags record which date the result is for. "Create plan"
 * hands the plan to createEnhancedStudyPlan. The view model then reports back through
 * onCreatePlanResult, and the screen moves on to the task calendar.
 */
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
import com.garritec.bean.CatchUpDay
import com.garritec.bean.OffDay
import com.garritec.customcontrol.customviews.CustomTextView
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
import com.garritec.util.QbankEnumsKotlin.StudyPlannerPaceType
import com.garritec.util.QbankEnumsKotlin.WeekDay
import com.garritec.viewmodel.StudyPlannerViewModel
import java.text.DecimalFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Getting started with a plan: the start and end dates of the plan the user chose (the view
 * model's userPlan), its study pace, the hours of each weekday, the days off (each picked in the
 * calendar popup) and the catch-up days, with the time the plan's tasks need at that pace; then
 * "Create plan" sends it through StudyPlannerViewModel.createEnhancedStudyPlan
 * and shows the calendar of its tasks. For a plan that exists, "restart or switch plan" starts it
 * over from today or goes back to the plan types (StudyPlannerViewModel.planSettingAction).
 */
class StudyPlannerGettingStartedFragment : Fragment() {

    private lateinit var binding: FragmentStudyPlannerGettingStartedBinding
    private lateinit var viewModel: StudyPlannerViewModel
    /**
     * Plan dates are kept as local date-time strings at midnight with no zone, and every date the
     * screen writes goes through this format.
     */
    private val isoFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    private val displayFormat = DateTimeFormatter.ofPattern("MMM dd, yyyy")
    private var pickingEndDate = false
    private var pickingOffDay = false
    /**
     * Shows at most two decimals and drops trailing zeros, so 7.5 shows as "7.5" and 8.0 as "8";
     * hours are also stored in this form.
     */
    private val number = DecimalFormat("0.##")

    /**
     * Registered as a property initializer because the launcher must exist before the fragment
     * starts; pickDate and pickOffDay both launch it.
     */
    private val datePicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val selectedDate = result.data?.getLongExtra("selectedDate", 0L) ?: 0L
        // A cancelled picker, or a result with no date (read as 0), leaves the plan as it was.
        if (result.resultCode != Activity.RESULT_OK || selectedDate == 0L) return@registerForActivityResult
        // The picked millisecond time becomes midnight of its day in the device's zone, so the
        // date matches the day the user tapped.
        val date = Instant.ofEpochMilli(selectedDate).atZone(ZoneId.systemDefault()).toLocalDate().atStartOfDay().format(isoFormat)
        // pickingOffDay wins over pickingEndDate; pickDate clears it and pickOffDay sets it, so
        // the flag always reflects the last picker opened.
        if (pickingOffDay) toggleOffDay(date) else viewModel.userPlan?.run { if (pickingEndDate) endDate = date else startDate = date }
        showDates()
        showSettings()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStudyPlannerGettingStartedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so userPlan and the chosen plan type are the same objects the
        // other planner screens use.
        viewModel = ViewModelProviders.of(requireActivity()).get(StudyPlannerViewModel::class.java)
        binding.viewModel = viewModel
        binding.isCustomPlan = viewModel.userPlan?.planTypeId == QbankEnumsKotlin.StudyPlannerPlanTypeOptions.CUSTOM_PLAN.planTypeId
        // A plan with no start date starts today.
        viewModel.userPlan?.run { if (startDate == null) startDate = LocalDate.now().atStartOfDay().format(isoFormat) }
        viewModel.userPlan?.settings?.run {
            // Hours missing from the plan are copied from the chosen plan type into a new map, so
            // edits here leave the plan type's own hours untouched.
            if (hours == null) hours = viewModel.selectedStudyPlanTypeOption?.userStudyPlan?.settings?.hours?.let { HashMap(it) }
        }
        showDates()
        showSettings()
        binding.selectStartDateTV.setOnClickListener { pickDate(false) }
        binding.selectEndDateTV.setOnClickListener { pickDate(true) }
        binding.createPlanBtn.setOnClickListener { createPlan() }
        binding.restartOrSwitchPlanTV.setOnClickListener { showRestartOrSwitchPlanPopup() }
        binding.daysNotAvailableTV.setOnClickListener { pickOffDay() }
        binding.frequencyTV.setOnClickListener { pickCatchUpDay(true) }
        binding.weekDayTV.setOnClickListener { pickCatchUpDay(false) }
        binding.resetToDefault.setOnClickListener {
            // Copies the default pace rather than sharing it, for the same reason as the hours
            // copy above.
            viewModel.selectedStudyPlanTypeOption?.defaultPace?.let { viewModel.userPlan?.settings?.pace = HashMap(it) }
            showSettings()
        }
        binding.includeOverdueTasksCheckBox.setOnCheckedChangeListener { _, checked -> viewModel.userPlan?.settings?.recomputeOverdue = checked }

        viewModel.exception.observe(viewLifecycleOwner, Observer {
            it?.let { exception -> activity.getValidContext()?.showExceptionAlertDialog(exception) }
        })
        viewModel.onCreatePlanResult.observe(viewLifecycleOwner, Observer {
            // The new plan is fetched again by the calendar.
            viewModel.studyPlanAndTasks = null
            viewModel.planSettingAction = null
            // Pops this screen's back stack entry before the calendar replaces the container;
            // commitAllowingStateLoss lets the switch happen even after the state has been saved.
            parentFragmentManager.popBackStack()
            parentFragmentManager.beginTransaction()
                .replace(R.id.container_body, StudyPlannerCalendarTasksListFragment(), "StudyPlannerCalendarTasksListFragment")
                .commitAllowingStateLoss()
        })
    }

    private fun showDates() {
        val plan = viewModel.userPlan
        // LocalDate.parse reads the full date-time string and keeps only its date; a missing date
        // shows the "select date" text.
        binding.selectStartDateTV.text = plan?.startDate?.let { LocalDate.parse(it, isoFormat).format(displayFormat) } ?: getString(R.string.select_date)
        val endDate = plan?.endDate?.let { LocalDate.parse(it, isoFormat).format(displayFormat) }
        binding.selectEndDateTV.text = endDate ?: getString(R.string.select_date)
        // Each pace button reads this end date in enableIfPaceInRange; without one the field is
        // set to an empty string.
        binding.endDate = ObservableField(endDate.orEmpty())
    }

    /**
     * The pace of each chosen task type and the hours of each weekday, each with its - and +
     * buttons, and the time the chosen task types' remaining units need at that pace.
     */
    private fun showSettings() {
        // Without settings there is nothing to show, and the rows stay as they were.
        val settings = viewModel.userPlan?.settings ?: return
        val option = viewModel.selectedStudyPlanTypeOption
        // Only task types the plan includes count, and their unit groups decide both the pace rows
        // and the time needed.
        val unitsInfo = option?.taskTypeOptions.orEmpty().filter { settings.taskTypeIds.orEmpty().contains(it.taskTypeId) }.flatMap { it.unitsInfo.orEmpty() }
        // Pace ids with no known type are dropped, and each type gets one row however many unit
        // groups share it.
        val paceTypes = unitsInfo.mapNotNull { StudyPlannerPaceType.getPaceTypeById(it.paceTypeId) }.distinct()
        // The rows are rebuilt on every call, because each - or + tap calls showSettings again.
        binding.taskTypeOptions.removeAllViews()
        paceTypes.forEach { paceType ->
            val pace = settings.pace?.get(paceType.paceTypeId.toString()) ?: paceType.defaultValue
            // For flashcards the stored pace is the reciprocal of the one shown: a stored 0.5
            // shows as 2.
            val planPace = if (paceType == StudyPlannerPaceType.REVIEW_FLASHCARDS) 1 / pace else pace
            val label = when (paceType) {
                StudyPlannerPaceType.LECTURES -> R.string.study_planner_pace_1
                StudyPlannerPaceType.PRACTICE_QUESTIONS -> R.string.study_planner_pace_2
                StudyPlannerPaceType.REVIEW_FLASHCARDS -> R.string.study_planner_pace_3
                StudyPlannerPaceType.EBOOK -> R.string.study_planner_pace_15
            }
            addOptionRow(binding.taskTypeOptions, getString(label, number.format(planPace)), null) { step ->
                val changed = (planPace + step * paceType.unitIncrementDecrementValue).coerceIn(paceType.minValue, paceType.maxValue)
                // A new map is built before the put, so a null pace map becomes one holding just
                // this entry.
                settings.pace = HashMap(settings.pace.orEmpty()).apply {
                    put(paceType.paceTypeId.toString(), if (paceType == StudyPlannerPaceType.REVIEW_FLASHCARDS) 1 / changed else changed)
                }
            }.forEach { StudyPlannerViewModel.enableIfPaceInRange(it, binding.endDate, settings.pace, paceType) }
        }
        binding.studySpeedDayCV.visibility = if (paceTypes.isEmpty()) View.GONE else View.VISIBLE

        binding.daysAvailableDynamicLayout.removeAllViews()
        // Without hours no weekday rows are shown; the map is edited in place.
        settings.hours?.let { hours ->
            WeekDay.entries.forEach { day ->
                val dayHours = hours[day.id.toString()]?.toDoubleOrNull() ?: 0.0
                addOptionRow(binding.daysAvailableDynamicLayout, day.description, getString(R.string.study_planner_hours, number.format(dayHours))) { step ->
                    hours[day.id.toString()] = number.format((dayHours + step).coerceIn(0.0, 24.0))
                }.forEach { it.isEnabled = if (it.id == R.id.increase_time_btn) dayHours < 24 else dayHours > 0 }
            }
        }

        val minutes = unitsInfo.sumOf {
            // The remaining units are the total less completed and incomplete overdue units,
            // floored at 0: 100 total, 30 completed and 10 overdue leave 60.
            StudyPlannerViewModel.calculateTotalNumberOfMinutes(it.paceTypeId, (it.totalUnits - it.totalCompletedUnits - it.incompleteOverdueUnits).coerceAtLeast(0).toDouble(),
                settings.pace ?: option?.defaultPace ?: HashMap())
        }
        binding.timeNeededTV.text = getString(R.string.study_planner_time_needed, StudyPlannerViewModel.formatMinToTimerString(minutes))
        binding.includeOverdueTasksCheckBox.isChecked = settings.recomputeOverdue
        // Forces the bound views to refresh now rather than on the next frame, since the plan's
        // fields changed outside the binding.
        binding.invalidateAll()
        binding.executePendingBindings()
    }

    /** One row of a name, a value and its - and + buttons (the buttons are handed back); a tap changes the value by one step and shows the settings again. */
    private fun addOptionRow(parent: ViewGroup, name: String, value: String?, change: (Int) -> Unit): List<CustomTextView> {
        // The row is added to the parent as soon as it is inflated, so the rows keep the order of
        // the calls.
        val row = layoutInflater.inflate(R.layout.layout_getting_started_task_type_options, parent, false).also { parent.addView(it) }
        row.findViewById<CustomTextView>(R.id.optionNameTV).text = name
        // Pace rows pass no value, because their label already carries it.
        row.findViewById<CustomTextView>(R.id.optionValueTV).run { text = value; visibility = if (value == null) View.GONE else View.VISIBLE }
        return listOf(R.id.decrease_time_btn to -1, R.id.increase_time_btn to 1).map { (id, step) ->
            row.findViewById<CustomTextView>(id).apply {
                // The spoken label is the row's name and the sign, since the buttons show no text
                // of their own.
                contentDescription = "$name ${if (step > 0) "+" else "-"}"
                // Every tap rebuilds all rows, so the new value and the buttons' enabled state are
                // redrawn together.
                setOnClickListener { change(step); showSettings() }
            }
        }
    }

    /** A day picked in the calendar popup becomes a day off, or a day off again a study day. */
    private fun pickOffDay() {
        // Off days need a start date, because the calendar is bounded by it.
        val plan = viewModel.userPlan ?: return
        val start = plan.startDate?.let { StudyPlannerViewModel.getTimestampFromDateString(it) } ?: return
        pickingOffDay = true
        datePicker.launch(Intent(requireContext(), CalendarPopupActivity::class.java).apply {
            putExtra("minDate", start)
            // Without an end date the calendar has no upper bound.
            plan.endDate?.let { putExtra("maxDate", StudyPlannerViewModel.getTimestampFromDateString(it)) }
            putExtra("highlightedDate", start)
        })
    }

    private fun toggleOffDay(date: String) {
        val settings = viewModel.userPlan?.settings ?: return
        val offDays = settings.offDays.orEmpty()
        val day = LocalDate.parse(date, isoFormat)
        // A day in no off range is added as a one-day range; a day inside a range splits it. For a
        // range from day 10 to day 14, toggling day 12 leaves 10–11 and 13–14, toggling day 10
        // leaves 11–14, and a one-day range disappears.
        settings.offDays = if (!StudyPlannerViewModel.isDateWithinOffDays(date, offDays)) offDays + OffDay(date, date) else offDays.flatMap { range ->
            val start = LocalDate.parse(range.startDate, isoFormat)
            val end = LocalDate.parse(range.endDate, isoFormat)
            if (day < start || day > end) listOf(range) else listOfNotNull(
                OffDay(range.startDate, day.minusDays(1).atStartOfDay().format(isoFormat)).takeIf { start < day },
                OffDay(day.plusDays(1).atStartOfDay().format(isoFormat), range.endDate).takeIf { day < end })
        }
    }

    /** The catch-up days' frequency (every, every other … week) or their weekday, from the popup's list. */
    private fun pickCatchUpDay(isForFrequency: Boolean) {
        val settings = viewModel.userPlan?.settings ?: return
        // Only the first catch-up day is read and edited.
        val catchUpDay = settings.catchUpDays?.firstOrNull()
        val checked = if (isForFrequency) listOfNotNull(catchUpDay?.frequency) else catchUpDay?.weekDays.orEmpty().toList()
        requireActivity().showCustomPopupWindow(CustomPopupWindowFragment.ADD_TASK_WEEKDAY_FREQUENCY_SELECTION,
            bundleOf("isForFrequency" to isForFrequency, "checkedIdsList" to ArrayList(checked))) { view, popup ->
            popup.dismiss()
            // Closing the popup changes nothing.
            if (view.id == R.id.closeButton) return@showCustomPopupWindow
            // With no catch-up day yet, an empty one is created and becomes the plan's only entry.
            val day = catchUpDay ?: CatchUpDay(0, mutableSetOf()).also { settings.catchUpDays = listOf(it) }
            // The tapped item's view id is stored as the value; a weekday pick replaces the set
            // with that single day.
            if (isForFrequency) day.frequency = view.id else day.weekDays = mutableSetOf(view.id)
            showSettings()
        }
    }

    /** Dates run from today on; the end date not before the start date. */
    private fun pickDate(endDate: Boolean) {
        // Resets the flag that pickOffDay set, so the result sets a date rather than toggling a
        // day off.
        pickingOffDay = false
        pickingEndDate = endDate
        val today = StudyPlannerViewModel.getTimestampFromLocalDateTime(LocalDate.now().atStartOfDay())
        val start = viewModel.userPlan?.startDate?.let { StudyPlannerViewModel.getTimestampFromDateString(it) } ?: today
        datePicker.launch(Intent(requireContext(), CalendarPopupActivity::class.java).apply {
            // The end date may be no earlier than today or the start date, whichever is later; the
            // start date may be no earlier than today.
            putExtra("minDate", if (endDate) maxOf(today, start) else today)
            putExtra("highlightedDate", if (endDate) maxOf(today, start) else start)
        })
    }

    /** Restart starts the plan over from today; switch goes back to the plan types to choose another. */
    private fun showRestartOrSwitchPlanPopup() {
        // Tasks with no task id count as custom tasks, and the popup is told whether there are
        // any.
        val hasCustomTasks = viewModel.studyPlanAndTasks?.userTasks.orEmpty().any { it.taskId == null }
        requireActivity().showCustomPopupWindow(CustomPopupWindowFragment.RESTART_OR_SWITCH_PLAN, bundleOf("IS_HAVING_CUSTOM_TASKS" to hasCustomTasks)) { view, popup ->
            popup.dismiss()
            when (view.id) {
                R.id.restartPlanBtn -> {
                    // Restart only marks the action and moves the start date to today; the plan is
                    // rebuilt when it is created again.
                    viewModel.planSettingAction = StudyPlannerViewModel.PlanSettingAction.RESTART
                    viewModel.userPlan?.startDate = LocalDate.now().atStartOfDay().format(isoFormat)
                    showDates()
                }
                R.id.switchPlanBtn -> {
                    viewModel.planSettingAction = StudyPlannerViewModel.PlanSettingAction.SWITCH
                    // Added to the back stack, so going back returns to this screen with its
                    // edits.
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
        // An end date is required, and without one a warning is shown and nothing is sent.
        if (viewModel.userPlan?.endDate == null) {
            activity.showAlertDialog(getString(R.string.warning), getString(R.string.select_date), positiveBtnText = getString(R.string.ok))
            return
        }
        // The result comes back through onCreatePlanResult, which onViewCreated observes.
        viewModel.createEnhancedStudyPlan(activity.getTopLevelProduct(), activity.getQBankId())
    }
}
