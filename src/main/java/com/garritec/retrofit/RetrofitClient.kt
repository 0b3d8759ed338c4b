package com.garritec.retrofit

import com.garritec.config.QbankApplication
import com.garritec.util.QbankConstants
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the coroutine RetrofitService once per process. Every RetrofitService method carries its
 * host, so the builder's base URL only completes the URLs Retrofit needs.
 */
object RetrofitClient {

    private var retrofitService: RetrofitService? = null

    @Synchronized
    fun getInstance(app: QbankApplication): RetrofitService {
        return retrofitService ?: Retrofit.Builder()
            .baseUrl(QbankConstants.BASE_URL)
            .client(OkHttpClient.Builder().build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(RetrofitService::class.java)
            .also { retrofitService = it }
    }
}
