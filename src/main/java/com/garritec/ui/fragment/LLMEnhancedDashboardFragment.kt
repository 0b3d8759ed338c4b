/*
 * Builds the study-plan dashboard: on view creation it obtains the application object and two view
 * models, requests the dashboard summary only when none is cached, and rebuilds every section
 * whenever onDataFetched fires. setUpUI fills the capsule tabs, overall progress, module progress,
 * achievements pager and the weekly task list from viewModel.data.enhancedStudyPlanInfo. Task
 * actions go through StudyPlannerTaskOperationHandler to StudyPlannerViewModel, whose events are
 * observed here to patch the cached tasks and counts, launch a generated test or show dialogs.
 * viewModel.isLoading is the shared loading flag: generateTest sets it, and the study planner
 * observers clear it. viewModel.taskWeekIndex decides which week the task list shows.
 */
package com.garritec.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garritec.R
import com.garritec.adapters.AchievementPagerAdapter
import com.garritec.adapters.StudyPlannerTaskOperation
import com.garritec.adapters.StudyPlannerTasksListAdapter
import com.garritec.bean.Achievement
import com.garritec.bean.EnhancedStudyPlanInfo
import com.garritec.bean.ModuleProgress
import com.garritec.bean.UpdateStudyTaskRequest
import com.garritec.bean.UserTask
import com.garritec.config.QbankApplication
import com.garritec.customcontrol.customviews.CustomTextView
import com.garritec.customcontrol.draw.ChartData
import com.garritec.customcontrol.draw.OverallPerformancePieChartKotlin
import com.garritec.databinding.FragmentLlmEnhancedDashboardBinding
import com.garritec.extensions.getFormId
import com.garritec.extensions.getQBankId
import com.garritec.extensions.getTopLevelProduct
import com.garritec.extensions.getValidContext
import com.garritec.extensions.getValidFragmentManager
import com.garritec.extensions.gone
import com.garritec.extensions.hideAllToolbarOptions
import com.garritec.extensions.isTablet
import com.garritec.extensions.qBankApplicationContext
import com.garritec.extensions.setDefaultAnimations
import com.garritec.extensions.showAlertDialog
import com.garritec.extensions.showAlertDialogWithErrorCode
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.extensions.updateCurrentFragmentTag
import com.garritec.extensions.updateToolbarTitle
import com.garritec.extensions.visible
import com.garritec.extensions.visibleOrGone
import com.garritec.recycleradapters.ModuleProgressAdapter
import com.garritec.ui.activity.LaunchTestActivity
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.util.CommonUtils
import com.garritec.util.QbankEnums
import com.garritec.util.QbankEnumsKotlin.LLMDashboardAchievements
import com.garritec.util.QbankEnumsKotlin.LLMDashboardAchievements.COURT_APPOINTED
import com.garritec.util.QbankEnumsKotlin.LLMDashboardAchievements.DE_JURE
import com.garritec.util.QbankEnumsKotlin.LLMDashboardAchievements.DUE_PROCESS
import com.garritec.util.QbankEnumsKotlin.LLMDashboardAchievements.FRESH_START
import com.garritec.util.QbankEnumsKotlin.LLMDashboardAchievements.TESTIMONY
import com.garritec.util.QbankEnumsKotlin.LLMDashboardAchievements.THE_VERDICT
import com.garritec.util.QbankEnumsKotlin.StudyPlannerTaskStatus
import com.garritec.util.QbankEnumsKotlin.StudyPlannerTaskType
import com.garritec.util.QbankEnumsKotlin.SyllabusType
import com.garritec.util.StudyPlannerTaskOperationHandler
import com.garritec.viewmodel.EnhancedDashboardViewModel
import com.garritec.viewmodel.StudyPlannerViewModel

import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.WeekFields
import java.util.Date
import java.util.Locale

import kotlin.math.floor
import kotlin.math.roundToInt

import kotlinx.coroutines.launch

/**
 * A Fragment representing the LLM-enhanced Dashboard screen.
 */
class LLMEnhancedDashboardFragment : Fragment() {

    /**
     * Assigned in onCreateView; if that lookup fails, no view is returned, so onViewCreated and
     * its non-null assertions on this field never run.
     */
    private var qBankApplication: QbankApplication? = null
    /**
     * Read from the host activity in onViewCreated and passed to the summary request, the tasks
     * adapter and test generation.
     */
    private var qBankId: Int = 0

    private lateinit var studyPlanViewModel: StudyPlannerViewModel
    private lateinit var binding: FragmentLlmEnhancedDashboardBinding
    /**
     * Obtained through ViewModelProviders for this fragment, so it outlives a recreated view; it
     * keeps the fetched data, the loading flag, the selected capsule and the displayed week index.
     */
    internal lateinit var viewModel: EnhancedDashboardViewModel

    /**
     * Replaced with a new instance on every call to setTasksRecyclerView; it stays null until the
     * first dashboard data is rendered.
     */
    private var tasksAdapter: StudyPlannerTasksListAdapter? = null

    companion object {
        /**
         * Passed as the tag of the tasks adapter.
         */
        const val TAG = "LLMEnhancedDashboardFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When the activity cannot supply the application context, this returns null and the
        // fragment shows no view at all.
        return activity?.qBankApplicationContext()?.let {
            qBankApplication = it
            // Inflated without attaching to the container; every later use of binding depends on
            // this assignment.
            binding = FragmentLlmEnhancedDashboardBinding.inflate(inflater, container, false)
            binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar title, fragment tag and qBankId are refreshed each time the view is created.
        requireActivity().also { context ->
            context.hideAllToolbarOptions()
            context.updateToolbarTitle("Dashboard")
            context.updateCurrentFragmentTag("Dashboard")
            qBankId = context.getQBankId()
        }

        (activity as? SubscriptionActivity)?.setUpMessageCenterIcon(null, null)

        // Both view models are scoped to this fragment and given the same Retrofit service from
        // the application object.
        viewModel = ViewModelProviders.of(this).get(EnhancedDashboardViewModel::class.java)
        viewModel.initializeService(qBankApplication!!.retrofitApiService)
        studyPlanViewModel = ViewModelProviders.of(this).get(StudyPlannerViewModel::class.java)
        studyPlanViewModel.initializeService(qBankApplication!!.retrofitApiService)

        // Exposes the view model to the layout's data-binding expressions.
        binding.viewModel = viewModel

        // Observers must be registered before the fetch or the onDataFetched.call() below,
        // otherwise the first data event would not reach setUpUI.
        addObservers()

        // Fetch dashboard summary data once
        if (viewModel.data == null) {
            // Form id is asserted non-null through qBankApplication, while the content group id is
            // allowed to be null.
            viewModel.getDashboardSummary(
                qBankId,
                qBankApplication!!.subscription.formId,
                qBankApplication?.subscription?.productNew?.contentgroupId
            )
        } else {
            // Data is already cached, for example after the view was recreated, so the event is
            // fired again to rebuild the UI without a new request.
            viewModel.onDataFetched.call()
        }
    }

    private fun addObservers() {
        // Each data event rebuilds the whole dashboard through setUpUI.
        viewModel.onDataFetched.observe(viewLifecycleOwner) {
            setUpUI()
        }

        viewModel.exception.observe(viewLifecycleOwner) { exception ->
            activity?.showExceptionAlertDialog(exception)
        }

        // The result is a pair of task unique ids and a completion percentage; matching upcoming
        // tasks get a recomputed status in place, so getWeeklyTasks sees the change.
        studyPlanViewModel.toggleMarkAsCompleteTasksResult.observe(viewLifecycleOwner) {
            val (taskIds, completionPercentage) = it

            viewModel.data?.enhancedStudyPlanInfo?.upcomingTasks?.forEach { userTask ->
                if (taskIds.contains(userTask.subscriptionTaskUniqueId)) {
                    userTask.taskStatus = userTask.getUpdatedTaskStatus(
                        StudyPlannerViewModel.parseDateWithISOFormat(userTask.plannedStartDate),
                        completionPercentage
                    )
                }
            }

            // Update the completed task count
            viewModel.data?.enhancedStudyPlanInfo?.let { enhancedStudyPlanInfo ->
                enhancedStudyPlanInfo.noOfCompletedTasks += if (completionPercentage == 1) 1 else -1
                // Rebuilds the task adapter and the filtered week list from the patched data, so
                // completed tasks drop out of the list.
                setStudyPlannerTasks()
            }

            // The same id/percentage pair is forwarded to the adapter.
            tasksAdapter?.toggleMarkAsFinishedForTasks(it)

            viewModel.isLoading.set(false)
        }

        studyPlanViewModel.exception.observe(viewLifecycleOwner) { customException ->
            viewModel.isLoading.set(false)
            activity?.showExceptionAlertDialog(customException)
        }

        // The event carries the task id, syllabus type id and review flag; a test is launched only
        // if studyPlanViewModel.generatedTest is set.
        studyPlanViewModel.generateNewTestSuccessfulEvent.observe(viewLifecycleOwner) {
            it?.let {
                val (taskId, syllabusTypeId, isReviewMode) = it
                viewModel.isLoading.set(false)
                studyPlanViewModel.generatedTest?.let { test ->
                    activity?.getValidContext()?.qBankApplicationContext()?.run {
                        // Only generatedTest is left set among these three application fields
                        // before LaunchTestActivity starts.
                        generateExam = null
                        generatedTest = test
                        createTestCriteria = null
                    }
                    startActivity(Intent(context, LaunchTestActivity::class.java).apply {
                        putExtra("IS_REVIEW_MODE", isReviewMode)
                        putExtra("SUBSCRIPTION_TASK_UNIQUE_ID", taskId)
                        putExtra("IS_FROM_DASHBOARD", true)
                        putExtra("SYLLABUS_TYPE_ID", syllabusTypeId)
                    })
                    // The host activity is finished after launching the test, so the dashboard is
                    // not kept behind it.
                    activity?.finish()
                } ?: run {
                    activity?.showAlertDialogWithErrorCode(errorCode = 4, callback = { it.dismiss() })
                }
            }
        }

        // The pair holds the task and its update request, which the alert reuses if the user
        // chooses to generate anyway.
        studyPlanViewModel.onAllUnusedQuestionsAttempted.observe(viewLifecycleOwner) {
            viewModel.isLoading.set(false)
            showNoUnusedQuestionsAlert(it.first, it.second)
        }

        studyPlanViewModel.summativeAssessmentPopUpEvent.observe(viewLifecycleOwner) {
            viewModel.isLoading.set(false)
            showSummativeAssessmentPopup()
        }
    }

    /**
     * Sets up all UI components on the dashboard.
     */
    private fun setUpUI() {
        // Nothing is rendered if the application object is null; a missing first or last name
        // becomes an empty string around the space.
        qBankApplication?.run {
            binding.firstName.text = "${userInfo.firstName ?: ""} ${userInfo.lastName ?: ""}"
            // Capsules run first so the three section layouts get their visibility from the saved
            // selection before they are filled; the main layout is shown last.
            setCapsules()
            setOverAllProgress()
            setModuleProgress()
            setAchievements()
            setStudyPlannerTasks()
            binding.dashboardMainLayout.visible()
        }
    }

    /**
     * Sets up the UI for either displaying current study planner tasks or prompting the user to create a new study plan if none exist.
     */
    private fun setStudyPlannerTasks() {
        // Without a plan, control skips this block and shows the set-up view below.
        viewModel.data?.enhancedStudyPlanInfo?.let { plan ->
            // Hide the new study plan setup view and show the current study plan upcoming tasks view
            binding.setUpStudyPlan.root.gone()
            binding.upcomingTasks.visible()
            setTasksRecyclerView(plan)
            binding.upcomingTasks.findViewById<View>(R.id.view_plan)?.setOnClickListener {
                navigateToStudyPlanScreen()
            }
            binding.upcomingTasks.findViewById<View>(R.id.load_more_tasks_button)
                ?.setOnClickListener {
                    lifecycleScope.launch {
                        // The week index lives in the view model, so after this increment later
                        // rebuilds keep showing the advanced week.
                        viewModel.taskWeekIndex += 1
                        setLayout(getWeeklyTasks(plan))
                    }
                }
                ?.let { return }
        }

        // Hide the current study plan upcoming tasks view and show the new study plan setup view
        binding.upcomingTasks.gone()
        binding.setUpStudyPlan.apply {
            root.visible()
            // The same string resource is used as the label and as the format argument of the
            // description and button text.
            getString(R.string.header_item_directed_study).let {
                studyPlanLabelTv.text = it
                setUpYourStudyPlanDescription.text = getString(R.string.set_up_your_study_plan_desc, it)
                setUpYourStudyPlanButton.text = getString(R.string.setup_your_study_plan, it)
            }

            setUpYourStudyPlanButton.setOnClickListener { navigateToStudyPlanScreen() }
        }
    }

    /**
     * Displays the study plan tasks or shows messages based on the task status.
     *
     * - If all tasks are completed (or no tasks are available for the current week),
     *   and there are overdue tasks, the view is hidden.
     * - If all tasks are completed (or no tasks are available for the current week),
     *   and there are tasks available in the future weeks, a message is displayed encouraging
     *   the user to take a break or load next week’s tasks.
     * - If all tasks are completed and there are no overdue or future tasks, a congratulatory
     *   message is shown indicating the study plan is finished.
     */
    private fun setTasksRecyclerView(enhancedStudyPlanInfo: EnhancedStudyPlanInfo) {
        // Besides filtering, getWeeklyTasks also writes the week header text.
        val weeklyTasks = getWeeklyTasks(enhancedStudyPlanInfo)
        val tasksRecyclerView =
            binding.upcomingTasks.findViewById<RecyclerView>(R.id.tasks_recycler_view)
                ?: return

        // Uses the color of the default task type setting, falling back to the custom task color.
        val taskColor = enhancedStudyPlanInfo.settings
            ?.taskTypeSettings
            ?.firstOrNull { it.taskTypeId == null }
            ?.taskColor
            ?: StudyPlannerTaskType.CUSTOM_TASK.taskColor

        // Mark-as-finished is disabled when CommonUtils.isThemisLLM returns true for this qBankId;
        // the callback ignores its third argument.
        tasksAdapter = StudyPlannerTasksListAdapter(
            tag = TAG,
            customTaskColor = taskColor,
            disableMarkAsFinished = CommonUtils.isThemisLLM(qBankId),
            qBankId = qBankId,
            onTaskOperation = { taskOperation, itemData, _ ->
                handleTaskOperation(taskOperation, itemData)
            }
        )
        // A new layout manager and adapter are set each time, so any previous adapter state is
        // discarded.
        tasksRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        tasksRecyclerView.adapter = tasksAdapter
        setLayout(weeklyTasks)
    }

    /**
     * Does nothing when there is no item data or no valid activity context; the handler receives
     * the shared isLoading flag so it can drive the loading state.
     */
    private fun handleTaskOperation(taskOperation: StudyPlannerTaskOperation, itemData: Any?) {
        itemData ?: return
        val validContext = activity.getValidContext() ?: return
        StudyPlannerTaskOperationHandler(
            tag = "EnhancedDashboardFragment",
            activity = validContext,
            viewModel = studyPlanViewModel,
            itemData = itemData,
            isLoading = viewModel.isLoading,
            taskOperation = taskOperation
        ).handleTaskOperation()
    }

    /**
     * Adjusts the layout based on whether the tasks list is empty or not.
     */
    internal fun setLayout(weekTasks: ArrayList<UserTask>) {
        // Called with the current week's tasks both on initial setup and after load-more.
        binding.upcomingTasks.run {
            if (weekTasks.isEmpty()) {
                findViewById<View>(R.id.no_tasks_info_layout).visible()

                val descView1 = findViewById<TextView>(R.id.desc_1)
                val descView2 = findViewById<TextView>(R.id.desc_2)
                val iconView = findViewById<ImageView>(R.id.thumbs_up_icon)
                iconView.visible()

                // Order matters: future tasks are checked before overdue ones, so an empty week
                // with later tasks offers load-more even when overdue tasks exist. Only with no
                // future tasks and some overdue tasks is the whole section hidden.
                when {
                    hasTasksInFuture() -> {
                        iconView.setImageResource(R.drawable.plan_completed_weekly_tasks)
                        descView1.visible();
                        descView1.text = getString(R.string.good_job_you_are_all_caught_up)
                        descView2.visible();
                        descView2.text = getString(R.string.take_a_break_or_load_next_week_tasks)
                        findViewById<View>(R.id.load_more_tasks_button).visible()
                    }
                    !hasOverDueTasks() -> {
                        iconView.setImageResource(R.drawable.plan_finished)
                        descView1.visible();
                        descView1.text = getString(R.string.you_completed_your_study_plan)
                        descView2.visible();
                        descView2.text =
                            getString(R.string.continue_studying_by_reviewing_incorrect_questions)
                        findViewById<View>(R.id.load_more_tasks_button).gone()
                    }
                    else -> binding.upcomingTasks.gone()
                }

                // In every empty-week case the plain description and the list itself are hidden.
                findViewById<TextView>(R.id.no_tasks_desc).gone()
                findViewById<RecyclerView>(R.id.tasks_recycler_view).gone()
            } else {
                findViewById<View>(R.id.no_tasks_info_layout).gone()
                findViewById<RecyclerView>(R.id.tasks_recycler_view).visible()
                // The adapter also receives the plan settings.
                tasksAdapter?.setUpTasksInDashboard(weekTasks, viewModel.data?.enhancedStudyPlanInfo?.settings)

                // Scrolls to the top so a newly loaded week starts at its first task.
                findViewById<RecyclerView>(R.id.tasks_recycler_view)?.scrollToPosition(0)
            }
        }
    }

    /**
     * Returns false when there is no data or no plan.
     */
    private fun hasOverDueTasks() =
        viewModel.data?.enhancedStudyPlanInfo?.overDueTaskCount()?.let { it > 0 } ?: false

    /**
     * Gets the incomplete tasks scheduled from the displayed week's start date through Saturday.
     */
    internal fun getWeeklyTasks(enhancedStudyPlanInfo: EnhancedStudyPlanInfo): ArrayList<UserTask> {
        // Collects every non-completed task whose parsed planned start equals one of the midnight
        // values from the display start through Saturday.
        val taskList = arrayListOf<UserTask>()
        val taskWeekDates = arrayListOf<LocalDateTime>()

        LocalDateTime.of(LocalDate.now(), LocalTime.MIN).run {
            // With Locale.US week fields, day-of-week value 1 is Sunday, so this is the Sunday
            // that starts the current week.
            val firstDayOfWeek =
                toLocalDate().with(WeekFields.of(Locale.US).dayOfWeek(), 1).atStartOfDay()

            // Index 0 starts at today rather than Sunday, so earlier days of this week are left
            // out; index n starts n weeks after this week's Sunday.
            val displayWeekDate = if (viewModel.taskWeekIndex == 0) {
                this
            } else {
                firstDayOfWeek.plusWeeks(viewModel.taskWeekIndex.toLong())
            }

            // Header shows the display start as month name, day and four-digit year in the default
            // locale.
            val sdf = SimpleDateFormat("MMMM d, yyyy", Locale.getDefault())
            binding.upcomingTasks.findViewById<TextView>(R.id.week_date)?.text =
                getString(
                    R.string.for_the_week_of, sdf.format(
                        Date(
                            displayWeekDate.atZone(
                                ZoneId.systemDefault()
                            ).toInstant().toEpochMilli()
                        )
                    )
                )

            taskWeekDates.add(displayWeekDate)
            var nextDate = displayWeekDate.plusDays(1)

            // java.time numbers Monday as 1 and Sunday as 7, so the loop adds days until it
            // reaches Sunday. Example: a Wednesday start gives Wednesday to Saturday, four dates;
            // a Sunday start gives seven; a Saturday start gives only Saturday.
            while (nextDate.dayOfWeek.value <= DayOfWeek.SATURDAY.value) {
                taskWeekDates.add(nextDate)
                nextDate = nextDate.plusDays(1)
            }
        }

        enhancedStudyPlanInfo.upcomingTasks?.forEach { task ->
            val taskDate = StudyPlannerViewModel.parseDateWithISOFormat(task.plannedStartDate)
            // Equality is exact, so a task matches only when its parsed start is one of these
            // midnight values.
            if (task.taskStatus != StudyPlannerTaskStatus.COMPLETED.taskStatusId && taskWeekDates.any { it == taskDate }) {
                taskList.add(task)
            }
        }

        return taskList
    }

    private fun hasTasksInFuture(): Boolean {
        // Recomputes the same display start as getWeeklyTasks, so both agree on which week is
        // shown.
        LocalDateTime.of(LocalDate.now(), LocalTime.MIN).run {
            val firstDayOfWeek =
                toLocalDate().with(WeekFields.of(Locale.US).dayOfWeek(), 1).atStartOfDay()

            val displayWeekDate = if (viewModel.taskWeekIndex == 0) {
                this
            } else {
                firstDayOfWeek.plusWeeks(viewModel.taskWeekIndex.toLong())
            }

            // Returns true, out of the enclosing function, for the first non-completed task whose
            // start is strictly after the display start; a task at exactly that moment does not
            // count.
            viewModel.data?.enhancedStudyPlanInfo?.upcomingTasks?.forEach { task ->
                if (StudyPlannerViewModel.parseDateWithISOFormat(task.plannedStartDate)
                        .compareTo(displayWeekDate) > 0 && task.taskStatus != StudyPlannerTaskStatus.COMPLETED.taskStatusId
                ) return true
            }
        }
        return false
    }

    private fun setModuleProgress() {
        binding.moduleProgressLayout.findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            // Module items are laid out in two columns.
            layoutManager = GridLayoutManager(context, 2)
            adapter = ModuleProgressAdapter(getModuleData())
        }
    }

    /**
     * Filters the data, excluding the null values, to display only module progress items with values.
     */
    private fun getModuleData(): List<Pair<String, Int>> {
        // The fallback passes zero for every constructor argument, so with no plan the items are
        // built from that zeroed object.
        val moduleProgress = viewModel.data?.enhancedStudyPlanInfo?.moduleProgress
            ?: ModuleProgress(0, 0, 0, 0, 0, 0, 0, 0, 0, 0)

        val moduleDataList = mutableListOf<Pair<String, Int>>()

        // Null fields are skipped; the order of these adds sets the order of the grid.
        moduleProgress.run {
            outlines?.let { moduleDataList.add(Pair(getString(R.string.outlines), it)) }
            practiceExams?.let { moduleDataList.add(Pair(getString(R.string.practice_exams), it)) }
            lectures?.let { moduleDataList.add(Pair(getString(R.string.lectures), it)) }
            essayExams?.let { moduleDataList.add(Pair(getString(R.string.essay_exams), it)) }
            summativeAssessments?.let { moduleDataList.add(Pair(getString(R.string.summative_assts), it)) }
            flashcards?.let { moduleDataList.add(Pair(getString(R.string.flashcards), it)) }
            mbePQs?.let {
                // This title is resolved through SyllabusType instead of a fixed string resource.
                moduleDataList.add(Pair(getString(SyllabusType.getSyllabusTypeTitleResId(SyllabusType.MBE_PQ.syllabusTypeId)), it))
            }
            gradedEssays?.let { moduleDataList.add(Pair(getString(R.string.graded_essays), it)) }
            essayPQs?.let { moduleDataList.add(Pair(getString(R.string.essay_pqs), it)) }
            qBank?.let { moduleDataList.add(Pair(getString(R.string.mbe_qbank), it)) }
        }

        return moduleDataList
    }

    private fun setOverAllProgress() = binding.overallProgressLayout.run {
        // Shows completed over total tasks, or "0/0" without a plan.
        findViewById<CustomTextView>(R.id.tasks_completed).text =
            viewModel.data?.enhancedStudyPlanInfo?.let {
                "${it.noOfCompletedTasks}/${it.noOfAllTasks}"
            } ?: "0/0"

        (findViewById<OverallPerformancePieChartKotlin>(R.id.tasks_progress_pie_chart))?.run {
            visible()
            useBoldTypeface = true
            useRoundCaps = true
            valueColorResId = R.color.black_1b1b1f
            typeColorResId = R.color.black_1b1b1f
            // Receives an empty array when there is no plan.
            init(getPieChartData(viewModel.data?.enhancedStudyPlanInfo))
        }

        // Remaining minutes for today as a share of all planned minutes, clamped at zero. Example:
        // today 90 planned, 30 done, 600 total gives 60 × 100 / 600 = 10%; a zero total gives 0%
        // and avoids division by zero.
        findViewById<CustomTextView>(R.id.recommended_average).text =
            "${
                viewModel.data?.enhancedStudyPlanInfo?.let {
                    if (it.totalPlannedMinutes == 0) {
                        0
                    } else {
                        val remainingMinutes = (it.todayPlannedMinutes - it.todayCompletedMinutes).coerceAtLeast(0)
                        (remainingMinutes * 100f / it.totalPlannedMinutes).roundToInt()
                    }
                } ?: 0
            }%"

        // The completion average is shown as received, or 0 without a plan.
        findViewById<CustomTextView>(R.id.student_average).text =
            "${viewModel.data?.enhancedStudyPlanInfo?.taskCompletionAverage ?: 0}%"
    }

    /**
     * Produces a two-slice chart, completed and incomplete, that always sums to 100.
     */
    private fun getPieChartData(enhancedStudyPlanInfo: EnhancedStudyPlanInfo?) =
        if (enhancedStudyPlanInfo != null) {
            // Zero tasks give "0", so the chart shows 0% completed and 100% incomplete.
            val percent = if (enhancedStudyPlanInfo.noOfAllTasks == 0) {
                "0"
            } else {
                // Rounds down. Example: 7 of 9 tasks gives 77.7, so 77% completed and 23%
                // incomplete.
                floor((enhancedStudyPlanInfo.noOfCompletedTasks * 100f) / enhancedStudyPlanInfo.noOfAllTasks).roundToInt().toString()
            }

            arrayOf(
                ChartData(
                    percent = percent.toFloat(),
                    percentText = "${percent}%",
                    text = getString(R.string.completed),
                    colorFocused = resources.getColor(R.color.acolor, null),
                    colorAccent = resources.getColor(R.color.opacity_30_acolor, null),
                    isFocused = true
                ),
                ChartData(
                    percent = (100 - percent.toFloat()).roundToInt().toString().toFloat(),
                    percentText = "${(100 - percent.toFloat()).roundToInt()}%",
                    text = getString(R.string.incomplete),
                    colorFocused = resources.getColor(R.color.grey_808080, null),
                    colorAccent = resources.getColor(R.color.opacity_30_grey_808080, null),
                    isFocused = false
                )
            )
        } else {
            emptyArray()
        }

    /**
     * The saved selection is applied first, then listeners store each choice in the view model so
     * it survives rebuilds; capsule bindings are nullable, so a listener is skipped when the
     * layout lacks that view.
     */
    private fun setCapsules() {
        onCapsuleSelected()

        binding.overallProgressCapsule?.setOnClickListener {
            viewModel.selectedCapsuleIndex = 0
            onCapsuleSelected()
        }

        binding.moduleProgressCapsule?.setOnClickListener {
            viewModel.selectedCapsuleIndex = 1
            onCapsuleSelected()
        }

        binding.achievementsCapsule?.setOnClickListener {
            viewModel.selectedCapsuleIndex = 2
            onCapsuleSelected()
        }
    }

    /**
     * Everything here, including section visibility, runs only when the horizontal scroll view
     * exists in the layout.
     */
    private fun onCapsuleSelected() {
        binding.horizontalScrollView?.run {
            setCapsuleLayout(
                binding.overallProgressCapsule,
                getString(R.string.overall_progress),
                viewModel.selectedCapsuleIndex == 0
            )
            setCapsuleLayout(
                binding.moduleProgressCapsule,
                getString(R.string.module_progress),
                viewModel.selectedCapsuleIndex == 1
            )
            setCapsuleLayout(
                binding.achievementsCapsule,
                getString(R.string.achievements),
                viewModel.selectedCapsuleIndex == 2
            )

            binding.overallProgressLayout.visibleOrGone(viewModel.selectedCapsuleIndex == 0)
            binding.moduleProgressLayout.visibleOrGone(viewModel.selectedCapsuleIndex == 1)
            binding.achievementsLayout.visibleOrGone(viewModel.selectedCapsuleIndex == 2)

            // The outer capsules scroll the strip to its edges; index 1 leaves the scroll position
            // unchanged.
            when (viewModel.selectedCapsuleIndex) {
                0 -> fullScroll(View.FOCUS_LEFT)
                2 -> fullScroll(View.FOCUS_RIGHT)
            }
        }
    }

    /**
     * A selected capsule gets 4dp elevation, a white card, the selected icon and the darker label
     * color; others get no elevation and a gray card.
     */
    private fun setCapsuleLayout(parentView: View?, labelName: String, isSelected: Boolean) {
        parentView?.run {
            findViewById<CardView>(R.id.capsule_card_view).also { capsuleCardView ->
                capsuleCardView.elevation =
                    CommonUtils.convertDpToPixel(resources, if (isSelected) 4f else 0f)
                capsuleCardView.setCardBackgroundColor(
                    resources.getColor(
                        if (isSelected) R.color.white else R.color.gray_E8E9EC,
                        null
                    )
                )
            }

            findViewById<View>(R.id.selected_icon).visibleOrGone(isSelected)

            findViewById<CustomTextView>(R.id.capsule_name).run {
                text = labelName
                setTextColor(resources.getColor(if (isSelected) R.color.black_1b1b1f else R.color.black_45464f, null))
            }
        }
    }

    private fun navigateToStudyPlanScreen() {
        // Does nothing without a valid fragment manager; an existing fragment with the same tag is
        // reused instead of creating a new one.
        val fragmentManager = activity.getValidFragmentManager() ?: return
        val fragment = fragmentManager.findFragmentByTag("StudyPlannerChooseYourPlanTypeFragment")
            ?: StudyPlannerChooseYourPlanTypeFragment()

        fragmentManager.beginTransaction()
            .setDefaultAnimations()
            .replace(
                R.id.container_body,
                fragment,
                "StudyPlannerChooseYourPlanTypeFragment"
            ).commitAllowingStateLoss()

        (fragmentManager.findFragmentById(R.id.fragment_navigation_drawer) as? FragmentDrawer)
            ?.updateNavigator("Study Planner")
    }

    /**
     * Rebuilt on every setUpUI, so a new adapter, mediator and page callback are attached each
     * time.
     */
    private fun setAchievements() = binding.achievementsLayout.run {
        val viewPager = findViewById<ViewPager2>(R.id.achievementsViewPager)
        val tabLayout = findViewById<TabLayout>(R.id.pageIndicator)
        val leftArrow = findViewById<CustomTextView>(R.id.leftArrow)
        val rightArrow = findViewById<CustomTextView>(R.id.rightArrow)

        // A missing plan is passed on as null and yields 0 percent.
        val overallPercentage = viewModel.data?.enhancedStudyPlanInfo.let {
            getOverallStudyPlanProgress(it)
        }
        val achievementsList = getAchievementsList(overallPercentage)
        val isTablet = requireActivity().isTablet()

        viewPager.adapter = AchievementPagerAdapter(achievementsList, isTablet)

        // Tab clicks are disabled, so pages change only by swiping or the arrows.
        TabLayoutMediator(tabLayout, viewPager) { tab, _ ->
            // Disable the click functionality for each tab.
            tab.view.isClickable = false
        }.attach()

        // Enables the arrows according to the current page and the number of pages.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Arrows are enabled only when a page exists in that direction; with a single page
                // both are disabled.
                leftArrow.isEnabled = position > 0
                rightArrow.isEnabled = position < (viewPager.adapter?.itemCount ?: 0) - 1
                updateArrowButtonsState(leftArrow, rightArrow)
            }
        })

        // Set up the click listeners for arrow buttons.
        leftArrow.setOnClickListener {
            // The arrows move one page from the current page.
            viewPager.currentItem = viewPager.currentItem - 1
        }

        rightArrow.setOnClickListener {
            viewPager.currentItem = viewPager.currentItem + 1
        }
    }

    /**
     * Dims the arrow buttons that are disabled.
     */
    internal fun updateArrowButtonsState(
        leftArrowButton: CustomTextView,
        rightArrowButton: CustomTextView
    ) {
        // Disabled arrows are drawn at half opacity.
        leftArrowButton.alpha = if (leftArrowButton.isEnabled) 1f else .5f
        rightArrowButton.alpha = if (rightArrowButton.isEnabled) 1f else .5f
    }

    /**
     * One achievement per enum entry, in declaration order, each active once the overall
     * percentage reaches its threshold. Example: 62% activates FRESH_START, TESTIMONY and
     * DUE_PROCESS but not THE_VERDICT; DE_JURE needs exactly 100.
     */
    private fun getAchievementsList(overallPercentage: Int): List<Achievement> = LLMDashboardAchievements.entries.map {
        Achievement(
            title = it.title,
            activeIconResId = it.activeIconResId,
            inactiveIconResId = it.inactiveIconResId,
            description = it.description,
            isActive = when (it) {
                FRESH_START -> overallPercentage >= 20
                TESTIMONY -> overallPercentage >= 40
                DUE_PROCESS -> overallPercentage >= 60
                THE_VERDICT -> overallPercentage >= 75
                COURT_APPOINTED -> overallPercentage >= 85
                DE_JURE -> overallPercentage == 100
            }
        )
    }

    /**
     * Same rounded-down formula as the pie chart. Example: 19 of 20 tasks gives 95; no plan or
     * zero tasks gives 0.
     */
    private fun getOverallStudyPlanProgress(enhancedStudyPlanInfo: EnhancedStudyPlanInfo?) =
        enhancedStudyPlanInfo?.let {
            if (it.noOfAllTasks != 0) {
                floor((it.noOfCompletedTasks * 100f) / it.noOfAllTasks).roundToInt()
            } else {
                0
            }
        } ?: 0

    /**
     * Sets the loading flag before the request; the outcome arrives through the
     * generateNewTestSuccessfulEvent, exception or other study planner observers, which clear it.
     */
    private fun generateTest(
        userTask: UserTask,
        updateStudyTaskRequest: UpdateStudyTaskRequest,
        questionModes: String
    ) {
        viewModel.isLoading.set(true)
        studyPlanViewModel.generateNewTest(
            userTask,
            updateStudyTaskRequest,
            requireActivity().getTopLevelProduct(),
            qBankId,
            isTablet = requireActivity().isTablet(),
            formId = requireActivity().getFormId(),
            questionModes = questionModes
        )
    }

    /**
     * Asks whether to build a test from already-used questions; No only dismisses the dialog.
     */
    private fun showNoUnusedQuestionsAlert(
        userTask: UserTask,
        updateStudyTaskRequest: UpdateStudyTaskRequest
    ) {
        activity?.showAlertDialog(
            title = getString(R.string.warning),
            message = getString(R.string.you_have_already_studied_all_the_questions_of_the_topic_do_you_still_want_to_generate_a_new_test),
            positiveBtnText = getString(R.string.yes),
            negativeBtnText = getString(R.string.no),
            isCancelable = true,
            positiveBtnListener = { dialog ->
                dialog.dismiss()
                val questionModes = QbankEnums.QuestionMode.entries.filterNot {
                    // Every question mode except UNUSED, CUSTOM and ALL is sent as a
                    // comma-separated list of mode ids.
                    it == QbankEnums.QuestionMode.UNUSED || it == QbankEnums.QuestionMode.CUSTOM || it == QbankEnums.QuestionMode.ALL
                }.map { it.questionModeId }.joinToString(",")
                generateTest(
                    userTask,
                    updateStudyTaskRequest,
                    questionModes
                )
            },
            negativeBtnListener = { it.dismiss() }
        )
    }

    /**
     * Informational dialog with a single OK button that only dismisses it.
     */
    private fun showSummativeAssessmentPopup() {
        activity?.showAlertDialog(
            title = getString(R.string.summative_assessment),
            message = getString(R.string.summative_assessment_popup_message),
            positiveBtnText = getString(R.string.ok),
            isCancelable = true,
            positiveBtnListener = { it.dismiss() }
        )
    }
}
