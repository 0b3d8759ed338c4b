/*
 * Carries a task type's id, name and color, and makes it Parcelable so that createFromParcel reads
 * the fields back in the order writeToParcel writes them.
 */
package com.garritec.bean

import android.os.Parcel
import android.os.Parcelable

data class TaskTypeSetting(
    val taskTypeId: Int?,
    val taskTypeName: String,
    var taskColor: String,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 or 1 flag records whether the nullable id follows, so a null id writes one
        // int and a present id writes two.
        if (taskTypeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(taskTypeId)
        }
        parcel.writeString(taskTypeName)
        parcel.writeString(taskColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaskTypeSetting> {
        /**
         * Reads must mirror writeToParcel's order: the flag comes first, and both strings are
         * asserted non-null, so a parcel without them throws.
         */
        override fun createFromParcel(parcel: Parcel): TaskTypeSetting {
            return TaskTypeSetting(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TaskTypeSetting?> {
            return arrayOfNulls(size)
        }
    }
}
