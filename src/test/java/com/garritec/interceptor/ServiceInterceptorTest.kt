/*
 * Calls the app's Retrofit service directly against StubServer to check the path that refreshes an
 * expired access token. The test builds signed-in state by hand, in order: an online network, a
 * reCAPTCHA client, the user's credentials and tokens, then a validated subscription 5001. It then
 * has the server expire its tokens and makes one getCourses call. That call must still return the
 * course, and the user's access token must have changed.
 */
package com.garritec.interceptor

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.gson.JsonObject
import com.garritec.bean.UserInfo
import com.garritec.config.QbankApplication
import com.garritec.stubserver.StubServer
import com.garritec.util.CommonUtilsKotlin
import com.garritec.util.RecaptchaManager
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * A call with a stale access token: ServiceInterceptor gets a reCAPTCHA token, refreshes the
 * tokens, re-validates the subscription and retries the call, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceInterceptorTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun staleTokenIsRefreshedAndTheCallRetried() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as QbankApplication
        // Robolectric's active network has no capabilities until a test gives it some
        val connectivityManager = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Attaching INTERNET to the active network lets code that checks connectivity treat the
        // device as online.
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
        val retrofitService = app.retrofitApiService
        // result reads the task's value without waiting, so the task must already be complete;
        // reading an incomplete task throws.
        app.recaptchaTasksClient = RecaptchaManager.initializeRecaptchaClient(app).result
        val user = UserInfo().apply {
            username = "student@example.com"
            password = "Study#2024"
        }
        app.userInfo = user
        // getOrThrow fails the test on an error result; otherwise the token response fills in the
        // user's properties.
        app.setUserInfoProperties(retrofitService.getToken(GATEWAY, JsonObject().apply {
            addProperty("action", "launch")
            addProperty("captchaToken", RecaptchaManager.getRecaptchaToken(app.recaptchaTasksClient).result)
            addProperty("username", user.username)
            // The password is sent as its MD5 hash.
            addProperty("password", CommonUtilsKotlin.generateMD5Hash(user.password))
        }).getOrThrow())
        // An expiry 30 days from now keeps the subscription valid when it is validated next.
        server.grantSubscription("student@example.com", 5001, LocalDateTime.now().plusDays(30))
        app.subscription = retrofitService.getValidSubscription(GATEWAY, JsonObject().apply {
            addProperty("subscriptionId", 5001)
        }).getOrThrow()
        // The token held before expiry, used at the end to show that a new one replaced it.
        val staleToken = user.accessToken
        // From here the server refuses the tokens it has issued, so getCourses first gets an
        // expired-token answer.
        server.expireAccessTokens()

        val courses = retrofitService.getCourses(GATEWAY, JsonObject().apply {
            addProperty("topLevelProductId", 1)
        }).getOrThrow()

        // single() throws unless exactly one course comes back.
        assertEquals(5001, courses.single().subscriptionId)
        assertNotEquals(staleToken, app.userInfo.accessToken)
    }

    private companion object {
        /**
         * Base URL passed as the first argument of every service call in this test.
         */
        const val GATEWAY = "https://gateway-api.example/"
    }
}
