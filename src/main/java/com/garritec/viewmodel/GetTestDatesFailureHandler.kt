package com.garritec.viewmodel

/**
 * Passes failures from the test date request to the view model. afterFailure runs next: the
 * syllabus view model passes its onSyllabusListFetched call there.
 */
class GetTestDatesFailureHandler(private val viewModel: BaseViewModelKotlin,
                                 private val afterFailure: () -> Unit = {}) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        viewModel.handleException(throwable)
        afterFailure()
    }
}
