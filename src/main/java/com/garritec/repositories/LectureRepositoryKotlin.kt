/*
 * Wraps each lecture, syllabus and study-resource endpoint of the Retrofit service in a cold Flow
 * that makes one call and emits its Result once. Nothing is sent until the flow is collected, and
 * each new collection repeats the request. flowOn moves that work onto the injected dispatcher.
 * The save and query methods first build Gson JsonObject or JsonArray bodies from Lecture data or
 * plain ids. Only getLectureCount skips the network and reads the optional local download DAO.
 */
package com.garritec.repositories

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.garritec.bean.FlashcardQuiz
import com.garritec.bean.Lecture
import com.garritec.bean.LectureSuperDivisionKotlin
import com.garritec.bean.StudyResources
import com.garritec.bean.Syllabus
import com.garritec.dao.DownloadDao
import com.garritec.extensions.orZero
import com.garritec.retrofit.RetrofitService
import com.garritec.util.QbankEnumsKotlin
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * downloadDao is needed only by getLectureCount, so it may be left null. dispatcher sets where
 * every flow below runs and defaults to Dispatchers.IO.
 */
class LectureRepositoryKotlin(
    private val retrofitService: RetrofitService,
    private val downloadDao: DownloadDao? = null,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    fun getSyllabusList(
        qbankId: Int,
        syllabusTypeId: Int = QbankEnumsKotlin.SyllabusType.LECTURE.syllabusTypeId,
        taskId: Long = 0
    ): Flow<Result<List<Syllabus>>> = flow {
        // A taskId of 0 (the default) or any negative value picks the plain endpoint; only a
        // positive id picks the task-scoped one.
        val result = if (taskId > 0)
            retrofitService.getSyllabusListWithTaskId(
                "https://gateway-api.example/",
                qbankId,
                syllabusTypeId,
                taskId
            )
        else
            retrofitService.getSyllabusList("https://gateway-api.example/", qbankId, syllabusTypeId)
        // This is the single emission; the flow then completes, so collectors get exactly one
        // Result.
        emit(result)
    }.flowOn(dispatcher)

    fun getFlashcardQuizzes(qbankId: Int): Flow<Result<FlashcardQuiz>> = flow {
        emit(retrofitService.getFlashcardQuizzes("https://gateway-api.example/", qbankId))
    }.flowOn(dispatcher)

    fun getLecture(lectureId: Int): Flow<Result<Lecture>> = flow {
        emit(retrofitService.getLecture("https://gateway-api.example/", lectureId))
    }.flowOn(dispatcher)

    fun saveLecture(
        lecture: Lecture,
        lectureId: Int,
        syllabusId: Int? = null,
        isFinished: Boolean? = null,
        updateStudyTaskRequest: JsonObject? = null,
    ): Flow<Result<Unit>> = flow {
        // Optional keys are added only when their argument is non-null, so the server sees a
        // missing key rather than a JSON null.
        val jsonObject = JsonObject()
        jsonObject.addProperty("lectureId", lectureId)
        jsonObject.addProperty("totalTimeSpentInSeconds", lecture.totalTimeSpentInSeconds)
        val fileList = JsonArray()

        // The source of file details is chosen in order: map values, then the first title's file
        // list, then lectureFileList, then an empty list. A non-null but empty map still wins here
        // and yields no files, because only null moves on to the next choice.
        val lectureFileDetailsList = lecture.lectureFileDetailsMap?.values?.toList()
            ?: lecture.lectureFileTitleList?.firstOrNull()?.lectureFileList
            ?: lecture.lectureFileList ?: emptyList()

        for (lectureFileDetails in lectureFileDetailsList) {
            val fileObject = JsonObject()
            fileObject.addProperty("id", lectureFileDetails.id)
            // Rounds the position to two decimals through an Int. For example, 12.345 becomes
            // 1234.5, then rounds to 1235, then 12.35. roundToInt throws on NaN, which would fail
            // the whole flow.
            fileObject.addProperty(
                "position",
                (100.0 * lectureFileDetails.currentPosition).roundToInt() / 100.0
            )

            fileObject.addProperty("highlights", lectureFileDetails.highlights)
            fileObject.addProperty("typeId", lectureFileDetails.typeId)
            // The annotations belong to the lecture, not to a file, so the same array is copied
            // into every file object. The Gson tree must be a JSON array or asJsonArray throws.
            if (!lecture.annotations.isNullOrEmpty()) {
                val gson = Gson()
                val annotationListJson = gson.toJsonTree(lecture.annotations).asJsonArray
                fileObject.add("annotations", annotationListJson)
            }
            fileList.add(fileObject)
        }

        jsonObject.add("fileList", fileList)

        syllabusId?.let { jsonObject.addProperty("syllabusId", it) }
        isFinished?.let { jsonObject.addProperty("isFinished", it) }
        updateStudyTaskRequest?.let { jsonObject.add("updateStudyTaskRequest", it) }

        emit(retrofitService.saveLecture("https://gateway-api.example/", jsonObject))
    }.flowOn(dispatcher)

    /**
     * The batch variant reads each lecture's own lectureId and sends only id, position and
     * highlights per file. It leaves out the typeId and annotations that saveLecture includes.
     */
    fun saveLectures(
        lectures: List<Lecture>
    ): Flow<Result<Unit>> = flow {

        val lectureList = JsonArray()
        for (lecture in lectures) {
            val lectureJsonObject = JsonObject()
            lectureJsonObject.addProperty("lectureId", lecture.lectureId)
            lectureJsonObject.addProperty("totalTimeSpentInSeconds", lecture.totalTimeSpentInSeconds)

            val fileList = JsonArray()

            // Unlike saveLecture, this check uses isNullOrEmpty, so an empty map or title list
            // falls through to the next source. Whatever lectureFileList holds, including null, is
            // the last choice.
            val lectureFileDetailsList =
                when {
                    !lecture.lectureFileDetailsMap.isNullOrEmpty() -> lecture.lectureFileDetailsMap!!.values.toList()
                    !lecture.lectureFileTitleList.isNullOrEmpty() -> {
                        lecture.lectureFileTitleList!![0].lectureFileList
                    }

                    else -> lecture.lectureFileList
                }
            // A null lectureFileList becomes an empty loop, and the lecture is sent with an empty
            // fileList.
            for (lectureFileDetails in lectureFileDetailsList ?: listOf()) {
                val fileObject = JsonObject()
                fileObject.addProperty("id", lectureFileDetails.id)
                fileObject.addProperty(
                    "position",
                    (100.0 * lectureFileDetails.currentPosition).roundToInt() / 100.0
                )

                fileObject.addProperty("highlights", lectureFileDetails.highlights)
                fileList.add(fileObject)
            }

            lectureJsonObject.add("fileList", fileList)

            lectureList.add(lectureJsonObject)
        }

        emit(retrofitService.saveLectures("https://gateway-api.example/", lectureList))
    }.flowOn(dispatcher)

    fun getLectureListByDivision(
        superDivisionId: Int,
        subDivisionId: Int,
        qbankId: Int
    ): Flow<Result<List<Lecture>>> = flow {
        // A subDivisionId of 0 sends only the super-division id to its own endpoint; any other
        // value queries the sub-division endpoint with both ids.
        emit(
            if (subDivisionId == 0) retrofitService.getLectureListBySuperDivision("https://gateway-api.example/", superDivisionId, qbankId)
            else retrofitService.getLectureListBySubDivision(
                "https://gateway-api.example/",
                superDivisionId,
                subDivisionId,
                qbankId
            )
        )
    }.flowOn(dispatcher)

    fun getLectureListUnsigned(lectureOrCramCourse: Int): Flow<Result<List<LectureSuperDivisionKotlin>>> = flow {
        emit(retrofitService.getLectureListUnsigned("https://gateway-api.example/", lectureOrCramCourse))
    }.flowOn(dispatcher)

    fun getLectureListByIdUnsigned(
        lectureId: Int,
        qbankId: Int
    ): Flow<Result<List<LectureSuperDivisionKotlin>>> = flow {
        emit(
            retrofitService.getLectureListByIdUnsigned(
                "https://gateway-api.example/",
                lectureId,
                qbankId
            )
        )
    }.flowOn(dispatcher)

    fun getStudyResources(resourceTypeId: Int): Flow<Result<List<StudyResources>>> = flow {
        emit(retrofitService.getStudyResources("https://gateway-api.example/", resourceTypeId))
    }.flowOn(dispatcher)

    fun getSyllabusMediaFiles(
        syllabusTypeId: Int,
        fileStorageTypeId: Int
    ): Flow<Result<List<Syllabus>>> = flow {
        emit(
            retrofitService.getSyllabusMediaFiles(
                "https://gateway-api.example/",
                syllabusTypeId,
                fileStorageTypeId
            )
        )
    }.flowOn(dispatcher)

    /**
     * This runs on the caller's coroutine context, not on dispatcher. With no DAO, the safe call
     * yields null, and orZero handles it.
     */
    suspend fun getLectureCount() = downloadDao?.getLectureCount().orZero()

    fun syllabusMarkAsCompleted(
        syllabusIds: List<Int>,
        isFinished: Boolean,
        updateStudyTaskRequest: JsonObject?
    ): Flow<Result<Unit>> = flow {
        val jsonObject = JsonObject()
        // toJsonTree turns the list into a JSON array, so the ids [3, 7] are sent as
        // "syllabusIds": [3,7].
        jsonObject.add("syllabusIds", Gson().toJsonTree(syllabusIds))
        jsonObject.addProperty("isFinished", isFinished)
        updateStudyTaskRequest?.let { jsonObject.add("updateStudyTaskRequest", updateStudyTaskRequest) }
        emit(retrofitService.syllabusMarkAsComplete("https://gateway-api.example/", jsonObject))
    }.flowOn(dispatcher)

    fun getLectureListByLesson(
        superDivisionId: Int,
        subDivisionId: Int,
        level3DivisionId: Int,
        level4DivisionId: Int,
        qBankId: Int
    ): Flow<Result<List<Lecture>>> = flow {
        val bodyJsonObject = JsonObject()
        bodyJsonObject.addProperty("qBankId", qBankId)
        // lectureTypeId is fixed for every call. Only the qbank and the four division ids vary in
        // the body.
        bodyJsonObject.addProperty("lectureTypeId", 1)
        bodyJsonObject.addProperty("superDivisionId", superDivisionId)
        bodyJsonObject.addProperty("subDivisionId", subDivisionId)
        bodyJsonObject.addProperty("level3DivisionId", level3DivisionId)
        bodyJsonObject.addProperty("level4DivisionId", level4DivisionId)
        emit(retrofitService.getLectureListByLesson("https://gateway-api.example/", bodyJsonObject))
    }.flowOn(dispatcher)

}
