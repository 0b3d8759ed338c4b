/*
 * Builds the more-options popup for a day header row: each call to invoke wraps the holder's
 * options view in a new focusable, wrap-content PopupWindow and wires its four bulk options, so a
 * click forwards one StudyPlannerTaskOperation to the adapter's onTaskOperation callback and then
 * closes the popup.
 */
package com.garritec.adapters

import android.view.ViewGroup
import android.widget.PopupWindow

internal class DayHeaderPopupWindow(
    private val holder: StudyPlannerTasksListAdapter.DayHeaderViewHolder,
    private val adapter: StudyPlannerTasksListAdapter
) : () -> PopupWindow {
    override fun invoke(): PopupWindow {
        val popupWindow =
            PopupWindow(holder.moreOptionsBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.elevation = 20F
        holder.moreOptionsBinding.optionMarkAllAsComplete.setOnClickListener {
            // Item data and bindingAdapterPosition are read at click time, not when the popup is
            // built, so the position can be RecyclerView.NO_POSITION if the holder is no longer
            // bound; with no callback set, a click only dismisses.
            adapter.onTaskOperation?.invoke(StudyPlannerTaskOperation.MARK_ALL_AS_COMPLETE, holder.itemData, holder.bindingAdapterPosition)
            popupWindow.dismiss()
        }
        holder.moreOptionsBinding.optionMarkAllAsIncomplete.setOnClickListener {
            adapter.onTaskOperation?.invoke(StudyPlannerTaskOperation.MARK_ALL_AS_INCOMPLETE, holder.itemData, holder.bindingAdapterPosition)
            popupWindow.dismiss()
        }
        holder.moreOptionsBinding.optionMoveAllTasks.setOnClickListener {
            adapter.onTaskOperation?.invoke(StudyPlannerTaskOperation.MOVE_ALL_TASKS, holder.itemData, holder.bindingAdapterPosition)
            popupWindow.dismiss()
        }
        holder.moreOptionsBinding.optionDeleteAllCustomTasks.setOnClickListener {
            adapter.onTaskOperation?.invoke(StudyPlannerTaskOperation.DELETE_ALL_CUSTOM_TASKS, holder.itemData, holder.bindingAdapterPosition)
            popupWindow.dismiss()
        }
        return popupWindow
    }
}
