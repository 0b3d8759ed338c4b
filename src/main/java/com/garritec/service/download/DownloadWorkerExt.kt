/*
 * Holds the steps of a lecture download as top-level helpers: a stream copy that reports progress,
 * bodies that fetch files into the lecture's folder, and error handlers that log. Each body and
 * handler reports through the FlowCollector<Boolean> it is given, true for success and false for
 * failure. The caller's flow therefore receives a failure as a value rather than as an exception.
 */
package com.garritec.service.download

import android.content.Context
import android.util.Log
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.util.zip.ZipInputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

private const val TAG = "DownloadWorker"

/**
 * Copies this stream into [outputStream], emitting the bytes copied so far after each buffer and
 * once more with 100 at the end of the stream. [totalBytes] is the length of this file (0 or less
 * when unknown: the progress then stays 0 until the end).
 */
fun InputStream.copyToProgressTask(outputStream: OutputStream, totalBytes: Long): Flow<DownloadProgressInfo> = flow {
    // Nothing is copied until the flow is collected, and neither stream is closed here; the caller
    // opens and closes both.
    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
    var bytesCopied = 0L
    // read returns -1 only at the end of the stream; a read of 0 bytes keeps the loop going.
    var read = read(buffer)
    while (read >= 0) {
        outputStream.write(buffer, 0, read)
        bytesCopied += read
        // Multiplying before dividing keeps small chunks from rounding to 0. The cap of 99
        // reserves 100 for the end: with totalBytes 1000 and all 1000 bytes copied, the sum gives
        // 100, which is shown as 99 until the final emit.
        val progress = if (totalBytes > 0) (bytesCopied * 100 / totalBytes).toInt().coerceAtMost(99) else 0
        emit(DownloadProgressInfo(bytesCopied, progress))
        read = read(buffer)
    }
    outputStream.flush()
    emit(DownloadProgressInfo(bytesCopied, 100))
}

/**
 * Logs the failure of the whole lecture and emits false, so the collector ends with a false result
 * instead of the exception.
 */
suspend fun handleLectureFileDownloadsError(collector: FlowCollector<Boolean>, throwable: Throwable) {
    Log.e(TAG, "Lecture download failed", throwable)
    collector.emit(false)
}

suspend fun downloadFileAsyncError(collector: FlowCollector<Boolean>, downloadFileInfo: DownloadFileInfo, throwable: Throwable) {
    Log.e(TAG, "Failed to download ${downloadFileInfo.url}", throwable)
    collector.emit(false)
}

/** The lecture's folder below the app's files directory, as DownloadWorker creates it. */
private fun lectureFolder(context: Context, worker: DownloadWorker) =
    File(context.filesDir, "${worker.lecture.subscriptionId}/${worker.lecture.lectureId}")

/** Saves the HTML page of the lecture's document as its file in the lecture's folder. */
suspend fun downloadHtmlDocumentBody(
    collector: FlowCollector<Boolean>,
    downloadFileInfo: DownloadFileInfo,
    context: Context,
    worker: DownloadWorker
) {
    // The file goes straight into the folder and nothing here creates it, so the folder must exist
    // before this runs.
    val file = File(lectureFolder(context, worker), downloadFileInfo.fileName)
    // use closes both streams even when the copy throws; the exception then leaves this function
    // without emitting anything.
    URL(downloadFileInfo.url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
    // Emits whether the file is on disk once the copy has finished.
    collector.emit(file.exists())
}

suspend fun downloadHtmlDocumentError(collector: FlowCollector<Boolean>, downloadFileInfo: DownloadFileInfo, throwable: Throwable) {
    Log.e(TAG, "Failed to download the document ${downloadFileInfo.url}", throwable)
    collector.emit(false)
}

/**
 * Downloads the zip bundle that goes with the HTML document (the document's URL with .zip for its
 * extension: its images and styles) and extracts it into the lecture's folder.
 */
suspend fun downloadAndExtractZipBody(
    collector: FlowCollector<Boolean>,
    downloadFileInfo: DownloadFileInfo,
    worker: DownloadWorker,
    context: Context
) {
    val folder = lectureFolder(context, worker)
    // Example: the URL a/doc.html?v=2 gives the path a/doc.html and the zip URL a/doc.zip?v=2; any
    // query is carried over unchanged.
    val path = downloadFileInfo.url.substringBefore("?")
    val zipUrl = path.substring(0, path.lastIndexOf(".")) + ".zip" + downloadFileInfo.url.removePrefix(path)
    ZipInputStream(URL(zipUrl).openStream()).use { zip ->
        var entry = zip.nextEntry
        while (entry != null) {
            // Comparing canonical paths resolves .. parts and links. The separator added after the
            // folder path stops a sibling folder such as 12 from passing, by prefix, as folder 1.
            val target = File(folder, entry.name)
            // An entry may not leave the lecture's folder.
            if (!target.canonicalPath.startsWith(folder.canonicalPath + File.separator)) throw SecurityException(entry.name)
            if (entry.isDirectory) {
                target.mkdirs()
            } else {
                // A file entry can come before any entry for its directory, so its parent
                // directories are made here as well.
                target.parentFile?.mkdirs()
                // copyTo reads only the current entry, up to its end, and leaves the zip stream
                // open for nextEntry.
                target.outputStream().use { zip.copyTo(it) }
            }
            entry = zip.nextEntry
        }
    }
    // Reached only after every entry is written; a thrown error instead leaves the files already
    // extracted in place.
    collector.emit(true)
}

suspend fun downloadAndExtractZipError(collector: FlowCollector<Boolean>, throwable: Throwable) {
    Log.e(TAG, "Failed to download the document bundle", throwable)
    collector.emit(false)
}
