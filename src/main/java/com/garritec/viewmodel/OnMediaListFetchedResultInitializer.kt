/*
 * Supplies a new SingleLiveEvent carrying Int values for media list results on each call.
 */
package com.garritec.viewmodel

object OnMediaListFetchedResultInitializer : () -> SingleLiveEvent<Int> {
    override fun invoke(): SingleLiveEvent<Int> {
        return SingleLiveEvent()
    }
}
