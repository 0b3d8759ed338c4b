/*
 * Handles a fetched test by converting it through GetTestUtil for the product, qbank and device
 * type. It then stores the result on the view model and posts the triple given at construction.
 */
package com.garritec.viewmodel

import com.garritec.bean.GeneratedTest
import com.garritec.util.QbankEnums
import com.garritec.util.retrofit.GetTestUtil

class GetTestCallback(private val viewModel: StudyPlannerViewModel,
                      private val topLevelProduct: QbankEnums.TopLevelProduct,
                      private val qbankId: Int, private val isTablet: Boolean,
                      private val resultTriple:Triple<Int, Int, Boolean>) : Function1<GeneratedTest, Unit> {
    override fun invoke(result: GeneratedTest) {
        viewModel.generatedTest = GetTestUtil.getTest(result, topLevelProduct, QbankEnums.QBANK_ID.getQbankById(qbankId),
                isTablet, false, false)
        // The triple is passed through unchanged from construction.
        viewModel.generateNewTestSuccessfulEvent.postValue(resultTriple)
    }
}
