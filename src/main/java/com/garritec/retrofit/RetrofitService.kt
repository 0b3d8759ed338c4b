/*
 * Declares the app's HTTP API as one Retrofit interface. Each member is a suspend function whose
 * annotation gives the HTTP method and path template, and Retrofit builds the request from the
 * parameters. Every call except getIpAddress takes the server root as a baseUrl path value, so the
 * same service can reach whichever root the caller passes; the final path is that root followed
 * directly by "api/...". Request data travels either as path segments or as a body, usually a Gson
 * JsonObject or JsonArray that the caller builds. Replies come back wrapped in Result, except
 * getSubscriptionLinks, which returns a raw Response.
 */
package com.garritec.retrofit

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.garritec.bean.ArticleDetails
import com.garritec.bean.AssessmentInfo
import com.garritec.bean.AssessmentInfoReq
import com.garritec.bean.CatPerformanceKotlinParent
import com.garritec.bean.ComposeMessageRequest
import com.garritec.bean.CompositeMessageAttributes
import com.garritec.bean.CumPerformanceResultKotlin
import com.garritec.bean.DashboardSummary
import com.garritec.bean.DeckDb
import com.garritec.bean.DecksBySubscription
import com.garritec.bean.Department
import com.garritec.bean.DivisionNamesList
import com.garritec.bean.DivisionsList
import com.garritec.bean.Event
import com.garritec.bean.ExamDetailsKotlin
import com.garritec.bean.ExamStructure
import com.garritec.bean.FlashcardQuiz
import com.garritec.bean.GenerateExam
import com.garritec.bean.GeneratedTest
import com.garritec.bean.GetArticleDetailsRequest
import com.garritec.bean.Lecture
import com.garritec.bean.LectureNotesKotlin
import com.garritec.bean.LectureSuperDivisionKotlin
import com.garritec.bean.MediaKotlin
import com.garritec.bean.MedicalLibrary
import com.garritec.bean.MessageThread
import com.garritec.bean.Messages
import com.garritec.bean.NewsAndPromotions
import com.garritec.bean.Notebook
import com.garritec.bean.NotebookList
import com.garritec.bean.NotesKotlin
import com.garritec.bean.QbankResourcesKotlin
import com.garritec.bean.RegistrantInfo
import com.garritec.bean.ReplyMessageRequest
import com.garritec.bean.SearchArticles
import com.garritec.bean.SearchDataKotlin
import com.garritec.bean.SearchResultKotlin
import com.garritec.bean.ServerTime
import com.garritec.bean.SimEpcDivisionPerformance
import com.garritec.bean.SimPerformanceKotlin
import com.garritec.bean.SmartPathStatsKotlin
import com.garritec.bean.State
import com.garritec.bean.StudyPlanAndTasks
import com.garritec.bean.StudyPlanTypeOption
import com.garritec.bean.StudyResources
import com.garritec.bean.StudyStatKotlin
import com.garritec.bean.Subscription
import com.garritec.bean.SubscriptionLinkKotlin
import com.garritec.bean.Syllabus
import com.garritec.bean.TestDate
import com.garritec.bean.TestRecordDetailsKotlin
import com.garritec.bean.TestRecordKotlin
import com.garritec.bean.TimeInSeconds
import com.garritec.bean.TimeRemaining
import com.garritec.bean.UserArticleInfo
import com.garritec.bean.UserInfo
import com.garritec.bean.UserTask

import kotlin.Result
import kotlin.Unit

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface RetrofitService {
    /**
     * baseUrl is inserted unencoded at the very start, so it must be an absolute root ending in
     * "/". A root "R/" gives "R/api/misc/getServerTime", while "R" without the slash would join
     * "api" onto the last part of the root. Because the expanded template is an absolute URL, it
     * overrides the base URL the Retrofit instance was built with.
     */
    @GET("{baseUrl}api/misc/getServerTime")
    suspend fun getServerTime(@Path("baseUrl", encoded = true) baseUrl: String): Result<ServerTime>

    /**
     * This is an absolute URL on a fixed outside host and the only method without baseUrl, so it
     * ignores which server the caller targets. The Accept header asks that host for a JSON reply
     * rather than plain text.
     */
    @GET("https://api.ipify.org/")
    @Headers("Accept: application/json")
    suspend fun getIpAddress() : Result<String>


    /**
     * The caller-built JsonObject is serialized as the whole request body. Since a JsonObject
     * carries no schema, the field names the server expects are set only where the caller fills
     * it, and the reply is mapped to UserInfo.
     */
    @POST("{baseUrl}api/authentication/getToken")
    suspend fun getToken(@Path("baseUrl", encoded = true) baseUrl: String, @Body request: JsonObject): Result<UserInfo>

    /**
     * This and the undo, planner and flashcard reset calls below are GET requests even though they
     * change server state, so anything between the caller and the server that retries or caches
     * GETs sees them as reads. With Result<Unit>, no reply data reaches the caller.
     */
    @GET("{baseUrl}api/qbank/ResetLectureSubscription/{qBankId}")
    suspend fun resetLectures(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("qBankId", encoded = true) qBankId: Int
    ): Result<Unit>

    @GET("{baseUrl}api/qbank/UndoLectureSubscription/{qBankId}")
    suspend fun undoResetLectures(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("qBankId", encoded = true) qBankId: Int
    ): Result<Unit>

    @GET("{baseUrl}api/qbank/resetStudyPlanner/{qBankId}")
    suspend fun resetStudyPlanner(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("qBankId", encoded = true) qBankId: Int
    ): Result<Unit>

    @GET("{baseUrl}api/qbank/undoStudyPlanner/{qBankId}")
    suspend fun undoResetStudyPlanner(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("qBankId", encoded = true) qBankId: Int
    ): Result<Unit>

    @GET("{baseUrl}api/qbank/getFlashcardQuizzes/{qBankId}")
    suspend fun getFlashcardQuizzes(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("qBankId", encoded = true) qBankId: Int
    ): Result<FlashcardQuiz>


    /**
     * formIds is the only segment here without encoded, so Retrofit percent-encodes it. A caller
     * joining several ids must use a separator that stays inside one segment, because a "/" would
     * arrive as %2F rather than splitting the path.
     */
    @GET("{baseUrl}api/Qbank/resetSubscription/{qbankId}/{formIds}")
    suspend fun resetSubscription(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("qbankId", encoded = true) qbankId: Int,
        @Path("formIds") formIds: String
    ): Result<Unit>

    /**
     * Unlike resetSubscription, this path has no qbankId segment and carries a fixed literal
     * "true" segment instead. formIds is encoded the same way as in the reset, so the string
     * passed to the reset can be passed here unchanged.
     */
    @GET("{baseUrl}api/Qbank/undoTestDataSubscription/true/{formIds}")
    suspend fun undoResetSubscription(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("formIds") formIds: String
    ): Result<Unit>


    @GET("{baseUrl}api/Qbank/resetFlashCardSubscription/{qbankId}/{flashCardTypeId}")
    suspend fun resetFlashcards(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("qbankId", encoded = true) qbankId: Int,
        @Path("flashCardTypeId", encoded = true) flashCardTypeId: Int
    ): Result<Unit>


    @GET("{baseUrl}api/Qbank/undoFlashCardSubscription/{qBankId}/{flashCardTypeId}")
    suspend fun undoResetFlashcards(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("qBankId", encoded = true) qBankId: Int,
        @Path("flashCardTypeId", encoded = true) flashCardTypeId: Int
    ): Result<Unit>

    /**
     * The URL puts syllabusTypeId before qbankId, but the parameters take qbankId first. For
     * example, getSyllabusList(root, 5, 2) requests "root/api/Qbank/getSyllabusList/2/5". Swapping
     * the arguments would silently request another syllabus type.
     */
    @GET("{baseUrl}api/Qbank/getSyllabusList/{syllabusTypeId}/{qbankId}")
    suspend fun getSyllabusList(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("qbankId", encoded = true) qbankId: Int,
        @Path("syllabusTypeId", encoded = true) syllabusTypeId: Int
    ): Result<List<Syllabus>>

    /**
     * Despite the method name, this POSTs the JsonObject to getLecturesByDivisions and expects a
     * list of the same Lecture type that getLecture and the division GETs return.
     */
    @POST("{baseUrl}api/Qbank/getLecturesByDivisions")
    suspend fun getLectureListByLesson(
        @Path("baseUrl", encoded = true) baseUrl: String, @Body request: JsonObject
    ): Result<List<Lecture>>

    @GET("{baseUrl}api/Qbank/getLecture/{lectureId}")
    suspend fun getLecture(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("lectureId", encoded = true) lectureId: Int
    ): Result<Lecture>

    @GET("{baseUrl}api/Qbank/getLectureListUnsigned/{lectureOrCramCourse}")
    suspend fun getLectureListUnsigned(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("lectureOrCramCourse", encoded = true) lectureOrCramCourse: Int
    ): Result<List<LectureSuperDivisionKotlin>>


    /**
     * The template fixes a literal 1 between lectureId and qbankId, so only those two ids vary per
     * call.
     */
    @GET("{baseUrl}api/Qbank/getLectureListByIdUnsigned/{lectureId}/1/{qbankId}")
    suspend fun getLectureListByIdUnsigned(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("lectureId", encoded = true) lectureId: Int,
        @Path("qbankId", encoded = true) qbankId: Int
    ): Result<List<LectureSuperDivisionKotlin>>

    /**
     * This uses the same fixed segment as getLectureListByIdUnsigned. getLectureListBySubDivision
     * extends this exact path with one more trailing segment.
     */
    @GET("{baseUrl}api/Qbank/getLecturesByDivision/1/{superDivisionId}/{qbankId}")
    suspend fun getLectureListBySuperDivision(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("superDivisionId", encoded = true) superDivisionId: Int,
        @Path("qbankId", encoded = true) qbankId: Int
    ): Result<List<Lecture>>

    /**
     * The parameters run superDivisionId, subDivisionId, qbankId, but the URL places qbankId
     * before subDivisionId. Arguments (root, 3, 7, 9) give ".../getLecturesByDivision/1/3/9/7".
     */
    @GET("{baseUrl}api/Qbank/getLecturesByDivision/1/{superDivisionId}/{qbankId}/{subDivisionId}")
    suspend fun getLectureListBySubDivision(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("superDivisionId", encoded = true) superDivisionId: Int,
        @Path("subDivisionId", encoded = true) subDivisionId: Int,
        @Path("qbankId", encoded = true) qbankId: Int
    ): Result<List<Lecture>>

    /**
     * POSTs to subscriptionList. Whatever filtering applies is carried entirely in the caller's
     * JsonObject, since the path holds only the root.
     */
    @POST("{baseUrl}api/subscription/subscriptionList")
    suspend fun getCourses(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Body jsonObject: JsonObject
    ): Result<List<Subscription>>

    /**
     * The path ends in a fixed literal 2 segment. The reply has the same DivisionsList type as
     * getDivisions and the USMLE division calls.
     */
    @GET("{baseUrl}api/Qbank/Divisions/{qbankId}/2")
    suspend fun getFreeTrialDivisionList(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("qbankId", encoded = true) qbankId: Int
    ): Result<DivisionsList>

    /**
     * A Boolean path value is written as "true" or "false", so the same qbankId yields two
     * distinct URLs depending on the flag.
     */
    @GET("{baseUrl}api/Qbank/getLectureNotes/{qbankId}/{isCramCourseEnabled}")
    suspend fun getLectureNotes(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("qbankId", encoded = true) qbankId: Int,
        @Path("isCramCourseEnabled", encoded = true) isCramCourseEnabled: Boolean
    ): Result<List<LectureNotesKotlin>>

    @POST("{baseUrl}api/Qbank/saveLectureNotes")
    suspend fun saveLectureNotes(
        @Path("baseUrl", encoded = true) baseUrl: String, @Body request: JsonObject
    ): Result<Unit>

    /**
     * qbankId and formId are not marked encoded here. For Int values this makes no difference,
     * because digits and an optional minus sign pass through percent-encoding unchanged.
     */
    @GET("{baseUrl}api/Qbank/getSimPerformance/{qbankId}/{formId}")
    suspend fun getSimPerformance(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("qbankId") qbankId: Int,
        @Path("formId") formId: Int
    ): Result<SimPerformanceKotlin>

    @GET("{baseUrl}api/Qbank/getSimEPCPerformance/{qbankId}/{formId}")
    suspend fun getSimEPCPerformance(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("qbankId") qbankId: Int,
        @Path("formId") formId: Int
    ): Result<SimEpcDivisionPerformance>

    /**
     * This and getUSMLEDivisionNamesForShelfMode share one template; the shelf-mode version adds a
     * Boolean segment. They use separate method names, whereas the performance calls further down
     * reuse one name as overloads.
     */
    @GET("{baseUrl}api/Qbank/USMLEDivisionNames/{qbankId}/{formId}")
    suspend fun getUSMLEDivisionNames(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("qbankId", encoded = true) qbankId: Int,
        @Path("formId", encoded = true) formId: Int

    ): Result<DivisionNamesList>

    @GET("{baseUrl}api/Qbank/USMLEDivisionNames/{qbankId}/{formId}/{isShelfMode}")
    suspend fun getUSMLEDivisionNamesForShelfMode(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("qbankId", encoded = true) qbankId: Int,
        @Path("formId", encoded = true) formId: Int,
        @Path("isShelfMode", encoded = true) isShelfMode: Boolean

    ): Result<DivisionNamesList>

    /**
     * This follows the same pairing: the shelf-mode variant appends "/true" or "/false" after
     * qbankId.
     */
    @GET("{baseUrl}api/Qbank/USMLEDivisions/{qbankId}")
    suspend fun getUSMLEDivisions(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("qbankId", encoded = true) qbankId: Int

    ): Result<DivisionsList>

    @GET("{baseUrl}api/Qbank/USMLEDivisions/{qbankId}/{isShelfMode}")
    suspend fun getUSMLEDivisionsForShelfMode(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("qbankId", encoded = true) qbankId: Int,
        @Path("isShelfMode", encoded = true) isShelfMode: Boolean

    ): Result<DivisionsList>

    /**
     * Only the root is supplied, so no qbank or form id appears in this request.
     */
    @GET("{baseUrl}api/Qbank/Divisions")
    suspend fun getDivisions(@Path("baseUrl", encoded = true) baseUrl: String): Result<DivisionsList>

    /**
     * The body is a top-level JSON array, while saveLecture just below sends a single JsonObject
     * to a separate endpoint.
     */
    @POST("{baseUrl}api/Qbank/saveLectures")
    suspend fun saveLectures(@Path("baseUrl", encoded = true) baseUrl: String, @Body jsonArray: JsonArray)
    : Result<Unit>

    @POST("{baseUrl}api/Qbank/saveLecture")
    suspend fun saveLecture(@Path("baseUrl", encoded = true) baseUrl: String, @Body request: JsonObject) : Result<Unit>


    /**
     * Despite the method name, the endpoint is lectureFileMarkAsComplete. Which item is marked
     * depends only on the JsonObject body.
     */
    @POST("{baseUrl}api/Qbank/lectureFileMarkAsComplete")
    suspend fun outlineMarkAsCompleted(@Path("baseUrl", encoded = true) baseUrl: String, @Body request: JsonObject)
    : Result<Unit>

    @POST("{baseUrl}api/Qbank/syllabusMarkAsComplete")
    suspend fun syllabusMarkAsComplete(
        @Path("baseUrl", encoded = true) baseUrl: String, @Body request: JsonObject
    ): Result<Unit>

    /**
     * This is one of the few calls with a typed body rather than a Gson tree. Its JSON field names
     * come from AssessmentInfoReq through the Retrofit converter.
     */
    @POST("{baseUrl}api/Qbank/saveAssessmentInfo")
    suspend fun saveAssessmentInfo(
        @Path("baseUrl", encoded = true) baseUrl: String, @Body request: AssessmentInfoReq
    ): Result<Unit>

    @GET("{baseUrl}api/qbank/getSyllabusAssessmentList")
    suspend fun getSyllabusAssessmentList(@Path("baseUrl", encoded = true) baseUrl: String): Result<List<AssessmentInfo>>

    /**
     * The reply is a list of DivisionNamesList objects, whereas getDivisionNames returns a single
     * one.
     */
    @GET("{baseUrl}api/Qbank/GetLinkedFlashcardDivisions")
    suspend fun getLinkedFlashcardDivisions(@Path("baseUrl", encoded = true) baseUrl: String)
            : Result<List<DivisionNamesList>>

    /**
     * These Qbank notes calls are separate from the notebook endpoints at the end of the
     * interface. Here deletion is a POST to DeleteNotes, not an HTTP DELETE.
     */
    @GET("{baseUrl}api/Qbank/getNotes")
    suspend fun getNotes(@Path("baseUrl", encoded = true) baseUrl: String): Result<List<NotesKotlin>>

    @POST("{baseUrl}api/Qbank/UpdateNotes")
    suspend fun updateNotes(@Path("baseUrl", encoded = true) baseUrl: String, @Body request: JsonObject)
    : Result<Unit>

    @POST("{baseUrl}api/Qbank/DeleteNotes")
    suspend fun deleteNotes(@Path("baseUrl", encoded = true) baseUrl: String, @Body request: JsonObject)
    : Result<Unit>

    @GET("{baseUrl}api/Qbank/getSmartpathStats")
    suspend fun getSmartPathStats(@Path("baseUrl", encoded = true) baseUrl: String)
            : Result<List<SmartPathStatsKotlin>>

    /**
     * Both ids become plain decimal segments in the order shown.
     */
    @GET("{baseUrl}api/Qbank/getNewsAndPromotions/{deviceTypeId}/{productId}")
    suspend fun getNewsAndPromotions(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("deviceTypeId", encoded = true) deviceTypeId: Int,
        @Path("productId", encoded = true) productId: Int
    ): Result<NewsAndPromotions>

    /**
     * getSimExamScore and recalculateSimScore take the same three ids in the same order and both
     * return SimPerformanceKotlin. A caller can switch between them without remapping arguments.
     */
    @GET("{baseUrl}api/Qbank/getSimExamScore/{blockId}/{qbankId}/{formId}")
    suspend fun getSimExamScore(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("blockId") blockId: Int, @Path("qbankId") qbankId: Int, @Path("formId") formId: Int
    ): Result<SimPerformanceKotlin>

    @GET("{baseUrl}api/Qbank/RecalculateSimScore/{blockId}/{qbankId}/{formId}")
    suspend fun recalculateSimScore(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("blockId") blockId: Int, @Path("qbankId") qbankId: Int, @Path("formId") formId: Int
    ): Result<SimPerformanceKotlin>

    /**
     * testId is the only segment. The reply type differs from the sim calls above:
     * CatPerformanceKotlinParent.
     */
    @GET("{baseUrl}api/Qbank/RecalculateCATPerformance/{testId}")
    suspend fun recalculateCatPerformance(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("testId") testId: Int
    ): Result<CatPerformanceKotlinParent>

    /**
     * This POST returns the created tasks as a List<UserTask>. The task calls after it post
     * JsonObjects and return either Unit or Boolean.
     */
    @POST("{baseUrl}api/qbank/CreateEnhancedStudyPlan")
    suspend fun createEnhancedStudyPlan(@Path("baseUrl", encoded = true) baseUrl: String, @Body jsonObject: JsonObject)
    : Result<List<UserTask>>

    @POST("{baseUrl}api/qbank/GetDefaultPlanAndTasks")
    suspend fun getDefaultPlanAndTasks(@Path("baseUrl", encoded = true) baseUrl: String, @Body request: JsonObject)
    : Result<StudyPlanAndTasks>

    /**
     * One endpoint both marks and unmarks, so the direction must be carried inside the JsonObject.
     */
    @POST("{baseUrl}api/qbank/MarkUnmarkEnhancedStudyTasksAsComplete")
    suspend fun toggleMarkAsCompleteTask(@Path("baseUrl", encoded = true) baseUrl: String, @Body request: JsonObject) : Result<Unit>

    @POST("{baseUrl}api/qbank/MoveEnhancedStudyTasks")
    suspend fun moveTasks(@Path("baseUrl", encoded = true) baseUrl: String, @Body request: JsonObject): Result<Unit>

    @POST("{baseUrl}api/qbank/UpdateEnhancedStudyTaskStartDate")
    suspend fun updateEnhancedStudyTaskStartDate(@Path("baseUrl", encoded = true) baseUrl: String, @Body request: JsonObject): Result<Unit>

    @POST("{baseUrl}api/qbank/DeleteStudyTasks")
    suspend fun deleteTasks(@Path("baseUrl", encoded = true) baseUrl: String, @Body request: JsonObject): Result<Unit>

    /**
     * deletePlan, editTask and addTask return Result<Boolean>. A successful Result can still hold
     * false, so a caller has to check both the Result and the value.
     */
    @POST("{baseUrl}api/qbank/DeletePlan")
    suspend fun deletePlan(@Path("baseUrl", encoded = true) baseUrl: String, @Body request: JsonObject): Result<Boolean>

    @POST("{baseUrl}api/Qbank/EditTask")
    suspend fun editTask(@Path("baseUrl", encoded = true) baseUrl: String, @Body request: JsonObject): Result<Boolean>

    @POST("{baseUrl}api/Qbank/AddTask")
    suspend fun addTask(@Path("baseUrl", encoded = true) baseUrl: String, @Body request: JsonObject): Result<Boolean>

    /**
     * This is a GET with only the root. Its single Boolean answer is scoped by nothing in the
     * request path.
     */
    @GET("{baseUrl}api/Qbank/checkIfResetDone")
    suspend fun checkIfResetDone(@Path("baseUrl", encoded = true) baseUrl: String)
            : Result<Boolean>


    @POST("{baseUrl}api/qbank/UpdateTaskTypeSettings")
    suspend fun updateTaskTypeSettings(@Path("baseUrl", encoded = true) baseUrl: String, @Body request: JsonObject)
    : Result<Boolean>


    @POST("{baseUrl}api/Qbank/GetPlanTypeOptions")
    suspend fun getPlanTypeOptions(@Path("baseUrl", encoded = true) baseUrl: String, @Body request: JsonObject)
    : Result<List<StudyPlanTypeOption>>

    /**
     * The three Int segments appear in the same order as the parameters, unlike getSyllabusList.
     */
    @GET("{baseUrl}api/Qbank/getStudyDecks/{deckTypeId}/{qbankId}/{deckId}")
    suspend fun getStudyDecksWithDeckId(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("deckTypeId", encoded = true) deckTypeId: Int,
        @Path("qbankId", encoded = true) qbankId: Int, @Path("deckId", encoded = true) deckId: Int
    ): Result<List<DecksBySubscription>>

    /**
     * getExams, getPracticeSessions and getTestRecords all return lists of TestRecordKotlin, so
     * one list model can show any of them.
     */
    @GET("{baseUrl}api/Qbank/GetExams")
    suspend fun getExams(@Path("baseUrl", encoded = true) baseUrl: String)
            : Result<List<TestRecordKotlin>>

    @GET("{baseUrl}api/Qbank/GetPracticeSessions/{qbankId}")
    suspend fun getPracticeSessions(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("qbankId", encoded = true) qbankId: Int
    ): Result<List<TestRecordKotlin>>

    @GET("{baseUrl}api/Qbank/GetTestRecords/{qbankId}/{formId}")
    suspend fun getTestRecords(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("qbankId", encoded = true) qbankId: Int,
        @Path("formId", encoded = true) formId: Int
    ): Result<List<TestRecordKotlin>>

    @GET("{baseUrl}api/Qbank/GetTestRecordDetails/{testRecordId}")
    suspend fun getTestRecordDetails(
        @Path("baseUrl", encoded = true) baseUrl: String, @Path(
            "testRecordId", encoded = true
        ) testRecordId: Int
    ): Result<TestRecordDetailsKotlin>

    /**
     * getTest and getTestCustomTime share the GetTest prefix. The custom variant appends three
     * more segments, and its parameters follow the URL order.
     */
    @GET("{baseUrl}api/Qbank/GetTest/{testId}")
    suspend fun getTest(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("testId", encoded = true) testId: Int
    ): Result<GeneratedTest>

    @GET("{baseUrl}api/Qbank/GetTest/{testId}/{allotedTimeTypeId}/{qbankId}/{formId}")
    suspend fun getTestCustomTime(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("testId", encoded = true) testId: Int,
        @Path("allotedTimeTypeId", encoded = true) allotedTimeTypeId: Int,
        @Path("qbankId", encoded = true) qbankId: Int,
        @Path("formId", encoded = true) formId: Int
    ): Result<GeneratedTest>

    /**
     * The template keeps a trailing slash, so the request path ends in
     * "GetTestByQuestionIndexes/".
     */
    @POST("{baseUrl}api/Qbank/GetTestByQuestionIndexes/")
    suspend fun getTestByQuestionIndexes(@Path("baseUrl", encoded = true) baseUrl: String, @Body jsonObject: JsonObject)
    : Result<GeneratedTest>

    /**
     * This is a Kotlin overload pair. Three arguments select
     * ".../GetCumulativePerformance/{qbankId}/{formId}", and a fourth Int selects the template
     * with questionTargetType appended.
     */
    @GET("{baseUrl}api/Qbank/GetCumulativePerformance/{qbankId}/{formId}")
    suspend fun getCumulativePerformance(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("qbankId") qbankId: Int,
        @Path("formId") formId: Int
    ): Result<List<CumPerformanceResultKotlin>>

    @GET("{baseUrl}api/Qbank/GetCumulativePerformance/{qbankId}/{formId}/{questionTargetType}")
    suspend fun getCumulativePerformance(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("qbankId") qbankId: Int,
        @Path("formId") formId: Int,
        @Path("questionTargetType") questionTargetType: Int
    ): Result<List<CumPerformanceResultKotlin>>

    /**
     * This uses the same overload scheme as getCumulativePerformance. The extra segment's
     * placeholder is named questionTargetTypeId here.
     */
    @GET("{baseUrl}api/Qbank/GetOverallPerformance/{qbankId}/{formId}")
    suspend fun getOverallPerformance(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("qbankId") qbankId: Int,
        @Path("formId") formId: Int
    ): Result<List<CumPerformanceResultKotlin>>

    @GET("{baseUrl}api/Qbank/GetOverallPerformance/{qbankId}/{formId}/{questionTargetTypeId}")
    suspend fun getOverallPerformance(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("qbankId") qbankId: Int,
        @Path("formId") formId: Int,
        @Path("questionTargetTypeId") questionTargetTypeId: Int
    ): Result<List<CumPerformanceResultKotlin>>

    /**
     * In these USMLE overloads the fourth argument is a Boolean, so the call resolves by type as
     * well as count. Passing true adds a "/true" segment.
     */
    @GET("{baseUrl}api/Qbank/GetUSMLECumulativePerformance/{qbankId}/{formId}")
    suspend fun getUSMLECumulativePerformance(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("qbankId") qbankId: Int,
        @Path("formId") formId: Int
    ): Result<List<CumPerformanceResultKotlin>>

    @GET("{baseUrl}api/Qbank/GetUSMLECumulativePerformance/{qbankId}/{formId}/{isShelfMode}")
    suspend fun getUSMLECumulativePerformance(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("qbankId") qbankId: Int,
        @Path("formId") formId: Int,
        @Path("isShelfMode") isShelfMode: Boolean
    ): Result<List<CumPerformanceResultKotlin>>

    @GET("{baseUrl}api/Qbank/GetUSMLEOverallPerformance/{qbankId}/{formId}")
    suspend fun getUSMLEOverallPerformance(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("qbankId") qbankId: Int,
        @Path("formId") formId: Int
    ): Result<List<CumPerformanceResultKotlin>>

    @GET("{baseUrl}api/Qbank/GetUSMLEOverallPerformance/{qbankId}/{formId}/{isShelfMode}")
    suspend fun getUSMLEOverallPerformance(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("qbankId") qbankId: Int,
        @Path("formId") formId: Int,
        @Path("isShelfMode") isShelfMode: Boolean
    ): Result<List<CumPerformanceResultKotlin>>

    /**
     * testRecordId is inserted verbatim. This is the same id as in getTestRecordDetails but a
     * different endpoint and reply type.
     */
    @GET("{baseUrl}api/Qbank/GetExamDetails/{testRecordId}")
    suspend fun getExamDetails(
        @Path("baseUrl", encoded = true) baseUrl: String, @Path(
            "testRecordId", encoded = true
        ) testRecordId: Int
    ): Result<ExamDetailsKotlin>

    /**
     * Despite the method name, this POSTs to GetEnhancedDashboardContent and maps the reply to
     * DashboardSummary.
     */
    @POST("{baseUrl}api/Qbank/GetEnhancedDashboardContent")
    suspend fun getDashboardSummary(@Path("baseUrl", encoded = true) baseUrl: String, @Body jsonObject: JsonObject)
    : Result<DashboardSummary>

    @POST("{baseUrl}api/Articles/GetArticles")
    suspend fun getArticles(@Path("baseUrl", encoded = true) baseUrl: String, @Body request: JsonObject)
            : Result<MedicalLibrary>

    /**
     * The body is the typed GetArticleDetailsRequest, while the other Articles calls send
     * JsonObjects.
     */
    @POST("{baseUrl}api/Articles/GetArticleDetails")
    suspend fun getArticleDetails( @Path("baseUrl", encoded = true) baseUrl: String, @Body request:GetArticleDetailsRequest): Result<ArticleDetails>


    /**
     * Saving a bookmark returns a list of UserArticleInfo, while highlights and annotations each
     * return a single UserArticleInfo.
     */
    @POST("{baseUrl}api/Articles/SaveBookmark")
    suspend fun saveBookmark(@Path("baseUrl", encoded = true) baseUrl: String, @Body request: JsonObject): Result<List<UserArticleInfo>>

    @POST("{baseUrl}api/Articles/SaveHighlights")
    suspend fun saveHighlights(@Path("baseUrl", encoded = true) baseUrl: String, @Body request: JsonObject): Result<UserArticleInfo>

    @POST("{baseUrl}api/Articles/SaveAnnotations")
    suspend fun saveAnnotations(@Path("baseUrl", encoded = true) baseUrl: String, @Body request: JsonObject): Result<UserArticleInfo>

    @POST("{baseUrl}api/Articles/search")
    suspend fun searchArticles(@Path("baseUrl", encoded = true) baseUrl: String, @Body request: JsonObject): Result<SearchArticles>

    /**
     * Despite the method name, the endpoint is GetQuestionAttributesByIndexOrText. Whether the
     * search uses an index or text is decided by the JsonObject.
     */
    @POST("{baseUrl}api/Qbank/GetQuestionAttributesByIndexOrText")
    suspend fun searchQuestions(@Path("baseUrl", encoded = true) baseUrl: String, @Body request: JsonObject)
            : Result<SearchResultKotlin>

    /**
     * The Kotlin parameter mediaId fills {mediaIds} verbatim. A caller passing several ids in one
     * string must avoid "/", which would become extra path segments.
     */
    @GET("{baseUrl}api/Qbank/getConceptCheckMedia/{mediaIds}/{mediaSourceTypeId}")
    suspend fun getConceptCheckMedia(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("mediaIds", encoded = true) mediaId: String,
        @Path("mediaSourceTypeId", encoded = true) mediaSourceTypeId: Int
    ): Result<List<MediaKotlin>>

    /**
     * mediaSourceTypeId is a String here, inserted verbatim, whereas getConceptCheckMedia takes it
     * as an Int.
     */
    @GET("{baseUrl}api/Qbank/getExhibits/{mediaIds}/{mediaSourceTypeId}")
    suspend fun getExhibits(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("mediaIds", encoded = true) mediaIds: String,
        @Path("mediaSourceTypeId", encoded = true) mediaSourceTypeId: String
    ): Result<List<MediaKotlin>>

    @GET("{baseUrl}api/Qbank/getStudyResources/{resourceTypeId}")
    suspend fun getStudyResources(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("resourceTypeId", encoded = true) resourceTypeId: Int
    ): Result<List<StudyResources>>

    /**
     * The version string is inserted verbatim, so any "/" in it would add path segments.
     */
    @GET("{baseUrl}api/Qbank/getQbankResources/{version}")
    suspend fun getQBankResources(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("version", encoded = true) version: String
    ): Result<QbankResourcesKotlin>

    @POST("{baseUrl}api/Qbank/getFlashCardStudyStats")
    suspend fun getFlashCardStudyStat(@Path("baseUrl", encoded = true) baseUrl: String, @Body jsonObject: JsonObject)
    : Result<List<StudyStatKotlin>>

    /**
     * getDecks and getCannedDecks have the same shape and reply type and differ only in the
     * endpoint name.
     */
    @GET("{baseUrl}api/Qbank/getDecks/{noOfTopFlashcards}")
    suspend fun getDecks(@Path("baseUrl", encoded = true) baseUrl: String, @Path("noOfTopFlashcards", encoded = true) noOfTopFlashcards: Int):
            Result<List<DecksBySubscription>>

    @GET("{baseUrl}api/Qbank/getCannedDecks/{noOfTopFlashcards}")
    suspend fun getCannedDecks(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("noOfTopFlashcards", encoded = true) noOfTopFlashcards: Int
    ): Result<List<DecksBySubscription>>

    /**
     * Creating a session returns its DeckDb. Emptying one returns nothing, so the caller learns
     * only whether the request succeeded.
     */
    @POST("{baseUrl}api/Qbank/createCustomStudySession")
    suspend fun createCustomStudySession(@Path("baseUrl", encoded = true) baseUrl: String, @Body jsonObject: JsonObject)
    : Result<DeckDb>

    @POST("{baseUrl}api/Qbank/emptyCustomStudySession")
    suspend fun emptyCustomStudySession(@Path("baseUrl", encoded = true) baseUrl: String, @Body jsonObject: JsonObject)
    : Result<Unit>


    @GET("{baseUrl}api/Qbank/getExamStructure")
    suspend fun getExamStructure(
        @Path("baseUrl", encoded = true) baseUrl: String
    ): Result<List<ExamStructure>>

    /**
     * The Kotlin parameter id binds to {countryId}. It is not marked encoded, which changes
     * nothing for an Int.
     */
    @GET("{baseUrl}api/Qbank/getStates/{countryId}")
    suspend fun getStates(@Path("baseUrl", encoded = true) baseUrl: String, @Path("countryId") id: Int): Result<List<State>>

    /**
     * generateExam takes no ids. getExam and getCPAMockExam both hit GetExam and return the same
     * GenerateExam type, the latter adding an allotted-time segment.
     */
    @GET("{baseUrl}api/Qbank/GenerateExam")
    suspend fun generateExam(@Path("baseUrl", encoded = true) baseUrl: String): Result<GenerateExam>

    @GET("{baseUrl}api/Qbank/GetExam/{parentTestRecordId}")
    suspend fun getExam(
        @Path("baseUrl", encoded = true) baseUrl: String, @Path(
            "parentTestRecordId", encoded = true
        ) parentTestRecordId: Int
    ): Result<GenerateExam>

    @GET("{baseUrl}api/Qbank/GetExam/{parentTestRecordId}/{allottedTimeTypeId}")
    suspend fun getCPAMockExam(
        @Path("baseUrl", encoded = true) baseUrl: String, @Path(
            "parentTestRecordId", encoded = true
        ) parentTestRecordId: Int, @Path("allottedTimeTypeId", encoded = true) allottedTimeTypeId: Int
    ): Result<GenerateExam>

    /**
     * getExamPerformance returns a list of CumPerformanceResultKotlin, while getPerformanceByTest
     * returns a single one for a test id.
     */
    @GET("{baseUrl}api/Qbank/GetExamPerformance/{testId}")
    suspend fun getExamPerformance(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("testId") testId: Int
    ): Result<List<CumPerformanceResultKotlin>>

    @GET("{baseUrl}api/Qbank/GetPerformance/{testId}")
    suspend fun getPerformanceByTest(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("testId") testId: Int
    ): Result<CumPerformanceResultKotlin>


    @GET("{baseUrl}api/Qbank/DivisionNames")
    suspend fun getDivisionNames(@Path("baseUrl", encoded = true) baseUrl: String): Result<DivisionNamesList>

    /**
     * Returns the same GeneratedTest type as getTest, so a newly generated test and a fetched one
     * share a model.
     */
    @POST("{baseUrl}api/Qbank/GenerateNewTest")
    suspend fun generateNewTest(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Body request: JsonObject
    ): Result<GeneratedTest>

    /**
     * As in getSyllabusList, qbankId comes first in the parameters but second in the URL. taskId
     * is a Long, so (root, 5, 2, 10L) requests ".../getSyllabusList/2/5/10".
     */
    @GET("{baseUrl}api/Qbank/getSyllabusList/{syllabusTypeId}/{qbankId}/{taskId}")
    suspend fun getSyllabusListWithTaskId(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("qbankId", encoded = true) qbankId: Int,
        @Path("syllabusTypeId", encoded = true) syllabusTypeId: Int,
        @Path("taskId", encoded = true) taskId: Long)
    : Result<List<Syllabus>>

    /**
     * Media files come back as Syllabus items, the same type as the syllabus lists above.
     */
    @GET("{baseUrl}api/qbank/getSyllabusMediaFiles/{syllabusTypeId}/{mediaFileTypeId}")
    suspend fun getSyllabusMediaFiles(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Path("syllabusTypeId", encoded = true) syllabusTypeId: Int,
        @Path("mediaFileTypeId", encoded = true) mediaFileTypeId: Int)
    : Result<List<Syllabus>>

    @GET("{baseUrl}api/Qbank/GetTestDates/{qbankId}")
    suspend fun getTestDates(
        @Path("baseUrl", encoded = true) baseUrl: String, @Path(
            "qbankId"
        ) qbankId: Int
    ): Result<List<TestDate>>

    /**
     * The date to submit travels in the JsonObject. Only the root is in the path.
     */
    @POST("{baseUrl}api/Qbank/submitTestDate")
    suspend fun submitTestDate(
        @Path("baseUrl", encoded = true) baseUrl: String, @Body request: JsonObject
    ): Result<Unit>

    /**
     * The survey is posted as a top-level JSON array.
     */
    @POST("{baseUrl}api/qbank/SaveSurvey")
    suspend fun saveSurvey(@Path("baseUrl", encoded = true) baseUrl : String, @Body request: JsonArray) : Result<Unit>


    @POST("{baseUrl}api/Qbank/sendcomment")
    suspend fun sendComment(@Path("baseUrl", encoded = true) baseUrl : String, @Body request: JsonObject) : Result<Unit>

    @POST("{baseUrl}api/Qbank/sendFeedback")
    suspend fun sendFeedback(@Path("baseUrl", encoded = true) baseUrl : String, @Body request: JsonObject) : Result<Unit>

    @POST("{baseUrl}api/Qbank/markUserRatingAsShown")
    suspend fun markUserRatingAsShown(@Path("baseUrl", encoded = true) baseUrl: String, @Body request: JsonObject)
    : Result<Unit>

    /**
     * The template ends with a slash, so the request path ends in "createHelpDeskTicket/".
     */
    @POST("{baseUrl}api/misc/createHelpDeskTicket/")
    suspend fun createTicket(@Path("baseUrl", encoded = true) baseUrl: String, @Body request: JsonObject)
    : Result<Unit>

    /**
     * The RSVP reply is a list of RegistrantInfo rather than Unit.
     */
    @POST("{baseUrl}api/Qbank/SubmitRSVP")
    suspend fun submitRSVP(@Path("baseUrl", encoded = true) baseUrl: String, @Body request: JsonObject)
    : Result<List<RegistrantInfo>>

    /**
     * The Kotlin parameter qbankId fills {messageCollectionId} verbatim as a String.
     */
    @GET("{baseUrl}api/MessageCenter/GetUserMessages/{messageCollectionId}")
    suspend fun getMessages(@Path("baseUrl", encoded = true) baseUrl: String,
                            @Path("messageCollectionId", encoded = true) qbankId: String): Result<List<MessageThread>>

    /**
     * departmentId is a String without encoded, so Retrofit percent-encodes it, unlike the message
     * collection id above.
     */
    @GET("{baseUrl}api/qbank/getAttributes/{departmentId}")
    suspend fun getCompositeMessageAttributes(@Path("baseUrl", encoded = true) baseUrl: String,
                                              @Path("departmentId") departmentId: String): Result<CompositeMessageAttributes>

    /**
     * Archiving and read-state changes use PUT, with the affected threads named in the JsonObject.
     */
    @PUT("{baseUrl}api/MessageCenter/ArchiveMessages")
    suspend fun archiveMessageThreads(@Path("baseUrl", encoded = true) baseUrl: String,
                                      @Body request: JsonObject): Result<Unit>

    @PUT("{baseUrl}api/MessageCenter/MarkUnmarkMessagesAsRead")
    suspend fun markUnMarkMessagesAsRead(@Path("baseUrl", encoded = true) baseUrl: String,
                                         @Body request: JsonObject): Result<Unit>

    @GET("{baseUrl}api/MessageCenter/getDepartments/{qbankId}")
    suspend fun getDepartments(@Path("baseUrl", encoded = true) baseUrl: String,
                               @Path("qbankId") qBankId: Int): Result<List<Department>>

    /**
     * replyMessage and composeMessage POST to the same ComposeMessage endpoint and both return
     * Messages. On the wire, the only difference between a reply and a new message is the JSON
     * produced by ReplyMessageRequest or ComposeMessageRequest.
     */
    @POST("{baseUrl}api/MessageCenter/ComposeMessage")
    suspend fun replyMessage(
        @Path("baseUrl", encoded = true) baseUrl: String, @Body replyMessageRequest: ReplyMessageRequest
    ): Result<Messages>

    @POST("{baseUrl}api/MessageCenter/ComposeMessage")
    suspend fun composeMessage(@Path("baseUrl", encoded = true) baseUrl: String,
                               @Body composeMessageRequest: ComposeMessageRequest) : Result<Messages>

    /**
     * This is the only method returning Response instead of Result. A non-2xx status comes back as
     * a Response rather than an exception, so the caller must check isSuccessful and a possibly
     * null body itself.
     */
    @GET("{baseUrl}api/subscription/GetSubscriptionLinks/{subscriptionId}/{topLevelProductId}")
    suspend fun getSubscriptionLinks(@Path("baseUrl", encoded = true) baseUrl: String,
                                     @Path("subscriptionId") subscriptionId: Int,
                                     @Path("topLevelProductId") topLevelProductId: Int)
            : Response<List<SubscriptionLinkKotlin>>


    @POST("{baseUrl}api/subscription/SaveSubscriptionLinks")
    suspend fun saveSubscriptionLinks(@Path("baseUrl", encoded = true) baseUrl: String,
                                      @Body request: JsonArray): Result<Unit>

    /**
     * Despite the method name, this POSTs to SaveAllottedTimeTypeInCourseFeature and returns the
     * Subscription from the reply.
     */
    @POST("{baseUrl}api/subscription/SaveAllottedTimeTypeInCourseFeature")
    suspend fun saveAccommodationInCourseFeature(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Body request: JsonObject
    ): Result<Subscription>

    @POST("{baseUrl}api/subscription/GetValidSubscription")
    suspend fun getValidSubscription(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Body request: JsonObject
    ): Result<Subscription>

    @GET("{baseUrl}api/qbank/GetUserWebinarInfo")
    suspend fun getUserWebinarInfo(@Path("baseUrl", encoded = true) baseUrl: String) : Result<List<Event>>

    @POST("{baseUrl}api/subscription/saveStatesInCourseFeature")
    suspend fun saveStatesInCourseFeature(@Path("baseUrl", encoded = true) baseUrl: String, @Body request: JsonObject): Result<Unit>

    /**
     * This reads the remaining time for a test record. updateTestMode below returns its own
     * TimeInSeconds value after the mode change.
     */
    @GET("{baseUrl}api/Qbank/GetTimeRemainingInSeconds/{testRecordId}")
    suspend fun getRemainingTimeForEditTestMode(@Path("baseUrl", encoded = true) baseUrl: String,
                                                @Path("testRecordId") testRecordId: Int)
            : Result<TimeRemaining>

    @POST("{baseUrl}api/Qbank/updateTestMode")
    suspend fun updateTestMode(@Path("baseUrl", encoded = true) baseUrl: String,
                               @Body request: JsonObject) : Result<TimeInSeconds>

    @POST("{baseUrl}api/Qbank/UpdateTestName")
    suspend fun updateTestName(@Path("baseUrl", encoded = true) baseUrl: String,
                               @Body request: JsonObject) : Result<Unit>

    /**
     * This notebook endpoint is separate from the Qbank getNotes call above. It POSTs a JSON array
     * and returns a NotebookList.
     */
    @POST("{baseUrl}api/notebook/getNotes")
    suspend fun getAllNotesList(@Path("baseUrl", encoded = true)baseUrl :String, @Body jsonArray: JsonArray ): Result<NotebookList>

    /**
     * noteId is inserted verbatim, so an id containing "/" would span several path segments.
     */
    @GET("{baseUrl}api/notebook/{noteId}")
    suspend fun getByNoteId(@Path("baseUrl", encoded = true)baseUrl: String, @Path("noteId", encoded = true) noteId: String): Result<Notebook>

    @HTTP(method = "DELETE", path = "{baseUrl}api/notebook/delete", hasBody = true)
    suspend fun deleteNote(@Path("baseUrl", encoded = true)baseUrl: String, @Body request : JsonObject): Result<Unit>

    @POST("{baseUrl}api/notebook/add")
    suspend fun createNote(@Path("baseUrl", encoded = true)baseUrl: String, @Body request: JsonObject): Result<Notebook>

    /**
     * updateNote and moveNote both put noteId in the path and send a body. The move body is a
     * JsonArray rather than an object.
     */
    @PUT("{baseUrl}api/notebook/update/{noteId}")
    suspend fun updateNote(@Path("baseUrl", encoded = true)baseUrl: String, @Path("noteId", encoded = true) noteId: String, @Body request: JsonObject): Result<Unit>

    @PUT("{baseUrl}api/notebook/move/{noteId}")
    suspend fun moveNote(@Path("baseUrl", encoded = true)baseUrl: String, @Path("noteId", encoded = true) noteId: String, @Body request: JsonArray): Result<Unit>

    /**
     * The search criteria travel in the JsonObject, and the reply is a SearchDataKotlin.
     */
    @POST("{baseUrl}api/notebook/search")
    suspend fun searchNotes(@Path("baseUrl", encoded = true)baseUrl: String, @Body request: JsonObject): Result<SearchDataKotlin>

    /**
     * Reset and undo are both DELETE requests with bodies, on the reset and undo paths under the
     * notebook root.
     */
    @HTTP(method = "DELETE", path = "{baseUrl}api/notebook/reset", hasBody = true)
    suspend fun resetMyNoteBook(@Path("baseUrl", encoded = true)baseUrl: String, @Body request: JsonObject): Result<Unit>

    @HTTP(method = "DELETE", path = "{baseUrl}api/notebook/undo", hasBody = true)
    suspend fun undoResetMyNoteBook(@Path("baseUrl", encoded = true)baseUrl: String, @Body request: JsonObject): Result<Unit>

    /**
     * Unlike the GET-based reset calls near the top, this reset is a POST whose scope is carried
     * in the JsonObject body.
     */
    @POST("{baseUrl}api/qbank/resetStudy")
    suspend fun resetStudy(@Path("baseUrl", encoded = true)baseUrl:String, @Body request: JsonObject): Result<Unit>

}
