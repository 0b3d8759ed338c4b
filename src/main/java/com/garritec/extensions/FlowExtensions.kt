package com.garritec.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import retrofit2.HttpException

/**
 * Hands each result of a server call to its callback: the value to onSuccess, an error reply of
 * the server to onServerError, and any other failure (no network, unreadable reply) to onException.
 */
fun <T> Flow<Result<T>>.foldResult(
    onSuccess: (T) -> Unit,
    onServerError: (Throwable) -> Unit,
    onException: (Throwable) -> Unit = onServerError
): Flow<Result<T>> = onEach { result ->
    result.fold(onSuccess) { error ->
        if (error is HttpException) onServerError(error) else onException(error)
    }
}.catch { onException(it) }
