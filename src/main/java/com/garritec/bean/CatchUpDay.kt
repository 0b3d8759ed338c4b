/*
 * Pairs a mutable frequency with a mutable set of weekday numbers.
 */
package com.garritec.bean

data class CatchUpDay(
    var frequency: Int,
    var weekDays: MutableSet<Int>
)
