/*
 * Function object that forwards each task operation, with its row data and adapter position,
 * unchanged to the fragment's handler.
 */
package com.garritec.ui.fragment

import com.garritec.adapters.StudyPlannerTaskOperation

class HandleTaskOperationReference(
    private val fragment: StudyPlannerCalendarTasksListFragment
) : (StudyPlannerTaskOperation, Any?, Int) -> Unit {
  override fun invoke(operation: StudyPlannerTaskOperation, itemData: Any?, position: Int) {
    fragment.handleTaskOperation(operation, itemData, position)
  }
}
