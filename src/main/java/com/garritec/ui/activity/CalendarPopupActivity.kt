/*
 * Wraps a CalendarView and tracks the tapped day in selectedDate, returning it only when Select is
 * pressed. Cancel or back finish without setting a result.
 */
package com.garritec.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.garritec.R
import com.garritec.databinding.ActivityCalendarPopupBinding
import com.garritec.viewmodel.StudyPlannerViewModel
import java.time.LocalDate

/**
 * Picks a date. Extras: "minDate", "maxDate" and "highlightedDate" (local midnight in millis) bound
 * and preselect the calendar. Hands back RESULT_OK with "selectedDate", the chosen day's local
 * midnight in millis.
 */
class CalendarPopupActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCalendarPopupBinding
    private var selectedDate = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calendar_popup)
        // A missing or zero extra means no bound, so the calendar keeps its own limit.
        val minDate = intent.getLongExtra("minDate", 0L)
        val maxDate = intent.getLongExtra("maxDate", 0L)
        if (minDate > 0) binding.calendarView.minDate = minDate
        // The upper bound is applied only when it is not before the lower one, so an inverted
        // range is ignored.
        if (maxDate > 0 && maxDate >= minDate) binding.calendarView.maxDate = maxDate
        // Without a highlighted date, the date the calendar already holds is kept, and it is
        // returned if no day is tapped.
        selectedDate = intent.getLongExtra("highlightedDate", 0L).takeIf { it > 0 } ?: binding.calendarView.date
        binding.calendarView.date = selectedDate
        // month arrives zero-based, hence month + 1 for LocalDate. The tapped day becomes its
        // start-of-day timestamp through StudyPlannerViewModel.
        binding.calendarView.setOnDateChangeListener { _, year, month, dayOfMonth ->
            selectedDate = StudyPlannerViewModel.getTimestampFromLocalDateTime(LocalDate.of(year, month + 1, dayOfMonth).atStartOfDay())
        }
        binding.cancelButton.setOnClickListener { finish() }
        binding.selectButton.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().putExtra("selectedDate", selectedDate))
            finish()
        }
    }
}
