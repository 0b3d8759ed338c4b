package com.garritec.viewmodel

/**
 * Posts the submitted date string, since the request itself returns Unit: the date captured at
 * creation, which may be null, not anything from the response. The event is the view model's
 * submitTestDateOnSuccessEvent.
 */
class SubmitTestDateSuccessHandler(private val submitTestDateOnSuccessEvent: SingleLiveEvent<String>,
                                   private val testDate: String?) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        submitTestDateOnSuccessEvent.postValue(testDate)
    }
}
