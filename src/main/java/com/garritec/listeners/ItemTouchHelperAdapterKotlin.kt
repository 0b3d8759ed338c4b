/*
 * Kotlin counterpart that ItemMoveHelperKotlin calls with each drag step's positions.
 */
package com.garritec.listeners

/** An adapter whose rows can be dragged to another place. */
interface ItemTouchHelperAdapterKotlin {
    fun onItemMove(fromPosition: Int, toPosition: Int)
}
