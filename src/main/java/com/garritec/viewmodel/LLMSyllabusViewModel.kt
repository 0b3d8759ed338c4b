/*
 * Loads syllabus lists, syllabus media files, tests, survey submissions and qbank resources
 * through repositories built from one Retrofit service, then caches results in maps or fields and
 * announces them through single-shot events. initializeService must run before any fetch, because
 * the repositories are lateinit. Each request is a flow that the method consumes with collect(),
 * and every server error or exception goes to setException. Media lists are rewritten by
 * updateLectureFilePaths before caching. generateNewTest chains into getTest when the created test
 * has a positive id.
 */
package com.garritec.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.garritec.bean.CreateTestCriteria
import com.garritec.bean.DistinctCount
import com.garritec.bean.GeneratedTest
import com.garritec.bean.QbankResourcesKotlin
import com.garritec.bean.ResourceFileKotlin
import com.garritec.bean.Syllabus
import com.garritec.bean.TestRecordKotlin
import com.garritec.extensions.foldResult
import com.garritec.repositories.CreateTestRepositoryKotlin
import com.garritec.repositories.GetTestRepositoryKotlin
import com.garritec.repositories.LectureRepositoryKotlin
import com.garritec.repositories.QBankResourcesRepository
import com.garritec.retrofit.RetrofitService
import com.garritec.util.CommonUtilsKotlin
import com.garritec.util.QbankEnums
import com.garritec.util.QbankEnumsKotlin
import com.garritec.util.retrofit.GetTestUtil
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.LinkedHashMap
import java.util.TreeMap

class LLMSyllabusViewModel : BaseViewModelKotlin() {
    /**
     * Reading any of these before initializeService throws UninitializedPropertyAccessException.
     */
    private lateinit var lectureRepository: LectureRepositoryKotlin
    private lateinit var getTestRepository: GetTestRepositoryKotlin
    private lateinit var createTestRepository: CreateTestRepositoryKotlin
    private lateinit var resourcesRepository: QBankResourcesRepository


    /**
     * The outer key is syllabusTypeId and the inner key is fileStorageTypeId; both maps keep keys
     * in ascending order.
     */
    var mediaFilesListMap: TreeMap<Int, TreeMap<Int, List<Syllabus>>> = TreeMap()
    /**
     * Keyed by syllabusTypeId. A refetch replaces the value, but the entry keeps its first
     * insertion position.
     */
    var syllabusListMap: MutableMap<Int, List<Syllabus>> = LinkedHashMap()

    /**
     * These events carry only keys or tags, so observers read the maps or fields above for the
     * data.
     */
    val onSyllabusListFetchedResult by lazy { SingleLiveEvent<Int>() }
    val onTestRecordFetchedResult by lazy { SingleLiveEvent<String>() }
    /**
     * Pair of (syllabusTypeId, fileStorageTypeId), matching the two keys of mediaFilesListMap.
     */
    val onMediaListFetchedResult by lazy { SingleLiveEvent<Pair<Int, Int>>() }
    val onSurveySubmitResult by lazy { SingleLiveEvent<Unit>() }
    val onQBankResourcesFetchEvent by lazy { SingleLiveEvent<QbankResourcesKotlin>() }

    val testRecord = ObservableField<TestRecordKotlin>()
    /**
     * Set first to the raw creation result in generateNewTest, then overwritten by the processed
     * result in getTest.
     */
    var generatedTest: GeneratedTest? = null


    fun initializeService(retrofitService: RetrofitService) {
        lectureRepository = LectureRepositoryKotlin(retrofitService)
        getTestRepository = GetTestRepositoryKotlin(retrofitService)
        createTestRepository = CreateTestRepositoryKotlin(retrofitService)
        resourcesRepository = QBankResourcesRepository(retrofitService)
    }

    fun getSyllabusList(
        qBankId: Int,
        syllabusTypeId: Int
    ) {
        // The chain is a flow, so the request and the callbacks only run once collect() consumes
        // it at the end.
        viewModelScope.launch {
            lectureRepository
                .getSyllabusList(qBankId, syllabusTypeId)
                .withLoading()
                .foldResult(
                    onSuccess = { syllabusList ->
                        if (syllabusTypeId == QbankEnumsKotlin.SyllabusType.GRADED_ESSAY.syllabusTypeId || CommonUtilsKotlin.isSyllabusTypeExams(
                                syllabusTypeId
                            )
                        ) {
                            // For graded essay and exam types, the response wraps the real list in
                            // its first element. Its children are stored, or an empty list if the
                            // response is empty or that element has no children.
                            syllabusListMap[syllabusTypeId] = syllabusList.firstOrNull()?.syllabusList ?: emptyList()
                        } else {
                            syllabusListMap[syllabusTypeId] = syllabusList
                        }
                        onSyllabusListFetchedResult.postValue(syllabusTypeId)
                    },
                    onServerError = { setException(it) },
                    onException = { setException(it) }
                )
                .collect()
        }
    }

    fun getSyllabusMediaFiles(
        syllabusTypeId: Int,
        fileStorageTypeId: Int
    ) {
        viewModelScope.launch {
            lectureRepository
                .getSyllabusMediaFiles(syllabusTypeId, fileStorageTypeId)
                .withLoading()
                .foldResult(
                    onSuccess = { mediaFilesList ->
                        updateLectureFilePaths(fileStorageTypeId, mediaFilesList)
                        val mediaFilesListMap =
                            mediaFilesListMap[syllabusTypeId] ?: TreeMap<Int, List<Syllabus>>()
                        mediaFilesListMap[fileStorageTypeId] = mediaFilesList
                        this@LLMSyllabusViewModel.mediaFilesListMap[syllabusTypeId] =
                            mediaFilesListMap
                        onMediaListFetchedResult.postValue(Pair(syllabusTypeId, fileStorageTypeId))
                    },
                    onServerError = { setException(it) },
                    onException = { setException(it) }
                )
                .collect()
        }
    }

    fun getTest(
        testId: Int,
        topLevelProduct: QbankEnums.TopLevelProduct?,
        isTablet: Boolean,
        isReviewMode: Boolean,
        qBankId: Int,
        testOptionTag: String
    ) {
        viewModelScope.launch {
            // Always requests the STANDARD allotted time type, with 0 as the last argument.
            getTestRepository
                .getTest(testId, QbankEnums.TestAllotedTimeType.STANDARD, qBankId, 0)
                .withLoading()
                .foldResult(
                    onSuccess = { testGenerated ->
                        this@LLMSyllabusViewModel.generatedTest = GetTestUtil.getTest(
                            testGenerated,
                            topLevelProduct,
                            QbankEnums.QBANK_ID.getQbankById(qBankId),
                            isTablet,
                            isReviewMode,
                            false
                        )
                        onTestRecordFetchedResult.value = testOptionTag
                    },
                    onServerError = { setException(it) },
                    onException = { setException(it) }
                )
                .collect()
        }
    }

    fun generateNewTest(
        createTestCriteria: CreateTestCriteria,
        topLevelProduct: QbankEnums.TopLevelProduct,
        isTablet: Boolean,
        qBankId: Int,
        testOptionTag: String
    ) {
        // Loading is set by hand here instead of with withLoading. On a positive test id it is
        // left to getTest's own loading; otherwise it is cleared below.
        isLoading.set(true)
        viewModelScope.launch {
            createTestRepository
                .generateNewTest(createTestCriteria, topLevelProduct, 
                    isPerformanceCreateTest = false, 
                    isNgn = false,
                    qBankId = qBankId)
                .foldResult(
                    onSuccess = { generatedTest ->
                        this@LLMSyllabusViewModel.generatedTest = generatedTest
                        if (generatedTest.testId > 0) {
                            // A newly created test is always opened outside review mode.
                            getTest(
                                generatedTest.testId,
                                topLevelProduct,
                                isTablet,
                                false,
                                qBankId,
                                testOptionTag
                            )
                        } else {
                            isLoading.set(false)
                        }
                    },
                    onServerError = { setException(it, "Error in creating test") },
                    onException = { setException(it, "Error in creating test") }
                )
                .collect()
        }
    }

    /**
     * No data is returned on success; observers only get a Unit signal.
     */
    fun saveSurvey(answers: HashMap<Int, List<String>>) {
        viewModelScope.launch {
            getTestRepository
                .saveSurvey(answers)
                .withLoading()
                .foldResult(
                    onSuccess = {
                        onSurveySubmitResult.postValue(Unit)
                    },
                    onServerError = {
                        setException(it)
                    },
                    onException = {
                        setException(it)
                    }
                )
                .collect()
        }
    }

    fun getQBankResources(
        qBankId: Int,
        storedBasePath: String?,
        storedResourcesList: List<ResourceFileKotlin>?,
        onResourcesFetched: (basePath: String?, resources: List<ResourceFileKotlin>?) -> Unit
    ) {
        // If both stored values are non-empty, the callback runs synchronously and no request is
        // made. A missing or empty base path forces a fetch even when resources are stored.
        if (!storedResourcesList.isNullOrEmpty() && !storedBasePath.isNullOrEmpty()) {
            onResourcesFetched(storedBasePath, storedResourcesList)
            return
        }

        // On the network path, onResourcesFetched is not called; results arrive only through
        // onQBankResourcesFetchEvent.
        viewModelScope.launch {
            resourcesRepository.getQBankResources(qBankId)
                .withLoading()
                .foldResult(
                    onSuccess = { qbankResources ->
                        onQBankResourcesFetchEvent.postValue(qbankResources)
                    },
                    onServerError = { setException(it) },
                    onException = { setException(it) }
                )
                .collect()
        }
    }

    /**
     * Traverses the syllabus hierarchy; whenever a node holds lecture files of the given storage type
     * with a non-blank path, those files are assigned to its parent node and the parent's children are cleared.
     */
    private fun updateLectureFilePaths(
        fileStorageTypeId: Int,
        syllabusList: List<Syllabus>,
        parentSyllabus: Syllabus? = null
    ) {
        // Top-level nodes have no parent, so their own files are never lifted. Example: with A → B
        // → C and C holding a matching file, B receives C's file list and loses its children.
        for (syllabus in syllabusList) {
            // Check if current syllabus has lecture files of the requested type
            val lectureFileList = syllabus.lectureFileList
                ?.takeIf { files -> files.any { it.typeId == fileStorageTypeId && !it.path.isNullOrBlank() } }

            // The loop keeps iterating the list it was given after the parent's children are
            // cleared, so later siblings are still visited. A later matching sibling replaces the
            // parent's files.
            if (lectureFileList != null && parentSyllabus != null) {
                parentSyllabus.lectureFileList = lectureFileList
                parentSyllabus.syllabusList = null
            }

            // Recursively traverse child syllabus list
            syllabus.syllabusList
                ?.takeIf { it.isNotEmpty() }
                ?.let { updateLectureFilePaths(fileStorageTypeId, it, syllabus) }
        }
    }

    companion object {
        /**
         * True only for the three essay syllabus types listed.
         */
        fun isSyllabusTypeEssay(syllabusTypeId: Int) = listOf<Int>(
            QbankEnumsKotlin.SyllabusType.ESSAY_PQ.syllabusTypeId,
            QbankEnumsKotlin.SyllabusType.GRADED_ESSAY.syllabusTypeId,
            QbankEnumsKotlin.SyllabusType.ESSAY_EXAM.syllabusTypeId
        ).contains(syllabusTypeId)

        /**
         * Essay types read the tbs counts and all others read mcq. Returns null when questionModes
         * is null.
         */
        fun getDistinctCount(syllabus: Syllabus, syllabusTypeId: Int): DistinctCount? {
            return if (isSyllabusTypeEssay(syllabusTypeId)) {
                syllabus.questionModes?.tbs
            } else {
                syllabus.questionModes?.mcq
            }
        }
    }
}
