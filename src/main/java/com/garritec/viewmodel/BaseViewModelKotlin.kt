/*
 * Shared plumbing for the Kotlin view models. Subclasses wrap server flows in withLoading so
 * isLoading follows the call. They route failures through handleException or setException, which
 * use ExceptionHandler to build the CustomException that exception carries to the screen. Inside a
 * failure path, validateResponse can swap an HTTP error for the server's own message before it
 * reaches those handlers.
 */
package com.garritec.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import com.google.gson.JsonParser
import com.garritec.customcontrol.exceptions.ExceptionHandler
import com.garritec.util.CustomException
import com.garritec.util.QbankConstants
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

/**
 * Base of the app's view models: the loading flag the layouts bind to, and the exception event the
 * screens observe to show an error dialog.
 */
abstract class BaseViewModelKotlin : ViewModel() {

    val isLoading = ObservableBoolean(false)

    val exception = SingleLiveEvent<CustomException>()

    /**
     * Sends the "Unable to reach webserver" error.
     */
    fun networkUnavailable() {
        exception.value = ExceptionHandler.handleException(
            CustomException(QbankConstants.NO_NETWORK_MSG, QbankConstants.NO_NETWORK_TITLE)
        )
    }

    /**
     * Sends the error the screen shows for what a server call threw.
     */
    fun handleException(throwable: Throwable) {
        exception.value = ExceptionHandler.handleException(throwable)
    }

    /**
     * Sends the error the screen shows for what a server call threw; a given message replaces the
     * error's own.
     */
    fun setException(throwable: Throwable, message: String? = null) {
        // Posts the value instead of assigning it as handleException does; a non-null message
        // overwrites the one ExceptionHandler produced.
        exception.postValue(ExceptionHandler.handleException(throwable).apply { if (message != null) setMessage(message) })
    }

    /**
     * Sets the loading flag while the flow runs.
     */
    fun <T> Flow<T>.withLoading(): Flow<T> =
        onStart { isLoading.set(true) }.onCompletion { isLoading.set(false) }

    /**
     * Throws the failure of a server call as the error it reports: an error response whose body
     * holds the server's {"errorCode", "message"} becomes a CustomException with that code and
     * message; anything else is thrown as it is, for ExceptionHandler to turn into its dialog.
     */
    fun Throwable.validateResponse() {
        if (this is HttpException) {
            // If the error body cannot be read or parsed, or is not a JSON object, error stays
            // null and the original exception is rethrown; this read consumes the body.
            val error = runCatching { JsonParser.parseString(response()?.errorBody()?.string()).asJsonObject }.getOrNull()
            if (error != null && error.has("message")) {
                throw CustomException(error.get("message").asString, null).apply {
                    // errorCode wins over the HTTP status: a 400 whose body has only message "Bad
                    // input" yields code 400, while one that also has errorCode 12 yields 12.
                    code = if (error.has("errorCode")) error.get("errorCode").asInt else code()
                }
            }
        }
        throw this
    }
}
