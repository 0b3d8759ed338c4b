/*
 * Describes a department and makes it Parcelable. writeToParcel writes the fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order,
 * so the two must change together.
 */
package com.garritec.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import com.garritec.R

data class Department(
    val active: Boolean,
    val colorType: Int,
    val id: String,
    val typeId: Int,
    val name: String,
    val qbankId: Int,
    val showSubjects: Boolean,
    val displayName: String,
    val relevancyContentTypes: List<RelevancyContentTypes>?
) : Parcelable {

    /**
     * Maps colorType to a color resource; any value other than 1, 2 or 3, such as 0, falls back to
     * blue_D3E4FF.
     */
    @get:ColorRes
    val avatarColorRes: Int
        get() = when (colorType) {
            1 -> R.color.yellow_FFDF9D
            2 -> R.color.green_C9DCFF
            3 -> R.color.red_C9DCFF
            else -> R.color.blue_D3E4FF
        }

    // Reads the fields in the order written by writeToParcel; the list is preceded by a presence flag
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            null
        } else {
            // Reads the count written by writeToParcel, then builds that many entries from the
            // parcel in turn; an empty list comes back as flag 1 with size 0.
            List(parcel.readInt()) { RelevancyContentTypes.CREATOR.createFromParcel(parcel) }
        }
    )

    fun isAnnouncement() = typeId == 2

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0 ints, which the reader turns back with != 0.
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeInt(colorType)
        parcel.writeString(id)
        parcel.writeInt(typeId)
        parcel.writeString(name)
        parcel.writeInt(qbankId)
        parcel.writeInt(if (showSubjects) 1 else 0)
        parcel.writeString(displayName)
        parcel.run {
            // A null list writes only the flag 0, so the reader rebuilds null rather than an empty
            // list.
            if (relevancyContentTypes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(relevancyContentTypes.size)
                for (types in relevancyContentTypes) {
                    types.writeToParcel(this, flags)
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Department> {
        override fun createFromParcel(parcel: Parcel): Department {
            return Department(parcel)
        }

        override fun newArray(size: Int): Array<Department?> {
            return arrayOfNulls(size)
        }
    }
}
