package com.garritec.viewmodel

/**
 * Passes errors from submitting a test date to the view model.
 */
class SubmitTestDateErrorHandler(private val receiver: StudyPlannerViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        receiver.setException(throwable)
    }
}
