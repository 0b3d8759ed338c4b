package com.garritec.ui.fragment

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garritec.R
import com.garritec.adapters.StudyPlannerTaskOperation
import com.garritec.adapters.StudyPlannerTasksListAdapter
import com.garritec.bean.StudyPlannerDateHeader
import com.garritec.bean.UpdateStudyTaskRequest
import com.garritec.bean.UserTask
import com.garritec.databinding.PopupStudyPlannerTaskDateViewOptionsBinding
import com.garritec.databinding.StudyPlannerOverdueTasksDialogBinding
import com.garritec.extensions.getFormId
import com.garritec.extensions.getQBankId
import com.garritec.extensions.getTopLevelProduct
import com.garritec.extensions.getValidContext
import com.garritec.extensions.isTablet
import com.garritec.extensions.orZero
import com.garritec.extensions.qBankApplicationContext
import com.garritec.extensions.showAlertDialog
import com.garritec.extensions.showAlertDialogWithErrorCode
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.extensions.shortToast
import com.garritec.extensions.takeIfNotEmpty
import com.garritec.extensions.visibleOrGone
import com.garritec.ui.activity.LaunchTestActivity
import com.garritec.util.QbankEnums.QuestionMode
import com.garritec.util.QbankEnumsKotlin
import com.garritec.util.StudyPlannerTaskOperationHandler
import com.garritec.viewmodel.StudyPlannerViewModel
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * A dialog fragment that displays a list of overdue tasks and allows users to perform
 * various operations on them within the Study Planner feature.
 */
class StudyPlannerOverdueTasksDialogFragment : BottomSheetDialogFragment() {
    private lateinit var activityViewModel: StudyPlannerViewModel
    private lateinit var fragmentViewModel: StudyPlannerViewModel
    private lateinit var binding: StudyPlannerOverdueTasksDialogBinding
    private var overdueTasksAdapter: StudyPlannerTasksListAdapter? = null

    // Lazy initialization of more options binding
    private val moreOptionsBinding: PopupStudyPlannerTaskDateViewOptionsBinding by lazy {
        PopupStudyPlannerTaskDateViewOptionsBinding.inflate(LayoutInflater.from(context))
    }

    // Lazy initialization of popup window with options
    private val popupWindow: PopupWindow by lazy { createMoreOptionsPopupWindow() }

    // Request code 1004 identifies the add task result
    private val addTaskResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handleActivityResult(1004, result) }

    // Request code 1003 identifies the move task result
    private val moveTaskResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handleActivityResult(1003, result) }

    /**
     * Called when the fragment is first created. Sets up the fragment's initial state.
     * @param savedInstanceState If the fragment is being re-created from a previous saved state,
     *                          this is the state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches don't close the dialog. It closes only through the
        // close icon, a drag down, or the operation callbacks.
        isCancelable = false
    }

    /**
     * Creates and returns the view hierarchy associated with the fragment.
     * Initializes the data binding for the fragment.
     * @param inflater The LayoutInflater object to inflate views
     * @param container The parent view that the fragment's UI should be attached to
     * @param savedInstanceState If non-null, this fragment is being re-created from a previous saved state
     * @return Return the View for the fragment's UI
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = StudyPlannerOverdueTasksDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Called immediately after onCreateView() is completed.
     * Sets up data binding, initializes ViewModel, adds observers, and configures the UI.
     * @param view The View returned by onCreateView()
     * @param savedInstanceState If non-null, this fragment is being re-created from a previous saved state
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Create fragment-specific ViewModel instance
        fragmentViewModel = ViewModelProviders.of(this)[StudyPlannerViewModel::class.java]
        binding.isLoading = fragmentViewModel.isLoading
        
        // Initialize service
        requireActivity().qBankApplicationContext()?.retrofitApiService?.let {
            fragmentViewModel.initializeService(it)
        }

        // Initialize activity ViewModel (shared with the host activity)
        activityViewModel = ViewModelProviders.of(requireActivity())[StudyPlannerViewModel::class.java]
        
        // Copy required data from activity ViewModel
        fragmentViewModel.studyPlanAndTasks = activityViewModel.studyPlanAndTasks
        // The list is copied from the activity only when the fragment ViewModel has none. This
        // keeps the fragment's own copy, with any edits made in the dialog, across view
        // recreation.
        if (fragmentViewModel.overdueTasksList.isNullOrEmpty()) {
            fragmentViewModel.overdueTasksList = activityViewModel.overdueTasksList
        }

        addObservers()

        setUpViews()
    }

    /**
     * Called when the fragment starts. Configures the bottom sheet behavior and appearance.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            (dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout)
                ?.let { bottomSheetLayout ->
                    bottomSheetLayout.setBackgroundResource(R.drawable.white_background_top_corners_rounded)
                    bottomSheetLayout.clipToOutline = true
                    // Expanding the sheet at once and setting peekHeight to 0 means dragging it
                    // down goes straight to collapsed and closes the dialog, with no partial
                    // resting state.
                    BottomSheetBehavior.from<View>(bottomSheetLayout).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        peekHeight = 0
                        addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                            override fun onStateChanged(bottomSheet: View, newState: Int) {
                                // Close the dialog once the sheet is collapsed or hidden
                                if ((newState == BottomSheetBehavior.STATE_COLLAPSED ||
                                            newState == BottomSheetBehavior.STATE_HIDDEN) && isAdded
                                ) {
                                    dismiss()
                                }
                            }

                            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                            }
                        })
                    }
                    val layoutParams = bottomSheetLayout.layoutParams
                    // In landscape the height is MATCH_PARENT; in portrait it is 70% of the
                    // display height. For example, a 2000 px tall display gives a height of 1400
                    // px.
                    layoutParams.height = getBottomSheetHeight()
                    bottomSheetLayout.layoutParams = layoutParams
                }
        }
    }

    /**
     * Calculates the appropriate bottom sheet height based on device orientation.
     * @return The calculated height in pixels
     */
    private fun getBottomSheetHeight(): Int = when {
        // Full screen height for landscape orientation
        resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE -> ViewGroup.LayoutParams.MATCH_PARENT
        // 70% of screen height for portrait orientation
        else -> (resources.displayMetrics.heightPixels * 0.7).toInt()
    }


    private fun addObservers() {

        // Handle task completion toggle results
        fragmentViewModel.toggleMarkAsCompleteTasksResult.observe(viewLifecycleOwner, Observer {
            // Result events are forwarded to the adapter only when it exists, that is, only when
            // there were overdue tasks.
            overdueTasksAdapter?.toggleMarkAsFinishedForTasks(it)
        })

        // Handle task deletion results
        fragmentViewModel.deleteTasksResult.observe(viewLifecycleOwner, Observer {
            overdueTasksAdapter?.deleteTasks(it)
        })

        // Handle task move results
        fragmentViewModel.moveTasksResult.observe(viewLifecycleOwner, Observer {
            overdueTasksAdapter?.moveTasks(it)
        })

        fragmentViewModel.generateNewTestSuccessfulEvent.observe(viewLifecycleOwner, Observer {testTriple ->
            testTriple?: return@Observer
            val (subscriptionTaskUniqueId, syllabusTypeId, isReviewMode) = testTriple
            fragmentViewModel.isLoading.set(false)

            fragmentViewModel.generatedTest?.let { generatedTestModel ->

                activity?.getValidContext()?.qBankApplicationContext()?.run {
                    generateExam = null
                    generatedTest = generatedTestModel
                    createTestCriteria = null
                }
                val intent = Intent(context, LaunchTestActivity::class.java)
                intent.putExtra("IS_REVIEW_MODE", isReviewMode)
                intent.putExtra("IS_SEARCH_MODE", false)
                intent.putExtra("SUBSCRIPTION_TASK_UNIQUE_ID", subscriptionTaskUniqueId)
                intent.putExtra("IS_FROM_STUDY_PLANNER", true)
                intent.putExtra("SYLLABUS_TYPE_ID", syllabusTypeId)
                startActivity(intent)
                // The host activity is finished once the test activity is started, so returning
                // from the test does not land back on this planner screen.
                activity?.finish()
            } ?: run {
                // When the success event arrives without a generated test model, an alert with
                // error code 4 is shown instead.
                activity?.showAlertDialogWithErrorCode(4) { dialog ->
                    dialog.dismiss()
                }
            }
        })

        fragmentViewModel.onAllUnusedQuestionsAttempted.observe(viewLifecycleOwner, Observer { (userTask, updateStudyTaskRequest) ->
            fragmentViewModel.isLoading.set(false)
            showNoUnusedQuestionsAlert(userTask, updateStudyTaskRequest)
        })

        fragmentViewModel.exception.observe(viewLifecycleOwner, Observer {
            it ?: return@Observer
            // Exceptions are shown only while the activity still has a valid context. Null values
            // are skipped.
            activity?.getValidContext()?.showExceptionAlertDialog(it)
        })
    }

    private fun setUpViews() {
        // Update the count of overdue tasks
        binding.overdueTasksCount = ObservableInt(fragmentViewModel.overdueTasksList?.size.orZero())

        // Configure close button
        binding.closeIcon.setOnClickListener { if (isAdded) dismiss() }

        // Configure "more options" menu button
        binding.moreIcon.setOnClickListener { anchor ->
            val overdueTasks = overdueTasksAdapter?.items?.filterIsInstance<UserTask>().orEmpty()
            
            // Determine what operations are available based on task states
            val hasCustomTasks = overdueTasks.any { it.taskId == null }
            // A taskStatus of 2 is treated as finished. On an empty list both all() checks are
            // true, so the state resolves to 1, "all finished".
            val areAllTasksFinished = overdueTasks.all { it.taskStatus == 2 }
            val areAllTasksUnFinished = overdueTasks.all { it.taskStatus != 2 }
            // 1: all tasks finished, 0: no task finished, -1: some tasks finished
            val taskCompletionState = when {
                areAllTasksFinished -> 1
                areAllTasksUnFinished -> 0
                else -> -1
            }

            // Configure menu options visibility
            with (moreOptionsBinding) {
                // Pending bindings are flushed before visibility is set so that a later binding
                // pass does not override it.
                executePendingBindings()

                // The plan counts as expired when its end date, truncated to the day, is before
                // today's midnight. An end date equal to today still allows moves. For example, an
                // end date of today at 23:00 becomes today at 00:00, which is not earlier than
                // now's midnight, so the plan is not expired. A missing plan or end date counts as
                // expired, which hides "Move all tasks".
                val isPlanExpired = activityViewModel.studyPlanAndTasks?.userPlan?.endDate?.let { endDateString ->
                    val currentDate = LocalDateTime.now().with(LocalTime.MIN)
                    LocalDateTime.parse(endDateString, DateTimeFormatter.ISO_LOCAL_DATE_TIME).toLocalDate()
                        .atStartOfDay().compareTo(currentDate) >= 0
                }?.not() ?: true

                optionMoveAllTasks.visibleOrGone(!isPlanExpired)
                // Under the -1/0/1 encoding, a mixed list shows both the "complete" and the
                // "incomplete" options.
                optionMarkAllAsComplete.visibleOrGone(taskCompletionState == -1 || taskCompletionState == 0)
                optionMarkAllAsIncomplete.visibleOrGone(taskCompletionState == -1 || taskCompletionState == 1)
                optionDeleteAllCustomTasks.visibleOrGone(hasCustomTasks)
                // The popup is created lazily on first use, and the same instance is reused with
                // its visibility updated on each open.
                popupWindow.showAsDropDown(anchor)
            }
        }
        // Set up recycler view if there are tasks
        if (!fragmentViewModel.overdueTasksList.isNullOrEmpty()) setUpRecyclerView()
    }

    /**
     * Handles various task operations triggered from the adapter or the options menu.
     * 
     * @param taskOperation The type of operation to perform
     * @param item The data associated with the operation, or null for operations on all tasks
     * @param position The position of the task in the list (for single task operations)
     */
    fun handleTaskOperation(
        taskOperation: StudyPlannerTaskOperation,
        item: Any?,
        position: Int
    ) {
        // Bulk operations from the options popup pass a null item and position -1. A null item is
        // replaced by a placeholder StudyPlannerDateHeader whose subscriptionTaskUniqueIds list pairs every
        // UserTask currently in the adapter with its lock flag, so the handler can see the lock
        // state of all overdue tasks at once. The call returns early when the activity no longer
        // has a valid context.
        val validContext = activity.getValidContext() ?: return

        // Create item for bulk operations if no specific item is provided
        val operationItem = item ?: StudyPlannerDateHeader(
            "", "", 0L,
            subscriptionTaskUniqueIds = overdueTasksAdapter?.items?.filterIsInstance<UserTask>()
                ?.map { Pair(it.subscriptionTaskUniqueId, it.isLocked) }.orEmpty().toMutableList()
        )

        // A plan with no end date passes 0L to the handler as the end-date timestamp.
        val studyPlanEndDate = activityViewModel.studyPlanAndTasks?.userPlan?.endDate?.let {
            StudyPlannerViewModel.getTimestampFromDateString(it)
        } ?: 0L

        StudyPlannerTaskOperationHandler(
            TAG,
            validContext,
            fragmentViewModel,
            operationItem,
            fragmentViewModel.isLoading,
            position,
            taskOperation,
            {
                // The handler receives this lambda rather than a list, so the custom tasks (those
                // with a null taskId) are read from the adapter only when the handler calls it.
                // They reflect the list at that moment, not at construction.
                overdueTasksAdapter?.items?.filterIsInstance<UserTask>()
                    ?.filter {  it.taskId == null  }.orEmpty()
            },
            addTaskResultLauncher,
            moveTaskResultLauncher,
            { dismiss() }
        ).handleTaskOperation(studyPlanEndDate)

    }

    /**
     * Sets up the RecyclerView for displaying overdue tasks.
     * Creates and configures the adapter with necessary data and click handlers.
     */
    private fun setUpRecyclerView() {

        // The adapter is not set up when the activity no longer has a valid context.
        activity.getValidContext() ?: return

        // Get task color for custom tasks
        val customTaskColor = activityViewModel.studyPlanAndTasks?.userPlan
            ?.settings?.taskTypeSettings?.find { it.taskTypeId == null }?.taskColor
            ?: QbankEnumsKotlin.StudyPlannerTaskType.CUSTOM_TASK.taskColor

        // Create and configure the adapter
        overdueTasksAdapter = StudyPlannerTasksListAdapter(
            tag = TAG,
            customTaskColor = customTaskColor,
            qBankId = requireActivity().getQBankId(),
            onTaskOperation = ::handleTaskOperation,
            onAdapterUpdated = {
                overdueTasksAdapter?.let { adapter ->
                    adapter.items?.filterIsInstance<UserTask>()
                        ?.associateBy { it.subscriptionTaskUniqueId }?.let { overdueTasksMap ->
                            fragmentViewModel.overdueTasksList?.forEach { originalTask ->
                                overdueTasksMap[originalTask.subscriptionTaskUniqueId]?.let { updatedTask ->
                                    originalTask.apply {
                                        taskStatus = updatedTask.taskStatus
                                        plannedStartDate = updatedTask.plannedStartDate
                                    }
                                }
                            }

                            // Notify the activity's ViewModel that the overdue tasks changed
                            activityViewModel.overdueTasksUpdatedResult.value = Unit
                        }
                }
            }
        ) .apply {
            // The adapter gets the plan before the tasks, so the plan is available when the
            // overdue tasks are set.
            fragmentViewModel.studyPlanAndTasks?.let { updateActiveUserPlanAndTasks(it) }
            setOverdueTasks(fragmentViewModel.overdueTasksList.orEmpty())
        }

        // Attach the adapter to the RecyclerView
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(
                activity, LinearLayoutManager.VERTICAL, false
            )
            adapter = overdueTasksAdapter
        }
    }

    /**
     * Handles results from activities launched for result (add task or move task).
     * 
     * @param requestCode The request code identifying the type of operation
     * @param result The result of the activity operation
     */
    private fun handleActivityResult(requestCode: Int, result: ActivityResult) {
        // Only process successful operations
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data ?: return

        when (requestCode) {
            // The codes 1004 and 1003 match the constants passed by the two launchers, which exist
            // only to tell add results and move results apart.
            1004 -> {
                // Refresh data when a new task is added
                activityViewModel.getDefaultPlanAndTasks()
                if (isAdded) dismiss()
            }
            1003 -> {
                // Extract the selected date from the result
                val selectedDateTimestamp = data.getLongExtra("selectedDate", 0L).takeIf { it != 0L } ?: return

                overdueTasksAdapter?.items.takeIfNotEmpty()?.let { items ->
                    try {
                        // Extract tasks based on single task move or bulk move
                        val tasks = if (fragmentViewModel.selectedPositionForTaskOperation != -1) {
                            // Single task move
                            val task = (items.getOrNull(
                                fragmentViewModel.selectedPositionForTaskOperation ) as? UserTask)
                                ?: return
                            listOf(task.subscriptionTaskUniqueId)
                        } else {
                            // Bulk move - get IDs of all tasks
                            items.filterIsInstance<UserTask>().map { it.subscriptionTaskUniqueId }
                        }

                        // Move tasks to the selected date
                        fragmentViewModel.moveTasks(
                            subscriptionTaskUniqueIds = tasks,
                            moveToDate = StudyPlannerViewModel.convertTimestampToDateString(selectedDateTimestamp)
                        )
                    } catch (e: Exception) {
                        // Any exception while building the move request is reported with a toast
                        // instead of being allowed to propagate.
                        activity?.shortToast("Move operation failed")
                    }
                }
            }
        }
    }

    /**
     * Shows an alert dialog when all questions in a topic have already been studied.
     * 
     * @param userTask The task for which questions are being generated
     * @param updateStudyTaskRequest The request to update the study task
     */
    private fun showNoUnusedQuestionsAlert(
        userTask: UserTask, updateStudyTaskRequest: UpdateStudyTaskRequest
    ) {
        activity?.showAlertDialog(
            title = getString(R.string.warning),
            message = getString(R.string.you_have_already_studied_all_the_questions_of_the_topic_do_you_still_want_to_generate_a_new_test),
            isCancelable = true,
            positiveBtnText = getString(R.string.yes),
            negativeBtnText = getString(R.string.no),
            positiveBtnListener = { dialog ->
                dialog.dismiss()
                // Get all relevant question modes for test generation
                val modes = QuestionMode.entries
                    .filterNot { mode ->
                        mode == QuestionMode.UNUSED ||
                                mode == QuestionMode.CUSTOM ||
                                mode == QuestionMode.ALL
                    }
                    .map { it.questionModeId }
                    .joinToString(",")

                generateTest(userTask, updateStudyTaskRequest, modes)
            },
            negativeBtnListener = { dialog -> dialog.dismiss() }
        )
    }

    /**
     * Initiates the test generation process for a specific task.
     * 
     * @param userTask The task for which to generate a test
     * @param updateStudyTaskRequest The request to update the study task
     * @param questionMode The question modes to include in the test
     */
    private fun generateTest(
        userTask: UserTask, updateStudyTaskRequest: UpdateStudyTaskRequest, questionMode: String
    ) {
        // The loading flag is set here and cleared by the generateNewTestSuccessfulEvent or
        // onAllUnusedQuestionsAttempted observers.
        fragmentViewModel.isLoading.set(true)
        requireActivity().let { activity ->
            fragmentViewModel.generateNewTest(
                userTask = userTask,
                updateStudyTaskRequest = updateStudyTaskRequest,
                topLevelProduct = activity.getTopLevelProduct(),
                qbankId = activity.getQBankId(),
                isTablet = activity.isTablet(),
                formId = activity.getFormId(),
                questionModes = questionMode
            )
        }
    }

    /**
     * Creates the popup menu for task operations.
     * Configures click listeners for each menu option.
     * 
     * @return Configured PopupWindow instance
     */
    private fun createMoreOptionsPopupWindow(): PopupWindow {
        return PopupWindow(
            moreOptionsBinding.root,ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            .apply {
                // The popup is created focusable (the final true), so a touch outside it dismisses
                // it. Each option closes the popup after handing its operation to
                // handleTaskOperation with a null item and position -1.
                elevation = 20f
                moreOptionsBinding.apply {
                    // Configure "Mark all as complete" option
                    optionMarkAllAsComplete.setOnClickListener {
                        handleTaskOperation(
                            StudyPlannerTaskOperation.MARK_ALL_AS_COMPLETE, null, -1
                        )
                        dismiss()
                    }

                    // Configure "Mark all as incomplete" option
                    optionMarkAllAsIncomplete.setOnClickListener {
                        handleTaskOperation(
                            StudyPlannerTaskOperation.MARK_ALL_AS_INCOMPLETE, null, -1
                        )
                        dismiss()
                    }

                    // Configure "Move all tasks" option
                    optionMoveAllTasks.setOnClickListener {
                        handleTaskOperation(StudyPlannerTaskOperation.MOVE_ALL_TASKS, null, -1)
                        dismiss()
                    }

                    // Configure "Delete all custom tasks" option
                    optionDeleteAllCustomTasks.setOnClickListener {
                        handleTaskOperation(StudyPlannerTaskOperation.DELETE_ALL_CUSTOM_TASKS, null, -1)
                        dismiss()
                    }
                }
            }
    }

    companion object {
        // Constants
        const val TAG = "StudyPlannerOverdueTasksDialogFragment"
    }
}
