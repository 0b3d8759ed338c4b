/*
 * Carries a lecture's level-3 division and a timestamp through a Parcel. The secondary constructor
 * reads int, int, string and long in exactly the order writeToParcel writes them, and the
 * companion CREATOR is what the platform uses to rebuild instances.
 */
package com.garritec.bean

import android.os.Parcel
import android.os.Parcelable

class LectureLevel3DivisionKotlin : Parcelable {
    var lectureId: Int = 0
    var level3DivisionId: Int = 0
    var level3DivisionName: String? = null
    var timestamp: Long = 0L

    constructor()

    constructor(parcel: Parcel) : this() {
        parcel.run {
            lectureId = readInt()
            level3DivisionId = readInt()
            level3DivisionName = readString()
            timestamp = readLong()
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(lectureId)
        dest.writeInt(level3DivisionId)
        dest.writeString(level3DivisionName)
        dest.writeLong(timestamp)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<LectureLevel3DivisionKotlin> {
        override fun createFromParcel(parcel: Parcel) = LectureLevel3DivisionKotlin(parcel)
        /**
         * arrayOfNulls returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int) = arrayOfNulls<LectureLevel3DivisionKotlin>(size)
    }
}
