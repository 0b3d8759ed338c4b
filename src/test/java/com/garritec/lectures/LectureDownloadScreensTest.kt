/*
 * Downloads a lecture through the lecture list and then deletes it from the Downloads screen,
 * checking the row icon, the files in app storage and the database at each stage. A second test
 * downloads two lectures directly through LectureDownloadManager, then moves between them on the
 * detail screen and checks which video file the player is given. Each test starts its own
 * StubServer and opens a CourseSession against it, and stops the server afterwards. Waits go
 * through CourseSession.await, with LectureScreens.layout run inside the wait so that recycler
 * rows get bound before they are searched.
 */
package com.garritec.lectures

import android.app.AlertDialog
import android.content.DialogInterface
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.bean.Lecture
import com.garritec.bean.LectureFileDetails
import com.garritec.config.QbankApplication
import com.garritec.roomdb.UworldRoomDatabase
import com.garritec.service.download.DownloadState
import com.garritec.service.download.LectureDownloadManager
import com.garritec.stubserver.StubServer
import com.garritec.ui.fragment.DownloadLectureDetailFragment
import com.garritec.ui.fragment.DownloadLectureFragment
import com.garritec.ui.fragment.LecturesListFragmentKotlin
import com.garritec.util.CommonUtils
import com.garritec.viewmodel.CourseSession
import com.google.android.material.tabs.TabLayout
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * A lecture downloaded from the lecture list's download icon: its files reach app storage, the
 * row shows the progress and then the check, the downloads screen lists it, and its delete icon
 * removes it from the database and storage, after which the lecture list offers its download again.
 */
@RunWith(RobolectricTestRunner::class)
class LectureDownloadScreensTest {

    /**
     * Started fresh for each test, and stopped in stop().
     */
    private lateinit var server: StubServer
    /**
     * Returned by CourseSession.open, which needs the server already running, so setUp must start
     * the server first.
     */
    private lateinit var app: QbankApplication

    @Before
    fun signIn() {
        server = StubServer.start()
        app = CourseSession.open(server)
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun lectureDownloadsFromTheListAndIsDeletedFromTheDownloads() {
        // A lecture was opened before, so the course's lecture list opens.
        CommonUtils.setLastVisitedLectureId(app, 201)
        val list = LectureScreens.open("Full Course")
        assertTrue(LectureScreens.shown(list) is LecturesListFragmentKotlin)
        // findText only matches views that are shown, so the window is laid out on each poll until
        // the lecture row is bound.
        CourseSession.await { LectureScreens.layout(list); LectureScreens.findText(list.window.decorView, "Judicial Review") != null }
        // A lambda, so the icon is looked up anew on each call rather than kept from a row the
        // list may have rebound.
        val icon = { (LectureScreens.findText(list.window.decorView, "Judicial Review")!!.parent as View).findViewById<TextView>(R.id.downloadTv) }
        (icon().parent as View).performClick()

        // Both conditions are required, because the manager can report COMPLETED before the row
        // has been redrawn with the check mark.
        CourseSession.await {
            LectureScreens.layout(list)
            LectureDownloadManager.getDownloadState(201) == DownloadState.COMPLETED && icon().text == app.getString(R.string.fa_check)
        }
        assertEquals(DownloadState.COMPLETED, LectureDownloadManager.getDownloadState(201))
        assertEquals(app.getString(R.string.fa_check), icon().text.toString())
        // Files are stored under filesDir/<subscriptionId>/<lectureId>; the second test's player
        // URI follows the same layout.
        val folder = File(app.filesDir, "5003/201")
        // The video must reach its full expected size, not just exist.
        assertEquals(120_000L, File(folder, "video_1.mp4").length())
        assertTrue(File(folder, "document.html").exists() && File(folder, "subtitle.vtt").exists())

        val downloads = LectureScreens.open("Downloads")
        CourseSession.await { LectureScreens.findText(downloads.window.decorView, "Judicial Review") != null }
        // The Downloads drawer item shows DownloadLectureFragment in the container.
        val fragment = LectureScreens.shown(downloads) as DownloadLectureFragment
        // The Downloads screen reuses the downloadTv id for its delete icon; the tap opens a
        // confirmation dialog.
        fragment.view!!.findViewById<View>(0).findViewById<View>(R.id.downloadTv).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Deletion finishes asynchronously, so the test waits for the row to disappear before
        // checking the empty-state text, the folder and the database.
        CourseSession.await { LectureScreens.findText(downloads.window.decorView, "Judicial Review") == null }
        assertNull(LectureScreens.findText(downloads.window.decorView, "Judicial Review"))
        assertNotNull(LectureScreens.findText(downloads.window.decorView, app.getString(R.string.no_downloads_found)))
        assertFalse(folder.exists())
        // The DAO query runs inside runBlocking; an empty list for subscription 5003 means the
        // lecture's database row was removed.
        assertTrue(runBlocking { UworldRoomDatabase.getDatabase(app).downloadDaoKotlin().getAllDownloadedLectures(5003) }.isEmpty())

        // The lecture list offers the download again.
        val again = LectureScreens.open("Full Course")
        // The list is opened again so the row is bound from the current download state.
        CourseSession.await { LectureScreens.layout(again); LectureScreens.findText(again.window.decorView, "Judicial Review") != null }
        val row = LectureScreens.findText(again.window.decorView, "Judicial Review")!!.parent as View
        // The icon is back to the download glyph rather than the check.
        assertEquals(app.getString(R.string.fa_download), row.findViewById<TextView>(R.id.downloadTv).text.toString())
    }

    /**
     * Checks that picking another lecture on the detail screen switches the video tabs to that
     * lecture's files, not the first lecture's.
     */
    @Test
    fun aVideoTabOfTheNextDownloadedLecturePlaysThatLecturesVideo() {
        // Two lectures of one chapter, downloaded with two videos each.
        listOf(101 to "Judicial Review", 102 to "Federalism").forEach { (id, name) ->
            val files = server.url + "lecture-files/$id/"
            // Downloads are started directly, without the UI, with each lecture's files served
            // from its own lecture-files/<id>/ path.
            LectureDownloadManager.downloadLecture(Lecture().apply {
                lectureId = id; subscriptionId = 5003; superDivisionId = 1; superDivisionName = "Constitutional Law"
                subDivisionName = name; sequenceId = id
                lectureFileList = mutableListOf(
                    LectureFileDetails().apply { typeId = 2; path = files + "video_1.mp4" },
                    LectureFileDetails().apply { typeId = 2; path = files + "video_2.mp4" },
                )
            })
        }
        // Both downloads must finish before the Downloads screen can list them.
        CourseSession.await { listOf(101, 102).all { LectureDownloadManager.getDownloadState(it) == DownloadState.COMPLETED } }
        val downloads = LectureScreens.open("Downloads")
        CourseSession.await { LectureScreens.findText(downloads.window.decorView, "Judicial Review") != null }
        (LectureScreens.findText(downloads.window.decorView, "Judicial Review")!!.parent.parent as View).performClick()
        // Tapping the lecture's row opens the detail screen in the same container.
        CourseSession.await { LectureScreens.shown(downloads) is DownloadLectureDetailFragment }

        // The next lecture from the lesson list, then its second video.
        val lessons = { downloads.findViewById<View>(R.id.lectureRecyclerView) }
        // The lesson list only binds its rows after layout, so layout is repeated until the
        // Federalism row appears.
        CourseSession.await { LectureScreens.layout(downloads); LectureScreens.findText(lessons(), "Federalism") != null }
        // Walks up from the text to the view whose parent is the RecyclerView, which is the row
        // item itself, and taps it.
        generateSequence(LectureScreens.findText(lessons(), "Federalism") as View?) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        CourseSession.await { true }
        // Index 1 is the second tab, meaning the lecture's second video.
        downloads.findViewById<TabLayout>(R.id.lectureVideoTab).getTabAt(1)!!.select()
        CourseSession.await { true }
        // The player is the first child of the player layout.
        val player = downloads.findViewById<ViewGroup>(R.id.playerLinearLayout).getChildAt(0) as VideoView
        // The expected URI is built from filesDir's canonical path, and the comparison is on
        // strings, so the path form must match exactly.
        assertEquals(Uri.fromFile(File(app.filesDir.canonicalPath + "/5003/102/video_2.mp4")).toString(), shadowOf(player).videoURIString)
    }
}
