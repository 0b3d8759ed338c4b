/*
 * Holds three nullable Boolean flags plus optional string-keyed pace and filter maps, which
 * default to null when omitted.
 */
package com.garritec.bean

import java.util.HashMap

data class PlanTypeSettings(
    val maxPace: HashMap<String, Double>? = null,
    val minPace: HashMap<String, Double>? = null,
    val showOffDays: Boolean?,
    val showPace: Boolean?,
    val showCatchUpDays: Boolean?,
    val superDivisionFilters: HashMap<String, String>? = null
)
