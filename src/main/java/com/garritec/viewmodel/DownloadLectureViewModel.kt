/*
 * Loads the downloaded lectures from the repository, groups them by subscription and serves them
 * to a lecture list and detail screen as tabs, sorted lists, expandable header rows and next and
 * previous navigation. Results are grouped into lecturesMap, and lectureListPopulatedEvent then
 * tells the observer to read them. The screen is expected to call getTabArray next, then
 * setSubscriptionForSelectedTab, which fills lectureList or cramLectureList from the selected tab
 * and from the files on disk. getContents, getSiblingLectures and the navigation methods read
 * whichever of those two lists isCramCourseLecture picks. Deleting a lecture removes its database
 * rows, its entry in the map and its folder under filesDir, then fires the same event.
 */
package com.garritec.viewmodel

import android.content.Context
import android.util.Pair
import androidx.lifecycle.viewModelScope
import com.garritec.R
import com.garritec.bean.Lecture
import com.garritec.bean.LectureFileDetails
import com.garritec.bean.LectureSuperDivisionKotlin
import com.garritec.bean.Subscription
import com.garritec.config.QbankApplication
import com.garritec.dao.DownloadDao
import com.garritec.extensions.foldResult
import com.garritec.extensions.throwableErrorMethod
import com.garritec.repositories.DownloadRepository
import com.garritec.service.download.LectureDownloadManager
import com.garritec.util.BaseUtils
import com.garritec.util.QbankEnums
import java.io.File
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * All lists here are filled on the main thread by the flow collectors started in viewModelScope
 * and are reused across calls, so each rebuild clears them first.
 */
class DownloadLectureViewModel : BaseViewModelKotlin() {
    companion object {
        private const val VIDEO_PREFIX = "video"
        private const val SUBTITLE_PREFIX = "subtitle"
        private const val DOCUMENT_PREFIX = "document"
        private const val PDF_SUFFIX = ".pdf"
    }

    var isCramCourseLecture: Boolean = false
    var currentLecture: Lecture? = null
    var activeSubscription: Subscription? = null
    var isCPAOfflineMode: Boolean = false
    var selectedTabPositionDetailPage = 0
    var selectedVideoTabPositionDetailPage = 0
    var initialTabArraySize = 0
    var subscriptionId: Int = 0
    var isDeleteLecture = false
    /**
     * Maps a subscriptionId to its downloaded lectures in subscriptionList order, and holds only
     * subscriptions that have at least one download.
     */
    private val lecturesMap: LinkedHashMap<Int, MutableList<Lecture>> = LinkedHashMap()
    val lectureListPopulatedEvent = SingleLiveEvent<Boolean>()
    /**
     * Tab entries of subscriptionId and name; getActiveSubscriptionId reads it by tab position, so
     * it must be built by getTabArray before a tab is selected.
     */
    private val tabList: MutableList<Pair<Int, String>> = mutableListOf()
    val lectureList: MutableList<Lecture> = mutableListOf()
    val cramLectureList: MutableList<Lecture> = mutableListOf()
    /**
     * Ids of the selected subscription's lectures, both regular and cram, rebuilt on each
     * sortLectureList call.
     */
    val downloadedLectureIds: MutableList<Int> = mutableListOf()
    var subscriptionList: MutableList<Subscription> = mutableListOf()
    private lateinit var downloadRepository: DownloadRepository
    private var fetchData = true
    val chapterAndTopicList: MutableList<Any> = mutableListOf()
    var selectedTabPosition = 0
    /**
     * Must run before initialize, getAllDownloadedLectures or deleteLecture, since they all read
     * the lateinit repository.
     */
    fun initializeService(downloadDao: DownloadDao) {
        downloadRepository = DownloadRepository(downloadDao)
    }

    /**
     * When fetchData is false no query runs and the event is fired again, so the observer redraws
     * from the lists already held.
     */
    fun initialize(context: Context?) {
        if(fetchData) {
            getDownloadedLectures(context = context, subscriptionId = subscriptionId)
        } else {
            lectureListPopulatedEvent.value = true
        }
    }

    /**
     * The result goes through setSubscriptionAndDownloads, which replaces lecturesMap and fires
     * lectureListPopulatedEvent.
     */
    private fun getDownloadedLectures (context: Context?, subscriptionId: Int) {
        viewModelScope.launch {
            downloadRepository.getAllDownloadedLectures(subscriptionId = subscriptionId).withLoading().foldResult(downloadedLecturesSuccess(
                    context), downloadedLecturesError()).collect()
        }
    }

    /**
     * Asks the repository without a subscriptionId and handles the result the same way as
     * getDownloadedLectures.
     */
    fun getAllDownloadedLectures() {
        viewModelScope.launch {
            downloadRepository.getAllDownloadedLectures().withLoading().foldResult(allDownloadedLecturesSuccess(), allDownloadedLecturesError()).collect()
        }
    }

    private fun downloadedLecturesSuccess(context: Context?): (List<Lecture>) -> Unit = { downloadInfoList: List<Lecture> ->
        downloadInfoList?.let { setSubscriptionAndDownloads(downloadInfoList) }
    }

    private fun allDownloadedLecturesSuccess(): (List<Lecture>) -> Unit = { downloadInfoList: List<Lecture> ->
        downloadInfoList?.let { setSubscriptionAndDownloads(downloadInfoList) }
    }

    private fun allDownloadedLecturesError() = { failure: Throwable ->
    }
    private fun downloadedLecturesError() = { failure: Throwable ->
    }

    /**
     * Files and the map entry are removed only when the database reported deleted rows. The
     * screen is then told to redraw its lists (and its tabs when their count changed).
     */
    private fun deleteLectureSuccess(lecture: Lecture, context: Context?) = { rowsDeleted: Int ->
        if(rowsDeleted > 0) {
            // Removing the lecture first keeps it out of the lists that
            // setSubscriptionForSelectedTab rebuilds, and that call also resets subscriptionId,
            // which deleteLectureFiles then uses to build the folder path.
            removeLectureFromMap(lecture)
            setSubscriptionForSelectedTab(context)
            deleteLectureFiles(context, lecture)
            LectureDownloadManager.onLectureDeleted(lecture.lectureId)
        }
        isDeleteLecture = true
        lectureListPopulatedEvent.value = true
    }
    /**
     * Logs the failure to analytics first, then passes it to throwableErrorMethod with the same
     * context.
     */
    private fun deleteLectureError(context: Context?) = { failure: Throwable ->
        QbankApplication.getInstance().analyticsComponent.getAnalyticsManagerRN().logErrorRankEnhancementDataProcessing(InfoTrackerJson.ERROR_MESSAGE_LECTURE_DELETE,failure.message,InfoTrackerJson.ERROR_CODE_LECTURE_DELETE)
        failure.throwableErrorMethod(context)
    }

   /**
    * Called at once with a null argument from onStart in deleteLecture, so the progress dialog
    * appears before the delete flow emits.
    */
   private fun deleteLectureLoading(context: Context?) = { _: Any? ->
            BaseUtils.createProgressDialog(context, R.string.delete_lecture)
            Unit
        }

    /**
     * The parameter lectureList shadows the field, so the field is reached only through
     * this.lectureList; the count sent to updateDownloadsCount therefore covers both cram and
     * regular lectures of the subscription.
     */
    private fun sortLectureList(context: Context?, lectureList: List<Lecture>) {
        this.lectureList.clear()
        cramLectureList.clear()
        downloadedLectureIds.clear()
        lectureList.forEach { downloadedLecture ->
            downloadedLectureIds.add(downloadedLecture.lectureId)
            downloadedLecture.lectureFileList = getDownloadedFiles(context, downloadedLecture).toMutableList()
            // The detail screen plays videoFiles with subTitleFileList, which the files on disk give.
            downloadedLecture.videoFiles = downloadedLecture.lectureFileList?.filter { it.typeId == QbankEnums.LectureFileStorageType.WEB_VIDEO.fileStorageTypeId }
            downloadedLecture.subTitleFileList = downloadedLecture.lectureFileList?.filter { it.typeId == QbankEnums.LectureFileStorageType.SUBTITLE.fileStorageTypeId }
            // Each lecture gets a new empty map, so details built for an earlier list do not carry
            // over.
            downloadedLecture.lectureFileDetailsMap = HashMap()
            if (downloadedLecture.isCramCourseLecture) {
                cramLectureList.add(downloadedLecture)
            } else {
                this.lectureList.add(downloadedLecture)
            }
        }

        LectureDownloadManager.updateDownloadsCount(lectureList.size)
        // Sorting after both lists are filled lets getContents start a new header each time the
        // division id changes.
        this.lectureList.sortWith(LectureSortComparator)
        this.cramLectureList.sortWith(LectureSortComparator)
    }

    /**
     * Orders by superDivisionId, then subDivisionId: (2, 5) comes before (2, 7), which comes
     * before (3, 1); the sort is stable, so ties keep their incoming order.
     */
    private object LectureSortComparator : Comparator<Lecture> {
        override fun compare(lecture1: Lecture, lecture2: Lecture): Int =
            compareBy<Lecture> { it.superDivisionId }.thenBy { it.subDivisionId }.compare(lecture1, lecture2)
    }

    /**
     * The result follows the order of File.listFiles, with one entry per file in
     * <filesDir>/<subscriptionId>/<lectureId>/, and is empty when that folder is missing or cannot
     * be listed.
     */
    private fun getDownloadedFiles(context: Context?, downloadedLecture: Lecture): List<LectureFileDetails> {
        val lecturePath = context?.filesDir?.canonicalPath + "/" + downloadedLecture.subscriptionId + "/" + downloadedLecture.lectureId + "/"
        val lectureFolder = File(lecturePath).takeIf { it.isDirectory }
        lectureFolder?.listFiles()?.let { files ->
            return files.map { file  ->
                LectureFileDetails().apply {
                    path = lecturePath + file.name
                    typeId = getFileTypeId(file.name)
                }
            }
        }
        return emptyList()
    }

    /**
     * Classifies a file by a case-sensitive prefix: "video1.mp4" is a web video, "document_a.pdf"
     * a PDF, "document_a.html" an HTML document, and "thumb.jpg" gets 0, which matches no type
     * that sortLectureList filters on.
     */
    private fun getFileTypeId(fileName: String): Int {
        return when {
            fileName.startsWith(VIDEO_PREFIX) ->
                QbankEnums.LectureFileStorageType.WEB_VIDEO.fileStorageTypeId
            fileName.startsWith(SUBTITLE_PREFIX) ->
                QbankEnums.LectureFileStorageType.SUBTITLE.fileStorageTypeId
            fileName.startsWith(DOCUMENT_PREFIX) ->
                 if(fileName.endsWith(PDF_SUFFIX)) {
                     QbankEnums.LectureFileStorageType.PDF_DOCUMENT.fileStorageTypeId
                 } else {
                     QbankEnums.LectureFileStorageType.HTML_DOCUMENT.fileStorageTypeId
                 }
             else -> 0
            }
    }

    private fun deleteLectureFromDb(lecture: Lecture) {
        lecture.subscriptionId = subscriptionId
        downloadRepository.deleteLecture(lecture)
    }

    /**
     * Searches the whole current list, whatever tab or header the current lecture came from.
     */
    fun getSiblingLectures(currentLecture: Lecture): List<Lecture> {
        val lectureList = getCurrentLectureList()
        val siblingLectures = mutableListOf<Lecture>()
        // Because && binds tighter than ||, a lecture with a level3 name is a sibling when it
        // shares the subDivisionId, and one without a level3 name when it shares the
        // superDivisionId.
        lectureList.forEach { lecture ->
            if(lecture.level3DivisionName.orEmpty().isNotEmpty() && lecture.subDivisionId == currentLecture.subDivisionId || lecture.level3DivisionName.orEmpty().isEmpty() && lecture.superDivisionId == currentLecture.superDivisionId) {
                siblingLectures.add(lecture)
            }
        }
        siblingLectures.sortWith(LectureSortComparator)
        return siblingLectures
    }

    /**
     * Nothing runs when either argument is null; the loading dialog, the success handler or the
     * error handler follow the repository flow.
     */
    fun deleteLecture(context: Context?, lecture: Lecture?) {
        if(context != null && lecture != null) {
            viewModelScope.launch {
                downloadRepository.deleteLecture(lecture).withLoading().onStart { deleteLectureLoading(context)(null) }.foldResult(deleteLectureSuccess(lecture, context), deleteLectureError(context)).collect()
            }
        }
    }

    /**
     * Keeps subscriptions in subscriptionList order and skips any that is inactive or has no entry
     * in lecturesMap, so with subscriptions 10 and 20 and downloads only under 20 there is one
     * tab, for 20.
     */
    fun getTabArray(): MutableList<Pair<Int, String>> {
        tabList.clear()
        tabList.addAll(
            subscriptionList
                .mapNotNull { sub ->
                    lecturesMap[sub.subscriptionId]
                        ?.takeIf { it.isNotEmpty() && sub.isActive() }
                        ?.let { Pair(sub.subscriptionId, sub.getName()) }
                }
        )

        // Records the first non-zero tab count; later calls leave it alone.
        if (initialTabArraySize == 0) {
            initialTabArraySize = tabList.size
        }

        return tabList
    }

    /**
     * Downloads whose subscriptionId is not in subscriptionList are dropped: with subscriptions
     * [10, 20] and lectures under 10, 10 and 30, the map becomes {10: two lectures}.
     */
    private fun setSubscriptionAndDownloads(downloadedLectures: List<Lecture>) {
        lecturesMap.clear()
        subscriptionList.forEach { activeSubscription ->
            val matchedLectures = downloadedLectures
                .filter { it.subscriptionId == activeSubscription.subscriptionId }

            if (matchedLectures.isNotEmpty()) {
                lecturesMap[activeSubscription.subscriptionId] = matchedLectures.toMutableList()
            }
        }
        lectureListPopulatedEvent.value = true
    }

    fun setSubscriptionForSelectedTab(context: Context?) {
        // Throws IndexOutOfBoundsException when selectedTabPosition is outside tabList; when no
        // subscription matches, activeSubscription becomes null and the lists and subscriptionId
        // stay as they were.
        activeSubscription = subscriptionList.find {
            it.subscriptionId == getActiveSubscriptionId(selectedTabPosition)
        }
        activeSubscription?.also {
            val activeSubscriptionId = it.subscriptionId

            // A subscription whose last download was deleted gets empty lists.
            sortLectureList(context, lecturesMap[activeSubscriptionId].orEmpty())

            subscriptionId = activeSubscriptionId
        }
    }


    private fun getActiveSubscriptionId(selectedTabPos: Int): Int{
        val activeSubscriptionId = tabList[selectedTabPos].first
        return  activeSubscriptionId
    }


    /**
     * Empty segments from leading, trailing or doubled slashes are dropped, so "10/42" walks
     * filesDir/10 and then filesDir/10/42.
     */
    private fun getLectureFolder(context: Context?, lecturePath: String): File? {
        if (context == null)
            return null

        // Walks the path segments below filesDir; a missing segment yields null for that step
        return lecturePath.split("/")
            .filter { it.isNotEmpty() }
            .fold(context.filesDir as File?) { dir, folderName ->
                File(dir, folderName).takeIf { it.exists() }
            }
    }
    /**
     * Removes the lecture from every subscription's list, matching by Lecture equality, and leaves
     * a list that becomes empty in the map.
     */
    private fun removeLectureFromMap(lecture: Lecture) {
        lecturesMap.values.forEach{it.remove(lecture)}
    }

    /**
     * The folder is built from the view model's subscriptionId, not from lecture.subscriptionId.
     */
    private fun deleteLectureFiles(context: Context?, lecture: Lecture) {
        val folderPath = "${subscriptionId}/${lecture.lectureId}"
        getLectureFolder(context, folderPath)?.let { lectureFile ->
            deleteDirectory(lectureFile)
        }
    }

    /**
     * Deletes depth first because File.delete fails on a directory that still has children; the
     * delete results are not checked.
     */
    private fun deleteDirectory(fileOrDirectory: File) {
        if (fileOrDirectory.exists()) {
            if (fileOrDirectory.isDirectory) {
                fileOrDirectory.listFiles()?.forEach { child ->
                    deleteDirectory(child)
                }
            }
            fileOrDirectory.delete()
        }
    }
    /**
     * Only two Lectures are ordered, by level3DivisionSequenceId; any pair that includes another
     * type compares equal, so headers are not moved by it.
     */
    class Level3SequenceIdSortComparator : Comparator<Any> {

        override fun compare(lectureA: Any, lectureB: Any): Int {
            if (lectureA is Lecture && lectureB is Lecture) {
                return lectureA.level3DivisionSequenceId.compareTo(lectureB.level3DivisionSequenceId)
            }
            return 0
        }
    }
    /**
     * Returns the header rows plus the lectures under the header whose division matches the active
     * lecture, and fills chapterAndTopicList with every header and every lecture copy.
     */
    fun getContents(currentActiveLecture: Lecture): List<Any> {
        fun Lecture.divisionId(useSubDivision: Boolean): Int =
            if (useSubDivision) subDivisionId else superDivisionId

        fun createHeaderAndExpand(
            lecture: Lecture,
            divisionId: Int,
            activeDivisionId: Int
        ): LectureSuperDivisionKotlin = LectureSuperDivisionKotlin(lecture).apply {
            setExpanded(divisionId == activeDivisionId)
        }
        val lectureList = getCurrentLectureList()
        if(lectureList.isEmpty()) return emptyList()
        val recyclerViewFixedList: MutableList<Any> = mutableListOf()
        chapterAndTopicList.clear()
        var headerId = -1
        var headerIndex = -1
        var lastDivisionId = -1
        var currentHeader: LectureSuperDivisionKotlin? = null
        // Whether to group by subDivisionId or by superDivisionId is decided by the first
        // lecture's level3 name alone and then used for the whole list.
        val hasSubDivision = lectureList.firstOrNull()?.level3DivisionName?.isNotEmpty() == true && lectureList.firstOrNull()?.level3DivisionName?.length!! > 0
        val activeDivisionId = currentActiveLecture.divisionId(hasSubDivision)

        for (lecture in lectureList) {
            val divisionId = lecture.divisionId(hasSubDivision)

            // A new header starts each time the id changes from the previous lecture's, so this
            // relies on the list being sorted by division.
            if (divisionId != lastDivisionId) {
                lastDivisionId = divisionId
                headerIndex = chapterAndTopicList.size // Store the latest header position

                currentHeader = createHeaderAndExpand(lecture, divisionId, activeDivisionId).also {
                    // With superDivisionIds [1, 1, 2] and an active lecture in division 2, the
                    // result is [H1, H2, L], chapterAndTopicList is [H1, L, L, H2, L], headerId is
                    // 1 and headerIndex is 3.
                    if (it.isExpanded.get()) headerId = recyclerViewFixedList.size
                    chapterAndTopicList.add(it)
                    recyclerViewFixedList.add(it)
                }
            }

            // One copy is shared by chapterAndTopicList, the header's list and the returned list,
            // while the held lecture lists keep the originals.
            val newLecture = Lecture(lecture)
            chapterAndTopicList.add(newLecture)

            currentHeader?.apply {
                this.lectureList?.add(newLecture)
                if (isExpanded.get()) recyclerViewFixedList.add(newLecture)
            }
        }
        // Header positions index two different lists: headerId counts recyclerViewFixedList while
        // headerIndex counts chapterAndTopicList. Each valid one sorts the entries after it, up to
        // the next header, by level3DivisionSequenceId, so headers keep their place.
        listOf(headerId, headerIndex).filter { it > -1 }.forEach { index ->
            val end = (index + 1 until chapterAndTopicList.size)
                .firstOrNull { chapterAndTopicList[it] is LectureSuperDivisionKotlin } ?: chapterAndTopicList.size
            chapterAndTopicList.subList(index + 1, end)
                .sortWith(Level3SequenceIdSortComparator())
        }
        // The later sort reorders only chapterAndTopicList; this list and each header's
        // lectureList keep the division order.
        return recyclerViewFixedList
    }

    fun getLecture(selectedLectureId: Int): Lecture? = getCurrentLectureList().find { it.lectureId == selectedLectureId }

    /**
     * An absent or null lecture gives indexOf -1, so the first lecture is returned; past the last
     * lecture, getOrNull returns null.
     */
    fun getNextLecture(currentLecture: Lecture?): Lecture? {
        val lectureList = getCurrentLectureList()
        val nextLectureIndex = lectureList.indexOf(currentLecture) + 1
        return lectureList.getOrNull(nextLectureIndex)
    }
    /**
     * An absent or null lecture gives index -2, so null is returned, as it is for the first
     * lecture.
     */
    fun getPrevLecture(currentLecture: Lecture?): Lecture? {
        val lectureList = getCurrentLectureList()
        val prevLectureIndex = lectureList.indexOf(currentLecture) - 1
        return lectureList.getOrNull(prevLectureIndex)
    }

    /**
     * Every lookup and navigation method reads this list, so isCramCourseLecture must be set
     * before they are called.
     */
    private fun getCurrentLectureList(): MutableList<Lecture> = if(isCramCourseLecture) cramLectureList else lectureList
}
