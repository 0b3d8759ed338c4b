/*
 * Signs in online on the launcher's login screen with remember-me, downloads one lecture, then
 * cuts connectivity and launches again. The second launch must land on the downloads list and play
 * the video from app storage. signIn installs AndroidKeyStoreStandIn, starts the server, opens a
 * session on STEP1_SUBSCRIPTION_ID and presets two preferences. launch() resolves the launcher
 * activity from the package manager and builds LoginActivityKotlin with that intent, so both
 * launches go through the same entry point.
 */
package com.garritec.lectures

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.VideoView
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import com.garritec.R
import com.garritec.bean.Lecture
import com.garritec.bean.LectureFileDetails
import com.garritec.config.QbankApplication
import com.garritec.service.download.DownloadState
import com.garritec.service.download.LectureDownloadManager
import com.garritec.stubs.device.AndroidKeyStoreStandIn
import com.garritec.stubserver.StubServer
import com.garritec.ui.activity.LoginActivityKotlin
import com.garritec.ui.fragment.DownloadLectureDetailFragment
import com.garritec.ui.fragment.DownloadLectureFragment
import com.garritec.viewmodel.CourseSession
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Offline, the launcher's login screen opens the downloads of the user who signed in with
 * remember-me and whose subscription has not expired, and a downloaded lecture plays from its
 * files in app storage.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineDownloadsTest {

    /**
     * Passed both to the session and to the downloaded lecture, and it also names the storage
     * folder the video is expected in.
     */
    companion object {
        /** The sign-in lists the subscriptions of the app's own product, which this one is. */
        const val STEP1_SUBSCRIPTION_ID = 5001
    }

    private lateinit var server: StubServer
    private lateinit var app: QbankApplication

    @Before
    fun signIn() {
        // Installed before the server and session start, so it is already in place when sign-in
        // runs.
        AndroidKeyStoreStandIn.install()
        server = StubServer.start()
        // open returns the application, which is kept for preferences, package lookups and
        // filesDir.
        app = CourseSession.open(server, STEP1_SUBSCRIPTION_ID)
        // commit writes synchronously, so both values are stored before the first activity reads
        // them.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("Show_Whats_New_VersionCode", 1)
            .putBoolean("onFirstLoginShowFingerprint1", true).commit()
    }

    @After
    fun stop() {
        server.stop()
    }

    private fun launch(): FragmentActivity {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The first match is used; with no launcher activity in the package, indexing the empty
        // list throws.
        val name = app.packageManager.queryIntentActivities(main, 0)[0].activityInfo.name
        return Robolectric.buildActivity(LoginActivityKotlin::class.java, main.setClassName(app, name)).setup().get()
    }

    @Test
    fun offlineTheLauncherOpensTheDownloadsAndALectureFromItsFiles() {
        val login = launch()
        login.findViewById<EditText>(R.id.usernameET).setText("student@example.com")
        login.findViewById<EditText>(R.id.passwordET).setText("Study#2024")
        // Tapping this view turns on remember-me, which the offline launch later relies on.
        login.findViewById<View>(R.id.remTextView).performClick()
        login.findViewById<View>(R.id.loginBtn).performClick()
        // Sign-in is taken as finished once the login screen has started another activity.
        CourseSession.await { shadowOf(login).peekNextStartedActivity() != null }

        // A lecture downloaded while online.
        val files = server.url + "lecture-files/201/"
        // Lecture 201 has two files, and each type id is passed exactly as given; both paths point
        // at the stub server.
        LectureDownloadManager.downloadLecture(Lecture().apply {
            lectureId = 201; subscriptionId = STEP1_SUBSCRIPTION_ID; subDivisionName = "Judicial Review"
            lectureFileList = mutableListOf(
                LectureFileDetails().apply { typeId = 2; path = files + "video_1.mp4" },
                LectureFileDetails().apply { typeId = 5; path = files + "subtitle.vtt" },
            )
        })
        // Offline playback needs finished files, so the test waits for the COMPLETED state.
        CourseSession.await { LectureDownloadManager.getDownloadState(201) == DownloadState.COMPLETED }

        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Capabilities with no transports and no internet make the active network count as
        // offline.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val offline = launch()
        val root = offline.window.decorView
        CourseSession.await { LectureScreens.findText(root, "Judicial Review") != null }
        assertTrue(offline.supportFragmentManager.findFragmentById(R.id.container_body) is DownloadLectureFragment)
        (LectureScreens.findText(root, "Judicial Review")!!.parent.parent as View).performClick()
        CourseSession.await { offline.supportFragmentManager.findFragmentById(R.id.container_body) is DownloadLectureDetailFragment }

        // The lesson list names the lecture by its subdivision, as the lecture list gives it.
        CourseSession.await { LectureScreens.findText(offline.findViewById(R.id.lectureRecyclerView), "Judicial Review") != null }
        assertTrue(LectureScreens.findText(offline.findViewById(R.id.lectureRecyclerView), "Judicial Review") != null)
        val player = offline.findViewById<android.view.ViewGroup>(R.id.playerLinearLayout).getChildAt(0) as VideoView
        // The expected path is the canonical filesDir, then /5001/201/video_1.mp4, built as a file
        // URI and compared with the URI the player was given.
        assertEquals(Uri.fromFile(File(app.filesDir.canonicalPath + "/$STEP1_SUBSCRIPTION_ID/201/video_1.mp4")).toString(), shadowOf(player).videoURIString)
    }
}
