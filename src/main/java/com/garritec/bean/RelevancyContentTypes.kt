/*
 * Makes a content id and name Parcelable, writing the int then the string.
 */
package com.garritec.bean

import android.os.Parcel
import android.os.Parcelable

data class RelevancyContentTypes(val contentId: Int,  val contentName: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(contentId)
        dest.writeString(contentName)
    }

    class Creator : Parcelable.Creator<RelevancyContentTypes> {
        override fun createFromParcel(source: Parcel): RelevancyContentTypes {
            // Reads must follow the write order; the !! throws if the string read back is null.
            return RelevancyContentTypes(source.readInt(), source.readString()!!)
        }

        override fun newArray(size: Int): Array<RelevancyContentTypes?> {
            return arrayOfNulls<RelevancyContentTypes?>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelevancyContentTypes> = Creator()
    }
}
