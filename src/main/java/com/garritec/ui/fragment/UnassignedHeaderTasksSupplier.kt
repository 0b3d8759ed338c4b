/*
 * Supplier that scans the adapter rows after a given header.
 */
package com.garritec.ui.fragment

import com.garritec.bean.StudyPlannerDateHeader
import com.garritec.bean.UserTask

// Collects the tasks under a date header that have no task id yet
class UnassignedHeaderTasksSupplier(
    private val itemData: Any?,
    private val position: Int,
    private val fragment: StudyPlannerCalendarTasksListFragment
) :
  () -> List<UserTask> {
  override fun invoke(): List<UserTask> {
    return if (itemData is StudyPlannerDateHeader) {
      // The header's tasks are taken to follow it directly, one row per unique id; for example, a
      // header at 4 with 3 ids gives subList(5, 8), which is rows 5 to 7.
      val startIndex = position + 1
      val endIndex = position + itemData.subscriptionTaskUniqueIds.size + 1
      return fragment.tasksAdapter?.items.orEmpty()
        .subList(startIndex, endIndex)
        .filterIsInstance<UserTask>()
        .filter { it.taskId == null }
    } else emptyList()
  }
}
