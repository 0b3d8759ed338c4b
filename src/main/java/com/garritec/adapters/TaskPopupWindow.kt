/*
 * Builds the more-options popup for a single task row: each invoke wraps the holder's options view
 * in a new focusable, wrap-content PopupWindow and hooks edit, copy, move and delete, each
 * reporting its StudyPlannerTaskOperation with the row's item data and position to the adapter's
 * onTaskOperation callback before dismissing the popup.
 */
package com.garritec.adapters

import android.view.ViewGroup
import android.widget.PopupWindow

internal class TaskPopupWindow(
    private val holder: StudyPlannerTasksListAdapter.TaskViewHolder,
    private val adapter: StudyPlannerTasksListAdapter
) : () -> PopupWindow {
    override fun invoke(): PopupWindow {
        val popupWindow =
            PopupWindow(holder.moreOptionsBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.elevation = 20F

        holder.moreOptionsBinding.optionEditTask.setOnClickListener {
            // Item data and position are read at click time; with onTaskOperation null the click
            // only closes the popup.
            adapter.onTaskOperation?.invoke(StudyPlannerTaskOperation.EDIT_TASK, holder.itemData, holder.bindingAdapterPosition)
            popupWindow.dismiss()
        }

        holder.moreOptionsBinding.optionCopyTask.setOnClickListener {
            adapter.onTaskOperation?.invoke(StudyPlannerTaskOperation.COPY_TASK, holder.itemData, holder.bindingAdapterPosition)
            popupWindow.dismiss()
        }

        holder.moreOptionsBinding.optionMoveTask.setOnClickListener {
            adapter.onTaskOperation?.invoke(StudyPlannerTaskOperation.MOVE_TASK, holder.itemData, holder.bindingAdapterPosition)
            popupWindow.dismiss()
        }
        holder.moreOptionsBinding.optionDeleteTask.setOnClickListener {
            adapter.onTaskOperation?.invoke(StudyPlannerTaskOperation.DELETE_TASK, holder.itemData, holder.bindingAdapterPosition)
            popupWindow.dismiss()
        }
        return popupWindow
    }
}
