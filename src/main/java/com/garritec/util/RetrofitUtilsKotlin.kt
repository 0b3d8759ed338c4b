/*
 * Converts parsed server response beans into the shapes read elsewhere: flat percentile fields on
 * performance results, per-difficulty question-mode count maps on divisions and sections, section
 * and topic maps, and per-type lecture file maps. Division parsing always goes through
 * getQuestionDifficultyLevelCountsForDivision. It picks a question-type layout from whichever
 * count fields are present, builds an ordered map from question type to DifficultyLevelCounts,
 * stores it on the division and, for some qbanks, also builds a map keyed by question source. A
 * DifficultyLevelCounts carries three maps (easy, medium, high) from a mode description to a
 * count; one getDifficultyLevelCounts overload builds them from raw counts, the other sums
 * existing ones key by key. Every public function mutates the beans passed in, and parseSystemMap
 * also returns a map.
 */
package com.garritec.util

import com.garritec.bean.CumPerformanceResultKotlin
import com.garritec.bean.DifficultyLevelCounts
import com.garritec.bean.Division
import com.garritec.bean.DivisionsList
import com.garritec.bean.Lecture
import com.garritec.bean.LectureFileDetails
import com.garritec.bean.LectureSuperDivisionKotlin
import com.garritec.bean.PerformanceDivKotlin
import com.garritec.bean.QuestionModeCounts
import com.garritec.bean.QuestionsOrAbstractCountDetails
import com.garritec.bean.Section
import com.garritec.extensions.orZero
import com.garritec.util.QbankEnums.CpaTestType
import com.garritec.util.QbankEnums.DivisionTypeEnums
import com.garritec.util.QbankEnums.LectureFileStorageType
import com.garritec.util.QbankEnums.QuestionMode
import com.garritec.util.QbankEnums.TopLevelProduct
import com.garritec.util.QbankEnumsKotlin.AbstractPoolTypeIdForCreateTest
import com.garritec.util.QbankEnumsKotlin.QuestionSource
import com.garritec.util.QbankEnumsKotlin.QuestionTypeForCreateTest

/**
 * Holds no state of its own; each function reads and writes only the objects passed to it.
 */
object RetrofitUtilsKotlin {
    /**
     * Copies score, rank and trailing letters out of each nested percentile-rank object into the
     * result's flat fields. Each of the four blocks is independent: a null nested object leaves
     * its flat fields exactly as they were, so earlier values survive.
     */
    fun parsePerformResult(performanceResult: CumPerformanceResultKotlin) {
        performanceResult.averagePercentileRank?.let { avgPercentileRank ->
            performanceResult.avgPercentileScore = avgPercentileRank.score
            performanceResult.avgPercentileRank = avgPercentileRank.rank
            performanceResult.avgPercentileRankTrailingLetters =
                avgPercentileRank.rankTrailingLetters
        }

        performanceResult.userPercentileRank?.let { overallPercentileRank ->
            performanceResult.overallPercentileScore = overallPercentileRank.score
            performanceResult.overallPercentileRank = overallPercentileRank.rank
            performanceResult.overallPercentileRankTrailingLetters =
                overallPercentileRank.rankTrailingLetters
        }

        performanceResult.averagePercentileRankExcludingCOMLEX?.let { avgPercentileRankExcludingCOMLEX ->
            performanceResult.avgPercentileScoreExcludingCOMLEX =
                avgPercentileRankExcludingCOMLEX.score
            performanceResult.avgPercentileRankExcludingCOMLEX =
                avgPercentileRankExcludingCOMLEX.rank
            performanceResult.avgPercentileRankTrailingLettersExcludingCOMLEX =
                avgPercentileRankExcludingCOMLEX.rankTrailingLetters
        }

        performanceResult.userPercentileRankExcludingCOMLEX?.let { overallPercentileRankExcludingCOMLEX ->
            performanceResult.overallPercentileScoreExcludingCOMLEX =
                overallPercentileRankExcludingCOMLEX.score
            performanceResult.overallPercentileRankExcludingCOMLEX =
                overallPercentileRankExcludingCOMLEX.rank
            performanceResult.overallPercentileRankTrailingLettersExcludingCOMLEX =
                overallPercentileRankExcludingCOMLEX.rankTrailingLetters
        }
        // Runs whether or not any rank object was present, so testType is always re-derived from
        // testTypeId on every call.
        performanceResult.testType = CpaTestType.getTestType(performanceResult.testTypeId)
    }

    /**
     * Flattens the percentile fields first. Then, only for MCAT, gives each super division the
     * subset of the result's flat divList whose subjectId equals the super division's divId. For
     * example, a super division with divId 3 receives every entry with subjectId 3.
     */
    fun parseCumPerformanceResult(
        performResult: CumPerformanceResultKotlin,
        topLevelProduct: TopLevelProduct?,
    ) {
        parsePerformResult(performResult)
        // A null topLevelProduct never equals MCAT, so for null or any other product only
        // parsePerformResult takes effect.
        if (topLevelProduct == TopLevelProduct.MCAT) {
            if (performResult.divList != null) {
                // filter builds a fresh list for each super division. An entry matching no divId
                // lands in none, and an entry matching several lands in each. When divList is null
                // the super divisions keep whatever divList they already had.
                performResult.superDivList?.forEach { performanceSuperDiv: PerformanceDivKotlin ->
                    performanceSuperDiv.divList = performResult.divList
                        ?.filter { performanceDiv: PerformanceDivKotlin ->
                            performanceSuperDiv.divId == performanceDiv.subjectId
                        }?.toMutableList()
                }
            }
        }
    }

    /**
     * Returns null when subDivArray is null. Otherwise it returns a map from section id to true
     * that always has an ALL entry, and as a side effect fills the count maps of every division.
     * Example: sectionIds 0, 4, 4, 7 give {ALL: true, 4: true, 7: true}, and an empty list gives
     * {ALL: false}.
     */
    fun parseSystemMap(
        subDivArray: ArrayList<Division>?,
        qBankId: Int,
    ): Map<Int, Boolean>? {
        // Worked out before the let so that an empty but non-null list still yields a map whose
        // ALL entry is false.
        val isAllSectionsCreateTestEnabled: Boolean = subDivArray?.isNotEmpty() == true
        subDivArray?.let { divisionArrayList ->
            val systemMap: MutableMap<Int, Boolean> = mutableMapOf(QbankEnumsKotlin.Section.ALL.sectionId to isAllSectionsCreateTestEnabled)
            for (division in divisionArrayList) {
                // parseMainDivisionMap later reads this flag to decide whether a division's
                // abstract unused counts are added to the totals.
                division.isHasAbstarctPoolType = division.abstractPoolTypeId != null
                // Section id 0 is skipped. The containsKey check keeps repeated section ids from
                // adding entries, and since every value is true, duplicates change nothing.
                if (division.sectionId != 0 && !systemMap.containsKey(division.sectionId)) systemMap[division.sectionId] = true
                // The abstract pass runs before the question pass. Each pass writes its own
                // level-count field on the division, but either one may call
                // setQuestionLevelCountMapFromQuestionSource, and the question pass runs second.
                division.abstractCountDetails?.let { questionsOrAbstractCountDetails: QuestionsOrAbstractCountDetails ->
                    getQuestionDifficultyLevelCountsForDivision(
                        division,
                        questionsOrAbstractCountDetails,
                        true,
                        qBankId,
                    )
                }
                // Same call with isAbstract false, so the result lands in
                // division.questionLevelCountMap and passage id lists are not built.
                division.questionCountDetails?.let { questionsOrAbstractCountDetails: QuestionsOrAbstractCountDetails ->
                    getQuestionDifficultyLevelCountsForDivision(
                        division,
                        questionsOrAbstractCountDetails,
                        false,
                        qBankId,
                    )
                }
            }
            return systemMap
        }
        return null
    }

    /**
     * Chooses one layout by the first non-null field among calcCount, mcqCount, ngn and
     * setBasedCount, and otherwise falls back to a single TYPE_0 entry. It stores the map in the
     * abstract or question field according to isAbstract. When the qbank has question sources, it
     * also regroups entries of that same map by source (ALL, UWORLD, AICPA, TEST_BANK,
     * LESSON_ASSESSMENT, NCBE).
     */
    private fun getQuestionDifficultyLevelCountsForDivision(
        division: Division,
        questionsOrAbstractCountDetails: QuestionsOrAbstractCountDetails,
        isAbstract: Boolean,
        qBankId: Int,
    ) {
        // LinkedHashMap keeps insertion order, so code iterating this map sees question types in
        // the order the branches below add them.
        val questionLevelCountMap: MutableMap<QuestionTypeForCreateTest, DifficultyLevelCounts?> =
            LinkedHashMap()

        //handling to-Be-Split Functionality in Abstracts & Questions
        if (questionsOrAbstractCountDetails.calcCount != null) {
            // In the calc layout the calc entry is always present, and the noCalc entry is added
            // only when noCalcCount is non-null.
            questionLevelCountMap[QuestionTypeForCreateTest.getQuestionTypeByDesc("calc")] =
                getDifficultyLevelCounts(
                    questionsOrAbstractCountDetails.calcCount,
                    isAbstract,
                )
            questionsOrAbstractCountDetails.noCalcCount?.let {
                questionLevelCountMap[QuestionTypeForCreateTest.getQuestionTypeByDesc("noCalc")] =
                    getDifficultyLevelCounts(
                        it,
                        isAbstract,
                    )
            }
        } else if (questionsOrAbstractCountDetails.mcqCount != null) {
            // In the mcq layout the mcq entry is always added. Every other type below is added
            // only when its own count is non-null, in this fixed order, and no TYPE_0 total is
            // written.
            questionLevelCountMap[QuestionTypeForCreateTest.getQuestionTypeByDesc("mcq")] =
                getDifficultyLevelCounts(
                    questionsOrAbstractCountDetails.mcqCount,
                    isAbstract,
                )
            questionsOrAbstractCountDetails.tbsCount?.let {
                questionLevelCountMap[QuestionTypeForCreateTest.getQuestionTypeByDesc("tbs")] =
                    getDifficultyLevelCounts(
                        it,
                        isAbstract,
                    )
            }
            questionsOrAbstractCountDetails.wcCount?.let {
                questionLevelCountMap[QuestionTypeForCreateTest.getQuestionTypeByDesc("wc")] =
                    getDifficultyLevelCounts(
                        it,
                        isAbstract,
                    )
            }
            questionsOrAbstractCountDetails.tbsNoresearchCount?.let {
                questionLevelCountMap[QuestionTypeForCreateTest.getQuestionTypeByDesc("tbs_no_research")] =
                    getDifficultyLevelCounts(
                        it,
                        isAbstract,
                    )
            }
            // AICPA counts
            questionsOrAbstractCountDetails.aicpaMcqCount?.let {
                questionLevelCountMap[QuestionTypeForCreateTest.getQuestionTypeByDesc("AICPA_MCQ")] =
                    getDifficultyLevelCounts(
                        it,
                        isAbstract,
                    )
            }
            questionsOrAbstractCountDetails.aicpaTbsCount?.let {
                questionLevelCountMap[QuestionTypeForCreateTest.getQuestionTypeByDesc("AICPA_TBS")] =
                    getDifficultyLevelCounts(
                        it,
                        isAbstract,
                    )
            }

            // lesson assessment counts
            questionsOrAbstractCountDetails.lessonAssessmentMCQ?.let {
                questionLevelCountMap[QuestionTypeForCreateTest.getQuestionTypeByDesc("lesson_Assessment_MCQ")] =
                    getDifficultyLevelCounts(
                        it,
                        isAbstract,
                    )
            }

            questionsOrAbstractCountDetails.lessonAssessmentWC?.let {
                questionLevelCountMap[QuestionTypeForCreateTest.getQuestionTypeByDesc("lesson_Assessment_WC")] =
                    getDifficultyLevelCounts(
                        it,
                        isAbstract,
                    )
            }
            questionsOrAbstractCountDetails.lessonAssessmentTBS?.let {
                questionLevelCountMap[QuestionTypeForCreateTest.getQuestionTypeByDesc("lesson_Assessment_TBS")] =
                    getDifficultyLevelCounts(
                        it,
                        isAbstract,
                    )
            }

            // set_based is nested under the mcq branch, so here it is just an extra entry. The
            // separate set-based layout further down is reached only when calcCount, mcqCount and
            // ngn are all null.
            questionsOrAbstractCountDetails.setBasedCount?.let {
                questionLevelCountMap[QuestionTypeForCreateTest.getQuestionTypeByDesc("set_based")] =
                    getDifficultyLevelCounts(
                        it,
                        isAbstract,
                    )
            }

            // NCBE counts
            questionsOrAbstractCountDetails.ncbeCount?.let {
                questionLevelCountMap[QuestionTypeForCreateTest.getQuestionTypeByDesc("ncbe")] =
                    getDifficultyLevelCounts(
                        it,
                        isAbstract,
                    )
            }
        } else if (questionsOrAbstractCountDetails.ngn != null) {
            //handle NGN functionality in Abstracts & Questions
            val ngnCounts = getDifficultyLevelCounts(
                questionsOrAbstractCountDetails.ngn,
                isAbstract,
            )
            // The details object's own easy, medium and high counts are treated as the non-NGN
            // questions and stored under TYPE_5.
            val ngnIndividualCounts = getDifficultyLevelCounts(
                questionsOrAbstractCountDetails,
                isAbstract,
            )
            questionLevelCountMap[QuestionTypeForCreateTest.getQuestionTypeByDesc("ngn")] =
                ngnCounts
            questionLevelCountMap[QuestionTypeForCreateTest.TYPE_5] =
                ngnIndividualCounts
            // TYPE_0 is the key-wise sum of the NGN and individual counts. For example, easy ALL
            // of 10 for NGN and 4 for individual gives easy ALL of 14.
            questionLevelCountMap[QuestionTypeForCreateTest.TYPE_0] = getDifficultyLevelCounts(
                listOf(ngnCounts, ngnIndividualCounts),
            )
        } else if (questionsOrAbstractCountDetails.setBasedCount != null) {
            //handle SetBased functionality in Abstract-tab
            if (isAbstract) {
                // On the abstract side the set-based layout stores only TYPE_7, with no individual
                // or TYPE_0 entry.
                questionLevelCountMap[QuestionTypeForCreateTest.TYPE_7] =
                    getDifficultyLevelCounts(
                        questionsOrAbstractCountDetails.setBasedCount,
                        isAbstract,
                    )
            } else {
                //handle SetBased functionality in both Individual-tab & Questions-tab
                val setBasedIndividualCounts = getDifficultyLevelCounts(
                    questionsOrAbstractCountDetails,
                    isAbstract,
                )
                val setBasedSetQuestionCounts = getDifficultyLevelCounts(
                    questionsOrAbstractCountDetails.setBasedCount,
                    isAbstract,
                )
                // The question side keeps three entries: individual, set questions (TYPE_7) and
                // their key-wise sum under TYPE_0.
                questionLevelCountMap[QuestionTypeForCreateTest.TYPE_INDIVIDUAL] =
                    setBasedIndividualCounts
                questionLevelCountMap[QuestionTypeForCreateTest.TYPE_7] =
                    setBasedSetQuestionCounts
                questionLevelCountMap[QuestionTypeForCreateTest.TYPE_0] = getDifficultyLevelCounts(
                    listOf(setBasedSetQuestionCounts, setBasedIndividualCounts),
                )
            }
        } else {
            // With none of the special fields present, the details' own counts become the sole
            // TYPE_0 entry. This is the only layout, besides NGN and question-side set-based, that
            // parseMainDivisionMap's TYPE_0 lookups can find.
            questionLevelCountMap[QuestionTypeForCreateTest.TYPE_0] = getDifficultyLevelCounts(
                questionsOrAbstractCountDetails,
                isAbstract,
            )
        }

        // The chosen field is replaced wholesale by the new map, not merged with any previous one.
        if (isAbstract) {
            division.abstractLevelCountMap = questionLevelCountMap
        } else {
            division.questionLevelCountMap = questionLevelCountMap
        }

        // The three blocks below share one source map and hand the same instance to the division.
        // Each block writes its own ALL entry, so when more than one block applies, the later
        // block's ALL entry replaces the earlier one. The entries read from questionLevelCountMap
        // exist only when the mcq layout was taken.
        if (CommonUtils.hasQuestionSource(qBankId)) {
            val questionLevelCountMapFromQuestionSource: MutableMap<QuestionSource, Map<QuestionTypeForCreateTest, DifficultyLevelCounts?>> =
                LinkedHashMap()

            // AICPA
            if (questionsOrAbstractCountDetails.aicpaMcqCount != null || questionsOrAbstractCountDetails.aicpaTbsCount != null) {
                // ALL sums plain and AICPA counts per type. listOfNotNull drops absent entries,
                // and the summing overload returns three empty maps for an empty list, so the ALL
                // entry is always written here.
                setQuestionLevelCountMap(
                    questionLevelCountMapFromQuestionSource,
                    QuestionSource.ALL,
                    QuestionTypeForCreateTest.TYPE_1,
                    getDifficultyLevelCounts(
                        listOfNotNull(
                            questionLevelCountMap[QuestionTypeForCreateTest.getQuestionTypeByDesc("mcq")],
                            questionLevelCountMap[QuestionTypeForCreateTest.getQuestionTypeByDesc("AICPA_MCQ")],
                        ),
                    ),
                    QuestionTypeForCreateTest.TYPE_2,
                    getDifficultyLevelCounts(
                        listOfNotNull(
                            questionLevelCountMap[QuestionTypeForCreateTest.getQuestionTypeByDesc("tbs")],
                            questionLevelCountMap[QuestionTypeForCreateTest.getQuestionTypeByDesc("AICPA_TBS")],
                        ),
                    ),
                )
                // UWORLD uses only the plain mcq and tbs entries. When both are absent,
                // setQuestionLevelCountMap writes no UWORLD entry at all.
                setQuestionLevelCountMap(
                    questionLevelCountMapFromQuestionSource,
                    QuestionSource.UWORLD,
                    QuestionTypeForCreateTest.TYPE_1,
                    questionLevelCountMap[QuestionTypeForCreateTest.getQuestionTypeByDesc("mcq")],
                    QuestionTypeForCreateTest.TYPE_2,
                    questionLevelCountMap[QuestionTypeForCreateTest.getQuestionTypeByDesc("tbs")],
                )
                // AICPA uses only the AICPA entries, so a division with just AICPA_TBS gets a map
                // whose TYPE_1 value is null.
                setQuestionLevelCountMap(
                    questionLevelCountMapFromQuestionSource,
                    QuestionSource.AICPA,
                    QuestionTypeForCreateTest.TYPE_1,
                    questionLevelCountMap[QuestionTypeForCreateTest.getQuestionTypeByDesc("AICPA_MCQ")],
                    QuestionTypeForCreateTest.TYPE_2,
                    questionLevelCountMap[QuestionTypeForCreateTest.getQuestionTypeByDesc("AICPA_TBS")],
                )
                // Hands over the map built so far; the lesson and NCBE blocks may keep adding to
                // this same instance afterwards.
                division.setQuestionLevelCountMapFromQuestionSource(
                    questionLevelCountMapFromQuestionSource,
                )
            }

            //LESSON_AND_PRACTICE_QUESTIONS_SECTION
            if (questionsOrAbstractCountDetails.lessonAssessmentMCQ != null ||
                questionsOrAbstractCountDetails.lessonAssessmentWC != null ||
                questionsOrAbstractCountDetails.lessonAssessmentTBS != null
            ) {
                // The second question type is tbs unless either a lesson WC or plain wc count
                // exists. Example: lessonAssessmentTBS present with no WC gives ("tbs",
                // "lesson_Assessment_TBS", TYPE_2).
                val (questionTypeDesc, lessonAssessmentTypeDesc, testId) =
                    if (questionsOrAbstractCountDetails.lessonAssessmentWC == null && questionsOrAbstractCountDetails.wcCount == null) {
                        Triple("tbs", "lesson_Assessment_TBS", QuestionTypeForCreateTest.TYPE_2)
                    } else {
                        Triple("wc", "lesson_Assessment_WC", QuestionTypeForCreateTest.TYPE_3)
                    }
                // The second slot of ALL is keyed by the id chosen above (TYPE_2 or TYPE_3) and
                // sums the plain and lesson entries of that type.
                setQuestionLevelCountMap(
                    questionLevelCountMapFromQuestionSource,
                    QuestionSource.ALL,
                    QuestionTypeForCreateTest.TYPE_1,
                    getDifficultyLevelCounts(
                        listOfNotNull(
                            questionLevelCountMap[QuestionTypeForCreateTest.getQuestionTypeByDesc("mcq")],
                            questionLevelCountMap[QuestionTypeForCreateTest.getQuestionTypeByDesc("lesson_Assessment_MCQ")],
                        ),
                    ),
                    testId,
                    getDifficultyLevelCounts(
                        listOfNotNull(
                            questionLevelCountMap[QuestionTypeForCreateTest.getQuestionTypeByDesc(questionTypeDesc)],
                            questionLevelCountMap[QuestionTypeForCreateTest.getQuestionTypeByDesc(lessonAssessmentTypeDesc)],
                        ),
                    ),
                )

                // TEST_BANK takes the plain counts, while LESSON_ASSESSMENT below takes the lesson
                // counts, each keyed by the same two type ids as ALL.
                setQuestionLevelCountMap(
                    questionLevelCountMapFromQuestionSource,
                    QuestionSource.TEST_BANK,
                    QuestionTypeForCreateTest.TYPE_1,
                    questionLevelCountMap[QuestionTypeForCreateTest.getQuestionTypeByDesc("mcq")],
                    testId,
                    questionLevelCountMap[QuestionTypeForCreateTest.getQuestionTypeByDesc(questionTypeDesc)],
                )

                setQuestionLevelCountMap(
                    questionLevelCountMapFromQuestionSource,
                    QuestionSource.LESSON_ASSESSMENT,
                    QuestionTypeForCreateTest.TYPE_1,
                    questionLevelCountMap[QuestionTypeForCreateTest.getQuestionTypeByDesc("lesson_Assessment_MCQ")],
                    testId,
                    questionLevelCountMap[QuestionTypeForCreateTest.getQuestionTypeByDesc(lessonAssessmentTypeDesc)],
                )
                division.setQuestionLevelCountMapFromQuestionSource(
                    questionLevelCountMapFromQuestionSource,
                )
            }

            // NCBE
            if (questionsOrAbstractCountDetails.ncbeCount != null) {
                // arrayListOf keeps null entries, but the summing overload skips nulls, so a
                // missing mcq or ncbe entry contributes nothing. NCBE counts use a single TYPE_0
                // slot.
                setQuestionLevelCountMap(
                    questionLevelCountMapFromQuestionSource,
                    QuestionSource.ALL,
                    QuestionTypeForCreateTest.TYPE_0,
                    getDifficultyLevelCounts(
                        arrayListOf(
                            questionLevelCountMap[QuestionTypeForCreateTest.getQuestionTypeByDesc("mcq")],
                            questionLevelCountMap[QuestionTypeForCreateTest.getQuestionTypeByDesc("ncbe")],
                        ),
                    ),
                )
                setQuestionLevelCountMap(
                    questionLevelCountMapFromQuestionSource,
                    QuestionSource.UWORLD,
                    QuestionTypeForCreateTest.TYPE_0,
                    questionLevelCountMap[QuestionTypeForCreateTest.getQuestionTypeByDesc("mcq")],
                )
                setQuestionLevelCountMap(
                    questionLevelCountMapFromQuestionSource,
                    QuestionSource.NCBE,
                    QuestionTypeForCreateTest.TYPE_0,
                    questionLevelCountMap[QuestionTypeForCreateTest.getQuestionTypeByDesc("ncbe")],
                )
                division.setQuestionLevelCountMapFromQuestionSource(
                    questionLevelCountMapFromQuestionSource,
                )
            }
        }
    }

    /**
     * Does nothing when both counts are null. Otherwise it puts a fresh inner map for the source,
     * replacing any earlier entry for that source. t1 is stored even when its counts are null, and
     * t2 only when both its id and counts are non-null.
     */
    private fun setQuestionLevelCountMap(
        questionLevelCountMapFromQuestionSource: MutableMap<QuestionSource, Map<QuestionTypeForCreateTest, DifficultyLevelCounts?>>,
        questionSource: QuestionSource,
        t1Id: QuestionTypeForCreateTest,
        t1Counts: DifficultyLevelCounts?,
        t2Id: QuestionTypeForCreateTest? = null,
        t2Counts: DifficultyLevelCounts? = null,
    ) {
        if (t1Counts == null && t2Counts == null) {
            return
        }
        val questionLevelCountMapForQuestionSource: MutableMap<QuestionTypeForCreateTest, DifficultyLevelCounts?> =
            LinkedHashMap()
        questionLevelCountMapForQuestionSource[t1Id] = t1Counts
        if (t2Id != null && t2Counts != null) questionLevelCountMapForQuestionSource[t2Id] = t2Counts
        questionLevelCountMapFromQuestionSource[questionSource] =
            questionLevelCountMapForQuestionSource
    }

    /**
     * Gathers each level's map from every non-null input and sums them key by key. The result
     * always has three non-null maps, which are empty when nothing was gathered. Example: easy
     * {all: 5, unused: 2} plus easy {all: 3} gives easy {all: 8, unused: 2}.
     */
    private fun getDifficultyLevelCounts(
        difficultyLevelCountsList: List<DifficultyLevelCounts?>,
    ): DifficultyLevelCounts {
        val easyDifficultyQuestionModeCounts =
            mutableListOf<Map<String, Int>>()
        val mediumDifficultyQuestionModeCounts =
            mutableListOf<Map<String, Int>>()
        val highDifficultyQuestionModeCounts =
            mutableListOf<Map<String, Int>>()
        for (difficultyLevelCounts in difficultyLevelCountsList) {
            // Null list elements are skipped, and a null level inside an element just contributes
            // nothing to that level.
            difficultyLevelCounts?.run {
                this.easyQuestionsCountsObject?.let {
                    easyDifficultyQuestionModeCounts.add(it)
                }
                this.mediumQuestionsCountsObject?.let {
                    mediumDifficultyQuestionModeCounts.add(it)
                }
                this.highQuestionsCountsObject?.let {
                    highDifficultyQuestionModeCounts.add(it)
                }
            }
        }
        val questionLevelCount = DifficultyLevelCounts()
        questionLevelCount.easyQuestionsCountsObject = getCounts(easyDifficultyQuestionModeCounts)
        questionLevelCount.mediumQuestionsCountsObject =
            getCounts(mediumDifficultyQuestionModeCounts)
        questionLevelCount.highQuestionsCountsObject =
            getCounts(highDifficultyQuestionModeCounts)
        return questionLevelCount
    }

    // Sums the values of all given maps per key.
    private fun getCounts(questionModeCounts: List<Map<String, Int>>): Map<String, Int> {
        // All entries are flattened into one list and folded per key from 0. A key absent from
        // some maps is summed over the maps that have it, and keys come out in the order first
        // seen.
        val easyDifficultyQuestionModeCountsEntryList =
            mutableListOf<Map.Entry<String, Int>>()
        questionModeCounts.forEach { map ->
            easyDifficultyQuestionModeCountsEntryList.addAll(map.entries)
        }
        return easyDifficultyQuestionModeCountsEntryList.groupingBy { it.key }
            .fold(0) { accumulator, element -> accumulator + element.value }
    }

    /**
     * Builds counts straight from raw details. Unlike the summing overload, a level whose raw
     * counts are null stays null here, which parseSectionMap checks before computing totals.
     */
    private fun getDifficultyLevelCounts(
        questionCountDetails: QuestionsOrAbstractCountDetails,
        isAbstract: Boolean,
    ): DifficultyLevelCounts {
        val questionLevelCount = DifficultyLevelCounts()
        questionLevelCount.easyQuestionsCountsObject =
            questionCountDetails.easyDifficultyQuestionModeCounts?.let {
                getCounts(it)
            }
        questionLevelCount.mediumQuestionsCountsObject =
            questionCountDetails.mediumDifficultyQuestionModeCounts?.let {
                getCounts(it)
            }
        questionLevelCount.highQuestionsCountsObject =
            questionCountDetails.highDifficultyQuestionModeCounts?.let {
                getCounts(it)
            }
        // Passage id lists are built only for abstracts, level by level, and again stay null where
        // the raw level is null.
        if (isAbstract) {
            questionLevelCount.easyPassageIdsListObject =
                questionCountDetails.easyDifficultyQuestionModeCounts?.let {
                    getAbstractList(it)
                }
            questionLevelCount.mediumPassageIdsListObject =
                questionCountDetails.mediumDifficultyQuestionModeCounts?.let {
                    getAbstractList(it)
                }
            questionLevelCount.highPassageIdsListObject =
                questionCountDetails.highDifficultyQuestionModeCounts?.let {
                    getAbstractList(it)
                }
        }
        return questionLevelCount
    }

    /**
     * Maps four modes to passage id lists. orEmpty turns a null list into an empty one, so all
     * four keys are always present.
     */
    private fun getAbstractList(questionModeCounts: QuestionModeCounts): Map<String, List<Int>> {
        return mapOf(
            QuestionMode.CORRECT.questionModeDesc to questionModeCounts.correctPassageIdList.orEmpty(),
            QuestionMode.INCORRECT.questionModeDesc to questionModeCounts.incorrectPassageIdList.orEmpty(),
            QuestionMode.OMITTED.questionModeDesc to questionModeCounts.omittedPassageIdList.orEmpty(),
            QuestionMode.MARKED.questionModeDesc to questionModeCounts.markedPassageIdList.orEmpty(),
        )
    }

    /**
     * Produces nine keys: six QuestionMode descriptions plus three literal marked-by-outcome keys.
     * getSectionBasedQuestionModeCountsByDifficulty is later called with these same literal names.
     */
    private fun getCounts(questionModeCounts: QuestionModeCounts): Map<String, Int> {
        return mapOf(
            Pair(QuestionMode.ALL.questionModeDesc, questionModeCounts.all),
            Pair(QuestionMode.UNUSED.questionModeDesc, questionModeCounts.unused),
            Pair(QuestionMode.MARKED.questionModeDesc, questionModeCounts.marked),
            Pair(QuestionMode.INCORRECT.questionModeDesc, questionModeCounts.inCorrect),
            Pair(QuestionMode.OMITTED.questionModeDesc, questionModeCounts.omitted),
            Pair(QuestionMode.CORRECT.questionModeDesc, questionModeCounts.correct),
            Pair("markedCorrect", questionModeCounts.markedCorrect),
            Pair("markedIncorrect", questionModeCounts.markedIncorrect),
            Pair("markedOmitted", questionModeCounts.markedOmitted),
        )
    }

    /**
     * Picks the list for the division type, groups it by sectionId and fills each division's count
     * maps. When useSectionAsSelectionCategory holds, it adds a key 0 holding every division. It
     * then totals the counts and writes the map to the field for that type; only the
     * subjects/default branch also stores the totals.
     */
    fun parseMainDivisionMap(
        divisionsList: DivisionsList,
        qBankId: Int,
        divisionTypeEnum: DivisionTypeEnums,
    ) {
        // Any type other than SKILLS or CLIENT_NEEDS reads subjectsList.
        val divArray: ArrayList<Division>? = when (divisionTypeEnum) {
            DivisionTypeEnums.SKILLS -> divisionsList.skillList
            DivisionTypeEnums.CLIENT_NEEDS -> divisionsList.clientNeedsList
            else -> divisionsList.subjectsList
        }
        // Only an empty, non-null subjects list throws. A null list of any type falls through to
        // an empty map, and an empty skills or client-needs list yields an empty map.
        if (divArray != null && divArray.isEmpty() && divisionTypeEnum == DivisionTypeEnums.SUBJECTS) {
            throw Exception("Response from the server is null.")
        }
        val divisionSkillMap: Map<Int, MutableList<Division>> =
            divArray?.let {
                // groupBy keeps divisions in their original order within each section. onEach
                // mutates the divisions in place, and toMutableList copies each group so the map's
                // lists are mutable.
                it.groupBy { division -> division.sectionId }
                    .mapValues { (_, divisions) ->
                        divisions.onEach { division ->
                            division.isHasAbstarctPoolType = division.abstractPoolTypeId != null
                            division.abstractCountDetails?.let { abstractCountDetails ->
                                getQuestionDifficultyLevelCountsForDivision(
                                    division,
                                    abstractCountDetails,
                                    true,
                                    qBankId,
                                )
                            }
                            division.questionCountDetails?.let { questionCountDetails ->
                                getQuestionDifficultyLevelCountsForDivision(
                                    division,
                                    questionCountDetails,
                                    false,
                                    qBankId,
                                )
                            }
                        }.toMutableList()
                    }
            } ?: LinkedHashMap()

        val map = divisionSkillMap.toMutableMap()
        // Key 0 gets all divisions from every section in group order. If some divisions really
        // have sectionId 0, their group is replaced. Example: {0: [a], 5: [b, c]} becomes {0: [a,
        // b, c], 5: [b, c]}.
        if (CommonUtilsKotlin.useSectionAsSelectionCategory(qBankId)) {
            val sectionMap = map.values.flatten().toMutableList()
            map[0] = sectionMap
        }

        // Totals are computed for every type but stored only in the subjects/default branch below.
        var allCount = 0
        var unusedCount = 0
        var incorrectCount = 0
        var markedCount = 0
        var omittedCount = 0
        var correctCount = 0
        var unusedSkillBasedAbstractCount = 0
        var unusedFullLengthAbstractCount = 0
        divArray?.forEach { division ->
            if (division.isHasAbstarctPoolType) {
                if (division.abstractPoolTypeId != null && division.abstractPoolTypeId == AbstractPoolTypeIdForCreateTest.FULL_LENGTH.questionTypeId) {
                    // Adds the UNUSED value of easy, high and medium from the TYPE_0 abstract
                    // entry; a missing entry or key counts as 0. Example: unused 2, 1 and 3 add 6.
                    // Calc, mcq and abstract set-based layouts write no TYPE_0, so they add 0.
                    unusedFullLengthAbstractCount += (
                        division.abstractLevelCountMap[QuestionTypeForCreateTest.TYPE_0]?.easyQuestionsCountsObject?.get(
                            QuestionMode.UNUSED.questionModeDesc,
                        ) ?: 0
                        ) +
                        (
                            division.abstractLevelCountMap[QuestionTypeForCreateTest.TYPE_0]?.highQuestionsCountsObject?.get(
                                QuestionMode.UNUSED.questionModeDesc,
                            ) ?: 0
                            ) +
                        (
                            division.abstractLevelCountMap[QuestionTypeForCreateTest.TYPE_0]?.mediumQuestionsCountsObject?.get(
                                QuestionMode.UNUSED.questionModeDesc,
                            ) ?: 0
                            )
                } else {
                    // Same three-level UNUSED sum, credited to the skill-based total for any
                    // non-full-length pool type.
                    unusedSkillBasedAbstractCount += (
                        division.abstractLevelCountMap[QuestionTypeForCreateTest.TYPE_0]?.easyQuestionsCountsObject?.get(
                            QuestionMode.UNUSED.questionModeDesc,
                        ) ?: 0
                        ) +
                        (
                            division.abstractLevelCountMap[QuestionTypeForCreateTest.TYPE_0]?.highQuestionsCountsObject?.get(
                                QuestionMode.UNUSED.questionModeDesc,
                            ) ?: 0
                            ) +
                        (
                            division.abstractLevelCountMap[QuestionTypeForCreateTest.TYPE_0]?.mediumQuestionsCountsObject?.get(
                                QuestionMode.UNUSED.questionModeDesc,
                            ) ?: 0
                            )
                }
            }
            // Question totals come from the division's own fields, not from the count maps. Each
            // division in divArray counts once, even though key 0 may list it a second time in the
            // map.
            allCount += division.questionCount
            markedCount += division.markCount
            unusedCount += division.unusedCount
            incorrectCount += division.incorrectCount
            omittedCount += division.omittedCount
            correctCount += division.correctCount
        }
        // SKILLS and CLIENT_NEEDS get only their map, so their totals are discarded and the
        // subject totals are left as they were.
        when (divisionTypeEnum) {
            DivisionTypeEnums.SKILLS -> divisionsList.skillDivisionsMap = map
            DivisionTypeEnums.CLIENT_NEEDS -> divisionsList.clientNeedsMap = map
            else -> {
                divisionsList.subjectDivisionsMap = map
                divisionsList.allQuestions = allCount
                divisionsList.unusedCount = unusedCount
                divisionsList.incorrectCount = incorrectCount
                divisionsList.markCount = markedCount
                divisionsList.omittedCount = omittedCount
                divisionsList.correctCount = correctCount
                divisionsList.unusedSkillBasedAbstractCount = unusedSkillBasedAbstractCount
                divisionsList.unusedFullLengthAbstractCount = unusedFullLengthAbstractCount
            }
        }
    }

    /**
     * Keeps sections with id above 0 and keys them by id; with a duplicate id the last section
     * wins. If no section remains, sectionMap becomes null rather than empty. Sections without
     * questionCountDetails are still mapped, but their counts are left untouched.
     */
    fun parseSectionMap(divisionsList: DivisionsList) {
        divisionsList.sectionMap =
            divisionsList.sectionsList?.filter { section -> section.id > 0 }?.takeIf { it.isNotEmpty() }
                ?.associateBy({ e -> e.id }, { section ->
                    section.questionCountDetails?.let { questionCountDetails ->
                        section.haveCalculatorQuestions = questionCountDetails.calcCount != null
                        // Uses the raw overload, so any level missing from the response stays null
                        // here.
                        section.difficultyLevelQuestion =
                            getDifficultyLevelCounts(questionCountDetails, false)
                        section.difficultyLevelQuestion?.let {
                            // The nine totals are set only when all three levels exist. Otherwise
                            // they keep whatever values the section already had.
                            if (it.easyQuestionsCountsObject != null && it.mediumQuestionsCountsObject != null && it.highQuestionsCountsObject != null) {
                                section.allCount = getSectionBasedQuestionModeCountsByDifficulty(
                                    section,
                                    QuestionMode.ALL.questionModeDesc,
                                )
                                section.markCount = getSectionBasedQuestionModeCountsByDifficulty(
                                    section,
                                    QuestionMode.MARKED.questionModeDesc,
                                )
                                section.incorrectCount =
                                    getSectionBasedQuestionModeCountsByDifficulty(
                                        section,
                                        QuestionMode.INCORRECT.questionModeDesc,
                                    )
                                section.unusedCount = getSectionBasedQuestionModeCountsByDifficulty(
                                    section,
                                    QuestionMode.UNUSED.questionModeDesc,
                                )
                                section.omittedCount = getSectionBasedQuestionModeCountsByDifficulty(
                                    section,
                                    QuestionMode.OMITTED.questionModeDesc,
                                )
                                section.correctCount = getSectionBasedQuestionModeCountsByDifficulty(
                                    section,
                                    QuestionMode.CORRECT.questionModeDesc,
                                )

                                // These literal keys must match the ones written by
                                // getCounts(QuestionModeCounts), or the totals would come out 0.
                                section.markedCorrectCount =
                                    getSectionBasedQuestionModeCountsByDifficulty(
                                        section,
                                        "markedCorrect",
                                    )
                                section.markedIncorrectCount =
                                    getSectionBasedQuestionModeCountsByDifficulty(
                                        section,
                                        "markedIncorrect",
                                    )
                                section.markedOmittedCount =
                                    getSectionBasedQuestionModeCountsByDifficulty(
                                        section,
                                        "markedOmitted",
                                    )
                            }
                        }
                    }
                    section
                })
    }

    /**
     * Sums one mode across easy, medium and high, treating a null map or missing key as 0.
     * Example: ALL of 10, 7 and 3 gives 20.
     */
    private fun getSectionBasedQuestionModeCountsByDifficulty(
        section: Section,
        questionModeDesc: String,
    ): Int {
        return listOf(
            section.difficultyLevelQuestion?.easyQuestionsCountsObject,
            section.difficultyLevelQuestion?.mediumQuestionsCountsObject,
            section.difficultyLevelQuestion?.highQuestionsCountsObject,
        ).sumOf { map ->
            map?.get(questionModeDesc) ?: 0
        }
    }

    /**
     * Applies the same per-division steps as the other division parsers, with no grouping or
     * totals. A null topicList does nothing.
     */
    fun parseTopicMap(divisionsList: DivisionsList, qBankId: Int) {
        divisionsList.topicList?.forEach { division ->
            division.isHasAbstarctPoolType = division.abstractPoolTypeId != null
            division.abstractCountDetails?.let { abstractCountDetails ->
                getQuestionDifficultyLevelCountsForDivision(
                    division,
                    abstractCountDetails,
                    true,
                    qBankId,
                )
            }
            division.questionCountDetails?.let { questionCountDetails ->
                getQuestionDifficultyLevelCountsForDivision(
                    division,
                    questionCountDetails,
                    false,
                    qBankId,
                )
            }
        }
    }

    /**
     * Replaces null notes with an empty string. The cram flag is overwritten on every call,
     * including with false.
     */
    fun parseLecture(lecture: Lecture, isCramCourse: Boolean) {
        if (lecture.userNotes == null) {
            lecture.userNotes = ""
        }
        lecture.isCramCourseLecture = isCramCourse
    }

    /**
     * Takes files from the updated lecture if given, otherwise from the current one, and returns
     * early if both lists are null. With an updated lecture, the current lecture's existing map is
     * cleared and refilled in place. Without one, a new map is built and assigned at the end
     * unless avoidLectureFileMap is set.
     */
    fun parseLectureFilesMap(lectureToUpdate: Lecture, lectureWithUpdatedDetails: Lecture?, avoidLectureFileMap: Boolean) {
        val lectureFileListToUpdate = lectureWithUpdatedDetails?.lectureFileList ?: lectureToUpdate.lectureFileList ?: return
        // If an updated lecture is given but the current lecture has no map yet, the fresh HashMap
        // filled below is never stored.
        val fileDetailsMap = lectureWithUpdatedDetails?.let {
            lectureToUpdate.lectureFileDetailsMap?.apply {
                clear()
            }
        } ?: HashMap()
        val webVideoTypeId = LectureFileStorageType.WEB_VIDEO.fileStorageTypeId
        val mobileVideoTypeId = LectureFileStorageType.MOBILE_VIDEO.fileStorageTypeId

        // More than one video file takes the grouping path. In that path web and mobile entries
        // never enter fileDetailsMap; only other storage types do, keyed by typeId.
        if ((lectureToUpdate.videoFiles?.size).orZero() > 1) {
            // Keyed by totalLength, so web and mobile encodings of the same video (same length)
            // fall into one group. Example: web 600 and mobile 600 pair up, while a lone mobile of
            // 900 is left alone.
            val lectureVideoMap = HashMap<Any, MutableList<LectureFileDetails>>()
            for (lectureFileDetails in lectureFileListToUpdate) {
                if (lectureFileDetails.typeId == webVideoTypeId || lectureFileDetails.typeId == mobileVideoTypeId) {
                    if (lectureVideoMap.containsKey(lectureFileDetails.totalLength)) {
                        lectureVideoMap.getValue(lectureFileDetails.totalLength).add(lectureFileDetails)
                    } else {
                        lectureVideoMap[lectureFileDetails.totalLength] =
                            mutableListOf(lectureFileDetails)
                    }
                } else {
                    fileDetailsMap[lectureFileDetails.typeId] = lectureFileDetails
                }
            }
            // Within a group the last web entry and the last mobile entry win. Only complete pairs
            // are merged: the web entry takes the mobile path and the mobile entry is removed from
            // lectureToUpdate.lectureFileList.
            lectureVideoMap.forEach { (_, videoFiles) ->
                var webVideo: LectureFileDetails? = null
                var mobileVideo: LectureFileDetails? = null
                for (lectureFileDetails in videoFiles) {
                    if (lectureFileDetails.typeId == webVideoTypeId) webVideo =
                        lectureFileDetails else mobileVideo = lectureFileDetails
                }
                if (webVideo != null && mobileVideo != null) {
                    webVideo.path =
                        mobileVideo.path
                    // The removal targets the current lecture's list, which may not be the list
                    // iterated above when an updated lecture supplied the files.
                    lectureToUpdate.lectureFileList?.let {
                        (it as MutableCollection<LectureFileDetails>).remove(mobileVideo)
                    }
                }
            }
        } else {
            // With at most one video file every entry is keyed by typeId, so a later entry of the
            // same type overwrites an earlier one.
            for (lectureFileDetails in lectureFileListToUpdate) {
                fileDetailsMap[lectureFileDetails.typeId] = lectureFileDetails
            }

            // the web video entry takes the mobile video's path and the mobile entry is dropped
            if (fileDetailsMap[webVideoTypeId] != null && fileDetailsMap[mobileVideoTypeId] != null) {
                fileDetailsMap[webVideoTypeId]?.apply {
                    this.path = fileDetailsMap[mobileVideoTypeId]?.path
                }
                // The mobile entry leaves only the map; lectureFileList keeps it on this path.
                fileDetailsMap.remove(mobileVideoTypeId)
            }
        }

        // Assigning is needed only when a new map was built; with an updated lecture the existing
        // map was already refilled in place.
        if (lectureWithUpdatedDetails == null && !avoidLectureFileMap)
            lectureToUpdate.lectureFileDetailsMap = fileDetailsMap
    }

    /**
     * For each super division it renames first, only for new-CPA qbanks outside cram courses, then
     * parses its lectures. With the default empty set no lecture is marked downloaded.
     */
    fun parseLectureFileDetailsMap(
        lectureSuperDivisions: List<LectureSuperDivisionKotlin>?,
        subscriptionName: String?,
        isCramCourse: Boolean,
        qbankId: Int,
        downloadedLectureIds: Set<Int> = emptySet(),
    ) {
        lectureSuperDivisions?.forEach { lectureSuperDivision ->
            if (CommonUtilsKotlin.isNewCPA(qbankId) && isCramCourse.not())
                lectureSuperDivision.setSuperDivisionNameBySubscription(subscriptionName)

            parseLectureList(
                lectureSuperDivision.lectureList,
                subscriptionName,
                isCramCourse,
                qbankId,
                downloadedLectureIds,
            )
        }
    }

    /**
     * Prefixes the current name with the first whitespace-separated word of the subscription and
     * the sequence id. Example: "Audit Review" with sequence 2 and name "Ethics" gives "Audit 2:
     * Ethics". A null or blank subscription keeps the name. Each call prefixes the current name,
     * so a second call would prefix again.
     */
    private fun LectureSuperDivisionKotlin.setSuperDivisionNameBySubscription(subscriptionName: String?) {
        superDivisionName = subscriptionName?.takeIf { it.isNotBlank() }?.let {
            subscriptionName.split("\\s+".toRegex()).first()
        }?.let {
            "$it $superDivisionSequenceId: $superDivisionName"
        } ?: superDivisionName
    }

    /**
     * Each lecture gets notes and cram flag, its downloaded mark and a fresh file map. Passing
     * null for the updated lecture and false for avoidLectureFileMap makes parseLectureFilesMap
     * assign a new map.
     */
    private fun parseLectureList(
        lectures: List<Lecture>?,
        subscriptionName: String?,
        isCramCourse: Boolean,
        qbankId: Int,
        downloadedLectureIds: Set<Int>,
    ) {
        lectures?.forEach { lecture ->
            parseLecture(lecture, isCramCourse)
            // takeIf yields null for ids outside the set, so the flag is only ever set to true
            // here and never cleared.
            lecture.takeIf { it.lectureId in downloadedLectureIds }?.isDownLoaded = true
            parseLectureFilesMap(lecture, null, false)
        }
    }
}
