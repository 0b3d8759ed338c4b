package com.garritec.viewmodel

/**
 * Passes failures from the test date request to the view model.
 */
class GetTestDatesFailureHandler(private val viewModel: StudyPlannerViewModel ) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        viewModel.setException(throwable)
    }
}
