/*
 * Mutable holder for a task's setup: date strings, type, pace, unit count, criteria, frequency,
 * off and catch-up days and settings ids. Every field has a default, so an empty instance can be
 * filled step by step.
 */
package com.garritec.bean

import kotlin.jvm.Transient

/**
 * checkedLectureIdsMap is a transient JVM field, so Java serialization skips it, and it keeps key
 * insertion order.
 */
data class AddTask(
    var plannedStartDate: String = "",
    var plannedEndDate: String = "",
    var currentDate: String = "",
    var taskTypeId : Int =0,
    var totalUnits: Int = 0,
    var taskName: String = "",
    var paceTypeId: Int = 0,
    var includeOffDays: Boolean = false,
    var criteria: MutableList<Criteria> = mutableListOf(),
    var taskFrequency: MutableList<CatchUpDay> = mutableListOf(),
    var offDays: List<OffDay> = listOf(),
    var catchUpDays: List<CatchUpDay> = listOf(),
    var customTaskSettingsId: Int? = 0,
    var isTaskSettingsChanged: Boolean = false,
    var subscriptionTaskUniqueId: Int? = 0,
    @Transient var checkedLectureIdsMap: LinkedHashMap<Int, Set<Int>> = linkedMapOf()
)
