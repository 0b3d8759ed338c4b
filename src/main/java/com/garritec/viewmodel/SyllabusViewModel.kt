/*
 * Loads a course's syllabus tree and single lectures through repositories and keeps the user's
 * position in that tree for the screens that show it. The repositories are lateinit and are
 * created only by initializeService, so that call must come before any fetch. Each fetch runs in
 * viewModelScope, stores its result in a field such as sectionList or lecture, and then fires one
 * of the SingleLiveEvent fields. The position is kept in navigationMap, whose values, flattened in
 * insertion order, form an index path from sectionList down to the current item. Next/previous
 * navigation, search, pruning, counting and last-visited helpers all walk that same tree of nested
 * syllabusList lists.
 */
package com.garritec.viewmodel

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.garritec.bean.Comment
import com.garritec.bean.DecksBySubscription
import com.garritec.bean.DownloadableFile
import com.garritec.bean.Lecture
import com.garritec.bean.QbankResourcesKotlin
import com.garritec.bean.ResourceFileKotlin
import com.garritec.bean.Syllabus
import com.garritec.extensions.foldResult
import com.garritec.extensions.orZero
import com.garritec.extensions.takeIfNotEmpty
import com.garritec.repositories.DeckRepositoryKotlin
import com.garritec.repositories.GetTestRepositoryKotlin
import com.garritec.repositories.LectureRepositoryKotlin
import com.garritec.repositories.NotesRepositoryKotlin
import com.garritec.repositories.QBankResourcesRepository
import com.garritec.retrofit.RetrofitService
import com.garritec.util.CommonUtils
import com.garritec.util.CommonUtilsKotlin
import com.garritec.util.DateTimeUtils
import com.garritec.util.DateUtilsKotlin
import com.garritec.util.QbankEnums
import com.garritec.util.QbankEnumsKotlin
import com.garritec.util.RetrofitUtilsKotlin
import com.garritec.util.retrofit.FlashcardUtil
import java.util.Locale
import java.util.function.Predicate
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SyllabusViewModel : BaseViewModelKotlin() {
    /**
     * Set only by initializeService; reading any of these before that call throws
     * UninitializedPropertyAccessException, so every fetch method depends on it.
     */
    private lateinit var notesRepository: NotesRepositoryKotlin
    private lateinit var decksRepository: DeckRepositoryKotlin
    private lateinit var lectureRepository: LectureRepositoryKotlin
    private lateinit var getTestRepository: GetTestRepositoryKotlin
    private lateinit var resourcesRepository: QBankResourcesRepository

    /**
     * Top of the syllabus tree that every index path in navigationMap starts from;
     * getFlashcardQuizzes replaces it, and initSyllabusList reuses it when it is already filled.
     */
    var sectionList: List<Syllabus> = listOf()
    var mediaFilesListMap: MutableMap<Int, List<Syllabus>> = mutableMapOf()
    /**
     * Set by getLecture and cleared by resetData; getFeedBackInfo, the flashcard helpers and
     * getSyllabusOfCurrentLecture all read it.
     */
    var lecture: Lecture? = null
    /**
     * Node whose flashcardStats are rewritten by updateFlashcardStatsCount and read by
     * getCurrentFlashcardQuizStatusId; both do nothing useful while it is null.
     */
    var syllabusForFlashcard: Syllabus? = null

    /**
     * Works as a stack of index segments keyed 1..n, because updateNavigationMap pushes at size +
     * 1 and pops at size. Flattened in key order the values form one path, e.g. {1=[2,0], 2=[3]}
     * gives [2,0,3], meaning sectionList[2].syllabusList[0].syllabusList[3].
     */
    var navigationMap: LinkedHashMap<Int, MutableList<Int>> =
        LinkedHashMap()
    var taskIndicesList: List<Int>? = null
    var currentChildSyllabusIndex = 0
    /**
     * getFeedBackInfo uses this to pick a video file when the lecture has more than one, so it has
     * to stay within videoFiles.
     */
    var currentVideoIndex = 0
    /**
     * -1 means no item is selected yet; resetData puts it back to -1, and
     * hasInternalPreviousLecture is false for it.
     */
    var currentSyllabusIndex = -1
    var currentSelectedTab = 0

    var isFreeTrial = false

    var isAssessmentPopupOpened = false
    var shouldShowTestDatePopupAutomatically = false

    var areRemainingAssessmentsAndVideosCompleted = false

    var navigateToAssessmentId = 0

    var enableContentOptions = false

    /**
     * Each event is created on first access; fetch methods fire them after the matching field has
     * been updated, so observers read fresh state.
     */
    val onLectureFetched: SingleLiveEvent<Void> by lazy { SingleLiveEvent<Void>() }
    val onSyllabusListFetched: SingleLiveEvent<Void> by lazy { SingleLiveEvent<Void>() }
    val onLectureSavedEvent: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }
    val onMediaListFetchedResult: SingleLiveEvent<Int> by lazy { SingleLiveEvent<Int>() }
    val onMarkAsFinishedEvent: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }
    val submitTestDateOnSuccessEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }
    val handoutFetchEvent: SingleLiveEvent<ResourceFileKotlin> by lazy { SingleLiveEvent<ResourceFileKotlin>() }
    val outlineFetchEvent: SingleLiveEvent<ResourceFileKotlin> by lazy { SingleLiveEvent<ResourceFileKotlin>() }
    val onLessonLecturesFetched: SingleLiveEvent<List<Lecture>> by lazy { SingleLiveEvent<List<Lecture>>() }
    val resourcesFetchEvent: SingleLiveEvent<QbankResourcesKotlin> by lazy { SingleLiveEvent<QbankResourcesKotlin>() }
    val onDownloadDocs: SingleLiveEvent<List<DownloadableFile>> by lazy { SingleLiveEvent<List<DownloadableFile>>() }
    val getTestDatesOnSuccessEvent: SingleLiveEvent<List<String>> by lazy { SingleLiveEvent<List<String>>() }
    val onDecksFetched: SingleLiveEvent<List<DecksBySubscription>> by lazy { SingleLiveEvent<List<DecksBySubscription>>() }

    var isVideoLockedLayoutClosed = false
    var shouldShowFlashcardQuizPopup = false
    var startTime: Long = 0
    /**
     * Its first entry, when positive, decides the path in updateIndicesInNavMapFromBundle, and
     * membership of a lecture id here is one condition for sending a study task update with
     * saveLecture.
     */
    var studyPlannerTaskLectureIds = listOf<Int>()
    /**
     * 0 means no study planner task, and then getUpdateStudyTaskRequest returns null.
     */
    var subscriptionTaskUniqueId = 0

    var studyPlannerPlayBackSpeed = 0f
    /**
     * Source list for updateWithOriginalIndices, which maps index paths taken in this list back to
     * sectionList.
     */
    var filteredSyllabusList: MutableList<Syllabus> = mutableListOf()
    /**
     * Compared against lowercased names in getQueryMatchingSyllabusList; search mode starts at
     * three characters.
     */
    var searchQuery = ""
    var indexSearchQuery = ""
    /**
     * Read as three indices below the current flashcard quiz section by
     * markCurrentLessonCompleteFromFlashcardQuiz, which needs at least three entries.
     */
    var flashcardQuizIndicesList: List<Int> = mutableListOf()
    /**
     * Stored by getSyllabusList and getFlashcardQuizzes and used by fetchResourceFilesFromRemote;
     * it stays 0 if neither has run.
     */
    var qBankId = 0

    /**
     * All five repositories share the one RetrofitService, and calling this again replaces them.
     */
    fun initializeService(retrofitService: RetrofitService) {
        notesRepository = NotesRepositoryKotlin(retrofitService)
        decksRepository = DeckRepositoryKotlin(retrofitService)
        lectureRepository = LectureRepositoryKotlin(retrofitService)
        getTestRepository = GetTestRepositoryKotlin(retrofitService)
        resourcesRepository = QBankResourcesRepository(retrofitService)
    }

    /**
     * Skips the network when sectionList is already loaded and no task is given: a taskId of 0 or
     * below only re-fires onSyllabusListFetched for the cached tree, while any positive taskId, or
     * an empty sectionList, always fetches again.
     */
    fun initSyllabusList(
        qBankId: Int,
        syllabusTypeId: Int = QbankEnumsKotlin.SyllabusType.LECTURE.syllabusTypeId,
        taskId: Long = 0L
    ) {
        if (sectionList.isNotEmpty() && taskId <= 0L) {
            onSyllabusListFetched.call()
        } else {
            getSyllabusList(qBankId, syllabusTypeId, taskId)
        }
    }

    fun getSyllabusList(
        qBankId: Int,
        syllabusTypeId: Int = QbankEnumsKotlin.SyllabusType.LECTURE.syllabusTypeId,
        taskId: Long = 0L
    ) {
        // Kept so that later resource fetches ask for the same course.
        this.qBankId = qBankId
        // The repository flow is wrapped with withLoading and folded into a success handler built
        // with this view model and qBankId, or handleException on error; nothing runs until
        // collect is called.
        viewModelScope.launch {
            lectureRepository.getSyllabusList(qBankId, syllabusTypeId, taskId)
                .withLoading()
                .foldResult(
                    GetSyllabusListHandler(this@SyllabusViewModel, qBankId),
                    { handleException(it) }
                ).collect()
        }
    }

    /** The course's flashcard quizzes become the section list (sections, units, lessons, quizzes). */
    fun getFlashcardQuizzes(qBankId: Int) {
        this.qBankId = qBankId
        viewModelScope.launch {
            lectureRepository.getFlashcardQuizzes(qBankId)
                .withLoading()
                .foldResult(
                    {
                        // A null list becomes empty, so sectionList is never null, and the event
                        // fires even when the course has no quizzes.
                        sectionList = it.syllabusList.orEmpty()
                        onSyllabusListFetched.call()
                    },
                    { handleException(it) }
                ).collect()
        }
    }

    /**
     * Unlike most fetches here, this one passes separate handler objects for the error and failure
     * paths, each built with this view model.
     */
    fun getSyllabusMediaFiles(syllabusTypeId: Int, fileStorageTypeId: Int) {
        viewModelScope.launch {
            lectureRepository.getSyllabusMediaFiles(syllabusTypeId, fileStorageTypeId)
                .withLoading()
                .foldResult(
                    GetSyllabusMediaFilesHandler(this@SyllabusViewModel, syllabusTypeId),
                    GetSyllabusMediaFilesErrorHandler(this@SyllabusViewModel),
                    GetSyllabusMediaFilesFailureHandler(this@SyllabusViewModel)
                ).collect()
        }
    }

    /** The user's decks (or the ready decks), by subscription, with no flashcards of their own. */
    fun getDecks(isUserDeckSelected: Boolean) {
        // isUserDeckSelected picks between the two kinds of decks; the result goes to
        // onDecksFetched unchanged.
        viewModelScope.launch {
            decksRepository.getDecks(isUserDeckSelected, 0)
                .withLoading()
                .foldResult({ onDecksFetched.value = it }, { handleException(it) })
                .collect()
        }
    }

    /**
     * The error and failure handlers each get a callback that fires onSyllabusListFetched, so the
     * syllabus event still goes out when test dates cannot be loaded.
     */
    fun getTestDates(qbankId: Int) {
        viewModelScope.launch {
            getTestRepository.getTestDates(qbankId)
                .withLoading()
                .foldResult(
                    GetTestDatesHandler(this@SyllabusViewModel),
                    GetTestDatesErrorHandler(this@SyllabusViewModel) { onSyllabusListFetched.call() },
                    GetTestDatesFailureHandler(this@SyllabusViewModel) { onSyllabusListFetched.call() }
                ).collect()
        }
    }

    /**
     * Only apiTestDate is sent to the repository; testDate is handed to the success handler
     * together with submitTestDateOnSuccessEvent.
     */
    fun submitTestDate(testDate: String, apiTestDate: String?) {
        viewModelScope.launch {
            getTestRepository.submitTestDate(apiTestDate)
                .withLoading()
                .foldResult(
                    SubmitTestDateSuccessHandler(submitTestDateOnSuccessEvent, testDate),
                    SubmitTestDateErrorHandler(this@SyllabusViewModel),
                    SubmitTestDateFailureHandler(this@SyllabusViewModel)
                ).collect()
        }
    }

    fun getLecture(lectureId: Int) {
        viewModelScope.launch {
            lectureRepository.getLecture(lectureId)
                .withLoading()
                .foldResult(
                    { fetchedLecture ->
                        lecture = fetchedLecture
                        // The field is assigned first because parseLectureAndLectureFilesMap works
                        // on the field, and onLectureFetched fires only after parsing so observers
                        // see the parsed lecture.
                        parseLectureAndLectureFilesMap()
                        onLectureFetched.call()
                    },
                    { handleException(it) }
                ).collect()
        }
    }

    /**
     * The study task request may be null, in which case only the lecture, its id, the lesson's
     * syllabusId and isFinished are saved; success posts true to onLectureSavedEvent.
     */
    fun saveLecture(
        lecture: Lecture,
        lectureId: Int,
        lesson: Syllabus,
        elapsedTime: Int = 0,
        syllabusList: List<Syllabus> = listOf(),
        qBankId: Int = 0
    ) {
        viewModelScope.launch {
            lectureRepository.saveLecture(
                lecture, lectureId, lesson.syllabusId, lesson.isFinished,
                getUpdateStudyTaskRequest(lectureId, lesson, elapsedTime, syllabusList, qBankId)
            )
                .withLoading()
                .foldResult(
                    { onLectureSavedEvent.postValue(true) },
                    { handleException(it) }
                ).collect()
        }
    }

    /**
     * With the default syllabusId of 0 the request still goes out, carrying studyPlannerContentId
     * 0; success posts the same isFinished value that was sent.
     */
    fun syllabusMarkAsCompleted(syllabusIds: List<Int>, isFinished: Boolean,
                                syllabusId: Int = 0) {
        viewModelScope.launch {
            lectureRepository.syllabusMarkAsCompleted(
                syllabusIds, isFinished,
                getUpdateStudyTaskRequestForMarkAsComplete(syllabusId))
                .withLoading()
                .foldResult(
                    { onMarkAsFinishedEvent.postValue(isFinished) },
                    { handleException(it) }
                ).collect()
        }
    }

    /**
     * Builds the study planner update that rides along with saveLecture, or null when the lecture
     * is not part of the active task.
     */
    private fun getUpdateStudyTaskRequest(lectureId: Int, currentSyllabus: Syllabus,
                                          elapsedTime: Int, syllabusList: List<Syllabus>,
                                          qBankId: Int) : JsonObject? {
        // Both conditions must hold: a nonzero subscriptionTaskUniqueId and a lectureId listed in
        // studyPlannerTaskLectureIds, e.g. id 0 or an unlisted lecture gives null.
        return if (subscriptionTaskUniqueId != 0 &&
            studyPlannerTaskLectureIds.contains(lectureId)) {
            val updateStudyTaskRequest = JsonObject().apply {
                addProperty(
                    "subscriptionTaskUniqueId",
                    subscriptionTaskUniqueId
                )
                addProperty("timeSpentInSeconds", elapsedTime)
                // On this path the task counts as finished only when every entry of syllabusList
                // has isLectureAndAssessmentFinished, and skipAutomaticCompletion is its negation;
                // all() on an empty list is true, so an empty list reports the task finished with
                // skipAutomaticCompletion false.
                if (CommonUtils.isThemisLLM(qBankId)) {
                    val isFinished = syllabusList.all { it.isLectureAndAssessmentFinished }
                    addProperty("isTaskFinished", isFinished)
                    addProperty("skipAutomaticCompletion", !isFinished)
                } else{
                    // Everywhere else automatic completion is always skipped and the finished flag
                    // follows only the current lesson.
                    addProperty("skipAutomaticCompletion", true)
                    addProperty("isTaskFinished", currentSyllabus.isFinished)
                }
            }
            updateStudyTaskRequest
        } else {
            null
        }
    }

    /**
     * Always returns a request, even when syllabusId is the default 0.
     */
    private fun getUpdateStudyTaskRequestForMarkAsComplete(syllabusId: Int) : JsonObject {
        return JsonObject().apply {
            addProperty("studyPlannerContentId", syllabusId)
        }
    }

    fun getLectureListByLesson(
        superDivisionId: Int,
        subDivisionId: Int,
        level3DivisionId: Int,
        level4DivisionId: Int,
        qBankId: Int,
    ) {
        viewModelScope.launch {
            lectureRepository.getLectureListByLesson(
                superDivisionId,
                subDivisionId,
                level3DivisionId,
                level4DivisionId,
                qBankId
            )
                .withLoading().foldResult(
                    { onLessonLecturesFetched.postValue(it) },
                    { handleException(it) }
                ).collect()
        }
    }

    /**
     * Returns the item to resume from with its index. An unfinished lastActiveSyllabus is returned
     * as is with its indexOf. A finished one makes the search move forward to the first unfinished
     * later item, e.g. [A done, B done, C open] with A gives C at 2; if all later items are
     * finished, the last item and lastIndex are returned.
     */
    fun getNextActiveSyllabusWithIndex(
        lastActiveSyllabus: Syllabus,
        syllabusList: List<Syllabus>
    ): Pair<Syllabus, Int> {
        return if (lastActiveSyllabus.isLectureAndAssessmentFinished) {
            // If lastActiveSyllabus is not in the list, indexOf gives -1, so the scan starts at 0
            // and covers the whole list.
            val selectedSyllabusIndex = syllabusList.indexOf(lastActiveSyllabus) + 1
            val syllabus = syllabusList.drop(selectedSyllabusIndex)
                .indexOfFirst { !it.isLectureAndAssessmentFinished }.let { index ->
                    if (index != -1) {
                        // indexOfFirst counts from the dropped start, so the offset is added back
                        // to get the real position.
                        syllabusList[selectedSyllabusIndex + index] to selectedSyllabusIndex + index
                    } else {
                        syllabusList.last() to syllabusList.lastIndex
                    }
                }
            syllabus
        } else {
            // The index here is -1 when the item is not in syllabusList.
            lastActiveSyllabus to syllabusList.indexOf(lastActiveSyllabus)
        }
    }

    /**
     * Resolves up to three levels of sectionList by position; any out-of-range index yields null
     * through getOrNull instead of throwing.
     */
    fun getSyllabusFromIndices(
        sectionIndex: Int,
        topicIndex: Int,
        lessonIndex: Int
    ): Syllabus? {
        val section = sectionList.getOrNull(sectionIndex)
        val topic = section?.syllabusList?.getOrNull(topicIndex)
        // A negative lessonIndex, or a topic with no children, returns the topic itself, e.g. (0,
        // 2, -1) gives sectionList[0].syllabusList[2].
        val lesson =
            if (lessonIndex > -1 && !topic?.syllabusList.isNullOrEmpty()) topic?.syllabusList?.getOrNull(
                lessonIndex
            ) else topic
        return lesson
    }

    /**
     * Collects display names from below levelOneSyllabus, skipping null names; which level is read
     * depends on the product checks below.
     */
    fun getLessons(levelOneSyllabus: Syllabus, qBankId: Int) = arrayListOf<String>().apply {
        val syllabusList = levelOneSyllabus.syllabusList
        syllabusList?.forEach {

            // For these products names come from direct children, and only those with
            // contentTypeId 1.
            if (CommonUtils.isCMTProduct(qBankId) ||
                CommonUtils.isCIAProduct(qBankId) || qBankId == QbankEnums.QBANK_ID.CIMA.qbankId
            ) {
                if (it.contentTypeId == 1) {
                    it.name?.let { it1 -> add(it1) }
                }
            } else {
                // For all other products the direct children are skipped and the names of their
                // children are collected instead.
                it.syllabusList?.forEach {
                    it.name?.let { it1 -> add(it1) }
                }
            }

        }
    }

    /**
     * Returns the path to the most recently viewed lesson, ordered from that lesson upward to its
     * top-level ancestor; a null input gives an empty list.
     */
    fun getLastVisitedSyllabusesList(syllabusList: List<Syllabus>?): MutableList<Syllabus> {
        if (syllabusList == null) {
            return mutableListOf()
        }
        var lastVisitedSyllabusesList = getLastVisitedSyllabusesListRecursive(syllabusList)
        // When nothing was visited, the path falls back to the first chain of items whose
        // contentTypeId is not 2.
        if (lastVisitedSyllabusesList.isEmpty()) {
            getFirstLevelSyllabusesList(syllabusList, lastVisitedSyllabusesList)
        }
        return lastVisitedSyllabusesList
    }

    /**
     * Picks the first item that is not contentTypeId 2 at each level and recurses before adding
     * it, so the list comes out deepest first, e.g. S0 > T0 > L0 gives [L0, T0, S0], the same
     * order as the recursive search.
     */
    private fun getFirstLevelSyllabusesList(syllabusList: List<Syllabus>, lastVisitedSyllabusesList: MutableList<Syllabus>) {
        val syllabus = syllabusList.find { it.contentTypeId != 2 }
        if (syllabus != null) {
            if (!syllabus.syllabusList.isNullOrEmpty()) {
                // Children are handled before the parent is added; that keeps the deepest-first
                // order.
                getFirstLevelSyllabusesList(syllabus.syllabusList!!, lastVisitedSyllabusesList)
            }
            lastVisitedSyllabusesList.add(syllabus)
        }
    }

    /**
     * Depth-first search shared through one mutable list: index 0 holds the best lesson found so
     * far and the rest are its ancestors. It also resets isActiveSyllabus on every node, and
     * collapses unlocked ones, as a side effect.
     */
    private fun getLastVisitedSyllabusesListRecursive(
        syllabusList: List<Syllabus>,
        lastVisitedSyllabusesList: MutableList<Syllabus> = mutableListOf()
    ): MutableList<Syllabus> {
        // The best lesson so far comes from the shared list, so a recursive call compares against
        // lessons found in earlier branches.
        var lastVisitedSyllabus: Syllabus? = lastVisitedSyllabusesList.firstOrNull()

        // Every node gets its position in its own list as originalIndex, locked or not.
        syllabusList.forEachIndexed { index, syllabus ->
            syllabus.originalIndex = index
            if (!syllabus.isLocked) {
                val isLesson = syllabus.contentTypeId == 1
                // True when this node is not newer than the current best: it has no
                // dateLastViewed, or the best has a date at least as late. With no best yet it is
                // false, so the first unlocked lesson wins; an undated best loses to any dated
                // lesson; equal times keep the earlier one.
                val lastVisitedPathFound = lastVisitedSyllabus != null && (syllabus.dateLastViewed == null
                        || (lastVisitedSyllabus?.dateLastViewed != null &&
                        DateTimeUtils.getTimeInMilliSeconds(lastVisitedSyllabus?.dateLastViewed ?: "") >=
                        DateTimeUtils.getTimeInMilliSeconds(syllabus.dateLastViewed)))
                // A newer lesson restarts the path with itself alone; its own children are then
                // not searched, while older lessons and non-lesson nodes are searched below.
                if (isLesson && !lastVisitedPathFound) {
                    lastVisitedSyllabusesList.clear()
                    lastVisitedSyllabusesList.add(syllabus)
                    lastVisitedSyllabus = syllabus
                } else {
                    // Items with a null or empty child list add nothing here.
                    syllabus.syllabusList?.run {
                        if (isNotEmpty()) {
                            // Size and first id are recorded before recursing because the
                            // recursion writes into the same list, and a change in either means a
                            // newer lesson was found under this node.
                            val sizeBeforeRecursion = lastVisitedSyllabusesList.size
                            val lastVisitedSyllabusIdBeforeRecursion = lastVisitedSyllabusesList.firstOrNull()?.idOrSyllabusId.orZero()
                            getLastVisitedSyllabusesListRecursive(this, lastVisitedSyllabusesList)
                            // Adding parent syllabus if there are any lesson visited in child.
                            val hasLessonVisited = sizeBeforeRecursion != lastVisitedSyllabusesList.size ||
                                    lastVisitedSyllabusIdBeforeRecursion != lastVisitedSyllabusesList.firstOrNull()?.idOrSyllabusId.orZero()
                            if (hasLessonVisited) {
                                // The recursive call has already appended the nodes below, so
                                // appending this node here keeps the order lesson, topic, section.
                                lastVisitedSyllabusesList.add(syllabus)
                                // The local best is refreshed so later siblings at this level
                                // compare against the lesson just found.
                                if (lastVisitedSyllabus != lastVisitedSyllabusesList.firstOrNull()) {
                                    lastVisitedSyllabus = lastVisitedSyllabusesList.firstOrNull()
                                }
                            }
                        }
                    }
                }
                // Unlocked nodes are marked inactive and collapsed; locked ones below only lose
                // the active flag and keep their expanded state.
                syllabus.isActiveSyllabus = false
                syllabus.isExpanded.set(false)
            } else {
                syllabus.isActiveSyllabus = false
            }
        }
        return lastVisitedSyllabusesList
    }

    /**
     * Works in place: removeIf changes the given list, and every remaining node's syllabusList is
     * replaced with a pruned copy, so the nodes passed in are changed and the same list instance
     * is returned.
     */
    fun getPrunedList(
        syllabusList: MutableList<Syllabus>,
        removalPredicate: Predicate<Syllabus>
    ): List<Syllabus> {
        // removeIf needs a mutable list; an immutable one throws UnsupportedOperationException
        // here.
        syllabusList.removeIf(removalPredicate)
        syllabusList.forEach { syllabus ->
            syllabus.syllabusList.takeIfNotEmpty()?.let { syllabus.syllabusList = getPrunedList(it.toMutableList(), removalPredicate) }
        }
        return syllabusList
    }

    /**
     * Turns an id path into an index path: each id is searched in the current level by
     * idOrSyllabusId or contentId, and a hit moves down into that item's children. E.g. ids [10,
     * 20] where sectionList[1] has id 10 and its child at 3 has contentId 20 give [1, 3].
     */
    fun getIndicesFromSyllabusIds(syllabusList: List<Syllabus>?, syllabusIds: List<Int>): List<Int> {
        if (syllabusList == null) return emptyList()

        val indicesList = mutableListOf<Int>()
        var currentList = syllabusList
        // return@forEach only skips to the next id, so an id that is not found adds no index and
        // the next id is searched in the same level.
        syllabusIds.forEach { syllabusId ->
            currentList?.indexOfFirst { syllabus ->
                listOf(syllabus.idOrSyllabusId, syllabus.contentId).contains(syllabusId)
            }?.takeIf { it != -1 }?.let { index ->
                indicesList.add(index)
                // A matched item with no children makes currentList null, and every later id then
                // adds nothing.
                currentList = currentList?.get(index)?.syllabusList
            } ?: return@forEach
        }
        return indicesList
    }

    /**
     * Adds up the counts each item already carries and returns (total, completed).
     */
    fun getTotalAndCompletedLessonsCount(syllabusList: List<Syllabus>): Pair<Int, Int> {
        var totalLessonCount = 0
        var completedLessonsCount = 0
        syllabusList.forEach { syllabus ->
            totalLessonCount += syllabus.totalLessonsCount
            completedLessonsCount += syllabus.completedLessonsCount
        }
        return totalLessonCount to completedLessonsCount
    }

    /**
     * Each item can count twice: once as a lecture when contentTypeId is 1, done when
     * isLectureConsumptionHigh, and once more when it has an MCQ mode, done when that test has
     * ended; a lecture with a finished MCQ gives (2, 2).
     */
    fun computeTotalAndCompletedSyllabusCount(syllabusList: List<Syllabus>): Pair<Int, Int> {
        var totalContentTypesCount = 0
        var completedContentTypesCount = 0
        syllabusList.forEach {
            if (it.contentTypeId == 1) {
                totalContentTypesCount++
                if (it.isLectureConsumptionHigh) completedContentTypesCount++
            }
            // Items of any content type with an MCQ mode are counted here, not only lectures.
            if (it.questionModes?.mcq != null) {
                totalContentTypesCount++
                if (it.questionModes?.mcq?.dateTestEnded != null) completedContentTypesCount++
            }
        }
        return totalContentTypesCount to completedContentTypesCount
    }

    /**
     * True when any node reached along the index path is locked; once a locked node is found the
     * flag stays set, and an out-of-range index is skipped without descending.
     */
    fun isLastLevelSyllabusLocked(
        syllabusList: List<Syllabus>,
        syllabusIndices: MutableList<Int>
    ): Boolean {
        var currentList: List<Syllabus>? = syllabusList
        var isOverallLocked = false
        // return@forEach works like continue, so after a locked node the remaining indices are
        // still read against the same level.
        syllabusIndices.forEach { index ->
            val currentSyllabus = currentList?.getOrNull(index) ?: return@forEach
            if (currentSyllabus.isLocked) {
                isOverallLocked = true
                return@forEach
            }
            currentList = currentSyllabus.syllabusList
        }
        return isOverallLocked
    }

    /**
     * Maps an index path taken in filteredSyllabusList to the matching positions in
     * originalSyllabusList by item id, rewriting adapterSyllabusIndices in place. E.g. [0, 1]
     * pointing to ids 7 then 42, where 7 sits at 3 and 42 at 5 under it, becomes [3, 5].
     */
    fun updateWithOriginalIndices(originalSyllabusList: List<Syllabus>, adapterSyllabusIndices: MutableList<Int>) {
        val idsList = mutableListOf<Int>()
        var currentList: List<Syllabus>? = filteredSyllabusList
        adapterSyllabusIndices.forEach { index ->
            val syllabus = currentList?.getOrNull(index) ?: return@forEach
            idsList.add(syllabus.id)
            currentList = syllabus.syllabusList
        }

        // The ids are collected before clearing because the same list is both the input and the
        // output.
        adapterSyllabusIndices.clear()
        var innerCurrentList: List<Syllabus>? = originalSyllabusList
        idsList.forEach { id ->
            val syllabus = innerCurrentList?.withIndex()?.firstOrNull { it.value.id == id} ?: return@forEach
            adapterSyllabusIndices.add(syllabus.index)
            innerCurrentList = syllabus.value.syllabusList
        }
    }

    /**
     * Does nothing when no lecture is loaded; getLecture calls it right after storing the fetched
     * lecture.
     */
    fun parseLectureAndLectureFilesMap() {
        lecture?.let {
            RetrofitUtilsKotlin.parseLecture(it, false)
            RetrofitUtilsKotlin.parseLectureFilesMap(it, null, true)
        }
    }

    /**
     * True unless every index on the path is 0, e.g. [0, 0, 2] is true and [0, 0, 0] is false,
     * since only the very first item in depth-first order has no predecessor.
     */
    fun hasOverallPreviousLecture(indicesList: List<Int>): Boolean {
        return indicesList.any { it > 0 }
    }

    /**
     * Walks the path from the top and answers true as soon as a level has a later sibling. E.g.
     * [2, 1] with three sections and four children under the third gives true at the second level;
     * a node with null children before the path ends gives false.
     */
    fun hasOverallNextLecture(indicesList: List<Int>): Boolean {
        var currentList: List<Syllabus> = sectionList
        indicesList.forEach { index ->
            if (index < currentList.size - 1) return true
            // Each index is used directly on currentList, so every index on the path must be
            // within its level.
            currentList = currentList[index].syllabusList ?: return false
        }
        return false
    }

    /**
     * Depth-first, parents before children: the first lecture node whose contentId equals the
     * loaded lecture's lectureId is returned, or null when none matches.
     */
    fun getSyllabusOfCurrentLecture(syllabusList: List<Syllabus> = sectionList): Syllabus? {
        syllabusList.forEach { syllabus ->
            if (syllabus.contentTypeId == 1 &&
                syllabus.contentId == lecture?.lectureId) {
                return syllabus
            }
            syllabus.syllabusList.takeIfNotEmpty()?.let {
                getSyllabusOfCurrentLecture(it).let { selectedSyllabus ->
                    if (selectedSyllabus != null) return selectedSyllabus
                }
            }
        }
        return null
    }

    /**
     * Picks what a feedback comment refers to: with more than one video, the video at
     * currentVideoIndex as a lecture file; with one video or no media, the lecture itself; with no
     * videos but an ebook file, that file. A missing lecture gives an empty Comment.
     */
    fun getFeedBackInfo(): Comment {
        var id: Int
        var courseContentTypeId: Int
        lecture?.run {
            // Videos take precedence over the ebook, so a lecture with both reports the video or
            // the lecture, never the ebook.
            if (!videoFiles.isNullOrEmpty()) {
                if (videoFiles!!.size > 1) {
                    id = videoFiles!![currentVideoIndex].id
                    courseContentTypeId = QbankEnums.CourseContentType.LECTURE_FILE.getcourseContentTypeId()
                } else {
                    id = lectureId
                    courseContentTypeId = QbankEnums.CourseContentType.LECTURE.getcourseContentTypeId()
                }
            } else if (ebookFile != null) {
                id = ebookFile!!.id
                courseContentTypeId = QbankEnums.CourseContentType.LECTURE_FILE.getcourseContentTypeId()
            } else {
                id = lectureId
                courseContentTypeId = QbankEnums.CourseContentType.LECTURE.getcourseContentTypeId()
            }
        } ?: return Comment()

        // id and courseContentTypeId are certain to be set here because every branch of run
        // assigns both and the null case has already returned.
        return Comment().apply {
            this.id = id
            this.courseContentTypeId = courseContentTypeId
        }
    }

    /**
     * Sets deckColor and deckName on every flashcard of the loaded lecture, changing those objects
     * in place, before converting the list; returns null when there is no lecture or no flashcard
     * list.
     */
    fun getConvertedFlashcards(defaultDeckColor: String?) =
        lecture?.lectureFlashcardList?.also { flashcardList ->
            flashcardList.forEach {
                it.deckColor = defaultDeckColor
                it.deckName = lecture?.level3DivisionName
            }
        }?.let { FlashcardUtil.convertFlashCardsObject(it, 0) }

    /**
     * A null or empty list leaves the lecture's flashcards unchanged, so it cannot be used to
     * clear them.
     */
    fun updateLectureFlashcards(modifiedFlashcards: List<Flashcard>?) {
        if (modifiedFlashcards.isNullOrEmpty()) return
        lecture?.lectureFlashcardList = modifiedFlashcards.map { FlashcardUtil.convertFlashCardObject(it) }
    }

    /**
     * Blank notes are never sent; success needs no action and only errors are passed to
     * handleException.
     */
    fun saveLectureNotes(lecture: Lecture) {
        if (lecture.userNotes.isNullOrBlank()) return
        viewModelScope.launch {
            notesRepository.updateLectureNotes(lecture.lectureId, lecture.userNotes!!)
                .withLoading()
                .foldResult(
                    { },
                    { handleException(it) }
                ).collect()
        }
    }

    /**
     * Queries of one or two characters do not count as a search.
     */
    val isSearchMode get() = searchQuery.length >= 3

    /**
     * Returns a filtered copy of the tree for searchQuery. Items with a restricted
     * questionTargetTypeId, and lecture items unless allowed, are dropped first with their whole
     * subtree. A matched item is kept as a collapsed copy with its children, and an unmatched one
     * only as an expanded copy of its matching descendants.
     */
    fun getQueryMatchingSyllabusList(
        syllabusList: List<Syllabus>?,
        allowLectureContentType: Boolean = false,
        restrictedTargetTypeIds: List<Int> = listOf()
    ): List<Syllabus> = syllabusList?.filter {
        // This filter runs before the name match, so a dropped parent hides matching children too.
        !restrictedTargetTypeIds.contains(it.questionTargetTypeId) &&
                (allowLectureContentType || it.contentTypeId != 1) }
        ?.flatMap {
            // Names are lowercased with Locale.ROOT while searchQuery is compared as stored.
            if (it.name?.lowercase(Locale.ROOT)?.contains(searchQuery) == true) {
                listOf(it.copy(isExpanded = ObservableBoolean(false)))
            } else {
                // Recursion keeps the same filters, so restricted types are excluded at every
                // depth.
                val matchingList = getQueryMatchingSyllabusList(it.syllabusList,
                    allowLectureContentType, restrictedTargetTypeIds)
                if (matchingList.isEmpty()) listOf()
                else listOf(it.copy(syllabusList = matchingList, isExpanded = ObservableBoolean(true)))
            }
        } ?: listOf()

    /**
     * Returns the contentIds of all lecture items in depth-first order as one comma-joined string.
     * A non-lecture item adds its subtree's joined string as a single element, which flattens
     * nesting, e.g. two sections holding lectures 5, 8 and 9 give "5,8,9"; empty subtrees add
     * nothing.
     */
    fun getContentIds(syllabusList: List<Syllabus>?): String {
        return if (syllabusList.isNullOrEmpty()) ""
        else syllabusList.flatMap {
            // Lecture items are not searched further, so lectures nested under a lecture are not
            // included.
            if (it.contentTypeId == 1) listOf(it.contentId)
            else getContentIds(it.syllabusList).takeIf { it.isNotEmpty() }?.let { listOf(it) } ?: listOf()
        }.joinToString(",")
    }

    /**
     * Push or pop: a non-empty list is stored as a copy under key size + 1, while null or empty
     * removes the entry at key size. E.g. {1=[0,2]} with [4] becomes {1=[0,2], 2=[4]}, and a later
     * call with null removes key 2.
     */
    fun updateNavigationMap(indicesList: List<Int>? = null) {
        if (!indicesList.isNullOrEmpty()) {
            // toMutableList stores a separate list, so later changes to the caller's list do not
            // reach the map.
            navigationMap[navigationMap.size + 1] = indicesList.toMutableList()
        } else {
            // Popping an empty map does nothing, since there is no key 0.
            navigationMap.remove(navigationMap.size)
        }
    }

    /**
     * Splits a flat path back into the existing keys, each keeping its segment length, e.g.
     * [1,0,3] with lengths 2 and 1 gives {1=[1,0], 2=[3]}; the flat list must be at least as long
     * as all segments together.
     */
    private fun updateIndicesInMap(indicesList: MutableList<Int>) {
        var startIndex = 0
        val newNavigationMap = LinkedHashMap<Int, MutableList<Int>>()
        // subList returns views, so the new segments share storage with indicesList instead of
        // copying it.
        navigationMap.forEach { (key, value) ->
            newNavigationMap[key] = indicesList.subList(startIndex, startIndex + value.size)
            startIndex += value.size
        }
        navigationMap = newNavigationMap
    }

    /**
     * Replaces only the last index of the newest segment; nothing happens when the map is empty.
     */
    fun updateLastIndexInNavMap(newIndex: Int) {
        navigationMap[navigationMap.size]?.let { indices -> indices[indices.lastIndex] = newIndex }
    }

    /**
     * Pushes a path from the bundle as a new navigation segment and makes its last index current.
     * With a study planner lecture, the path comes from that lecture's place in sectionList;
     * otherwise from the four division ids, with missing (-1) and non-positive ones dropped.
     */
    fun updateIndicesInNavMapFromBundle(bundle: Bundle?, topLevelProductId: Int, qBankId: Int) {
        bundle ?: return
        // orZero turns a missing first id into 0, which selects the division-id branch.
        val indicesList =
            studyPlannerTaskLectureIds.firstOrNull().orZero().let { studyPlannerLectureId ->
                if (studyPlannerLectureId > 0) {
                    getIndicesListFromLastLevelDivId(studyPlannerLectureId, topLevelProductId, qBankId)
                } else {
                    getIndicesFromSyllabusIds(sectionList,
                        listOf(
                            bundle.getInt("SUPER_DIVISION_ID", -1),
                            bundle.getInt("SUB_DIVISION_ID", -1),
                            bundle.getInt("LEVEL_3_DIVISION_ID", -1),
                            bundle.getInt("LEVEL_4_DIVISION_ID", -1))
                            .filter { it > 0 }.toMutableList()
                    )
                }
            }
        // An empty path makes updateNavigationMap pop the newest segment instead of pushing, and
        // currentSyllabusIndex then becomes 0.
        updateNavigationMap(indicesList)
        currentSyllabusIndex = indicesList.lastOrNull().orZero()
    }

    /**
     * Finds the item whose id or contentId equals lectureId and returns the ids from the top level
     * down to it. With sub headers a matched lecture is replaced by a -1 marker that the final
     * filter removes, so the path ends at the lesson holding it.
     */
    private fun getHierarchicalSyllabusIdsByLastLevelId(lectureId: Int, topLevelProductId: Int,
                                                        qBankId: Int,
                                                        syllabusList: List<Syllabus> = sectionList): List<Int> {
        val selectedSyllabusIds = mutableListOf<Int>()

        // The local function stops at the first match, adds the match's id, and each ancestor puts
        // its own id in front as the recursion unwinds.
        fun updateHierarchicalSyllabusIdsRecursive(lectureId: Int, hasSubHeaders: Boolean,
                                                   selectedSyllabusIds: MutableList<Int>,
                                                   syllabusList: List<Syllabus>) {
            syllabusList.forEach { syllabus ->
                if (listOf(syllabus.idOrSyllabusId, syllabus.contentId).contains(lectureId)) {
                    // Only a lecture item gets the marker; any other matched item adds lectureId
                    // itself.
                    if (syllabus.contentTypeId == 1 &&
                        hasSubHeaders) {
                        // With sub headers the lecture sits inside a lesson instead of a topic.
                        // Marking -1, because we want to include lesson in nav map
                        selectedSyllabusIds.add(-1)
                    } else {
                        selectedSyllabusIds.add(lectureId)
                    }
                    // return leaves only the local function, so siblings after the match are not
                    // searched.
                    return
                }

                if (!syllabus.syllabusList.isNullOrEmpty()) {
                    updateHierarchicalSyllabusIdsRecursive(
                        lectureId, hasSubHeaders, selectedSyllabusIds, syllabus.syllabusList!!
                    )
                    // A non-empty list after searching the children means the match is below this
                    // node, so its id is put first and the search ends.
                    if (selectedSyllabusIds.isNotEmpty()) {
                        selectedSyllabusIds.add(0, syllabus.id)
                        return
                    }
                }
            }
        }

        // Sub headers apply for the MCAT top-level product or when containsSubHeaders is true for
        // qBankId.
        updateHierarchicalSyllabusIdsRecursive(lectureId,
            topLevelProductId == QbankEnums.TopLevelProduct.MCAT.topLevelProductId ||
                    CommonUtilsKotlin.containsSubHeaders(qBankId),
            selectedSyllabusIds, syllabusList)
        // Removing ids of 0 or below drops the marker, e.g. section 11 > topic 22 > lesson 33 >
        // lecture 44 gives [11, 22, 33] with sub headers and [11, 22, 33, 44] without.
        return selectedSyllabusIds.filter { it > 0 }.toMutableList()
    }

    /**
     * Moves the current path to the next leaf in depth-first order, like an odometer: the deepest
     * index steps forward, and when it wraps to 0 its parent steps forward. The flattened path
     * must hold an index for every level down to a node with no children.
     */
    fun handleOverallNextNavigation() {
        val indicesList: MutableList<Int> = navigationMap.values.flatten().toMutableList()

        fun updateIndices(
            indicesList: MutableList<Int>,
            syllabusList: List<Syllabus>,
            mapIndex: Int
        ) {
            // Each index is read directly from the list at its level, so all indices on the path
            // must be in range.
            var lastLevelIndicesIndex = indicesList[mapIndex]
            val syllabus = syllabusList[lastLevelIndicesIndex]
            val nextLevelSyllabusList = syllabus.syllabusList
            // A parent moves only after its child wrapped, which shows as 0 at the next level.
            if (!nextLevelSyllabusList.isNullOrEmpty()) {
                updateIndices(indicesList, nextLevelSyllabusList, mapIndex + 1)
                // E.g. two sections with two lessons each: [0, 1] wraps the lesson to 0 and moves
                // the section, giving [1, 0]; at [1, 1] the top level cannot move, so the result
                // is [1, 0].
                if (indicesList[mapIndex + 1] == 0) {
                    if (lastLevelIndicesIndex < syllabusList.size - 1) {
                        lastLevelIndicesIndex++
                        indicesList[mapIndex] = lastLevelIndicesIndex
                    } else if (mapIndex > 0) {
                        indicesList[mapIndex] = 0
                    }
                }
            } else {
                // A leaf steps forward or wraps to 0; wrapping is what lets its parent move.
                if (lastLevelIndicesIndex < syllabusList.size - 1) {
                    indicesList[mapIndex] = lastLevelIndicesIndex + 1
                } else {
                    indicesList[mapIndex] = 0
                }
            }
        }

        // Starts at level 0 of sectionList; the result is written back into the same map keys.
        updateIndices(indicesList, sectionList, 0)
        // Segment lengths stay the same, so the map keeps its shape after the move.
        updateIndicesInMap(indicesList)
    }

    /**
     * Moves the current path to the previous leaf in depth-first order: the deepest index steps
     * back, and when it is already 0 it borrows from the parent and jumps to the last child of the
     * previous parent. At the very first leaf the path stays all zeros.
     */
    fun handleOverallPreviousNavigation() {
        val indicesList: MutableList<Int> = navigationMap.values.flatten().toMutableList()

        fun updateIndices(
            indicesList: MutableList<Int>,
            parentSyllabus: Syllabus?,
            syllabusList: List<Syllabus>,
            mapIndex: Int
        ) {
            // parentSyllabus here is the node whose children this level wraps into, not the node
            // that holds the current list.
            val index = indicesList[mapIndex]
            val syllabus = syllabusList[index]
            val nextLevelSyllabusList = syllabus.syllabusList
            if (!nextLevelSyllabusList.isNullOrEmpty()) {
                // Previous sibling of the current node, or, when it is the first, the last node of
                // the previous parent's list.
                val previousSyllabus =
                    syllabusList.getOrNull(index - 1) ?: parentSyllabus?.syllabusList?.lastOrNull()
                updateIndices(indicesList, previousSyllabus, nextLevelSyllabusList, mapIndex + 1)
                // A negative index means the child level borrowed from this level, so this level
                // borrows from its own parent and jumps to the last index of the previous parent's
                // list.
                if (indicesList[mapIndex] < 0) {
                    indicesList.getOrNull(mapIndex - 1)?.let { indicesList[mapIndex - 1] = it - 1 }
                    indicesList[mapIndex] = parentSyllabus?.syllabusList?.lastIndex?.coerceAtLeast(0).orZero()
                }
            } else {
                // E.g. sections S0 with lessons a, b and S1 with c, d: [1, 0] becomes [0, 1],
                // pointing to b.
                if (index > 0) {
                    indicesList[mapIndex] = index - 1
                } else {
                    // At the top, getOrNull(-1) finds nothing and a null parent gives 0 through
                    // orZero, so [0, 0] stays [0, 0].
                    indicesList.getOrNull(mapIndex - 1)?.let { indicesList[mapIndex - 1] = it - 1 }
                    indicesList[mapIndex] = parentSyllabus?.syllabusList?.lastIndex?.coerceAtLeast(0).orZero()
                }
            }
        }

        // No parent exists at the top level, so null is passed.
        updateIndices(indicesList, null, sectionList, 0)
        updateIndicesInMap(indicesList)
    }

    /**
     * Returns the list that the current screen shows: the children of the last node on the path,
     * or the deepest list reached when an index is out of range or a node has no children. With
     * excludeLastIndexInMap the final index is dropped, so [2, 1, 3] gives the list holding item
     * 3.
     */
    fun getSyllabusListForCurrentScreen(excludeLastIndexInMap: Boolean = false): List<Syllabus> {
        var currentList: List<Syllabus> = sectionList
        val indicesList = navigationMap.values.flatten().toMutableList()
        // Only the final index is dropped, even when the newest segment holds several.
        if (excludeLastIndexInMap && indicesList.isNotEmpty()) {
            indicesList.removeAt(indicesList.lastIndex)
        }
        // The early return gives back the list at the level reached so far.
        indicesList.forEach { index ->
            currentList = currentList.getOrNull(index)?.syllabusList?.takeIf { it.isNotEmpty() } ?: return currentList
        }
        return currentList
    }

    /**
     * Returns the node at a 1-based level of the current path, e.g. level 2 of [2, 1, 3] is
     * sectionList[2].syllabusList[1]. A level of 0 or below, or past the path, gives the deepest
     * node reached; an empty path gives the first section.
     */
    fun getCurrentSyllabusAtLevel(level: Int): Syllabus {
        var currentSyllabus: Syllabus
        var currentList = sectionList
        val indicesList = navigationMap.values.flatten()
        // sectionList must not be empty here, since first() throws on an empty list.
        if (indicesList.isEmpty()) return currentList.first()
        currentSyllabus = currentList[indicesList.first()]
        // An out-of-range index or a node with no children stops the walk and returns the last
        // valid node.
        indicesList.forEachIndexed { i, index ->
            currentSyllabus = currentList.getOrNull(index) ?: return currentSyllabus
            if (i + 1 == level) return currentSyllabus
            currentList = currentSyllabus.syllabusList?.takeIf { it.isNotEmpty() } ?: return currentSyllabus
        }
        return currentSyllabus
    }

    /**
     * Collects the nodes along the current path, keeping only the 1-based levels given, or every
     * level when none are given; the walk stops at an out-of-range index or at a node with no
     * children.
     */
    fun getCurrentSyllabusAtLevels(levels: List<Int> = listOf()): MutableList<Syllabus> {
        var currentList: List<Syllabus> = sectionList
        val syllabusList = mutableListOf<Syllabus>()
        val indicesList = navigationMap.values.flatten()
        if (indicesList.isEmpty()) return syllabusList
        indicesList.forEachIndexed { i, index ->
            currentList.getOrNull(index)?.let {
                if (levels.isEmpty() || levels.contains(i + 1)) syllabusList.add(it)
                // The node with no children has already been added before this return, so it is
                // included in the result.
                if (it.syllabusList.isNullOrEmpty()) return syllabusList
                currentList = it.syllabusList!!
            } ?: return syllabusList
        }
        return syllabusList
    }

    /**
     * Bundle gives 0 and 0.0 for missing keys, so a bundle without a task leaves
     * subscriptionTaskUniqueId at 0 and no study task update is sent.
     */
    fun updateStudyPlannerProperties(bundle: Bundle) {
        studyPlannerTaskLectureIds = bundle.getIntegerArrayList("LECTURE_IDS") ?: listOf()
        // A value of 0 here turns off the study task request in getUpdateStudyTaskRequest.
        subscriptionTaskUniqueId = bundle.getInt("SUBSCRIPTION_TASK_UNIQUE_ID")
        studyPlannerPlayBackSpeed = bundle.getDouble("VIDEO_PLAYBACK_SPEED").toFloat()
    }

    /**
     * Marks the current flashcard quiz lesson finished: it takes the section at the first
     * navigation index and three levels below it from flashcardQuizIndicesList. The map must be
     * non-empty and the list must hold three in-range indices, since first() and get() throw
     * otherwise.
     */
    fun markCurrentLessonCompleteFromFlashcardQuiz() {
        val currentFlashcardQuizSyllabus = sectionList[navigationMap.values.flatten().first().orZero()]
        // The four nodes run from the section down to the lesson; a missing child list gives null
        // entries from that point down.
        listOf(
            currentFlashcardQuizSyllabus,
            currentFlashcardQuizSyllabus.syllabusList
                ?.get(flashcardQuizIndicesList[0].orZero()),
            currentFlashcardQuizSyllabus.syllabusList
                ?.get(flashcardQuizIndicesList[0].orZero())
                ?.syllabusList
                ?.get(flashcardQuizIndicesList[1].orZero()),
            currentFlashcardQuizSyllabus.syllabusList
                ?.get(flashcardQuizIndicesList[0].orZero())
                ?.syllabusList
                ?.get(flashcardQuizIndicesList[1].orZero())
                ?.syllabusList
                ?.get(flashcardQuizIndicesList[2].orZero())
        ).toMutableList().apply {
            // Only the section's completedLessonsCount goes up, by one.
            firstOrNull()?.run {
                completedLessonsCount++
            }
            // Deepest first, so each parent reads children already updated; a node without
            // children counts as finished, which marks the lesson itself finished and lets that
            // state rise upward.
            reversed().forEach { it?.isFinished = it?.syllabusList?.all { it.isFinished } ?: true }
        }
    }

    /**
     * Recomputes the stats from the deck being studied, e.g. total 20, new 5 and 3 learning or
     * relearning give review 12; a null deck sets new and learning to 0 and review to the total.
     */
    fun updateFlashcardStatsCount(currentStudyDeck: Deck?) {
        syllabusForFlashcard?.run {
            flashcardStats?.run {
                this.newCount = (currentStudyDeck?.newCount).orZero()
                // Cards in learning and relearning are counted together.
                this.learningCount = (currentStudyDeck
                    ?.flashcardList
                    ?.count { flashcard -> flashcard.studyStatusId ==
                            QbankEnums.FlashcardStudyStatusIdEnums.LEARNING ||
                            flashcard.studyStatusId ==
                            QbankEnums.FlashcardStudyStatusIdEnums.RELEARNING }).orZero()
                // Review is whatever is left of totalCount, so it depends on totalCount being
                // current.
                this.reviewCount = this.totalCount - this.newCount - this.learningCount
            }
        }
    }

    /**
     * Start when every card is new and isFromReset, Complete when every card is in review,
     * otherwise Resume; -1 when there are no stats.
     */
    fun getCurrentFlashcardQuizStatusId(isFromReset: Boolean = true): Int {
        return syllabusForFlashcard?.flashcardStats?.run {
            when {
                // The order decides the empty case: with totalCount 0 and isFromReset true the
                // result is Start, and with isFromReset false it is Complete.
                newCount == totalCount && isFromReset -> QbankEnumsKotlin.FlashcardQuizStatus.Start.flashcardQuizStatusId
                reviewCount == totalCount -> QbankEnumsKotlin.FlashcardQuizStatus.Complete.flashcardQuizStatusId
                else -> QbankEnumsKotlin.FlashcardQuizStatus.Resume.flashcardQuizStatusId
            }
        } ?: -1
    }

    /**
     * Returns the nodes along an index path from the top down, stopping at the first index that is
     * out of range and returning what was found so far.
     */
    fun getHierarchicalSyllabusesFromIndices(
        syllabusList: List<Syllabus>,
        indicesList: MutableList<Int>
    ): MutableList<Syllabus> {
        val hierarchicalSyllabusList = mutableListOf<Syllabus>()
        var hierarchicalSyllabus: List<Syllabus> = syllabusList
        // A node without children gives an empty list, so any further index ends the walk.
        indicesList.forEachIndexed { _, index ->
            val syllabus = hierarchicalSyllabus.getOrNull(index) ?: return hierarchicalSyllabusList
            hierarchicalSyllabusList.add(syllabus)
            hierarchicalSyllabus = syllabus.syllabusList ?: listOf()
        }
        return hierarchicalSyllabusList
    }

    /**
     * Returns the deepest node the index path reaches; an out-of-range index returns the previous
     * node, and an empty path or a bad first index returns null.
     */
    fun getLastLevelSyllabusFromHierarchicalIndices(
        syllabusList: List<Syllabus>,
        indicesList: MutableList<Int>
    ): Syllabus? {
        var lastLevelSyllabus: Syllabus? = null
        var hierarchicalSyllabus: List<Syllabus> = syllabusList
        // The return happens before assignment, so the last valid node is kept.
        indicesList.forEachIndexed { _, index ->
            lastLevelSyllabus = hierarchicalSyllabus.getOrNull(index)
                ?: return lastLevelSyllabus
            hierarchicalSyllabus = lastLevelSyllabus?.syllabusList ?: listOf()
        }
        return lastLevelSyllabus
    }

    /**
     * Uses the stored base path and resources when both are present, otherwise fetches them first;
     * the chosen resource is posted to handoutFetchEvent.
     */
    fun onHandoutClick(storedBasePath: String?, storedResourcesList: List<ResourceFileKotlin>?) {
        getValidResourceProperties(storedBasePath, storedResourcesList) { basePath, resourcesList ->
            resourcesList.getLectureResourceFile(basePath, 3).run {
                handoutFetchEvent.postValue(this)
            }
        }
    }

    fun onOutlineClick(storedBasePath: String?, storedResourcesList: List<ResourceFileKotlin>?) {
        getValidResourceProperties(storedBasePath, storedResourcesList) { basePath, resourcesList ->
            resourcesList.getLectureResourceFile(basePath, 1).run {
                outlineFetchEvent.postValue(this)
            }
        }
    }

    /**
     * Stored values are used only when both the base path and the list are non-empty. Otherwise
     * the callback runs later, after the remote fetch completes, and never runs if that fetch
     * fails.
     */
    private fun getValidResourceProperties(
        storedBasePath: String?,
        storedResourcesList: List<ResourceFileKotlin>?,
        onResourcesFetched: (String, List<ResourceFileKotlin>) -> Unit
    ) {
        if (storedResourcesList.isNullOrEmpty() || storedBasePath.isNullOrEmpty()) {
            fetchResourceFilesFromRemote(onResourcesFetched)
        } else {
            onResourcesFetched(storedBasePath, storedResourcesList)
        }
    }

    /**
     * Unlike the other fetches, this one is not wrapped with withLoading.
     */
    private fun fetchResourceFilesFromRemote(onResourcesFetched: (String, List<ResourceFileKotlin>) -> Unit) {
        viewModelScope.launch {
            // Uses the qBankId field, so it follows whichever course was last loaded.
            resourcesRepository.getQBankResources(qBankId).foldResult(
                { resources ->
                    resourcesFetchEvent.postValue(resources)
                    // resourcesFetchEvent goes out before the callback so observers can store the
                    // fetched values; null fields become empty ones.
                    onResourcesFetched(resources.basePath.orEmpty(), resources.resourcesList.orEmpty())
                },
                { handleException(it) }
            ).collect()
        }
    }

    /**
     * first() throws NoSuchElementException when no resource has that type; apply returns the
     * found item after fullFilePath is called with the base path.
     */
    private fun List<ResourceFileKotlin>.getLectureResourceFile(
        basePath: String, resourceTypeId: Int) =
        first { it.resourceTypeId == resourceTypeId }.apply { fullFilePath(basePath) }

    /**
     * Copies the path of a PDF document in a node's lectureFileList onto its parent, or onto the
     * node itself at the top level. When several children have one, the last child processed wins.
     */
    fun updateHandOutPaths(syllabusList: List<Syllabus> = sectionList,
                                   parentSyllabus: Syllabus? = null) {
        // Nodes without such a file leave the target's handoutPath as it was.
        syllabusList.forEach { syllabus ->
            syllabus.lectureFileList?.find { it.typeId ==
                    QbankEnums.LectureFileStorageType.PDF_DOCUMENT.fileStorageTypeId }?.path?.let {
                (parentSyllabus ?: syllabus).handoutPath = it
            }

            // The recursion passes the current node as parent, so lectures set the path on their
            // containing node.
            if (!syllabus.syllabusList.isNullOrEmpty()) {
                updateHandOutPaths(syllabus.syllabusList!!, syllabus)
            }
        }
    }

    /**
     * Combines the two lookups: lecture id to id path, then id path to index path in syllabusList.
     */
    fun getIndicesListFromLastLevelDivId(
        lastLevelDivId: Int, topLevelProductId: Int, qBankId: Int,
        syllabusList: List<Syllabus> = sectionList
    ) = getIndicesFromSyllabusIds(
        syllabusList, getHierarchicalSyllabusIdsByLastLevelId(
            lastLevelDivId, topLevelProductId, qBankId)
    )

    /**
     * Builds a path of zeros, one per level, following first children down until a node has none,
     * e.g. three levels give [0, 0, 0], and pushes it; an empty sectionList gives an empty list,
     * which pops the newest segment instead.
     */
    fun updateNavMapWithDefaultIndices() {
        generateSequence(sectionList.firstOrNull()) { it.syllabusList?.firstOrNull() }
            .map { 0 }.toMutableList()
            .also(::updateNavigationMap)
    }

    /**
     * maxIndex comes from the caller; -1 counts as having a next item whenever maxIndex is 0 or
     * more.
     */
    fun hasInternalNextLecture(maxIndex: Int) = currentSyllabusIndex < maxIndex

    fun hasInternalPreviousLecture() = currentSyllabusIndex > 0

    /**
     * Clears only the lecture, tab, video and index state; sectionList, navigationMap and study
     * planner fields keep their values.
     */
    fun resetData() {
        lecture = null
        indexSearchQuery = ""
        currentSelectedTab = 0
        currentVideoIndex = 0
        currentSyllabusIndex = -1
        currentChildSyllabusIndex = 0
    }
}
