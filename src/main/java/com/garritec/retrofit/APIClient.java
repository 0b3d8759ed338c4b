/*
 * Keeps one APIClient per process, built for a given QbankApplication, and exposes its ApiService.
 * Every request passes through ServiceInterceptor and then ServerUrlInterceptor. Retrofit parses
 * bodies with Gson and adapts calls to RxJava 2 types.
 */
package com.garritec.retrofit;

import com.garritec.config.QbankApplication;
import com.garritec.interceptor.ServiceInterceptor;
import com.garritec.util.QbankConstants;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the RxJava ApiService once per process. Every ApiService method carries its host, so the
 * builder's base URL only completes the URLs Retrofit needs.
 */
public class APIClient {

    private static APIClient instance;

    private final ApiService apiService;
    private final QbankApplication application;

    private APIClient(QbankApplication application) {
        this.application = application;
        // OkHttp runs application interceptors in the order they are added, so ServiceInterceptor
        // sees each request before ServerUrlInterceptor does.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new ServiceInterceptor(application))
                .addInterceptor(new ServerUrlInterceptor())
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(QbankConstants.BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    public static synchronized APIClient getInstance(QbankApplication application) {
        // A new client is built when none exists or when a different application object is passed,
        // and it replaces the old one. Passing the same application returns the existing instance.
        // synchronized keeps two threads from building it at once.
        if (instance == null || instance.application != application) {
            instance = new APIClient(application);
        }
        return instance;
    }

    public ApiService getApiService() {
        return apiService;
    }
}
