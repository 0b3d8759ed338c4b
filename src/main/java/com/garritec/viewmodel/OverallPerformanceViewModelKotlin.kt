/*
 * Fetches cumulative performance for the set qbankId and formId and exposes it to the layout. The
 * root is shown at once, withLoading drives the loading indicator, and on success the first result
 * is parsed and stored before onFetchPerformanceComplete fires.
 */
package com.garritec.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import com.garritec.bean.CumPerformanceResultKotlin
import com.garritec.extensions.foldResult
import com.garritec.repositories.GetTestRepositoryKotlin
import com.garritec.retrofit.RetrofitService
import com.garritec.util.QbankEnums.TopLevelProduct
import com.garritec.util.RetrofitUtilsKotlin
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The overall performance screen's state, as its layout (overall_performance) reads it: which qbank
 * and form it shows, whether the content, the no-data message or (from the base) the loading
 * indicator is visible, and whether the qbank is NGN; and the performance fetched for them.
 */
class OverallPerformanceViewModelKotlin : BaseViewModelKotlin() {

    var qbankId: Int = 0

    var formId: Int = 0

    var isNgn: Boolean = false

    val showRootLayout = ObservableBoolean(false)

    val isShowNoData = ObservableBoolean(false)

    /** The performance of the qbank and form, once fetched. */
    var performance: CumPerformanceResultKotlin? = null

    val onFetchPerformanceComplete = SingleLiveEvent<Void?>()

    /**
     * Fetches the overall performance into [performance]; with no question used yet the no-data
     * message shows instead of the charts.
     */
    fun getOverallPerformance(retrofitService: RetrofitService, topLevelProduct: TopLevelProduct?) {
        // Shown before the fetch starts, so the layout appears together with the loading
        // indicator.
        showRootLayout.set(true)
        viewModelScope.launch {
            // A new repository is built from the given service on every call; qbankId and formId
            // are read when the call starts.
            GetTestRepositoryKotlin(retrofitService).getOverallPerformance(qbankId, formId)
                .withLoading()
                .foldResult(
                    { results ->
                        performance = results.firstOrNull()?.also {
                            // Called on the result for its effect; its return value is not kept.
                            RetrofitUtilsKotlin.parseCumPerformanceResult(it, topLevelProduct)
                        }
                        // True for an empty result or a used question count of 0; a failure leaves
                        // it as it was and fires no completion event.
                        isShowNoData.set(performance == null || performance?.usedQuestionCount == 0)
                        onFetchPerformanceComplete.call()
                    },
                    { handleException(it) }
                )
                .collect()
        }
    }
}
