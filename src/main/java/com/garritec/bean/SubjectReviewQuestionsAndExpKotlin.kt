/*
 * Parcelable with no fields: writeToParcel writes nothing and the parcel constructor reads
 * nothing, so every round trip yields a fresh empty instance.
 */
package com.garritec.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A subject-review question set; SubscriptionActivity hands it to its fragment in a Bundle.
 */
class SubjectReviewQuestionsAndExpKotlin() : Parcelable {

    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<SubjectReviewQuestionsAndExpKotlin> {
        override fun createFromParcel(parcel: Parcel) = SubjectReviewQuestionsAndExpKotlin(parcel)
        override fun newArray(size: Int): Array<SubjectReviewQuestionsAndExpKotlin?> = arrayOfNulls(size)
    }
}
