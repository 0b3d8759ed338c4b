/*
 * Lazily creates one shared instance holding the application context. Double-checked locking on
 * the volatile field builds it once even under concurrent first calls, and later calls ignore
 * their context argument.
 */
package com.garritec.util

import android.content.Context

/**
 * Process-wide holder of the application context for log events; QbankApplication creates it
 * first in onCreate.
 */
class CommonLogEventsHandler private constructor(val context: Context) {

    companion object {
        @Volatile
        private var instance: CommonLogEventsHandler? = null

        fun getInstance(context: Context): CommonLogEventsHandler =
            instance ?: synchronized(this) {
                instance ?: CommonLogEventsHandler(context.applicationContext ?: context).also { instance = it }
            }
    }
}
