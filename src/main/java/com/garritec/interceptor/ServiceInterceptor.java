/*
 * OkHttp interceptor that adds authorization, subscription and config headers to app requests and,
 * on a 401, refreshes the access token and replays the request once. Requests whose URL ends with
 * /getToken or /refreshToken pass through untouched. Every other request fails with an IOException
 * when there is no network or no user info. The 401 path runs under this object's lock: it awaits
 * a captcha token, calls the refresh endpoint synchronously, stores the new user info in the
 * application, rechecks the subscription, then rebuilds headers from application state. Refresh
 * failures are rethrown as IOException.
 */
package com.garritec.interceptor;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;
import com.garritec.bean.Subscription;
import com.garritec.bean.UserInfo;
import com.garritec.config.QbankApplication;
import com.garritec.extensions.ContextExtensionsKt;
import com.garritec.retrofit.APIClient;
import com.garritec.retrofit.ApiService;
import com.garritec.util.CommonUtils;
import com.garritec.util.CommonUtilsKotlin;
import com.garritec.util.QbankConstants;
import com.garritec.util.QbankConstantsKotlin;
import com.garritec.util.QbankEnums;
import com.garritec.util.RecaptchaManager;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ServiceInterceptor implements Interceptor {

    /**
     * Shared application state supplies tokens and subscription, and receives refreshed user info.
     */
    private QbankApplication application;
    private boolean isRefereshTokenCalled = false;

    public ServiceInterceptor(QbankApplication application) {
        this.application = application;
    }

    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {

        Request originalRequest = chain.request();
        // Token endpoints skip the network check and all headers; the rebuilt request equals the
        // original.
        if (originalRequest.url().toString().endsWith("/getToken") || originalRequest.url().toString().endsWith("/refreshToken")) {

            Request newRequest = originalRequest.newBuilder()
                    .build();
            return chain.proceed(newRequest);
        }

        if(!ContextExtensionsKt.isNetworkAvailable(application.getApplicationContext())) {
            // The message carries NETWORK_UNAVAILABLE's numeric code as text; no HTTP call is
            // made.
            throw new IOException(String.valueOf(QbankEnums.HttpStatusCode.NETWORK_UNAVAILABLE.getHttpStatusCode()));
        }

         /* header for requests other than getToken & refreshToken*/
        if (application.getUserInfo() != null) {
            // OkHttp's header() replaces any existing value, so a caller-set Authorization header
            // is overwritten.
            Request newRequest = originalRequest.newBuilder()
                    .header("Authorization", "Bearer " + application.getUserInfo().getAccessToken())
                    .build();

            if (application.getSubscription() != null
                    && !CommonUtils.isNullOrEmpty(application.getSubscription().getAuthKey())) {
                newRequest = newRequest.newBuilder()
                        .header("api-uwsub-key", application.getSubscription().getAuthKey())
                        .build();
            }

            // The value is JSON built by concatenation, e.g.
            // {"configId":CONFIG_ID,"deviceTypeId":android id,"topLevelProductId":product id},
            // with values inserted unquoted.
            newRequest = newRequest.newBuilder()
                    .header("config-parameters", "{\"configId\":" + QbankConstantsKotlin.CONFIG_ID +
                            ",\"deviceTypeId\":" + QbankEnums.DeviceType.ANDROID.getDeviceTypeId() +
                            ",\"topLevelProductId\":" + CommonUtilsKotlin.getTopLevelProductIdForAPICall(application.getApplicationContext()) + "}")
                    .build();

            Response response = chain.proceed(newRequest);
            /*If request Fails Header Expired or header invalid*/
            if (response.code() == 401) synchronized (this) {
                // If a call made during the refresh comes back through this interceptor on the
                // same thread, the reentrant lock admits it, and this flag makes its 401 return as
                // is instead of starting a nested refresh.
                if (isRefereshTokenCalled) return response;
                UserInfo userInfoModel = null;
                APIClient client = APIClient.getInstance(application);
                // The check below refreshes only when the failed request carried the current
                // access token; if another thread refreshed first, it is skipped and the request
                // is replayed with the newer token.
                ApiService apiService = client.getApiService();
                /*Create Refresh Token Call*/
                if (application.getUserInfo() != null && application.getUserInfo().getRefreshToken() != null
                        && ("Bearer " + application.getUserInfo().getAccessToken()).equals(newRequest.header("Authorization"))) {
                    String resultToken = null;
                    if (application.getRecaptchaTasksClient() == null) {
                        throw new IOException();
                    }
                    try {
                        // Blocks this call's thread up to 30 seconds; interruption, task failure
                        // or timeout become an IOException with that cause.
                        resultToken = Tasks.await(RecaptchaManager.getRecaptchaToken(application.getRecaptchaTasksClient()), 30, TimeUnit.SECONDS);
                    } catch (ExecutionException | InterruptedException | TimeoutException e) {
                        throw new IOException(e);
                    }

                    if (resultToken == null || resultToken.isEmpty()) {
                        throw new IOException();
                    }
                    retrofit2.Response<UserInfo> refreshTokenApiResponse = getRefreshTokenResponse(apiService, resultToken);
                    // Only status 200 counts; a 200 with a null body leaves userInfoModel null, so
                    // the subscription check is skipped and the replay reuses the current token.
                    if (refreshTokenApiResponse != null && refreshTokenApiResponse.code() == 200) {

                        userInfoModel = refreshTokenApiResponse.body();
                        /* User Info response is not null and application not null then set user Info properties*/
                        if (userInfoModel != null && application != null) {
                            isRefereshTokenCalled = true;
                            application.setUserInfoProperties(userInfoModel);
                        }
                    } else {
                        isRefereshTokenCalled = false;
                        if (refreshTokenApiResponse != null && refreshTokenApiResponse.errorBody() != null) {
                            // The status code becomes the message and the error body text the
                            // cause.
                            throw new IOException(String.valueOf(refreshTokenApiResponse.code()), new Throwable(refreshTokenApiResponse.errorBody().string()));
                        } else {
                            throw new IOException();
                        }

                    }
                }
                /*After a refresh, make sure the subscription is still valid*/
                if (userInfoModel != null && application != null && application.getSubscription() != null) {
                    // Runs only after a refresh that returned user info and when a subscription
                    // exists; any non-2xx reply throws.
                    retrofit2.Response<Subscription> validSubscriptionResponse = getValidSubscriptionResponse(apiService);
                    if (validSubscriptionResponse != null && !validSubscriptionResponse.isSuccessful()) {
                        isRefereshTokenCalled = false;
                        if (validSubscriptionResponse.errorBody() != null) {
                            throw new IOException(String.valueOf(validSubscriptionResponse.code()), new Throwable(validSubscriptionResponse.errorBody().string()));
                        } else {
                            throw new IOException();
                        }
                    }
                }
                // Cleared before the replay, so later 401s may start a new refresh.
                isRefereshTokenCalled = false;
                newRequest = newRequest.newBuilder()
                        .header("Authorization", "Bearer " + application.getUserInfo().getAccessToken())
                        .build();
                if (application.getSubscription() != null && !CommonUtils.isNullOrEmpty(application.getSubscription().getAuthKey())) {
                    newRequest = newRequest.newBuilder()
                            .header("api-uwsub-key", application.getSubscription().getAuthKey())
                            .build();
                }
                // Closing the 401 response releases its body before the second proceed; that
                // result is returned as is, even another 401.
                response.close();
                response = chain.proceed(newRequest);

            }
            return response;
        } else {
            // No user info means no token to send, so the request is never made.
            throw new IOException();
        }

    }

    /**
     * Sends the refresh body synchronously with execute(), passing the base URL explicitly; reads
     * the refresh token from the current user info.
     */
    private retrofit2.Response<UserInfo> getRefreshTokenResponse(ApiService apiService,String captchaToken) throws IOException {
        JsonObject paramObject = new JsonObject();
        paramObject.addProperty("action", "refresh");
        paramObject.addProperty("captchaToken", captchaToken);
        paramObject.addProperty("token", application.getUserInfo().getRefreshToken());
        paramObject.addProperty("topLevelProductId", CommonUtilsKotlin.getTopLevelProductIdForAPICall(application.getApplicationContext()));
        paramObject.addProperty("ipAddress", QbankConstants.IP_ADDRESS);
        paramObject.addProperty("versionInfo", application.getUserInfo().getVersionInfo());
        paramObject.addProperty("requestSource", QbankConstants.REQUEST_SOURCE_ID);
        return apiService.getRefreshToken("https://gateway-api.example/", paramObject).execute();
    }

    /**
     * Asks for the stored subscription with isRefreshLogin true; also executed synchronously on
     * the calling thread.
     */
    private retrofit2.Response<Subscription> getValidSubscriptionResponse(ApiService apiService) throws IOException {
        JsonObject paramObject = new JsonObject();
        paramObject.addProperty("subscriptionId", application.getSubscription().getSubscriptionId());
        paramObject.addProperty("isRefreshLogin", true);
        paramObject.addProperty("ipAddress", QbankConstants.IP_ADDRESS);
        paramObject.addProperty("versionInfo", application.getUserInfo().getVersionInfo());
        return apiService.getValidSubscriptionAfterRefreshToken("https://gateway-api.example/", paramObject).execute();
    }

}
