/*
 * Summarises a user's study-plan progress and derives percentage strings from the task counts.
 * Overdue tasks are counted only after dropping those already marked completed. Both
 * overDuePercent and incompletePercent depend on that filtered count.
 */
package com.garritec.bean

import android.icu.text.DecimalFormat
import com.garritec.util.QbankEnumsKotlin

class EnhancedStudyPlanInfo(
    var upcomingTasks: List<UserTask>?,
    var overdueTasks: List<UserTask>,
    var noOfCompletedTasks: Int,
    var noOfAllTasks: Int,
    val remainingDays: Int,
    val totalPlannedMinutes: Int,
    val totalCompletedMinutes: Int,
    val todayPlannedMinutes: Int,
    val todayCompletedMinutes: Int,
    val needUpgrade: Boolean,
    val completedDays: Int,
    val totalDays: Int,
    val isMandatoryRelease: Boolean,
    val settings: UserPlanSettings?,
    val moduleProgress: ModuleProgress,
    val taskCompletionAverage: Int
) {

    /**
     * Formats with up to two decimals and drops trailing zeros, so 3 of 8 tasks gives 37.5. A
     * total of zero returns 0 without dividing.
     */
    fun completedPercent(): String {
        return if (noOfAllTasks == 0)
            "0"
        else DecimalFormat("#.##").format(noOfCompletedTasks.times(100f) / (noOfAllTasks))
    }

    fun overDuePercent(): String {
        return if (noOfAllTasks == 0)
            "0"
        else DecimalFormat("#.##").format(overDueTaskCount().times(100f) / (noOfAllTasks))
    }

    fun overDueTaskCount(): Int {
        return getFilteredOverDueTasks().size
    }

    /**
     * Counts tasks that are neither completed nor still overdue. With 10 in total, 4 completed and
     * 2 overdue, 4 remain, giving 40.
     */
    fun incompletePercent(): String {
        val incompleteTaskPercent =
            noOfAllTasks - noOfCompletedTasks - overDueTaskCount()
        return if (noOfAllTasks == 0)
            "0"
        else DecimalFormat("#.##").format(incompleteTaskPercent.times(100f) / (noOfAllTasks))
    }

    /**
     * This is recomputed on each call, so the counts follow any reassignment of overdueTasks.
     */
    fun getFilteredOverDueTasks(): List<UserTask> {
        return overdueTasks.filter { task ->
            task.taskStatus != QbankEnumsKotlin.StudyPlannerTaskStatus.COMPLETED.taskStatusId
        }
    }
}
