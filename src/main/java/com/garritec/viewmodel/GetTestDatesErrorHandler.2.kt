package com.garritec.viewmodel

class GetTestDatesErrorHandler(private val viewModel: SyllabusViewModel) :
        (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Signals syllabus fetched anyway, since the MPRE path deferred it.
        viewModel.setException(it)
        viewModel.onSyllabusListFetched.call()
    }
}
