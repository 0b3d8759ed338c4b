/*
 * Parcelable pair of int values for the user and for others, so it can be passed between
 * components in a Parcel. The Parcel constructor reads user, then others, in the same order
 * writeToParcel writes them; changing one order without the other swaps the two values.
 */
package com.garritec.bean

import android.os.Parcel
import android.os.Parcelable

class PerformanceAverageTimeSpent : Parcelable {
    var user: Int = 0
    var others: Int = 0

    constructor()

    constructor(parcel: Parcel) : this() {
        parcel.run {
            user = readInt()
            others = readInt()
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(user)
        dest.writeInt(others)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PerformanceAverageTimeSpent> {
            override fun createFromParcel(parcel: Parcel) = PerformanceAverageTimeSpent(parcel)
            override fun newArray(size: Int) = arrayOfNulls<PerformanceAverageTimeSpent>(size)
        }
    }
}
