package com.garritec.adapters

import com.garritec.bean.Lecture
import com.garritec.service.download.DownloadObserverManager
import com.garritec.service.download.LectureDownloadManager
import com.garritec.util.QbankEnums

class LectureDownloadEventListener internal constructor(
    private val currentLecture: Lecture,
    private val listAdapter: LectureDetailListAdapterKotlin
) : DownloadObserverManager.DownloadEventListener {


    override fun onDownloadClicked() {

        /**
         * When the current lecture has neither an HTML nor a PDF file,
         * attach the HTML file of the first lecture in the list before downloading.
         */
        val htmlFileId = QbankEnums.LectureFileStorageType.HTML_DOCUMENT.fileStorageTypeId
        val downloadFileDetails = currentLecture.lectureFileList
        // Acts only when the file list exists and holds neither an HTML nor a PDF file; a null
        // list skips straight to the download.
        downloadFileDetails?.takeIf {
            !it.any { file ->
                file.typeId == htmlFileId ||
                    file.typeId == QbankEnums.LectureFileStorageType.PDF_DOCUMENT.fileStorageTypeId
            }
        }?.run {
            // Borrows the first lecture's HTML file into the current lecture's own list; if none
            // exists nothing is added, and an empty lecture list throws.
            add(listAdapter.lectures.first().lectureFileList?.firstOrNull { it.typeId == htmlFileId } ?: return@run)
        }

        LectureDownloadManager.downloadLecture(currentLecture)
    }

    override fun onDownloadLayoutAttached() {
        // Called when the download layout attaches so that a download already in progress shows
        // its progress again.
        LectureDownloadManager.restoreDownloadProgressIfActive(currentLecture)
    }
}
