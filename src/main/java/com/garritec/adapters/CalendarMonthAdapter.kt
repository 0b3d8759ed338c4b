package com.garritec.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.bean.CalendarDate
import java.time.Instant
import java.time.ZoneId

/**
 * The planner's month calendar: one cell per day (seven to a row), days outside the plan's start
 * and end dimmed and not tappable, the selected day marked. A tap hands the day to onClick.
 */
class CalendarMonthAdapter(
    private val days: ArrayList<CalendarDate>,
    private val planStartDateInMillis: Long,
    private val planEndDateInMillis: Long,
    private val onClick: (CalendarDate) -> Unit
) : RecyclerView.Adapter<CalendarMonthAdapter.DayViewHolder>() {

    override fun getItemCount(): Int = days.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder =
        DayViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.calendar_day_item, parent, false) as TextView)

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) = holder.bind(days[position])

    inner class DayViewHolder(private val dayView: TextView) : RecyclerView.ViewHolder(dayView) {
        fun bind(day: CalendarDate) {
            dayView.layoutParams = dayView.layoutParams.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
            bindCalendarDay(dayView, day, planStartDateInMillis, planEndDateInMillis, day.showMonthNameInMonthView, onClick)
        }
    }
}

/** Shows a day's number (with the month's name when asked) and keeps its selected mark current. */
internal fun bindCalendarDay(
    dayView: TextView, day: CalendarDate, planStart: Long, planEnd: Long, showMonthName: Boolean,
    onClick: (CalendarDate) -> Unit
) {
    val date = Instant.ofEpochMilli(day.timeInMillis).atZone(ZoneId.systemDefault()).toLocalDate()
    dayView.text = if (showMonthName) "${date.month.name.take(3)} ${date.dayOfMonth}" else date.dayOfMonth.toString()
    val inPlan = day.timeInMillis in planStart..planEnd
    dayView.alpha = if (inPlan) 1f else 0.4f
    dayView.isEnabled = inPlan
    dayView.setOnClickListener { onClick(day) }
    unbindCalendarDay(dayView)
    val showSelected = { dayView.setBackgroundColor(if (day.isSelected.get()) Color.parseColor("#FFAC00") else Color.TRANSPARENT) }
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = showSelected()
    }
    day.isSelected.addOnPropertyChangedCallback(callback)
    dayView.tag = callback
    dayView.setTag(R.id.calendarDay, day)
    showSelected()
}

/** Takes the day view's selection callback off the day it was last bound to. */
internal fun unbindCalendarDay(dayView: View) {
    (dayView.tag as? Observable.OnPropertyChangedCallback)?.let { old ->
        (dayView.getTag(R.id.calendarDay) as? CalendarDate)?.isSelected?.removeOnPropertyChangedCallback(old)
    }
}
