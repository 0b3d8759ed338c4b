/*
 * Holds one lecture file's storage type, file and HLS paths, playback progress and download
 * details, and lets it pass between Android components as a Parcelable. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them, and CREATOR rebuilds instances
 * through that constructor.
 */
package com.garritec.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LectureFileDetails(
    @JvmField var id: Int = 0,
    @JvmField var typeId: Int = 0,
    @JvmField var path: String? = null,
    var hlsPath: String? = null,
    var isEncrypted: String? = null,
    @JvmField var highlights: String? = null,
    @SerializedName("total") @JvmField var totalLength: Double = 0.0,
    @SerializedName("position") @JvmField var currentPosition: Double = 0.0,
    var isFinished : Int = 0,
    var isDownloadable: Boolean = false,
    var fileTitle: String? = null,
    var fileSize: String? = null,
) : Parcelable {

    // Prefers the HLS stream and falls back to the plain file path
    fun getVideoPath(): String? {
        // isNullOrEmpty treats an empty hlsPath the same as null, so path is returned instead, and
        // path may itself be null.
        return if (!hlsPath.isNullOrEmpty())
            hlsPath
        else
            path
    }

    /**
     * The reads must follow writeToParcel's order exactly, so a new property needs its read and
     * its write at the same position in both.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(typeId)
        parcel.writeString(path)
        parcel.writeString(hlsPath)
        parcel.writeString(isEncrypted)
        parcel.writeString(highlights)
        parcel.writeDouble(totalLength)
        parcel.writeDouble(currentPosition)
        // isFinished is written as its raw Int, while isDownloadable below is encoded as 1 or 0
        // and read back as true when nonzero.
        parcel.writeInt(isFinished)
        parcel.writeInt(if (isDownloadable) 1 else 0)
        parcel.writeString(fileTitle)
        parcel.writeString(fileSize)
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds this creator by the name CREATOR when unparcelling, so the companion must keep
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<LectureFileDetails> {
        override fun createFromParcel(parcel: Parcel): LectureFileDetails =
            LectureFileDetails(parcel)

        override fun newArray(size: Int): Array<LectureFileDetails?> = arrayOfNulls(size)
    }
}
