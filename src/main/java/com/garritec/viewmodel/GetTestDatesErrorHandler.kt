package com.garritec.viewmodel

/**
 * Passes errors from the test date request to the view model. afterError runs next: the syllabus
 * view model passes its onSyllabusListFetched call there.
 */
class GetTestDatesErrorHandler(private val viewModel: BaseViewModelKotlin,
                               private val afterError: () -> Unit = {}) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        viewModel.handleException(throwable)
        afterError()
    }
}
