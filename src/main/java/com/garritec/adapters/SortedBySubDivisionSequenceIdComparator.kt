/*
 * Orders UserTask items by ascending subDivisionSequenceId; elements of any other type fail the
 * cast.
 */
package com.garritec.adapters

import com.garritec.bean.UserTask

class SortedBySubDivisionSequenceIdComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int =
        compareValues((o1 as UserTask).subDivisionSequenceId, (o2 as UserTask).subDivisionSequenceId)
}
