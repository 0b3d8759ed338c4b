package com.garritec.viewmodel

class SubmitTestDateErrorHandler(private val receiver: SyllabusViewModel) :
        (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Errors reuse the view model's shared exception path.
        receiver.setException(throwable)
    }
}
