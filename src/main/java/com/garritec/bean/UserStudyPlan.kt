/*
 * Holds one study plan record; plan type, default flag, start, end and update dates, and settings
 * can change after construction.
 */
package com.garritec.bean

/**
 * Every field has a default except settings, so callers must always pass it.
 */
data class UserStudyPlan(
    val planId: Int = 0,
    val needUpgrade: Boolean = false,
    val isMandatoryRelease: Boolean = false,
    val taskCompletionAverage: Int = 0,
    val excludeHolidays: Boolean = false,
    var planTypeId: Int = 0,
    var isDefault: Boolean = false,
    val subscriptionId: Int = 0,
    val qbankId: Int = 0,
    var startDate: String? = null,
    var endDate: String? = null,
    val dateCreated: String? = null,
    var dateUpdated: String? = null,
    var settings: UserPlanSettings
)
