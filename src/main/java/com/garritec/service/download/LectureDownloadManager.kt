/*
 * Keeps process-wide maps from lecture id to download percentage and to state, fed by the
 * callbacks of each DownloadWorker. Every change is signalled by posting the lecture id to a
 * LiveData that the download rows observe. initialize must run before any download can start. The
 * activity is held through a weak reference, so it never keeps a finished screen alive.
 */
package com.garritec.service.download

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.garritec.bean.Lecture
import com.garritec.config.QbankApplication
import com.garritec.roomdb.UworldRoomDatabase
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Runs the lecture downloads of the process, one DownloadWorker per lecture, and keeps each
 * lecture's progress and state for the screens that show them. A completed lecture is recorded
 * in the Room Lecture table.
 */
object LectureDownloadManager {

    private var application: QbankApplication? = null
    private var activityReference: WeakReference<Activity>? = null
    private val activeDownloads = CopyOnWriteArrayList<DownloadWorker>()
    /**
     * These are concurrent maps because the completion branch writes them from an IO coroutine
     * while screens read them.
     */
    private val downloadProgress = ConcurrentHashMap<Int, Int>()
    private val downloadStates = ConcurrentHashMap<Int, DownloadState>()
    /**
     * Set from outside through updateDownloadsCount and raised by one for each download that
     * completes.
     */
    var downloadsCount = 0
        private set
    /** The id of the lecture whose download progress or state changed last, for the rows that show it. */
    val downloadUpdateEvent = MutableLiveData<Int>()

    fun initialize(app: QbankApplication) {
        application = app
    }

    fun provideActivityContext(activity: Activity) {
        activityReference = WeakReference(activity)
    }

    /** A new subscription was chosen: the lectures asked for under the previous one keep downloading. */
    fun notifySubscriptionChange() {
        activityReference?.get()?.let { provideActivityContext(it) }
    }

    fun updateDownloadsCount(count: Int) {
        downloadsCount = count
    }

    fun downloadLecture(lecture: Lecture) {
        // Until initialize has run, no download starts and nothing reports it.
        val app = application ?: return
        // A second request for a lecture that is already downloading is ignored, which keeps one
        // worker per lecture.
        if (activeDownloads.any { it.lecture.lectureId == lecture.lectureId }) return
        // Progress goes back to 0 and any earlier state is dropped, so a retried or repeated
        // download shows as freshly started instead of FAILED or COMPLETED.
        downloadProgress[lecture.lectureId] = 0
        downloadStates.remove(lecture.lectureId)
        // The worker removes itself from the active list when it finishes, which lets the same
        // lecture be requested again.
        val worker = DownloadWorker(
            app,
            lecture,
            onComplete = { activeDownloads.remove(it) },
            onProgressUpdate = { lectureId, progress ->
                downloadProgress[lectureId] = progress
                downloadUpdateEvent.postValue(lectureId)
            },
            onStateChange = { lectureId, state ->
                if (state == DownloadState.COMPLETED) {
                    // The lecture counts as downloaded once its row is in the database.
                    GlobalScope.launch(Dispatchers.IO) {
                        lecture.isDownLoaded = true
                        UworldRoomDatabase.getDatabase(app).downloadDaoKotlin().insertLecture(lecture)
                        downloadsCount++
                        // The document pages are not counted in the byte progress: a completed lecture is at 100.
                        downloadProgress[lectureId] = 100
                        // The state is set only after the insert, so a screen that sees COMPLETED
                        // also finds the lecture in the database.
                        downloadStates[lectureId] = state
                        downloadUpdateEvent.postValue(lectureId)
                    }
                } else {
                    downloadStates[lectureId] = state
                    downloadUpdateEvent.postValue(lectureId)
                }
            }
        )
        // The worker is added before it starts, so even an immediate completion callback finds it
        // to remove.
        activeDownloads.add(worker)
        worker.startDownload()
    }

    /** The lecture's download percentage, or null when it was never asked for in this process. */
    fun getDownloadProgress(lectureId: Int): Int? = downloadProgress[lectureId]

    fun getDownloadState(lectureId: Int): DownloadState? = downloadStates[lectureId]

    fun restoreDownloadProgressIfActive(lecture: Lecture) {
        // Lets a list rebuilt from stored data show a lecture finished in this process as
        // downloaded. Any other state leaves the flag untouched.
        if (downloadStates[lecture.lectureId] == DownloadState.COMPLETED) lecture.isDownLoaded = true
    }

    /** The lecture's download was deleted: its rows show it as not downloaded again. */
    fun onLectureDeleted(lectureId: Int) {
        downloadStates.remove(lectureId)
        downloadProgress.remove(lectureId)
        downloadUpdateEvent.postValue(lectureId)
    }

    fun cancelAllDownloads(subscriptionId: Int) {
        // filter copies the matching workers first, so removing them from the list during the loop
        // does not disturb the iteration. Only their state is cleared; their progress entries
        // stay.
        activeDownloads.filter { it.lecture.subscriptionId == subscriptionId }.forEach {
            it.cancel()
            activeDownloads.remove(it)
            downloadStates.remove(it.lecture.lectureId)
        }
    }
}
