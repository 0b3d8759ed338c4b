/*
 * Builds a non-cancelable ProgressDialog for the caller to show; because setCancelable(false)
 * stops the back key from dismissing it, the caller must dismiss it.
 */
package com.garritec.util

import android.app.ProgressDialog
import android.content.Context

object BaseUtils {

    /**
     * A progress dialog with the given message, not yet shown; null without a context.
     */
    @JvmStatic
    fun createProgressDialog(context: Context?, messageResId: Int): ProgressDialog? =
        context?.let {
            ProgressDialog(it).apply {
                setMessage(it.getString(messageResId))
                setCancelable(false)
            }
        }
}
