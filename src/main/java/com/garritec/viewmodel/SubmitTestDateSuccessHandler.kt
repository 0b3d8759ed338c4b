package com.garritec.viewmodel

/**
 * Posts the submitted date string, since the request itself returns Unit.
 */
class SubmitTestDateSuccessHandler(private val viewModel: StudyPlannerViewModel,
                                   private val testDate: String) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        viewModel.submitTestDateOnSuccessEvent.postValue(testDate)
    }
}
