/*
 * Builds JSON request bodies for study-planner actions and sends each through the Retrofit
 * service. Every public call returns a cold Flow that, when collected, builds its body, makes the
 * call on the injected dispatcher and emits the service's Result once. Each new collection sends a
 * new request. Simple actions put their arguments straight into a JsonObject. Plan creation builds
 * a nested body through private helpers: the selected task-type options, the user study plan with
 * its settings, off days reformatted to MM/dd/yyyy, and a default task-type settings list used
 * when the plan has none.
 */
package com.garritec.repositories

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.garritec.bean.AddTask
import com.garritec.bean.OffDay
import com.garritec.bean.StudyPlanAndTasks
import com.garritec.bean.StudyPlanTypeOption
import com.garritec.bean.SuperDivisionFilter
import com.garritec.bean.UserPlanSettings
import com.garritec.bean.UserStudyPlan
import com.garritec.bean.UserTask
import com.garritec.retrofit.RetrofitService
import com.garritec.util.CommonUtils
import com.garritec.util.DateTimeUtils
import com.garritec.util.DateUtilsKotlin
import com.garritec.util.QbankEnums.TopLevelProduct
import com.garritec.util.QbankEnumsKotlin
import java.time.ZoneId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * dispatcher defaults to Dispatchers.IO. Each flowOn moves both the body building and the service
 * call onto it, while values still reach the collector in the collector's own context.
 */
class StudyPlannerRepository(
    private val retrofitService: RetrofitService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Kotlin's lazy is synchronized by default, so one Gson is created on first use and shared by
     * every later call.
     */
    private val gson: Gson by lazy { Gson() }

    fun getDefaultPlanAndTasks(): Flow<Result<StudyPlanAndTasks>> = flow {
        // The date uses the device's system time zone, unlike the New York zone used for
        // currentDate inside the study-plan body.
        val json = JsonObject().apply {
            addProperty(
                "currentDate",
                DateTimeUtils.getCurrentDateFormat("MM/dd/yyyy", ZoneId.systemDefault().toString())
            )
        }
        // The Result from the service is emitted unchanged. An exception thrown by the call
        // propagates to the collector rather than being wrapped.
        emit(retrofitService.getDefaultPlanAndTasks(baseUrl = "https://gateway-api.example/", request = json))
    }.flowOn(dispatcher)

    fun getPlanTypeOptions(): Flow<Result<List<StudyPlanTypeOption>>> = flow {
        val json = JsonObject().apply {
            addProperty(
                "currentDate",
                DateTimeUtils.getCurrentDateFormat("MM/dd/yyyy", ZoneId.systemDefault().toString())
            )
            // showFilters is always sent as true.
            addProperty("showFilters", true)
        }
        emit(retrofitService.getPlanTypeOptions(baseUrl = "https://gateway-api.example/", request = json))
    }.flowOn(dispatcher)

    fun toggleMarkAsCompleteTask(
        subscriptionTaskUniqueIds: List<Int>,
        actionType: Int
    ): Flow<Result<Unit>> = flow {
        val json = JsonObject().apply {
            // A List<Int> serializes to a JSON number array. An empty list gives [] rather than
            // leaving the key out.
            add("subscriptionTaskUniqueIds", gson.toJsonTree(subscriptionTaskUniqueIds))
            addProperty("actionType", actionType)
        }
        emit(retrofitService.toggleMarkAsCompleteTask(baseUrl = "https://gateway-api.example/", request = json))
    }.flowOn(dispatcher)

    fun moveTasks(
        subscriptionTaskUniqueIds: List<Int>,
        moveToDate: String
    ): Flow<Result<Unit>> = flow {
        val json = JsonObject().apply {
            add("subscriptionTaskUniqueIds", gson.toJsonTree(subscriptionTaskUniqueIds))
            // moveToDate is sent exactly as given. Unlike the plan and off-day dates, it gets no
            // format conversion here.
            addProperty("moveToDate", moveToDate)
        }
        emit(retrofitService.moveTasks(baseUrl = "https://gateway-api.example/", request = json))
    }.flowOn(dispatcher)

    fun deleteTasks(
        subscriptionTaskUniqueIds: List<Int>,
        customTaskSettingIds: List<Int>,
        actionType: Int
    ): Flow<Result<Unit>> = flow {
        val json = JsonObject().apply {
            add("subscriptionTaskUniqueIds", gson.toJsonTree(subscriptionTaskUniqueIds))
            // Both id lists are always sent, even when one of them is empty.
            add("customTaskSettingIds", gson.toJsonTree(customTaskSettingIds))
            addProperty("actionType", actionType)
        }
        emit(retrofitService.deleteTasks(baseUrl = "https://gateway-api.example/", request = json))
    }.flowOn(dispatcher)



    fun updateTaskTypeSettings(settings: UserPlanSettings): Flow<Result<Boolean>> = flow {
        val json = JsonObject().apply {
            // The whole settings object is serialized by reflection. It gets none of the null
            // defaults or date conversion that getSettings applies.
            add("settings", gson.toJsonTree(settings))
        }
        emit(retrofitService.updateTaskTypeSettings(baseUrl = "https://gateway-api.example/", request = json))
    }.flowOn(dispatcher)

    /**
     * With the default empty subjectsList, the body has no superDivisionFilters or sortType keys.
     */
    fun createEnhancedStudyPlan(
        userPlan: UserStudyPlan,
        studyPlanOption: StudyPlanTypeOption,
        hasCustomPlanTypeOption: Boolean,
        allowCustomPlan: Boolean,
        topLevelProduct: TopLevelProduct,
        qbankId: Int,
        subjectsList: List<Triple<String, Boolean, Int>> = mutableListOf()
    ): Flow<Result<List<UserTask>>> = flow {
        val json = JsonObject()
        // planTypeId comes from the user's plan, but planTypeName comes from the chosen option.
        json.addProperty("planTypeId", userPlan.planTypeId)
        json.addProperty("planTypeName", studyPlanOption.planTypeName)

        json.add(
            "taskTypeOptions",
            getTaskTypeOptions(userPlan, studyPlanOption)
        )

        json.add(
            "userStudyPlan",
            getUserStudyPlan(
                userPlan,
                hasCustomPlanTypeOption,
                topLevelProduct,
                qbankId,
                studyPlanOption,
                subjectsList
            )
        )

        // The option's default pace is sent next to the user's own pace, which sits inside
        // userStudyPlan.settings.
        json.add("defaultPace", gson.toJsonTree(studyPlanOption.getDefaultPace()))

        json.addProperty("allowCustomPlan", allowCustomPlan)
        // Unlike the other service calls, this one takes its body through a parameter named
        // jsonObject.
        emit(retrofitService.createEnhancedStudyPlan(baseUrl = "https://gateway-api.example/", jsonObject = json))
    }.flowOn(dispatcher)

    fun updateEnhancedStudyTaskStartDate(
        planId: Int,
        subscriptionTaskUniqueId: Int
    ): Flow<Result<Unit>> = flow {
        val json = JsonObject().apply {
            addProperty("planId", planId)
            addProperty("subscriptionTaskUniqueId", subscriptionTaskUniqueId)
        }
        emit(retrofitService.updateEnhancedStudyTaskStartDate(baseUrl = "https://gateway-api.example/", request = json))
    }.flowOn(dispatcher)


    /**
     * Assembles the userStudyPlan part of the create request: reformatted start and end dates, the
     * current date, the plan type, isDefault and the nested settings.
     */
    private fun getUserStudyPlan(
        plan: UserStudyPlan,
        hasCustomPlanTypeOption: Boolean,
        topLevelProduct: TopLevelProduct,
        qbankId: Int,
        studyPlanOption: StudyPlanTypeOption,
        subjectsList: List<Triple<String, Boolean, Int>> = mutableListOf()
    ): JsonObject {
        val jsonObject = JsonObject()
        // Gson's addProperty stores a null String as JsonNull, so a missing start date still sends
        // the key with a null value.
        jsonObject.addProperty(
            "startDate",
            plan.startDate?.let {
                DateUtilsKotlin.convertDateFormat(
                    it,
                    "yyyy-MM-dd'T'HH:mm:ss", "MM/dd/yyyy"
                )
            }
        )

        // This date uses the America/New_York zone. Near midnight it can differ by a day from the
        // system-zone date sent by the other requests.
        jsonObject.addProperty(
            "currentDate",
            DateTimeUtils.getCurrentDateFormat("MM/dd/yyyy", "America/New_York")
        )

        jsonObject.addProperty(
            "endDate",
            plan.endDate?.let {
                DateUtilsKotlin.convertDateFormat(
                    it,
                    "yyyy-MM-dd'T'HH:mm:ss", "MM/dd/yyyy"
                )
            }
        )

        jsonObject.addProperty("planTypeId", plan.planTypeId)
        // isDefault is always true for a plan created here.
        jsonObject.addProperty("isDefault", true)
        jsonObject.add(
            "settings",
            getSettings(
                plan.settings,
                hasCustomPlanTypeOption,
                topLevelProduct,
                qbankId,
                studyPlanOption,
                subjectsList,
            )
        )

        return jsonObject
    }

    /**
     * Walks the plan's selected task type ids in order and adds the first matching option for
     * each. An id with no match is skipped, null ids give an empty array, and a repeated id yields
     * repeated entries.
     */
    private fun getTaskTypeOptions(
        plan: UserStudyPlan,
        studyPlanOption: StudyPlanTypeOption
    ): JsonArray {
        val jsonArray = JsonArray()
        plan.settings.taskTypeIds?.forEach { taskTypeId ->
            studyPlanOption.getTaskTypeOptions()?.firstOrNull { it.taskTypeId == taskTypeId }
                ?.let { taskTypeOption ->
                    val taskTypeJson = JsonObject().apply {
                        addProperty("taskTypeId", taskTypeId)
                        addProperty("deckTypeId", taskTypeOption.deckTypeId)
                        // Only selected ids are visited, so every entry is marked selected.
                        addProperty("selected", true)
                        add("subTaskTypeIds", gson.toJsonTree(taskTypeOption.subTaskTypeIds))
                        addProperty("taskTypeName", taskTypeOption.taskTypeName)
                        add("unitsInfo", gson.toJsonTree(taskTypeOption.unitsInfo))
                    }
                    jsonArray.add(taskTypeJson)
                }
        }
        return jsonArray
    }

    /**
     * Builds the settings object so that every list key is present: null lists become empty
     * arrays. A missing taskTypeSettings falls back to the generated default list.
     */
    private fun getSettings(
        settings: UserPlanSettings,
        hasCustomPlanTypeOption: Boolean,
        topLevelProduct: TopLevelProduct,
        qbankId: Int,
        studyPlanOption: StudyPlanTypeOption,
        subjectsList: List<Triple<String, Boolean, Int>> = mutableListOf()
    ): JsonObject {
        val jsonObject = JsonObject().apply {
            // Task and subtask type IDs
            add("taskTypeIds", settings.taskTypeIds?.let { gson.toJsonTree(it) } ?: JsonArray())
            // Replacing null with an empty JsonArray keeps the key in the body instead of sending
            // null.
            add("subTaskTypeIds", settings.subTaskTypeIds?.let { gson.toJsonTree(it) } ?: JsonArray())

            // Hours and pace
            add("hours", gson.toJsonTree(settings.hours))
            add("pace", gson.toJsonTree(settings.pace))

            // Off-day start and end dates are reformatted from yyyy-MM-dd'T'HH:mm:ss to MM/dd/yyyy
            // before serializing.
            val offDays = settings.offDays?.let {
                val list = getConvertedOffDaysList(it)
                gson.toJsonTree(list)
            }
            add("offDays", offDays ?: JsonArray())

            add("catchUpDays", settings.catchUpDays?.let { gson.toJsonTree(it) } ?: JsonArray())
            addProperty("recomputeOverdue", settings.recomputeOverdue)

            // Task type settings
            add("taskTypeSettings", gson.toJsonTree(settings.taskTypeSettings ?: getDefaultTaskTypeSettingsList(
                hasCustomPlanTypeOption,
                qbankId,
                topLevelProduct
            )))

            // Super divisions handling
            if (subjectsList.isNotEmpty()) {
                // Each Triple is read as (ignored name, selected flag, id). For example, a triple
                // of a name, true and 7 becomes SuperDivisionFilter(7, true).
                val filters = subjectsList.map { (_, isSubjectSelected, id) ->
                    SuperDivisionFilter(id, isSubjectSelected)
                }
                add("superDivisionFilters", gson.toJsonTree(filters))
                // sortType is taken from the option's own study plan settings, not from the
                // settings argument, and is sent only together with the filters.
                addProperty("sortType", studyPlanOption.getUserStudyPlan().settings.sortType)
            }
        }
        return jsonObject
    }

    /**
     * Used only when the plan has no taskTypeSettings. Default ids that getTaskType cannot resolve
     * are dropped by mapNotNull.
     */
    private fun getDefaultTaskTypeSettingsList(
        hasCustomPlanTypeOption: Boolean,
        qbankId: Int,
        topLevelProduct: TopLevelProduct
    ): List<JsonObject> {
        return getDefaultTaskTypeIdsOrder(hasCustomPlanTypeOption, qbankId).mapNotNull { taskTypeId ->
            QbankEnumsKotlin.StudyPlannerTaskType.getTaskType(taskTypeId)?.let { type ->
                // Determine the task type name based on the taskTypeId and topLevelProduct
                val taskTypeName = when {
                    // For MCAT, the LECTURE type is relabeled "Review UBooks". Every other type
                    // keeps its enum name.
                    topLevelProduct == TopLevelProduct.MCAT &&
                            type.taskTypeId == QbankEnumsKotlin.StudyPlannerTaskType.LECTURE.taskTypeId -> "Review UBooks"
                    else -> type.taskTypeName
                }
                // Create a JsonObject representing the task type settings
                JsonObject().apply {
                    // The custom task's entry is sent with a null taskTypeId, which addProperty
                    // writes as JsonNull.
                    addProperty(
                        "taskTypeId",
                        if (type == QbankEnumsKotlin.StudyPlannerTaskType.CUSTOM_TASK) null else taskTypeId
                    )
                    addProperty("taskTypeName", taskTypeName)
                    addProperty("taskColor", type.taskColor)  // Use taskColor from the StudyPlannerTaskType enum
                }
            }
        }
    }


    // Task type ids in their default order; -1 stands for the custom task
    private fun getDefaultTaskTypeIdsOrder(
        hasCustomPlanTypeOption: Boolean,
        qbankId: Int
    ): MutableList<Int> {
        // qbanks for which CommonUtils.isThemisLLM returns true get 17 default ids; all others get
        // the first 5 of that same sequence.
        val taskTypeIds = if (CommonUtils.isThemisLLM(qbankId)) {
            mutableListOf(
                2,
                20,
                3,
                1,
                21,
                5,
                9,
                17,
                6,
                13,
                14,
                15,
                16,
                18,
                19,
                23,
                24
            )
        } else {
            mutableListOf(
                2,
                20,
                3,
                1,
                21
            )
        }

        // The chosen list is copied, and -1 is appended last when a custom plan type option
        // exists. A non-Themis qbank with a custom option therefore ends with 6 ids.
        return taskTypeIds.toMutableList().apply {
            if (hasCustomPlanTypeOption) {
                add(-1)
            }
        }
    }

    /**
     * Keeps the input order and returns an empty list for empty input. Each off day is rebuilt
     * with both of its dates converted.
     */
    private fun getConvertedOffDaysList(offDaysList: List<OffDay>): MutableList<OffDay> {
        val offDaysConvertedList= mutableListOf<OffDay>()
        offDaysList.forEach{
            offDaysConvertedList.add(OffDay(
                DateUtilsKotlin.convertDateFormat(it.startDate, "yyyy-MM-dd'T'HH:mm:ss",  "MM/dd/yyyy"),
                DateUtilsKotlin.convertDateFormat(it.endDate, "yyyy-MM-dd'T'HH:mm:ss",  "MM/dd/yyyy")
            ))

        }
        return offDaysConvertedList
    }

    fun addTask(addTask: AddTask): Flow<Result<Boolean>> = flow {
        // The AddTask bean is serialized whole by reflection and sent as the request body.
        val json = gson.toJsonTree(addTask).asJsonObject
        emit(retrofitService.addTask(baseUrl = "https://gateway-api.example/", request = json))
    }.flowOn(dispatcher)

    fun editTask(editTask: AddTask): Flow<Result<Boolean>> = flow {
        // Builds a fresh default Gson for each call. It has the same configuration as the shared
        // instance, so edit and add bodies serialize the same way.
        val json = Gson().toJsonTree(editTask).asJsonObject
        emit(retrofitService.editTask(baseUrl = "https://gateway-api.example/", request = json))
    }.flowOn(dispatcher)

    fun deletePlan(planId: Int, planTypeId: Int, customPlanId: Int?): Flow<Result<Boolean>> = flow {
        val json = JsonObject().apply {
            addProperty("planId", planId)
            addProperty("planTypeId", planTypeId)
            // A null customPlanId is still sent, as a JSON null value.
            addProperty("customPlanId", customPlanId)
        }
        emit(retrofitService.deletePlan(baseUrl = "https://gateway-api.example/", request = json))
    }.flowOn(dispatcher)
}
