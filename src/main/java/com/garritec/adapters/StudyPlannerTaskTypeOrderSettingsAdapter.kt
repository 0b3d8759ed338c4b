/*
 * Shows task type settings in a RecyclerView whose rows can be reordered by dragging: the
 * onItemMove override declared by ItemTouchHelperAdapterKotlin reorders the backing list, animates
 * the move and hands the list to the onItemMove listener. Each row binds its TaskTypeSetting into
 * the item layout through data binding.
 */
package com.garritec.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garritec.bean.TaskTypeSetting
import com.garritec.databinding.StudyPlannerTaskTypeOrderSettingsItemBinding
import com.garritec.listeners.ItemTouchHelperAdapterKotlin
import java.util.Collections

class StudyPlannerTaskTypeOrderSettingsAdapter(
    private var taskTypeItems: MutableList<TaskTypeSetting>,
    private var onItemMove: ((List<TaskTypeSetting>) -> Unit)?
) : RecyclerView.Adapter<StudyPlannerTaskTypeOrderSettingsAdapter.TaskTypeSettingsViewHolder>(),
    ItemTouchHelperAdapterKotlin {
    override fun getItemCount(): Int = taskTypeItems.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TaskTypeSettingsViewHolder {
        val binding =
            StudyPlannerTaskTypeOrderSettingsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return TaskTypeSettingsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TaskTypeSettingsViewHolder, position: Int) =
        holder.bind(taskTypeItems[position])

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // Swaps the two positions rather than shifting the rows between them, which matches a move
        // when the positions are adjacent, as in one-row drag steps; out-of-range positions throw
        // IndexOutOfBoundsException.
        Collections.swap(taskTypeItems, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        // The listener receives the adapter's own mutable list, the same one exposed by data, not
        // a copy.
        onItemMove?.invoke(taskTypeItems)
    }

    val data: MutableList<TaskTypeSetting>
        get() = taskTypeItems

    class TaskTypeSettingsViewHolder(val binding: StudyPlannerTaskTypeOrderSettingsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var itemData: TaskTypeSetting? = null
        fun bind(task: TaskTypeSetting) {
            itemData = task
            binding.item = task
        }
    }
}
