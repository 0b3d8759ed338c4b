/*
 * Sorts UserTask items ascending by the planned start date that
 * StudyPlannerViewModel.parseDateWithISOFormat parses; elements that are not UserTask fail the
 * cast.
 */
package com.garritec.adapters

import com.garritec.bean.UserTask
import com.garritec.viewmodel.StudyPlannerViewModel

class OverdueTasksPlannedStartDateComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int =
        compareValues(
            StudyPlannerViewModel.parseDateWithISOFormat((o1 as UserTask).plannedStartDate),
            StudyPlannerViewModel.parseDateWithISOFormat((o2 as UserTask).plannedStartDate)
        )
}
