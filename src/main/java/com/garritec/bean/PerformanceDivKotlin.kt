/*
 * Holds performance results for one division node: counts, percentages, weighted scores and nested
 * divList, superDivList, topics, skills and passageTypes lists of this same type, so a whole tree
 * of nodes can travel in one Parcel. writeToParcel writes primitives and lists in one fixed order,
 * and the Parcel constructor starts from the no-argument defaults and reads them back in that
 * order. CREATOR is what Android uses to rebuild the object and every nested list element.
 */
package com.garritec.bean

import android.os.Parcel
import android.os.Parcelable
import com.garritec.util.QbankEnumsKotlin

class PerformanceDivKotlin : Parcelable {
    var divId: Int = 0
    var divName: String? = null
    var subjectId: Int = 0
    /**
     * The five nested lists hold nodes of this same type; each element is written and read back
     * recursively with its own lists, so every added level adds to the parcel's size.
     */
    var divList: List<PerformanceDivKotlin>? = null
    var superDivList: List<PerformanceDivKotlin>? = null
    var topics: List<PerformanceDivKotlin>? = null
    var skills: List<PerformanceDivKotlin>? = null
    var passageTypes: List<PerformanceDivKotlin>? = null
    var correctCount: Int = 0
    var incorrectCount: Int = 0
    var omittedCount: Int = 0
    var distinctCorrectCount: Int = 0
    var distinctIncorrectCount: Int = 0
    var distinctOmittedCount: Int = 0
    var averagePercentage: Double = 0.0
    var mcqPercent: Double = 0.0
    var mcqWeightScoredPercent: Double = 0.0
    var tbsPercent: Double = 0.0
    var tbsWeightScoredPercent: Double = 0.0
    var weightScored: Double = 0.0
    var weightScoredPercent: Double = 0.0
    /** Distinct question counts per question type and pool (read from the server's JSON; not parcelled). */
    var fullDistinctCountMap: Map<QbankEnumsKotlin.QuestionTypeForCreateTest, DistinctCount?>? = null
    /**
     * mcq through ncbe are also left out of writeToParcel, so an instance rebuilt from a Parcel
     * has all eight set to null, like fullDistinctCountMap.
     */
    var mcq: DistinctCount? = null
    var tbs: DistinctCount? = null
    var wc: DistinctCount? = null
    var tbsNoResearch: DistinctCount? = null
    var mcqAicpa: DistinctCount? = null
    var tbsAicpa: DistinctCount? = null
    var setBased: DistinctCount? = null
    var ncbe: DistinctCount? = null

    constructor()

    /**
     * The reads must mirror writeToParcel field by field: a Parcel holds no field names, so
     * adding, removing or reordering a field on one side only shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        parcel.run {
            divId = readInt()
            divName = readString()
            subjectId = readInt()
            divList = createTypedArrayList(PerformanceDivKotlin.CREATOR)
            superDivList = createTypedArrayList(PerformanceDivKotlin.CREATOR)
            topics = createTypedArrayList(PerformanceDivKotlin.CREATOR)
            skills = createTypedArrayList(PerformanceDivKotlin.CREATOR)
            passageTypes = createTypedArrayList(PerformanceDivKotlin.CREATOR)
            correctCount = readInt()
            incorrectCount = readInt()
            omittedCount = readInt()
            distinctCorrectCount = readInt()
            distinctIncorrectCount = readInt()
            distinctOmittedCount = readInt()
            averagePercentage = readDouble()
            mcqPercent = readDouble()
            mcqWeightScoredPercent = readDouble()
            tbsPercent = readDouble()
            tbsWeightScoredPercent = readDouble()
            weightScored = readDouble()
            weightScoredPercent = readDouble()
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(divId)
        dest.writeString(divName)
        dest.writeInt(subjectId)
        // writeTypedList writes a null list as a -1 length, which createTypedArrayList turns back
        // into null, so a null list stays null after the round trip rather than becoming empty.
        dest.writeTypedList(divList)
        dest.writeTypedList(superDivList)
        dest.writeTypedList(topics)
        dest.writeTypedList(skills)
        dest.writeTypedList(passageTypes)
        dest.writeInt(correctCount)
        dest.writeInt(incorrectCount)
        dest.writeInt(omittedCount)
        dest.writeInt(distinctCorrectCount)
        dest.writeInt(distinctIncorrectCount)
        dest.writeInt(distinctOmittedCount)
        dest.writeDouble(averagePercentage)
        dest.writeDouble(mcqPercent)
        dest.writeDouble(mcqWeightScoredPercent)
        dest.writeDouble(tbsPercent)
        dest.writeDouble(tbsWeightScoredPercent)
        dest.writeDouble(weightScored)
        dest.writeDouble(weightScoredPercent)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PerformanceDivKotlin> {
            override fun createFromParcel(parcel: Parcel) = PerformanceDivKotlin(parcel)
            override fun newArray(size: Int) = arrayOfNulls<PerformanceDivKotlin>(size)
        }
    }
}
