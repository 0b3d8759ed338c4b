/*
 * Parcelable data class of seven values. Only actualStartDate is a var, so it alone can change
 * after construction. Data classes compare all their properties, so changing it also changes
 * equals and hashCode.
 */
package com.garritec.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The planner task a test, lecture or flashcard session is started from; sent with the server call
 * that records the task's progress. isFromCalendar is false when the task was opened from the
 * overdue tasks sheet.
 */
data class UpdateStudyTaskRequest(
    val isCurriculumPlan: Boolean,
    val planId: Int,
    val subscriptionId: Int,
    val subscriptionTaskUniqueId: Int,
    val taskCriterias: List<Criteria>?,
    val isFromCalendar: Boolean,
    var actualStartDate: String?
) : Parcelable {

    /**
     * Reads in writeToParcel's order, using Criteria.CREATOR for the list. Because it is private,
     * other code gets instances through CREATOR or the primary constructor.
     */
    private constructor(parcel: Parcel) : this(
        isCurriculumPlan = parcel.readInt() != 0,
        planId = parcel.readInt(),
        subscriptionId = parcel.readInt(),
        subscriptionTaskUniqueId = parcel.readInt(),
        taskCriterias = parcel.createTypedArrayList(Criteria.CREATOR),
        isFromCalendar = parcel.readInt() != 0,
        actualStartDate = parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (isCurriculumPlan) 1 else 0)
        dest.writeInt(planId)
        dest.writeInt(subscriptionId)
        dest.writeInt(subscriptionTaskUniqueId)
        // writeTypedList calls each Criteria's writeToParcel, and a null list round-trips as null.
        dest.writeTypedList(taskCriterias)
        dest.writeInt(if (isFromCalendar) 1 else 0)
        dest.writeString(actualStartDate)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UpdateStudyTaskRequest> {
        override fun createFromParcel(parcel: Parcel): UpdateStudyTaskRequest = UpdateStudyTaskRequest(parcel)

        override fun newArray(size: Int): Array<UpdateStudyTaskRequest?> = arrayOfNulls(size)
    }
}
