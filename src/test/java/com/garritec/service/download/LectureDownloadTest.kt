/*
 * Starts a StubServer before each test and stops it afterwards. Each test then hands a Lecture to
 * LectureDownloadManager, which returns before the work is done. The test polls the lecture's
 * DownloadState, idling the main looper between checks so that work posted to it can run. Finally
 * it checks the files under filesDir/<subscriptionId>/<lectureId> and what the download DAO has
 * stored for that subscription.
 */
package com.garritec.service.download

import android.os.Looper
import com.garritec.bean.Lecture
import com.garritec.bean.LectureFileDetails
import com.garritec.roomdb.UworldRoomDatabase
import com.garritec.stubserver.StubServer
import com.garritec.util.QbankEnums
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A lecture's files come from the stand-in server into app storage, the progress reaches 100 and
 * the completed lecture is recorded in the database; a lecture with no files fails and is not.
 */
@RunWith(RobolectricTestRunner::class)
class LectureDownloadTest {

    /**
     * A fresh server is started and stopped for each test, so no state carries over between them.
     */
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
    fun lectureFilesAreDownloadedAndRecorded() {
        // Two of the three paths carry a query string, yet the saved files checked below are named
        // without it: "video_1.mp4?sig=1" ends up as video_1.mp4.
        val files = server.url + "lecture-files/101/"
        val lecture = Lecture().apply {
            lectureId = 101
            subscriptionId = 7
            topicName = "Judicial Review"
            // Each entry's typeId comes from its storage type's fileStorageTypeId, giving one
            // video, one subtitle and one HTML document.
            lectureFileList = mutableListOf(
                LectureFileDetails().apply { typeId = QbankEnums.LectureFileStorageType.MOBILE_VIDEO.fileStorageTypeId; path = files + "video_1.mp4?sig=1" },
                LectureFileDetails().apply { typeId = QbankEnums.LectureFileStorageType.SUBTITLE.fileStorageTypeId; path = files + "subtitle.vtt" },
                LectureFileDetails().apply { typeId = QbankEnums.LectureFileStorageType.HTML_DOCUMENT.fileStorageTypeId; path = files + "document.html?sig=1" },
            )
        }

        LectureDownloadManager.downloadLecture(lecture)
        // The deadline bounds the poll. If it passes, the assertEquals below fails and reports the
        // last state instead of the test hanging.
        val deadline = System.currentTimeMillis() + 20_000
        while (LectureDownloadManager.getDownloadState(101) != DownloadState.COMPLETED && System.currentTimeMillis() < deadline) {
            // A FAILED state fails the test at once instead of waiting out the 20 seconds.
            assertTrue(LectureDownloadManager.getDownloadState(101) != DownloadState.FAILED)
            // Under Robolectric, tasks posted to the main looper wait until it is idled. The short
            // sleep gives background work time to move on.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(DownloadState.COMPLETED, LectureDownloadManager.getDownloadState(101))
        assertEquals(100, LectureDownloadManager.getDownloadProgress(101))
        // The folder is subscriptionId then lectureId under filesDir: 7 and 101 give "7/101".
        val folder = File(RuntimeEnvironment.getApplication().filesDir, "7/101")
        // The video must arrive whole: 200,000 bytes, not a partial length.
        assertEquals(200_000L, File(folder, "video_1.mp4").length())
        assertTrue(File(folder, "subtitle.vtt").readText().contains("Judicial Review"))
        assertTrue(File(folder, "document.html").readText().contains("Judicial Review"))
        // document.css is not among the listed files, yet it must exist once the download
        // completes.
        assertTrue(File(folder, "document.css").exists())
        // The DAO call suspends, so runBlocking waits for it. Only lecture 101 may be stored under
        // subscription 7.
        val stored = runBlocking { UworldRoomDatabase.getDatabase(RuntimeEnvironment.getApplication()).downloadDaoKotlin().getAllDownloadedLectures(7) }
        assertEquals(listOf(101), stored.map { it.lectureId })
    }

    @Test
    fun aLectureWithoutFilesIsNotRecordedAsDownloaded() {
        // With an empty file list there is nothing to fetch, and the expected end state is FAILED.
        LectureDownloadManager.downloadLecture(Lecture().apply { lectureId = 105; subscriptionId = 7; lectureFileList = mutableListOf() })
        // The poll waits for FAILED rather than COMPLETED, with a shorter five-second bound.
        val deadline = System.currentTimeMillis() + 5_000
        while (LectureDownloadManager.getDownloadState(105) != DownloadState.FAILED && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // It ends as failed instead of staying in DOWNLOADING, so it can be asked for again.
        assertEquals(DownloadState.FAILED, LectureDownloadManager.getDownloadState(105))
        val stored = runBlocking { UworldRoomDatabase.getDatabase(RuntimeEnvironment.getApplication()).downloadDaoKotlin().getAllDownloadedLectures(7) }
        // A failed lecture must leave no row for its subscription.
        assertTrue(stored.isEmpty())
    }
}
