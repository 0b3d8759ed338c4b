/*
 * Holds the state and network actions behind the study planner screens: plan type options, the
 * user's plan and tasks, filters, test dates and an undo countdown. Each action method launches a
 * coroutine on viewModelScope and runs a repository flow through foldResult. Most of these methods
 * store fetched data in a public field, or pack their request arguments into a payload, and then
 * fire a SingleLiveEvent that observers react to; in most of them the error and failure branches
 * go to handleException. initializeService has to run first because the repositories are lateinit.
 * The companion object holds data-binding adapters and date helpers that map ISO-style date
 * strings to epoch milliseconds in the system zone.
 */
package com.garritec.viewmodel

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.lifecycle.viewModelScope
import com.garritec.R
import com.garritec.adapters.StudyPlannerTaskOperation
import com.garritec.bean.AddTask
import com.garritec.bean.CalendarDate
import com.garritec.bean.CatchUpDay
import com.garritec.bean.GeneratedTest
import com.garritec.bean.Holiday
import com.garritec.bean.OffDay
import com.garritec.bean.StudyPlanAndTasks
import com.garritec.bean.StudyPlanTypeOption
import com.garritec.bean.TaskTypeSetting
import com.garritec.bean.UnitInfo
import com.garritec.bean.UpdateStudyTaskRequest
import com.garritec.bean.UserPlanSettings
import com.garritec.bean.UserStudyPlan
import com.garritec.bean.UserTask
import com.garritec.customcontrol.customviews.CustomTextView
import com.garritec.extensions.foldResult
import com.garritec.repositories.CreateTestRepositoryKotlin
import com.garritec.repositories.GetTestRepositoryKotlin
import com.garritec.repositories.StudyPlannerRepository
import com.garritec.retrofit.RetrofitService
import com.garritec.util.DateUtilsKotlin
import com.garritec.util.QbankEnums.DeckTypes
import com.garritec.util.QbankEnums.TestAllotedTimeType
import com.garritec.util.QbankEnums.TopLevelProduct
import com.garritec.util.QbankEnumsKotlin.CatchUpDayFrequency
import com.garritec.util.QbankEnumsKotlin.StudyPlannerPaceType
import com.garritec.util.QbankEnumsKotlin.StudyPlannerPaceType.REVIEW_FLASHCARDS
import com.garritec.util.QbankEnumsKotlin.StudyPlannerPlanTypeOptions.CURRICULUM_PLAN
import com.garritec.util.QbankEnumsKotlin.StudyPlannerPlanTypeOptions.CUSTOM_PLAN
import com.garritec.util.QbankEnumsKotlin.StudyPlannerTaskType
import com.garritec.util.QbankEnumsKotlin.WeekDay
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.ceil
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class StudyPlannerViewModel: BaseViewModelKotlin() {

    /**
     * The three repositories are lateinit and are set only by initializeService, so calling a
     * network method before it throws UninitializedPropertyAccessException.
     */
    private lateinit var studyPlannerRepository: StudyPlannerRepository
    private lateinit var getTestRepository: GetTestRepositoryKotlin
    private lateinit var createTestRepositoryKotlin: CreateTestRepositoryKotlin

    // region state variables
    var studyPlanAndTasks: StudyPlanAndTasks? = null // Raw data of all the plans and their tasks of the user
    var studyPlanTypeOptionsList = listOf<StudyPlanTypeOption>() // Available plan type options
    var selectedStudyPlanTypeOption: StudyPlanTypeOption? = null // Selected plan from the plan type options
    /**
     * Plan being created or edited; createEnhancedStudyPlan sends it, and the binding adapters in
     * the companion read its dates and settings.
     */
    var userPlan: UserStudyPlan? = null
    var currentCalendarDate: CalendarDate? = null
    var catchUpDaysTag: String? = null
    var overdueTasksList: List<UserTask>? = null
    var planSettingAction: PlanSettingAction? = null
    var allocatedStudyTime: Int = 0
    var studyPlanDuration: Int = 0
    // endregion

    var undoTimerThread: UndoTimerThread? = null
    var cachedUpdatedItemIdsForUndo: List<Int>? = null  // Used to cache the list of item ids (Tasks from Day/Week View OR missed tasks from missed tasks list), in a case needs to reverted/Undo via UNDO_TIMER
    var cachedAdapterDataForUndo: List<Any>? = null // Used to cache the current adapter data list from Day/Week View, in a case needs to updated via UNDO_TIMER functionality

    val isCatchUpDaysInfoIconVisible by lazy { ObservableBoolean(true) }

    // Plan Settings Related Data
    val areTaskTypeSettingsModified by lazy { ObservableBoolean(false) }
    val isSubjectFilterInfoIconVisible by lazy { ObservableBoolean(true) }

    var isMonthView: Boolean = false // flag is used to check and update the views accordingly where this flag is used. True if Month view is selected, False if Day/Week View is selected
    /**
     * Both pairs are created once by lazy and mutated in place, never reassigned; clearData
     * empties appliedFilters but leaves stagedFilters as they are.
     */
    val appliedFilters: Pair<MutableSet<Int?>, MutableSet<Int?>> by lazy { Pair(mutableSetOf(), mutableSetOf()) }
    val stagedFilters: Pair<MutableSet<Int?>, MutableSet<Int?>> by lazy { Pair(mutableSetOf(), mutableSetOf()) }
    /**
     * Starts at -1, which lies outside any valid list index.
     */
    var selectedPositionForTaskOperation = -1
    var selectedTaskOperation: StudyPlannerTaskOperation? = null
    var selectedOffDaysToDelete = mutableSetOf<Long>()
    var selectedMonthStartDate = ObservableLong(0) // used to get the calendar date to show offDay for particular month
    /**
     * Starts at UNDO_TIMER_DURATION_SEC; UndoTimerThread sets it from its own background thread
     * once per second and resets it to the full duration when it stops.
     */
    var countDownTimerObservable = ObservableInt(UNDO_TIMER_DURATION_SEC)
    var reloadTasksData = false // flag used to reload tasks data
    /**
     * clearData empties this list, and createEnhancedStudyPlan passes it unchanged to the
     * repository.
     */
    var subjectsList: MutableList<Triple<String, Boolean, Int>> = mutableListOf() // List of subjects available for selected plan filtering

    // Plan data - LiveData's
    var defaultTaskTypeSettingsOrderList: List<TaskTypeSetting>? = null
    var modifiedTaskTypeSettingsOrderList: List<TaskTypeSetting>? = null
    /**
     * These events carry no data; each one fires only after the matching field, such as
     * studyPlanTypeOptionsList or studyPlanAndTasks, has been assigned, so observers read fresh
     * values.
     */
    val onPlanTypeOptionsListFetchedResult by lazy { SingleLiveEvent<Unit>() }
    val onActivePlanFetchedResult by lazy { SingleLiveEvent<Unit>() }
    val onCreatePlanResult by lazy { SingleLiveEvent<Unit>() }

    // Tasks Data - LiveData's
    val moveTasksResult by lazy { SingleLiveEvent<Triple<List<Int>, String, Boolean>>() }
    /**
     * The payload echoes the requested ids and whether the call was an undo.
     */
    val deleteTasksResult by lazy { SingleLiveEvent<Pair<List<Int>, Boolean>>() }
    val toggleMarkAsCompleteTasksResult by lazy { SingleLiveEvent<Pair<List<Int>, Int>>() } // Pair of subscription task unique ids and action type

    // Missed Tasks Data - LiveData's
    val overdueTasksUpdatedResult by lazy { SingleLiveEvent<Unit>() }

    // UW Sticks LiveData
    val generateNewTestSuccessfulEvent = SingleLiveEvent<Triple<Int?, Int?, Boolean?>>()
    /**
     * Fired when generateNewTest gets back a test id of zero or less, carrying the original task
     * and request back to the observer.
     */
    val onAllUnusedQuestionsAttempted = SingleLiveEvent<Pair<UserTask, UpdateStudyTaskRequest>>()
    val summativeAssessmentPopUpEvent = SingleLiveEvent<Unit>()
    var generatedTest: GeneratedTest? = null

    // Plan Delete Result
    val onDeletePlanResult by lazy { SingleLiveEvent<Boolean>() }

    // Filter Data - LiveData's
    val onFiltersApplied by lazy { SingleLiveEvent<Boolean>() }

    // Task Type Settings - LiveData's
    val taskTypeSettingsUpdatedResult by lazy { SingleLiveEvent<Unit>() }

    // Test Date - LiveData's
    val getTestDatesOnSuccessEvent by lazy { SingleLiveEvent<Unit>() }
    val submitTestDateOnSuccessEvent by lazy { SingleLiveEvent<String>() }
    val testDates: MutableList<String> by lazy { mutableListOf<String>() }

    /**
     * Every repository gets the same RetrofitService; calling this again replaces all three
     * repositories.
     */
    fun initializeService(retrofitService: RetrofitService) {
        studyPlannerRepository = StudyPlannerRepository(retrofitService)
        createTestRepositoryKotlin = CreateTestRepositoryKotlin(retrofitService)
        getTestRepository = GetTestRepositoryKotlin(retrofitService)
    }

    /**
     * Resets plan, option and undo state. The undo thread is stopped, which also resets
     * countDownTimerObservable, but the reference is kept. stagedFilters, isMonthView,
     * catchUpDaysTag, the selection fields and the other observables are not touched.
     */
    fun clearData() {
        studyPlanAndTasks = null
        studyPlanTypeOptionsList = listOf()
        selectedStudyPlanTypeOption = null
        userPlan = null
        currentCalendarDate = null
        overdueTasksList = null
        planSettingAction = null
        undoTimerThread?.stopThread()
        cachedUpdatedItemIdsForUndo = null
        cachedAdapterDataForUndo = null
        allocatedStudyTime = 0
        studyPlanDuration = 0
        appliedFilters.first.clear()
        appliedFilters.second.clear()
        subjectsList.clear()
    }

    /**
     * Stores the response in studyPlanAndTasks before signalling onActivePlanFetchedResult, so
     * observers see the new data when they react. On the error or failure branch the previous data
     * stays in place.
     */
    fun getDefaultPlanAndTasks() {
        viewModelScope.launch {
            studyPlannerRepository.getDefaultPlanAndTasks().withLoading().foldResult(
                {
                    studyPlanAndTasks = it
                    onActivePlanFetchedResult.value = Unit
                },
                { handleException(it) },
                { handleException(it) }
            ).collect()
        }
    }

    /**
     * Replaces the whole options list on success; createEnhancedStudyPlan and
     * isOnlyCurriculumPlanAvailable read it later.
     */
    fun getPlanTypeOptions() {
        viewModelScope.launch {
            studyPlannerRepository.getPlanTypeOptions().withLoading().foldResult(
                {
                    studyPlanTypeOptionsList = it
                    onPlanTypeOptionsListFetchedResult.value = Unit
                },
                { handleException(it) },
                { handleException(it) }
            ).collect()
        }
    }

    /**
     * Only signals success. The passed settings are not stored in this view model.
     */
    fun updateTaskTypeSettings(settings: UserPlanSettings) {
        viewModelScope.launch {
            studyPlannerRepository.updateTaskTypeSettings(settings).withLoading().foldResult(
                { taskTypeSettingsUpdatedResult.value = Unit },
                { handleException(it) },
                { handleException(it) }
            ).collect()
        }
    }

    /**
     * Does nothing, and fires no event, when userPlan is null or when its planTypeId matches none
     * of the loaded options.
     */
    fun createEnhancedStudyPlan(topLevelProduct: TopLevelProduct, qbankId: Int) {
        viewModelScope.launch {
            userPlan?.let { plan ->
                studyPlanTypeOptionsList.find { it.planTypeId == plan.planTypeId }?.let { selectedPlan ->
                    studyPlannerRepository.createEnhancedStudyPlan(
                        plan, selectedPlan,
                        studyPlanTypeOptionsList.find { it.planTypeId == CUSTOM_PLAN.planTypeId } != null,
                        studyPlanTypeOptionsList.size != 1 || studyPlanTypeOptionsList[0].planTypeId == CUSTOM_PLAN.planTypeId,
                        topLevelProduct, qbankId, subjectsList
                    ).withLoading().foldResult(
                        { onCreatePlanResult.value = Unit },
                        { handleException(it) },
                        { handleException(it) }
                    ).collect()
                }
            }
        }
    }

    /**
     * True when at least one pace key present in both maps differs from the default; keys found
     * only in the user's pace are ignored. Example: default {"2": 1.5} with user {"2": 2} gives
     * true, while user {"2": 1.5, "9": 4} gives false. A missing option, default pace, user plan
     * or pace map gives false.
     */
    fun enableResetToDefaultButton(): Boolean =
        selectedStudyPlanTypeOption?.defaultPace?.let { defaultPace ->
            userPlan?.settings?.pace?.any { (key, value) -> defaultPace.containsKey(key) && defaultPace[key] != value.toDouble() }
        } ?: false

    /**
     * The event echoes the requested ids and action type rather than anything read from the
     * response.
     */
    fun toggleMarkAsCompleteTasks(subscriptionTaskUniqueIds: List<Int>, actionType: Int) {
        viewModelScope.launch {
            studyPlannerRepository.toggleMarkAsCompleteTask(subscriptionTaskUniqueIds, actionType).withLoading().foldResult(
                { toggleMarkAsCompleteTasksResult.value = Pair(subscriptionTaskUniqueIds, actionType) },
                { handleException(it) },
                { handleException(it) }
            ).collect()
        }
    }

    /**
     * isUndo does not change the request; it is only passed through to moveTasksResult.
     */
    fun moveTasks(subscriptionTaskUniqueIds: List<Int>, moveToDate: String, isUndo: Boolean = false) {
        viewModelScope.launch {
            studyPlannerRepository.moveTasks(subscriptionTaskUniqueIds, moveToDate).withLoading().foldResult(
                { moveTasksResult.value = Triple(subscriptionTaskUniqueIds, moveToDate, isUndo) },
                { handleException(it) },
                { handleException(it) }
            ).collect()
        }
    }

    /**
     * Unlike moveTasks, isUndo changes the request itself: it becomes action type 0 instead of 1,
     * and it is also echoed in deleteTasksResult.
     */
    fun deleteTasks(subscriptionTaskUniqueIds: List<Int>, customTaskSettingsIds: List<Int>, isUndo: Boolean = false) {
        // 0 for undo, 1 for delete
        val actionType = if(isUndo) 0 else 1
        viewModelScope.launch {
            studyPlannerRepository.deleteTasks(subscriptionTaskUniqueIds, customTaskSettingsIds, actionType).withLoading().foldResult(
                { deleteTasksResult.value = Pair(subscriptionTaskUniqueIds, isUndo) },
                { handleException(it) },
                { handleException(it) }
            ).collect()
        }
    }

    /**
     * The flow is collected with an empty collector and without withLoading, so no event fires and
     * nothing is sent to handleException here.
     */
    fun updateEnhancedStudyTaskStartDate(updateStudyTaskRequest: UpdateStudyTaskRequest) {
        viewModelScope.launch {
            studyPlannerRepository.updateEnhancedStudyTaskStartDate(updateStudyTaskRequest.planId, updateStudyTaskRequest.subscriptionTaskUniqueId).collect {}
        }
    }

    /**
     * Success fires onDeletePlanResult with true; nothing in this class posts false to it.
     */
    fun deletePlan(planId: Int, planTypeId: Int, customPlanId: Int?) {
        viewModelScope.launch {
            studyPlannerRepository.deletePlan(planId, planTypeId, customPlanId).withLoading().foldResult(
                { onDeletePlanResult.value = true },
                { handleException(it) },
                { handleException(it) }
            ).collect()
        }
    }

    /**
     * Stops a running countdown before replacing it, which also resets countDownTimerObservable to
     * the full duration. The new thread is only constructed here, so the caller has to call
     * start() on it.
     */
    fun initUndoTimerThread() {
        if (undoTimerThread?.isAlive == true) {
            undoTimerThread?.stopThread()
        }
        undoTimerThread = UndoTimerThread()
    }
    
    /**
     * Two steps: create a test, then fetch it through getTest. Neither call goes through
     * withLoading.
     */
    fun generateNewTest(
        userTask: UserTask,
        updateStudyTaskRequest: UpdateStudyTaskRequest,
        topLevelProduct: TopLevelProduct,
        qbankId: Int,
        isTablet: Boolean,
        formId: Int,
        questionModes: String
    ) {
        viewModelScope.launch {
            createTestRepositoryKotlin.generateNewTest(userTask, updateStudyTaskRequest, questionModes, qbankId).foldResult(
                { generatedTest ->
                    val generatedTestId = generatedTest.testId.takeIf { it > 0 }
                    if (generatedTestId == null) {
                        onAllUnusedQuestionsAttempted.value = Pair(userTask, updateStudyTaskRequest)
                    } else {
                        // The triple holds the task's unique id, the syllabus type id derived from
                        // its task type, and false. getTest hands it unchanged to
                        // generateNewTestSuccessfulEvent.
                        getTest(generatedTestId, topLevelProduct, isTablet, qbankId, formId, Triple(userTask.subscriptionTaskUniqueId, StudyPlannerTaskType.getCorrespondingSyllabusTypeId(userTask.taskTypeId), false))
                    }
                },
                { handleException(it) },
                { handleException(it) }
            ).collect()
        }
    }

    /**
     * Passes TestAllotedTimeType.STANDARD on every call. The fetched test goes into generatedTest
     * before the event fires, so observers can read it at once.
     */
    fun getTest(
        testId: Int,
        topLevelProduct: TopLevelProduct,
        isTablet: Boolean,
        qbankId: Int, formId: Int,
        resultTriple: Triple<Int?, Int?, Boolean?>
    ) {
        viewModelScope.launch {
            getTestRepository.getTest(testId, TestAllotedTimeType.STANDARD, qbankId, formId).foldResult(
                { test ->
                    generatedTest = test
                    generateNewTestSuccessfulEvent.value = resultTriple
                },
                { handleException(it) }, { handleException(it) }
            ).collect()
        }
    }

    /**
     * Success, error and failure go to handler objects that each receive this view model, rather
     * than to inline lambdas.
     */
    fun getTestDates(qbankId: Int) {
        viewModelScope.launch {
            getTestRepository.getTestDates(qbankId).withLoading().foldResult(
                GetTestDatesCallback(this@StudyPlannerViewModel), GetTestDatesErrorHandler(this@StudyPlannerViewModel), GetTestDatesFailureHandler(this@StudyPlannerViewModel)
            ).collect()
        }
    }

    /**
     * The success handler receives the event and the submitted date string; the error and failure
     * handlers receive this view model.
     */
    fun submitTestDate(testDate: String) {
        viewModelScope.launch {
            getTestRepository.submitTestDate(testDate).withLoading().foldResult(
                SubmitTestDateSuccessHandler(submitTestDateOnSuccessEvent, testDate),
                SubmitTestDateErrorHandler(this@StudyPlannerViewModel), SubmitTestDateFailureHandler(this@StudyPlannerViewModel)
            ).collect()
        }
    }

    /**
     * False for an empty list and for any list with more than one option.
     */
    fun isOnlyCurriculumPlanAvailable(): Boolean {
        return studyPlanTypeOptionsList.size == 1 && studyPlanTypeOptionsList[0].planTypeId == CURRICULUM_PLAN.planTypeId
    }

    /**
     * Pace keys are the pace type id as a string, so id 3 reads key "3". Falls back to the pace
     * type's defaultValue when there is no loaded plan, settings, pace map or entry.
     */
    fun getPace(paceType: StudyPlannerPaceType): Double =
        (studyPlanAndTasks?.userPlan?.settings?.pace?.get(paceType.paceTypeId.toString()))?.toDouble() ?: paceType.defaultValue

    /**
     * Gathers unitsInfo from every task type option of the selected plan type. The result is true
     * if any unit has incompleteOverdueUnits above zero; no selected option, or no units at all,
     * gives false.
     */
    fun planHasOverdueTasks() =
        selectedStudyPlanTypeOption?.taskTypeOptions?.let { taskTypeOptions ->
            arrayListOf<UnitInfo>().run {
                taskTypeOptions.forEach { taskTypeOption ->
                    addAll(taskTypeOption.unitsInfo.orEmpty())
                }
                isNotEmpty() && any { unitInfo -> unitInfo.incompleteOverdueUnits > 0 }
            }
        } ?: false

    /**
     * Inner class so it can write the outer countDownTimerObservable. It counts down from
     * UNDO_TIMER_DURATION_SEC at one step per second.
     */
    inner class UndoTimerThread : Thread() {
        private val runThread = AtomicBoolean()
        private var countDownTimerSeconds = UNDO_TIMER_DURATION_SEC

        /**
         * With a duration of 10, the observable shows 9, 8 and so on down to 1 over nine ticks. On
         * the tenth tick the count is already 1, so the loop ends and stopThread puts the
         * observable back to 10, about ten seconds after start.
         */
        override fun run() {
            // Marks the thread as running; the loop continues until stopThread or the countdown
            // clears this flag.
            runThread.compareAndSet(false, true)

            while (runThread.get()) {
                try {
                    sleep(1000)
                } catch (e: InterruptedException) {
                    // Restores the interrupt status that sleep cleared and ends the loop. The
                    // countdown step below still runs once before the loop condition is checked
                    // again.
                    currentThread().interrupt()
                    runThread.compareAndSet(true, false)
                }

                if (countDownTimerSeconds > 1) {
                    countDownTimerSeconds--
                    countDownTimerObservable.set(countDownTimerSeconds)
                } else {
                    runThread.compareAndSet(true, false)
                }
            }

            // Final reset, so the observable is back at the full duration however the loop ended.
            stopThread()
        }

        /**
         * Can be called from any thread. It clears the run flag, resets the displayed count and
         * interrupts a sleeping thread so it exits without waiting out the rest of the second.
         */
        fun stopThread() {
            runThread.compareAndSet(true, false)
            countDownTimerObservable.set(UNDO_TIMER_DURATION_SEC)
            if (isAlive) interrupt()
        }
    }

    companion object {
        private const val UNDO_TIMER_DURATION_SEC = 10

        /**
         * JvmField exposes these request codes to Java callers as plain static fields.
         */
        @JvmField
        val START_DATE_SELECTION_REQUEST_CODE = 1001
        @JvmField
        val END_DATE_SELECTION_REQUEST_CODE = 1002
        @JvmField
        val MOVE_TASKS_TO_DATE_REQUEST_CODE = 1003
        @JvmField
        val ADD_EDIT_COPY_TASK_REQUEST_CODE = 1004

        /**
         * Reformats the plan start from yyyy-MM-dd'T'HH:mm:ss to MMM dd, yyyy; with no plan or no
         * start date it shows the select_date prompt. A string that does not match the input
         * pattern makes parse throw ParseException.
         */
        @BindingAdapter("android:planStartDate")
        @JvmStatic
        fun setPlanStartDate(v: CustomTextView, userPlan: UserStudyPlan?) {
            userPlan?.startDate?.let { planStartDate ->
                val startDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(planStartDate)
                v.text = startDate?.let { SimpleDateFormat("MMM dd, yyyy", Locale.US).format(it) }.orEmpty()
            } ?: run {
                v.text = v.resources.getString(R.string.select_date)
            }
        }

        /**
         * Same conversion and fallback as setPlanStartDate, applied to endDate.
         */
        @BindingAdapter("android:planEndDate")
        @JvmStatic
        fun setPlanEndDate(v: CustomTextView, userPlan: UserStudyPlan?) {
            userPlan?.endDate?.let { planEndDate ->
                val endDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(planEndDate)
                v.text = endDate?.let { SimpleDateFormat("MMM dd, yyyy", Locale.US).format(it) }.orEmpty()
            } ?: run {
                v.text = v.resources.getString(R.string.select_date)
            }
        }

        /**
         * Only the increase and decrease buttons are changed. For REVIEW_FLASHCARDS the stored
         * pace is inverted before comparing, so 0.25 becomes 4. Both buttons are disabled when
         * endDate holds null or when unitIncrementDecrementValue is not positive. A missing pace
         * entry leaves the enabled state as it was.
         */
        @JvmStatic
        @BindingAdapter("app:endDate", "app:paceMap", "app:paceType")
        fun enableIfPaceInRange(v: CustomTextView, endDate: ObservableField<String>?, paceMap: HashMap<String, Double>?, studyPlannerPaceType: StudyPlannerPaceType) {
            val isPlanEndDateAvailable = endDate?.get() != null && studyPlannerPaceType.unitIncrementDecrementValue > 0
            paceMap?.get(studyPlannerPaceType.paceTypeId.toString())?.let { pace ->
                val planPace = if (studyPlannerPaceType == REVIEW_FLASHCARDS) 1 / pace else pace
                if (v.id == R.id.increase_time_btn) {
                    // The bounds are strict: a pace equal to maxValue disables increase, and one
                    // equal to minValue disables decrease.
                    v.isEnabled = isPlanEndDateAvailable && planPace < studyPlannerPaceType.maxValue
                } else if (v.id == R.id.decrease_time_btn) {
                    v.isEnabled = isPlanEndDateAvailable && planPace > studyPlannerPaceType.minValue
                }
            }
        }

        /**
         * Shows the number of distinct off days inside the plan window. For example, a five-day
         * off range of which three days fall within the plan shows "3 Selected".
         */
        @JvmStatic
        @BindingAdapter("android:offDaysCount")
        fun setOffDaysCount(v: CustomTextView, userPlan: UserStudyPlan?) {
            userPlan?.settings?.offDays?.takeIf { it.isNotEmpty() }?.let { offDaysList ->
                v.text = String.format(Locale.ENGLISH, "%d Selected", getOffDaysList(offDaysList, userPlan.startDate, userPlan.endDate).size)
            } ?: run {
                v.text = v.resources.getString(R.string.selected_date_s)
            }
        }

        /**
         * Expands every off-day range into per-day timestamps, keeps only those inside the plan
         * start and end, and merges them into one set, so overlapping ranges count each day once.
         * Null or empty offDays, or a missing plan date, give an empty set. Parsing uses
         * yyyy-MM-dd'T'HH:mm:ss in the device zone and throws ParseException on other formats.
         */
        fun getOffDaysList(offDays: List<OffDay>?, planStartDate: String?, planEndDate: String?): HashSet<Long> = offDays?.takeIf { it.isNotEmpty() }?.flatMap { offDay ->
            // converting START and END dates of a OFF DAY range to equivalent milliseconds
            val range: Pair<Long?, Long?> = Pair(
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(offDay.startDate)?.time,
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(offDay.endDate)?.time
            )
            // The plan bounds are parsed again for each off-day entry.
            val utcPlanStartDate = planStartDate?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(it)?.time }
            val utcPlanEndDate = planEndDate?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(it)?.time }
            getDaysInRange(range, utcPlanStartDate, utcPlanEndDate)
        }?.let { HashSet(it) } ?: hashSetOf()

        /**
         * @property range will provide START and END dates of selected OFF DAY range in milliseconds
         * @return will provide list of milliseconds of all the days in between START and END of range
         */
        private fun getDaysInRange(range: Pair<Long?, Long?>, planStartDate: Long?, planEndDate: Long?): HashSet<Long> {
            val start = range.first
            val end = range.second
            val datesInRange = hashSetOf<Long>()
            // If any of the four bounds is missing, the result is an empty set.
            if (start != null && end != null && planStartDate != null && planEndDate != null) {
                var currentDateMillis: Long = start
                while (currentDateMillis <= end) {
                    // The window is inclusive at both ends, so a day whose millis equal
                    // planEndDate is kept.
                    if(currentDateMillis in planStartDate..planEndDate) {
                        datesInRange.add(currentDateMillis)
                    }
                    // Calendar adds one calendar day rather than a fixed 86,400,000 ms, so a
                    // daylight-saving change does not shift later days to a different local time
                    // of day.
                    val calendar = Calendar.getInstance()
                    calendar.time = Date(currentDateMillis)
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                    currentDateMillis = calendar.timeInMillis
                }
            }
            return datesInRange
        }

        /**
         * Reads only the first catch-up entry. A frequency of 0 shows the select_frequency prompt,
         * and a frequency that getDuration cannot map sets null text.
         */
        @BindingAdapter("android:frequencyDuration")
        @JvmStatic
        fun setFrequencyDuration(v: CustomTextView, userPlan: UserStudyPlan?) {
            userPlan?.settings?.catchUpDays?.takeIf { it.isNotEmpty() }?.let { catchUpDays ->
                if (catchUpDays[0].frequency != 0) {
                    val frequencyDuration = CatchUpDayFrequency.getDuration(catchUpDays[0].frequency)
                    v.text = frequencyDuration?.description
                } else {
                    v.text = v.resources.getString(R.string.select_frequency)
                }
            } ?: run {
                v.text = v.resources.getString(R.string.select_frequency)
            }
        }

        /**
         * Joins the descriptions of the first entry's weekDays with commas and drops the trailing
         * comma, so days described as A and B show "A,B". An id that getWeekDay cannot map adds an
         * empty name but still adds its comma.
         */
        @BindingAdapter("android:frequencyDay")
        @JvmStatic
        fun setFrequencyDay(v: CustomTextView, userPlan: UserStudyPlan?) {
            userPlan?.settings?.catchUpDays?.takeIf { it.isNotEmpty() }?.let { catchUpDays ->
                if (catchUpDays[0].weekDays.isNotEmpty()) {
                    val selectedCatchUpDays = StringBuilder()
                    catchUpDays[0].weekDays.forEach {
                        val day = WeekDay.getWeekDay(it)
                        selectedCatchUpDays.append(day?.description.orEmpty()).append(",")
                    }
                    // weekDays is non-empty at this point, so at least one comma was appended and
                    // lastIndexOf never returns -1.
                    selectedCatchUpDays.deleteCharAt(selectedCatchUpDays.lastIndexOf(","))
                    v.text = selectedCatchUpDays.toString()
                } else {
                    v.text = v.resources.getString(R.string.select_day)
                }
            } ?: run {
                v.text = v.resources.getString(R.string.select_day)
            }
        }

        /**
         * Calculates the total study time in minutes based on the total units and the default pace of a specific study task type.
         *
         * If [applyCeil] is true, the total study time in minutes is rounded up using the ceiling function.
         *
         * @param paceTypeId - Type of the pace.
         * @param totalUnits - Total units required for the task. For banks it is total number of questions, for flashcards it is total number of cards, for lecture it is total number of lectures.
         * @param defaultPace - Average study time required to complete a unit of task.
         * @param applyCeil - Flag to tell whether to ceil total study time.
         * @return The total study time in minutes.
         */
        fun calculateTotalNumberOfMinutes(paceTypeId: Int, totalUnits: Double, defaultPace: HashMap<String, Double>, applyCeil: Boolean = true): Int {
            // A pace type missing from the map counts as 1.0 per unit.
            val pace = defaultPace.getOrDefault(paceTypeId.toString(), 1.0)
            // For paceTypeId 1 the reciprocal is used. For example, pace 2.0 with 45 units gives
            // 45 × 0.5 = 22.5 minutes.
            val planPace = if (paceTypeId == 1) 1 / pace else pace
            // toInt truncates toward zero, so 22.5 becomes 23 with applyCeil and 22 without it.
            return (totalUnits * planPace).let { if (applyCeil) ceil(it) else it }.toInt()
        }

        /**
         * Compares date parts only and includes both range ends, so the time of day never excludes
         * the last off day. Unparseable strings throw from parseDateWithISOFormat.
         */
        fun isDateWithinOffDays(dateToCheck: String, offDays: List<OffDay>): Boolean {
            val dateTocheckDate = parseDateWithISOFormat(dateToCheck).toLocalDate()
            return offDays.isNotEmpty() && offDays.any { range ->
                val startDate = parseDateWithISOFormat(range.startDate).toLocalDate()
                val endDate = parseDateWithISOFormat(range.endDate).toLocalDate()
                dateTocheckDate in startDate..endDate
            }
        }

        /**
         * 125 gives "2h 5m", 60 gives "1h" and 45 gives "45m". Zero and every negative value fall
         * through to "0m"; for example, -5 gives hours 0 and minutes -5.
         */
        fun formatMinToTimerString(totalMinutes: Int): String {
            val hours = totalMinutes / 60
            val minutes = totalMinutes % 60

            val formattedTime = when {
                hours > 0 && minutes > 0 -> "${hours}h ${minutes}m"
                hours == 0 && minutes > 0 -> "${minutes}m"
                hours > 0 && minutes == 0 -> "${hours}h"
                else -> "0m"
            }

            return formattedTime
        }

        /**
         * Returns a timestamp for each catch-up weekday between plan start and end, repeating
         * every frequency weeks. If either plan date fails to parse, the empty list is returned.
         * Nothing is produced unless the first entry has a non-zero frequency and at least one
         * weekday; once that holds, every entry is expanded.
         */
        fun getCatchUpDays(userPlan: UserStudyPlan?): List<Long> {
            val catchupDatesList = mutableListOf<Long>()
            val calendar: Calendar = Calendar.getInstance()
            val startDate = try {
                userPlan?.startDate?.let {
                    getTimestampFromLocalDateTime(parseDateWithISOFormat(it))
                }
            } catch (e: Exception) {
                return catchupDatesList
            }
            val endDate = try {
                userPlan?.endDate?.let {
                    getTimestampFromLocalDateTime(parseDateWithISOFormat(it))
                }
            } catch (e: Exception) {
                return catchupDatesList
            }
            if (startDate != null && endDate != null &&
                userPlan?.settings?.catchUpDays?.takeIf { it.isNotEmpty() } != null
            ) {
                userPlan.settings?.catchUpDays?.takeIf { it.isNotEmpty() }?.let { days ->
                    if (days[0].frequency != 0 && days[0].weekDays.isNotEmpty()) {
                        days.forEach { catchUpDay ->
                            calendar.timeInMillis = startDate

                            // plan start date in milliseconds to calendar
                            //Android Calendar gives Sunday as '1' and Saturday as '7'.
                            val currentDayOfWeek: Int = calendar.get(Calendar.DAY_OF_WEEK) - 1

                            //each day of the catch up days
                            catchUpDay.weekDays.forEach { weekDay ->
                                val startDayOfWeek = weekDay.toInt()
                                // generate start and end day's date
                                val date = Calendar.getInstance()
                                date.time = Date(startDate)

                                // Weekdays use the same 0-based scale, with Sunday as 0. With a
                                // Wednesday start (3): weekday 5 moves 2 days ahead, weekday 1
                                // wraps forward 7 - 3 + 1 = 5 days to the next Monday, and weekday
                                // 3 keeps the start date.
                                if (startDayOfWeek == currentDayOfWeek) {
                                    // plan start date already falls on the catch up day
                                } else if (startDayOfWeek > currentDayOfWeek) {
                                    date.add(Calendar.DATE, startDayOfWeek - currentDayOfWeek)
                                } else {
                                    date.add(Calendar.DATE, 7 - currentDayOfWeek + startDayOfWeek)
                                }

                                // A date equal to the end is included, and a first date already
                                // past the end adds nothing. With frequency 2, each weekday
                                // repeats every second week.
                                while (endDate >= date.timeInMillis) {
                                    catchupDatesList.add(date.timeInMillis)
                                    date.add(Calendar.WEEK_OF_YEAR, catchUpDay.frequency)
                                }
                            }
                        }
                    }
                }
            }
            return catchupDatesList
        }

        /**
         * Converts in the system default zone, then passes the millis through
         * DateUtilsKotlin.atStartOfDay.
         */
        fun getTimestampFromLocalDateTime(localDateTime: LocalDateTime): Long = DateUtilsKotlin.atStartOfDay(localDateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())

        /**
         * The time of day is cleared first; any parse failure returns 0L instead of throwing.
         */
        fun getTimestampFromDateString(dateString: String): Long {
            return runCatching { getTimestampFromLocalDateTime(parseDateWithISOFormat(dateString).with(LocalTime.MIN)) }.getOrElse { 0L }
        }

        /**
         * Formats the local date in the system zone with the time cleared; an invalid pattern or
         * other failure returns an empty string.
         */
        fun convertTimestampToDateString(timestamp: Long, outputFormat: String = "MM/dd/yyyy"): String {
            return runCatching {
                LocalDateTime
                    .ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.systemDefault())
                    .with(LocalTime.MIN)
                    .format(DateTimeFormatter.ofPattern(outputFormat))
            }.getOrElse { "" }
        }

        /**
         * Parses a date only, so any time fields in the output pattern show midnight; an
         * MM/dd/yyyy input comes back as the same day at 00:00:00. On any parse or format failure
         * the input string is returned unchanged.
         */
        fun convertDateFormat(dateString: String, inputFormat: String = "MM/dd/yyyy", outputFormat: String = "yyyy-MM-dd'T'HH:mm:ss"): String {
            return runCatching {
                val inputFormatter = DateTimeFormatter.ofPattern(inputFormat)
                val localDate = LocalDate.parse(dateString, inputFormatter)
                val outputFormatter = DateTimeFormatter.ofPattern(outputFormat)
                localDate.atStartOfDay().format(outputFormatter)!!
            }.getOrElse { dateString }
        }

        // blank dates and the server's minimum date are treated as no date
        fun String?.toValidDate(): String =
            if (isNullOrBlank() || this == "0001-01-01T00:00:00") "" else this

        /**
         * Tries a plain local date-time first. If that fails, it parses one with an offset or Z
         * and keeps the local clock time while dropping the offset. The first failure's stack
         * trace is printed even when the fallback succeeds, and if both fail the second exception
         * propagates.
         */
        fun parseDateWithISOFormat(dateString: String): LocalDateTime = runCatching { LocalDateTime.parse(dateString, DateTimeFormatter.ISO_LOCAL_DATE_TIME) }.getOrElse {
            it.printStackTrace()
            OffsetDateTime.parse(dateString).toLocalDateTime()
        }

        /**
         * Returns the earlier of the plan start and the tasks' planned start. When the plan start
         * is null, midnight today is returned even if a tasks start exists.
         */
        fun getPlanStartDate(userPlanStartDate: String?, tasksStartDate: String?): LocalDateTime {
            val planStartDate = userPlanStartDate?.let(::parseDateWithISOFormat)
            val tasksPlannedStartDate = tasksStartDate?.let(::parseDateWithISOFormat)
            return planStartDate?.let { start -> start.takeIf { tasksPlannedStartDate == null || start < tasksPlannedStartDate } ?: tasksPlannedStartDate } ?: getCurrentCalendarDate()
        }

        /**
         * Mirror of getPlanStartDate: returns the later of the two end dates, with the same
         * fallback to today when the plan end is null.
         */
        fun getPlanEndDate(userPlanEndDate: String?, tasksEndDate: String?): LocalDateTime {
            val planEndDate = userPlanEndDate?.let(::parseDateWithISOFormat)
            val tasksPlannedEndDate = tasksEndDate?.let(::parseDateWithISOFormat)
            return planEndDate?.let { end -> end.takeIf { tasksPlannedEndDate == null || end > tasksPlannedEndDate } ?: tasksPlannedEndDate } ?: getCurrentCalendarDate()
        }

        /**
         * Midnight of the current date in the device's default zone.
         */
        fun getCurrentCalendarDate(): LocalDateTime = LocalDate.now().atStartOfDay()

        /**
         * Collapses day timestamps into runs of consecutive days: day 1, day 2, day 3, day 5
         * becomes (day 1, day 3) and (day 5, day 5). The list is read in its given order, not
         * sorted, and each run starts just after the index where the previous run ended.
         */
        fun getDateRangesFromList(list: ArrayList<Long>): Collection<Pair<Long?, Long?>> {
            val newList = mutableListOf<Pair<Long?, Long?>>()
            var i = 0
            while (i < list.size) {
                val pair = getConsecutivePair(i, list)
                newList.add(pair)
                // pair.second always comes from the list here; the size fallback only ends the
                // loop.
                i = pair.second?.let { list.indexOf(it) + 1 } ?: list.size
            }
            return newList
        }

        /**
         * Extends the run from startIndex while each next element is one day after or before the
         * last kept element, and stops at the first gap.
         */
        private fun getConsecutivePair(startIndex: Int, copiedList: ArrayList<Long>): Pair<Long?, Long?> {
            var temp: Pair<Long?, Long?> = Pair(copiedList[startIndex], copiedList[startIndex])
            if (startIndex != copiedList.size - 1) {
                for (i in startIndex + 1 until copiedList.size) {
                    if (checkDaysContinuity(temp.second, copiedList[i])) {
                        temp = Pair(temp.first, copiedList[i])
                    } else {
                        return temp
                    }
                }
            }
            return temp
        }

        // checks whether the two dates are consecutive days
        private fun checkDaysContinuity(currentDate: Long?, nextDateInList: Long): Boolean {
            // Both values are truncated to local midnight, so timestamps at different times on
            // neighbouring days still match. Either direction counts, so descending lists form
            // runs as well.
            val currentDateInDateTime = currentDate?.let { LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault()).with(LocalTime.MIN) } ?: return false
            val nextDateInListInDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(nextDateInList), ZoneId.systemDefault()).with(LocalTime.MIN)
            return (currentDateInDateTime.plusDays(1) == nextDateInListInDateTime || currentDateInDateTime.minusDays(1) == nextDateInListInDateTime)
        }

        /**
         * Builds the AddTask form data from an existing task and the plan settings; a null task
         * returns null.
         */
        fun getTaskInfoForEditOrCopy(userTask: UserTask?, settings: UserPlanSettings?): AddTask? {
            return userTask?.let {
                // A task-level catch-up entry is built only when both frequency and weekdays are
                // set; otherwise the list is empty.
                val catchUpDays = userTask.customTaskSettings?.frequency
                    ?.let { frequency ->
                        userTask.customTaskSettings?.weekdays?.toMutableSet()?.let { weekDays ->
                            CatchUpDay(frequency, weekDays)
                        }
                    }?.let { mutableListOf(it) } ?: mutableListOf()
                val startDate = DateUtilsKotlin.convertDateFormat(userTask.plannedStartDate, "yyyy-MM-dd'T'HH:mm:ss", "MMM dd, yyyy")
                // toValidDate turns a blank end date, or the server's minimum date, into an empty
                // string before conversion.
                val endDate = DateUtilsKotlin.convertDateFormat(userTask.customTaskSettings?.endDate.toValidDate(), "yyyy-MM-dd'T'HH:mm:ss", "MMM dd, yyyy")
                val searchString = userTask.currentDate.orEmpty()
                val taskTypeId = userTask.taskTypeId
                val totalUnits = userTask.totalUnits
                val taskName = userTask.taskName
                val paceTypeId = userTask.paceTypeId
                // includeOffDays is carried into shouldRepeat and is false when the task has no
                // custom settings.
                val shouldRepeat = userTask.customTaskSettings?.includeOffDays ?: false
                // the first criteria of a flashcard task without a deck id gets the deck type of its selected decks
                val taskCriteriaList = userTask.taskCriterias?.toMutableList()?.also { criteriaList ->
                    criteriaList.firstOrNull()
                        ?.takeIf { StudyPlannerTaskType.isFlashCardTaskType(userTask.taskTypeId) && it.deckId == null }
                        ?.let { criteria ->
                            criteria.deckId = if (!criteria.userDeckIds.isNullOrEmpty()) DeckTypes.User_Decks.deckTypeId
                            else if (!criteria.cannedDeckIds.isNullOrEmpty()) DeckTypes.Canned_Decks.deckTypeId
                            else null
                        }
                } ?: mutableListOf()
                val offDays = settings?.offDays.orEmpty()
                val catchUpDaysList = settings?.catchUpDays.orEmpty()
                // Set to 0 when the task has no custom settings id.
                val customTaskSettingId = userTask.customTaskSettingsId ?: 0
                val subscriptionTaskUniqueId = userTask.subscriptionTaskUniqueId

                AddTask(
                    startDate, endDate, searchString, taskTypeId, totalUnits, taskName, paceTypeId,
                    shouldRepeat, taskCriteriaList, catchUpDays, offDays, catchUpDaysList, customTaskSettingId, subscriptionTaskUniqueId = subscriptionTaskUniqueId
                )
            }
        }

        /**
         * Keeps the holidays whose day timestamp lies inclusively between plan start and end, with
         * duplicates merged by the set. A plan date that cannot be parsed becomes 0 through
         * getTimestampFromDateString, which moves that end of the window; a holidayDate in neither
         * accepted format throws.
         */
        fun getHolidaysTimeStamps(holidayList: List<Holiday>?, planStartDate: String?, planEndDate: String?): Set<Long> = when {
            holidayList.isNullOrEmpty() || planStartDate.isNullOrBlank() || planEndDate.isNullOrBlank() -> emptySet()
            else -> {
                val startDateEpoch = getTimestampFromDateString(planStartDate)
                val endDateEpoch = getTimestampFromDateString(planEndDate)
                holidayList.mapNotNull { holiday ->
                    holiday.holidayDate?.let { getTimestampFromLocalDateTime(parseDateWithISOFormat(it)).takeIf { epochValue -> epochValue in startDateEpoch..endDateEpoch } }
                }.toSet()
            }
        }
    }

    /**
     * Stored in planSettingAction, which clearData resets to null.
     */
    enum class PlanSettingAction { RESTART, SWITCH }

    enum class RecurringTaskAction { EDIT, DELETE }
}
