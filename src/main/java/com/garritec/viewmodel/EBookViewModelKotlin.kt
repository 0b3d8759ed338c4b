/*
 * Loads an e-textbook and serves it in volumes. fetchLectureList fills the chapter list, which
 * fetchEBook folds into tableOfContents and uses to find the first locked topic, so it must finish
 * first for the lock limit to apply. fetchEBook reads the HTML off the main thread, splits it into
 * pages, records where each topic starts and publishes the volume that holds currentPageNumber.
 * loadPagination later swaps volumes, and the lookup methods map pages to topics through
 * topicStartPages.
 */
package com.garritec.viewmodel

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.garritec.bean.Lecture
import com.garritec.bean.LectureSuperDivisionKotlin
import com.garritec.extensions.foldResult
import com.garritec.repositories.EBookRepositoryKotlin
import com.garritec.retrofit.RetrofitService
import com.garritec.retrofit.ServerUrlInterceptor
import com.garritec.util.QbankEnums
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.jsoup.Jsoup
import java.io.IOException

/**
 * State of the e-textbook screen: the book's pages (one top-level element of the HTML each, a topic
 * starting on the page that holds the element with id "topic-{subDivisionId}"), the volume of 500
 * pages shown, the chapter/topic list and the search and page counters the toolbar binds to.
 */
class EBookViewModelKotlin : BaseViewModelKotlin() {

    /**
     * Null until initializeApiService runs; the calls that need it return without doing anything
     * while it is null.
     */
    private var eBookRepository: EBookRepositoryKotlin? = null

    var constructLeftNav = false
    var leftNavFromLectureList = false
    var isFreeTrial = false
    var isPaginationChange = false
    var isMatchCaseChecked = false
    var currentSearchQuery = ""
    var indexSearchQuery = ""
    var indexSearchIsExpandAll = false
    var isOnPageStartCalled = false
    var isEbookViewExpanded = false

    var lectureSuperDivisionList: List<LectureSuperDivisionKotlin> = emptyList()
    /** Chapters, each followed by its topics. */
    var tableOfContents: List<Any> = emptyList()
    /** The HTML of the volume shown. */
    var ebookResponse = ""

    var currentTopicId = 0
    var currentChapterId = 0
    var currentPaginationIndex = 0
    /**
     * 0-based index of the last page before the first locked topic, or of the last page when
     * nothing is locked.
     */
    var lastAccessiblePageIndex = 0
    private var totalPagesOfCurrentPaginationIndex = 0

    val totalPageNumber = ObservableField<Int>()
    val currentPageNumber = ObservableField<Int>()
    val currentSearchResultNumber = ObservableField<Int>()
    val totalSearchResults = ObservableField<Int>()

    val eBookFetchSuccessfulEvent = SingleLiveEvent<Unit>()
    val lectureListFetchSuccessfulEvent = SingleLiveEvent<Unit>()
    val lectureMarkAsCompletedEvent = SingleLiveEvent<Unit>()

    private var pages: List<String> = emptyList()
    /** subDivisionId to its first page number (1-based). */
    private val topicStartPages = mutableMapOf<Int, Int>()

    fun initializeApiService(retrofitService: RetrofitService) {
        if (eBookRepository == null) eBookRepository = EBookRepositoryKotlin(retrofitService)
    }

    fun fetchLectureList() {
        val repository = eBookRepository ?: return
        viewModelScope.launch {
            repository.getLectureListUnsigned(QbankEnums.LectureType.REGULAR.lectureypeId)
                .foldResult({ chapters ->
                    lectureSuperDivisionList = chapters
                    lectureListFetchSuccessfulEvent.call()
                }, { setException(it) })
                .collect()
        }
    }

    /**
     * Reads the book's HTML (a URL, through the app's server setting, or a local file), splits it
     * into pages and hands the volume of the current page to the screen.
     */
    fun fetchEBook(filePath: String, qbankId: Int, context: Context) {
        viewModelScope.launch {
            try {
                // Only the read runs on the IO dispatcher; parsing and the state updates below run
                // back on the launching dispatcher.
                val html = withContext(Dispatchers.IO) { readEBook(filePath, context) }
                val body = Jsoup.parseBodyFragment(html).body()
                pages = body.children().map { it.outerHtml() }
                // Cleared before refilling so topics of an earlier book do not linger.
                topicStartPages.clear()
                // putIfAbsent keeps the first page an id appears on; ids whose suffix is not an
                // integer, such as topic-intro, are skipped.
                body.children().forEachIndexed { index, page ->
                    page.select("[id^=topic-]").forEach { element ->
                        element.id().removePrefix("topic-").toIntOrNull()
                            ?.let { topicStartPages.putIfAbsent(it, index + 1) }
                    }
                }
                // Every chapter is marked expanded and followed by its lectures; a chapter with a
                // null lecture list stands alone.
                tableOfContents = lectureSuperDivisionList.flatMap { chapter ->
                    chapter.setExpanded(true)
                    listOf<Any>(chapter) + chapter.lectureList.orEmpty()
                }
                totalPageNumber.set(pages.size)
                // The earliest start page among locked topics that have one; locked topics absent
                // from the HTML are ignored.
                val firstLockedPage = tableOfContents.filterIsInstance<Lecture>()
                    .filter { it.isLocked }.mapNotNull { getPageNumberForTopic(it) }.minOrNull()
                // Stops one page before the locked topic: a locked topic starting on page 37
                // (1-based) gives index 35, the 36th page.
                lastAccessiblePageIndex = if (firstLockedPage != null) firstLockedPage - 2 else pages.size - 1
                // Keeps the volume of the page already set, treating null or 0 as page 1: page
                // 1234 gives (1233)/500 = volume 2, which holds pages 1001 to 1500.
                currentPaginationIndex = ((currentPageNumber.get() ?: 1).coerceAtLeast(1) - 1) / PAGES_PER_VOLUME
                ebookResponse = volumeHtml(currentPaginationIndex)
                eBookFetchSuccessfulEvent.call()
            } catch (e: Throwable) {
                // Any failure in reading, parsing or building state ends here, and no success
                // event fires.
                setException(e)
            }
        }
    }

    private fun readEBook(filePath: String, context: Context): String =
        if (filePath.startsWith("http")) {
            // The http prefix also matches https; each read builds its own client with
            // ServerUrlInterceptor.
            val request = Request.Builder().url(filePath).build()
            // A status outside 200–299 throws IOException carrying the code, and use closes the
            // response either way; a missing body reads as empty.
            OkHttpClient.Builder().addInterceptor(ServerUrlInterceptor()).build().newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                response.body?.string().orEmpty()
            }
        } else {
            // A path that does not start with / is taken relative to the app's files directory.
            java.io.File(if (filePath.startsWith("/")) filePath else context.filesDir.path + "/" + filePath).readText()
        }

    /**
     * Both bounds are clamped to the page count, so with 1200 pages volume 2 holds the pages at
     * indices 1000 to 1199, and any later volume is empty.
     */
    private fun volumeHtml(index: Int): String =
        pages.subList(
            (index * PAGES_PER_VOLUME).coerceAtMost(pages.size),
            ((index + 1) * PAGES_PER_VOLUME).coerceAtMost(pages.size)
        ).joinToString("")

    fun clearExistingSearchResults() {
        // The total goes to 0 while the current number resets to 1, the same starting position
        // setNumberOfSearchResults uses.
        totalSearchResults.set(0)
        currentSearchResultNumber.set(1)
    }

    fun setNumberOfSearchResults(numberOfResults: Int) {
        totalSearchResults.set(numberOfResults)
        currentSearchResultNumber.set(1)
    }

    fun getPageNumberForTopic(lecture: Lecture): Int? = topicStartPages[lecture.subDivisionId]

    /** The topic that page index (0-based) belongs to: the last topic starting on or before it. */
    fun getLectureForPageIndex(pageIndex: Int): Lecture? =
        tableOfContents.filterIsInstance<Lecture>()
            .filter { (getPageNumberForTopic(it) ?: Int.MAX_VALUE) <= pageIndex + 1 }
            .maxByOrNull { getPageNumberForTopic(it) ?: 0 }

    fun getTopic(topicId: Int): Lecture? =
        tableOfContents.firstOrNull { it is Lecture && it.subDivisionId == topicId } as? Lecture

    /**
     * Shows volume index. A page jump keeps the page already set; otherwise the page becomes the
     * first of the next volume or the last of the previous one.
     */
    fun loadPagination(index: Int, isPageJump: Boolean) {
        // Ignores a negative index or one whose first page lies past the end of the book.
        if (index < 0 || index * PAGES_PER_VOLUME >= pages.size) return
        if (!isPageJump) {
            // A forward move lands on the volume's first page: going from volume 0 to 1 gives page
            // 501. An index not above the current one gives the volume's last page, 1000 for
            // volume 1.
            currentPageNumber.set(if (index > currentPaginationIndex) index * PAGES_PER_VOLUME + 1 else (index + 1) * PAGES_PER_VOLUME)
        }
        currentPaginationIndex = index
        isPaginationChange = true
        ebookResponse = volumeHtml(index)
        eBookFetchSuccessfulEvent.call()
    }

    fun setTotalPagesOfCurrentPaginationIndex(totalPages: Int) {
        totalPagesOfCurrentPaginationIndex = totalPages
    }

    fun hasPaginationVolumes(): Boolean = pages.size > PAGES_PER_VOLUME

    fun markAsCompleted(fileStorageId: Int, isFinished: Boolean, lectureId: Int, subscriptionId: Int) {
        val repository = eBookRepository ?: return
        viewModelScope.launch {
            repository.outlineMarkAsCompleted(fileStorageId, isFinished, lectureId, subscriptionId)
                .foldResult({ lectureMarkAsCompletedEvent.call() }, { setException(it) })
                .collect()
        }
    }

    companion object {
        private const val PAGES_PER_VOLUME = 500
    }
}
