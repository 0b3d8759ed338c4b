/*
 * Passes a failure from submitting a test date to the view model's handleException.
 */
package com.garritec.viewmodel

class SubmitTestDateFailureHandler(private val receiver: BaseViewModelKotlin) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        receiver.handleException(throwable)
    }
}
