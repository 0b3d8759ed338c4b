/*
 * Loads a qbank form's cumulative performance through GetTestRepositoryKotlin and keeps it in a
 * map that the screen reads after a one-shot completion event. initializeFieldsAndStart must run
 * before getPerformance, because it creates the repository and sets the qbank id and product that
 * the request and the parsing use. setFormId may be called at any point before the fetch. Loading
 * display and error reporting go through the base class's withLoading and handleException.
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
 * The cumulative performance of a qbank form, for the score report. It is scoped to the activity,
 * so a result already fetched is shown again without a new request.
 */
class ReportsViewModelKotlin : BaseViewModelKotlin() {

    private lateinit var getTestRepository: GetTestRepositoryKotlin
    /**
     * Defaults to 1 until setFormId is called; getPerformance sends whatever value is held when it
     * runs.
     */
    private var formId: Int = 1
    private var qbankId: Int = 0
    private var isShelfMode: Boolean = false
    private var topLevelProduct: TopLevelProduct? = null
    /**
     * Exposed through isContentExpanded so that a layout can bind to it and toggle it; nothing in
     * this class changes it.
     */
    private val contentExpanded = ObservableBoolean(false)

    /** The performance results by their index in the server's answer. */
    val cumPerformanceResultMap: MutableMap<Int, CumPerformanceResultKotlin> = HashMap()

    /**
     * Carries no value: observers re-read cumPerformanceResultMap when it fires, and as a
     * SingleLiveEvent it is delivered once and not replayed.
     */
    val onFetchPerformanceComplete = SingleLiveEvent<Void?>()

    fun setFormId(formId: Int) {
        this.formId = formId
    }

    fun isContentExpanded(): ObservableBoolean = contentExpanded

    fun initializeFieldsAndStart(
        isShelfMode: Boolean, qbankId: Int, topLevelProduct: TopLevelProduct, retrofitService: RetrofitService
    ) {
        this.isShelfMode = isShelfMode
        this.qbankId = qbankId
        this.topLevelProduct = topLevelProduct
        // Each call builds a new repository on the given service; since the field is lateinit,
        // getPerformance throws if this line has never run.
        getTestRepository = GetTestRepositoryKotlin(retrofitService)
    }

    /** Fetches the performance into [cumPerformanceResultMap] and raises [onFetchPerformanceComplete]. */
    fun getPerformance() {
        viewModelScope.launch {
            getTestRepository.getCumulativePerformance(qbankId, formId)
                .withLoading()
                .foldResult(
                    { results ->
                        cumPerformanceResultMap.clear()
                        // The map is cleared first so a shorter answer leaves no stale keys: after
                        // a three-item answer the keys are 0, 1 and 2, even if five were held
                        // before.
                        results.forEachIndexed { index, result ->
                            RetrofitUtilsKotlin.parseCumPerformanceResult(result, topLevelProduct)
                            // The return value of the parse call is not used; the same result
                            // object that was passed to it is what gets stored.
                            cumPerformanceResultMap[index] = result
                        }
                        // Fires only after every result is in the map, so an observer sees the
                        // full set.
                        onFetchPerformanceComplete.call()
                    },
                    { handleException(it) }
                )
                .collect()
        }
    }
}
