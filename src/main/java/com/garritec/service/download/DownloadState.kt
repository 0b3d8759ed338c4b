/*
 * Reported per lecture id; LectureDownloadManager holds no state for downloads never started,
 * restarted or removed.
 */
package com.garritec.service.download

/**
 * Where a lecture download stands, as DownloadWorker reports it.
 */
enum class DownloadState {
    DOWNLOADING, COMPLETED, FAILED
}
