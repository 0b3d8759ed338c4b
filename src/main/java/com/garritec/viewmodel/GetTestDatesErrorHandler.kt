package com.garritec.viewmodel

/**
 * Passes errors from the test date request to the view model.
 */
class GetTestDatesErrorHandler(private val viewModel: StudyPlannerViewModel ) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        viewModel.setException(throwable)
    }
}
