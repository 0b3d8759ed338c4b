/*
 * Supplies a new String SingleLiveEvent for test date submission results on each call.
 */
package com.garritec.viewmodel

object SubmitTestDateOnSuccessEventInitializer : () -> SingleLiveEvent<String> {
    override fun invoke(): SingleLiveEvent<String> {
        return SingleLiveEvent()
    }

}
