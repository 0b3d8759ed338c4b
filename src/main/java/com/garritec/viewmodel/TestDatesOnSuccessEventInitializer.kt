/*
 * Supplies a new SingleLiveEvent carrying lists of test date strings on each call.
 */
package com.garritec.viewmodel

object TestDatesOnSuccessEventInitializer : () -> SingleLiveEvent<List<String>> {
    override fun invoke(): SingleLiveEvent<List<String>> {
        return SingleLiveEvent()
    }
}
