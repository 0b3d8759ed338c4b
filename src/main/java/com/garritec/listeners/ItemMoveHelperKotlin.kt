/*
 * Drag callback for a RecyclerView that allows only vertical dragging and turns each step into a
 * position pair for the adapter. Attached through an ItemTouchHelper, it reports every crossing of
 * one row over another, so the adapter must move its data for each step. Swiping is turned off.
 */
package com.garritec.listeners

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Lets the rows of a list be dragged up and down; each step is handed to the adapter. */
class ItemMoveHelperKotlin(private val adapter: ItemTouchHelperAdapterKotlin) : ItemTouchHelper.Callback() {

    /**
     * Swipe flags are 0, so rows can be dragged up and down but never swiped.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        adapter.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        // True tells the helper the move took place, so the drag goes on from the new position.
        return true
    }

    /**
     * Never called, since no swipe direction is allowed.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
