package com.garritec.viewmodel

/**
 * Syllabus media files error event handler
 */
class GetSyllabusMediaFilesErrorHandler(private val receiver: SyllabusViewModel) :
        (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Errors reuse the view model's shared exception path.
        receiver.setException(throwable)
    }
}
