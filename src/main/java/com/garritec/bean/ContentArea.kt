/*
 * Holds a content area's name and its correct percentage and can travel in a Parcel. The name goes
 * first and the percentage follows as a double, and both are read back in the same order. A null
 * name survives the round trip because Parcel's writeString and readString both handle null.
 */
package com.garritec.bean

import android.os.Parcel
import android.os.Parcelable

class ContentArea : Parcelable {
    var name: String? = null
    var correctPercent: Double = 0.0

    constructor()

    constructor(parcel: Parcel) : this() {
        parcel.run {
            name = readString()
            correctPercent = readDouble()
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeDouble(correctPercent)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentArea> {
            override fun createFromParcel(parcel: Parcel) = ContentArea(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ContentArea>(size)
        }
    }
}
