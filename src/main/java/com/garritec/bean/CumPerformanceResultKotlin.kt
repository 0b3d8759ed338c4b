/*
 * Holds one cumulative performance result that Gson fills from JSON, with @SerializedName mapping
 * JSON keys onto differently named properties, and that Android carries between components as a
 * Parcelable. The derived getters turn question counts into rounded percentages. The paired
 * selectors return either the value that includes COMLEX questions or the one that excludes them,
 * based on a single boolean. writeToParcel writes every property in a fixed order, and
 * Creator.createFromParcel reads them back in that same order. Any property added, removed or
 * moved must therefore change in both places at the same position.
 */
package com.garritec.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.garritec.util.QbankEnums
import kotlin.math.roundToInt

/**
 * Kotlin Data class for Parcelable
 */
data class CumPerformanceResultKotlin(
    val qBankId: Int = 0,
    val blockId: Int = 0,

    @SerializedName("isSim")
    val isSimInt: Int = 0,

    @SerializedName("subjects")
    var superDivList: List<PerformanceDivKotlin>? = null,

    @SerializedName("systems")
    var divList: List<PerformanceDivKotlin>? = null,

    @SerializedName("topics")
    val topicsList: List<PerformanceDivKotlin>? = null,

    @SerializedName("competencyList")
    val clientNeedsList: List<PerformanceDivKotlin>? = null,

    val skills: List<PerformanceDivKotlin>? = null,
    val passageTypes: List<PerformanceDivKotlin>? = null,

    val correctCount: Int = 0,
    val omittedCount: Int = 0,
    val incorrectCount: Int = 0,
    @SerializedName("correctToIncorrect")
    val correcttoincorrect: Int = 0,
    @SerializedName("inicorrectToIncorrect")
    val incorrecttoincorrect: Int = 0,
    @SerializedName("incorrectToCorrect")
    val incorrecttocorrect: Int = 0,

    var correctPercent: Int = 0,
    var incorrectPercent: Int = 0,
    var omittedPercent: Int = 0,

    var totalTestsCreated: Int = 0,
    var totalTestsCompleted: Int = 0,
    var totalTestsSuspended: Int = 0,

    @SerializedName("averageTimeSpent")
    val avgTimeSpent: Int = 0,

    val averagePercentileRank: PerformancePercentileRank? = null,
    val averagePercentileRankExcludingCOMLEX: PerformancePercentileRank? = null,

    var avgPercentileScore: Int = 0,
    var avgPercentileRank: Int = 0,
    var avgPercentileRankTrailingLetters: String? = null,

    var avgPercentileScoreExcludingCOMLEX: Int = 0,
    var avgPercentileRankExcludingCOMLEX: Int = 0,
    var avgPercentileRankTrailingLettersExcludingCOMLEX: String? = null,

    val userPercentileRank: PerformancePercentileRank? = null,
    val userPercentileRankExcludingCOMLEX: PerformancePercentileRank? = null,

    var overallPercentileScore: Int = 0,
    var overallPercentileRank: Int = 0,
    var overallPercentileRankTrailingLetters: String? = null,

    var overallPercentileScoreExcludingCOMLEX: Int = 0,
    var overallPercentileRankExcludingCOMLEX: Int = 0,
    var overallPercentileRankTrailingLettersExcludingCOMLEX: String? = null,

    val sectionId: Int = 0,
    val avgTimeSpentInSeconds: List<PerformanceAverageTimeSpent>? = null,
    val avgTimeSpentInSecondsExcludingCOMLEX: List<PerformanceAverageTimeSpent>? = null,
    @SerializedName("simScore")
    var simScores: SimScoreKotlin? = null,
    val averagePercentage: Int = 0,
    val sectionName: String? = null,
    var testType: QbankEnums.CpaTestType? = null,
    val testTypeId: Int = 0,

    val usedQuestionCount: Int = 0,
    @SerializedName("unUsedQuestionCount")
    var unusedQuestionCount: Int = 0,
    val totalQuestionCount: Int = 0,

    val mcqPercent: Int = 0,
    val mcqWeightScoredPercent: Int = 0,

    val tbsPercent: Int = 0,
    val tbsWeightScoredPercent: Int = 0,

    val contentAreas: List<ContentArea>? = null,
    val testRecordId: Int = 0,

    //NGN
    val ngnSubjects: List<PerformanceDivKotlin>? = null,
    val ngnSystems: List<PerformanceDivKotlin>? = null,
    @SerializedName("ngnCompetencyList")
    val ngnClientNeeds: List<PerformanceDivKotlin>? = null,

    val traditionalSubjects: List<PerformanceDivKotlin>? = null,
    val traditionalSystems: List<PerformanceDivKotlin>? = null,
    @SerializedName("traditionalCompetencyList")
    val traditionalClientNeeds: List<PerformanceDivKotlin>? = null,

    val ngnUsedQuestionCount: Int = 0,
    val ngnUnUsedQuestionCount: Int = 0,
    val ngnTotalQuestionCount: Int = 0,
    val weightScored: Int = 0,
    val totalWeight: Int = 0,
    val testTypes: String? = null,
    val testSource: Int = 0,

    val catPerformance: CatPerformanceKotlin? = null,

    val weightScoredPercent: Int = 0

) : BaseBean(), Parcelable {

    // True only when testSource equals the adaptive TestSource's id; any other value, including
    // the default 0 unless that is the adaptive id, gives false.
    val isAdaptiveTest: Boolean
        get() = testSource == QbankEnums.TestSource.Adaptive.testSourceId

    // Divides as Float, scales to a percentage and rounds to the nearest whole number before
    // returning it as a Float; for example 37 used of 120 gives 30.83, which becomes 31f. The
    // zero-total guard matters because 0f/0 is NaN and roundToInt throws on NaN.
    val usedQuestionPercent: Float
        get() = if (totalQuestionCount > 0) {(usedQuestionCount.toFloat() / totalQuestionCount * 100).roundToInt().toFloat() } else { 0f }

    // Rounded separately from usedQuestionPercent, so the two need not add up to 100: with 1 used
    // and 7 unused of 8, 12.5 rounds to 13 and 87.5 rounds to 88, giving 101.
    val unusedQuestionPercent: Float
        get() = if (totalQuestionCount > 0) {(unusedQuestionCount.toFloat() / totalQuestionCount * 100).roundToInt().toFloat()} else { 0f }

    // The JSON "isSim" value arrives as an Int, and any non-zero value counts as a simulation.
    fun isSim() = isSimInt != 0

    // The guard always checks the COMLEX-including list, even when includeCOMLEXQs is false, so a
    // null or empty avgTimeSpentInSeconds yields 0 even if the excluding list has data. Otherwise
    // the user value of the first entry of the chosen list is returned, and 0 if that list is null
    // or empty.
    fun avgUserTimeSpentInSecondsOrExcludingCOMLEX(includeCOMLEXQs: Boolean): Int {
        return avgTimeSpentInSeconds?.takeIf { it.isNotEmpty() }?.let { avgTimeSpentInSecondsOrExcludingCOMLEX(includeCOMLEXQs)?.firstOrNull()?.user } ?: 0
    }

    // Same path as the user variant above, including the check on the including list, but it
    // returns the first entry's others value.
    fun avgOthersTimeSpentInSecondsOrExcludingCOMLEX(includeCOMLEXQs: Boolean): Int {
        return avgTimeSpentInSeconds?.takeIf { it.isNotEmpty() }?.let { avgTimeSpentInSecondsOrExcludingCOMLEX(includeCOMLEXQs)?.firstOrNull()?.others } ?: 0
    }

    // Shared selector for the two time getters; it returns the chosen list as it is, possibly
    // null.
    private fun avgTimeSpentInSecondsOrExcludingCOMLEX(includeCOMLEXQs: Boolean): List<PerformanceAverageTimeSpent>? {
        return if (includeCOMLEXQs) avgTimeSpentInSeconds else avgTimeSpentInSecondsExcludingCOMLEX
    }

    // Each OrExcludingCOMLEX selector below picks the COMLEX-including field when the flag is true
    // and the excluding counterpart when it is false. These are plain reads of the var properties,
    // so a value assigned after parsing is what the caller gets.
    fun avgPercentileRankOrExcludingCOMLEX(includeCOMLEXQs: Boolean): Int {
        return if (includeCOMLEXQs) avgPercentileRank else avgPercentileRankExcludingCOMLEX
    }

    // The trailing letters are nullable and are returned as they are, with no fallback when
    // absent.
    fun avgPercentileRankTrailingLettersOrExcludingCOMLEX(includeCOMLEXQs: Boolean): String? {
        return if (includeCOMLEXQs) avgPercentileRankTrailingLetters else avgPercentileRankTrailingLettersExcludingCOMLEX
    }

    fun avgPercentileScoreOrExcludingCOMLEX(includeCOMLEXQs: Boolean): Int {
        return if (includeCOMLEXQs) avgPercentileScore else avgPercentileScoreExcludingCOMLEX
    }

    // The overall selectors follow the same flag rule as the average ones but read the overall
    // group of fields.
    fun overallPercentileRankOrExcludingCOMLEX(includeCOMLEXQs: Boolean): Int {
        return if (includeCOMLEXQs) overallPercentileRank else overallPercentileRankExcludingCOMLEX
    }

    fun overallPercentileRankTrailingLettersOrExcludingCOMLEX(includeCOMLEXQs: Boolean): String? {
        return if (includeCOMLEXQs) overallPercentileRankTrailingLetters else overallPercentileRankTrailingLettersExcludingCOMLEX
    }

    fun overallPercentileScoreOrExcludingCOMLEX(includeCOMLEXQs: Boolean): Int {
        return if (includeCOMLEXQs) overallPercentileScore else overallPercentileScoreExcludingCOMLEX
    }

    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the wire format: createFromParcel reads the same values in the same
    // sequence with no keys, so a single swapped or missing write shifts every later read.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(qBankId)
        dest.writeInt(blockId)
        dest.writeInt(isSimInt)
        // A nullable list is written as a 0 marker when null, or as 1, then the size, then each
        // element's own parcel data. A two-item list writes 1, 2, item, item, and an empty list
        // writes 1, 0, so null and empty stay distinct after a round trip.
        if (superDivList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The !! is needed because superDivList is a var and cannot be smart-cast after the
            // null check. The val lists further down skip it.
            dest.writeInt(superDivList!!.size)
            for (superDiv in superDivList!!) {
                superDiv.writeToParcel(dest, flags)
            }
        }
        if (divList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(divList!!.size)
            for (div in divList!!) {
                div.writeToParcel(dest, flags)
            }
        }
        // topicsList is a val, so the null check smart-casts it and no !! is needed.
        if (topicsList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(topicsList.size)
            for (topic in topicsList) {
                topic.writeToParcel(dest, flags)
            }
        }
        if (clientNeedsList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(clientNeedsList.size)
            for (clientNeed in clientNeedsList) {
                clientNeed.writeToParcel(dest, flags)
            }
        }
        if (skills == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(skills.size)
            for (skill in skills) {
                skill.writeToParcel(dest, flags)
            }
        }
        if (passageTypes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(passageTypes.size)
            for (passageType in passageTypes) {
                passageType.writeToParcel(dest, flags)
            }
        }
        // Counts, transition counts, percentages and test totals are plain Ints with no marker.
        // They must stay in exactly this order to match the reader.
        dest.writeInt(correctCount)
        dest.writeInt(omittedCount)
        dest.writeInt(incorrectCount)
        dest.writeInt(correcttoincorrect)
        dest.writeInt(incorrecttoincorrect)
        dest.writeInt(incorrecttocorrect)
        dest.writeInt(correctPercent)
        dest.writeInt(incorrectPercent)
        dest.writeInt(omittedPercent)
        dest.writeInt(totalTestsCreated)
        dest.writeInt(totalTestsCompleted)
        dest.writeInt(totalTestsSuspended)
        dest.writeInt(avgTimeSpent)

        // A nullable single object gets a 0/1 marker followed only by the object's own fields,
        // with no size, unlike the lists.
        if (averagePercentileRank == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            averagePercentileRank.writeToParcel(dest, flags)
        }

        if (averagePercentileRankExcludingCOMLEX == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            averagePercentileRankExcludingCOMLEX.writeToParcel(dest, flags)
        }

        dest.writeInt(avgPercentileScore)
        dest.writeInt(avgPercentileRank)
        // writeString accepts null and encodes it itself, so nullable strings need no separate
        // marker.
        dest.writeString(avgPercentileRankTrailingLetters)

        dest.writeInt(avgPercentileScoreExcludingCOMLEX)
        dest.writeInt(avgPercentileRankExcludingCOMLEX)
        dest.writeString(avgPercentileRankTrailingLettersExcludingCOMLEX)

        if (userPercentileRank == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            userPercentileRank.writeToParcel(dest, flags)
        }

        if (userPercentileRankExcludingCOMLEX == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            userPercentileRankExcludingCOMLEX.writeToParcel(dest, flags)
        }

        dest.writeInt(overallPercentileScore)
        dest.writeInt(overallPercentileRank)
        dest.writeString(overallPercentileRankTrailingLetters)

        dest.writeInt(overallPercentileScoreExcludingCOMLEX)
        dest.writeInt(overallPercentileRankExcludingCOMLEX)
        dest.writeString(overallPercentileRankTrailingLettersExcludingCOMLEX)


        // sectionId sits between the overall percentile block and the time lists, and the reader
        // expects it at exactly this point.
        dest.writeInt(sectionId)

        // The time lists use the same marker-size-elements layout. Their elements are written by
        // PerformanceAverageTimeSpent and read back by its CREATOR.
        if (avgTimeSpentInSeconds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(avgTimeSpentInSeconds.size)
            for (avgTimeSpent in avgTimeSpentInSeconds) {
                avgTimeSpent.writeToParcel(dest, flags)
            }
        }

        if (avgTimeSpentInSecondsExcludingCOMLEX == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(avgTimeSpentInSecondsExcludingCOMLEX.size)
            for (avgTimeSpent in avgTimeSpentInSecondsExcludingCOMLEX) {
                avgTimeSpent.writeToParcel(dest, flags)
            }
        }

        // simScores is a var, so the !! restates the null check that the compiler cannot
        // smart-cast.
        if (simScores == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            simScores!!.writeToParcel(dest, flags)
        }

        dest.writeInt(averagePercentage)
        dest.writeString(sectionName)

        // The enum is stored by constant name after a 1 marker. The reader rebuilds it with
        // valueOf, so the written name must match a CpaTestType constant.
        if (testType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(testType!!.name)
        }

        // testTypeId is written separately from testType, so both travel regardless of whether the
        // enum is null.
        dest.writeInt(testTypeId)

        dest.writeInt(usedQuestionCount)
        dest.writeInt(unusedQuestionCount)
        dest.writeInt(totalQuestionCount)
        dest.writeInt(mcqPercent)
        dest.writeInt(mcqWeightScoredPercent)
        dest.writeInt(tbsPercent)
        dest.writeInt(tbsWeightScoredPercent)
        // contentAreas follows the same list layout, with each ContentArea writing its own fields.
        if (contentAreas == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(contentAreas.size)
            for (contentArea in contentAreas) {
                contentArea.writeToParcel(dest, flags)
            }
        }
        // testRecordId comes before the NGN lists and must be read at the same point.
        dest.writeInt(testRecordId)

        //NGN
        if (ngnSubjects == null) {
            dest.writeInt(0)
        } else {
            // Each NGN list is written the same way as the lists above: a presence marker, then
            // the size and the elements.
            dest.writeInt(1)
            dest.writeInt(ngnSubjects.size)
            for (ngnSubject in ngnSubjects) {
                ngnSubject.writeToParcel(dest, flags)
            }
        }

        //NGN
        if (ngnSystems == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ngnSystems.size)
            for (ngnSystem in ngnSystems) {
                ngnSystem.writeToParcel(dest, flags)
            }
        }

        //NGN
        if (ngnClientNeeds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ngnClientNeeds.size)
            for (ngnClientNeed in ngnClientNeeds) {
                ngnClientNeed.writeToParcel(dest, flags)
            }
        }

        // The traditional lists mirror the NGN ones, and their order here must match the argument
        // order in createFromParcel.
        if (traditionalSubjects == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(traditionalSubjects.size)
            for (traditionalSubject in traditionalSubjects) {
                traditionalSubject.writeToParcel(dest, flags)
            }
        }

        if (traditionalSystems == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(traditionalSystems.size)
            for (traditionalSystem in traditionalSystems) {
                traditionalSystem.writeToParcel(dest, flags)
            }
        }

        if (traditionalClientNeeds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(traditionalClientNeeds.size)
            for (traditionalClientNeed in traditionalClientNeeds) {
                traditionalClientNeed.writeToParcel(dest, flags)
            }
        }

        // The NGN counts, weights, the nullable testTypes string and testSource follow as flat
        // values.
        dest.writeInt(ngnUsedQuestionCount)
        dest.writeInt(ngnUnUsedQuestionCount)
        dest.writeInt(ngnTotalQuestionCount)
        dest.writeInt(weightScored)
        dest.writeInt(totalWeight)
        dest.writeString(testTypes)
        dest.writeInt(testSource)

        //CAT
        if (catPerformance == null) {
            dest.writeInt(0)
        } else {
            // catPerformance writes its own fields after the marker, and
            // CatPerformanceKotlin.CREATOR reads them back.
            dest.writeInt(1)
            catPerformance.writeToParcel(dest, flags)
        }

        // weightScoredPercent is the last value written, and the reader takes it last.
        dest.writeInt(weightScoredPercent)
    }

    // Builds instances from a parcel and sizes arrays for the framework. It is exposed through the
    // companion CREATOR field.
    class Creator : Parcelable.Creator<CumPerformanceResultKotlin> {
        /**
         * with(parcel) makes readInt and readString act on this parcel. Kotlin evaluates the named
         * arguments in the order they appear at the call site, so the argument order below is the
         * read order and must follow writeToParcel, not the constructor's declaration order.
         */
        override fun createFromParcel(parcel: Parcel): CumPerformanceResultKotlin {
            with(parcel) {
                // Read in the same order that writeToParcel writes
                return CumPerformanceResultKotlin(
                    qBankId = readInt(),
                    blockId = readInt(),
                    isSimInt = readInt(),
                    superDivList = if (readInt() == 0) null else {
                        // After a 1 marker the next Int is the element count. The ArrayList is
                        // presized to it, and repeat reads that many elements in sequence from the
                        // same parcel position.
                        val size = readInt()
                        ArrayList<PerformanceDivKotlin>(size).apply {
                            repeat(size) { add(PerformanceDivKotlin.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    divList = if (readInt() == 0) null else {
                        val size = readInt()
                        ArrayList<PerformanceDivKotlin>(size).apply {
                            repeat(size) { add(PerformanceDivKotlin.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    topicsList = if (readInt() == 0) null else {
                        val size = readInt()
                        ArrayList<PerformanceDivKotlin>(size).apply {
                            repeat(size) { add(PerformanceDivKotlin.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    clientNeedsList = if (readInt() == 0) null else {
                        val size = readInt()
                        ArrayList<PerformanceDivKotlin>(size).apply {
                            repeat(size) { add(PerformanceDivKotlin.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    skills = if (readInt() == 0) null else {
                        val size = readInt()
                        ArrayList<PerformanceDivKotlin>(size).apply {
                            repeat(size) { add(PerformanceDivKotlin.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    passageTypes = if (readInt() == 0) null else {
                        val size = readInt()
                        ArrayList<PerformanceDivKotlin>(size).apply {
                            repeat(size) { add(PerformanceDivKotlin.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    correctCount = readInt(),
                    omittedCount = readInt(),
                    incorrectCount = readInt(),
                    correcttoincorrect = readInt(),
                    incorrecttoincorrect = readInt(),
                    incorrecttocorrect = readInt(),
                    correctPercent = readInt(),
                    incorrectPercent = readInt(),
                    omittedPercent = readInt(),
                    totalTestsCreated = readInt(),
                    totalTestsCompleted = readInt(),
                    totalTestsSuspended = readInt(),
                    avgTimeSpent = readInt(),

                    averagePercentileRank = if (readInt() == 0) null else {
                        // A 1 marker means the next bytes are the object's own fields, read by its
                        // CREATOR. A 0 marker means nothing more was written for it.
                        PerformancePercentileRank.CREATOR.createFromParcel(parcel)
                    },

                    averagePercentileRankExcludingCOMLEX = if (readInt() == 0) null else {
                        PerformancePercentileRank.CREATOR.createFromParcel(parcel)
                    },

                    avgPercentileScore = readInt(),
                    avgPercentileRank = readInt(),
                    avgPercentileRankTrailingLetters = readString(),
                    avgPercentileScoreExcludingCOMLEX = readInt(),
                    avgPercentileRankExcludingCOMLEX = readInt(),
                    avgPercentileRankTrailingLettersExcludingCOMLEX = readString(),

                    userPercentileRank = if (readInt() == 0) null else {
                        PerformancePercentileRank.CREATOR.createFromParcel(parcel)
                    },

                    userPercentileRankExcludingCOMLEX = if (readInt() == 0) null else {
                        PerformancePercentileRank.CREATOR.createFromParcel(parcel)
                    },
                    overallPercentileScore = readInt(),
                    overallPercentileRank = readInt(),
                    overallPercentileRankTrailingLetters = readString(),
                    overallPercentileScoreExcludingCOMLEX = readInt(),
                    overallPercentileRankExcludingCOMLEX = readInt(),
                    overallPercentileRankTrailingLettersExcludingCOMLEX = readString(),

                    sectionId = readInt(),
                    avgTimeSpentInSeconds = if (readInt() == 0) null else {
                        // Time lists are read with the same marker-size-elements layout, using
                        // PerformanceAverageTimeSpent's CREATOR.
                        val size = readInt()
                        ArrayList<PerformanceAverageTimeSpent>(size).apply {
                            repeat(size) { add(PerformanceAverageTimeSpent.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    avgTimeSpentInSecondsExcludingCOMLEX = if (readInt() == 0) null else {
                        val size = readInt()
                        ArrayList<PerformanceAverageTimeSpent>(size).apply {
                            repeat(size) { add(PerformanceAverageTimeSpent.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    simScores = if (readInt() == 0) null else {
                        SimScoreKotlin.CREATOR.createFromParcel(parcel)
                    },
                    averagePercentage = readInt(),
                    sectionName = readString(),
                    testType = if (readInt() == 0) null else {
                        // The name written after the 1 marker is passed to valueOf. A null string
                        // fails on the !!, and a name matching no CpaTestType constant makes
                        // valueOf throw IllegalArgumentException.
                        QbankEnums.CpaTestType.valueOf(readString()!!)
                    },

                    testTypeId = readInt(),
                    usedQuestionCount = readInt(),
                    unusedQuestionCount = readInt(),
                    totalQuestionCount = readInt(),
                    mcqPercent = readInt(),
                    mcqWeightScoredPercent = readInt(),
                    tbsPercent = readInt(),
                    tbsWeightScoredPercent = readInt(),
                    contentAreas = if (readInt() == 0) null else {
                        // contentAreas are rebuilt element by element with ContentArea's CREATOR
                        // after reading the count.
                        val size = readInt()
                        ArrayList<ContentArea>(size).apply {
                            repeat(size) { add(ContentArea.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    testRecordId = readInt(),

                    // NGN
                    ngnSubjects = if (readInt() == 0) null else {
                        // The NGN lists follow testRecordId and are read in the order subjects,
                        // systems, client needs, as they were written.
                        val size = readInt()
                        ArrayList<PerformanceDivKotlin>(size).apply {
                            repeat(size) { add(PerformanceDivKotlin.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    ngnSystems = if (readInt() == 0) null else {
                        val size = readInt()
                        ArrayList<PerformanceDivKotlin>(size).apply {
                            repeat(size) { add(PerformanceDivKotlin.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    ngnClientNeeds = if (readInt() == 0) null else {
                        val size = readInt()
                        ArrayList<PerformanceDivKotlin>(size).apply {
                            repeat(size) { add(PerformanceDivKotlin.CREATOR.createFromParcel(parcel)) }
                        }
                    },

                    traditionalSubjects = if (readInt() == 0) null else {
                        // The traditional lists are read right after the NGN lists, matching the
                        // write sequence.
                        val size = readInt()
                        ArrayList<PerformanceDivKotlin>(size).apply {
                            repeat(size) { add(PerformanceDivKotlin.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    traditionalSystems = if (readInt() == 0) null else {
                        val size = readInt()
                        ArrayList<PerformanceDivKotlin>(size).apply {
                            repeat(size) { add(PerformanceDivKotlin.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    traditionalClientNeeds = if (readInt() == 0) null else {
                        val size = readInt()
                        ArrayList<PerformanceDivKotlin>(size).apply {
                            repeat(size) { add(PerformanceDivKotlin.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    ngnUsedQuestionCount = readInt(),
                    ngnUnUsedQuestionCount = readInt(),
                    ngnTotalQuestionCount = readInt(),
                    weightScored = readInt(),
                    totalWeight = readInt(),
                    testTypes = readString(),
                    testSource = readInt(),

                    //CAT
                    catPerformance = if (readInt() == 0) null
                    else CatPerformanceKotlin.CREATOR.createFromParcel(parcel),

                    weightScoredPercent = readInt()
                )
            }
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator requires
         * for typed arrays.
         */
        override fun newArray(size: Int): Array<CumPerformanceResultKotlin?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CumPerformanceResultKotlin> = Creator()
    }
}
