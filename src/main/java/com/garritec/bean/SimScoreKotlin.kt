/*
 * Holds a score result with a default for every field, so a missing JSON value or a no-argument
 * construction still yields a usable object. Gson maps the three annotated fields by their given
 * JSON names. The class is Parcelable, and writeToParcel and createFromParcel use the same field
 * order.
 */
package com.garritec.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SimScoreKotlin(
        @SerializedName("assessmentScore")
        val assessmentScore: Double = 0.0,
        @SerializedName("usmleScore")
        val usmleScore: Int = 0,
        @SerializedName("rankTrailingLetters")
        val rankTrailingLetters: String? = null,
        val description: String? = null,
        val sectionId: Int = 0,
        val percentileRank: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(assessmentScore)
        parcel.writeInt(usmleScore)
        parcel.writeString(rankTrailingLetters)
        parcel.writeString(description)
        parcel.writeInt(sectionId)
        parcel.writeInt(percentileRank)
    }

    companion object CREATOR : Parcelable.Creator<SimScoreKotlin> {
        override fun createFromParcel(parcel: Parcel): SimScoreKotlin {

            // Arguments run left to right, so the reads follow the write order: double, int, two
            // strings, two ints.
            return SimScoreKotlin(parcel.readDouble(), parcel.readInt(), parcel.readString(), parcel.readString(),
                    parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<SimScoreKotlin?> {
            return arrayOfNulls(size)
        }
    }

}
