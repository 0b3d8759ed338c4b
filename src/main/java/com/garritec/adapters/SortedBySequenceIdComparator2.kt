package com.garritec.adapters

import com.garritec.bean.UserTask

/**
 * Ascending by sequenceId; a null value sorts first.
 */
class SortedBySequenceIdComparator2<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues((o1 as UserTask).sequenceId, (o2 as UserTask).sequenceId)
}
