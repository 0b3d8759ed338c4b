/*
 * Downloads every file of one lecture into a folder below the app's files directory, and reports
 * state, overall percentage and completion through the three callbacks. startDownload runs on a
 * background coroutine. It builds the file list from the lecture, sums the server-reported sizes,
 * then runs handleLectureFileDownloads, which fetches the files one after another and emits true
 * only after the last. Per-file copy progress goes through notifyBatchDownloadProgress, which
 * turns it into a whole-lecture percentage using totalBytes and downloadedBytes. The cancelled
 * flag is checked at start, before each file and on each progress report, so cancel stops the run
 * at those points.
 */
package com.garritec.service.download

import android.content.Context
import android.util.Log
import com.garritec.bean.Lecture
import com.garritec.config.QbankApplication
import com.garritec.extensions.getFileNameWithExtension
import com.garritec.extensions.getLastFileExtension
import com.garritec.retrofit.ServerUrlInterceptor
import com.garritec.util.CommonUtilsKotlin
import com.garritec.util.QbankEnums
import java.io.File
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * A worker starts with an empty file list and zero progress. retrieveDownloadableFiles appends to
 * that list, so calling startDownload a second time would add the same files again.
 */
class DownloadWorker(
    private val appContext: QbankApplication,
    val lecture: Lecture,
    private val onComplete: (DownloadWorker) -> Unit,
    private val onProgressUpdate: (lectureId: Int, progress: Int) -> Unit,
    private val onStateChange: (lectureId: Int, state: DownloadState) -> Unit
) {

    companion object {
        private const val TAG = "DownloadWorker"
    }

    /**
     * Set by startDownload and cancelled by cancel; it stays null until startDownload runs.
     */
    private var job: Job? = null
    /**
     * Set by cancel and never reset.
     */
    private var cancelled: Boolean = false
    /**
     * Assigned at the start of the flow in handleLectureFileDownloads; downloadFileAsync reads it,
     * so no file download may run before that assignment.
     */
    private lateinit var downloadFolder: File
    /**
     * Highest whole-lecture percentage reported so far, from 0 to 100; it only rises.
     */
    private var totalProgress: Int = 0
    /**
     * Sum of the content lengths fetched in startDownload; notNull throws if it is read before
     * that assignment, so progress reports must come after it.
     */
    private var totalBytes by Delegates.notNull<Long>()
    /**
     * Bytes of the files whose copy has already reported 100 percent.
     */
    private var downloadedBytes = 0L

    /**
     * Filled by retrieveDownloadableFiles and read during the download; CopyOnWriteArrayList lets
     * filterDownloadableFiles replace its contents while iterating over it.
     */
    private val downloadFilesList by lazy {
        CopyOnWriteArrayList<DownloadFileInfo>()
    }

    /**
     * Relative path such as "7/42" for subscription 7 and lecture 42; createFolder turns it into
     * nested folders.
     */
    private val downloadFolderPath by lazy {
        "${lecture.subscriptionId}/${lecture.lectureId}"
    }

    /**
     * Maps each lecture file with a non-blank path to a local name by its type. Subtitles and
     * documents get fixed names, and any other type is skipped. HTML and PDF documents are left
     * out entirely when isLSE is true for the lecture's qBankId.
     */
    private fun retrieveDownloadableFiles() {
        var videoIndex = 1
        lecture.lectureFileList?.forEach {
            it.path?.takeIf { path -> path.isNotBlank() }?.let { path ->
                // The query string is stripped before taking the extension. For example,
                // "a/b.mp4?x=1" gives ".mp4" and not ".mp4?x=1"; a file name with no dot gives "".
                val url = if (path.contains("?")) path.substring(0, path.indexOf("?")) else path
                val fileName = url.getFileNameWithExtension()
                val format = if (fileName.contains(".")) ".${fileName.getLastFileExtension()}" else ""
                when (it.typeId) {
                    QbankEnums.LectureFileStorageType.MOBILE_VIDEO.fileStorageTypeId -> {
                        downloadFilesList.add(
                            DownloadFileInfo(
                                url = path,
                                fileName = "video_${videoIndex}${format}",
                                fileType = QbankEnums.LectureFileStorageType.MOBILE_VIDEO
                            )
                        )
                        // Only videos advance this counter, so a subtitle between two videos still
                        // leaves them named video_1 and video_2.
                        videoIndex++
                    }

                    QbankEnums.LectureFileStorageType.SUBTITLE.fileStorageTypeId -> {
                        downloadFilesList.add(
                            DownloadFileInfo(
                                url = path,
                                fileName = "subtitle$format",
                                fileType = QbankEnums.LectureFileStorageType.SUBTITLE
                            )
                        )
                    }

                    QbankEnums.LectureFileStorageType.HTML_DOCUMENT.fileStorageTypeId -> {
                        if (!CommonUtilsKotlin.isLSE(lecture.qBankId)) {
                            downloadFilesList.add(
                                DownloadFileInfo(
                                    url = path,
                                    fileName = "document$format",
                                    fileType = QbankEnums.LectureFileStorageType.HTML_DOCUMENT
                                )
                            )
                        }
                    }

                    QbankEnums.LectureFileStorageType.PDF_DOCUMENT.fileStorageTypeId -> {
                        if (!CommonUtilsKotlin.isLSE(lecture.qBankId)) {
                            downloadFilesList.add(
                                DownloadFileInfo(
                                    url = path,
                                    fileName = "document$format",
                                    fileType = QbankEnums.LectureFileStorageType.PDF_DOCUMENT
                                )
                            )
                        }
                    }
                }
            }
        }

        filterDownloadableFiles()
    }

    /**
     * When the list holds any HTML document, every PDF document is removed; for example [video,
     * html, pdf] becomes [video, html]. forEach walks a snapshot of the CopyOnWriteArrayList, so
     * clearing and refilling the list inside the loop does not disturb the iteration.
     */
    private fun filterDownloadableFiles() {
        downloadFilesList.forEach {
            if (it.fileType == QbankEnums.LectureFileStorageType.HTML_DOCUMENT) {
                val updatedFilesList = downloadFilesList
                    .filter { file ->
                        file.fileType != QbankEnums.LectureFileStorageType.PDF_DOCUMENT
                    }
                    .toMutableList()

                downloadFilesList.clear()
                downloadFilesList.addAll(updatedFilesList)

            }
        }
    }

    /**
     * Launches the run on GlobalScope with Dispatchers.IO and returns at once. DOWNLOADING is
     * reported on that IO thread, while COMPLETED and FAILED from the file flow are posted through
     * MainScope.
     */
    fun startDownload() {
        job = GlobalScope.launch(Dispatchers.IO) {
            // If cancel ran before the coroutine started, it ends here with no state change and no
            // onComplete call.
            if (cancelled) return@launch

            onStateChange(lecture.lectureId, DownloadState.DOWNLOADING)

            retrieveDownloadableFiles()

            //calculate the total bytes to download for indicating progress in %
            try {
                // Each getContentLength is a blocking request, made one after another. A failed
                // status adds 0, while a thrown exception such as a network error lands in the
                // catch below.
                totalBytes = downloadFilesList.sumOf {
                    getContentLength(url = it.url)
                }
            } catch (e: Exception) {
                // This path reports FAILED and calls onComplete directly on the IO thread, then
                // cancels the job so the file downloads never begin.
                onStateChange(lecture.lectureId, DownloadState.FAILED)
                onComplete(this@DownloadWorker)
                cancel()
                return@launch
            }

            // Must run after totalBytes is assigned, because the progress reports read it.
            handleLectureFileDownloads()
                .collect {
                    if (it) {
                        //downloaded completed successfully
                        MainScope().launch {
                            onStateChange(lecture.lectureId, DownloadState.COMPLETED)
                        }
                    } else {
                        //tasks exits with error
                        MainScope().launch {
                            onStateChange(lecture.lectureId, DownloadState.FAILED)
                        }
                    }
                    // Called once for every value the flow emits: the single false for an empty
                    // list, or the true after the last file. A run stopped by cancelled between
                    // files emits nothing from the main body, so onComplete is not called from
                    // here in that case.
                    onComplete(this@DownloadWorker)

                }
        }
    }

    /**
     * Returns the last percentage passed to onProgressUpdate, or 0 before any has been sent.
     */
    fun getDownloadProgress() = totalProgress

    /**
     * Builds a new OkHttpClient with ServerUrlInterceptor on every call and issues a GET; use
     * closes the response on each return path. A non-successful status is logged and counts as 0
     * bytes.
     */
    private fun getContentLength(url: String): Long {
        val request = Request.Builder().url(url).build()
        OkHttpClient.Builder().addInterceptor(ServerUrlInterceptor()).build().newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                Log.w(TAG, "Failed to fetch content length: $url")
                return 0
            }

            return response.body?.contentLength() ?: 0
        }
    }

    /**
     * Downloads every file of the lecture in order and handles any errors that may occur during the process.
     *
     * @return A Flow of Boolean values that emits true once the last file has been downloaded.
     * A failed file download throws an exception, which is passed to the error handler.
     */
    private fun handleLectureFileDownloads(): Flow<Boolean> {
        return flow {
            // Created here, before any download, because downloadFileAsync writes into it.
            downloadFolder = createFolder(appContext, downloadFolderPath)

            // An empty list emits false, so the caller reports FAILED; the fold below then runs
            // zero times and nothing more is emitted.
            if (downloadFilesList.isEmpty()) emit(false)

            // foldIndexed is used only for its index, and the accumulator stays 0. Because it is
            // inline, return@flow ends the whole flow once cancelled is set, before the next file
            // starts.
            downloadFilesList.foldIndexed(0) { index, acc, downloadFileInfo ->
                if (cancelled) return@flow

                when (downloadFileInfo.fileType) {
                    QbankEnums.LectureFileStorageType.MOBILE_VIDEO,
                    QbankEnums.LectureFileStorageType.SUBTITLE,
                    QbankEnums.LectureFileStorageType.PDF_DOCUMENT -> {
                        downloadFileAsync(downloadFileInfo)
                            .collect {
                                if (!it) {
                                    //file download failed
                                    throw Exception("${downloadFileInfo.fileName} download failed.")
                                }
                            }
                    }

                    // An HTML document takes two steps, downloadHTMLDocument and then
                    // downloadAndExtractZip, and both must emit true.
                    QbankEnums.LectureFileStorageType.HTML_DOCUMENT -> {
                        downloadHTMLDocument(appContext, downloadFileInfo)
                            .collect {
                                if (!it) {
                                    //file download failed
                                    throw Exception("${downloadFileInfo.fileName} download failed.")
                                }
                            }
                        downloadAndExtractZip(appContext, downloadFileInfo)
                            .collect {
                                if (!it) {
                                    //file download failed
                                    throw Exception("${downloadFileInfo.fileName} download failed.")
                                }
                            }
                    }

                    else -> Unit
                }

                // True is emitted only after the last file; with three files, only index 2 emits.
                if (index == downloadFilesList.size - 1) {
                    emit(true)
                }

                acc
            }
        }
            .catch {
                // A false from any file throws above and ends the loop, so the later files are not
                // fetched. The error goes to handleLectureFileDownloadsError along with this
                // collector.
                handleLectureFileDownloadsError(this, it)
            }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Downloads a file asynchronously from the specified URL and saves it to the download folder.
     *
     * @param downloadFileInfo The information about the file to be downloaded, including the URL and file name.
     * @return A Flow that emits a Boolean indicating the success or failure of the download process.
     */
    private fun downloadFileAsync(downloadFileInfo: DownloadFileInfo): Flow<Boolean> {
        return flow {
            // createNewFile leaves an existing file in place, but outputStream below writes it
            // from the start, so an earlier copy is overwritten.
            val downloadedFile = File(downloadFolder, downloadFileInfo.fileName).apply { createNewFile() }
            Log.println(
                Log.INFO,
                "Lecture Download",
                "Download Started URL: ${downloadFileInfo.url}"
            )

            // This request goes through URLConnection rather than an OkHttpClient, so
            // ServerUrlInterceptor is not applied here.
            val url = URL(downloadFileInfo.url)
            val connection = url.openConnection()
            connection.connect()
            // An Int that is -1 when the server sends no length, which turns off the size check
            // below.
            val contentLength = connection.contentLength

            //writes the downloaded stream to local file
            connection.getInputStream().use { inputStream ->
                downloadedFile.outputStream().use { outputStream ->
                    inputStream.copyToProgressTask(
                        outputStream = outputStream,
                        totalBytes = contentLength.toLong(),
                    ).collectLatest {
                        // Each report from copyToProgressTask updates the whole-lecture
                        // percentage.
                        notifyBatchDownloadProgress(it)
                    }
                }
            }

            when {
                !downloadedFile.exists() -> {
                    //file path doesn't contains the file
                    Log.e(TAG, "Failed to find downloaded file at ${downloadedFile.path}")
                    emit(false)
                    return@flow
                }

                else -> {
                    // With a known length, a size mismatch deletes the partial file and emits
                    // false; for example, 1000 bytes expected and 998 written. A length of -1 or 0
                    // skips this check and emits true.
                    if (contentLength > 0 && downloadedFile.length() != contentLength.toLong()) {
                        //check for downloaded file length
                        downloadedFile.delete()
                        emit(false)
                        return@flow
                    } else {
                        emit(true)
                    }
                }
            }

            Log.println(
                Log.INFO,
                "Lecture Download",
                "Download Finished URL: ${downloadFileInfo.url}"
            )
        }.catch {
            // Exceptions from opening or copying the stream go to downloadFileAsyncError.
            downloadFileAsyncError(this, downloadFileInfo, it)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Runs downloadHtmlDocumentBody inside a flow on IO; its exceptions go to
     * downloadHtmlDocumentError.
     */
    private fun downloadHTMLDocument(context: Context, downloadFileInfo: DownloadFileInfo): Flow<Boolean> {
        return flow {
            downloadHtmlDocumentBody(this, downloadFileInfo, context, this@DownloadWorker)
        }.catch {
            downloadHtmlDocumentError(this, downloadFileInfo, it)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Runs downloadAndExtractZipBody inside a flow on IO; its exceptions go to
     * downloadAndExtractZipError.
     */
    private fun downloadAndExtractZip(context: Context, downloadFileInfo: DownloadFileInfo): Flow<Boolean> {
        return flow {
            downloadAndExtractZipBody(this, downloadFileInfo, this@DownloadWorker, context)
        }.catch {
            downloadAndExtractZipError(this, it)
        }.flowOn(Dispatchers.IO)
    }

    // Creates each segment of the path below the app's files directory
    private fun createFolder(context: Context, path: String): File {
        var folder = context.filesDir
        // Trailing empty segments are dropped, so "7/42/" and "7/42" both give [7, 42].
        val folderNames = ArrayList(listOf(*path.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()))
        for (i in 0 until folderNames.size) {
            folder = File(folder, folderNames[i])
            if (!folder.exists()) {
                // mkdir creates a single level, which is why each segment is handled in turn; its
                // result is not checked.
                folder.mkdir()
            }
        }
        return folder
    }

    /**
     * bytesCopied is the current file's count so far, and it is added to the bytes of the finished
     * files. With totalBytes 2000, 1000 bytes finished and 500 copied of the second file, progress
     * is 1500 * 100 / 2000 = 75. A totalBytes of 0 or less gives 0.
     */
    private fun notifyBatchDownloadProgress(downloadProgressInfo: DownloadProgressInfo) {
        if (!cancelled) {
            val totalDownloaded = (downloadedBytes + downloadProgressInfo.bytesCopied)
            val progress = if (totalBytes > 0) (totalDownloaded * 100 / totalBytes).toInt().coerceAtMost(100) else 0

            // If progress is completed for a file
            if (downloadProgressInfo.progress == 100) {
                // A file's bytes are added to the running total once its copy reports 100, so the
                // next file starts counting from there.
                downloadedBytes += downloadProgressInfo.bytesCopied
            }

            // Only a higher percentage is stored and sent, so callers never see the value go down
            // and equal values are not sent again.
            if (progress > totalProgress) {
                // If progress is updated
                totalProgress = progress
                onProgressUpdate(lecture.lectureId, progress)
            }
        }
    }

    /**
     * The flag is set before the job is cancelled, so the checks inside the coroutine see it even
     * while job is still null.
     */
    fun cancel() {
        cancelled = true
        job?.cancel()
    }
}
