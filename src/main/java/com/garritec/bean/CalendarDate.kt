/*
 * Keeps the day as epoch milliseconds. Its selection is an ObservableBoolean, so data-bound views
 * update when it changes. toString gives the milliseconds.
 */
package com.garritec.bean

import androidx.databinding.ObservableBoolean

/** A day of the planner's week and month calendars. */
class CalendarDate(val timeInMillis: Long) {
    val isSelected = ObservableBoolean(false)
    var showMonthNameInMonthView = false
    var showMonthNameInWeekView = false

    override fun toString(): String = timeInMillis.toString()
}
