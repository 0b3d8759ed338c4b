/*
 * Parcelable holder of a score, a rank and a nullable rankTrailingLetters string. writeToParcel
 * writes score, rank, then the string, and the Parcel constructor reads them in that same order;
 * reordering one side alone mixes up the two ints. readString returns null where null was written,
 * so an unset rankTrailingLetters stays null.
 */
package com.garritec.bean

import android.os.Parcel
import android.os.Parcelable

class PerformancePercentileRank : Parcelable {
    var score: Int = 0
    var rank: Int = 0
    var rankTrailingLetters: String? = null

    constructor()

    constructor(parcel: Parcel) : this() {
        parcel.run {
            score = readInt()
            rank = readInt()
            rankTrailingLetters = readString()
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(score)
        dest.writeInt(rank)
        dest.writeString(rankTrailingLetters)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PerformancePercentileRank> {
            override fun createFromParcel(parcel: Parcel) = PerformancePercentileRank(parcel)
            override fun newArray(size: Int) = arrayOfNulls<PerformancePercentileRank>(size)
        }
    }
}
