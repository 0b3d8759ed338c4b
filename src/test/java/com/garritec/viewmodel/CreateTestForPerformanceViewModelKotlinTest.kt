/*
 * Checks, on a plain JVM without Robolectric, how CreateTestForPerformanceViewModelKotlin totals
 * the question counts for a question type and a question source. The test fills the full
 * distinct-count map, derives the per-source maps for a QBank id, and then changes the selected
 * type and source between reads. Each total is the sum of the three numbers in the matching
 * DistinctCount entries.
 */
package com.garritec.viewmodel

import com.garritec.bean.DistinctCount
import com.garritec.bean.PerformanceDivKotlin
import com.garritec.util.QbankEnums
import com.garritec.util.QbankEnumsKotlin.QuestionSource
import com.garritec.util.QbankEnumsKotlin.QuestionTypeForCreateTest
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The question counts of the create-test pools: the ALL source adds the UWorld and AICPA counts of
 * the selected question type, and each source alone gives its own.
 */
class CreateTestForPerformanceViewModelKotlinTest {

    @Test
    fun allSourceCountsAddUWorldAndAicpaOfTheSelectedType() {
        val viewModel = CreateTestForPerformanceViewModelKotlin()
        // TYPE_1 sums to 3+2+1 = 6 and TYPE_1_AICPA to 4+0+5 = 9. There is no TYPE_2_AICPA entry.
        viewModel.performanceDiv = PerformanceDivKotlin().apply {
            fullDistinctCountMap = mapOf(
                QuestionTypeForCreateTest.TYPE_1 to DistinctCount(3, 2, 1),
                QuestionTypeForCreateTest.TYPE_1_AICPA to DistinctCount(4, 0, 5),
                QuestionTypeForCreateTest.TYPE_2 to DistinctCount(1, 1, 1)
            )
        }
        val qbankId = QbankEnums.QBANK_ID.FAR_2024.qbankId
        // The per-source maps are built from fullDistinctCountMap, so this call must follow the
        // assignment above.
        viewModel.initializeDistinctCountMapForQuestionSource(qbankId)
        viewModel.selectedQuestionType = QuestionTypeForCreateTest.TYPE_1

        viewModel.selectedQuestionSource = QuestionSource.ALL
        // ALL adds both TYPE_1 entries: 6 + 9 = 15.
        assertEquals(15, viewModel.getTotalDistinctCountForQuestionType(viewModel.getUpdatedDistinctCountForQuestionSource(qbankId)))
        viewModel.selectedQuestionSource = QuestionSource.AICPA
        // The AICPA source alone gives only the TYPE_1_AICPA entry: 4 + 0 + 5 = 9.
        assertEquals(9, viewModel.getTotalDistinctCountForQuestionType(viewModel.getUpdatedDistinctCountForQuestionSource(qbankId)))
        viewModel.selectedQuestionType = QuestionTypeForCreateTest.TYPE_2
        viewModel.selectedQuestionSource = QuestionSource.ALL
        // With no TYPE_2_AICPA entry, ALL gives only TYPE_2's own 1 + 1 + 1 = 3.
        assertEquals(3, viewModel.getTotalDistinctCountForQuestionType(viewModel.getUpdatedDistinctCountForQuestionSource(qbankId)))
    }
}
