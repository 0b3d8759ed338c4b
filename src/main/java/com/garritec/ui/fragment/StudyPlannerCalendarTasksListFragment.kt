package com.garritec.ui.fragment

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.garritec.R
import com.garritec.adapters.CalendarMonthAdapter
import com.garritec.adapters.CalendarWeekAdapter
import com.garritec.adapters.StudyPlannerTaskOperation
import com.garritec.adapters.StudyPlannerTasksListAdapter
import com.garritec.bean.CalendarDate
import com.garritec.bean.StudyPlannerDateHeader
import com.garritec.bean.UpdateStudyTaskRequest
import com.garritec.bean.UserStudyPlan
import com.garritec.bean.UserTask
import com.garritec.customcontrol.customviews.CustomTextView
import com.garritec.databinding.FragmentStudyPlannerCalendarTasksListBinding
import com.garritec.databinding.NotebookUndoSnackbarBinding
import com.garritec.extensions.*
import com.garritec.ui.activity.LaunchTestActivity
import com.garritec.ui.activity.StudyPlannerAddTaskBottomSheetActivity
import com.garritec.util.CommonUtils
import com.garritec.util.FontManager
import com.garritec.util.QBankStringResourceProvider
import com.garritec.util.QbankEnums
import com.garritec.util.QbankEnumsKotlin
import com.garritec.util.StudyPlannerTaskOperationHandler
import com.garritec.viewmodel.StudyPlannerViewModel
import com.garritec.viewmodel.StudyPlannerViewModel.Companion.convertTimestampToDateString
import com.garritec.viewmodel.StudyPlannerViewModel.Companion.getCurrentCalendarDate
import com.garritec.viewmodel.StudyPlannerViewModel.Companion.getPlanEndDate
import com.garritec.viewmodel.StudyPlannerViewModel.Companion.getPlanStartDate
import com.garritec.viewmodel.StudyPlannerViewModel.Companion.getTimestampFromDateString
import com.garritec.viewmodel.StudyPlannerViewModel.Companion.getTimestampFromLocalDateTime
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StudyPlannerCalendarTasksListFragment : Fragment() {

    internal lateinit var binding: FragmentStudyPlannerCalendarTasksListBinding
    internal lateinit var viewModel: StudyPlannerViewModel
    internal var tasksAdapter: StudyPlannerTasksListAdapter? = null
    private var snapHelper: PagerSnapHelper? = null
    private lateinit var weeklyData: LinkedHashMap<Int, ArrayList<CalendarDate>>
    private var planStartDateInMillis: Long = 0L
    private var planEndDateInMillis: Long = 0L
    private var toolbar: Toolbar? = null
    private var isPlanExpired = false
    private var undoSnackBar: Snackbar? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.let { baseContext ->
            baseContext.qBankApplicationContext() ?: return null
            binding = FragmentStudyPlannerCalendarTasksListBinding.inflate(layoutInflater, container, false)
        } ?: run { return null }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().apply {
            hideAllToolbarOptions()
            updateToolbarTitle(
                resources.getString(QBankStringResourceProvider.getStudyPlannerHeaderTitleResId(getQBankId())))
            updateCurrentFragmentTag(TAG)

        }

        viewModel = ViewModelProviders.of(requireActivity())[StudyPlannerViewModel::class.java]

        binding.viewModel = viewModel
        binding.executePendingBindings()

        addObservers()

        fetchData()
    }

    private fun setUpViews() {
        binding.addTaskBtn.setOnClickListener {
            // The button is disabled straight away and then re-enabled in a coroutine launched on
            // Main. The re-enable runs after this click handler finishes, which blocks a second
            // tap in the same frame from opening two activities.
            binding.addTaskBtn.isEnabled = false
            // Re-enables the button once the click has been handled
            lifecycleScope.launch(Dispatchers.Main) {
                binding.addTaskBtn.isEnabled = true
            }

            if (isPlanExpired){
                activity?.getValidContext()?.apply {
                    showAlertDialog("Plan Expired",
                            "Please recalibrate the plan from \"Manage Plan Settings\" menu to add a new task.",
                            positiveBtnText = getString(R.string.ok),
                            positiveBtnListener = { dialog -> dialog.dismiss() })
                }
                return@setOnClickListener
            }

            activity?.getValidContext()?.apply {
                val intent = Intent(this, StudyPlannerAddTaskBottomSheetActivity::class.java)
                val gson = Gson()
                intent.putExtra("userPlan",gson.toJson(viewModel.studyPlanAndTasks?.userPlan))
                addTaskResultLauncher.launch(intent)
                // The operation is recorded so that handleAddTaskResult picks the ADD_TASK message
                // and clears the filters. Edit and copy set their own operation elsewhere.
                viewModel.selectedTaskOperation = StudyPlannerTaskOperation.ADD_TASK
            }
        }
    }

    private fun setUpToolbar(){
        activity?.getValidContext()?.apply {
            toolbar = findViewById(R.id.toolbar)

            toolbar?.findViewById<View>(R.id.settings)?.apply {
                visible()
                this.setOnClickListener { showSettingsPopupWindow(this) }
            }

            toolbar?.findViewById<ImageView>(R.id.filterByBtn)?.apply {
                updateFilterIconTint()
                visible()
                this.setOnClickListener { showFiltersBottomSheetDialog() }
            }

            if (!CommonUtils.isThemisLLM(getQBankId())) {
                toolbar?.findViewById<View>(R.id.overdueTasksCountLayout)?.apply {
                    visible()
                    this.setOnClickListener { showOverdueTasksBottomSheetDialog() }
                }
            }
        }
    }

    /**
     * This method determines the tint color of the filter icon based on the current state of applied filters.
     * If `resetIconTint` is true, the icon tint is set to white.
     * If `resetIconTint` is false, the tint is determined based on the status of applied filters:
     *   - If both sets of applied filters are non-empty, the tint is set to orange.
     *   - Otherwise, the tint is set to white.
     * The function updates the tint of the filter icon in the toolbar accordingly.
     * @param resetIconTint A flag indicating whether to reset the icon tint. Defaults to false.
     */
    private fun updateFilterIconTint(resetIconTint: Boolean = false) {
        val isOrangeTint: Int
        if (resetIconTint.not()) {
            // The tint only turns orange when both filter sets are non-empty. If only one set is
            // filled, it stays white.
            isOrangeTint = if (viewModel.appliedFilters.first.isNotEmpty())
                               if (viewModel.appliedFilters.second.isNotEmpty()) R.color.orange_FFAC00 else R.color.white
                           else R.color.white
        } else
            isOrangeTint = R.color.white
        toolbar?.findViewById<ImageView>(R.id.filterByBtn)
                ?.imageTintList = ColorStateList.valueOf(ResourcesCompat.getColor(resources, isOrangeTint, null))
    }

    private fun addObservers() {
        with(viewModel) {
            exception.observe(viewLifecycleOwner) {
                isLoading.set(false)
                activity?.getValidContext()?.let { context ->
                    it?.let { customException -> context.showExceptionAlertDialog(customException) }
                }
            }

            onActivePlanFetchedResult.observe(viewLifecycleOwner) {
                with(studyPlanAndTasks) {
                    this?.userPlan?.endDate?.let { endDate ->
                        isPlanExpired = getTimestampFromLocalDateTime(getCurrentCalendarDate()) > getTimestampFromDateString(endDate)
                    }
                    // The add button is only shown when the plan explicitly allows custom tasks. A
                    // null plan hides it.
                    binding.addTaskBtn.visibleOrGone(this?.showCustomTasks == true)
                    setUpViews()
                    setUpCalendarViews()
                    setUpRecyclerView()
                    // A timer that is still running from before this view was recreated gets its
                    // snackbar rebuilt without restarting the countdown.
                    if (undoTimerThread?.isAlive == true) {
                        setUpUndoSnackBar(newTimer = false)
                    }
                    this?.isAdjustable?.let { showOverdueTaskAdjustDialog(it) }
                }
            }

            toggleMarkAsCompleteTasksResult.observe(viewLifecycleOwner) { list ->
                tasksAdapter?.toggleMarkAsFinishedForTasks(list)
            }

            deleteTasksResult.observe(viewLifecycleOwner) {
                // The ids are cached first, because the snackbar message and the undo both read
                // them.
                cachedUpdatedItemIdsForUndo = it.first
                // The second flag marks an undo. The adapter snapshot taken before the delete is
                // restored instead of taking a new snapshot.
                if (it.second){ //undoing tasks deletion
                    cachedAdapterDataForUndo?.let { list-> tasksAdapter?.undoDeleteTasks(list, it.first) }
                }else{
                    // The snapshot is taken before the adapter changes, so that undo can find the
                    // tasks' original dates and settings.
                    cachedAdapterDataForUndo = tasksAdapter?.items?.toMutableList()
                    setUpUndoSnackBar(newTimer = true)
                    tasksAdapter?.deleteTasks(it)
                }
            }

            moveTasksResult.observe(viewLifecycleOwner) {
                cachedUpdatedItemIdsForUndo = it.first
                cachedAdapterDataForUndo = tasksAdapter?.items?.toMutableList()
                tasksAdapter?.moveTasks(it)
                // The third flag marks an undo move. The list still updates, but no new undo timer
                // is started.
                if (!it.third) //starting undo timer for new task operation
                    setUpUndoSnackBar(newTimer = true)
            }

            overdueTasksUpdatedResult.observe(viewLifecycleOwner) {
                studyPlanAndTasks?.let { tasksAdapter?.updateActiveUserPlanAndTasks(it) }
            }

            onPlanTypeOptionsListFetchedResult.observe(viewLifecycleOwner) {
                navigateToGettingStartedFragment()
                isLoading.set(false)
            }

            onFiltersApplied.observe(viewLifecycleOwner) {
                updateFilterIconTint()
                // A true value means the filters were cleared. The query is reset and the full
                // plan is reloaded into the adapter instead of filtering the current items.
                if (it) {
                    studyPlanAndTasks?.let { studyPlanAndTasks ->
                        tasksAdapter?.filterQuery = null
                        tasksAdapter?.updateActiveUserPlanAndTasks(updatedPlan = studyPlanAndTasks)
                    }
                } else
                    tasksAdapter?.applyFilters(appliedFilters)
            }

            generateNewTestSuccessfulEvent.observe(viewLifecycleOwner) {
                // A null event is ignored so that a consumed or reset event does not start a test.
                it ?: return@observe
                val (taskId, syllabusTypeId, isReviewMode) = it
                isLoading.set(false)

                viewModel.generatedTest?.let { generatedTest ->
                    activity?.getValidContext()?.let { context ->
                        context.qBankApplicationContext()?.apply {
                            generateExam = null
                            this.generatedTest = generatedTest
                            createTestCriteria = null
                        }
                    }
                    val intent = Intent(context, LaunchTestActivity::class.java).apply {
                        putExtra("IS_REVIEW_MODE", isReviewMode)
                        putExtra("IS_SEARCH_MODE", false)
                        putExtra("SUBSCRIPTION_TASK_UNIQUE_ID", taskId)
                        putExtra("IS_FROM_STUDY_PLANNER", true)
                        putExtra("SYLLABUS_TYPE_ID", syllabusTypeId)
                    }
                    startActivity(intent)
                    // The planner activity is finished after the test launches.
                    activity?.finish()
                } ?: activity?.let {baseContext->
                    baseContext.showAlertDialogWithErrorCode(4, callback = {})
                }
            }
            
            onAllUnusedQuestionsAttempted.observe(viewLifecycleOwner){(task,request)->
                isLoading.set(false)
                showNoUnusedQuestionsAlert(task,request)
            }
            summativeAssessmentPopUpEvent.observe(viewLifecycleOwner){
                isLoading.set(false)
                showSummativeAssessmentPopup()
            }
        }
    }

    private fun fetchData() {
        // The plan is refetched when it is flagged stale or missing. Otherwise, replaying the
        // fetched result rebuilds the views from the cached data.
        if (viewModel.reloadTasksData || viewModel.studyPlanAndTasks?.userPlan == null)
            viewModel.getDefaultPlanAndTasks()
        else
            viewModel.onActivePlanFetchedResult.value = Unit
    }

    private fun setUpRecyclerView() {
        activity?.getValidContext() ?: return
        viewModel.studyPlanAndTasks ?: return

        setUpToolbar()

        val qBankId = requireActivity().getQBankId()

        val filteredTaskTypeColor =
            viewModel.studyPlanAndTasks?.userPlan?.settings?.taskTypeSettings?.find { it.taskTypeId == null }?.taskColor
                    ?: QbankEnumsKotlin.StudyPlannerTaskType.CUSTOM_TASK.taskColor

        val isSupportForSummativeAssessment = CommonUtils.isThemisLLM(qBankId) &&
                viewModel.studyPlanAndTasks?.userPlan?.planTypeId == QbankEnumsKotlin.StudyPlannerPlanTypeOptions.CURRICULUM_PLAN.planTypeId
        
        tasksAdapter = StudyPlannerTasksListAdapter(
            TAG, filteredTaskTypeColor, isSupportForSummativeAssessment, qBankId,
            ::handleTaskOperation, ::updateOverdueTasksCount
        ).apply {
            filterQuery = viewModel.appliedFilters
            viewModel.studyPlanAndTasks?.let {
                updateCatchUpDays(StudyPlannerViewModel.getCatchUpDays(it.userPlan))
                updateActiveUserPlanAndTasks(it)
            }
        }

        binding.tasksRecyclerview.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = tasksAdapter
            post { setUpScrollListener(this) }
        }

    }

    /**
     * Scrolls the tasks list to the date header of the current calendar date,
     * then adds a scroll listener that keeps the calendar views in sync with the list.
     */
    private fun setUpScrollListener(recyclerview: RecyclerView) {
        //get the index of the date header matching the current calendar date
        tasksAdapter!!.items.indexOfFirst { item ->
            item is StudyPlannerDateHeader && viewModel.currentCalendarDate?.timeInMillis == item.timeStamp
        }.let { pos ->
            if (pos != -1)
                (recyclerview.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(pos, 0)
        }
        recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Selects the date of the first visible list item in the calendar views
                val firstVisiblePosition =
                    (recyclerview.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
                // The first visible row decides the selected day. A task row uses its own planned
                // start date, so a header that has scrolled out of view still keeps the calendar
                // in step.
                when (val item = tasksAdapter?.items?.getOrNull(firstVisiblePosition)) {
                    is StudyPlannerDateHeader ->
                        convertTimestampToDateString(item.timeStamp, "yyyy-MM-dd'T'HH:mm:ss")?.let { selectDateInCalendarViews(it) }
                    is UserTask -> item.plannedStartDate?.let { selectDateInCalendarViews(it) }
                }
            }
        })
    }

    /**
     * Updates the count of overdue tasks in the UI.
     * Sets the overdue tasks count layout's visibility based on the count,
     * and updates the text with the formatted count.
     *
     * @param overdueTasksList The list of overdue tasks.
     */
    fun updateOverdueTasksCount(overdueTasksList: List<UserTask>) {
        viewModel.overdueTasksList = overdueTasksList
        toolbar?.apply {
            val overdueTasksCount = overdueTasksList.size.toString()
            findViewById<TextView>(R.id.overdueTasksCountTv)?.let {
                it.visibleOrGone(overdueTasksCount.toInt() > 0)
                // Locale.US keeps the count in ASCII digits whatever the device locale is.
                it.text = String.format(Locale.US, "%d", overdueTasksCount.toInt())
            }
        }
    }

    /**
     * handle [taskOperation] and performs required actions
     * @param itemData - task or date header
     */
    internal fun handleTaskOperation(taskOperation: StudyPlannerTaskOperation, itemData: Any?, position: Int) {
        itemData ?: return
        val validContext = activity?.getValidContext() ?: return

        StudyPlannerTaskOperationHandler(TAG, validContext, viewModel, itemData, viewModel.isLoading, position,
            taskOperation, UnassignedHeaderTasksSupplier(itemData, position, this),
            addTaskResultLauncher, moveTaskResultLauncher).apply {
            // A missing plan end date is passed as 0L.
            handleTaskOperation(viewModel.studyPlanAndTasks?.userPlan?.endDate?.let { getTimestampFromDateString(it) } ?: 0L)
        }
    }

    private val addTaskResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleActivityResult(1004, result)
    }

    private val moveTaskResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleActivityResult(1003, result)
    }
    
    private fun showNoUnusedQuestionsAlert(task: UserTask, request: UpdateStudyTaskRequest){
        activity?.let { baseContext->
            baseContext.showAlertDialog(baseContext.getString(R.string.warning),
                    baseContext.getString(R.string.you_have_already_studied_all_the_questions_of_the_topic_do_you_still_want_to_generate_a_new_test),
                    isCancelable = true,
                    positiveBtnText = baseContext.getString(R.string.yes),
                    negativeBtnText = baseContext.getString(R.string.no),
                    positiveBtnListener = {
                        it.dismiss()
                       generateTest(task, request, QbankEnums.QuestionMode.entries.filterNot {
                           // Every question mode except UNUSED, CUSTOM and ALL is sent as a
                           // comma-separated list of ids, so the test can reuse questions that
                           // were already seen.
                           it in listOf(QbankEnums.QuestionMode.UNUSED,QbankEnums.QuestionMode.CUSTOM, QbankEnums.QuestionMode.ALL) }
                               .joinToString(",") { it.questionModeId.toString() }
                       )
                    },
                    negativeBtnListener = { it.dismiss() })
        }
    }

    private fun generateTest(userTask: UserTask, updateStudyTaskRequest: UpdateStudyTaskRequest, questionModes:String){
        viewModel.isLoading.set(true)
        viewModel.generateNewTest(userTask = userTask, updateStudyTaskRequest = updateStudyTaskRequest,
                topLevelProduct = requireActivity().getTopLevelProduct(), qbankId = requireActivity().getQBankId(),
                isTablet = requireActivity().isTablet(), formId = requireActivity().getFormId(),
                questionModes = questionModes
        )
    }

    /**
     * Scrolls the task list to the position of the date header specified by [selectedDateTimeStamp].
     *
     * @param selectedDateTimeStamp The timestamp of the date header to scroll to.
     */
    private fun scrollTasksListToSelectedDatePosition(selectedDateTimeStamp: Long) {
        // When no header matches, the position becomes -1, and the scroll is then left to the
        // layout manager.
        tasksAdapter?:return
        tasksAdapter?.items?:return
        val targetDateHeaderPosition = tasksAdapter?.items?.indexOfFirst {
            it is StudyPlannerDateHeader && it.timeStamp == selectedDateTimeStamp
        }?:-1
        binding.tasksRecyclerview.apply {
            // The scroll is posted so it runs after any pending adapter updates from the selection
            // change.
            post {
                (layoutManager as? LinearLayoutManager)?.apply {
                    scrollToPositionWithOffset(targetDateHeaderPosition, 0)
                }
            }
        }
    }

    /**
     * Updates the calendar view components with the selected and current date, specified by [scrolledDate].
     * This function adjusts the UI of the calendar, changing the current selected date indicator
     * and adjusting the calendar view (month or week) accordingly.
     *
     * @param scrolledDate The date string to be selected in the calendar views.
     */
    fun selectDateInCalendarViews(scrolledDate: String) {
        val selectedDateInMillis = getTimestampFromDateString(scrolledDate)

        // Determine if the month start date has changed based on the selected date
        val isMonthChanged = setCurrentMonthAndMonthStartDate(selectedDateInMillis)

        // If the scrolled date is not in the week map, the view model selection becomes null. The
        // old selection is still cleared.
        val currentCalendarDate = getCurrentDatePair(selectedDateInMillis)

        // Deselect the current calendar date in the ViewModel
        viewModel.currentCalendarDate?.isSelected?.set(false)

        // Update the ViewModel with the new current date and select it
        viewModel.currentCalendarDate = currentCalendarDate?.second
        currentCalendarDate?.second?.isSelected?.set(true)

        // Handle calendar view updates based on whether the month view is active
        if (!viewModel.isMonthView) {
            // For week view, scroll to the current date position
            binding.calendarWeekRecyclerView.scrollToPosition(currentCalendarDate?.first ?: -1)
        } else if (isMonthChanged) {
            // For month view, update the view if the month start date has changed
            setMonthRecyclerView()
        }
        setCalendarIconVisibility()
    }

    private fun handleActivityResult(requestCode: Int, result: ActivityResult) {
        // Cancelled or failed results, and results without data, are ignored.
        if (result.resultCode != Activity.RESULT_OK) return

        // Process the result based on the request code
        val activityResultData = result.data ?: return

        when (requestCode) {
            1003 -> handleMoveTaskResult(activityResultData)
            1004 -> handleAddTaskResult(activityResultData)
        }
    }

    /**
     * Handles the result returned after adding, editing or copying a task.
     * Processes the intent result to retrieve the task's name.
     * Resets any applied filters for adding a new task.
     * @param activityResultData The intent data returned from the activity.
     */
    private fun handleAddTaskResult(activityResultData: Intent) {
        val taskName = activityResultData.getStringExtra("taskName") ?: return
        val messageTemplateRes = when (viewModel.selectedTaskOperation) {
            StudyPlannerTaskOperation.ADD_TASK -> {
                // Adding a task clears both filter sets, so that the new task is visible after the
                // refetch.
                viewModel.appliedFilters.first.clear()
                viewModel.appliedFilters.second.clear()
                R.string.study_planner_add_task_message
            }
            StudyPlannerTaskOperation.EDIT_TASK -> R.string.study_planner_edit_task_message
            StudyPlannerTaskOperation.COPY_TASK -> R.string.study_planner_copy_task_message
            else -> return
        }
        activity?.longToast(resources.getString(messageTemplateRes, taskName))
        viewModel.getDefaultPlanAndTasks()
    }

    /**
     * Handles the result returned after moving a task.
     * Processes the intent result to move the task to a new date.
     * @param activityResultData The intent data returned from the activity.
     */
    private fun handleMoveTaskResult(activityResultData: Intent) {
        val selectedDate = activityResultData.getLongExtra("selectedDate", 0L)
        // A selected date of 0 means no date was returned. A position of -1 means no row was
        // chosen for the operation.
        if (selectedDate != 0L && viewModel.selectedPositionForTaskOperation != -1 &&
            tasksAdapter?.items.isNullOrEmpty().not()
        ) {
            try {
                // Extract the selected task or list of tasks to move
                val data: Any?  = tasksAdapter?.items?.get(viewModel.selectedPositionForTaskOperation)
                // A date header moves all of its tasks. A single task row moves just that task.
                // Any other row type aborts.
                val subscriptionTaskUniqueIds = (data as? StudyPlannerDateHeader)?.subscriptionTaskUniqueIds?.map { it.first }
                        ?: listOf((data as? UserTask ?: return).subscriptionTaskUniqueId)
                viewModel.moveTasks(subscriptionTaskUniqueIds, convertTimestampToDateString(selectedDate))
            } catch (e: Exception) {
                activity?.shortToast("Move operation failed")
            }
        }
    }

    private fun showSettingsPopupWindow(v: View) {
        activity?.getValidContext() ?: return
        var mainPopupWindow: PopupWindow? = null

        val popupView =
            View.inflate(activity, R.layout.study_planner_settings_popup, null)?.apply {
                isFocusable = true
                isFocusableInTouchMode = true
                setOnKeyListener { _, keyCode, _ ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) mainPopupWindow?.dismiss()
                    false
                }
                val width = ViewGroup.LayoutParams.WRAP_CONTENT
                val height = ViewGroup.LayoutParams.WRAP_CONTENT
                mainPopupWindow = PopupWindow(this, width, height, true)

                mainPopupWindow?.setOnDismissListener {
                    mainPopupWindow?.dismiss()
                }

            }
        popupView?.let { view ->
            view.findViewById<CustomTextView>(R.id.taskTypeSettings)?.apply {
                setOnClickListener {
                    mainPopupWindow?.dismiss()
                    navigateToTaskTypeSettingsFragment()
                }
            }
            view.findViewById<TextView>(R.id.managePlanSettings)?.apply {
                setOnClickListener {
                    mainPopupWindow?.dismiss()
                    viewModel.getPlanTypeOptions()
                }
            }

            mainPopupWindow?.showAsDropDown(v)

        }
    }

    private fun showFiltersBottomSheetDialog() {
        getValidFragmentManager()?.let { fragmentManager ->
            StudyPlannerFilterTasksDialogFragment().show(fragmentManager, "StudyPlannerFilterTasksDialogFragment")
        }
    }

    private fun showOverdueTasksBottomSheetDialog() {
        getValidFragmentManager()?.let { fragmentManager ->
            StudyPlannerOverdueTasksDialogFragment().show(fragmentManager, "StudyPlannerOverdueTasksDialogFragment")
        }
    }

    //**********************************Calendar related code**********************************//

    /**
     * Sets up calendar related views such as menu header layout,
     * weekly days map, horizontal calendar recyclerview for week view, ...
     */
    private fun setUpCalendarViews() {
        // Display the calendar header layout
        binding.headerLayout.visible()

        // Initialize the weekly days map which contains lists of CalendarDate objects
        weeklyData = getWeeklyDaysMap()

        // Set the month header from the selected date, or today's date if none is selected
        val today = getTimestampFromLocalDateTime(LocalDateTime.of(LocalDate.now(), LocalTime.MIN))
        // A selection that is kept from earlier takes priority over today when the header month is
        // chosen.
        setCurrentMonthAndMonthStartDate(viewModel.currentCalendarDate?.timeInMillis ?: today)

        // Set the month-year display formatter
        val monthFormatter = SimpleDateFormat("MMMM yyyy", Locale.US)

        // Set up the expand/collapse icon based on the month view state
        binding.expandCollapseIcon.text = getString(
            if (viewModel.isMonthView) R.string.fa_up_arrow else R.string.fa_down_arrow
        )

        // Set the visibility of the calendar icon
        setCalendarIconVisibility()

        // Configure the horizontal recycler view with weekday headers
        setWeekdayHeaderLayout()
        setHorizontalRecyclerView()

        // Initialize the calendar recycler view based on the month view state
        if (viewModel.isMonthView) {
            binding.calendarMonthRecyclerView.visible()
            setMonthRecyclerView()
            binding.calendarWeekRecyclerView.gone()

        } else {
            binding.calendarWeekRecyclerView.visible()
            binding.calendarMonthRecyclerView.gone()
        }

        /** Sets a listener for the calendar icon to navigate to the current date. Updates the selected date,
         * scrolls the task list and calendar view to today, and hides the calendar icon and date display.*/
        binding.calendarIcon.setOnClickListener {
            // Deselect the currently selected calendar date
            viewModel.currentCalendarDate?.isSelected?.set(false)

            // Get the pair of the current date and its corresponding item in the horizontal RecyclerView
            val currentPair = getCurrentDatePair(today)

            // Update the selected date in the ViewModel
            viewModel.currentCalendarDate = currentPair?.second
            currentPair?.second?.isSelected?.set(true)

            val currentPosition = currentPair?.first ?: -1
            // Scroll the tasks list to the current date position
            scrollTasksListToSelectedDatePosition(today)

            // Update the current month and month start date
            val isMonthChanged = setCurrentMonthAndMonthStartDate(today)

            if (!viewModel.isMonthView) {
                // If in week view, scroll to the current date in the horizontal RecyclerView
                if (currentPosition != -1)
                    binding.calendarWeekRecyclerView.scrollToPosition(currentPosition)

            } else if (isMonthChanged) {
                // If in month view and the month changed, update the calendar month RecyclerView
                setMonthRecyclerView()
            }

            // Hide the calendar icon and date views
            binding.calendarIcon.gone()
            binding.calendarDate.gone()
        }


        // Navigate to the previous month or week based on the current view
        binding.previousItem.setOnClickListener {
            if (viewModel.isMonthView) {
                // Create calendar instance for the current selected month
                val selectedMonth: Calendar = Calendar.getInstance().apply {
                    time = Date(viewModel.selectedMonthStartDate.get())
                }
                // Create calendar instance for the plan start date
                val planStartMonth = Calendar.getInstance().apply {
                    timeInMillis = planStartDateInMillis
                    set(Calendar.DAY_OF_MONTH, 1) // Set to the first day of the month
                }
                // Calculate the previous month based on the selected month
                val previousMonth = YearMonth.of(selectedMonth.get(Calendar.YEAR), selectedMonth.get(Calendar.MONTH) + 1)
                    .minusMonths(1)
                // Set the selected month calendar instance to the previous month
                selectedMonth.set(Calendar.MONTH, previousMonth.monthValue - 1)
                selectedMonth.set(Calendar.YEAR, previousMonth.year)

                // If the previous month is after or equal to the plan start date, update and navigate
                if (selectedMonth.timeInMillis >= planStartMonth.timeInMillis) {
                    viewModel.selectedMonthStartDate.set(selectedMonth.timeInMillis)
                    setMonthRecyclerView()
                    binding.currentMonthYear.text = monthFormatter.format(viewModel.selectedMonthStartDate.get())
                }
            } else {
                // Handle week view navigation
                val layoutManager =
                    binding.calendarWeekRecyclerView.layoutManager as? LinearLayoutManager ?: return@setOnClickListener
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Position 0 is the earliest week, so there is nothing before it to scroll to.
                if (firstVisibleItemPosition == 0)
                    return@setOnClickListener
                binding.calendarWeekRecyclerView.smoothScrollToPosition(firstVisibleItemPosition - 1)
            }
        }

        // Navigate to the next month or week based on the current view
        binding.nextItem.setOnClickListener {
            if (viewModel.isMonthView) {
                // Create calendar instance for the current selected month
                val selectedMonth: Calendar = Calendar.getInstance().apply {
                    time = Date(viewModel.selectedMonthStartDate.get())
                }
                // Calculate the next month based on the selected month
                val nextMonth = YearMonth.of(selectedMonth.get(Calendar.YEAR), selectedMonth.get(Calendar.MONTH) + 1)
                    .plusMonths(1)
                // Set the selected month calendar instance to the next month
                selectedMonth.set(Calendar.MONTH, nextMonth.monthValue - 1)
                selectedMonth.set(Calendar.YEAR, nextMonth.year)


                // If the next month is before or equal to the plan end date, update and navigate
                if (selectedMonth.timeInMillis <= planEndDateInMillis) {
                    viewModel.selectedMonthStartDate.set(selectedMonth.timeInMillis)
                    setMonthRecyclerView()
                    binding.currentMonthYear.text = monthFormatter.format(viewModel.selectedMonthStartDate.get())
                }
            } else {
                // Handle week view navigation
                val layoutManager =
                    binding.calendarWeekRecyclerView.layoutManager as? LinearLayoutManager ?: return@setOnClickListener
                // Despite its name, this holds the first visible position. With one week visible
                // per snapped page, the first and last visible positions coincide.
                val lastVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Scrolling stops at the last week key, weeklyData.size - 1.
                if (lastVisibleItemPosition >= weeklyData.size - 1)
                    return@setOnClickListener
                binding.calendarWeekRecyclerView.smoothScrollToPosition(lastVisibleItemPosition + 1)
            }
        }

        // Show or hide the calendar RecyclerView based on the current view
        binding.expandCollapseMonthView.setOnClickListener {
                viewModel.isMonthView = !viewModel.isMonthView
            // Update the expand/collapse icon based on the change in month view state
            binding.expandCollapseIcon.text = getString(
                if (viewModel.isMonthView) R.string.fa_up_arrow else R.string.fa_down_arrow
            )
            if (viewModel.isMonthView) {
                // Switch to month view
                binding.calendarMonthRecyclerView.visible()
                setMonthRecyclerView()
                binding.calendarWeekRecyclerView.gone()

            } else {
                // Switch to week view
                setCurrentMonthAndMonthStartDate(viewModel.currentCalendarDate?.timeInMillis ?: System.currentTimeMillis())
                binding.calendarMonthRecyclerView.gone()
                val currentPair = getCurrentDatePair(viewModel.currentCalendarDate?.timeInMillis ?: today)

                //Scrolling to last selected week position
                val lastSelectedPosition = currentPair?.first ?: -1
                binding.calendarWeekRecyclerView.visible()
                binding.calendarWeekRecyclerView.scrollToPosition(lastSelectedPosition)
            }
        }
    }

    /* Updates the displayed month and its starting date based on the selected date,
    *  and returns true if the month has changed.*/
    private fun setCurrentMonthAndMonthStartDate(selectedDate: Long): Boolean {
        val simpleDateFormat = SimpleDateFormat("MMMM yyyy", Locale.US)
        val selectedCalendarDate = Calendar.getInstance()
        selectedCalendarDate.time = Date(selectedDate)
        // The week start has to be set before DAY_OF_WEEK is set. Otherwise the rollback to Sunday
        // would follow the locale's first day and could land on the following Sunday.
        selectedCalendarDate.firstDayOfWeek = Calendar.SUNDAY
        // In week view, the header shows the month of the week's Sunday. A week that starts on the
        // 30th of one month is therefore labelled with that month, even when the selected day
        // falls in the next month.
        if (!viewModel.isMonthView) {//setting the first date of the selected week in week view
            selectedCalendarDate.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        }
        val startOfItem = selectedCalendarDate.timeInMillis
        binding.currentMonthYear.text = simpleDateFormat.format(startOfItem)
        selectedCalendarDate.time = Date(startOfItem)
        // The month start is derived from the same instant that was labelled, so the header and
        // selectedMonthStartDate always refer to the same month.
        selectedCalendarDate.set(Calendar.DAY_OF_MONTH, 1)
        // The return value tells callers whether the month grid has to be rebuilt. Month view only
        // rebuilds when this returns true.
        val isMonthChanged = viewModel.selectedMonthStartDate.get() != selectedCalendarDate.timeInMillis
        viewModel.selectedMonthStartDate.set(selectedCalendarDate.timeInMillis)
        return isMonthChanged
    }

    /* Retrieves a pair consisting of the index and date item from the weekly data map
       that matches the given timeInMillis, representing the current date position. */
    private fun getCurrentDatePair(timeInMillis: Long) =
        weeklyData.flatMap { (key, weekDateList) ->
            weekDateList.map { dateItem ->
                key to dateItem
            }
        }.find { it.second.timeInMillis == timeInMillis }


    // Sets up the layout for displaying weekday headers.
    private fun setWeekdayHeaderLayout() {
        binding.weekDaysHeaderLayout.apply {
            removeAllViews()
            for (i in 0..6) {
                LayoutInflater.from(context).inflate(R.layout.adapter_week_day, this, false).apply {
                    findViewById<TextView>(R.id.week)?.apply {
                        visible()
                        this.text = when (i) {
                            0 -> "SUN"
                            1 -> "MON"
                            2 -> "TUE"
                            3 -> "WED"
                            4 -> "THU"
                            5 -> "FRI"
                            else -> "SAT"
                        }
                    }
                    addView(this, i, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                }
            }
        }
    }

    // Sets up the horizontal RecyclerView with the week calendar view.
    private fun setHorizontalRecyclerView() {
        binding.calendarWeekRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.calendarWeekRecyclerView.adapter = CalendarWeekAdapter(
            weeklyData, planStartDateInMillis, planEndDateInMillis
        ) { calendarsDate ->
            viewModel.currentCalendarDate?.isSelected?.set(false)
            viewModel.currentCalendarDate = calendarsDate
            calendarsDate.isSelected.set(true)
            setCurrentMonthAndMonthStartDate(calendarsDate.timeInMillis)
            scrollTasksListToSelectedDatePosition(calendarsDate.timeInMillis)
            setCalendarIconVisibility()
        }

        // The snap helper is created once and reattached, so that week scrolling snaps one week
        // page at a time.
        if (snapHelper == null) {
            snapHelper = PagerSnapHelper()
        }
        snapHelper?.attachToRecyclerView(binding.calendarWeekRecyclerView)

        // Positions the horizontal RecyclerView to the current week and highlights the corresponding week item.
        binding.calendarWeekRecyclerView.post {
            val index = getCurrentWeekIndex(weeklyData)
            binding.calendarWeekRecyclerView.scrollToPosition(index)
            // Highlight the week item for the current week
            val holder = binding.calendarWeekRecyclerView.findViewHolderForAdapterPosition(index)
            holder?.itemView?.requestFocus()
        }
        // Updates the calendar when it scrolls
        binding.calendarWeekRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    (binding.calendarWeekRecyclerView.layoutManager as? LinearLayoutManager)
                        ?.apply {
                            val firstVisibleItemPosition = findFirstVisibleItemPosition()
                            // The week index is used as the map key. This only works because the
                            // keys are consecutive from 0 in adapter order.
                            weeklyData[firstVisibleItemPosition]?.let { weekData ->
                                val startDateOfWeek = weekData[0]
                                startDateOfWeek?.let {
                                    // Updates the displayed month and the month start date based on the selected week
                                    setCurrentMonthAndMonthStartDate(startDateOfWeek.timeInMillis)
                                    // Updates the visibility of the calendar icon
                                    setCalendarIconVisibility()
                                }
                            }
                        }
                }
            }
        })
    }

    // Sets up the RecyclerView for displaying a monthly calendar.
    private fun setMonthRecyclerView() {
        binding.calendarMonthRecyclerView.layoutManager = GridLayoutManager(context, 7)
        val monthsData = getDaysForSelectedMonthView()
        binding.calendarMonthRecyclerView.adapter =
            CalendarMonthAdapter(monthsData, planStartDateInMillis, planEndDateInMillis) { calendarsDate ->
                viewModel.currentCalendarDate?.isSelected?.set(false)
                viewModel.currentCalendarDate = calendarsDate
                calendarsDate.isSelected.set(true)
                scrollTasksListToSelectedDatePosition(calendarsDate.timeInMillis)
                setCalendarIconVisibility()
            }
    }

    /**
     * Retrieves a list of [CalendarDate] objects representing the days in the selected month view.
     * It includes days from the start of the month to the end, along with some days from adjacent
     * months to fill the calendar grid (if necessary).
     *
     * @return An [ArrayList] of [CalendarDate] objects for the current month view.
     */
    private fun getDaysForSelectedMonthView(): ArrayList<CalendarDate> {

        // Initialize calendar instances and set them to the first day of the month
        val startMonthDate = Calendar.getInstance().apply {
            time = Date(viewModel.selectedMonthStartDate.get())
            firstDayOfWeek = Calendar.SUNDAY
            set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        }
        val currentMonth = getMonth(viewModel.selectedMonthStartDate.get())
        val endMonthDate = Calendar.getInstance().apply {
            time = Date(viewModel.selectedMonthStartDate.get())
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        }

        // Prepare a list to hold the days for the selected month view
        val selectedMonthCalendarDates = ArrayList<CalendarDate>()

        // Get start and end dates of the weekly data
        val weekStart = weeklyData[0]?.get(0)?.timeInMillis ?: startMonthDate.timeInMillis
        // get(6) relies on every week holding seven days, which getWeeklyDaysMap guarantees.
        val weekEnd = weeklyData[weeklyData.size - 1]?.get(6)?.timeInMillis ?: endMonthDate.timeInMillis

        // Helper function to create a CalendarDate object with additional properties
        fun createCalendarDate(timeInMillis: Long) = CalendarDate(timeInMillis).apply {
            showMonthNameInMonthView = currentMonth != getMonth(timeInMillis)
        }

        // Pre-fill the calendar with days from the start of the month if weekStart is before startMonthDate
        if (startMonthDate.timeInMillis < weekStart) {
            val calendarDate = Calendar.getInstance().apply {
                time = Date(startMonthDate.timeInMillis)
            }
            while (calendarDate.timeInMillis < weekStart) {
                selectedMonthCalendarDates.add(createCalendarDate(calendarDate.timeInMillis))
                calendarDate.add(Calendar.DATE, 1)
            }
        }

        // Add days from weeklyData that fall within the month range
        weeklyData.values.forEach { weekDates ->
            val firstDate = weekDates[0].timeInMillis
            // Only weeks whose Sunday falls inside the grid range contribute. Their existing
            // CalendarDate objects are reused, so the selection state is shared with the week
            // view.
            if (startMonthDate.timeInMillis <= firstDate && firstDate <= endMonthDate.timeInMillis) {
                weekDates.forEach { calendarDate ->
                    if (calendarDate.timeInMillis in startMonthDate.timeInMillis..endMonthDate.timeInMillis) {
                        calendarDate.showMonthNameInMonthView = currentMonth != getMonth(calendarDate.timeInMillis)
                        selectedMonthCalendarDates.add(calendarDate)
                    }
                }
            }
        }

        // Post-fill the calendar with days at the end of the month if weekEnd is after endMonthDate
        if (endMonthDate.timeInMillis > weekEnd) {
            val calendarDate = Calendar.getInstance().apply {
                time = Date(weekEnd)
                set(Calendar.DATE, this.get(Calendar.DATE) + 1)
            }
            while (calendarDate.timeInMillis <= endMonthDate.timeInMillis) {
                // This guard skips days before the grid start, which can occur when the last
                // generated week ends before the month begins.
                if (calendarDate.timeInMillis >= startMonthDate.timeInMillis) {
                    selectedMonthCalendarDates.add(createCalendarDate(calendarDate.timeInMillis))
                }
                calendarDate.set(Calendar.DATE, calendarDate.get(Calendar.DATE) + 1)
            }
        }

        return selectedMonthCalendarDates
    }

    /**
     * Retrieves the month as an integer index (0-11) from the provided timestamp.
     *
     * @param newDate The timestamp in milliseconds from which to retrieve the month.
     * @return The month as an integer index (0-11).
     */
    private fun getMonth(newDate: Long): Int {
        // Initialize a Calendar instance and set it to the time provided by the newDate parameter
        val calendarDate = Calendar.getInstance().apply {
            // Set the Calendar's time to the date represented by the newDate timestamp
            time = Date(newDate)
        }
        // Return the month of the year (0-11) from the Calendar instance
        return calendarDate.get(Calendar.MONTH)
    }

    // Generates a map of weekly calendar dates within the calendar view range.
    private fun getWeeklyDaysMap(): LinkedHashMap<Int, java.util.ArrayList<CalendarDate>> {
        // Initialize the map to hold weekly data
        val map = linkedMapOf<Int, ArrayList<CalendarDate>>()

        // Get the plan start date from the view model
        val planStartDate = getPlanStartDate(viewModel.studyPlanAndTasks?.userPlan?.startDate,
                                             viewModel.studyPlanAndTasks?.userTasks?.firstOrNull()?.plannedStartDate)

        // Get the calendar end date from the view model
        val calendarEndDate = getPlanEndDate(viewModel.studyPlanAndTasks?.userPlan?.endDate, viewModel.studyPlanAndTasks?.userTasks?.lastOrNull()?.plannedStartDate)

        // Get today's date
        val todayDate = getCurrentCalendarDate()

        // The calendar starts from the earlier of the plan start date and today's date
        val calendarStartDate = minOf(planStartDate, todayDate)

        // Convert calendar start and end dates to milliseconds (timestamps)
        val calendarStartDateInMillis = getTimestampFromLocalDateTime(calendarStartDate)
        val calendarEndDateInMillis = getTimestampFromLocalDateTime(calendarEndDate)

        // Collect the start and end time milliseconds of the plan for future use
        planStartDateInMillis = getTimestampFromLocalDateTime(planStartDate)
        // Both planEndDateInMillis and calendarEndDateInMillis come from the same calendar end
        // date, which itself takes the last task's planned date into account. The month and week
        // adapters clamp to these bounds.
        planEndDateInMillis = getTimestampFromLocalDateTime(calendarEndDate)

        // Initialize the current calendar date if it hasn't been set already
        if (viewModel.currentCalendarDate == null) {
            val calendarDate = CalendarDate(getTimestampFromLocalDateTime(todayDate))
            calendarDate.isSelected.set(true)
            viewModel.currentCalendarDate = calendarDate
        }

        // Set up a Calendar instance for iterating through weeks
        val calendar = Calendar.getInstance().apply {
            this.time = Date(calendarStartDateInMillis)
            this.firstDayOfWeek = Calendar.SUNDAY
            // This rolls back to the Sunday of the start week. Because of that, the first week can
            // begin before the calendar start date, and every key maps to a Sunday-to-Saturday
            // run.
            this.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY) // Start from Sunday
        }

        var isEndReached = false // Flag to determine if we've passed the calendar's end date
        var key = 0
        var previousMonth = 0

        // Loop to generate weekly data until we pass the calendar's end date
        while (!isEndReached) {
            // Loop through the 7 days of the week
            for (i in 0..6) {
                val currentDate = calendar.timeInMillis

                // Check for the end date of the calendar
                if (currentDate > calendarEndDateInMillis)
                    isEndReached = true

                // Don't start a new week once the end date has been passed
                if (i == 0 && isEndReached)
                    break

                // Initialize the map list if it's the start of a new week
                if (map[key] == null)
                    map[key] = arrayListOf()

                // Determine the current month for labeling purposes
                if (i == 0)
                    previousMonth = getMonth(currentDate)

                // Reuse the current calendar date instance or create a new one for each day in the week
                val calendarDate = if (viewModel.currentCalendarDate?.timeInMillis == currentDate)
                    // The selected date instance from the view model is reused rather than copied,
                    // so its isSelected flag stays bound to the one object that the week cells,
                    // month cells and view model all share.
                    viewModel.currentCalendarDate!!
                else
                    CalendarDate(currentDate)
                // A day is flagged to show its month name when its month differs from the month of
                // that week's Sunday. For example, a week running from the 28th of one month to
                // the 3rd of the next flags the days 1 to 3.
                calendarDate.showMonthNameInWeekView = previousMonth != getMonth(currentDate)

                // Add the CalendarDate to the current week's list in the map
                map[key]?.add(calendarDate)

                // Move to the next day
                calendar.add(Calendar.DATE, 1)
            }
            // Move to the next week
            key += 1
        }
        return map
    }

    //Sets the visibility of the calendar icon based on the current calendar date
    private fun setCalendarIconVisibility() {
        binding.calendarIcon.apply {
            // Today is compared at local midnight, which matches how the CalendarDate timestamps
            // are built.
            val isOnCurrentDate = viewModel.currentCalendarDate?.timeInMillis ==
                    StudyPlannerViewModel.getTimestampFromLocalDateTime(LocalDateTime.of(LocalDate.now(), LocalTime.MIN))
            // Hide the calendar icon if the plan has expired or we are viewing today's date
            if (isPlanExpired || isOnCurrentDate) {
                gone() // Hide the icon
                binding.calendarDate.gone()
                return
            }
            // Otherwise, show the calendar icon and format today's date
            visible()
            binding.calendarDate.visible()
            val simpleDateFormat = SimpleDateFormat("d", Locale.US)
            val today = StudyPlannerViewModel.getTimestampFromLocalDateTime(LocalDateTime.of(LocalDate.now(), LocalTime.MIN))
            binding.calendarDate.text = simpleDateFormat.format(Date(today)) // Set the formatted date to the view
        }
    }

    // Retrieves the current week's index from the weekly data map.
    private fun getCurrentWeekIndex(weeklyData: HashMap<Int, ArrayList<CalendarDate>>): Int {
        // Retrieve the current calendar date from the ViewModel
        // If the current date is not set, default to today at the minimum time
        val currentCalendarDateInMillis = viewModel.currentCalendarDate?.timeInMillis
            ?: StudyPlannerViewModel.getTimestampFromLocalDateTime(LocalDateTime.of(LocalDate.now(), LocalTime.MIN))
        // Iterate over the weekly data to find the current week index
        weeklyData.forEach { (key, weekDatesList) ->
            val isEndOFWeek = weekDatesList.last().timeInMillis
            val isStartOFWeek = weekDatesList.first().timeInMillis
            // Check if the selected date falls within the current week range
            if (currentCalendarDateInMillis <= isEndOFWeek &&
                    isStartOFWeek <= currentCalendarDateInMillis)
                        return key// Return the key of the current week
        }

        // If no matching week is found, return 0 as the default
        return 0
    }

    /**
     * Method for handling the click event of the task type settings option
     */
    private fun navigateToTaskTypeSettingsFragment() {
        activity?.apply {
            this.getValidFragmentManager()?.apply {
                beginTransaction().setDefaultAnimations()
                        .replace(R.id.container_body,
                                 StudyPlannerTaskTypeSettingsFragment(),
                                 "StudyPlannerTaskTypeSettingsFragment")
                        .addToBackStack(null).commitAllowingStateLoss()

            }
        }
    }

    /**
     * Navigates to the getting started screen with the active plan's type option preselected
     */
    private fun navigateToGettingStartedFragment() {
        activity?.let { baseContext ->
            baseContext.getValidFragmentManager()?.let {
                viewModel.studyPlanAndTasks?.userPlan?.let {activePlan->
                    viewModel.selectedStudyPlanTypeOption = viewModel.studyPlanTypeOptionsList.find {
                        it.planTypeId == activePlan.planTypeId
                    }
                    Gson().apply {
                        viewModel.selectedStudyPlanTypeOption?.userStudyPlan?.let { userStudyPlan ->
                            viewModel.userPlan = fromJson(this.toJson(userStudyPlan), UserStudyPlan::class.java)
                        }
                    }
                }
                // This navigates even when there is no active plan. In that case, the type option
                // and the userPlan copy are left unchanged.
                it.beginTransaction()
                        .replace(R.id.container_body, StudyPlannerGettingStartedFragment(), "StudyPlannerGettingStartedFragment")
                        .addToBackStack(null)
                        .commitAllowingStateLoss()
            }
        }
    }

    /*Sets up and displays an undo snack bar for task operations, allowing users to
    * undo certain actions like moving or deleting tasks*/
    private fun setUpUndoSnackBar(newTimer: Boolean) {
        // Starting a new operation stops the previous countdown and dismisses its snackbar, so
        // only one undo is pending at a time.
        if (newTimer && viewModel.undoTimerThread?.isAlive == true)
            stopTimerThread()
        //Initialize Snackbar with a duration based on the countdown timer
        undoSnackBar = Snackbar.make(binding.root, "", viewModel.countDownTimerObservable.get() * 1000)

        //Set custom padding and margins for the Snackbar's view
        val snackBarView = undoSnackBar?.view
        (snackBarView as? Snackbar.SnackbarLayout)?.apply {
            setPadding(0, 0, 0, 0)
            layoutParams = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                bottomMargin = CommonUtils.convertDpToPixel(resources, 90f).toInt()
                marginStart = CommonUtils.convertDpToPixel(resources, 25f).toInt()
                marginEnd = CommonUtils.convertDpToPixel(resources, 25f).toInt()
            }
        }
        val simpleDateFormat = SimpleDateFormat("EEE, MMM dd", Locale.getDefault())
        val undoSnackbarBinding = NotebookUndoSnackbarBinding.inflate(layoutInflater)
        undoSnackbarBinding.countdownTimer = viewModel.countDownTimerObservable

        /*
         * Determines the appropriate undo message based on the selected task operation.
         *
         * For MOVE_ALL_TASKS and MOVE_TASK operations:
         * - Retrieves the updated task list and finds the specific task being moved.
         * - Constructs a message indicating the number of tasks moved and their new date.
         *
         * For DELETE_TASK operations:
         * - Determines how many tasks were deleted from the cached task ids.
         * - If multiple tasks were deleted, it formats a message to inform the user of the number of tasks.
         * - If only one task was deleted, it uses a default message.
         *
         * For DELETE_ALL_CUSTOM_TASKS operations:
         * - Uses a default message for when all custom tasks are deleted.
         *
         * Other operations get an empty message.
         */

        val message = when (viewModel.selectedTaskOperation) {
            StudyPlannerTaskOperation.MOVE_ALL_TASKS, StudyPlannerTaskOperation.MOVE_TASK ->
                viewModel.cachedUpdatedItemIdsForUndo?.let {
                    // The first task row whose id is among the moved ids gives the new date shown
                    // in the message. If there is none, the message is null.
                    tasksAdapter?.items?.filterIsInstance<UserTask>()?.find {userTask->
                        it.contains(userTask.subscriptionTaskUniqueId)
                    }?.let {
                        val operation = if (viewModel.selectedTaskOperation == StudyPlannerTaskOperation.MOVE_ALL_TASKS)
                            "${viewModel.cachedUpdatedItemIdsForUndo?.size ?: 0} ${getString(R.string.study_planner_move_tasks_message)}"
                        else getString(R.string.study_planner_move_task_message)
                        "$operation ${simpleDateFormat.format(Date(getTimestampFromDateString(it.plannedStartDate)))}"
                    }
                }
            StudyPlannerTaskOperation.DELETE_TASK ->
                viewModel.cachedUpdatedItemIdsForUndo?.let {
                    if (it.size > 1) {
                        // This is only used for more than one task, so the message is prefixed
                        // with the count, as in "3 " followed by the plural text.
                        String.format("${it.size} ${getString(R.string.study_planner_delete_tasks_message)}").takeIf {
                            it.isNotEmpty()
                        } ?: getString(R.string.study_planner_delete_task_message)
                    } else
                        getString(R.string.study_planner_delete_task_message)
                } ?: run { getString(R.string.study_planner_delete_task_message) }
            StudyPlannerTaskOperation.DELETE_ALL_CUSTOM_TASKS -> getString(R.string.study_planner_delete_tasks_message)
            else -> ""
        }
        undoSnackbarBinding.message = message
        //Customize the dismiss button
        undoSnackbarBinding.dismiss.apply {
            text = resources.getString(R.string.fa_cross)
            setTextColor(ContextCompat.getColor(context, R.color.grey_c5c6d0))
            setPadding(50, 0, 0, 0)
            textSize = 20f
            val tf = resources.getString(R.string.fa_light).let {
                FontManager.getTypeface(context, it)
            }
            typeface = tf
        }

        undoSnackbarBinding.undo.setOnClickListener(UndoClickListener())
        undoSnackbarBinding.dismiss.setOnClickListener { stopTimerThread() }
        (snackBarView as? Snackbar.SnackbarLayout)?.addView(undoSnackbarBinding.root,
                                                            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                                                      LinearLayout.LayoutParams.WRAP_CONTENT))
        // If a new timer is requested, initialize and start the undo timer thread
        if (newTimer) {
            // The thread is only started for new operations. When the snackbar is restored, the
            // running countdown is reused.
            viewModel.initUndoTimerThread()
            viewModel.undoTimerThread?.start()
        }
        undoSnackBar?.show()
    }

    private fun stopTimerThread() {
        viewModel.undoTimerThread?.stopThread()
        undoSnackBar?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The overdue badge lives in the shared activity toolbar, so it has to be hidden here or
        // it would stay on other screens.
        toolbar?.apply {
            findViewById<View>(R.id.overdueTasksCountLayout)?.apply { gone() }
        }
    }

    private fun showSummativeAssessmentPopup(){
        val baseContext = activity ?: return

        baseContext.showAlertDialog(
                baseContext.getString(R.string.summative_assessment),
                message = baseContext.getString(R.string.summative_assessment_popup_message),
                isCancelable = true,
                positiveBtnText = baseContext.getString(R.string.ok),
                positiveBtnListener = { it.dismiss() }
        )
    }


    /**************************************Overdue task adjust **********************************************/
    private fun showOverdueTaskAdjustDialog(isAdjustable:Boolean){
        val baseContext = activity ?: return
        baseContext.showAlertDialog(
                        title = if (isAdjustable) "Adjust Plan" else "Study Plan",
                        message = getString(if (isAdjustable) R.string.study_plan_adjustable_popup_message_positive else R.string.study_plan_adjustable_popup_message_negative),
                        isCancelable = true,
                        positiveBtnText = if (isAdjustable) "Adjust Plan" else getString(R.string.cancel),
                        negativeBtnText = if (isAdjustable) getString(R.string.cancel) else "",
                        positiveBtnListener = { dialog ->
                            dialog.dismiss()
                            if (isAdjustable) viewModel.getPlanTypeOptions()
                        },
                        negativeBtnListener = { it.dismiss() })
    }
    /************************************* Operations Callbacks *************************************/

    // Undo button click listener for the undo snackbar
    private inner class UndoClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            stopTimerThread()
            when (viewModel.selectedTaskOperation) {
                StudyPlannerTaskOperation.MOVE_TASK, StudyPlannerTaskOperation.MOVE_ALL_TASKS -> {
                    // An undo move sends the tasks back to the planned date they had in the
                    // snapshot taken before the move, and it is flagged as an undo with true.
                    val taskId = viewModel.cachedUpdatedItemIdsForUndo ?: return
                    val tasks = viewModel.cachedAdapterDataForUndo?.filterIsInstance<UserTask>() ?: return
                    tasks.find { taskId.contains(it.subscriptionTaskUniqueId) }?.let {
                        viewModel.moveTasks(taskId, convertTimestampToDateString(getTimestampFromDateString(it.plannedStartDate)), true)
                    }
                }
                StudyPlannerTaskOperation.DELETE_TASK, StudyPlannerTaskOperation.DELETE_ALL_CUSTOM_TASKS -> {
                    val taskId = viewModel.cachedUpdatedItemIdsForUndo ?: return
                    // The ids are matched against the pre-delete snapshot, because the deleted
                    // tasks are no longer in the adapter. A missing custom settings id is sent as
                    // 0.
                    val customTasksId = viewModel.cachedAdapterDataForUndo?.filterIsInstance<UserTask>()?.filter{
                        taskId.contains(it.subscriptionTaskUniqueId)
                    }?.map { it.customTaskSettingsId?:0} ?: return
                    viewModel.deleteTasks(taskId,customTasksId,true)
                }
                else -> {}
            }
        }
    }

    companion object {
        const val TAG = "StudyPlannerCalendarTasksListFragment"
    }
}
