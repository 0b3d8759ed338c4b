/*
 * All parsing and formatting use Locale.US and the device's default zone. Failures become 0 or an
 * empty string instead of exceptions. The range helper builds on the parse and start-of-day
 * helpers, so a date that fails to parse reaches it as 0.
 */
package com.garritec.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date helpers in the device's time zone (DateTimeUtils works in America/New_York).
 */
object DateUtilsKotlin {

    /** Returns 0 when the text does not match the pattern. */
    @JvmStatic
    fun getTimeInMilliSeconds(date: String, pattern: String): Long = try {
        SimpleDateFormat(pattern, Locale.US).parse(date)?.time ?: 0L
    } catch (e: ParseException) {
        0L
    }

    /** Start-of-day timestamps of every day from start to end, both included. */
    @JvmStatic
    fun getTimeStampsListInDateRange(start: String?, end: String?, pattern: String): List<Long> {
        if (start == null || end == null) return emptyList()
        // An end that fails to parse becomes the start of the epoch's day, which lies before any
        // real start, so the list comes back empty. A start that fails becomes that same day, and
        // the list then runs from it to end.
        val endTime = atStartOfDay(getTimeInMilliSeconds(end, pattern))
        val calendar = Calendar.getInstance().apply { timeInMillis = atStartOfDay(getTimeInMilliSeconds(start, pattern)) }
        val timeStamps = mutableListOf<Long>()
        // Calendar.add on DAY_OF_MONTH keeps the clock at midnight across daylight-saving changes,
        // where adding a fixed 24 hours would drift. A start equal to end gives one timestamp; an
        // end one day later gives two.
        while (calendar.timeInMillis <= endTime) {
            timeStamps.add(calendar.timeInMillis)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return timeStamps
    }

    /** Returns "" when the text does not match the input pattern. */
    @JvmStatic
    fun convertDateFormat(date: String?, inputFormat: String, outputFormat: String): String = try {
        date?.let { SimpleDateFormat(inputFormat, Locale.US).parse(it) }
            ?.let { SimpleDateFormat(outputFormat, Locale.US).format(it) } ?: ""
    } catch (e: ParseException) {
        ""
    }

    @JvmStatic
    fun atStartOfDay(timeInMillis: Long): Long = Calendar.getInstance().apply {
        this.timeInMillis = timeInMillis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    @JvmStatic
    fun getFormattedStringFromTimeStamp(timeInMillis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.US).format(Date(timeInMillis))
}
