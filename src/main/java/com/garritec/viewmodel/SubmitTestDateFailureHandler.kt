package com.garritec.viewmodel

/**
 * Passes failures from submitting a test date to the view model.
 */
class SubmitTestDateFailureHandler(private val receiver: StudyPlannerViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        receiver.setException(throwable)
    }
}
