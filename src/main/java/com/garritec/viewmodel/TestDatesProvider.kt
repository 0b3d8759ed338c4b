/*
 * Supplies a new empty mutable list of strings on each call.
 */
package com.garritec.viewmodel

object TestDatesProvider : () -> MutableList<String> {
    override fun invoke(): MutableList<String> {
        return mutableListOf()
    }
}
