/*
 * Supplies a new Boolean SingleLiveEvent for lecture-saved results on each call.
 */
package com.garritec.viewmodel

object OnLectureSavedEventInitializer : () -> SingleLiveEvent<Boolean> {
    override fun invoke(): SingleLiveEvent<Boolean> {
        return SingleLiveEvent()
    }
}
