/*
 * A Parcelable holder for a custom task's end date, frequency, off-day flag and weekday list. The
 * parcel constructor must read the fields in exactly the order writeToParcel writes them: endDate,
 * frequency, includeOffDays as a byte, then weekdays.
 */
package com.garritec.bean

import android.os.Parcel
import android.os.Parcelable

class CustomTaskSettings : Parcelable {
    var endDate: String? = null
    var frequency: Int = 0
    var includeOffDays: Boolean = false
    var weekdays: List<Int>? = null

    constructor()

    constructor(parcel: Parcel) : this() {
        parcel.run {
            endDate = readString()
            frequency = readInt()
            includeOffDays = readByte() != 0.toByte()
            // The list is always created fresh before reading, so a null weekdays written by
            // writeList comes back as an empty list, not null.
            weekdays = ArrayList<Int>().also { readList(it, Int::class.java.classLoader) }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(endDate)
        dest.writeInt(frequency)
        dest.writeByte(if (includeOffDays) 1 else 0)
        dest.writeList(weekdays)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomTaskSettings> {
            override fun createFromParcel(parcel: Parcel) = CustomTaskSettings(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CustomTaskSettings>(size)
        }
    }
}
