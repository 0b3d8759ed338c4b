/*
 * Holds an item's availability flag and date strings; every field may be null.
 */
package com.garritec.bean

data class Restrictions(
        val isAvailable: Boolean?,
        val availableDueDate: String?,
        val availableDate: String?,
        val dueDate: String?
)
