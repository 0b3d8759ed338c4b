package com.garritec.viewmodel

class SubmitTestDateSuccessHandler(private val viewModel: SyllabusViewModel,
                                   private val testDate: String?) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // Posts the date captured at creation, which may be null, not anything from the response.
        viewModel.submitTestDateOnSuccessEvent.postValue(testDate)
    }
}
