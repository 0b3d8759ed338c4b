/*
 * Mutable date pair held as unparsed strings; either end can be reassigned.
 */
package com.garritec.bean

data class OffDay(var startDate: String,var endDate: String)
