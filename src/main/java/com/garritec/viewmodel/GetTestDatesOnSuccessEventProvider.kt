/*
 * Supplies a new empty SingleLiveEvent for the test dates success signal.
 */
package com.garritec.viewmodel

object GetTestDatesOnSuccessEventProvider :  Function0<SingleLiveEvent<Unit>> {
    override fun invoke(): SingleLiveEvent<Unit> {
       return SingleLiveEvent()
    }
}
