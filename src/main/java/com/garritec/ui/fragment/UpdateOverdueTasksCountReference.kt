/*
 * Function object that passes each task list straight to the fragment's overdue count update.
 */
package com.garritec.ui.fragment

import com.garritec.bean.UserTask

class UpdateOverdueTasksCountReference(
    private val fragment: StudyPlannerCalendarTasksListFragment
) : (List<UserTask>) -> Unit {
  override fun invoke(tasks: List<UserTask>) {
    fragment.updateOverdueTasksCount(tasks)
  }
}
