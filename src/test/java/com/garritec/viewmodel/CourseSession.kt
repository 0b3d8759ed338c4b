/*
 * Sets up a signed-in course session against a StubServer for Robolectric tests, and provides
 * polling helpers for work that finishes off the main thread. open works in a set order. It marks
 * the network as connected, grants the subscription on the server, fetches a token, then fetches
 * and installs the valid subscription on the application. await and awaitStarted pump the main
 * looper between short sleeps until a condition holds.
 */
package com.garritec.viewmodel

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.google.gson.JsonObject
import com.garritec.config.QbankApplication
import com.garritec.stubserver.StubServer
import com.garritec.util.CommonUtilsKotlin
import com.garritec.util.CourseFeatureUtils
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Test set-up: the stand-in server with the course granted to the seeded student, who is signed in
 * with that subscription open in the app, as after login and the subscription list.
 */
object CourseSession {

    /**
     * Default subscription for open, also passed directly by tests that need its id.
     */
    const val LLM_SUBSCRIPTION_ID = 5003

    fun open(server: StubServer, subscriptionId: Int = LLM_SUBSCRIPTION_ID, freeTrial: Boolean = false): QbankApplication {
        val app = RuntimeEnvironment.getApplication() as QbankApplication
        // Robolectric's shadow network has no internet capability by default, so it is added here
        // for the app's connectivity checks to pass.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)

        // Both kinds of grant expire 30 days after the current time, so the subscription is always
        // valid while the test runs.
        if (freeTrial) server.grantFreeTrial("student@example.com", subscriptionId, LocalDateTime.now().plusDays(30))
        else server.grantSubscription("student@example.com", subscriptionId, LocalDateTime.now().plusDays(30))
        val service = app.retrofitApiService
        runBlocking {
            // The password is sent as an MD5 hash, and getOrThrow fails the set-up on any error
            // result.
            app.userInfo = service.getToken("https://gateway-api.example/", JsonObject().apply {
                addProperty("username", "student@example.com")
                addProperty("password", CommonUtilsKotlin.generateMD5Hash("Study#2024"))
                addProperty("action", "launch")
                addProperty("captchaToken", "test")
            }).getOrThrow().apply { password = "Study#2024" } // as the login keeps it
            val subscription = service.getValidSubscription("https://gateway-api.example/", JsonObject().apply {
                addProperty("subscriptionId", subscriptionId)
            }).getOrThrow()
            // The course features are applied before the subscription is published on the app, so
            // code reading app.subscription sees them already set.
            CourseFeatureUtils.setCourseFeatures(subscription.courseFeatures, subscription)
            app.subscription = subscription
        }
        return app
    }

    /** The next activity that activity starts, once it has started one. */
    fun awaitStarted(activity: Activity): Intent {
        var started: Intent? = null
        // nextStartedActivity removes the intent from the queue, so it is kept in started the
        // first time it appears.
        await { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        // If no activity starts before the await gives up, started stays null and the !! fails the
        // test.
        return started!!
    }

    /** Runs the main looper until done() holds (server calls run on IO threads). */
    fun await(done: () -> Boolean) {
        var i = 0
        // Tries at most 200 rounds of 25 ms, about 5 seconds in all. It returns without failing on
        // timeout, so callers assert afterwards.
        while (i++ < 200 && !done()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        // One last idle delivers anything posted by the call that just completed.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
