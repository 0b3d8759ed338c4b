/*
 * Describes one planner date header: its dates, total task duration and flags for bulk actions.
 */
package com.garritec.bean

/**
 * Totals, flags and subscriptionTaskUniqueIds (Int, Boolean) pairs start at defaults and, being
 * var, can be set after construction.
 */
data class StudyPlannerDateHeader(
    val plannedStartDate: String,
    val dateStringDisplay: String,
    val timeStamp: Long,
    var totalDurationInMin: Int = 0,
    var totalDurationTimerString: String = "0m",
    var isCatchUpDay: Boolean = false,
    var isOffDay: Boolean = false,
    var subscriptionTaskUniqueIds: MutableList<Pair<Int, Boolean>> = mutableListOf(),
    var showDeleteAllCustomTasksOption: Boolean = false,
    var showMarkAllAsInCompleteOption: Boolean = false,
    var showMarkAllAsCompleteOption: Boolean = false
)
