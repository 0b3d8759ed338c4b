package com.garritec.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.bean.CalendarDate

/**
 * The planner's week calendar: one full-width row per week (keys 0, 1, … of weeklyData), seven day
 * cells each, shown like the month calendar's days. A tap hands the day to onClick.
 */
class CalendarWeekAdapter(
    private val weeklyData: LinkedHashMap<Int, ArrayList<CalendarDate>>,
    private val planStartDateInMillis: Long,
    private val planEndDateInMillis: Long,
    private val onClick: (CalendarDate) -> Unit
) : RecyclerView.Adapter<CalendarWeekAdapter.WeekViewHolder>() {

    override fun getItemCount(): Int = weeklyData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekViewHolder =
        WeekViewHolder(LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(parent.width.takeIf { it > 0 } ?: ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: WeekViewHolder, position: Int) = holder.bind(weeklyData[position].orEmpty())

    inner class WeekViewHolder(private val weekView: LinearLayout) : RecyclerView.ViewHolder(weekView) {
        fun bind(days: List<CalendarDate>) {
            // The old day views' selection callbacks go with them, so none stays on the days.
            weekView.children.forEach(::unbindCalendarDay)
            weekView.removeAllViews()
            days.forEach { day ->
                val dayView = LayoutInflater.from(weekView.context).inflate(R.layout.calendar_day_item, weekView, false) as TextView
                bindCalendarDay(dayView, day, planStartDateInMillis, planEndDateInMillis, day.showMonthNameInWeekView, onClick)
                weekView.addView(dayView)
            }
        }
    }
}
