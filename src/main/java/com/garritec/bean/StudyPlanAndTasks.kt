/*
 * Groups a user study plan, its tasks, holidays and display flags into one value.
 */
package com.garritec.bean

/**
 * Only showCustomTasks is required; userTasks is a reassignable mutable list.
 */
data class StudyPlanAndTasks(val showCustomTasks: Boolean,
                             val userPlan: UserStudyPlan? = null,
                             var userTasks: MutableList<UserTask>? = null,
                             val isAdjustable : Boolean?=null,
                             val holidayList : List<Holiday>?=null,
                             val showHolidayToggle: Boolean = false)
