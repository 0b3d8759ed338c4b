package com.garritec.viewmodel

class SubmitTestDateFailureHandler(private val receiver: SyllabusViewModel) :
        (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Failures reuse the view model's shared exception path.
        receiver.setException(throwable)
    }
}
