/*
 * Scroll listener that, each time scrolling stops, reads the task list's first visible row and
 * syncs the fragment's calendar views to that row's planned start date.
 */
package com.garritec.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garritec.bean.StudyPlannerDateHeader
import com.garritec.bean.UserTask

// Selects the date of the first visible item in the calendar views once scrolling stops
class DateSelectingScrollListener(
    private val view: RecyclerView,
    private val fragment: StudyPlannerCalendarTasksListFragment
) : RecyclerView.OnScrollListener() {

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    super.onScrollStateChanged(recyclerView, newState)
    // Acting only on the idle state avoids re-selecting dates on every frame of a drag or fling,
    // and other layout managers are ignored.
    if (newState == RecyclerView.SCROLL_STATE_IDLE && view.layoutManager is LinearLayoutManager) {
      val calendarRecyclerView = view.layoutManager as LinearLayoutManager
      val firstVisibleItemPositions = calendarRecyclerView.findFirstVisibleItemPosition()
      // No visible item
      if (firstVisibleItemPositions == RecyclerView.NO_POSITION) return

      // Rows of any other type, or a missing adapter, select nothing.
      when (val item = fragment.tasksAdapter?.items?.get(firstVisibleItemPositions)) {
        is StudyPlannerDateHeader -> fragment.selectDateInCalendarViews(item.plannedStartDate)
        is UserTask -> fragment.selectDateInCalendarViews(item.plannedStartDate)
      }
    }
  }
}
