package com.garritec.adapters

import com.garritec.bean.UserTask

/**
 * Compares with [comparator] first; when that finds two tasks equal,
 * falls back to their index in the active plan's task list.
 */
class ActivePlanTaskIndexComparator<T>(
    private val comparator: Comparator<T>,
    private val adapter: StudyPlannerTasksListAdapter
) :
    Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        var result = comparator.compare(o1, o2)

        // An index of -1 (task not in the plan) or a null plan sorts before any real index.
        if (result == 0) {
            // keep current task Index order
            result = compareValues(
                adapter.activePlanAndTasks?.userTasks?.indexOf(o1 as UserTask),
                adapter.activePlanAndTasks?.userTasks?.indexOf(o2 as UserTask)
            )
        }
        return result
    }
}
