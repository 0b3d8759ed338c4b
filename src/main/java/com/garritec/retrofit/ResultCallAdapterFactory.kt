package com.garritec.retrofit

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.CountDownLatch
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
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val callType = getParameterUpperBound(0, returnType)
        if (getRawType(callType) != Result::class.java || callType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, callType)
        return object : CallAdapter<Any, Call<Result<Any>>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Call<Result<Any>> = ResultCall(call, bodyType)
        }
    }

    private class ResultCall<T : Any>(private val delegate: Call<T>, private val bodyType: Type) : Call<Result<T>> {

        /**
         * Completes the call before Retrofit suspends. A suspend function returning Result hands
         * its caller the unboxed value when it completes without suspending, and a boxed Result
         * when it is resumed later; Retrofit passes the same object either way, so a reply that
         * came back before the suspension reached the caller as Result<Result<T>> and failed in
         * its cast. Completing here always takes the first way, with the unboxed value.
         */
        @Suppress("UNCHECKED_CAST")
        override fun enqueue(callback: Callback<Result<T>>) {
            // The request still runs on the HTTP client's own thread (its interceptors may not run
            // on the main thread); this thread waits for it.
            val done = CountDownLatch(1)
            var result: Result<T> = Result.failure(IOException("no reply"))
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    result = toResult(response)
                    done.countDown()
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    result = Result.failure(t)
                    done.countDown()
                }
            })
            done.await()
            (callback as Callback<Any>).onResponse(this as Call<Any>, Response.success(unboxed(result)))
        }

        /** The value a Result holds unboxed: the body on success, its failure record otherwise. */
        private fun unboxed(result: Result<T>): Any =
            Result::class.java.getDeclaredField("value").apply { isAccessible = true }.get(result)!!

        override fun execute(): Response<Result<T>> = try {
            Response.success(toResult(delegate.execute()))
        } catch (e: IOException) {
            Response.success(Result.failure(e))
        }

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

        override fun clone(): Call<Result<T>> = ResultCall(delegate.clone(), bodyType)
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
