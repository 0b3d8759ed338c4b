/*
 * Carries the counts, score, timing and mode of one test result, and moves it between Android
 * components through a Parcel. writeToParcel writes the fields in a fixed order, and CREATOR's
 * createFromParcel reads them back in that same order, so any field that is added or moved must be
 * changed in both places. Gson fills remainingTimeInSeconds from the JSON key timeInSeconds.
 */
package com.garritec.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DistinctCount(
    var distinctCorrectCount: Int = 0,
    var distinctIncorrectCount: Int = 0,
    var distinctOmittedCount: Int = 0,
    var attemptedCount: Int = 0,
    var totalCount: Int = 0,
    var weightScored: Int = 0,
    var totalScore: Int = 0,
    var percentageScored: Int = 0,
    var testRecordId: Int = 0,
    var totalTimeInSeconds: Int = 0,
    var dateTestEnded: String? = null,
    var easyCount: Division? = null,
    var testModeId: Int? = null,
    @SerializedName("timeInSeconds")
    var remainingTimeInSeconds: Int? = null
) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DistinctCount> {
            // Each read must match the write at the same position. For testModeId and
            // remainingTimeInSeconds, a leading 0 means null and a leading 1 means the next int is
            // the value.
            override fun createFromParcel(parcel: Parcel) = DistinctCount(
                distinctCorrectCount = parcel.readInt(),
                distinctIncorrectCount = parcel.readInt(),
                distinctOmittedCount = parcel.readInt(),
                attemptedCount = parcel.readInt(),
                totalCount = parcel.readInt(),
                weightScored = parcel.readInt(),
                totalScore = parcel.readInt(),
                percentageScored = parcel.readInt(),
                testRecordId = parcel.readInt(),
                totalTimeInSeconds = parcel.readInt(),
                dateTestEnded = parcel.readString(),
                easyCount = parcel.readSerializable() as Division?,
                testModeId = if (parcel.readInt() == 0) null else parcel.readInt(),
                remainingTimeInSeconds = if (parcel.readInt() == 0) null else parcel.readInt()
            )

            // The platform uses this to allocate arrays of this type, and every slot starts as
            // null.
            override fun newArray(size: Int) = arrayOfNulls<DistinctCount?>(size)
        }
    }

    /**
     * No file descriptors or other special objects are written, so no content flags are reported.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(distinctCorrectCount)
            writeInt(distinctIncorrectCount)
            writeInt(distinctOmittedCount)
            writeInt(attemptedCount)
            writeInt(totalCount)
            writeInt(weightScored)
            writeInt(totalScore)
            writeInt(percentageScored)
            writeInt(testRecordId)
            writeInt(totalTimeInSeconds)
            writeString(dateTestEnded)
            // Read back with readSerializable and cast to Division?, so a null easyCount comes
            // back as null.
            writeSerializable(easyCount)
            // A nullable Int needs a presence flag because writeInt takes no null. A testModeId of
            // 3 writes 1 then 3, while null writes only 0.
            testModeId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            remainingTimeInSeconds?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
        }
    }
}
