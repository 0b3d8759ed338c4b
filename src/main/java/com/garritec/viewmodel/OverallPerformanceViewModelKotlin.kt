package com.garritec.viewmodel

import androidx.databinding.ObservableBoolean

/**
 * The overall performance screen's state, as its layout (overall_performance) reads it: which qbank
 * and form it shows, whether the content, the no-data message or (from the base) the loading
 * indicator is visible, and whether the qbank is NGN.
 */
class OverallPerformanceViewModelKotlin : BaseViewModelKotlin() {

    var qbankId: Int = 0

    var formId: Int = 0

    var isNgn: Boolean = false

    val showRootLayout = ObservableBoolean(false)

    val isShowNoData = ObservableBoolean(false)
}
