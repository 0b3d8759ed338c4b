/*
 * Builds the API client on first request and caches it for the process, tied to one application
 * object. A call with the same application gets the cached service back. A call with a different
 * application instance drops the cache and builds a new client, with a new interceptor chain for
 * that application.
 */
package com.garritec.retrofit

import com.garritec.config.QbankApplication
import com.garritec.interceptor.ServiceInterceptor
import com.garritec.util.QbankConstants
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Builds the coroutine RetrofitService once per app instance (its interceptor reads that app's session). Every RetrofitService method carries its
 * host, so the builder's base URL only completes the URLs Retrofit needs. The scalars converter
 * reads getIpAddress's plain-text reply; the call adapter wraps each reply in kotlin.Result.
 */
object RetrofitClient {

    private var retrofitService: RetrofitService? = null
    private var application: QbankApplication? = null

    /**
     * Synchronized so that two threads asking at once build only one service, and neither sees the
     * cached service out of step with its application.
     */
    @Synchronized
    fun getInstance(app: QbankApplication): RetrofitService {
        if (application !== app) retrofitService = null
        application = app
        // Interceptors run in the order they are added: ServiceInterceptor sees each request with
        // the host it named, and only then does ServerUrlInterceptor rewrite it. Converters are
        // also tried in order, so the scalars converter claims String replies before Gson can.
        return retrofitService ?: Retrofit.Builder()
            .baseUrl(QbankConstants.BASE_URL)
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(ServiceInterceptor(app))
                    .addInterceptor(ServerUrlInterceptor())
                    .build()
            )
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .build()
            .create(RetrofitService::class.java)
            .also { retrofitService = it }
    }
}
