/*
 * Holds one message and code pair, for a failed lecture delete.
 */
package com.garritec.viewmodel

/**
 * Messages and codes of the errors the app reports to its analytics.
 */
object InfoTrackerJson {
    const val ERROR_MESSAGE_LECTURE_DELETE = "Error while deleting the lecture"
    const val ERROR_CODE_LECTURE_DELETE = "LECTURE_DELETE"
}
