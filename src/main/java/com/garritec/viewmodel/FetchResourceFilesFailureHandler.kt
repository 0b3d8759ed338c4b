package com.garritec.viewmodel

/**
 * Resource file fetched failure event handler
 */
class FetchResourceFilesFailureHandler(private val receiver: SyllabusViewModel) :
        (Throwable) -> Unit {
    /**
     * Any failure is handed to the view model's shared exception path.
     */
    override fun invoke(throwable: Throwable) {
        receiver.setException(throwable)
    }
}
