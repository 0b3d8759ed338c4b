/*
 * Shows a reorderable, swipe-removable list of subjects with checkboxes, backed by a mutable list
 * of triples that the caller passes in and whose first value is the name and second the checked
 * state. Drag and swipe callbacks change that list in place and then notify RecyclerView, so the
 * list and the adapter stay in step. Checkbox taps are not written into the list here; they are
 * reported to onItemCheckedChange with the row position and the new checked state.
 */
package com.garritec.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garritec.databinding.StudyPlannerSubjectItemViewBinding
import com.garritec.listeners.ItemTouchHelperAdapter
import java.util.Collections

class SubjectsAdapter(
    private val subjects: MutableList<Triple<String, Boolean, Int>>,
    private val onItemCheckedChange: (position: Int, isChecked: Boolean) -> Unit
) : RecyclerView.Adapter<SubjectsAdapter.SubjectViewHolder>(), ItemTouchHelperAdapter {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder {
        val binding = StudyPlannerSubjectItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SubjectViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
        val subject = subjects[position]
        holder.bind(subject.first, subject.second)
    }

    override fun getItemCount() = subjects.size

    inner class SubjectViewHolder(val binding: StudyPlannerSubjectItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(subjectName: String, isSelected: Boolean) {
            binding.subjectTextView.text = subjectName
            binding.subjectCheckBox.isChecked = isSelected

            // The position is read when the click happens, not when the row was bound, so it still
            // points at the right entry after drags have moved the row.
            binding.subjectCheckBox.setOnClickListener {
                onItemCheckedChange.invoke(bindingAdapterPosition, binding.subjectCheckBox.isChecked)
            }
        }
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // The backing list is reordered before the notification so a later rebind at either
        // position reads the new order.
        Collections.swap(subjects,fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onItemDismiss(position: Int) {
        // Removing from the backing list before notifying keeps getItemCount equal to the count
        // RecyclerView expects after the removal.
        subjects.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun onItemMoved(fromPosition: Int, toPosition: Int) {}

    override fun collapseIfExpanded(position: Int, holder: RecyclerView.ViewHolder) {

    }

    override fun onDisableMoveTo(position: Int): Boolean = false

    override fun onDisableSwipe(position: Int): Boolean = false
}
