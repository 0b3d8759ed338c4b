/*
 * Describes one lecture topic, with its division name, file list and level-3 divisions, and
 * derives display values such as the last-viewed date and video progress from them. The video
 * helpers pick the first file whose typeId matches the web-video storage type. Parcelling writes
 * each nullable value behind a 1/0 presence flag and each nested list as a size followed by every
 * element's own parcel data. The reading constructor must consume values in that same order.
 */
package com.garritec.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.garritec.util.DateTimeUtils
import com.garritec.util.DateUtilsKotlin
import com.garritec.util.QbankEnums

data  class LectureTopic(
    var fileDivisionName: String,
    var lastUpdated: String? = null,
    val isNewLecture: Boolean? = null,
    var isFinished : Boolean = false,
    @SerializedName("fileList") var lectureFileList: List<LectureFileDetails>? = null,
    var level3DivisionList: List<LectureLevel3DivisionKotlin>? = null,
    var showAutoFeedbackPopup: Boolean = false
) : Parcelable {

    /**
     * Returns null when the division list is null or empty.
     */
    fun getFirstLectureIdOrNull() = level3DivisionList?.firstOrNull()?.lectureId

    fun getLevel3TimeStampInTestInterface() = level3DivisionList?.firstOrNull()?.timestamp

    /**
     * Reformats lastUpdated from the yyyy-MM-dd'T'HH:mm:ss pattern to the MMM dd, yyyy pattern,
     * and returns null when lastUpdated is null.
     */
    fun getDateLastViewed() = lastUpdated?.let {
        DateTimeUtils.convertDateFormat(
            it,
            "yyyy-MM-dd'T'HH:mm:ss",
            "MMM dd, yyyy"
        )
    }

    fun getVideoFile() = lectureFileList?.firstOrNull {
        it.typeId == QbankEnums.LectureFileStorageType.WEB_VIDEO.fileStorageTypeId
    }

    // If Video file doesn't exist then Send Default status
    fun getVideoStat(): VideoStat {
        // Uses the same web-video match as getVideoFile, copying that file's position and total
        // into a VideoStat, or returns a no-argument VideoStat when the list is null or has no
        // match.
        return lectureFileList?.firstOrNull { it.typeId == QbankEnums.LectureFileStorageType.WEB_VIDEO.fileStorageTypeId }
            ?.let { videoFile -> VideoStat(videoFile.currentPosition, videoFile.totalLength) }
            ?: VideoStat()
    }

    /**
     * Parses lastUpdated with the same source pattern as getDateLastViewed, and gives 0L when
     * lastUpdated is null.
     */
    fun getDateLastViewedInMillis() = lastUpdated?.let {
        DateUtilsKotlin.getTimeInMilliSeconds(
            it,
            "yyyy-MM-dd'T'HH:mm:ss"
        )
    } ?: 0L

    /**
     * Kotlin evaluates these named arguments in the order written, which gives the parcel read
     * order. fileDivisionName uses !!, so a null read here throws. For isNewLecture, the value int
     * is read only when the presence flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        fileDivisionName = parcel.readString()!!,
        lastUpdated = parcel.readString(),
        isNewLecture = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        isFinished = parcel.readInt() != 0,
        lectureFileList = if (parcel.readInt() == 0) null else {
            // The element count follows directly after the presence flag, matching the write side.
            val size = parcel.readInt()
            buildList {
                // Each element reads only its own fields from the shared parcel, so the elements
                // come back in the order they were written.
                repeat(size) {
                    add(
                        LectureFileDetails.createFromParcel(parcel)
                    )
                }
            }
        },
        level3DivisionList = if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            buildList {
                repeat(size) {
                    add(
                        LectureLevel3DivisionKotlin.createFromParcel(parcel)
                    )
                }
            }
        },
        showAutoFeedbackPopup = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileDivisionName)
        parcel.writeString(lastUpdated)
        // For example, false writes 1 then 0, while null writes only 0.
        if (isNewLecture == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isNewLecture) 1 else 0)
        }
        parcel.writeInt(if (isFinished) 1 else 0)
        if (lectureFileList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The !! is needed because a mutable property cannot be smart-cast after the null
            // check. For example, a list of two files writes 1, then 2, then both files' fields in
            // turn.
            parcel.writeInt(lectureFileList!!.size)
            lectureFileList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (level3DivisionList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(level3DivisionList!!.size)
            level3DivisionList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // This is the last value written and also the last value read by the constructor.
        parcel.writeInt(if (showAutoFeedbackPopup) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LectureTopic> {
        override fun createFromParcel(parcel: Parcel): LectureTopic = LectureTopic(parcel)
        override fun newArray(size: Int): Array<LectureTopic?> = arrayOfNulls(size)
    }
}
