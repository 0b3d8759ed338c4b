/*
 * Holds the choices a user makes when building a test from one performance division, and writes
 * them into createTestCriteria. The division's correct, incorrect and omitted counts go into
 * questionPoolSet as one flag per question mode; checkbox changes update those flags, and
 * setQuestionModeIds turns the set flags into a comma-separated id list. Per-type counts from
 * fullDistinctCountMap are regrouped by question type and by question source, so that
 * getUpdatedDistinctCountForQuestionSource can look up counts for the chosen source and type.
 * performanceDiv and createTestCriteria must be assigned first: with either one null, every method
 * that reads or writes it does nothing.
 */
package com.garritec.viewmodel

import androidx.databinding.ObservableBoolean
import com.garritec.bean.CreateTestCriteria
import com.garritec.bean.DistinctCount
import com.garritec.bean.PerformanceDivKotlin
import com.garritec.util.CommonUtils
import com.garritec.util.QbankEnums
import com.garritec.util.QbankEnumsKotlin

/**
 * ViewModel for CreateTest based on Performance.
 */
class CreateTestForPerformanceViewModelKotlin : BaseViewModelKotlin() {

    /**
     * Source of all counts. setCreateTestCriteriaForQuestionType overwrites its three distinct
     * counts in place, so they hold the selected type's counts rather than the division totals.
     */
    var performanceDiv: PerformanceDivKotlin? = null
    /**
     * Every write to this goes through a safe call, so while it is null all criteria setters do
     * nothing and raise no error.
     */
    var createTestCriteria: CreateTestCriteria? = null
    /**
     * Compared with QbankEnums.DivisionTypeEnums ids in setTestCriteria; a value matching neither
     * SUBJECTS nor SYSTEMS makes that method write nothing.
     */
    var divCategory = 0
    var isSubjectViewOn: Boolean = false

    /**
     * Keys are added only by initializeQuestionPoolSet, in the order CORRECT, INCORRECT, OMITTED;
     * insertion order fixes the order of ids in setQuestionModeIds.
     */
    var questionPoolSet //To track the checkBoxes appearing on QuestionPool screen.
            : LinkedHashMap<QbankEnumsKotlin.QuestionMode, Boolean> =
        LinkedHashMap()
    /**
     * Keyed only by base types: TYPE_1_AICPA and TYPE_2_AICPA counts are stored under TYPE_1 and
     * TYPE_2. Entries are never cleared here, so they build up across calls.
     */
    var distinctCountMap //Use to store the information of correct-incorrect breakdown per type of qbank for a Div
            : LinkedHashMap<QbankEnumsKotlin.QuestionTypeForCreateTest, DistinctCount?> =
        LinkedHashMap()
    var isFirstTimeLoad = true
    var showErrorMessage = ObservableBoolean(false)

    var selectedQuestionType: QbankEnumsKotlin.QuestionTypeForCreateTest? = null
    var hasQuestionSource: Boolean = false
    /**
     * Null until assigned; updateQuestionSourceSelectedSet does nothing while it is null.
     */
    var questionSourceSelectedSet: HashSet<Int>? = null
    var selectedQuestionSource: QbankEnumsKotlin.QuestionSource? = null
    /**
     * Each source maps to a two-entry inner map keyed by question type, built by
     * setQuestionSourceDistinctMap.
     */
    var questionSourceDistinctCountMap: LinkedHashMap<QbankEnumsKotlin.QuestionSource, Map<QbankEnumsKotlin.QuestionTypeForCreateTest, DistinctCount?>> =
        LinkedHashMap()

    /**
     * Both switches on gives TIMEDTUTOR, tutor only gives TUTOR, timed only gives TIMED, and
     * neither gives UNTIMED.
     */
    fun testModeSwitchButton(isTutorModeChecked: Boolean, isTimedModeChecked: Boolean) {
        createTestCriteria?.testMode = if (isTutorModeChecked &&
            isTimedModeChecked
        ) QbankEnumsKotlin.TestMode.TIMEDTUTOR
        else if (isTutorModeChecked) QbankEnumsKotlin.TestMode.TUTOR
        else if (isTimedModeChecked) QbankEnumsKotlin.TestMode.TIMED
        else QbankEnumsKotlin.TestMode.UNTIMED
    }

    /**
     * Method to initialize questions mode map based distinct question count. If distinct question count > 0 then put
     * it as True otherwise False.
     */
    fun initializeQuestionPoolSet() {
        // Clearing first leaves no flags from an earlier question type. If performanceDiv is null
        // the map stays empty, and enableNextButton then returns true.
        questionPoolSet.clear()
        performanceDiv?.let {
            // Example: counts 0, 4, 2 give CORRECT=false, INCORRECT=true, OMITTED=true.
            questionPoolSet[QbankEnumsKotlin.QuestionMode.CORRECT] =
                it.distinctCorrectCount > 0

            questionPoolSet[QbankEnumsKotlin.QuestionMode.INCORRECT] =
                it.distinctIncorrectCount > 0

            questionPoolSet[QbankEnumsKotlin.QuestionMode.OMITTED] =
                it.distinctOmittedCount > 0
        }
    }


    /**
     * Method to store current status of CheckBoxes related to Question Mode on [CreateTestQuestionPoolFragmentKotlin]
     * in 'LinkedHashMap questionPoolSet'
     */
    fun setQuestionPoolSet(isChecked: Boolean, checkBoxTag: Int) {
        // A tag that matches no mode id is ignored. The containsKey guards update only modes that
        // already have a flag, so a click cannot add a key before initializeQuestionPoolSet has
        // filled the map.
        when (checkBoxTag) {
            QbankEnumsKotlin.QuestionMode.CORRECT.questionModeId -> {
                if (questionPoolSet.containsKey(QbankEnumsKotlin.QuestionMode.CORRECT)) {
                    questionPoolSet[QbankEnumsKotlin.QuestionMode.CORRECT] = isChecked
                }
            }
            QbankEnumsKotlin.QuestionMode.INCORRECT.questionModeId -> {
                if (questionPoolSet.containsKey(QbankEnumsKotlin.QuestionMode.INCORRECT)) {
                    questionPoolSet[QbankEnumsKotlin.QuestionMode.INCORRECT] = isChecked
                }
            }
            QbankEnumsKotlin.QuestionMode.OMITTED.questionModeId -> {
                if (questionPoolSet.containsKey(QbankEnumsKotlin.QuestionMode.OMITTED)) {
                    questionPoolSet[QbankEnumsKotlin.QuestionMode.OMITTED] = isChecked
                }
            }
        }
    }

    /*
     * Checks the current status of CheckBoxes related to Question Mode.
     * Returns false if any one CheckBox is checked,
     * true if all are unchecked.
     */
    fun enableNextButton(): Boolean {

        // Returns false as soon as one flag is true. An empty map returns true.
        for (isChecked in questionPoolSet.values) {
            if (isChecked) {
                return false
            }
        }
        return true
    }


    fun setQuestionModeIds() {
        // Only true flags contribute, and a comma goes before every id except the first. With only
        // INCORRECT and OMITTED set, the result is INCORRECT.questionModeId, then a comma, then
        // OMITTED.questionModeId. With no flags set, the result is an empty string.
        val ids = StringBuilder()
        for ((k, v) in questionPoolSet) {
            if (v) {
                if (ids.isNotEmpty()) {
                    ids.append(",")
                }
                ids.append(k.questionModeId)
            }
        }
        createTestCriteria?.questionModeIds = ids.toString()
    }


    /**
     * Method to create criteria for qbank test. criteria is created according to the selected divisions.
     */
    fun setTestCriteria() {
        // Only one of the two id fields is written; the other keeps whatever value it already had
        // in createTestCriteria.
        if (divCategory == QbankEnums.DivisionTypeEnums.SUBJECTS.divisionTypeId) {
            createTestCriteria?.superDivSelectedIds = performanceDiv?.divId.toString()
        } else if (divCategory == QbankEnums.DivisionTypeEnums.SYSTEMS.divisionTypeId) {
            createTestCriteria?.subDivSelectedIds = performanceDiv?.divId.toString()
        }
    }

    /**
     * Method to initialize distinctCountMap.
     */
    fun initializeDistinctCountMapForQuestionType(qBankId: Int) {
        // When CommonUtils.isThemisLLM(qBankId) is true, the method returns before touching
        // distinctCountMap, so the map keeps its earlier contents.
        performanceDiv?.fullDistinctCountMap?.let { fullMap ->
            if (CommonUtils.isThemisLLM(qBankId)) {
                return
            }

            for ((key, distinctCount) in fullMap) {
                // Null counts are skipped. An AICPA-variant key is also skipped once its base key
                // is already in the map. So a base count present in fullMap ends up as the stored
                // value, and an AICPA count is stored only when no base count came before it.
                // Counts are never summed here.
                if (distinctCount != null && !((key == QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_1_AICPA && distinctCountMap.containsKey(
                        QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_1
                    )) || (key == QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_2_AICPA && distinctCountMap.containsKey(
                        QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_2
                    )))
                ) {

                    // Folds TYPE_1_AICPA into TYPE_1 and TYPE_2_AICPA into TYPE_2; every other key
                    // is stored as it is.
                    distinctCountMap[
                            if (key == QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_1_AICPA) {
                                QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_1
                            } else if (key ==
                                QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_2_AICPA
                            ) {
                                QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_2
                            } else {
                                key
                            }
                    ] = distinctCount
                }
            }
        }
    }

    /**
     * set test criteria for user selected Qbank.
     *
     * @param userSelectedQuestionType user selected question type.
     */
    fun setCreateTestCriteriaForQuestionType(
        userSelectedQuestionType: QbankEnumsKotlin.QuestionTypeForCreateTest?,
        distinctCount: DistinctCount,
        isSwitchingToNewQType: Boolean,
    ) {
        // Copying the selected type's counts into performanceDiv lets initializeQuestionPoolSet
        // build flags from that type. The pool is rebuilt only when switching types, so a call for
        // the same type keeps the user's checkbox state.
        this.createTestCriteria?.questionType = userSelectedQuestionType
        this.performanceDiv?.distinctCorrectCount = distinctCount.distinctCorrectCount
        this.performanceDiv?.distinctIncorrectCount = distinctCount.distinctIncorrectCount
        this.performanceDiv?.distinctOmittedCount = distinctCount.distinctOmittedCount
        if (isSwitchingToNewQType) {
            initializeQuestionPoolSet()
        }
    }

    /*************************************************  Source Filter Code Start  **********************************************/

    /**
     * Method to initialize questionSourceDistinctMap.
     */
    fun initializeDistinctCountMapForQuestionSource(qBankId: Int) {
        // In this branch, ALL is stored under TYPE_0 as TYPE_1 plus TYPE_NCBE. UWORLD is stored
        // under TYPE_1 and NCBE under TYPE_NCBE, and each inner map also gets TYPE_2 mapped to
        // null.
        performanceDiv?.fullDistinctCountMap?.let { fullMap ->
            if (CommonUtils.isThemisLLM(qBankId)) {
                setQuestionSourceDistinctMap(
                    QbankEnumsKotlin.QuestionSource.ALL,
                    mergeDistinctCount(
                        fullMap[QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_1],
                        fullMap[QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_NCBE])
                    , null, QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_0
                )
                setQuestionSourceDistinctMap(
                    QbankEnumsKotlin.QuestionSource.UWORLD,
                    fullMap[QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_1],
                    null, QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_1
                )
                setQuestionSourceDistinctMap(
                    QbankEnumsKotlin.QuestionSource.NCBE,
                    fullMap[QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_NCBE],
                    null, QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_NCBE
                )
            } else {
                // Each type is merged with its AICPA variant. Example: TYPE_1 counts (5,3,2) and
                // TYPE_1_AICPA counts (1,1,0) give ALL a TYPE_1 entry of (6,4,2).
                setQuestionSourceDistinctMap(
                    QbankEnumsKotlin.QuestionSource.ALL,
                    mergeDistinctCount(
                        fullMap[QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_1],
                        fullMap[QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_1_AICPA]
                    )
                    ,
                    mergeDistinctCount(
                        fullMap[QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_2],
                        fullMap[QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_2_AICPA]
                    )
                )
                setQuestionSourceDistinctMap(
                    QbankEnumsKotlin.QuestionSource.AICPA,
                    fullMap[QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_1_AICPA],
                    fullMap[QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_2_AICPA]
                )
                setQuestionSourceDistinctMap(
                    QbankEnumsKotlin.QuestionSource.UWORLD,
                    fullMap[QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_1],
                    fullMap[QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_2]
                )
            }
        }
    }

    /**
     * theme_questionType replaces TYPE_1 as the key for distinctCount1. When it is omitted, TYPE_1
     * is used.
     */
    private fun setQuestionSourceDistinctMap( //Use theme_questionType as tag to check for Themis LLM
        questionSource: QbankEnumsKotlin.QuestionSource,
        distinctCount1: DistinctCount?,
        distinctCount2: DistinctCount?,
        theme_questionType: QbankEnumsKotlin.QuestionTypeForCreateTest? = null
    ) {
        // A source with both counts null gets no entry. Any entry it had from an earlier call
        // stays in the map.
        if (distinctCount1 == null && distinctCount2 == null) return
        questionSourceDistinctCountMap[questionSource] =
            hashMapOf(
                (theme_questionType
                    ?: QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_1) to distinctCount1,
                QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_2 to distinctCount2
            )
    }

    /**
     * Example: (6,4,2) gives 12; null gives 0.
     */
    fun getTotalDistinctCountForQuestionType(distinctCount: DistinctCount?): Int {
        return if (distinctCount != null) distinctCount.distinctCorrectCount + distinctCount.distinctIncorrectCount + distinctCount.distinctOmittedCount else 0
    }


    /**
     * Method to store current status of CheckBoxes related to select question type on [CreateTestQuestionTypeFragment]
     * in 'HashSet questionSourceSelectedSet'
     */
    fun updateQuestionSourceSelectedSet(isChecked: Boolean, checkBoxTag: Int) {

        // Tags are stored as plain ints, so checking an already-checked tag again does not
        // duplicate it.
        if (isChecked) {
            questionSourceSelectedSet?.add(checkBoxTag)
        } else {
            questionSourceSelectedSet?.remove(checkBoxTag)
        }

    }

    fun setQuestionSourceCreateTestCriteria() {
        questionSourceSelectedSet?.let {
            // Branches are checked in order. UWORLD together with AICPA, or UWORLD together with
            // NCBE, gives ALL. AICPA with NCBE but no UWORLD falls through to AICPA. An empty set
            // gives NONE. If the set is null, the previous selectedQuestionSource is kept and
            // still copied into the criteria.
            selectedQuestionSource = when {
                ((it.contains(QbankEnumsKotlin.QuestionSource.UWORLD.questionSourceId) &&
                        it.contains(
                            QbankEnumsKotlin.QuestionSource.AICPA.questionSourceId
                        )) || (it.contains(
                    QbankEnumsKotlin.QuestionSource.UWORLD.questionSourceId
                ) &&
                        it.contains(
                            QbankEnumsKotlin.QuestionSource.NCBE.questionSourceId
                        ))) -> QbankEnumsKotlin.QuestionSource.ALL

                it.contains(QbankEnumsKotlin.QuestionSource.UWORLD.questionSourceId) ->
                    QbankEnumsKotlin.QuestionSource.UWORLD

                it.contains(QbankEnumsKotlin.QuestionSource.AICPA.questionSourceId) ->
                    QbankEnumsKotlin.QuestionSource.AICPA

                it.contains(
                    QbankEnumsKotlin.QuestionSource.NCBE.questionSourceId
                ) -> QbankEnumsKotlin.QuestionSource.NCBE

                else -> QbankEnumsKotlin.QuestionSource.NONE
            }
        }
        this.createTestCriteria?.questionSource = selectedQuestionSource
    }

    /**
     * Sums field by field only when both are present. If one is null, the other object is returned
     * unchanged; if both are null, the result is null.
     */
    private fun mergeDistinctCount(d1: DistinctCount?, d2: DistinctCount?): DistinctCount? {
        return if (d1 != null && d2 != null) {
            DistinctCount(
                (d1.distinctCorrectCount + d2.distinctCorrectCount),
                (d1.distinctIncorrectCount + d2.distinctIncorrectCount),
                (d1.distinctOmittedCount + d2.distinctOmittedCount)
            )
        } else d1 ?: d2
    }

    fun getUpdatedDistinctCountForQuestionSource(qbankId: Int): DistinctCount? {
        // For ALL the Themis LLM branch of initializeDistinctCountMapForQuestionSource stores the
        // total under TYPE_0; the other branch stores it under TYPE_1 and TYPE_2, read by the
        // selected question type.
        return if (selectedQuestionSource == QbankEnumsKotlin.QuestionSource.ALL) {
            // When ALL has no entry, the lookup returns null.
            questionSourceDistinctCountMap[QbankEnumsKotlin.QuestionSource.ALL]?.get(
                if (CommonUtils.isThemisLLM(qbankId)) QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_0 else selectedQuestionType
            )
        } else {
            // Only UWORLD (read under TYPE_1) and NCBE (read under TYPE_NCBE) are looked up. Any
            // other source, or a source with no entry, gets a newly constructed DistinctCount.
            if (CommonUtils.isThemisLLM(qbankId)) {
                val map = questionSourceDistinctCountMap[selectedQuestionSource]
                if (map != null && (selectedQuestionSource == QbankEnumsKotlin.QuestionSource.UWORLD || selectedQuestionSource == QbankEnumsKotlin.QuestionSource.NCBE)) {
                    map
                        .get(if (selectedQuestionSource == QbankEnumsKotlin.QuestionSource.UWORLD) QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_1 else QbankEnumsKotlin.QuestionTypeForCreateTest.TYPE_NCBE)
                } else DistinctCount()
            } else {
                // AICPA and UWORLD are read by selectedQuestionType. A null type, or a type not
                // among the inner map's keys, returns null. A source that is neither AICPA nor
                // UWORLD, or one with no entry, returns a newly constructed DistinctCount.
                val map = questionSourceDistinctCountMap[selectedQuestionSource]
                if (map != null && (selectedQuestionSource == QbankEnumsKotlin.QuestionSource.AICPA || selectedQuestionSource == QbankEnumsKotlin.QuestionSource.UWORLD)) {
                    map[selectedQuestionType]
                } else DistinctCount()
            }
        }
    }
    /*************************************************  Source Filter Code End  **********************************************/
}
