/*
 * Holds one holiday's date and title, both optional strings.
 */
package com.garritec.bean

data class Holiday(
    val holidayDate: String?,
    val holidayTitle: String?,
)
