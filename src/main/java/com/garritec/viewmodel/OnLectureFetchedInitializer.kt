/*
 * Supplies a new valueless SingleLiveEvent for lecture-fetched signals on each call.
 */
package com.garritec.viewmodel

object OnLectureFetchedInitializer : () -> SingleLiveEvent<Void> {
    override fun invoke(): SingleLiveEvent<Void> {
        return SingleLiveEvent()
    }
}
