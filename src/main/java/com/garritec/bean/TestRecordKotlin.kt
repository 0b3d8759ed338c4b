/*
 * Parcelable test record whose nine mutable properties start at null, false or 0. The parcel
 * constructor calls the empty one first, then reads the properties back in the order writeToParcel
 * writes them.
 */
package com.garritec.bean

import android.os.Parcel
import android.os.Parcelable

class TestRecordKotlin : Parcelable {
    var testName: String? = null
    var canResume: Boolean = false
    var isEnded: Boolean = false
    var parentTestRecordId: Int = 0
    var questionTargetTypeIds: String? = null
    var testIndex: Int = 0
    var testSource: Int = 0
    var testModeId: Int = 0
    /** The time a mock exam has left, in seconds. */
    var timeRemainingInSeconds: Int = 0

    constructor()

    constructor(parcel: Parcel) : this() {
        // Order must match writeToParcel exactly; reading a string where an int was written shifts
        // every later value.
        parcel.run {
            testName = readString()
            // A boolean comes back true only when the stored int is 1, and writeToParcel writes
            // only 1 or 0.
            canResume = readInt() == 1
            isEnded = readInt() == 1
            parentTestRecordId = readInt()
            questionTargetTypeIds = readString()
            testIndex = readInt()
            testSource = readInt()
            testModeId = readInt()
            timeRemainingInSeconds = readInt()
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(testName)
        dest.writeInt(if (canResume) 1 else 0)
        dest.writeInt(if (isEnded) 1 else 0)
        dest.writeInt(parentTestRecordId)
        dest.writeString(questionTargetTypeIds)
        dest.writeInt(testIndex)
        dest.writeInt(testSource)
        dest.writeInt(testModeId)
        dest.writeInt(timeRemainingInSeconds)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TestRecordKotlin> {
            override fun createFromParcel(parcel: Parcel) = TestRecordKotlin(parcel)
            override fun newArray(size: Int) = arrayOfNulls<TestRecordKotlin>(size)
        }
    }
}
