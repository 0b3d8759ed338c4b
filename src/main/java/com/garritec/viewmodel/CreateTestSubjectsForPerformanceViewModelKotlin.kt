/*
 * Builds the selectable child rows under one parent performance division for test creation, and
 * writes the user's picks into a shared CreateTestCriteria. setSubListForSelectedCategory chooses
 * the child list from divCategory. getDivisionMap turns a list into position-keyed rows with
 * question counts, and those counts depend on the question modes in createTestCriteria and on the
 * chosen question type and source. selectCheckboxClick and setSuperDivisionSelectedIds work on
 * subjectDivisionSelectionCountMap, whose key 0 is the "Select All" row. createTestCriteria and
 * performanceDiv should be set before getDivisionMap and setSuperDivisionSelectedIds, because
 * otherwise counts stay zero and the criteria are not written.
 */
package com.garritec.viewmodel

import android.app.Activity
import androidx.databinding.ObservableBoolean
import com.garritec.bean.CreateTestCriteria
import com.garritec.bean.DistinctCount
import com.garritec.bean.DivisionSelectionCount
import com.garritec.bean.PerformanceDivKotlin
import com.garritec.bean.SystemIdsWithTopicIds
import com.garritec.extensions.getQBankId
import com.garritec.util.CommonUtils
import com.garritec.util.QbankEnums.DivisionTypeEnums
import com.garritec.util.QbankEnums.QuestionMode
import com.garritec.util.QbankEnums.QuestionMode.CORRECT
import com.garritec.util.QbankEnums.QuestionMode.INCORRECT
import com.garritec.util.QbankEnums.QuestionMode.OMITTED
import com.garritec.util.QbankEnums.QuestionMode.getByQuestionModeId
import com.garritec.util.QbankEnumsKotlin.QuestionSource
import com.garritec.util.QbankEnumsKotlin.QuestionTypeForCreateTest
import com.garritec.util.QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_0
import com.garritec.util.QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_1
import com.garritec.util.QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_1_AICPA
import com.garritec.util.QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_2
import com.garritec.util.QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_2_AICPA
import com.garritec.util.QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_3
import com.garritec.util.QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_4
import com.garritec.util.QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_7
import com.garritec.util.QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_NCBE

/**
 * Holds the selection state for one parent division, and the question filters that decide how many
 * questions each child row offers.
 */
class CreateTestSubjectsForPerformanceViewModelKotlin : BaseViewModelKotlin() {

    /**
     * Parent division whose children are listed; its divId is written as the parent id in
     * setSuperDivisionSelectedIds.
     */
    var performanceDiv: PerformanceDivKotlin? = null
    var createTestCriteria: CreateTestCriteria? = null
    /**
     * When null, getDistinctCount uses the division's overall counts instead of a per-type pool.
     */
    var selectedQuestionType: QuestionTypeForCreateTest? = null
    /**
     * Only read when a question type is set; AICPA and ALL change which pools are summed.
     */
    var selectedQuestionSource: QuestionSource? = null

    /**
     * Chooses both the child list loaded here and which CreateTestCriteria setters receive the
     * selection.
     */
    var divCategory: Int = DivisionTypeEnums.SUBJECTS.divisionTypeId
    /**
     * Only matters for SYSTEMS: true forces superDivList rather than topics, and also changes the
     * heading and the criteria written.
     */
    var isSubjectViewOn: Boolean = false
    var showErrorMessage = ObservableBoolean(false)
    var isFirstTimeLoad = true

    /**
     * Reused buffer of comma-joined selected child ids, rebuilt from empty on each
     * setSuperDivisionSelectedIds call.
     */
    var superDivSelectedIds: StringBuilder = StringBuilder()

    var shouldEnableNextButton: Boolean = false

    /**
     * Posted after every checkbox change so the list can redraw the rows and the "Select All"
     * state.
     */
    var updateRecyclerView: SingleLiveEvent<Boolean> = SingleLiveEvent()

    var performanceDivSubList: List<PerformanceDivKotlin> = ArrayList()

    /**
     * Rows keyed by position, 0 being "Select All"; the checkbox logic assumes keys run 0 to
     * size-1 without gaps, as getDivisionMap produces.
     */
    var subjectDivisionSelectionCountMap: MutableMap<Int, DivisionSelectionCount> = LinkedHashMap()

    /**
     * Filled from the criteria's mode ids and never cleared, so modes added by earlier calls stay
     * in effect.
     */
    private val questionModeMap: MutableMap<Int, QuestionMode> = LinkedHashMap()

    fun setSubListForSelectedCategory(performanceDiv: PerformanceDivKotlin) {
        // SKILLS loads passageTypes and PASSAGE_TYPES loads skills, the same crossing used for
        // headings and criteria below. When no branch matches, the previous sub list is kept.
        if (divCategory == DivisionTypeEnums.SUBJECTS.divisionTypeId && performanceDiv.divList != null && performanceDiv.divList!!.isNotEmpty()) {
            performanceDivSubList = performanceDiv.divList ?: arrayListOf()
        } else if (divCategory == DivisionTypeEnums.SYSTEMS.divisionTypeId) {
            if (!isSubjectViewOn && performanceDiv.topics != null && performanceDiv.topics!!.isNotEmpty()) {
                performanceDivSubList = performanceDiv.topics ?: arrayListOf()
            } else {
                // A null superDivList leaves the previous sub list in place.
                performanceDiv.superDivList?.let { performanceDivSubList = it }
            }
        } else if (divCategory == DivisionTypeEnums.SKILLS.divisionTypeId && performanceDiv.passageTypes != null && performanceDiv.passageTypes!!.isNotEmpty()) {
            performanceDivSubList = performanceDiv.passageTypes ?: arrayListOf()
        } else if (divCategory == DivisionTypeEnums.PASSAGE_TYPES.divisionTypeId && performanceDiv.skills != null && performanceDiv.skills!!.isNotEmpty()) {
            performanceDivSubList = performanceDiv.skills ?: arrayListOf()
        }
    }

    /**
     * Returns the heading for the child list; the branches mirror setSubListForSelectedCategory so
     * the title matches the rows shown.
     */
    fun getDivisionCategory(divCategory: Int, activity: Activity): String {
        var divName = ""
        // Index 1 is used for SUBJECTS and index 0 for SYSTEMS.
        val divisionText = CommonUtils.getDivisionText(activity.applicationContext, activity.getQBankId(), true)
        if (divCategory == DivisionTypeEnums.SUBJECTS.divisionTypeId) {
            divName = divisionText[1]
        } else if (divCategory == DivisionTypeEnums.SYSTEMS.divisionTypeId) {
            // Same condition that made setSubListForSelectedCategory show topics, so the heading
            // reads "Categories" only when topics are listed.
            divName = if (performanceDiv?.topics != null && performanceDiv?.topics!!.isNotEmpty() && !isSubjectViewOn) {
                "Categories"
            } else {
                divisionText[0]
            }
        } else if (divCategory == DivisionTypeEnums.SKILLS.divisionTypeId) {
            divName = DivisionTypeEnums.PASSAGE_TYPES.getDivisionDescriptionByQbank(
                activity.getQBankId(),
                activity.resources
            )
        } else if (divCategory == DivisionTypeEnums.PASSAGE_TYPES.divisionTypeId) {
            divName = DivisionTypeEnums.SKILLS.getDivisionDescriptionByQbank(activity.getQBankId(), activity.resources)
        }

        return divName
    }

    /**
     * Divisions with a zero count are skipped without using up a position, so keys stay
     * contiguous. Example: counts 5, 0 and 3 give {0: Select All 8, 1: first 5, 2: third 3}.
     */
    fun getDivisionMap(divisionList: List<PerformanceDivKotlin>): Map<Int, DivisionSelectionCount> {
        // Must run before the loop so getDistinctCount sees the requested question modes.
        getQuestionPoolList()
        val divisionMap: MutableMap<Int, DivisionSelectionCount> = LinkedHashMap()
        val selectAllPosition = 0
        var position = 1
        var questionCountTotal = 0

        // Added first so the map's iteration order puts "Select All" at the top.
        val selectAll = DivisionSelectionCount(0, "Select All", 0, 0, false, 0)
        divisionMap[selectAllPosition] = selectAll

        if (divisionList.isNotEmpty()) {
            for (division in divisionList) {
                val distinctCount = getDistinctCount(division)
                if (distinctCount > 0) {
                    val divisionCount = DivisionSelectionCount(
                        id = division.divId,
                        division.divName,
                        distinctCount,
                        0,
                        isChecked = false,
                        position
                    )

                    divisionMap[position] = divisionCount
                    position += 1
                }
            }
        }

        // The sum includes the "Select All" row itself, but its count is still 0 here, so the
        // total is just the child rows.
        divisionMap[selectAllPosition]?.let {
            division ->
            divisionMap.values.forEach {
                questionCountTotal += it.questionCount
            }
            division.questionCount = questionCountTotal
        }

        return divisionMap
    }

    /**
     * Ignored when the map is empty; every branch ends by posting updateRecyclerView.
     */
    fun selectCheckboxClick(selectPosition: Int, isChecked: Boolean) {
        if (subjectDivisionSelectionCountMap.isNotEmpty()) {
            if (selectPosition != 0) {
                subjectDivisionSelectionCountMap[selectPosition]?.isChecked?.set(isChecked)

                val divListSize = subjectDivisionSelectionCountMap.size

                // Only the "Select All" row is present, so it counts as fully selected
                if (divListSize == 1) {
                    subjectDivisionSelectionCountMap[0]?.isChecked?.set(true)
                }

                // Stops at the first unchecked child and clears "Select All"; if it reaches the
                // last key with all checked, "Select All" is set. Example: keys 0..2 with row 2
                // checked and row 1 now checked sets "Select All".
                for (divPos in 1 until divListSize) {
                    if (subjectDivisionSelectionCountMap[divPos]?.isChecked?.get() == false) {
                        if (subjectDivisionSelectionCountMap[0]?.isChecked?.get() == true)
                            subjectDivisionSelectionCountMap[0]?.isChecked?.set(false)
                        break
                    } else if (divPos == divListSize - 1) {
                        subjectDivisionSelectionCountMap[0]?.isChecked?.set(true)
                    }
                }

                updateRecyclerView.value = true
            } else {
                // Row 0 sets every row to the new state, itself included.
                subjectDivisionSelectionCountMap.values.forEach {
                    it.isChecked.set(isChecked)
                }
                updateRecyclerView.value = true
            }
        }
    }

    fun shouldEnableNextButton(): Boolean {
        // Returns true as soon as any row is checked; both branches give the same result, so a
        // checked "Select All" alone is enough.
        subjectDivisionSelectionCountMap.forEach { subjectDiv ->
            if (subjectDiv.key == 0 && subjectDiv.value.isChecked?.get() == true) {
                return true
            } else if (subjectDiv.value.isChecked?.get() == true) {
                return true
            }
        }

        return false
    }

    fun setSuperDivisionSelectedIds() {
        // Cleared first so repeated calls don't append to ids from an earlier selection.
        superDivSelectedIds.setLength(0)

        // Ids follow map order and skip key 0. Example: rows 1 (id 12) and 3 (id 40) checked give
        // "12,40".
        subjectDivisionSelectionCountMap.forEach { subjectDiv ->
            if (subjectDiv.key != 0 && subjectDiv.value.isChecked?.get() == true) {
                if (superDivSelectedIds.isNotEmpty()) {
                    superDivSelectedIds.append(",")
                }
                superDivSelectedIds.append(subjectDiv.value.id)
            }
        }

        // Does nothing when no criteria are attached. The parent id and the child ids go to
        // different setters depending on which level the parent sits at in each category.
        createTestCriteria?.run {
            if (divCategory == DivisionTypeEnums.SUBJECTS.divisionTypeId) {
                // For SUBJECTS the rows are stored as the system selection map, and the parent
                // subject id becomes the super ids.
                setSystemDivisionSelectionCountMap(subjectDivisionSelectionCountMap)
                setSuperDivSelectedIds(performanceDiv?.divId.toString())
                setSubDivSelectedIds(this@CreateTestSubjectsForPerformanceViewModelKotlin.superDivSelectedIds.toString())
            } else if (divCategory == DivisionTypeEnums.SYSTEMS.divisionTypeId) {

                // For SYSTEMS the roles reverse: the rows become the subject map and the parent
                // system id becomes the sub ids.
                setSubjectDivisionSelectionCountMap(subjectDivisionSelectionCountMap)
                setSubDivSelectedIds(performanceDiv?.divId.toString())

                // In topic view, the parent id and the topic ids go into one SystemIdsWithTopicIds
                // entry that replaces the list, and the super ids are not set.
                if (performanceDiv?.topics != null && performanceDiv?.topics!!.isNotEmpty() && !isSubjectViewOn) {
                    val systemIdsWithTopicIds = SystemIdsWithTopicIds(
                        performanceDiv?.divId.toString(),
                        this@CreateTestSubjectsForPerformanceViewModelKotlin.superDivSelectedIds.toString()
                    )

                    setSystemIdsWithTopicIdsList(arrayListOf(systemIdsWithTopicIds))
                } else {
                    setSuperDivSelectedIds(this@CreateTestSubjectsForPerformanceViewModelKotlin.superDivSelectedIds.toString())
                }
            } else if (divCategory == DivisionTypeEnums.SKILLS.divisionTypeId) {
                // Matches the crossing in setSubListForSelectedCategory: under SKILLS the rows are
                // passage types, so the picks become passage type ids.
                setPassageTypesSelectionCountMap(subjectDivisionSelectionCountMap)
                setSelectedSkillIds(performanceDiv?.divId.toString())
                setSelectedPassageTypeIds(this@CreateTestSubjectsForPerformanceViewModelKotlin.superDivSelectedIds.toString())
            } else if (divCategory == DivisionTypeEnums.PASSAGE_TYPES.divisionTypeId) {
                setSkillsSelectionCountMap(subjectDivisionSelectionCountMap)
                setSelectedPassageTypeIds(performanceDiv?.divId.toString())
                setSelectedSkillIds(this@CreateTestSubjectsForPerformanceViewModelKotlin.superDivSelectedIds.toString())
            }
        }
    }

    /**
     * Parses the criteria's comma-separated mode ids into questionModeMap. Without criteria it
     * leaves the map as it is.
     */
    private fun getQuestionPoolList() {
        createTestCriteria?.let { createTestCriteria ->
            (createTestCriteria.getQuestionModeIds() ?: "").split(",").forEach { it ->
                questionModeMap[it.toInt()] = getByQuestionModeId(it.toInt())
            }
        }
    }

    /**
     * Adds one count for each selected mode (correct, incorrect, omitted). Example: with modes
     * CORRECT and OMITTED, no type, and division counts 4, 2 and 1, the result is 5.
     */
    private fun getDistinctCount(performanceDiv: PerformanceDivKotlin): Int {
        var distinctCount = 0

        if (questionModeMap.containsKey(CORRECT.questionModeId)) {
            if (selectedQuestionType != null) {
                if (selectedQuestionSource != null) {
                    distinctCount += getQuestionTypeDistinctCountFromQuestionSource(CORRECT, performanceDiv)
                } else {
                    distinctCount += questionTypeDistinctCount(selectedQuestionType, CORRECT, performanceDiv)
                }
            } else if (performanceDiv.distinctCorrectCount > 0) {
                distinctCount = performanceDiv.distinctCorrectCount
            }
        }

        if (questionModeMap.containsKey(INCORRECT.questionModeId)) {
            if (selectedQuestionType != null) {
                if (selectedQuestionSource != null) {
                    distinctCount += getQuestionTypeDistinctCountFromQuestionSource(INCORRECT, performanceDiv)
                } else {
                    distinctCount += questionTypeDistinctCount(selectedQuestionType, INCORRECT, performanceDiv)
                }
            } else if (performanceDiv.distinctIncorrectCount > 0) {
                distinctCount += performanceDiv.distinctIncorrectCount
            }
        }

        if (questionModeMap.containsKey(OMITTED.questionModeId)) {
            if (selectedQuestionType != null) {
                if (selectedQuestionSource != null) {
                    distinctCount += getQuestionTypeDistinctCountFromQuestionSource(OMITTED, performanceDiv)
                } else {
                    distinctCount += questionTypeDistinctCount(selectedQuestionType, OMITTED, performanceDiv)
                }
            } else if (performanceDiv.distinctOmittedCount > 0) {
                distinctCount += performanceDiv.distinctOmittedCount
            }
        }

        return distinctCount
    }

    /**
     * Counts one mode for a type after applying the source. AICPA maps TYPE_1 to TYPE_1_AICPA and
     * every other type to TYPE_2_AICPA. ALL adds a non-AICPA pool and an AICPA pool, and any other
     * source uses the type as given.
     */
    private fun getQuestionTypeDistinctCountFromQuestionSource(questionMode: QuestionMode, performanceDiv: PerformanceDivKotlin): Int {
        var distinctCount = 0

        when (selectedQuestionSource) {
            QuestionSource.AICPA -> {
                val selectedQuestionTypeIsAICPA = when(selectedQuestionType) {
                    TYPE_1 -> {
                        TYPE_1_AICPA
                    }
                    else -> {
                        TYPE_2_AICPA
                    }
                }

                distinctCount = questionTypeDistinctCount(
                    selectedQuestionTypeIsAICPA,
                    questionMode,
                    performanceDiv
                )
            }
            QuestionSource.ALL -> {
                val distinctCountCatamaran: Int
                val distinctCountAICPA: Int
                var selectedQuestionTypeIsCatamaran: QuestionTypeForCreateTest?
                var selectedQuestionTypeIsAICPA: QuestionTypeForCreateTest?

                when (selectedQuestionType) {
                    // TYPE_0 is counted as the TYPE_1 pool plus the TYPE_NCBE pool. Example: mcq
                    // correct 6 and ncbe correct 3 give 9.
                    TYPE_0 -> {
                        selectedQuestionTypeIsCatamaran = TYPE_1
                        selectedQuestionTypeIsAICPA = TYPE_NCBE
                    }
                    TYPE_1 -> {
                        selectedQuestionTypeIsCatamaran = TYPE_1
                        selectedQuestionTypeIsAICPA = TYPE_1_AICPA
                    }
                    else -> {
                        selectedQuestionTypeIsCatamaran = TYPE_2
                        selectedQuestionTypeIsAICPA = TYPE_2_AICPA
                    }
                }

                distinctCountCatamaran = questionTypeDistinctCount(
                    selectedQuestionTypeIsCatamaran,
                    questionMode,
                    performanceDiv
                )

                distinctCountAICPA = questionTypeDistinctCount(
                    selectedQuestionTypeIsAICPA,
                    questionMode,
                    performanceDiv
                )

                // Example: TYPE_1 with mcq correct 6 and mcqAicpa correct 2 gives 8.
                distinctCount = distinctCountAICPA + distinctCountCatamaran
            }
            else -> {
                distinctCount = questionTypeDistinctCount(selectedQuestionType, questionMode, performanceDiv)
            }
        }

        return distinctCount
    }

    private fun questionTypeDistinctCount(
        questionTypeCreateTest: QuestionTypeForCreateTest?,
        questionMode: QuestionMode,
        performanceDiv: PerformanceDivKotlin
    ): Int {
        // Maps each type to its count pool on the division. TYPE_0 and any unlisted type return 0,
        // so TYPE_0 only counts through the ALL source.
        return when (questionTypeCreateTest) {
            TYPE_1 -> {
                getDistinctCountByQuestionPoolType(
                    performanceDiv.mcq,
                    questionMode
                )
            }
            TYPE_2 -> {
                getDistinctCountByQuestionPoolType(
                    performanceDiv.tbs,
                    questionMode
                )
            }
            TYPE_3 -> {
                getDistinctCountByQuestionPoolType(
                    performanceDiv.wc,
                    questionMode
                )
            }
            TYPE_4 -> {
                getDistinctCountByQuestionPoolType(
                    performanceDiv.tbsNoResearch,
                    questionMode
                )
            }
            TYPE_1_AICPA -> {
                getDistinctCountByQuestionPoolType(
                    performanceDiv.mcqAicpa,
                    questionMode
                )
            }
            TYPE_2_AICPA -> {
                getDistinctCountByQuestionPoolType(
                    performanceDiv.tbsAicpa,
                    questionMode
                )
            }
            TYPE_7 -> {
                getDistinctCountByQuestionPoolType(
                        performanceDiv.setBased, questionMode)
            }
            TYPE_NCBE -> {
                getDistinctCountByQuestionPoolType(
                    performanceDiv.ncbe,
                    questionMode
                )
            }
            else -> 0
        }
    }

    /**
     * A missing pool, a null mode or any mode other than the three listed gives 0.
     */
    private fun getDistinctCountByQuestionPoolType(distinctCount: DistinctCount?, questionMode: QuestionMode?): Int {
        var distinctCountVar = 0

        if (questionMode != null && distinctCount != null) {
            when (questionMode) {
                CORRECT -> {
                    distinctCountVar = distinctCount.distinctCorrectCount
                }
                INCORRECT -> {
                    distinctCountVar = distinctCount.distinctIncorrectCount
                }
                OMITTED -> {
                    distinctCountVar = distinctCount.distinctOmittedCount
                }
                else -> {
                }
            }
        }

        return distinctCountVar
    }
}
