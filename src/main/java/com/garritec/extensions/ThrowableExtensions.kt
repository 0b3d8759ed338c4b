/*
 * Turns any throwable into a CustomException through ExceptionHandler and shows it with
 * showExceptionAlertDialog; a null context shows nothing.
 */
package com.garritec.extensions

import android.content.Context
import com.garritec.customcontrol.exceptions.ExceptionHandler

/**
 * Shows the error dialog for what a call threw.
 */
fun Throwable.throwableErrorMethod(context: Context?) {
    context.showExceptionAlertDialog(ExceptionHandler.handleException(this))
}
