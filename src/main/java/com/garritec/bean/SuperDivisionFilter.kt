/*
 * Holds one filter entry: an Int id and its selected state.
 */
package com.garritec.bean

data class SuperDivisionFilter(val id: Int, val selected: Boolean)
