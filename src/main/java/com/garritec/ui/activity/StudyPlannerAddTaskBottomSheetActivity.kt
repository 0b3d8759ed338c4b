package com.garritec.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.garritec.R
import com.garritec.bean.AddTask
import com.garritec.bean.UserStudyPlan
import com.garritec.config.QbankApplication
import com.garritec.customcontrol.exceptions.ExceptionHandler
import com.garritec.databinding.ActivityStudyPlannerAddTaskBottomSheetBinding
import com.garritec.extensions.foldResult
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.repositories.StudyPlannerRepository
import com.garritec.util.QbankEnumsKotlin
import com.garritec.viewmodel.StudyPlannerViewModel
import com.google.gson.Gson
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Adds a custom task to the plan, or edits or copies one. Extras: "userPlan" (the plan as JSON),
 * "addTask" (the task as JSON AddTask, for edit and copy) and "taskOperation"
 * (TaskOperation.taskOperationId; none means add). The task is sent through
 * StudyPlannerRepository.addTask (add, copy) or editTask (edit); on success the sheet hands back
 * RESULT_OK with "taskName".
 */
class StudyPlannerAddTaskBottomSheetActivity : AppCompatActivity() {

    private lateinit var binding: ActivityStudyPlannerAddTaskBottomSheetBinding
    private val dateFormat = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US)
    private var userPlan: UserStudyPlan? = null
    private var task = AddTask()
    private var taskOperationId = 0
    private var pickingEndDate = false

    private val datePicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val selectedDate = result.data?.getLongExtra("selectedDate", 0L) ?: 0L
        if (result.resultCode != Activity.RESULT_OK || selectedDate == 0L) return@registerForActivityResult
        val date = Instant.ofEpochMilli(selectedDate).atZone(ZoneId.systemDefault()).toLocalDate().format(dateFormat)
        if (pickingEndDate) task.plannedEndDate = date else task.plannedStartDate = date
        showDates()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_study_planner_add_task_bottom_sheet)
        userPlan = intent.getStringExtra("userPlan")?.let { Gson().fromJson(it, UserStudyPlan::class.java) }
        intent.getStringExtra("addTask")?.let { task = Gson().fromJson(it, AddTask::class.java) }
        taskOperationId = intent.getIntExtra("taskOperation", 0)
        if (task.plannedStartDate.isBlank()) {
            task.plannedStartDate = LocalDate.now().format(dateFormat)
            task.taskTypeId = QbankEnumsKotlin.StudyPlannerTaskType.CUSTOM_TASK.taskTypeId
            task.offDays = userPlan?.settings?.offDays.orEmpty()
            task.catchUpDays = userPlan?.settings?.catchUpDays.orEmpty()
        }
        binding.titleTv.setText(when (taskOperationId) {
            TaskOperation.EDIT_TASK.taskOperationId -> R.string.study_planner_edit_task
            TaskOperation.COPY_TASK.taskOperationId -> R.string.study_planner_copy_task
            else -> R.string.study_planner_add_task
        })
        binding.taskNameEt.setText(task.taskName)
        if (task.totalUnits > 0) binding.totalUnitsEt.setText(task.totalUnits.toString())
        showDates()
        binding.startDateTv.setOnClickListener { pickDate(false) }
        binding.endDateTv.setOnClickListener { pickDate(true) }
        binding.cancelButton.setOnClickListener { finish() }
        binding.saveButton.setOnClickListener { save() }
    }

    private fun showDates() {
        binding.startDateTv.text = task.plannedStartDate
        binding.endDateTv.text = task.plannedEndDate
    }

    /** The date stays within the plan: from today (or the plan's start) to the plan's end. */
    private fun pickDate(endDate: Boolean) {
        pickingEndDate = endDate
        val today = StudyPlannerViewModel.getTimestampFromLocalDateTime(LocalDate.now().atStartOfDay())
        val planStart = userPlan?.startDate?.let { StudyPlannerViewModel.getTimestampFromDateString(it) } ?: 0L
        datePicker.launch(Intent(this, CalendarPopupActivity::class.java).apply {
            putExtra("minDate", maxOf(today, planStart))
            userPlan?.endDate?.let { putExtra("maxDate", StudyPlannerViewModel.getTimestampFromDateString(it)) }
            putExtra("highlightedDate", today)
        })
    }

    private fun save() {
        val taskName = binding.taskNameEt.text.toString().trim()
        if (taskName.isEmpty()) {
            binding.taskNameEt.error = getString(R.string.study_planner_task_name)
            return
        }
        task.taskName = taskName
        task.totalUnits = binding.totalUnitsEt.text.toString().toIntOrNull() ?: 0
        task.currentDate = LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US))
        val repository = StudyPlannerRepository((application as QbankApplication).retrofitApiService)
        val call = if (taskOperationId == TaskOperation.EDIT_TASK.taskOperationId) repository.editTask(task) else repository.addTask(task)
        binding.saveButton.isEnabled = false
        lifecycleScope.launch {
            call.foldResult(
                {
                    setResult(Activity.RESULT_OK, Intent().putExtra("taskName", taskName))
                    finish()
                },
                {
                    binding.saveButton.isEnabled = true
                    showExceptionAlertDialog(ExceptionHandler.handleException(it))
                }
            ).collect()
        }
    }
}
