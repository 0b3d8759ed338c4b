/*
 * Holds a user's plan preferences, each optional or defaulted, and derives a set of off-day
 * timestamps.
 */
package com.garritec.bean

import com.garritec.util.DateUtilsKotlin

data class UserPlanSettings(
    var taskTypeIds: List<Int>? = null,
    var subTaskTypeIds: List<Int>? = null,
    var hours: HashMap<String, String>? = null,
    var pace: HashMap<String, Double>? = null,
    var offDays: List<OffDay>? = null,
    var catchUpDays: List<CatchUpDay>? = null,
    var recomputeOverdue: Boolean = false,
    val version: String? = null,
    var taskTypeSettings: List<TaskTypeSetting>? = null,
    var superDivisionFilters: List<SuperDivisionFilter>? = null,
    var sortType: Int = 0,
) {
    /**
     * Recomputed on every access: each off day's start-to-end range is expanded into timestamps,
     * and these are merged so overlapping ranges count once, while null offDays gives an empty
     * set.
     */
    val offDaysTimeStampsList: Set<Long>
        get() =
            offDays?.flatMap {
                DateUtilsKotlin.getTimeStampsListInDateRange(
                    it.startDate,
                    it.endDate,
                    "yyyy-MM-dd'T'HH:mm:ss",
                )
            }?.toSet() ?: emptySet()
}
