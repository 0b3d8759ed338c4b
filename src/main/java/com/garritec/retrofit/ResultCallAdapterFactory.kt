/*
 * Retrofit asks get about each method's return type. It claims only Call<Result<X>>, which is how
 * a suspend function returning Result<X> reaches adapter factories, tells Retrofit to parse X, and
 * wraps the call in ResultCall. ResultCall forwards to the real call and turns every outcome into
 * a successful Response carrying a Result. The suspend caller therefore receives failures as
 * values instead of exceptions. For asynchronous calls it waits for the calling coroutine to
 * suspend before delivering.
 */
package com.garritec.retrofit

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets RetrofitService's suspend functions return kotlin.Result: a 2xx reply becomes
 * Result.success(body) (Unit for an empty reply to a Result<Unit> call), an HTTP error becomes Result.failure(HttpException) and a failed call
 * Result.failure(IOException).
 */
class ResultCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next factory, so Observable<X> or a plain Call<X>
        // falls through.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val callType = getParameterUpperBound(0, returnType)
        if (getRawType(callType) != Result::class.java || callType !is ParameterizedType) return null
        // For Call<Result<List<Lecture>>>, bodyType is List<Lecture>. Retrofit's converter parses
        // that type, and toResult checks it for Unit.
        val bodyType = getParameterUpperBound(0, callType)
        return object : CallAdapter<Any, Call<Result<Any>>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Call<Result<Any>> = ResultCall(call, bodyType)
        }
    }

    private class ResultCall<T : Any>(private val delegate: Call<T>, private val bodyType: Type) : Call<Result<T>> {

        override fun enqueue(callback: Callback<Result<T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Non-2xx replies also arrive here, and toResult separates them from
                    // successes.
                    deliver(callback, toResult(response))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // Network errors, cancellation and converter errors all become a failure
                    // value, so callback.onFailure is never called.
                    deliver(callback, Result.failure(t))
                }
            })
        }

        /**
         * Hands the reply to Retrofit once the calling coroutine has suspended. A suspend function
         * returning the inline class Result reads the value unboxed when the call completes before
         * its caller suspends, and boxed when it resumes the caller; Retrofit passes the same boxed
         * Result either way, so a reply that came back first would reach the caller wrapped twice.
         */
        private fun deliver(callback: Callback<Result<T>>, result: Result<T>) {
            awaitSuspension(callback)
            // The Response is always a success, so Retrofit's suspend glue resumes the caller with
            // the Result instead of throwing.
            callback.onResponse(this, Response.success(result))
        }

        /** Waits (briefly, on the HTTP client's thread) until the continuation Retrofit's callback resumes has suspended. */
        private fun awaitSuspension(callback: Callback<*>) {
            // The continuation is found by field type on Retrofit's callback object. If there is
            // no such field, delivery proceeds without waiting.
            val continuation = callback.javaClass.declaredFields
                .firstOrNull { CancellableContinuation::class.java.isAssignableFrom(it.type) }
                ?.apply { isAccessible = true }?.get(callback) ?: return
            // Walks up the continuation's class hierarchy to the first field whose name starts
            // with "_decision". If none is found, the wait is skipped.
            val decision = generateSequence<Class<*>>(continuation.javaClass) { it.superclass }
                .mapNotNull { type -> type.declaredFields.firstOrNull { it.name.startsWith("_decision") } }
                .firstOrNull()?.apply { isAccessible = true } ?: return
            // the decision (UNDECIDED 0, then SUSPENDED or RESUMED) sits in the top bits of _decisionAndIndex
            val shift = if (decision.name == "_decisionAndIndex") 29 else 0
            // The wait is capped at 2,000,000,000 ns, which is two seconds. After that, delivery
            // proceeds whatever the state.
            val deadline = System.nanoTime() + 2_000_000_000L
            // Spins with Thread.yield instead of sleeping, and leaves as soon as the decision bits
            // are non-zero.
            while ((decision.getInt(continuation) ushr shift) == 0 && System.nanoTime() < deadline) Thread.yield()
        }

        /**
         * The synchronous path has no callback and no coroutine, so no wait is needed. Only
         * IOException is wrapped; other exceptions propagate to the caller.
         */
        override fun execute(): Response<Result<T>> = try {
            Response.success(toResult(delegate.execute()))
        } catch (e: IOException) {
            Response.success(Result.failure(e))
        }

        /**
         * Order of the checks: a non-2xx status fails with HttpException even if a body is
         * present, and a 2xx reply with a body succeeds. An empty 204 reply succeeds with Unit
         * only when bodyType is Unit, and otherwise fails with NullPointerException.
         */
        private fun toResult(response: Response<T>): Result<T> {
            val body = response.body()
            return when {
                !response.isSuccessful -> Result.failure(HttpException(response))
                body != null -> Result.success(body)
                // A reply with no content (204) still completes a Result<Unit> call.
                bodyType == Unit::class.java -> Result.success(Unit as T)
                else -> Result.failure(NullPointerException("Response body is null"))
            }
        }

        /**
         * The clone wraps a clone of the delegate with the same bodyType, so it can be run again
         * independently.
         */
        override fun clone(): Call<Result<T>> = ResultCall(delegate.clone(), bodyType)
        override fun isExecuted(): Boolean = delegate.isExecuted
        /**
         * Cancellation and state queries go straight to the delegate, so they reflect the
         * underlying HTTP call.
         */
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
