/*
 * Turns a study plan's tasks into one flat RecyclerView list of day headers, each followed by that
 * day's tasks, and keeps that list in step as tasks are moved, deleted, completed, restored or
 * filtered. The tag given to the constructor picks the mode.
 * "StudyPlannerCalendarTasksListFragment" rebuilds headers from activePlanAndTasks through
 * flattenAllTasks, optionally applyFilters, then submitItems. The overdue dialog and other callers
 * submit plain task lists. Every path ends in dispatchAdapterUpdates, which diffs against
 * flattenedItems, replaces it and reports overdue tasks. Edits change both cloned display items
 * and activePlanAndTasks.userTasks, so a later rebuild sees them.
 */
package com.garritec.adapters

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.bean.StudyPlanAndTasks
import com.garritec.bean.StudyPlannerDateHeader
import com.garritec.bean.TaskTypeSetting
import com.garritec.bean.UserPlanSettings
import com.garritec.bean.UserTask
import com.garritec.config.QbankApplication
import com.garritec.customcontrol.RoundCorneredBgSpan
import com.garritec.customcontrol.customviews.CustomTextView
import com.garritec.databinding.PopupStudyPlannerTaskDateViewOptionsBinding
import com.garritec.databinding.PopupStudyPlannerTaskOptionsBinding
import com.garritec.databinding.StudyPlannerTaskListHeaderItemBinding
import com.garritec.databinding.StudyPlannerTaskListTaskItemBinding
import com.garritec.extensions.gone
import com.garritec.extensions.orZero
import com.garritec.extensions.visible
import com.garritec.extensions.visibleOrGone
import com.garritec.util.CommonUtils
import com.garritec.util.CommonUtilsKotlin
import com.garritec.util.QbankEnums
import com.garritec.util.QbankEnumsKotlin
import com.garritec.viewmodel.StudyPlannerViewModel
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * The tag strings are compared directly throughout, so only the two fragment names and "Dashboard"
 * change behaviour; onTaskOperation receives the row's item and its bindingAdapterPosition, and
 * onAdapterUpdated receives the overdue tasks after every list dispatch.
 */
class StudyPlannerTasksListAdapter(
    private val tag: String = "StudyPlannerCalendarTasksListFragment",
    private val customTaskColor: String? = QbankEnumsKotlin.StudyPlannerTaskType.CUSTOM_TASK.taskColor,
    private val disableMarkAsFinished: Boolean = false,
    private val qBankId: Int,
    val onTaskOperation: ((operation: StudyPlannerTaskOperation, item: Any?, bindingAdapterPosition: Int) -> Unit)? = null,
    private val onAdapterUpdated: ((updatedOverdueTasksList : List<UserTask>) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Source of truth for rebuilds: flattenAllTasks reads it, and moveTasks, deleteTasks,
     * toggleMarkAsFinishedForTasks and undoDeleteTasks write their changes into its userTasks
     * before rebuilding.
     */
    var activePlanAndTasks: StudyPlanAndTasks? = null

    /**
     * First set holds task type ids and second holds task status ids; null or both empty means
     * unfiltered in updateActiveUserPlanAndTasks.
     */
    var filterQuery: Pair<Set<Int?>, Set<Int?>>? = null

    /**
     * Full header-and-task list from the last flattenAllTasks, kept unfiltered so applyFilters can
     * always start again from every task; only rebuilt for the calendar tag.
     */
    private var originalList: MutableList<Any> = mutableListOf()

    /**
     * Rows currently shown; it must only change inside dispatchAdapterUpdates so DiffUtil can
     * compare the old contents with the new list.
     */
    private val flattenedItems = mutableListOf<Any>()

    /**
     * Read only while flattenAllTasks builds headers, so updateCatchUpDays has to be called before
     * updateActiveUserPlanAndTasks for a change to show.
     */
    private var catchUpDaysTimeStampsList: List<Long> = emptyList()

    companion object {
        // Data binding entry that writes a task's summary line as spans, in the order custom
        // label, type name, unit or concept count, duration, and for the overdue dialog the
        // planned date.
        @BindingAdapter(value = ["app:taskInfoString", "app:pageTag", "app:customTaskColor"])
        @JvmStatic
        fun setTaskInfo(textView: TextView, task: UserTask?, tag: String?, customTaskColor: String?) {
            // A null task clears any text left from a recycled view.
            if (task == null) {
                textView.text = ""
                return
            }
            // An unknown task type id leaves getTaskType null, and the run block below then clears
            // the text instead.
            val taskType = QbankEnumsKotlin.StudyPlannerTaskType.getTaskType(task.taskTypeId)
            taskType?.let {
                val spanBuilder = SpannableStringBuilder("")
                // A null taskId marks a custom task; it gets an extra bold "Custom" chip drawn in
                // customTaskColor before the type name.
                if (task.taskId == null) {
                    spanBuilder.append("Custom")
                    val end = spanBuilder.length
                    // Color.parseColor throws IllegalArgumentException for a string it can't
                    // parse, so customTaskColor must be a valid color string whenever custom tasks
                    // are shown.
                    spanBuilder.setSpan(
                        RoundCorneredBgSpan(Color.parseColor(customTaskColor)),
                        0,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spanBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spanBuilder.append("    /  ")
                }
                // Append and style first string (task Type Name )
                val start = spanBuilder.length

                // The subscription from the application object is passed so the display name can
                // depend on it; when the context is not a QbankApplication, null is passed.
                spanBuilder.append(
                    taskType.getTaskTypeInfoDisplayName(
                        textView.resources,
                        (textView.context.applicationContext as? QbankApplication)?.subscription)
                )
                // start and end bracket just the type name, so the colored chip and bold style
                // cover only that part and not the separators.
                val end = spanBuilder.length
                // task.taskColor is set by flattenAllTasks or processTasks from the plan's task
                // type settings, with the task type's own color as fallback.
                spanBuilder.setSpan(
                    RoundCorneredBgSpan(Color.parseColor(task.taskColor)),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spanBuilder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                spanBuilder.append("    /  ")

                // Append second string (total Units/Concept Count)
                val countStr =
                    // show Concept Count for Lecture type in MCAT Subscription
                    if (task.taskTypeId == QbankEnumsKotlin.StudyPlannerTaskType.LECTURE.taskTypeId
                        && CommonUtils.getTopLevelProduct(textView.context) == QbankEnums.TopLevelProduct.MCAT
                    ){
                        // The lecture ids come from criteria first, then from the first entry in
                        // taskCriterias; when both are null the count part is left out.
                        val conceptCount = task.criteria?.getLectureIds()?: task.taskCriterias?.firstOrNull()?.getLectureIds()
                        // The plural resource gets the id count as both quantity and argument, so
                        // three lecture ids give the quantity-three form with 3 filled in.
                        conceptCount?.let { textView.context.resources.getQuantityString(
                            R.plurals.study_planner_concept_count, it.size, it.size) + "  /  "
                        } ?: ""
                    } else {
                        // Types without a units suffix add nothing here, so no empty "/" segment
                        // appears; otherwise totalUnits is joined directly to the suffix.
                        taskType.taskTypeUnitsString?.let { "${task.totalUnits}$it" + "  /  " } ?: ""
                    }
                spanBuilder.append(countStr)

                // Append third string (Duration)
                spanBuilder.append(task.taskDurationTimerString)

                // Only the overdue dialog adds the planned date, since its rows are not grouped
                // under day headers; the date is formatted like "Mar 5, 2024".
                if(!tag.isNullOrBlank() && tag == "StudyPlannerOverdueTasksDialogFragment"){
                    val formatter = DateTimeFormatter.ofPattern("MMM d, yyyy")
                    spanBuilder.append("  /  ")
                    spanBuilder.append(StudyPlannerViewModel.parseDateWithISOFormat(task.plannedStartDate)
                        .toLocalDate().atStartOfDay()
                        .format(formatter))
                }

                textView.text = spanBuilder
            } ?: run {
                textView.text = ""
            }
        }

        // Binds a String tag to android:marginStart, giving 8dp of start margin for "Dashboard"
        // and 16dp for any other tag.
        @BindingAdapter("android:marginStart")
        @JvmStatic
        fun setStartMargin(view: CustomTextView, tag: String?) {
            // The cast throws if the view's layout params are not MarginLayoutParams.
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = CommonUtilsKotlin.run { view.resources.getPixelFromDp(if(tag == "Dashboard") 8f else 16f) }.toInt()
            view.layoutParams = params
        }
    }

    /**
     * 0 means day header and 1 means task; onCreateViewHolder maps these same two values to their
     * view holders.
     */
    override fun getItemViewType(position: Int): Int {
        return if (flattenedItems[position] is StudyPlannerDateHeader) 0 else 1
    }

    /**
     * Returns the live backing list, so callers see later dispatches without calling again.
     */
    val items: List<Any> get() = flattenedItems

    override fun getItemCount(): Int = flattenedItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = StudyPlannerTaskListHeaderItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DayHeaderViewHolder(binding)
            }

            else -> {
                val binding = StudyPlannerTaskListTaskItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TaskViewHolder(binding)
            }
        }
    }

    /**
     * Each holder type is paired with the item class getItemViewType used for that position, so
     * the casts match.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DayHeaderViewHolder -> holder.bind(flattenedItems[position] as StudyPlannerDateHeader)

            is TaskViewHolder -> holder.bind(flattenedItems[position] as UserTask)
        }
    }

    /**
     * Every tag stores the plan, but only the calendar tag rebuilds the rows; other tags get their
     * rows from setUpTasksInDashboard or setOverdueTasks.
     */
    fun updateActiveUserPlanAndTasks(updatedPlan: StudyPlanAndTasks) {
        this.activePlanAndTasks = updatedPlan
        if(tag == "StudyPlannerCalendarTasksListFragment"){
            originalList = flattenAllTasks()

            // An active filter is applied again to the freshly built originalList, so edits made
            // while filtered keep the filter.
            if(filterQuery?.first.isNullOrEmpty() && filterQuery?.second.isNullOrEmpty()) {
                submitItems(originalList)
            }
            else{
                applyFilters(filterQuery)
            }
        }
    }

    /**
     * Makes one header for every day from the plan start to the plan end, including days with no
     * tasks, then puts each task after its day's header. Tasks whose day has no header are left
     * out.
     */
    private fun flattenAllTasks(): MutableList<Any> {
        val res = mutableListOf<Any>()
        if(activePlanAndTasks == null ||  activePlanAndTasks?.userPlan == null) return res
        // For this qBank, unlocked tasks come first, then tasks follow the order of the plan's
        // task type settings; elsewhere tasks go in plannedStartDate string order.
        val tasks = if(CommonUtils.isThemisLLM(qBankId)){
            activePlanAndTasks?.userTasks?.sortedWith(
                 compareBy<UserTask> { it.isLocked }.thenBy { task ->
                     activePlanAndTasks?.userPlan?.settings?.taskTypeSettings?.indexOfFirst { item ->
                         item.taskTypeId in QbankEnumsKotlin.StudyPlannerTaskType.getCategoryTaskTypeIds(task.taskTypeId)
                     }
                 })
        } else {
            activePlanAndTasks?.userTasks?.sortedBy { it.plannedStartDate }
        }
        if (tasks == null) return res

        // Pattern for the header label, such as "Monday, Mar 4".
        val fmtDateTime = DateTimeFormatter.ofPattern("EEEE, MMM d")
        val offDays = activePlanAndTasks?.userPlan?.settings?.offDays

        // Adding only the headers
        val userPlan = activePlanAndTasks?.userPlan
        userPlan?.run {
            val startDate = StudyPlannerViewModel.getPlanStartDate(startDate, tasks.firstOrNull()?.plannedStartDate)
            val endDate = StudyPlannerViewModel.getPlanEndDate(endDate, tasks.lastOrNull()?.plannedStartDate)
            // Start and end are cut to midnight so each loop step falls on a calendar day and the
            // end day is included by <=.
            var date = startDate.toLocalDate().atStartOfDay()
            val end = endDate.toLocalDate().atStartOfDay()
            while (date <= end) {
                // This ISO string becomes the header's plannedStartDate, which applyFilters later
                // matches against task plannedStartDate strings.
                val fmtDateStr = date.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                val dateStr = date.format(fmtDateTime)
                // Tasks find their header by this timestamp, and the catch-up list is checked
                // against it, so both must come from the same getTimestampFromLocalDateTime
                // conversion.
                val dateTimeStamp = StudyPlannerViewModel.getTimestampFromLocalDateTime(date)
                val isOffDay = offDays?.let { StudyPlannerViewModel.isDateWithinOffDays(fmtDateStr, it) } ?: false
                val isCatchUpDay = catchUpDaysTimeStampsList.contains(dateTimeStamp)

                res.add(
                    StudyPlannerDateHeader(fmtDateStr, dateStr, dateTimeStamp, isCatchUpDay = isCatchUpDay, isOffDay = isOffDay)
                )
                date = date.plusDays(1)
            }
        }

        // Adding all the tasks and calculating duration for the Headers
        tasks.forEach { it ->
            val task = it.copy()
            val taskDate = StudyPlannerViewModel.parseDateWithISOFormat(task.plannedStartDate)
            val duration = task.getTaskDuration(activePlanAndTasks?.userPlan?.settings)
            val timeStamp = StudyPlannerViewModel.getTimestampFromLocalDateTime(taskDate)
            // Searched again for each task because earlier inserts shift every later header's
            // index.
            val idx = res.indexOfFirst {
                it is StudyPlannerDateHeader && it.timeStamp == timeStamp
            }
            if (idx != -1) {
                val dateHeader = res[idx] as? StudyPlannerDateHeader
                // adjIdx counts tasks already placed under this header, plus the current one; with
                // the header at 3 and two tasks already at 4 and 5, adjIdx becomes 3 and the new
                // task goes to 6, after them.
                var adjIdx = dateHeader?.subscriptionTaskUniqueIds?.size.orZero()
                if (dateHeader != null) {
                    // The header's total adds up the durations of every task placed under it; for
                    // example 30 and 45 minutes give 75, shown through formatMinToTimerString.
                    dateHeader.totalDurationInMin += duration
                    dateHeader.totalDurationTimerString = StudyPlannerViewModel.formatMinToTimerString(dateHeader.totalDurationInMin)
                    // Each entry pairs the task's unique id with its locked flag.
                    dateHeader.subscriptionTaskUniqueIds.add(Pair(task.subscriptionTaskUniqueId, task.isLocked))
                    adjIdx++
                }
                task.taskDurationTimerString = StudyPlannerViewModel.formatMinToTimerString(duration)
                task.timeStamp = timeStamp
                task.isTaskOverdue = isTaskOverdue(task, taskDate)
                // Takes the color of the first task type setting in the task's category, falling
                // back to the task type's default color.
                val taskColor = activePlanAndTasks?.userPlan?.settings
                    ?.taskTypeSettings
                    ?.firstOrNull { item -> item.taskTypeId in QbankEnumsKotlin.StudyPlannerTaskType
                                .getCategoryTaskTypeIds(task.taskTypeId) }
                    ?.taskColor
                    ?: QbankEnumsKotlin.StudyPlannerTaskType
                        .getTaskType(task.taskTypeId)?.taskColor
                task.taskColor = taskColor
                res.add(idx+adjIdx, task)
            }
        }
        return res
    }

    /**
     * For the calendar tag the list is walked in header order: each header's tasks are gathered
     * until the next header, sorted, and written back just before that next header. Other tags
     * pass the list through unchanged.
     */
    private fun submitItems(newList: List<Any>) {
        var items = mutableListOf<Any>()
        if (tag == "StudyPlannerCalendarTasksListFragment") {
            val taskTypeSettings = activePlanAndTasks?.userPlan?.settings?.taskTypeSettings ?: emptyList()
            var tasks = mutableListOf<UserTask>()
            for (item in newList) {
                if (item is StudyPlannerDateHeader) {
                    // Passing items lets the sort update the header just added, which is the last
                    // element at this point; for tasks before the first header items is empty and
                    // no header flags change.
                    items.addAll(sortTasksAndUpdateDateHeaderItem(taskTypeSettings, tasks, items))
                    items.add(item)
                    tasks = mutableListOf()
                } else if (item is UserTask) {
                    tasks.add(item)
                }
            }
            // The last day's tasks have no following header to trigger their flush, so they are
            // added after the loop.
            if(tasks.isNotEmpty())
                items.addAll(sortTasksAndUpdateDateHeaderItem(taskTypeSettings, tasks, items))
        } else items.addAll(newList)

        dispatchAdapterUpdates(items)
    }

    /**
     * Returns one day's tasks in display order and resets the delete-all and mark-all flags on the
     * day header at the end of resultList. An empty input returns an empty list and leaves the
     * header unchanged.
     */
    private fun sortTasksAndUpdateDateHeaderItem(taskTypeSettings: List<TaskTypeSetting>, currentTasks: List<UserTask>, resultList: MutableList<Any>): List<UserTask> {
        if(currentTasks.isEmpty()) return emptyList()
        var currentTasksSorted = listOf<UserTask>()
        if (activePlanAndTasks?.userPlan?.planTypeId == QbankEnumsKotlin.StudyPlannerPlanTypeOptions.CURRICULUM_PLAN.planTypeId) {
            // Custom tasks come prior to the curriculum based tasks.
            // Curriculum tasks follow the super division filter order, then the sub division sequence within each super division.
            val customTasks = mutableListOf<UserTask>()
            val curriculumTasks = mutableListOf<UserTask>()
            // A null taskId marks a custom task; custom tasks are ordered by
            // subscriptionTaskUniqueId and placed before all curriculum tasks.
            currentTasks.forEach { if (it.taskId == null) customTasks.add(it) else curriculumTasks.add(it) }
            val customTasksList = customTasks.sortedBy { it.subscriptionTaskUniqueId }
            val superDivisionFilters = activePlanAndTasks?.userPlan?.settings?.superDivisionFilters
            val curriculumTasksList = if (superDivisionFilters.isNullOrEmpty())
                // Without super division filters, curriculum tasks are ordered by superDivisionId
                // alone.
                curriculumTasks.sortedBy { it.superDivisionId } else {
                val superDivisionSortedList = activePlanAndTasks?.userPlan?.settings?.superDivisionFilters ?: emptyList()
                // A super division missing from the filters gets index -1 and so sorts ahead of
                // the listed ones. groupBy keeps first-seen order, so the groups stay in filter
                // order, and within each group tasks go by subDivisionSequenceId, then
                // subscriptionTaskUniqueId.
                curriculumTasks.sortedWith(compareBy<UserTask> { superDivisionSortedList.indexOfFirst{ item -> item.id == it.superDivisionId } }
                    .thenBy { superDivisionSortedList.indexOfFirst{ item -> item.id == it.superDivisionId } })
                    .groupBy { it.superDivisionId }.let { superDivisionsSorted ->
                        superDivisionsSorted.flatMap { entry ->
                            entry.value.sortedBy { it.subDivisionSequenceId }.groupBy { it.subDivisionSequenceId }.let { subDivisionSorted ->
                                subDivisionSorted.flatMap { entries ->
                                    entries.value.sortedBy { it.subscriptionTaskUniqueId }
                                }.toMutableList()
                            }
                        }
                    }
            }
            currentTasksSorted = customTasksList.plus(curriculumTasksList)
        } else {
            // Focus time tasks and curriculum tasks are grouped by their task type id; other
            // custom tasks get a null groupSortId and so share one group.
            currentTasks.forEach{ it.groupSortId = if((it.taskTypeId == QbankEnumsKotlin.StudyPlannerTaskType.FOCUS_TIME.taskTypeId) || (it.taskId != null)) it.taskTypeId else null }
            // The first part holds custom tasks that are not focus time; the second part holds
            // focus time and curriculum tasks.
            val (uncategorizedTasks, categorizedTasks) = currentTasks.partition { (it.taskId == null) && (it.taskTypeId != QbankEnumsKotlin.StudyPlannerTaskType.FOCUS_TIME.taskTypeId) }
            // Custom tasks of one type are ordered by unique id, then whole types are ordered by
            // the position of their category in taskTypeSettings; a type with no matching setting
            // gets -1 and sorts first.
            var uncategorizedTasksList = uncategorizedTasks.groupBy { it.taskTypeId }.let { tasksSorted ->
                tasksSorted.flatMap { entry ->
                    var listToSort = entry.value
                    if (listToSort.size > 1) listToSort = listToSort.sortedBy { it.subscriptionTaskUniqueId }
                    listToSort
                }.sortedWith(
                    compareBy<UserTask> { task -> taskTypeSettings.indexOfFirst { it.taskTypeId in QbankEnumsKotlin.StudyPlannerTaskType.getCategoryTaskTypeIds(task.taskTypeId) } }
                        .thenBy { task -> taskTypeSettings.indexOfFirst { item -> item.taskTypeId in QbankEnumsKotlin.StudyPlannerTaskType.getCategoryTaskTypeIds(task.taskTypeId) } }
                ).toMutableList()
            }
            // Appended after the custom tasks, so the null group is met first by the groupBy below
            // whenever custom tasks exist.
            uncategorizedTasksList.addAll(categorizedTasks)

            uncategorizedTasksList = uncategorizedTasksList.groupBy { it.groupSortId }.let { tasksSorted ->
                tasksSorted.flatMap { entry ->
                    var listToSort = entry.value

                    // The null group keeps the order built above; each typed group is reordered by
                    // unique id.
                    if (listToSort.size > 1 && listToSort[0].groupSortId != null)
                        listToSort = listToSort.sortedBy { it.subscriptionTaskUniqueId }

                    listToSort
                }.sortedWith(
                    // Watch videos group always comes first, the rest follow the task type settings order
                    Comparator<UserTask> { task1, task2 ->
                        val isFirstWatchVideos = task1.groupSortId == QbankEnumsKotlin.StudyPlannerTaskType.WATCH_VIDEOS.taskTypeId
                        val isSecondWatchVideos = task2.groupSortId == QbankEnumsKotlin.StudyPlannerTaskType.WATCH_VIDEOS.taskTypeId
                        // The sort is stable, so tasks within one group keep their order. With
                        // settings [A, B], rows of B, custom and WATCH_VIDEOS come out as
                        // WATCH_VIDEOS, custom (index -1), then B.
                        if (isFirstWatchVideos && isSecondWatchVideos)
                            0
                        else if (isFirstWatchVideos)
                            -1
                        else if (isSecondWatchVideos)
                            1
                        else
                            taskTypeSettings.indexOfFirst { taskType -> taskType.taskTypeId == task1.groupSortId }
                                .compareTo(taskTypeSettings.indexOfFirst { taskType -> taskType.taskTypeId == task2.groupSortId })
                    }
                ).toMutableList()

            }

            currentTasksSorted = uncategorizedTasksList
        }

        // Header flags are cleared first so a header reused across submits does not keep options
        // from tasks it no longer has.
        if (currentTasksSorted.isNotEmpty() && resultList.isNotEmpty() && (resultList[resultList.size - 1] is StudyPlannerDateHeader)) {
            val dateHeader = resultList[resultList.size - 1] as StudyPlannerDateHeader
            dateHeader.showDeleteAllCustomTasksOption = false
            dateHeader.showMarkAllAsCompleteOption = false
            dateHeader.showMarkAllAsInCompleteOption = false
            // Locked tasks never turn on an option; one unlocked task is enough to turn on each
            // option that matches it.
            currentTasksSorted.forEach {
                if(!it.isLocked){
                    if (!dateHeader.showDeleteAllCustomTasksOption && it.taskId == null)
                        dateHeader.showDeleteAllCustomTasksOption = true
                    if (!dateHeader.showMarkAllAsCompleteOption && it.taskStatus != QbankEnumsKotlin.StudyPlannerTaskStatus.COMPLETED.taskStatusId)
                        dateHeader.showMarkAllAsCompleteOption = true
                    if (!dateHeader.showMarkAllAsInCompleteOption && it.taskStatus == QbankEnumsKotlin.StudyPlannerTaskStatus.COMPLETED.taskStatusId)
                        dateHeader.showMarkAllAsInCompleteOption = true
                }
            }
        }

        return currentTasksSorted
    }

    /**
     * The diff must be computed before flattenedItems is cleared, since the callback reads the old
     * list by reference.
     */
    private fun dispatchAdapterUpdates(newList: List<Any>) {
        val diffResult =
            DiffUtil.calculateDiff(StudyPlannerTasksListAdapter.TaskListDiffCallback(flattenedItems, newList))

        flattenedItems.clear()
        flattenedItems.addAll(newList)
        diffResult.dispatchUpdatesTo(this)

        // Runs after every submit, including filtered ones, so the overdue list only covers rows
        // that are shown.
        onAdapterUpdated?.let {
            it(getOverdueTasks())
        }
    }

    /**
     * The first value holds the unique ids to move and the second the target date string; moved
     * tasks are edited on cloned rows and copied into the plan's matching task.
     */
    fun moveTasks(movedTaskData: Triple<List<Int>, String, Boolean>) {
        val currentList = cloneCurrentAdapterItems()
        val tasks = currentList.filterIsInstance<UserTask>()
        tasks.forEach { item ->
            if (movedTaskData.first.contains(item.subscriptionTaskUniqueId)) {
                item.plannedStartDate = StudyPlannerViewModel.convertDateFormat(movedTaskData.second)
                val taskDate = StudyPlannerViewModel.parseDateWithISOFormat(item.plannedStartDate)
                // Completed tasks keep their status; any other moved task becomes OVERDUE if its
                // new date is before today, otherwise IN_PROGRESS.
                if (item.taskStatus != QbankEnumsKotlin.StudyPlannerTaskStatus.COMPLETED.taskStatusId) {
                    item.isTaskOverdue = isTaskOverdue(item, taskDate)
                    if (item.isTaskOverdue)
                        item.taskStatus = QbankEnumsKotlin.StudyPlannerTaskStatus.OVERDUE.taskStatusId
                    else
                        item.taskStatus = QbankEnumsKotlin.StudyPlannerTaskStatus.IN_PROGRESS.taskStatusId
                }
                // Writing the new date and status into the plan's task is what lets the calendar
                // rebuild place it under its new day, since that rebuild reads only
                // activePlanAndTasks.
                val originalItem = activePlanAndTasks?.userTasks?.firstOrNull{ it.subscriptionTaskUniqueId == item.subscriptionTaskUniqueId }
                originalItem?.run {
                    plannedStartDate = item.plannedStartDate
                    taskStatus = item.taskStatus
                }
            }
        }

        // The overdue dialog has no headers, so only the edited clones are resubmitted, sorted by
        // date; any other tag rebuilds from the plan, which only changes rows for the calendar
        // tag.
        if(tag == "StudyPlannerOverdueTasksDialogFragment"){
            submitItems(tasks.sortedBy { it.plannedStartDate }.toMutableList())
        }else {
            activePlanAndTasks?.run { updateActiveUserPlanAndTasks(this) }
        }
    }

    /**
     * Tasks are removed from the plan in every mode; the overdue dialog also removes them from a
     * clone of its rows, because its rows do not come from a rebuild.
     */
    fun deleteTasks(pair: Pair<List<Int>, Boolean>) {
        val currentList = cloneCurrentAdapterItems()
        val deletedTaskUniqueIds = pair.first
        activePlanAndTasks?.userTasks?.removeIf { it.subscriptionTaskUniqueId in deletedTaskUniqueIds }
        if(tag == "StudyPlannerOverdueTasksDialogFragment"){
            currentList.removeIf { it is UserTask && it.subscriptionTaskUniqueId in deletedTaskUniqueIds }
            submitItems(currentList)
            return
        }
        activePlanAndTasks?.run { updateActiveUserPlanAndTasks(this) }
    }

    /**
     * The second value is the action type passed to getUpdatedTaskStatus; both the cloned rows and
     * the plan's tasks are updated so either refresh path shows the new status.
     */
    fun toggleMarkAsFinishedForTasks(pair: Pair<List<Int>, Int>) {
        val currentList = cloneCurrentAdapterItems()
        val markAsFinishedTaskUniqueIds = pair.first
        val actionType = pair.second
        val tasks = currentList.filterIsInstance<UserTask>()
        updateTaskStatus(tasks, markAsFinishedTaskUniqueIds, actionType)
        activePlanAndTasks?.let { task -> task.userTasks?.let { updateTaskStatus(it, markAsFinishedTaskUniqueIds, actionType) } }

        if (tag == "StudyPlannerCalendarTasksListFragment") {
            activePlanAndTasks?.run { updateActiveUserPlanAndTasks(this) }
        } else {
            submitItems(currentList)
        }
    }

    /**
     * Sets the new status, recomputes overdue from the task's date, and flags the task as
     * modified, for each task whose unique id is listed.
     */
    private fun updateTaskStatus(
        tasks: List<UserTask>,
        markAsFinishedTaskUniqueIds: List<Int>,
        actionType: Int
    ) {
        tasks.forEach { task ->
            if (markAsFinishedTaskUniqueIds.contains(task.subscriptionTaskUniqueId)) {
                val taskDate = StudyPlannerViewModel.parseDateWithISOFormat(task.plannedStartDate)
                task.taskStatus = task.getUpdatedTaskStatus(taskDate, actionType)
                task.isTaskOverdue = isTaskOverdue(task, taskDate)
                task.isTaskModified = true
            }
        }
    }

    /**
     * The old rows are shown at once, then the deleted tasks are added back to the plan and the
     * calendar rebuild runs over them.
     */
    fun undoDeleteTasks(oldList: List<Any>, deletedTaskUniqueIds: List<Int>) {
        submitItems(oldList.toMutableList())
        oldList.filterIsInstance<UserTask>().forEach {
            if(deletedTaskUniqueIds.contains(it.subscriptionTaskUniqueId)){
                activePlanAndTasks?.userTasks?.add(it)
            }
        }
        activePlanAndTasks?.run { updateActiveUserPlanAndTasks(this) }
    }

    /**
     * Overdue means planned before today's midnight and not completed; on Mar 10 a task planned
     * for Mar 9 23:00 is overdue, but one planned for Mar 10 00:00 is not.
     */
    private fun isTaskOverdue(task: UserTask, taskDate: LocalDateTime): Boolean {
        return taskDate.isBefore(LocalDateTime.now().with(LocalTime.MIN)) && task.taskStatus != QbankEnumsKotlin.StudyPlannerTaskStatus.COMPLETED.taskStatusId
    }

    // Copies the current items so changes don't touch the displayed list
    private fun cloneCurrentAdapterItems(): MutableList<Any> {
        // Items other than headers and tasks are passed through as they are; tasks get
        // isTaskModified reset to false.
        return flattenedItems.map {
            when (it) {
                is StudyPlannerDateHeader -> {
                    it.copy()
                }
                is UserTask -> {
                    it.copy(isTaskModified = false)
                }
                else -> {
                    it
                }
            }
        }.toMutableList()
    }

    private fun getOverdueTasks(): List<UserTask> {
        return flattenedItems.filterIsInstance<UserTask>().filter { it.isTaskOverdue }
    }

    /**
     * Holds one task row; clicks report the item and its adapter position through onTaskOperation,
     * and the options popup and its binding are created on first use.
     */
    inner class TaskViewHolder(val binding: StudyPlannerTaskListTaskItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var itemData: UserTask? = null
        internal val moreOptionsBinding : PopupStudyPlannerTaskOptionsBinding by lazy { createTaskMoreOptionsBinding(this) }
        private val popupWindow: PopupWindow by lazy { createTaskPopupWindow(this, this@StudyPlannerTasksListAdapter) }

        init {
            binding.root.setOnClickListener {
                onTaskOperation?.let { it(StudyPlannerTaskOperation.VIEW_TASK, itemData, bindingAdapterPosition) }
            }

            // The option set is worked out again on every tap, because the plan's end date and
            // today's date may have changed since binding.
            binding.moreIcon.setOnClickListener { view ->
                val isCustomTask = itemData?.taskId == null
                val today_0AM = LocalDateTime.now().with(LocalTime.MIN)
                // A plan with no end date is treated as already ended, which hides copy, edit and
                // move.
                val planEndDateHasPast = activePlanAndTasks?.userPlan?.endDate?.let {
                    val planEndDate = LocalDateTime.parse(it, DateTimeFormatter.ISO_LOCAL_DATE_TIME).toLocalDate().atStartOfDay()
                    val isPlanEndDateInPast = planEndDate.compareTo(today_0AM) < 0
                    isPlanEndDateInPast
                } ?: true

                // Only custom tasks can be deleted or copied; editing also needs an incomplete
                // task, and moving only needs a plan that has not ended.
                moreOptionsBinding.optionDeleteTask.visibleOrGone(isCustomTask)
                moreOptionsBinding.optionCopyTask.visibleOrGone(isCustomTask && !planEndDateHasPast)
                moreOptionsBinding.optionEditTask.visibleOrGone(
                    isCustomTask &&
                            (itemData == null || itemData?.taskStatus != QbankEnumsKotlin.StudyPlannerTaskStatus.COMPLETED.taskStatusId) && !planEndDateHasPast
                )
                moreOptionsBinding.optionMoveTask.visibleOrGone(!planEndDateHasPast)
                moreOptionsBinding.executePendingBindings()
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                // The popup is placed at the icon's left edge and just below its bottom, using
                // screen coordinates.
                popupWindow.showAtLocation(view, Gravity.TOP, location[0], location[1] + view.height)
            }
            // Set once per holder since disableMarkAsFinished is fixed for the adapter's lifetime.
            binding.disableMarkAsFinished = disableMarkAsFinished
            binding.markAsFinishedIcon.setOnClickListener {
                onTaskOperation?.let { it(StudyPlannerTaskOperation.MARK_AS_COMPLETE_INCOMPLETE, itemData, bindingAdapterPosition) }
            }
        }

        fun bind(task: UserTask) {
            itemData = task
            binding.item = task
            binding.pageTag = tag
            binding.customTaskColor = customTaskColor
            // The options icon only appears in the calendar and overdue screens when marking is
            // enabled, and there only for custom tasks or while the plan has not ended; both
            // branches set the icon, so a recycled row never keeps an old state.
            if (tag !in arrayOf("StudyPlannerCalendarTasksListFragment", "StudyPlannerOverdueTasksDialogFragment") || disableMarkAsFinished) {
                binding.moreIcon.gone()
            }else{
                val isCustomTask = itemData?.taskId == null
                val planEndDateHasPast: Boolean = activePlanAndTasks?.userPlan?.endDate?.let {
                    val planEndDate = LocalDateTime.parse(it, DateTimeFormatter.ISO_LOCAL_DATE_TIME).toLocalDate().atStartOfDay()
                    val today_0AM = LocalDateTime.now().with(LocalTime.MIN)
                    val isPlanEndDateInPast = planEndDate.compareTo(today_0AM) < 0
                    isPlanEndDateInPast
                } ?: true
                if (isCustomTask || !planEndDateHasPast)
                    binding.moreIcon.visible()
                else
                    binding.moreIcon.gone()
            }
        }
    }

    /**
     * Headers are matched by their day timestamp and tasks by taskId; task contents are compared
     * through toString, and headers through equality.
     */
    class TaskListDiffCallback(
        private val oldList: List<Any>,
        private val newList: List<Any>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            return if (oldItem is StudyPlannerDateHeader && newItem is StudyPlannerDateHeader)
                oldItem.timeStamp == newItem.timeStamp
            else if (oldItem is UserTask && newItem is UserTask)
                oldItem.taskId == newItem.taskId
            else false
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            return if (oldItem is StudyPlannerDateHeader && newItem is StudyPlannerDateHeader)
                oldItem == newItem
            else if (oldItem is UserTask && newItem is UserTask)
                oldItem.toString() == newItem.toString()
            else false
        }
    }

    /**
     * Holds one day header row; its options popup is created lazily on the first tap on the more
     * icon.
     */
    inner class DayHeaderViewHolder(val binding: StudyPlannerTaskListHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var itemData: StudyPlannerDateHeader? = null
        internal val moreOptionsBinding : PopupStudyPlannerTaskDateViewOptionsBinding by lazy { createMoreOptionsBinding(this) }
        private val popupWindow: PopupWindow by lazy { createPopupWindow(this, this@StudyPlannerTasksListAdapter) }

        init {
            // The same flag that turns off marking also turns off the header's options.
            binding.disableMoreOption = disableMarkAsFinished
            binding.moreIcon.setOnClickListener { view ->
                moreOptionsBinding.item = itemData
                moreOptionsBinding.executePendingBindings()
                var planEndDateHasPast = activePlanAndTasks?.userPlan?.endDate?.let {
                    val planEndDate = LocalDateTime.parse(it, DateTimeFormatter.ISO_LOCAL_DATE_TIME).toLocalDate().atStartOfDay()
                    val today_0AM = LocalDateTime.now().with(LocalTime.MIN)
                    val isPlanEndDateInPast = planEndDate.compareTo(today_0AM) < 0
                    isPlanEndDateInPast
                } ?: true
                // Moving all tasks is only offered while the plan's end date is today or later; a
                // missing end date counts as past.
                moreOptionsBinding.optionMoveAllTasks.visibleOrGone(!planEndDateHasPast)
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                popupWindow.showAtLocation(view, Gravity.TOP, location[0], location[1] + view.height)
            }
        }

        /**
         * The position is read during binding, so the first row hides its divider and rows moved
         * there by later dispatches show it only after being bound again.
         */
        fun bind(dateItem: StudyPlannerDateHeader) {
            itemData = dateItem
            binding.item = dateItem
            // Do not show the divider for the first element.
            binding.divider.visibleOrGone(bindingAdapterPosition > 0)
        }
    }

    /**
     * Dashboard rows come straight from processTasks without headers; submitItems passes them
     * through unchanged unless the tag is the calendar one.
     */
    fun setUpTasksInDashboard(newList: List<UserTask>, settings: UserPlanSettings?) {
        val items = processTasks(newList, settings)
        submitItems(items.toMutableList())
    }

    /**
     * Fills the same derived fields as flattenAllTasks (duration text, timestamp, overdue flag and
     * color) on copies, so the caller's tasks are not changed.
     */
    private fun processTasks(newList: List<UserTask>, settings: UserPlanSettings?): List<UserTask> {
        return newList.map { task ->
            val updatedTask = task.copy()
            val taskDate = StudyPlannerViewModel.parseDateWithISOFormat(updatedTask.plannedStartDate)
            val duration = updatedTask.getTaskDuration(settings)
            val timeStamp = StudyPlannerViewModel.getTimestampFromLocalDateTime(taskDate)
            updatedTask.taskDurationTimerString = StudyPlannerViewModel.formatMinToTimerString(duration)
            updatedTask.timeStamp = timeStamp
            updatedTask.isTaskOverdue = isTaskOverdue(updatedTask, taskDate)
            val taskColor = settings?.taskTypeSettings?.firstOrNull { item ->
                item.taskTypeId in QbankEnumsKotlin.StudyPlannerTaskType.getCategoryTaskTypeIds(updatedTask.taskTypeId)
            }?.taskColor ?: QbankEnumsKotlin.StudyPlannerTaskType.getTaskType(updatedTask.taskTypeId)?.taskColor
            updatedTask.taskColor = taskColor
            updatedTask
        }
    }

    /**
     * Sorting compares the plannedStartDate strings, not parsed dates.
     */
    fun setOverdueTasks(newList: List<UserTask>) {
        val sortedList = newList.sortedBy { it.plannedStartDate }
        submitItems(sortedList.toMutableList())
    }

    /**
     * The filter is stored even when null, so later plan updates reuse it; a null filter returns
     * without changing the rows.
     */
    fun applyFilters(appliedFilters: Pair<Set<Int?>, Set<Int?>>?) {
        filterQuery = appliedFilters
        if (appliedFilters == null) return

        val selectedTaskTypes = appliedFilters.first
        val selectedTaskStatuses = appliedFilters.second

        // Apply task type filters
        val filteredTasks = when {
            // An empty type set keeps every row, headers too; headers are dropped later because
            // only tasks are rebuilt.
            selectedTaskTypes.isEmpty() -> originalList
            // With CUSTOM_TASK selected only custom tasks remain: alone it keeps all of them, and
            // with other types it keeps custom tasks whose type id is also selected.
            selectedTaskTypes.contains(QbankEnumsKotlin.StudyPlannerTaskType.CUSTOM_TASK.taskTypeId) -> originalList.filter {
                it is UserTask && it.taskId == null && (selectedTaskTypes.size == 1 || selectedTaskTypes.contains(it.taskTypeId))
            }
            else -> {
                // Selecting any assignment type matches every assignment type, so choosing one of
                // them shows them all.
                val containsAnyAssignmentTask = QbankEnumsKotlin.StudyPlannerTaskType.assignmentTaskTypeIds.any { selectedTaskTypes.contains(it) }
                originalList.filter { item -> when (item) {
                        is UserTask -> selectedTaskTypes.any { filterTaskType ->
                            filterTaskType == item.taskTypeId ||
                                    (containsAnyAssignmentTask && QbankEnumsKotlin.StudyPlannerTaskType.isAssignmentTaskType(item.taskTypeId))
                        }
                        else -> false
                    }
                }
            }
        }

        // Apply status filter
        val statusFilteredTasks = if (selectedTaskStatuses.isNotEmpty()) {
            // NOT_STARTED and IN_PROGRESS are folded together, so selecting IN_PROGRESS also shows
            // tasks that have not started.
            filteredTasks.filter { item ->
                when (item) {
                    is UserTask -> selectedTaskStatuses.contains(
                        if (item.taskStatus == QbankEnumsKotlin.StudyPlannerTaskStatus.NOT_STARTED.taskStatusId ||
                            item.taskStatus == QbankEnumsKotlin.StudyPlannerTaskStatus.IN_PROGRESS.taskStatusId)
                            QbankEnumsKotlin.StudyPlannerTaskStatus.IN_PROGRESS.taskStatusId
                        else item.taskStatus
                    )
                    else -> false
                }
            }
        } else filteredTasks

        // Rebuild the date headers for the filtered tasks
        val dateHeaderMap = originalList
            .filterIsInstance<StudyPlannerDateHeader>()
            .associateBy { it.plannedStartDate }
            .mapValues { it.value.copy(subscriptionTaskUniqueIds = mutableListOf()) }
        // Headers are copied with empty id lists, so the totals below start fresh and
        // originalList's headers are left as they are.
        val settings = activePlanAndTasks?.userPlan?.settings

        val filteredTasksWithUpdatedDateHeaders = mutableListOf<Any>()
        statusFilteredTasks.forEach { item ->
            when (item) {
                is UserTask -> {
                    val dateHeader = dateHeaderMap[item.plannedStartDate]
                    dateHeader?.let {
                        // A header is added once, just before the first filtered task of its day;
                        // later tasks of that day only add to its totals.
                        if (filteredTasksWithUpdatedDateHeaders.none { it == dateHeader }) {
                            dateHeader.subscriptionTaskUniqueIds.clear()
                            dateHeader.totalDurationInMin = 0
                            filteredTasksWithUpdatedDateHeaders.add(dateHeader)
                        }
                        it.totalDurationInMin += item.getTaskDuration(settings)
                        it.totalDurationTimerString = StudyPlannerViewModel.formatMinToTimerString(it.totalDurationInMin)
                        it.subscriptionTaskUniqueIds.add(Pair(item.subscriptionTaskUniqueId, item.isLocked))
                    }
                    // The header is found by exact plannedStartDate string; a task with no
                    // matching header is still added, just without a header above it.
                    filteredTasksWithUpdatedDateHeaders.add(item)
                }
                else -> {}
            }
        }

        submitItems(filteredTasksWithUpdatedDateHeaders.toMutableList())
    }

    /**
     * Only stores the timestamps; rows are not rebuilt until the next
     * updateActiveUserPlanAndTasks.
     */
    fun updateCatchUpDays(catchUpDays: List<Long>) {
        catchUpDaysTimeStampsList = catchUpDays
    }
}

/**
 * Inflated without a parent, as popup content for the row's options.
 */
internal fun createTaskMoreOptionsBinding(holder: StudyPlannerTasksListAdapter.TaskViewHolder): PopupStudyPlannerTaskOptionsBinding =
    PopupStudyPlannerTaskOptionsBinding.inflate(LayoutInflater.from(holder.itemView.context))

/**
 * Builds the window by creating a TaskPopupWindow for this holder and adapter and calling it as a
 * function.
 */
internal fun createTaskPopupWindow(holder: StudyPlannerTasksListAdapter.TaskViewHolder, adapter: StudyPlannerTasksListAdapter): PopupWindow =
    TaskPopupWindow(holder, adapter)()

internal fun createMoreOptionsBinding(holder: StudyPlannerTasksListAdapter.DayHeaderViewHolder): PopupStudyPlannerTaskDateViewOptionsBinding =
    PopupStudyPlannerTaskDateViewOptionsBinding.inflate(LayoutInflater.from(holder.itemView.context))

/**
 * Same construction as the task popup, using DayHeaderPopupWindow for header rows.
 */
internal fun createPopupWindow(holder: StudyPlannerTasksListAdapter.DayHeaderViewHolder, adapter: StudyPlannerTasksListAdapter): PopupWindow =
    DayHeaderPopupWindow(holder, adapter)()
