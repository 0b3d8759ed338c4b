/*
 * Holds one message-center message and lets it travel between Android components through a Parcel.
 * The private Parcel constructor must read the fields in exactly the order writeToParcel writes
 * them, because a Parcel carries no field names. Booleans travel as ints 1 or 0. The nullable
 * department and questionId are preceded by a 0/1 presence flag.
 */
package com.garritec.bean

import android.os.Parcel
import android.os.Parcelable
import com.garritec.util.CommonUtils
import com.garritec.util.QbankEnumsKotlin

data class Messages(
        val id: String? = null,
        val messageCenterId: String? = null,
        val dateCreated: String? = null,
        val dateUpdated: String? = null,
        val sentBy: Int = 0,
        val senderName: String? = null,
        val threadId: String? = null,
        val replyId: String? = null,
        val subject: String? = null,
        val message: String? = null,
        var isRead: Boolean = false,
        var isArchived: Boolean = false,
        val messageStatus: Int = 0,
        var isMessageSelected: Boolean = false,
        var department: com.garritec.bean.Department? = null,
        var chapterSubject: String? = null,
        var lectureTitle: String? = null,
        var questionId: Int? = null,
        var isAnnouncement: Boolean = false,
        var contentType: String? = null
) : Parcelable {

    fun getFormattedDateCreated() = CommonUtils.formatDate(dateCreated, "yyyy-MM-dd'T'HH:mm:ss.SSS", "MMM dd, yyyy")

    fun getFormattedTimeCreated() = CommonUtils.formatDate(dateCreated, "yyyy-MM-dd'T'HH:mm:ss.SSS", "hh:mm a")

    /**
     * Yields null when questionId is null or 0, so zero counts as no question; 42 becomes "QID
     * 42".
     */
    fun getFormattedQuestionId() = questionId?.takeIf { it != 0 }?.let {"QID $it"}

    fun toSingleMessageOperation(operationType: QbankEnumsKotlin.MessageOperationType) = SingleMessageOperation(this, operationType)

    /**
     * Argument order mirrors writeToParcel; reordering either side shifts every later read onto
     * the wrong value.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else com.garritec.bean.Department.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                // Reached only after a presence flag of 1, so the next int is the id: the sequence
                // 1, 7 gives 7, while a lone 0 gives null and consumes nothing more.
                parcel.readInt()
            },
            parcel.readInt() != 0,
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(messageCenterId)
        parcel.writeString(dateCreated)
        parcel.writeString(dateUpdated)
        parcel.writeInt(sentBy)
        parcel.writeString(senderName)
        parcel.writeString(threadId)
        parcel.writeString(replyId)
        parcel.writeString(subject)
        parcel.writeString(message)
        parcel.writeInt(if (isRead) 1 else 0)
        parcel.writeInt(if (isArchived) 1 else 0)
        parcel.writeInt(messageStatus)
        parcel.writeInt(if (isMessageSelected) 1 else 0)
        // The flag tells the reader whether a nested Department follows, so a null never reaches
        // Department.CREATOR.
        if (department == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Department writes its fields inline into this same parcel, so its CREATOR must read
            // them from the current position during unparceling.
            department!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(chapterSubject)
        parcel.writeString(lectureTitle)
        if (questionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questionId!!)
        }
        parcel.writeInt(if (isAnnouncement) 1 else 0)
        parcel.writeString(contentType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Messages> = object : Parcelable.Creator<Messages> {
            override fun createFromParcel(parcel: Parcel): Messages {
                return Messages(parcel)
            }

            // Returns an array of nulls for the framework to fill.
            override fun newArray(size: Int): Array<Messages?> {
                return arrayOfNulls(size)
            }
        }
    }
}
