/*
 * Supplies a new valueless SingleLiveEvent for syllabus-list-fetched signals on each call.
 */
package com.garritec.viewmodel

object OnSyllabusListFetchedInitializer : () -> SingleLiveEvent<Void> {
    override fun invoke(): SingleLiveEvent<Void> {
        return SingleLiveEvent()
    }
}
