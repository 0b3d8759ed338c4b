package com.garritec.viewmodel

/**
 * Syllabus media files failure event handler
 */
class GetSyllabusMediaFilesFailureHandler(private val receiver: SyllabusViewModel) :
        (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Failures reuse the view model's shared exception path.
        receiver.setException(throwable)
    }
}
