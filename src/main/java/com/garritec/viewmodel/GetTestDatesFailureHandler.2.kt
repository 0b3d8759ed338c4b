package com.garritec.viewmodel

class GetTestDatesFailureHandler(private val viewModel: SyllabusViewModel) :
        (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Still signals syllabus fetched, because the MPRE path skipped it while waiting for
        // dates.
        viewModel.setException(it)
        viewModel.onSyllabusListFetched.call()
    }
}
