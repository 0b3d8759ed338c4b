/*
 * Carries one integer score and can travel in a Parcel. The parcel constructor starts from the
 * empty constructor and then reads the score that writeToParcel wrote. @JvmField exposes CREATOR
 * as a static field, which the platform needs in order to rebuild instances.
 */
package com.garritec.bean

import android.os.Parcel
import android.os.Parcelable

class CatPerformanceKotlin : Parcelable {
    var score: Int = 0

    constructor()

    constructor(parcel: Parcel) : this() {
        parcel.run {
            score = readInt()
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(score)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CatPerformanceKotlin> {
            override fun createFromParcel(parcel: Parcel) = CatPerformanceKotlin(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CatPerformanceKotlin>(size)
        }
    }
}
