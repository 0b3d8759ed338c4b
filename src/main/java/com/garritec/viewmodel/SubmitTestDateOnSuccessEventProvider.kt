/*
 * Supplies a new empty SingleLiveEvent for the submitted test date string.
 */
package com.garritec.viewmodel

object SubmitTestDateOnSuccessEventProvider : () -> SingleLiveEvent<String> {
    override fun invoke(): SingleLiveEvent<String> {
        return SingleLiveEvent()
    }
}
