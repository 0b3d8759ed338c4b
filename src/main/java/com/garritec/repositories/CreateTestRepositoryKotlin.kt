/*
 * Builds JSON request bodies for generating tests and for saving course-feature settings, and
 * sends each one through RetrofitService. Every public method returns a cold Flow that emits one
 * Result and runs its body, including the JSON building, on the injected dispatcher. The first
 * generateNewTest turns a CreateTestCriteria into the generate-test body, choosing fields by test
 * source, product and qBankId. If those criteria carry an UpdateStudyTaskRequest, the private
 * helper first copies the chosen sections, modes, divisions and topics into it. The second
 * overload builds a body for the same endpoint from a study-planner UserTask, and nothing is sent
 * until a flow is collected.
 */
package com.garritec.repositories

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.garritec.bean.CreateTestCriteria
import com.garritec.bean.DivisionsList
import com.garritec.bean.ExamStructure
import com.garritec.bean.GenerateExam
import com.garritec.bean.GeneratedTest
import com.garritec.bean.State
import com.garritec.bean.Subscription
import com.garritec.bean.UpdateStudyTaskRequest
import com.garritec.bean.UserInfo
import com.garritec.bean.UserTask
import com.garritec.retrofit.RetrofitService
import com.garritec.util.CommonUtils
import com.garritec.util.CommonUtilsKotlin
import com.garritec.util.CustomException
import com.garritec.util.QbankConstants
import com.garritec.util.QbankEnums
import com.garritec.util.QbankEnumsKotlin
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The dispatcher is used only by flowOn, so tests can pass a test dispatcher in place of
 * Dispatchers.IO; retrofitService is public and shared by all methods.
 */
class CreateTestRepositoryKotlin(
    val retrofitService: RetrofitService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * The body is assembled step by step in a fixed order, with category, difficulty, selection
     * flags, question type, adaptive and study-task fields, then posted. Because it is a cold
     * flow, each collection rebuilds the object from the current state of createTestCriteria.
     */
    fun generateNewTest(
        createTestCriteria: CreateTestCriteria,
        topLevelProduct: QbankEnums.TopLevelProduct,
        isPerformanceCreateTest: Boolean,
        isNgn: Boolean,
        qBankId: Int
    ): Flow<Result<GeneratedTest>> = flow {
        val jsonObject = JsonObject()
        jsonObject.addProperty("testSource", createTestCriteria.testSource)
        // A nonzero questionTargetTypeIds means targets are already chosen. Zero sends the parsed
        // source and target lists instead, as decided by the product checks below.
        if (createTestCriteria.questionTargetTypeIds != 0) {
            // Assessment and Adaptive sources send syllabus fields and the test name. A
            // performance test sends the target ids and optional source ids. Any other source with
            // nonzero targets adds none of these fields.
            if (createTestCriteria.testSource == QbankEnums.TestSource.Assessment.testSourceId || createTestCriteria.testSource == QbankEnums.TestSource.Adaptive.testSourceId) {
                jsonObject.addProperty("syllabusId", createTestCriteria.syllabusId)
                jsonObject.addProperty(
                    "syllabusContentTypeId",
                    createTestCriteria.syllabusContentTypeId
                )
                jsonObject.addProperty(
                    "questionTargetTypeIds",
                    createTestCriteria.questionTargetTypeIds
                )
                jsonObject.addProperty("testName", createTestCriteria.testName)
            } else if (isPerformanceCreateTest) {
                jsonObject.addProperty(
                    "questionTargetTypeIds",
                    createTestCriteria.questionTargetTypeIds
                )
                // questionSourceTypeIds is sent only when a question source was chosen, but it is
                // built by the parse helper rather than taken from questionSource directly.
                if (createTestCriteria.questionSource != null) {
                    jsonObject.addProperty(
                        "questionSourceTypeIds",
                        createTestCriteria.parseQuestionSourceIdsForCreateTest(
                            qBankId
                        )
                    )
                }
            }
        } else if (!(CommonUtilsKotlin.isWileyProduct(qBankId) || CommonUtilsKotlin.isApQBank(qBankId))) {
            // This is reached only when targets are 0 and qBankId passes neither CommonUtilsKotlin
            // product check. The CommonUtils check then chooses between sending parsed source plus
            // target ids, or source ids plus the test name.
            if (CommonUtils.isThemisLLM(qBankId)) {
                jsonObject.addProperty(
                    "questionSourceTypeIds",
                    createTestCriteria.parseQuestionSourceIdsForCreateTest(
                        qBankId
                    )
                )
                jsonObject.addProperty(
                    "questionTargetTypeIds",
                    createTestCriteria.parseQuestionTargetTypeIdsCreateTest(
                        qBankId
                    )
                )
            } else {
                jsonObject.addProperty(
                    "questionSourceTypeIds",
                    createTestCriteria.parseQuestionSourceIdsForCreateTest(
                        qBankId
                    )
                )
                jsonObject.addProperty("testName", createTestCriteria.testName)
            }
        } else {
            // This runs when targets are 0 and qBankId passes one of the two CommonUtilsKotlin
            // product checks. Only the parsed target ids are sent, with no source ids or test
            // name.
            jsonObject.addProperty(
                "questionTargetTypeIds",
                createTestCriteria.parseQuestionTargetTypeIdsCreateTest(
                    qBankId
                )
            )
        }
        // Gson's addProperty stores JsonNull when the value is null, so a missing testMode still
        // sends the key.
        jsonObject.addProperty("testMode", createTestCriteria.testMode?.testModeId)
        jsonObject.addProperty("questionModes", createTestCriteria.questionModeIds)
        // Only one family of filters is sent. Client-need ids go for CLIENT_NEEDS, skill and
        // passage ids go for SKILLS, and any other category sends divisions and topics.
        when (createTestCriteria.questionCategory) {
            QbankEnumsKotlin.QuestionCategory.CLIENT_NEEDS -> {
                createTestCriteria.selectedClientNeedIds?.let {
                    // split produces strings, so "3,5" becomes the JSON array ["3","5"]. An empty
                    // string would become [""].
                    jsonObject.add("clientNeedIds", Gson().toJsonTree(it.split(",")))
                }
            }
            QbankEnumsKotlin.QuestionCategory.SKILLS -> {
                createTestCriteria.selectedSkillIds?.let {
                    jsonObject.add("skillIds", Gson().toJsonTree(it.split(",")))
                }
                createTestCriteria.selectedPassageTypeIds?.let {
                    jsonObject.add("passageTypeIds", Gson().toJsonTree(it.split(",")))
                }
            }
            else -> {
                // These arrays are also built from strings, so ids stay quoted in the body, just
                // as with the Gson lists above.
                createTestCriteria.superDivSelectedIds?.let {
                    val superDiv = JsonArray()
                    it.split(",").forEach { item -> superDiv.add(item) }
                    jsonObject.add("superDivisioIds", superDiv)
                }
                createTestCriteria.subDivSelectedIds?.let {
                    val subDiv = JsonArray()
                    it.split(",").forEach { item -> subDiv.add(item) }
                    jsonObject.add("divisionIds", subDiv)
                }
                // An empty topic list is skipped, so the topics key is sent only when at least one
                // system has entries.
                createTestCriteria.systemIdsWithTopicIdsList?.takeIf { it.isNotEmpty() }
                    ?.let { systemIdsWithTopicIdsList ->
                        val topics = JsonArray()
                        systemIdsWithTopicIdsList.forEach { systemIdsWithTopicIds ->
                            val topicObj = JsonObject()
                            topicObj.addProperty("systemId", systemIdsWithTopicIds.systemId)
                            val topicIdsList = JsonArray()
                            // Each system becomes {"systemId": 4, "topicIds": ["7","9"]} for
                            // topicIds "7,9".
                            systemIdsWithTopicIds.topicIds.split(",")
                                .forEach { item -> topicIdsList.add(item) }
                            topicObj.add("topicIds", topicIdsList)
                            topics.add(topicObj)
                        }
                        jsonObject.add("topics", topics)
                    }
            }
        }
        jsonObject.addProperty("questionIds", "")
        jsonObject.addProperty("maxQuestionCount", createTestCriteria.noOfQuestions)
        // Selecting the ALL section omits sectionId entirely rather than sending the ALL id.
        createTestCriteria.section?.let {
            if (it.sectionId != QbankEnumsKotlin.Section.ALL.sectionId) {
                jsonObject.addProperty("sectionId", it.sectionId)
            }
        }
        // CPA never sends difficulty. For other products, levels [1,3] build "1,3,", the trailing
        // comma is removed, and the body gets "1,3".
        if (topLevelProduct != QbankEnums.TopLevelProduct.CPA) {
            val difficultyBuilder = StringBuilder()
            createTestCriteria.selectedDifficultyLevel?.let {
                for (difficulty in it) {
                    difficultyBuilder.append("$difficulty,")
                }
            }
            // A null or empty level list leaves the builder empty, so difficultyLevelId is
            // omitted.
            if (difficultyBuilder.isNotBlank()) {
                difficultyBuilder.deleteCharAt(difficultyBuilder.length - 1)
                jsonObject.addProperty("difficultyLevelId", difficultyBuilder.toString())
            }
        }
        if (CommonUtilsKotlin.isAsCollegePrep(topLevelProduct)) {
            jsonObject.addProperty("isQuickTest", createTestCriteria.isQuickTest)
        }

        // Performance tests always send false for all four flags. Otherwise a quick test, or a
        // checked entry 0 in the selection map, counts as all selected. A null map, missing entry
        // or null isChecked yields false.
        val isAllSubjectsSelected =
            if (isPerformanceCreateTest) false else createTestCriteria.isQuickTest || createTestCriteria.subjectDivisionSelectionCountMap?.get(
                0
            )?.isChecked?.get() == true
        val isAllSystemsSelected =
            if (isPerformanceCreateTest) false else createTestCriteria.isQuickTest || createTestCriteria.isAllSystemSelected || createTestCriteria.systemDivisionSelectionCountMap?.get(
                0
            )?.isChecked?.get() == true
        // Unlike subjects and systems, the skill and passage flags ignore isQuickTest and depend
        // only on entry 0 of their maps.
        val isAllQuestionSkill =
            if (isPerformanceCreateTest) false else createTestCriteria.skillsSelectionCountMap?.get(
                0
            )?.isChecked?.get() == true
        val isAllPassageTypes =
            if (isPerformanceCreateTest) false else createTestCriteria.passageTypesSelectionCountMap?.get(
                0
            )?.isChecked?.get() == true
        jsonObject.addProperty("isAllSubjectsSelected", isAllSubjectsSelected)
        jsonObject.addProperty("isAllSystemsSelected", isAllSystemsSelected)
        jsonObject.addProperty("isAllQuestionSkillSelected", isAllQuestionSkill)
        jsonObject.addProperty("isAllQuestionPassageTypeSelected", isAllPassageTypes)
        jsonObject.addProperty("autoSelectMaxQuestion", createTestCriteria.isAutoSelectMaxQuestion)
        jsonObject.addProperty("possibleQuestionCount", createTestCriteria.possibleQuestionCount)
        // Nothing in this block runs when questionType is null, so no calculator or test-type
        // fields are sent.
        createTestCriteria.questionType?.let {
            // For COLLEGEPREP with a specific type, allowCalculator is true only for TYPE_1. Every
            // other non-TYPE_0 type sends false.
            if (topLevelProduct == QbankEnums.TopLevelProduct.COLLEGEPREP && it.questionTypeId != QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_0.questionTypeId) {
                jsonObject.addProperty(
                    "allowCalculator",
                    if (it.questionTypeId == QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_1.questionTypeId) true else false
                )
            }
            // The branches are exclusive and NGN comes first, so NGN bodies get testTypes but
            // never testTypeId. For NGN, TYPE_0 expands to the TYPE_5 and TYPE_6 ids joined by a
            // comma.
            if (isNgn) {
                jsonObject.addProperty(
                    "testTypes",
                    if (createTestCriteria.questionType == QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_0) QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_5.questionTypeId.toString() + "," + QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_6.questionTypeId.toString() else it.questionTypeId.toString()
                )
            } else if (topLevelProduct == QbankEnums.TopLevelProduct.COLLEGEPREP && createTestCriteria.section != null) {
                // Check if section is Writing or ACT English
                val sectionId = createTestCriteria.section!!.sectionId
                // With a section present, Writing or ACT English plus an abstractPoolType sends
                // the pool's type id. Other non-Math sections send the chosen type unless it is
                // TYPE_0. Math sends no testTypeId.
                val isWritingOrACTEnglish = sectionId == QbankEnumsKotlin.Section.WRITING.sectionId ||
                                           sectionId == QbankEnumsKotlin.Section.ACT_ENGLISH.sectionId
                
                // If abstractPoolType is null for Writing or ACT English, control falls through to
                // the next branch and the regular question type is used.
                if (isWritingOrACTEnglish && createTestCriteria.abstractPoolType != null) {
                    // For Writing/ACT English - send testTypeId only
                    jsonObject.addProperty("testTypeId", createTestCriteria.abstractPoolType!!.questionTypeId)
                } else if (createTestCriteria.section!!.sectionId != QbankEnumsKotlin.Section.MATH.sectionId &&
                    createTestCriteria.questionType != QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_0) {
                    // For other sections - send testTypeId for non-All selections
                    jsonObject.addProperty("testTypeId", it.questionTypeId)
                }
            } else if (createTestCriteria.questionType != QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_0) {
                // This is the default for all other products: TYPE_0 means no filter, so
                // testTypeId is left out.
                jsonObject.addProperty("testTypeId", it.questionTypeId)
            }
        }

        // Adaptive tests always request both regular and abstract question types, together with
        // the allotted time setting.
        if (createTestCriteria.isAdaptive) {
            jsonObject.addProperty("isAdaptive", true)
            jsonObject.addProperty(
                "questionTypes",
                "${QbankEnums.QuestionType.REGULAR.questionTypeId}," +
                        "${QbankEnums.QuestionType.ABSTRACT.questionTypeId}"
            )
            jsonObject.addProperty("allottedTimeTypeId", createTestCriteria.allottedTimeTypeId)
        }
        // A syllabusTypeId of 0 or less is treated as unset and not sent.
        if (createTestCriteria.syllabusTypeId > 0) {
            jsonObject.addProperty(
                "syllabusTypeId",
                createTestCriteria.syllabusTypeId
            )
        }
        // The helper changes the caller's UpdateStudyTaskRequest in place before it is serialized
        // into the body.
        createTestCriteria.updateStudyTaskRequest?.let {
            jsonObject.add(
                "updateStudyTaskRequest",
                Gson().toJsonTree(
                    updateStudyTaskRequestWithCreateTestCriteria(
                        it,
                        createTestCriteria
                    )
                )
            )
        }

        // The request is made inside the flow body, so it runs on dispatcher. The flow emits this
        // one Result and completes.
        emit(
            retrofitService.generateNewTest(
                "https://gateway-api.qbank.example/",
                jsonObject

            )
        )
    }.flowOn(dispatcher)


    /**
     * This builds a generate-test body from a planner task. Whether assignmentId is present
     * chooses between a timed assignment test and a tutor-mode test built from the task's
     * divisions and topics.
     */
    fun generateNewTest(
        userTask: UserTask,
        updateStudyTaskRequest: UpdateStudyTaskRequest,
        questionsModes: String,
        qBankId: Int
    ): Flow<Result<GeneratedTest>> = flow {
        val taskCriteria = userTask.criteria
        // Throwing inside the flow means the CustomException reaches the collector, and no request
        // is sent.
        if (taskCriteria == null) {
            throw CustomException()
        }

        val gson = Gson()
        val jsonObj = JsonObject()

        // The let lambda ends in an if statement, so it returns Unit. The run block below
        // therefore runs only when there is no assignmentId.
        taskCriteria.assignmentId?.toInt()?.let {
            jsonObj.addProperty("testMode", QbankEnumsKotlin.TestMode.TIMED.testModeId)
            jsonObj.addProperty(
                "questionModes",
                listOf(
                    QbankEnums.QuestionMode.UNUSED.questionModeId,
                    QbankEnums.QuestionMode.INCORRECT.questionModeId,
                    QbankEnums.QuestionMode.MARKED.questionModeId,
                    QbankEnums.QuestionMode.OMITTED.questionModeId,
                    QbankEnums.QuestionMode.CORRECT.questionModeId
                ).joinToString(",")
            )
            jsonObj.addProperty("assignmentId", taskCriteria.assignmentId)

            // For qBanks passing the CommonUtils check, the syllabus type is derived from the
            // task's taskTypeId.
            if (CommonUtils.isThemisLLM(qBankId)) {
                jsonObj.addProperty(
                    "syllabusTypeId", QbankEnumsKotlin.SyllabusType
                        .getSyllabusTypeId(userTask.taskTypeId)
                )
            }

            if (CommonUtils.isThemisLLM(qBankId)) {
                // When the targets include SESSION_ASSESSMENT, only that target is sent, along
                // with the task's super-division ids. Other target lists add neither field.
                val isStudyPlan = taskCriteria.questionTargetTypeIds?.contains(
                    QbankEnums.QuestionTargetTypeId.SESSION_ASSESSMENT.targetTypeId
                ) == true

                if (isStudyPlan) {
                    jsonObj.addProperty(
                        "questionTargetTypeIds",
                        QbankEnums.QuestionTargetTypeId.SESSION_ASSESSMENT.targetTypeId.toString()
                    )
                    jsonObj.add(
                        "superDivisioIds",
                        gson.toJsonTree(taskCriteria.superDivisionIds)
                    )
                }
            }
        } ?: kotlin.run {
            // Without an assignment, the test is tutor mode and uses the caller's questionsModes
            // string as is. The remaining flags are fixed values.
            jsonObj.addProperty("testMode", QbankEnumsKotlin.TestMode.TUTOR.testModeId)
            jsonObj.addProperty("questionModes", questionsModes)
            jsonObj.add("superDivisioIds", gson.toJsonTree(taskCriteria.superDivisionIds))
            jsonObj.add("divisionIds", gson.toJsonTree(taskCriteria.divisionIds))
            jsonObj.add("topics", gson.toJsonTree(taskCriteria.topicIds))
            jsonObj.addProperty("questionIds", "")
            jsonObj.addProperty("autoSelectMaxQuestion", false)
            jsonObj.addProperty("isAllSubjectsSelected", false)
            jsonObj.addProperty("isAllSystemsSelected", false)
            jsonObj.addProperty("allowCalculator", true)
            jsonObj.addProperty("questionSourceTypeIds", "1")

            // The target list is joined with commas; a null list gives a null value, which is
            // stored as JsonNull.
            if (CommonUtils.isThemisLLM(qBankId)) {
                jsonObj.addProperty(
                    "questionTargetTypeIds",
                    taskCriteria.questionTargetTypeIds?.joinToString(",")
                )
            }
        }
        jsonObj.addProperty("testName", userTask.taskName)

        jsonObj.addProperty(
            "testSource",
            QbankEnums.TestSource.StudyPlanner.testSourceId
        )

        // Users with limited access are capped at freeTrialCount instead of the task's
        // maxQuestions.
        jsonObj.addProperty(
            "maxQuestionCount",
            if (userTask.hasLimitedAccess) taskCriteria.freeTrialCount else taskCriteria.maxQuestions
        )

        // testTypeId takes the first entry of testTypes, while the full list is also sent as
        // testTypes.
        jsonObj.addProperty("testTypeId", taskCriteria.testTypes?.get(0))
        jsonObj.addProperty("testTypes", taskCriteria.testTypes?.joinToString())
        jsonObj.addProperty("formatTypeIds", taskCriteria.formatTypes?.joinToString())

        jsonObj.addProperty(
            "subscriptionTaskUniqueId",
            userTask.subscriptionTaskUniqueId
        )
        // The UpdateStudyTaskRequest is serialized unchanged here, unlike the first overload,
        // which updates it from the criteria first.
        jsonObj.add("updateStudyTaskRequest", gson.toJsonTree(updateStudyTaskRequest))

        emit(retrofitService.generateNewTest("https://gateway-api.qbank.example/", jsonObj))
    }.flowOn(dispatcher)

    /**
     * This and the next three calls send no body. Each emits the service's Result as is.
     */
    fun getDivisions(): Flow<Result<DivisionsList>> = flow {
        emit(retrofitService.getDivisions("https://gateway-api.qbank.example/"))
    }.flowOn(dispatcher)

    fun getExamStructure(): Flow<Result<List<ExamStructure>>> = flow {
        emit(retrofitService.getExamStructure("https://gateway-api.qbank.example/"))
    }.flowOn(dispatcher)

    fun generateExam(): Flow<Result<GenerateExam>> = flow {
        emit(retrofitService.generateExam("https://gateway-api.qbank.example/"))
    }.flowOn(dispatcher)

    fun getStates(): Flow<Result<List<State>>> = flow {
        emit(retrofitService.getStates("https://gateway-api.qbank.example/", 1))
    }.flowOn(dispatcher)

    /**
     * Only checked states are sent, by their id field, and the map keys are not used. If none are
     * checked, the body has "states": [].
     */
    fun saveStatesInCourseFeature(subscriptionId: Int, stateMap: Map<Int, State>): Flow<Result<Unit>> = flow {
        val jsonObj = JsonObject().apply {
            addProperty("subscriptionId", subscriptionId)
            val selectedStates = stateMap.filter { it.value.isChecked }.map { it.value.id }
            add("states", Gson().toJsonTree(selectedStates))
        }

        emit(retrofitService.saveStatesInCourseFeature("https://gateway-api.qbank.example/", jsonObj))
    }.flowOn(dispatcher)

    /**
     * isRefreshLogin is always false and the IP address is a constant. Only the version info comes
     * from userInfo.
     */
    fun saveAccommodationCourseFeatures(userInfo: UserInfo, subscriptionId: Int, allottedTimeTypeId: Int): Flow<Result<Subscription>> = flow {
        val jsonObj = JsonObject().apply {
            addProperty("subscriptionId", subscriptionId)
            addProperty("isRefreshLogin", false)
            addProperty("ipAddress", QbankConstants.IP_ADDRESS)
            addProperty("versionInfo", userInfo.versionInfo)
            addProperty("allottedTimeTypeId", allottedTimeTypeId)
        }

        emit(retrofitService.saveAccommodationInCourseFeature("https://gateway-api.qbank.example/", jsonObj))
    }.flowOn(dispatcher)

    /**
     * This sends the plan id and task unique id so the server can set the task's start date.
     */
    fun updateEnhancedStudyTaskStartDate(planId: Int, subscriptionTaskUniqueId: Int): Flow<Result<Unit>> = flow {
        val jsonObj = JsonObject().apply {
            addProperty("planId", planId)
            addProperty("subscriptionTaskUniqueId", subscriptionTaskUniqueId)
        }

        emit(retrofitService.updateEnhancedStudyTaskStartDate("https://gateway-api.qbank.example/", jsonObj))
    }.flowOn(dispatcher)

    /**
     * This returns the same request object it receives, after writing into it. Only fields whose
     * source in createTestCriteria is non-null are overwritten.
     */
    private fun updateStudyTaskRequestWithCreateTestCriteria(
        updateStudyTaskRequest: UpdateStudyTaskRequest,
        createTestCriteria: CreateTestCriteria
    ): UpdateStudyTaskRequest {

        // Only the first task criteria is updated. A null or empty list leaves the request
        // unchanged.
        updateStudyTaskRequest.taskCriterias?.firstOrNull()?.apply {
            createTestCriteria.section?.let {
                sectionId = it.sectionId
            }
            // Parsing skips blanks and non-numbers, so " 4, ,x,7" becomes {4,7}, and an empty
            // string gives an empty set. The same parsing is used for divisions and topics below.
            createTestCriteria.questionModeIds?.let { it ->
                questionModes = it
                    .split(",")
                    .filter { it.isNotBlank() }
                    .mapNotNull { it.trim().toIntOrNull() }
                    .map {
                        it
                    }.toMutableSet()
            }

            createTestCriteria.superDivSelectedIds?.let { it ->
                superDivisionIds = it
                    .split(",")
                    .filter { it.isNotBlank() }
                    .mapNotNull { it.trim().toIntOrNull() }
                    .map {
                        it
                    }.toMutableSet()
            }

            createTestCriteria.subDivSelectedIds?.let { it ->
                divisionIds = it
                    .split(",")
                    .filter { it.isNotBlank() }
                    .mapNotNull { it.trim().toIntOrNull() }
                    .map {
                        it
                    }.toMutableSet()
            }

            // Topic ids from all systems are merged into one set, and duplicates across systems
            // collapse. Because the input list is not checked for emptiness, an empty list
            // replaces topicIds with an empty set.
            createTestCriteria.systemIdsWithTopicIdsList?.let {
                val ids = mutableListOf<Int>()
                it.forEach {
                    ids.addAll(
                        it.topicIds
                            .split(",")
                            .filter { it.isNotBlank() }
                            .mapNotNull { it.trim().toIntOrNull() }
                            .map {
                                it
                            })
                }
                topicIds = ids.toMutableSet()
            }

        }
        // Callers serialize this same instance, so the changes also stay visible on the criteria's
        // own request object.
        return updateStudyTaskRequest
    }
}
