/*
 * Supplies a new Boolean SingleLiveEvent for mark-as-finished results on each call.
 */
package com.garritec.viewmodel

object OnMarkAsFinishedEventInitializer : () -> SingleLiveEvent<Boolean> {
    override fun invoke(): SingleLiveEvent<Boolean> {
        return SingleLiveEvent()
    }

}
