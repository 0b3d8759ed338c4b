/*
 * Holds the parameters of one task or filter: deck, division, lecture, topic and syllabus ids,
 * question and test types, unit counts, and text and links. It lets Android components pass these
 * parameters as a Parcelable. writeToParcel writes each constructor property in one fixed order,
 * and the private Parcel constructor reads them back in that same order. Adding, removing or
 * reordering a property therefore needs the same change in both places. Otherwise every later
 * field is read from the wrong position. CREATOR is how the platform rebuilds an instance, and it
 * delegates to that constructor.
 */
package com.garritec.bean

import android.os.Parcel
import android.os.Parcelable
import com.garritec.extensions.orZero
import com.garritec.extensions.takeIfNotEmpty

/**
 * The set properties have a read-only Set type, so callers change a var set by assigning a new
 * one, not by adding to it. The id helpers treat an empty set like null, because filter and
 * firstOrNull yield nothing on an empty set. For example, lectureIds {0, 5, -1} gives
 * getLectureIds() = [5]. If lectureIds is {0}, the filtered list is empty, so lectureId 8 gives
 * [8]. If level4Ids is empty and topicIds is {12}, lastLevelDivId is 12.
 */
data class Criteria(
    val assignmentId: Int? = null,
    val assignmentStartDate: String? = null,
    val cannedDeckIds: Set<Int>? = mutableSetOf(),
    var customTaskName: String = "",
    var deckId: Int? = null,
    var deckTypeId: Int? = null,
    var divisionIds: Set<Int>? = mutableSetOf(),
    val ebookUnits: Int? = null,
    val fcUnits: Int? = null,
    val formatTypes: List<Int>? = null,
    val formId: Int? = null,
    val freeTrialCount: Int? = null,
    val htmlUrl: String? = null,
    val introductionMessage: String? = null,
    val lectureId: Int? = null,
    var lectureIds: Set<Int>? = mutableSetOf(),
    var level4Ids: Set<Int>? = mutableSetOf(),
    val maxQuestions: Int? = null,
    var questionModes: Set<Int>? = mutableSetOf(),
    val questionTargetTypeIds: List<Int>? = null,
    val questionTypes: List<Int>? = null,
    var sectionId: Int? = 0,
    var superDivisionIds: Set<Int>? = mutableSetOf(),
    val syllabusIds: Set<Int>? = mutableSetOf(),
    var taskDuration: Int = 0,
    val tbsUnits: Int? = null,
    val testTypes: List<Int>? = null,
    val test_id: Int? = null,
    var topicIds: Set<Int>? = mutableSetOf(),
    val userDeckIds: Set<Int>? = mutableSetOf(),
    val videoLink: String? = null,
    val videoUnits: Double? = null
) : Parcelable {

    // Positive ids from lectureIds, otherwise the single positive lectureId, otherwise empty
    fun getLectureIds() =
        lectureIds
            ?.filter { it > 0 }
            ?.takeIfNotEmpty()
            ?: lectureId?.takeIf { it > 0 }?.let(::listOf)
            ?: emptyList<Int>()

    // First id of the deepest division level that has one, or 0
    val lastLevelDivId get() = level4Ids?.firstOrNull() ?: topicIds?.firstOrNull() ?: divisionIds?.firstOrNull() ?: superDivisionIds?.firstOrNull().orZero()

    /**
     * Mirrors writeToParcel field by field. Each nullable scalar starts with a flag int: 0 means
     * null and nothing more is read for it, and anything else means the value follows. Collections
     * add a size after the flag, then that many ints. For example, divisionIds {7, 3} arrives as
     * 1, 2, 7, 3 and becomes a LinkedHashSet iterating 7 then 3. Sets come back as LinkedHashSet
     * and lists as ArrayList, so element order is kept. The !! on customTaskName holds because the
     * writer always writes that non-null string.
     */
    private constructor(parcel: Parcel) : this(
            assignmentId = if (parcel.readInt() == 0) null else parcel.readInt(),
            assignmentStartDate = parcel.readString(),
            cannedDeckIds = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                LinkedHashSet<Int>(size).also { for (_i in 0 until size) { it.add(parcel.readInt()) } }
            },
            customTaskName = parcel.readString()!!,
            deckId = if (parcel.readInt() == 0) null else parcel.readInt(),
            deckTypeId = if (parcel.readInt() == 0) null else parcel.readInt(),
            divisionIds = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                LinkedHashSet<Int>(size).also { for (_i in 0 until size) { it.add(parcel.readInt()) } }
            },
            ebookUnits = if (parcel.readInt() == 0) null else parcel.readInt(),
            fcUnits = if (parcel.readInt() == 0) null else parcel.readInt(),
            formatTypes = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<Int>(size).also { for (_i in 0 until size) { it.add(parcel.readInt()) } }
            },
            formId = if (parcel.readInt() == 0) null else parcel.readInt(),
            freeTrialCount = if (parcel.readInt() == 0) null else parcel.readInt(),
            htmlUrl = parcel.readString(),
            introductionMessage = parcel.readString(),
            lectureId = if (parcel.readInt() == 0) null else parcel.readInt(),
            lectureIds = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                LinkedHashSet<Int>(size).also { for (_i in 0 until size) { it.add(parcel.readInt()) } }
            },
            level4Ids = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                LinkedHashSet<Int>(size).also { for (_i in 0 until size) { it.add(parcel.readInt()) } }
            },
            maxQuestions = if (parcel.readInt() == 0) null else parcel.readInt(),
            questionModes = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                LinkedHashSet<Int>(size).also { for (_i in 0 until size) { it.add(parcel.readInt()) } }
            },
            questionTargetTypeIds = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<Int>(size).also { for (_i in 0 until size) { it.add(parcel.readInt()) } }
            },
            questionTypes = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<Int>(size).also { for (_i in 0 until size) { it.add(parcel.readInt()) } }
            },
            sectionId = if (parcel.readInt() == 0) null else parcel.readInt(),
            superDivisionIds = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                LinkedHashSet<Int>(size).also { for (_i in 0 until size) { it.add(parcel.readInt()) } }
            },
            syllabusIds = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                LinkedHashSet<Int>(size).also { for (_i in 0 until size) { it.add(parcel.readInt()) } }
            },
            taskDuration = parcel.readInt(),
            tbsUnits = if (parcel.readInt() == 0) null else parcel.readInt(),
            testTypes = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<Int>(size).also { for (_i in 0 until size) { it.add(parcel.readInt()) } }
            },
            test_id = if (parcel.readInt() == 0) null else parcel.readInt(),
            topicIds = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                LinkedHashSet<Int>(size).also { for (_i in 0 until size) { it.add(parcel.readInt()) } }
            },
            userDeckIds = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                LinkedHashSet<Int>(size).also { for (_i in 0 until size) { it.add(parcel.readInt()) } }
            },
            videoLink = parcel.readString(),
            videoUnits = if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    /**
     * Each property is copied to a local first. After the null check, the compiler can then treat
     * the local as non-null, which it does not allow for a var property that could change between
     * the check and the use.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val temp_assignmentId = assignmentId
        // The nullable-scalar layout is a 0 flag alone for null, or a 1 flag followed by the
        // value. For example, assignmentId 42 writes 1, 42, and null writes just 0.
        if (temp_assignmentId == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(temp_assignmentId) }
        parcel.writeString(assignmentStartDate)
        val temp_cannedDeckIds = cannedDeckIds
        // The collection layout is the flag, then the size, then each element in the set's
        // iteration order. For example, {4, 9} writes 1, 2, 4, 9. The reader trusts the size to
        // know how many ints to consume.
        if (temp_cannedDeckIds == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(temp_cannedDeckIds.size); for (_i in temp_cannedDeckIds) { parcel.writeInt(_i) } }
        // There is no presence flag, because customTaskName cannot be null. The reader's
        // readString()!! depends on this.
        parcel.writeString(customTaskName)
        val temp_deckId = deckId
        if (temp_deckId == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(temp_deckId) }
        val temp_deckTypeId = deckTypeId
        if (temp_deckTypeId == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(temp_deckTypeId) }
        val temp_divisionIds = divisionIds
        if (temp_divisionIds == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(temp_divisionIds.size); for (_i in temp_divisionIds) { parcel.writeInt(_i) } }
        val temp_ebookUnits = ebookUnits
        if (temp_ebookUnits == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(temp_ebookUnits) }
        val temp_fcUnits = fcUnits
        if (temp_fcUnits == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(temp_fcUnits) }
        val temp_formatTypes = formatTypes
        if (temp_formatTypes == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(temp_formatTypes.size); for (_i in temp_formatTypes) { parcel.writeInt(_i) } }
        val temp_formId = formId
        if (temp_formId == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(temp_formId) }
        val temp_freeTrialCount = freeTrialCount
        if (temp_freeTrialCount == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(temp_freeTrialCount) }
        // Strings are written directly with no flag. writeString records null itself, and the
        // reader's readString() returns it.
        parcel.writeString(htmlUrl)
        parcel.writeString(introductionMessage)
        val temp_lectureId = lectureId
        if (temp_lectureId == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(temp_lectureId) }
        val temp_lectureIds = lectureIds
        if (temp_lectureIds == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(temp_lectureIds.size); for (_i in temp_lectureIds) { parcel.writeInt(_i) } }
        val temp_level4Ids = level4Ids
        if (temp_level4Ids == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(temp_level4Ids.size); for (_i in temp_level4Ids) { parcel.writeInt(_i) } }
        val temp_maxQuestions = maxQuestions
        if (temp_maxQuestions == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(temp_maxQuestions) }
        val temp_questionModes = questionModes
        if (temp_questionModes == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(temp_questionModes.size); for (_i in temp_questionModes) { parcel.writeInt(_i) } }
        val temp_questionTargetTypeIds = questionTargetTypeIds
        if (temp_questionTargetTypeIds == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(temp_questionTargetTypeIds.size); for (_i in temp_questionTargetTypeIds) { parcel.writeInt(_i) } }
        val temp_questionTypes = questionTypes
        if (temp_questionTypes == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(temp_questionTypes.size); for (_i in temp_questionTypes) { parcel.writeInt(_i) } }
        val temp_sectionId = sectionId
        // sectionId defaults to 0 but may be null. The flag keeps the two apart: 0 is written as
        // 1, 0, and null is written as 0, so each survives the round trip.
        if (temp_sectionId == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(temp_sectionId) }
        val temp_superDivisionIds = superDivisionIds
        if (temp_superDivisionIds == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(temp_superDivisionIds.size); for (_i in temp_superDivisionIds) { parcel.writeInt(_i) } }
        val temp_syllabusIds = syllabusIds
        if (temp_syllabusIds == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(temp_syllabusIds.size); for (_i in temp_syllabusIds) { parcel.writeInt(_i) } }
        // taskDuration is a non-null Int and is written bare. The reader uses a plain readInt() at
        // this exact position, without a flag check.
        parcel.writeInt(taskDuration)
        val temp_tbsUnits = tbsUnits
        if (temp_tbsUnits == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(temp_tbsUnits) }
        val temp_testTypes = testTypes
        if (temp_testTypes == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(temp_testTypes.size); for (_i in temp_testTypes) { parcel.writeInt(_i) } }
        val temp_test_id = test_id
        // Same flag layout as the other ids. The underscore name is used as it stands, and the
        // reader uses it in the same slot.
        if (temp_test_id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(temp_test_id) }
        val temp_topicIds = topicIds
        if (temp_topicIds == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(temp_topicIds.size); for (_i in temp_topicIds) { parcel.writeInt(_i) } }
        val temp_userDeckIds = userDeckIds
        if (temp_userDeckIds == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(temp_userDeckIds.size); for (_i in temp_userDeckIds) { parcel.writeInt(_i) } }
        parcel.writeString(videoLink)
        val temp_videoUnits = videoUnits
        // videoUnits is the only Double. Its flag is still an int, but the value must be read with
        // readDouble, as the constructor does. As the last field written, it must also be the last
        // field read.
        if (temp_videoUnits == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(temp_videoUnits) }
    }

    /**
     * Returns 0 because the written data holds only ints, doubles and strings, with no file
     * descriptors to flag.
     */
    override fun describeContents() = 0
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Criteria> = object : Parcelable.Creator<Criteria> {
            // Delegates to the private constructor, so the read order is defined in one place
            // only.
            override fun createFromParcel(parcel: Parcel): Criteria = Criteria(parcel)
            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // expects, for code that unparcels arrays of Criteria.
            override fun newArray(size: Int): Array<Criteria?> = arrayOfNulls<Criteria>(size)
        }
    }
}
