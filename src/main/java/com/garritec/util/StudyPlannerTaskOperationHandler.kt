/*
 * Turns a chosen operation on a study planner row into view-model calls, activity launches,
 * dialogs or fragment swaps. One handler is built per selection with the row's item data, which is
 * either a date header or a single task. handleTaskOperation records the position and operation on
 * the shared view model, then dispatches on the item type and the operation. Viewing a task
 * branches on its task type to launch or generate tests, or to open flashcards, lectures,
 * outlines, a video or a review dialog; most of these first ask the view model to record a start
 * date when none is set. Fragment screens go through loadFragment, which swaps the main container,
 * may push a back-stack entry and clear the view model's cached plan, and then fires the optional
 * navigation callback. The host tag changes behaviour in several places, such as confirming
 * deletes and picking the highlighted date for overdue tasks.
 */
package com.garritec.util

import android.content.Intent
import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.RadioGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.garritec.R
import com.garritec.adapters.StudyPlannerTaskOperation
import com.garritec.bean.Criteria
import com.garritec.bean.StudyPlannerDateHeader
import com.garritec.bean.UpdateStudyTaskRequest
import com.garritec.bean.UserTask
import com.garritec.extensions.equalsIgnoreCase
import com.garritec.extensions.getFormId
import com.garritec.extensions.getQBankId
import com.garritec.extensions.getTopLevelProduct
import com.garritec.extensions.getValidContext
import com.garritec.extensions.getValidFragmentManager
import com.garritec.extensions.isTablet
import com.garritec.extensions.orZero
import com.garritec.extensions.qBankApplicationContext
import com.garritec.extensions.setDefaultAnimations
import com.garritec.extensions.shortToast
import com.garritec.extensions.showAlertDialog
import com.garritec.extensions.showCustomPopupWindow
import com.garritec.extensions.showSubscriptionUpgradeAlert
import com.garritec.extensions.takeIfNotBlank
import com.garritec.extensions.takeIfNotEmpty
import com.garritec.ui.activity.CalendarPopupActivity
import com.garritec.ui.activity.StudyPlannerAddTaskBottomSheetActivity
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.ui.activity.TaskOperation
import com.garritec.ui.activity.VideoPopupWindowActivity
import com.garritec.ui.fragment.CreateTestFragment
import com.garritec.ui.fragment.FragmentDrawer
import com.garritec.ui.fragment.InteractiveUBookSyllabusDetailFragment
import com.garritec.ui.fragment.InteractiveUBookUnitListFragment
import com.garritec.ui.fragment.LLMOutlinesFragment
import com.garritec.ui.fragment.PreviousTestFragmentKotlin
import com.garritec.ui.fragment.TestResultAndAnalysisFragmentKotlin
import com.garritec.ui.fragment.ThemisLectureDetailFragment
import com.garritec.ui.fragment.WileySectionListFragment
import com.garritec.util.QbankEnumsKotlin.StudyPlannerPaceType
import com.garritec.util.QbankEnumsKotlin.StudyPlannerPlanTypeOptions
import com.garritec.util.QbankEnumsKotlin.StudyPlannerTaskStatus
import com.garritec.util.QbankEnumsKotlin.StudyPlannerTaskType
import com.garritec.util.QbankEnumsKotlin.SyllabusType
import com.garritec.viewmodel.StudyPlannerViewModel
import com.garritec.viewmodel.StudyPlannerViewModel.Companion.getTaskInfoForEditOrCopy
import com.garritec.viewmodel.StudyPlannerViewModel.Companion.getTimestampFromDateString
import com.garritec.viewmodel.StudyPlannerViewModel.Companion.getTimestampFromLocalDateTime
import com.garritec.viewmodel.StudyPlannerViewModel.Companion.toValidDate

import java.time.LocalDateTime
import java.time.LocalTime

/**
 * Handles study planner task and group operations
 */
class StudyPlannerTaskOperationHandler(
    private val tag: String,
    private val activity: FragmentActivity,
    private val viewModel: StudyPlannerViewModel,
    private val itemData: Any,
    private val isLoading: ObservableBoolean,
    private val position: Int = -1,
    private val taskOperation: StudyPlannerTaskOperation,
    private val getCustomTasksList: (() -> List<UserTask>)? = null,
    private val addTaskResultLauncher: ActivityResultLauncher<Intent>? = null,
    private val moveTaskResultLauncher: ActivityResultLauncher<Intent>? = null,
    private val onTaskNavigated: (() -> Unit)? = null
) {

    /**
     * These are read once when the handler is built and reused by every test, lecture and
     * flashcard branch, so a later change on the activity is not seen by this handler.
     */
    private val topLevelProduct = activity.getTopLevelProduct()
    private val qBankId = activity.getQBankId()
    private val isTablet = activity.isTablet()
    private val formId = activity.getFormId()

    /**
     * Handles the selected task or group operation
     */
    fun handleTaskOperation(planExpiryDate: Long = 0L) {
        // Both are recorded on the shared view model before any branch runs, so they stay set even
        // when a branch returns early or does nothing.
        viewModel.selectedPositionForTaskOperation = position
        viewModel.selectedTaskOperation = taskOperation
        // Item data of any other type falls through, and only the selection is recorded.
        when (itemData) {
            is StudyPlannerDateHeader -> itemData.handleDateHeaderTaskOperation(planExpiryDate)
            is UserTask -> itemData.handleTaskOperation(planExpiryDate)
        }
    }

    private fun StudyPlannerDateHeader.handleDateHeaderTaskOperation(planExpiryDate: Long) {
        when (taskOperation) {
            StudyPlannerTaskOperation.MARK_ALL_AS_COMPLETE, StudyPlannerTaskOperation.MARK_ALL_AS_INCOMPLETE -> {
                // Only pairs whose second value is false are sent, and each one's first value is
                // used as the id. For example, pairs (11,false) and (12,true) send [11]. The flag
                // is 1 for mark all complete and 0 for mark all incomplete.
                viewModel.toggleMarkAsCompleteTasks(
                    subscriptionTaskUniqueIds.filter { !it.second }.map { it.first },
                    if (taskOperation == StudyPlannerTaskOperation.MARK_ALL_AS_COMPLETE) 1 else 0
                )
            }
            StudyPlannerTaskOperation.MOVE_ALL_TASKS -> {
                // Moving every task under a header uses the header's own date as the source date.
                // The result comes back through moveTaskResultLauncher.
                openCalendarPopup(
                    plannedStartDate = plannedStartDate,
                    moveTaskResultLauncher = moveTaskResultLauncher,
                    planExpiryDate = planExpiryDate
                )
            }
            StudyPlannerTaskOperation.DELETE_ALL_CUSTOM_TASKS -> {
                // Nothing happens when no supplier was given or it yields no tasks.
                val customTasksList = getCustomTasksList?.invoke().takeIfNotEmpty() ?: return
                // Only the overdue tasks dialog host asks for confirmation; every other host
                // deletes at once.
                if (tag == "StudyPlannerOverdueTasksDialogFragment") {
                    activity.showAlertDialog(
                        title = activity.getString(R.string.delete_all_custom_overdue_tasks_confirmation_title),
                        message = activity.getString(R.string.delete_all_custom_overdue_tasks_confirmation_message),
                        positiveBtnText = activity.getString(R.string.confirm),
                        negativeBtnText = activity.getString(R.string.cancel),
                        positiveBtnListener = { deleteCustomTasks(customTasksList) }
                    )
                } else {
                    deleteCustomTasks(customTasksList)
                }
            }
            else -> Unit
        }
    }

    private fun deleteCustomTasks(customTasksList: List<UserTask>) {
        // Without a valid context neither the toast nor the delete happens.
        val context = activity.getValidContext() ?: return
        if (customTasksList.isEmpty()) {
            context.shortToast("No custom tasks found")
            return
        }
        // Each task becomes a pair of settings id (null becomes zero) and unique id, and the pairs
        // are unzipped into two lists in the same order, so index i matches across them. Tasks
        // (settings 5, id 40) and (settings null, id 41) give [5, 0] and [40, 41].
        val (customTaskIds, subscriptionTaskUniqueIds) = customTasksList.map {
            it.customTaskSettingsId.orZero() to it.subscriptionTaskUniqueId
        }.unzip()

        viewModel.deleteTasks(
            subscriptionTaskUniqueIds = subscriptionTaskUniqueIds,
            customTaskSettingsIds = customTaskIds
        )
    }

    private fun UserTask.handleTaskOperation(planExpiryDate: Long) {
        // A locked task only shows the upgrade prompt; no operation runs for it, viewing included.
        if (isLocked) {
            activity.showSubscriptionUpgradeAlert(
                activity.resources.getString(R.string.study_task)
            )
            return
        }
        when (taskOperation) {
            StudyPlannerTaskOperation.VIEW_TASK -> handleTaskNavigation()
            StudyPlannerTaskOperation.MARK_AS_COMPLETE_INCOMPLETE -> {
                // This is a toggle: any status other than 2 sends 1, and status 2 sends 0.
                viewModel.toggleMarkAsCompleteTasks(
                    listOf(subscriptionTaskUniqueId),
                    if (taskStatus != 2) 1 else 0
                )
            }
            StudyPlannerTaskOperation.MOVE_TASK -> {
                openCalendarPopup(
                    plannedStartDate = plannedStartDate,
                    moveTaskResultLauncher = moveTaskResultLauncher,
                    planExpiryDate = planExpiryDate
                )
            }
            StudyPlannerTaskOperation.DELETE_TASK -> {
                // A task whose custom settings give a non-blank end date is treated as recurring,
                // and the user picks which occurrences to delete. Otherwise only this task is
                // deleted, with its settings id, or zero when it has none.
                if (customTaskSettings?.endDate.toValidDate().isNotBlank()) {
                    showDeleteRecurringTaskPopUp(this)
                } else {
                    viewModel.deleteTasks(
                        subscriptionTaskUniqueIds = listOf(subscriptionTaskUniqueId),
                        customTaskSettingsIds = listOf(customTaskSettingsId.orZero())
                    )
                }
            }
            StudyPlannerTaskOperation.EDIT_TASK, StudyPlannerTaskOperation.COPY_TASK -> {
                val intent = Intent(activity, StudyPlannerAddTaskBottomSheetActivity::class.java).apply {
                    // The plan and the prefilled task info are passed as Gson JSON strings, so the
                    // receiving activity must parse them into matching types.
                    putExtra("userPlan", Gson().toJson(viewModel.studyPlanAndTasks?.userPlan))
                    putExtra(
                        "addTask", Gson().toJson(
                            getTaskInfoForEditOrCopy(userTask = this@handleTaskOperation, settings = viewModel.studyPlanAndTasks?.userPlan?.settings)
                        )
                    )
                    putExtra(
                        "taskOperation", when (taskOperation) {
                            // Only EDIT_TASK maps to the edit id; COPY_TASK, the only other value
                            // that can reach here, maps to the copy id.
                            StudyPlannerTaskOperation.EDIT_TASK -> TaskOperation.EDIT_TASK.taskOperationId
                            else -> TaskOperation.COPY_TASK.taskOperationId
                        }
                    )
                }
                // Without a launcher the intent is built but never started.
                addTaskResultLauncher?.launch(intent)
            }
            else -> Unit
        }
    }

    private fun showDeleteRecurringTaskPopUp(currentTask: UserTask) {
        // This is the plan's task list at the moment the popup opens, and it is used to find the
        // other occurrences. With no plan loaded it is empty, so the series choices pass empty
        // lists.
        val userTasks = viewModel.studyPlanAndTasks?.userTasks.orEmpty()
        activity.showCustomPopupWindow(
            28,
            bundleOf(
                "RECURRING_TASK_ACTION_ID" to StudyPlannerViewModel.RecurringTaskAction.DELETE.ordinal
            )
        ) { view, popUpWindow ->
            when (view.tag.toString()) {
                "POSITIVE_ACTION_BUTTON" -> {
                    // If the radio group can't be found, the click is ignored and the popup stays
                    // open.
                    val radioGroup = popUpWindow.view?.rootView?.findViewById<RadioGroup>(R.id.radioGroup) ?: return@showCustomPopupWindow

                    val selectedRadioButtonId = radioGroup.checkedRadioButtonId
                    // When no radio button is checked, checkedRadioButtonId is -1. That falls to
                    // else, which deletes nothing and leaves the popup open.
                    val subscriptionTaskUniqueIds = when (selectedRadioButtonId) {
                        R.id.thisTaskRB -> listOf(currentTask.subscriptionTaskUniqueId)
                        R.id.thisAndFollowingTasksRB -> userTasks.getRecurringTaskUniqueIds(
                            currentTask,
                            isForAllTasks = false
                        )

                        R.id.allTasksRB -> userTasks.getRecurringTaskUniqueIds(
                            currentTask,
                            isForAllTasks = true
                        )

                        else -> return@showCustomPopupWindow
                    }
                    // Every occurrence shares the current task's settings id, so that id is
                    // repeated once per unique id to keep the two lists the same length.
                    viewModel.deleteTasks(
                        subscriptionTaskUniqueIds = subscriptionTaskUniqueIds,
                        customTaskSettingsIds = subscriptionTaskUniqueIds.map { currentTask.customTaskSettingsId.orZero() }
                    )
                    popUpWindow.dismiss()
                }
                "NEGATIVE_ACTION_BUTTON" -> popUpWindow.dismiss()
            }
        }
    }

    /**
     * Keeps the unique ids of tasks whose custom settings id equals the current task's. When
     * isForAllTasks is false, only tasks planned on or after the current task's date are kept.
     * With occurrences on days 3, 5 and 7 and the current one on day 5, false gives days 5 and 7,
     * and true gives all three.
     */
    private fun List<UserTask>.getRecurringTaskUniqueIds(
        currentTask: UserTask,
        isForAllTasks: Boolean
    ): List<Int> = mapNotNull {
        it.subscriptionTaskUniqueId.takeIf { _ ->
            (it.customTaskSettingsId == currentTask.customTaskSettingsId) &&
                    (isForAllTasks || getTimestampFromDateString(it.plannedStartDate) >= getTimestampFromDateString(currentTask.plannedStartDate))
        }
    }

    private fun openCalendarPopup(plannedStartDate: String, moveTaskResultLauncher: ActivityResultLauncher<Intent>?, planExpiryDate: Long) {
        // Nothing opens while the view model has no plan loaded.
        val studyPlanAndTasks = viewModel.studyPlanAndTasks ?: return
        val intent = Intent(activity, CalendarPopupActivity::class.java)
        // This is midnight at the start of today in local time, so today itself stays selectable.
        val minDate = getTimestampFromLocalDateTime(LocalDateTime.now().with(LocalTime.MIN))
        // A plan with no start date contributes 0, which leaves today as the lower bound through
        // maxOf.
        val planStartDate = studyPlanAndTasks.userPlan?.startDate?.let { getTimestampFromDateString(it) } ?: 0L
        // From the overdue dialog host, the task's own past date is highlighted, or today when the
        // date is blank. From other hosts the highlight is never before today, so a task planned
        // yesterday highlights today.
        val taskDate = if (tag == "StudyPlannerOverdueTasksDialogFragment") {
            if (plannedStartDate.isNotBlank()) {
                getTimestampFromDateString(plannedStartDate)
            } else {
                minDate
            }
        } else {
            maxOf(minDate, getTimestampFromDateString(plannedStartDate))
        }
        // set min date for user
        intent.putExtra("minDate", maxOf(minDate, planStartDate))
        // set max date for user
        studyPlanAndTasks.userPlan?.endDate?.let {
            // maxDate is added only when the plan has an end date; otherwise the calendar gets no
            // upper bound.
            intent.putExtra("maxDate", getTimestampFromDateString(it))
        }
        intent.putExtra("highlightedDate", taskDate)
        intent.putExtra("isMoveTask", true)
        // The task's original date is sent apart from the highlight, with 0 standing for a blank
        // date.
        intent.putExtra(
            "plannedStartDate",
            if (plannedStartDate.isNotBlank()) {
                getTimestampFromDateString(plannedStartDate)
            } else {
                0L
            }
        )
        intent.putExtra(
            "planExpiryDate",
            planExpiryDate
        )
        // The picked date comes back through the caller's launcher; without a launcher nothing
        // opens.
        moveTaskResultLauncher?.launch(intent)
    }

    private fun UserTask.handleTaskNavigation() {
        val qBankApplication = activity.qBankApplicationContext() ?: return
        // The task is stored on the application object before any branch runs, so it is set even
        // when the chosen branch opens nothing.
        qBankApplication.lastViewedStudyTaskInfo = this
        val userPlan = viewModel.studyPlanAndTasks?.userPlan
        // The task counts as curriculum if either the loaded plan or the task itself has the
        // curriculum plan type.
        val isCurriculumPlan = userPlan?.planTypeId == StudyPlannerPlanTypeOptions.CURRICULUM_PLAN.planTypeId || this.planTypeId == StudyPlannerPlanTypeOptions.CURRICULUM_PLAN.planTypeId
        // The plan and subscription ids come from the loaded plan when present. Otherwise they
        // come from the task and from the application's current subscription, which gives zero
        // when there is none. The boolean argument is false only for the overdue tasks dialog
        // host.
        val updateStudyTaskRequest = UpdateStudyTaskRequest(
            isCurriculumPlan,
            userPlan?.planId ?: this.planId,
            userPlan?.subscriptionId ?: qBankApplication.getSubscription()?.subscriptionId.orZero(),
            this.subscriptionTaskUniqueId,
            this.taskCriterias,
            tag != "StudyPlannerOverdueTasksDialogFragment",
            actualStartDate
        )

        // A task type that matches none of these branches does nothing beyond the stored
        // last-viewed task.
        when (this.taskTypeId) {
            in StudyPlannerTaskType.practiceTestTaskTypeIds, in StudyPlannerTaskType.assignmentTaskTypeIds -> {
                // Only curriculum tasks that have a task id take the direct test path; every other
                // task opens Create Test.
                if (taskId != null && planTypeId == StudyPlannerPlanTypeOptions.CURRICULUM_PLAN.planTypeId) {
                    if (contentId != null) {
                        // Review of results applies to every type except the four listed essay and
                        // exam types.
                        val isReviewResultScreen = !listOf(
                            StudyPlannerTaskType.GRADED_ESSAY.taskTypeId,
                            StudyPlannerTaskType.ESSAY_PQ.taskTypeId,
                            StudyPlannerTaskType.PRACTICE_EXAMS.taskTypeId,
                            StudyPlannerTaskType.ESSAY_EXAMS.taskTypeId
                        ).contains(taskTypeId)
                        // A completed test of a reviewable type offers review or resume, and a
                        // completed essay or exam test opens straight in review mode. Unfinished
                        // tests launch normally.
                        if (taskStatus == StudyPlannerTaskStatus.COMPLETED.taskStatusId) {
                            if (isReviewResultScreen) {
                                showResumeTestAlert(this)
                            } else {
                                launchTest(contentId!!, true)
                            }
                        } else {
                            launchTest(contentId!!)
                        }
                    } else if (taskStatus == StudyPlannerTaskStatus.COMPLETED.taskStatusId) {
                        // When there is no content yet and the task is already completed, the user
                        // is offered previous tests or marking the task incomplete, and no new
                        // test is generated.
                        showMarkAsIncompleteAlert(this)
                    } else if (taskTypeId in listOf(
                            StudyPlannerTaskType.GRADED_ESSAY.taskTypeId,
                            StudyPlannerTaskType.ESSAY_EXAMS.taskTypeId,
                            StudyPlannerTaskType.PRACTICE_EXAMS.taskTypeId
                        ) && !this.isAvailableToday
                    ) {
                        // Essay and exam types that are not available today show a release notice
                        // instead of generating a test.
                        showTaskUnavailableAlert(this)
                    } else {
                        // Any other case generates a new test limited to the unused question mode,
                        // passed as its id in string form.
                        generateTest(this, updateStudyTaskRequest, QbankEnums.QuestionMode.UNUSED.questionModeId.toString())
                    }
                } else {
                    navigateToCreateTest(this, updateStudyTaskRequest)
                }
            }

            in StudyPlannerTaskType.flashCardTaskTypeIds -> {
                val criterias = criteriaData
                val lastLevelDivId = criterias?.lastLevelDivId.orZero()
                // A non-empty syllabus id list chooses the lecture flashcard quiz screen over the
                // general flashcard screen.
                val isMoreFilterOptionsAvailable = criterias?.syllabusIds?.isNotEmpty() == true
                if (isMoreFilterOptionsAvailable) {
                    navigateToLectureFlashCardQuizzes(lastLevelDivId, updateStudyTaskRequest)
                } else {
                    navigateToFlashcards(updateStudyTaskRequest)
                }
            }

            StudyPlannerTaskType.LECTURE.taskTypeId, StudyPlannerTaskType.WORKSHOP.taskTypeId -> {
                // A task with no task id counts as custom, which skips the single-lecture screen.
                navigateToSyllabus(criteriaData, updateStudyTaskRequest, isCustomTask = taskId == null)
            }

            // With no criteria data, no video opens.
            StudyPlannerTaskType.WATCH_VIDEOS.taskTypeId -> criteriaData?.let {
                openVideoPopup(it.videoLink, this, updateStudyTaskRequest)
            }

            in StudyPlannerTaskType.outlineTaskTypeIds -> navigateToOutlines(criteria?.lectureId.orZero(), updateStudyTaskRequest)

            // Review tasks open a dialog instead of a screen.
            StudyPlannerTaskType.REVIEW_TASK.taskTypeId -> showReviewTaskPopup(this, updateStudyTaskRequest)
        }
    }

    /**
     * Generate New Test Task
     */
    private fun generateTest(userTask: UserTask, updateStudyTaskRequest: UpdateStudyTaskRequest, questionModes: String) {
        // The loading flag is raised here, and this handler never clears it.
        isLoading.set(true)
        viewModel.generateNewTest(
            userTask,
            updateStudyTaskRequest,
            topLevelProduct,
            qBankId,
            isTablet,
            formId,
            questionModes
        )
    }

    /**
     * Navigate to Create Test screen
     */
    private fun navigateToCreateTest(userTask: UserTask, updateStudyTaskRequest: UpdateStudyTaskRequest) {
        // The task's total units become the suggested question count, and the request object is
        // passed in the arguments.
        val createTestFragment = CreateTestFragment().apply {
            arguments = bundleOf(
                "TASK_QUESTION_COUNT" to userTask.totalUnits,
                "studyPlannerTaskUpdateInfo" to updateStudyTaskRequest
            )
        }
        // Because a navigator title is given, loadFragment updates the drawer and adds no
        // back-stack entry.
        loadFragment(createTestFragment, "Create Test", navigatorTitle = listOf("QBANK", "Create Test"))
    }

    private fun launchTest(contentId: Int, isReviewMode: Boolean = false) {
        activity.getValidContext() ?: return
        // This works only when the handler's item is a task; for a date header it returns before
        // the loading flag is raised.
        val userTask = itemData as? UserTask ?: return
        isLoading.set(true)
        // The triple carries the task's unique id, the syllabus type that matches its task type,
        // and whether to open in review mode.
        viewModel.getTest(
            contentId,
            topLevelProduct,
            isTablet,
            qBankId,
            formId,
            Triple(
                userTask.subscriptionTaskUniqueId,
                StudyPlannerTaskType.getCorrespondingSyllabusTypeId(userTask.taskTypeId),
                isReviewMode
            )
        )
    }

    private fun navigateToFlashcards(updateStudyTaskRequest: UpdateStudyTaskRequest) {
        val fragmentManager = activity.getValidFragmentManager() ?: return
        // Both a fragment manager and a SubscriptionActivity host are needed; otherwise nothing
        // changes, not even the start date.
        val subscriptionActivity = activity as? SubscriptionActivity ?: return

        // The start date is recorded only when the request does not carry one yet.
        if (updateStudyTaskRequest.actualStartDate.isNullOrBlank()) {
            viewModel.updateEnhancedStudyTaskStartDate(updateStudyTaskRequest)
        }

        // Deck ids in the first criteria entry send the user to their own decks.
        val isRequestForMyDecksTab = updateStudyTaskRequest.taskCriterias?.firstOrNull()?.userDeckIds.orEmpty().isNotEmpty()
        // The order of checks matters. When canned flashcards are not allowed, the generic item
        // wins even if deck ids are present, and the product checks come last.
        val drawerItem = when {
            !CourseFeatureUtils.isCannedFlashcardsAllowed(activity.qBankApplicationContext()?.subscription) -> "Flashcards"

            isRequestForMyDecksTab -> "My Decks"

            topLevelProduct == QbankEnums.TopLevelProduct.MCAT -> subscriptionActivity.resources.getString(R.string.flashcard_quizzes)
            topLevelProduct == QbankEnums.TopLevelProduct.PHARMACY -> "State Decks"
            else -> "Ready Decks"
        }

        subscriptionActivity.drawerItem = drawerItem

        // The drawer breadcrumb gets the flex study header when isThemisLLM holds for this bank
        // id, then Flashcards, then the chosen item.
        val fragmentDrawer = fragmentManager.findFragmentById(R.id.fragment_navigation_drawer) as? FragmentDrawer
        fragmentDrawer?.let {
            val titleList = mutableListOf<String>().apply {
                if (CommonUtils.isThemisLLM(qBankId)) {
                    add(subscriptionActivity.getString(R.string.header_item_flex_study))
                }
                add("Flashcards")
                add(drawerItem)
            }
            it.updateNavigator(titleList)
        }
        // This is cleared before either view is shown.
        subscriptionActivity.reLaunchActivity = false
        // Only the label from flashcard_quizzes, compared ignoring case, picks the quizzes view;
        // every other item goes to the browse view with the my-decks flag.
        if (drawerItem.equalsIgnoreCase(subscriptionActivity.resources.getString(R.string.flashcard_quizzes))) {
            subscriptionActivity.showFlashcardQuizzesView()
        } else {
            subscriptionActivity.showBrowseStudyView(isRequestForMyDecksTab, drawerItem)
        }
    }

    /**
     * Navigate to Test Results screen
     */
    private fun navigateToTestResults(testId: Int, testName: String?) {
        val testResultFragment = TestResultAndAnalysisFragmentKotlin().apply {
            // Both flags tell the results screen it was opened from the planner. The test id given
            // at the call site is the task's content id, or zero.
            arguments = bundleOf(
                "NAVIGATE_BACK_TO_STUDY_PLANNER" to true,
                "TEST_ID" to testId,
                "TEST_NAME" to testName,
                "IS_FROM_STUDY_PLANNER" to true
            )
        }
        // No navigator title is given, so this screen is pushed on the back stack and the cached
        // plan is cleared.
        loadFragment(testResultFragment, "TestResultAndAnalysisFragment")
    }

    /**
     * Navigate to Previous Test screen
     */
    private fun navigateToPreviousTest() {
        val navigatorTitleList = mutableListOf(
            "QBANK",
            "Previous Tests"
        )
        // When isThemisLLM holds for this bank id, the flex study header is put first in the
        // breadcrumb.
        if (CommonUtils.isThemisLLM(qBankId)) {
            navigatorTitleList.add(0, activity.getString(R.string.header_item_flex_study))
        }
        loadFragment(PreviousTestFragmentKotlin(), "Previous Tests", navigatorTitle = navigatorTitleList)
    }

    private fun resetFilterIconTint() {
        // Sets the toolbar filter icon's tint back to the white color, and does nothing if either
        // view is missing.
        activity.findViewById<Toolbar>(R.id.toolbar)?.findViewById<ImageView>(R.id.filterByBtn)?.imageTintList = ColorStateList.valueOf(ResourcesCompat.getColor(activity.resources, R.color.white, null))
    }

    /**
     * Opens video popup
     */
    private fun openVideoPopup(videoUrl: String?, userTask: UserTask, updateStudyTaskRequest: UpdateStudyTaskRequest) {
        val context = activity.getValidContext() ?: return
        // A null or blank link only shows a toast, and no start date is recorded.
        if (videoUrl.isNullOrBlank()) {
            context.shortToast("Invalid video link")
            return
        }
        if (updateStudyTaskRequest.actualStartDate.isNullOrBlank()) {
            // The local task object also gets the calendar date's string form as its start date,
            // so a later tap on the same object skips this update.
            viewModel.updateEnhancedStudyTaskStartDate(updateStudyTaskRequest)
            userTask.actualStartDate = viewModel.currentCalendarDate.toString()
        }
        Intent(context, VideoPopupWindowActivity::class.java).run {
            putExtra("VIDEO_URL", videoUrl)
            context.startActivity(this)
        }
    }

    /**
     * Navigates to syllabus screen (Lecture/Workshop) based on criteria
     */
    private fun navigateToSyllabus(criteria: Criteria?, updateStudyTaskRequest: UpdateStudyTaskRequest, isCustomTask: Boolean) {
        activity.getValidFragmentManager() ?: return

        val lectureIds = criteria?.lectureIds?.toSet() ?: emptySet()
        val superDivisionIds = criteria?.superDivisionIds
        var isTOCFragment = true

        // Non-custom tasks with lecture ids open a lecture detail screen, tasks with no super
        // divisions open the landing screen, and all others open the unit list. Only the landing
        // case counts as a table of contents and gets a navigator title. If the chosen screen has
        // no fragment for this product, the method ends before any start date is recorded.
        val pair = when {
            // If lectureIds are present show a specific lecture
            !isCustomTask && lectureIds.isNotEmpty() -> {
                isTOCFragment = false
                getLecturesDetailFragment()
            }
            superDivisionIds.isNullOrEmpty() -> {
                getLecturesLandingFragment()
            }
            else -> {
                isTOCFragment = false
                getLecturesListFragment()
            }
        } ?: return

        val (fragment, tag) = pair

        if (updateStudyTaskRequest.actualStartDate.isNullOrBlank()) {
            viewModel.updateEnhancedStudyTaskStartDate(updateStudyTaskRequest)
        }

        // Only the first super division id is passed, as the level one id.
        fragment.arguments = getBundleForLecturesFragment(
            levelOneId = superDivisionIds?.firstOrNull(),
            lectureIds = lectureIds,
            subscriptionTaskUniqueId = updateStudyTaskRequest.subscriptionTaskUniqueId
        )

        // With a title, the drawer is updated and no back-stack entry is added. Without one, the
        // screen is pushed and the cached plan is cleared.
        loadFragment(
            fragment = fragment,
            fragmentTag = tag,
            navigatorTitle = if (isTOCFragment) {
                listOf(activity.resources.getString(QBankStringResourceProvider.getLecturesTitleResId(activity.qBankApplicationContext()?.subscription)))
            } else {
                null
            }
        )
    }

    /**
     * Only MCAT has a landing screen; every other product gets null, which ends
     * navigateToSyllabus.
     */
    private fun getLecturesLandingFragment(): Pair<Fragment, String>? =
        when (topLevelProduct) {
            QbankEnums.TopLevelProduct.MCAT -> WileySectionListFragment() to "WileySectionListFragment"
            else -> null
        }

    /**
     * Only MCAT has a unit list, so for every other product both the unit list path and the
     * flashcard quiz path stop.
     */
    private fun getLecturesListFragment(): Pair<Fragment, String>? =
        when (topLevelProduct) {
            QbankEnums.TopLevelProduct.MCAT -> InteractiveUBookUnitListFragment() to "InteractiveUBookUnitListFragment"
            else -> null
        }

    /**
     * MCAT is checked before isThemisLLM, so an MCAT product always gets the UBook detail,
     * whatever the bank id is.
     */
    private fun getLecturesDetailFragment(): Pair<Fragment, String>? =
        when {
            topLevelProduct == QbankEnums.TopLevelProduct.MCAT -> InteractiveUBookSyllabusDetailFragment() to "InteractiveUBookSyllabusDetailFragment"
            CommonUtils.isThemisLLM(qBankId) -> ThemisLectureDetailFragment() to "ThemisLectureDetailFragment"
            else -> null
        }

    /**
     * LECTURE_IDS is always added, even when empty. The workshop syllabus type is added only when
     * this handler's item is a workshop task.
     */
    private fun getBundleForLecturesFragment(
        levelOneId: Int?,
        lectureIds: Set<Int>,
        subscriptionTaskUniqueId: Int
    ) = bundleOf().apply {
        levelOneId?.let { putInt("LEVEL_1_ID", it) }
        putIntegerArrayList("LECTURE_IDS", ArrayList(lectureIds))
        putInt("SUBSCRIPTION_TASK_UNIQUE_ID", subscriptionTaskUniqueId)
        // The playback speed is the plan's lecture pace, as read from the view model.
        putDouble("VIDEO_PLAYBACK_SPEED", viewModel.getPace(StudyPlannerPaceType.LECTURES))
        val userTask = itemData as? UserTask
        if (userTask != null && userTask.taskTypeId == StudyPlannerTaskType.WORKSHOP.taskTypeId) {
            putInt("SYLLABUS_TYPE_ID", SyllabusType.WORKSHOP.syllabusTypeId)
        }
    }

    /**
     * Navigate to Flash Card / Lecture Flash Card Quizzes screen
     */
    private fun navigateToLectureFlashCardQuizzes(lastLevelDivId: Int, updateStudyTaskRequest: UpdateStudyTaskRequest) {
        activity.getValidFragmentManager() ?: return
        // A last level id of zero or below opens nothing, and that includes a missing id turned
        // into zero.
        if (lastLevelDivId <= 0) return
        val lectureListFragment = getLecturesListFragment() ?: return
        val (fragment, tag) = lectureListFragment
        if (updateStudyTaskRequest.actualStartDate.isNullOrBlank()) {
            viewModel.updateEnhancedStudyTaskStartDate(updateStudyTaskRequest)
        }
        fragment.arguments = bundleOf(
            "SUBSCRIPTION_TASK_UNIQUE_ID" to updateStudyTaskRequest.subscriptionTaskUniqueId,
            "VIDEO_PLAYBACK_SPEED" to viewModel.getPace(StudyPlannerPaceType.LECTURES),
            "LAST_LEVEL_DIV_ID" to lastLevelDivId
        )
        loadFragment(fragment, tag)
    }

    private fun navigateToOutlines(lectureId: Int, updateStudyTaskRequest: UpdateStudyTaskRequest) {
        activity.getValidFragmentManager() ?: return
        val outlinesFragment = LLMOutlinesFragment()
        val bundle = bundleOf("LECTURE_ID" to lectureId)
        // Both dashboard host tags mark the outline as opened from the dashboard; every other host
        // is treated as the planner.
        if (tag == "EnhancedDashboardFragment" || tag == "LLMEnhancedDashboardFragment") {
            bundle.putBoolean("isFromDashboard", true)
        } else {
            bundle.putBoolean("isFromStudyPlanner", true)
        }
        outlinesFragment.arguments = bundle

        if (updateStudyTaskRequest.actualStartDate.isNullOrBlank()) {
            viewModel.updateEnhancedStudyTaskStartDate(updateStudyTaskRequest)
        }
        // The cached plan is cleared here directly, because this call passes a title and
        // loadFragment does not clear it on that path.
        viewModel.studyPlanAndTasks = null
        loadFragment(
            fragment = outlinesFragment,
            fragmentTag = "LLMOutlinesFragment",
            navigatorTitle = listOf(
                activity.getString(R.string.header_item_flex_study),
                activity.getString(R.string.nav_item_course_materials)
            )
        )
    }

    private fun showMarkAsIncompleteAlert(userTask: UserTask) {
        val context = activity.getValidContext() ?: return
        val title = context.getString(R.string.task_marked_as_complete)
        val message = context.getString(R.string.mark_practice_question_task_as_incomplete)
        val positiveBtnText = context.getString(R.string.view_previous_tests)
        val negativeBtnText = context.getString(R.string.mark_as_in_complete)
        // The positive button opens previous tests. The negative button toggles the status with
        // the same rule as the single-task toggle, sending 0 only when the status is 2.
        context.showAlertDialog(
            title = title,
            message = message,
            isCancelable = true,
            positiveBtnText = positiveBtnText,
            negativeBtnText = negativeBtnText,
            positiveBtnListener = {
                it.dismiss()
                navigateToPreviousTest()
            },
            negativeBtnListener = {
                it.dismiss()
                viewModel.toggleMarkAsCompleteTasks(
                    listOf(userTask.subscriptionTaskUniqueId),
                    if (userTask.taskStatus != 2) 1 else 0
                )
            }
        )
    }

    private fun showResumeTestAlert(userTask: UserTask) {
        val context = activity.getValidContext() ?: return
        val title = context.getString(R.string.task_complete)
        val message = context.getString(R.string.review_the_test_results_for_this_task_or_resume_test)
        val positiveBtnText = context.getString(R.string.review_results)
        val negativeBtnText = context.getString(R.string.resume)
        // Review shows the results for the content id, while resume asks for a second confirmation
        // first.
        context.showAlertDialog(
            title = title,
            message = message,
            isCancelable = true,
            positiveBtnText = positiveBtnText,
            negativeBtnText = negativeBtnText,
            positiveBtnListener = {
                it.dismiss()
                navigateToTestResults(userTask.contentId.orZero(), userTask.taskName)
            },
            negativeBtnListener = {
                it.dismiss()
                showConfirmResumeTestAlert(userTask)
            }
        )
    }

    private fun showConfirmResumeTestAlert(userTask: UserTask) {
        val context = activity.getValidContext() ?: return
        val title = context.getString(R.string.warning)
        val message = context.getString(R.string.if_you_resume_this_test_your_task_will_be_marked_as_in_progress_would_you_like_to_continue)
        val positiveBtnText = context.getString(R.string.yes)
        val negativeBtnText = context.getString(R.string.no)
        // Only Yes launches the test, in normal mode; No just closes the dialog.
        context.showAlertDialog(
            title = title,
            message = message,
            isCancelable = true,
            positiveBtnText = positiveBtnText,
            negativeBtnText = negativeBtnText,
            positiveBtnListener = {
                it.dismiss()
                launchTest(userTask.contentId.orZero())
            },
            negativeBtnListener = {
                it.dismiss()
            }
        )
    }

    /**
     * Show task Unavailable Alert
     */
    private fun showTaskUnavailableAlert(userTask: UserTask) {
        val context = activity.getValidContext() ?: return
        // The assignment start date is reformatted to a short month, day and year form. A missing
        // or blank result becomes null, and the message then ends with "soon" instead of the date.
        val taskStartDate = userTask.criteria?.assignmentStartDate?.let {
            DateUtilsKotlin.convertDateFormat(
                it,
                "yyyy-MM-dd'T'HH:mm:ss",
                "MMM dd, yyyy"
            )
        }.takeIfNotBlank()

        // The task type name comes from the assignment type lookup, and the dialog offers only an
        // OK button.
        context.showAlertDialog(
            title = context.getString(R.string.warning),
            message = "This ${StudyPlannerTaskType.getAssignmentTaskTypeName(userTask.taskTypeId)} will be released " +
                    "and scheduled for availability${taskStartDate?.let { " on $it" } ?: " soon"}.",
            positiveBtnText = context.getString(R.string.ok),
            positiveBtnListener = { it.dismiss() }
        )
    }

    private fun loadFragment(
        fragment: Fragment,
        fragmentTag: String,
        navigatorTitle: List<String>? = null
    ) {
        val fragmentManager = activity.getValidFragmentManager() ?: return
        // The filter icon tint is reset before every fragment swap.
        resetFilterIconTint()

        fragmentManager.beginTransaction().apply {
            setDefaultAnimations()
            // replace removes the current content fragment from the container before adding the
            // new one.
            replace(R.id.container_body, fragment, fragmentTag)

            // Titled screens update the drawer and are not added to the back stack. Untitled ones
            // are pushed and the view model's cached plan is dropped.
            if (!navigatorTitle.isNullOrEmpty()) {
                val fragmentDrawer =
                    fragmentManager.findFragmentById(R.id.fragment_navigation_drawer) as? FragmentDrawer
                fragmentDrawer?.updateNavigator(navigatorTitle)
            } else {
                addToBackStack(fragmentTag)
                viewModel.studyPlanAndTasks = null
            }
            // commitAllowingStateLoss lets the commit go through after the activity's state is
            // saved, even though the change can then be lost when the activity is restored.
            commitAllowingStateLoss()
        }
        // The callback runs after the commit is queued; it is not reached when no fragment manager
        // is available.
        onTaskNavigated?.invoke()
    }

    private fun showReviewTaskPopup(userTask: UserTask, updateStudyTaskRequest: UpdateStudyTaskRequest) {
        val context = activity.getValidContext() ?: return
        if (updateStudyTaskRequest.actualStartDate.isNullOrBlank()) {
            viewModel.updateEnhancedStudyTaskStartDate(updateStudyTaskRequest)
            // The calendar date's millisecond time is stored as text on the local task, so a later
            // tap on the same object skips the update.
            userTask.actualStartDate = viewModel.currentCalendarDate?.timeInMillis.toString()
        }
        context.showAlertDialog(
            title = userTask.taskName,
            message = userTask.criteria?.introductionMessage?.trim() ?: "",
            positiveBtnText = context.getString(R.string.ok),
            positiveBtnListener = {
                it.dismiss()
                if (userTask.taskStatus != StudyPlannerTaskStatus.COMPLETED.taskStatusId) {
                    // OK marks the task complete unless it is already completed, and it never
                    // marks a task incomplete.
                    viewModel.toggleMarkAsCompleteTasks(
                        listOf(userTask.subscriptionTaskUniqueId),
                        1
                    )
                }
            }
        )
    }
}
