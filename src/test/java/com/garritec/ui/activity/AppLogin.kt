/*
 * Provides sign-in checks that any product family's test calls with its own subscription, course
 * name and file names. Each function starts its own stub server and stops it in finally, so a
 * failed assertion still shuts the server down. Both functions mark the device online first. They
 * start whichever activity the package's launcher entry names. They wait with the local await,
 * which idles the main looper between short sleeps.
 */
package com.garritec.ui.activity

import android.app.Activity
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.stubs.device.AndroidKeyStoreStandIn
import com.garritec.stubserver.StubServer
import com.garritec.util.KeystoreUtilsKotlin
import java.time.Duration
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * A product family's app from its launcher: the student of that family signs in and finds the
 * course in the subscription list, and the test interface's files are fetched into app storage.
 */
object AppLogin {

    /**
     * Fails unless exactly one subscription is listed, its row is tagged with courseName, and
     * every named file exists in app storage with non-zero length.
     */
    fun signInAndFindCourse(subscriptionId: Int, courseName: String, fetchedFiles: List<String>) {
        val server = StubServer.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            // commit writes these synchronously, so the launcher activity reads them when it
            // starts.
            PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("Show_Whats_New_VersionCode", 1)
                .putBoolean("onFirstLoginShowFingerprint1", true).commit()
            // Without an internet-capable active network the app would see no connection.
            connect()
            // The grant runs thirty days from now, so the subscription is current at sign-in.
            server.grantSubscription("student@example.com", subscriptionId, LocalDateTime.now().plusDays(30))

            val login = launch()
            login.findViewById<EditText>(R.id.usernameET).setText("student@example.com")
            login.findViewById<EditText>(R.id.passwordET).setText("Study#2024")
            login.findViewById<View>(R.id.loginBtn).performClick()
            // Login posts its result, so the test polls until an activity has been started.
            await { shadowOf(login).peekNextStartedActivity() != null }
            val started = shadowOf(login).nextStartedActivity
            assertEquals(SubscriptionActivity::class.java.name, started.component!!.className)

            val subscriptions = Robolectric.buildActivity(SubscriptionActivity::class.java, started).setup().get()
            val list = subscriptions.findViewById<RecyclerView>(R.id.subscriptionList)
            // The list is laid out on each poll, since the RecyclerView has no children before
            // layout.
            await {
                list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 600, 2000)
                list.childCount > 0
            }
            assertEquals(1, list.childCount)
            assertTrue(list.getChildAt(0).findViewWithTag<View>(courseName) != null)
            // The files arrive after the list does; a missing file has length 0, so the poll keeps
            // going.
            await { fetchedFiles.all { app.getFileStreamPath(it).length() > 0 } }
            // The file's name is the failure message, so a failure shows which download is
            // missing.
            for (file in fetchedFiles) assertTrue(file, app.getFileStreamPath(file).length() > 0)
        } finally {
            server.stop()
        }
    }

    /**
     * A student who set up sign-in by fingerprint starts a new version of the family's app: its
     * What's New shows, and once seen, the next start opens the fingerprint prompt, which signs in.
     */
    fun whatsNewThenFingerprintPromptAtTheNextStart() {
        AndroidKeyStoreStandIn.install()
        val server = StubServer.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            connect()
            val biometrics = Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java))
            // The shadowed manager reports strong biometrics as available, so the app offers the
            // fingerprint prompt.
            biometrics.setCanAuthenticate(true)
            biometrics.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            shadowOf(app).grantPermissions(android.Manifest.permission.USE_BIOMETRIC)
            KeystoreUtilsKotlin.createNewKeys()
            // The stored password is encrypted with the keys just made, so the app can decrypt it
            // after the prompt succeeds.
            PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("onFirstLoginShowFingerprint1", true)
                .putBoolean("fingerprintSetUp1", true).putString("fingerPrintUserName1", "student@example.com")
                .putString("fingerPrintPassword1", KeystoreUtilsKotlin.encryptString("Study#2024")).commit()

            launch()
            // The first launch shows What's New as a popup window, which the test waits for and
            // then dismisses.
            await { shadowOf(app).latestPopupWindow?.isShowing == true }
            shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.btn_gotit).performClick()

            val next = launch()
            // Idling shows the prompt before the shadow reports a successful authentication.
            shadowOf(Looper.getMainLooper()).idle()
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            // Advancing the looper by two seconds runs work the app delays after the prompt.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            await { shadowOf(next).peekNextStartedActivity() != null }
            assertEquals(SubscriptionActivity::class.java.name, shadowOf(next).nextStartedActivity.component!!.className)
        } finally {
            server.stop()
        }
    }

    /**
     * Marks the active network as having internet capability, so connectivity checks in the app
     * pass.
     */
    private fun connect() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** The launcher activity, started as the launcher starts it. */
    private fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The first activity matching the MAIN and LAUNCHER intent in this package is used, so one
        // helper serves every product family's manifest.
        val name = app.packageManager.queryIntentActivities(main, 0)[0].activityInfo.name
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(name) as Class<Activity>, main.setClassName(app, name)).setup().get()
    }

    /**
     * Polls at most 200 times with 25 ms sleeps, about five seconds, then returns without failing,
     * so the caller's next assertion reports a timeout. The final idle runs work posted by the
     * last check.
     */
    private fun await(done: () -> Boolean) {
        var i = 0
        while (i++ < 200 && !done()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
