package com.garritec.service.download

import android.app.Activity
import com.garritec.bean.Lecture
import com.garritec.config.QbankApplication
import java.lang.ref.WeakReference

/**
 * Keeps the lecture downloads of the process: the lectures asked for, by subscription, and the
 * activity that shows them.
 */
object LectureDownloadManager {

    private var application: QbankApplication? = null
    private var activityReference: WeakReference<Activity>? = null
    private val activeDownloads = mutableListOf<Lecture>()
    var downloadsCount = 0
        private set

    fun initialize(app: QbankApplication) {
        application = app
    }

    fun provideActivityContext(activity: Activity) {
        activityReference = WeakReference(activity)
    }

    /** A new subscription was chosen: the lectures asked for under the previous one stay queued. */
    fun notifySubscriptionChange() {
        activityReference?.get()?.let { provideActivityContext(it) }
    }

    fun updateDownloadsCount(count: Int) {
        downloadsCount = count
    }

    fun downloadLecture(lecture: Lecture) {
        if (activeDownloads.none { it.lectureId == lecture.lectureId }) {
            activeDownloads.add(lecture)
        }
    }

    fun restoreDownloadProgressIfActive(lecture: Lecture) {
        activeDownloads.find { it.lectureId == lecture.lectureId }?.let { lecture.isDownLoaded = it.isDownLoaded }
    }

    fun cancelAllDownloads(subscriptionId: Int) {
        activeDownloads.removeAll { it.subscriptionId == subscriptionId }
    }
}
