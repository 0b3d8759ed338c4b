/*
 * UserTask holds one study-planner task and moves between Android components as a Parcelable whose
 * byte layout is written by writeToParcel and read back by CREATOR.createFromParcel in exactly the
 * same field order. Each nullable number or nested object is preceded by a 0/1 presence flag,
 * while nullable strings rely on Parcel's own null handling. The @Transient fields are still
 * written to and read from the parcel. getUpdatedTaskStatus and getTaskDuration derive a status id
 * and a minute count from the task's fields, dates and the user's pace settings.
 */
package com.garritec.bean

import android.os.Parcel
import android.os.Parcelable
import com.garritec.util.QbankEnumsKotlin
import com.garritec.viewmodel.StudyPlannerViewModel
import java.time.LocalDateTime
import java.time.LocalTime

data class UserTask(
    val active: Boolean,
    var actualStartDate: String?,
    val completionDate: String?,
    val contentId: Int?,
    val createPlanAction: Int,
    val criteria: Criteria?,
    val currentDate: String?,
    val customTaskSettings: CustomTaskSettings?,
    val customTaskSettingsId: Int?,
    val hasLimitedAccess: Boolean,
    val isAvailableToday: Boolean,
    val isLocked: Boolean,
    val paceTypeId: Int,
    val planId: Int,
    val planTypeId: Int,
    var plannedStartDate: String,
    val sequenceId: Int,
    val subDivisionSequenceId: Int,
    val subscriptionId: Int,
    val subscriptionTaskUniqueId: Int,
    val superDivisionId: Int,
    val taskCriterias: List<Criteria>?,
    val taskId: Long?,
    val taskName: String,
    var taskStatus: Int,
    var taskTypeId: Int,
    val testModeId: Int?,
    val timeSpentInSeconds: Int?,
    val totalUnits: Int,

    @Transient var timeStamp: Long = 0,
    @Transient var taskDurationTimerString: String?,
    @Transient var isTaskOverdue: Boolean = false,
    @Transient var groupSortId: Int?,
    @Transient var taskColor: String?,
    @Transient var isTaskModified: Boolean = false

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserTask> {
            // Reads fields in the same sequence writeToParcel writes them, so adding, removing or
            // reordering a field must be done in both methods or every later read shifts and
            // returns garbage.
            override fun createFromParcel(parcel: Parcel): UserTask {
                val active = parcel.readInt() != 0
                val actualStartDate = parcel.readString()
                val completionDate = parcel.readString()
                // A leading int of 0 means the value was null and nothing else was written; any
                // other flag means the Int follows.
                val contentId = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                val createPlanAction = parcel.readInt()
                // The nested Criteria is decoded inline from the same parcel by its own CREATOR,
                // so its layout must match Criteria.writeToParcel.
                val criteria = if (parcel.readInt() == 0) {
                    null
                } else {
                    Criteria.CREATOR.createFromParcel(parcel)
                }
                val currentDate = parcel.readString()
                val customTaskSettings = if (parcel.readInt() == 0) {
                    null
                } else {
                    CustomTaskSettings.CREATOR.createFromParcel(parcel)
                }
                val customTaskSettingsId = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                val hasLimitedAccess = parcel.readInt() != 0
                val isAvailableToday = parcel.readInt() != 0
                val isLocked = parcel.readInt() != 0
                val paceTypeId = parcel.readInt()
                val planId = parcel.readInt()
                val planTypeId = parcel.readInt()
                // The non-null assertion holds for parcels produced by writeToParcel, since
                // plannedStartDate is a non-null String there; a null string here throws.
                val plannedStartDate = parcel.readString()!!
                val sequenceId = parcel.readInt()
                val subDivisionSequenceId = parcel.readInt()
                val subscriptionId = parcel.readInt()
                val subscriptionTaskUniqueId = parcel.readInt()
                val superDivisionId = parcel.readInt()
                // Layout is presence flag, then element count, then each Criteria in turn, e.g.
                // two entries are read as 1, 2, then two Criteria blocks.
                val taskCriterias = if (parcel.readInt() == 0) {
                    null
                } else {
                    val taskCriterias = mutableListOf<Criteria>()
                    repeat(parcel.readInt()) {
                        taskCriterias.add(Criteria.CREATOR.createFromParcel(parcel))
                    }
                    taskCriterias
                }
                // taskId is a Long, so after the presence flag it is read with readLong rather
                // than readInt.
                val taskId = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                }
                val taskName = parcel.readString()!!
                val taskStatus = parcel.readInt()
                val taskTypeId = parcel.readInt()
                val testModeId = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                val timeSpentInSeconds = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                val totalUnits = parcel.readInt()
                // From here on, the @Transient UI-state fields are read, in the order
                // writeToParcel appends them after totalUnits.
                val timeStamp = parcel.readLong()
                val taskDurationTimerString = parcel.readString()
                val isTaskOverdue = parcel.readInt() != 0
                val groupSortId = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                val taskColor = parcel.readString()
                val isTaskModified = parcel.readInt() != 0
                return UserTask(
                    active,
                    actualStartDate,
                    completionDate,
                    contentId,
                    createPlanAction,
                    criteria,
                    currentDate,
                    customTaskSettings,
                    customTaskSettingsId,
                    hasLimitedAccess,
                    isAvailableToday,
                    isLocked,
                    paceTypeId,
                    planId,
                    planTypeId,
                    plannedStartDate,
                    sequenceId,
                    subDivisionSequenceId,
                    subscriptionId,
                    subscriptionTaskUniqueId,
                    superDivisionId,
                    taskCriterias,
                    taskId,
                    taskName,
                    taskStatus,
                    taskTypeId,
                    testModeId,
                    timeSpentInSeconds,
                    totalUnits,
                    timeStamp,
                    taskDurationTimerString,
                    isTaskOverdue,
                    groupSortId,
                    taskColor,
                    isTaskModified
                )
            }

            // Required by Parcelable.Creator, and supplies an array of nulls for the framework to
            // fill.
            override fun newArray(size: Int): Array<UserTask?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses only the arguments, not the task's own fields. An actionType of 1 always yields
     * COMPLETED. Otherwise taskDate is compared against today at 00:00 local time, so yesterday
     * 23:00 gives OVERDUE, while today 00:00 or later gives IN_PROGRESS.
     */
    fun getUpdatedTaskStatus(taskDate: LocalDateTime, actionType: Int):  Int {
        if (actionType == 1)
            return QbankEnumsKotlin.StudyPlannerTaskStatus.COMPLETED.taskStatusId
        val currentDate = LocalDateTime.now().with(LocalTime.MIN)
        return if (taskDate.isBefore(currentDate))
            QbankEnumsKotlin.StudyPlannerTaskStatus.OVERDUE.taskStatusId
        else
            QbankEnumsKotlin.StudyPlannerTaskStatus.IN_PROGRESS.taskStatusId
    }

    /**
     * Returns a minute count, and returns 0 whenever the settings or their pace are null, because
     * no conversion is possible without a pace.
     */
    fun getTaskDuration(userPlanSettings: UserPlanSettings?): Int {
        var taskDuration = 0
        if (userPlanSettings?.pace == null)
            return taskDuration
        else {
            // For taskTypeId 1 with video or ebook units, each present unit count is converted
            // with its own pace type (LECTURES or EBOOK) and the two results are added. With only
            // ebookUnits set, only the EBOOK term contributes.
            if(taskTypeId == 1 && (criteria?.videoUnits != null || criteria?.ebookUnits != null)) {
                criteria?.videoUnits?.let {
                    taskDuration += StudyPlannerViewModel.calculateTotalNumberOfMinutes(
                        QbankEnumsKotlin.StudyPlannerPaceType.LECTURES.paceTypeId,
                        it, userPlanSettings.pace!!)
                }
                criteria?.ebookUnits?.let {
                    taskDuration += StudyPlannerViewModel.calculateTotalNumberOfMinutes(
                        QbankEnumsKotlin.StudyPlannerPaceType.EBOOK.paceTypeId,
                        it.toDouble(),userPlanSettings.pace!!)
                }
                return taskDuration
            }else {
                // A LECTURE task without a taskId returns totalUnits unchanged, with no pace
                // conversion. Otherwise totalUnits is converted using the task's own paceTypeId.
                taskDuration = if(taskTypeId == QbankEnumsKotlin.StudyPlannerTaskType.LECTURE.taskTypeId && taskId == null){
                    totalUnits
                }else if(userPlanSettings.pace != null)
                    StudyPlannerViewModel.calculateTotalNumberOfMinutes(paceTypeId,totalUnits.toDouble(),
                        userPlanSettings.pace!!)
                else taskDuration
            }
        }
        return taskDuration
    }

    // Falls back to the first entry of taskCriterias when criteria is not set
    val criteriaData: Criteria? get() {
        return criteria ?: taskCriterias?.firstOrNull()
    }

    /**
     * 0 signals that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here defines the parcel layout that createFromParcel depends on, and nested
     * Criteria and CustomTaskSettings objects are written inline with the same flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (active) 1 else 0)
        dest.writeString(actualStartDate)
        dest.writeString(completionDate)
        // With contentId 42 this writes 1 then 42, while null writes only 0, matching the flag
        // check on the read side.
        if (contentId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(contentId)
        }
        dest.writeInt(createPlanAction)
        if (criteria == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Inside the else branch, criteria is smart-cast to non-null because it is a val, so
            // it can be written directly.
            criteria.writeToParcel(dest, flags)
        }
        dest.writeString(currentDate)
        if (customTaskSettings == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            customTaskSettings.writeToParcel(dest, flags)
        }
        if (customTaskSettingsId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(customTaskSettingsId)
        }
        dest.writeInt(if (hasLimitedAccess) 1 else 0)
        dest.writeInt(if (isAvailableToday) 1 else 0)
        dest.writeInt(if (isLocked) 1 else 0)
        dest.writeInt(paceTypeId)
        dest.writeInt(planId)
        dest.writeInt(planTypeId)
        dest.writeString(plannedStartDate)
        dest.writeInt(sequenceId)
        dest.writeInt(subDivisionSequenceId)
        dest.writeInt(subscriptionId)
        dest.writeInt(subscriptionTaskUniqueId)
        dest.writeInt(superDivisionId)
        if (taskCriterias == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size is written before the elements so the reader knows how many Criteria blocks
            // to consume.
            dest.writeInt(taskCriterias.size)
            taskCriterias.forEach {
                it.writeToParcel(dest,flags)
            }
        }
        if (taskId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(taskId)
        }
        dest.writeString(taskName)
        dest.writeInt(taskStatus)
        dest.writeInt(taskTypeId)
        if (testModeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(testModeId)
        }
        if (timeSpentInSeconds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(timeSpentInSeconds)
        }
        dest.writeInt(totalUnits)
        // Transient fields are parceled too, so UI state such as overdue flags and colors survives
        // the transfer.
        dest.writeLong(timeStamp)
        dest.writeString(taskDurationTimerString)
        dest.writeInt(if (isTaskOverdue) 1 else 0)
        if (groupSortId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // groupSortId is a var, so Kotlin cannot smart-cast it after the null check, and the
            // assertion is needed to pass an Int.
            dest.writeInt(groupSortId!!)
        }
        dest.writeString(taskColor)
        dest.writeInt(if (isTaskModified) 1 else 0)
    }

    /**
     * Produces a readable summary of ids, dates, status and UI fields, and leaves out the nested
     * criteria and settings objects.
     */
    override fun toString(): String {
        return "UserTask(subscriptionTaskUniqueId=$subscriptionTaskUniqueId, customTaskSettingsId=$customTaskSettingsId, " +
                "paceTypeId=$paceTypeId, taskTypeId=$taskTypeId, planId=$planId, planTypeId=$planTypeId, taskId=$taskId, " +
                "plannedStartDate=$plannedStartDate, actualStartDate=$actualStartDate, completionDate=$completionDate, " +
                "totalUnits=$totalUnits, taskName=$taskName, active=$active, totalUnits=$totalUnits, taskStatus=$taskStatus, " +
                "timeStamp=$timeStamp, taskDurationTimerString=$taskDurationTimerString, isTaskOverdue=$isTaskOverdue, " +
                "groupSortId=$groupSortId, taskColor=$taskColor, isTaskModified=$isTaskModified, )"
    }
}
