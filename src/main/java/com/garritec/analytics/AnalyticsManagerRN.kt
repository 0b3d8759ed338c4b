/*
 * Writes each reported error as one error-level line under the tag Analytics: the code first, then
 * the message and the detail, with a null detail written as empty.
 */
package com.garritec.analytics

import android.util.Log

/**
 * Records the errors the app reports; with no analytics service here, they go to the log.
 */
class AnalyticsManagerRN {

    fun logErrorRankEnhancementDataProcessing(message: String, detail: String?, code: String) {
        Log.e("Analytics", "$code: $message ${detail.orEmpty()}")
    }
}
