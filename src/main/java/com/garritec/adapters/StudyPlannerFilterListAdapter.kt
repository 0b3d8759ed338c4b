/*
 * Holds the filter rows, with row 0 reserved for the select-all entry. allIds and checkedIds are
 * worked out again from the rows on every read, and both are empty when only row 0 or no row
 * exists. A checkbox tap reaches toggle with the holder's current position. toggle updates the
 * tick states on the beans, redraws all rows and then calls onChange, so the caller reads ids that
 * are already updated.
 */
package com.garritec.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garritec.bean.CommonMultiSelectionBean
import com.garritec.databinding.StudyPlannerFilterItemBinding
import com.garritec.util.QbankEnumsKotlin.CheckBoxCheckedState

/**
 * A filter list of the planner: row 0 is "Select all", the other rows are the task types or
 * statuses. Ticking "Select all" ticks or unticks every row; it is ticked only while every row is.
 * onChange runs after each tap.
 */
class StudyPlannerFilterListAdapter(
    private var items: MutableList<CommonMultiSelectionBean>,
    private val onChange: () -> Unit
) : RecyclerView.Adapter<StudyPlannerFilterListAdapter.FilterViewHolder>() {

    /** The ids of every row but "Select all". */
    val allIds: Set<Int>
        get() = items.drop(1).map { it.taskTypeId }.toSet()

    /** The ids of the ticked rows, "Select all" left out. */
    val checkedIds: Set<Int>
        get() = items.drop(1).filter { it.isChecked.get() == CheckBoxCheckedState.CHECKED }.map { it.taskTypeId }.toSet()

    /**
     * Keeps the caller's list itself, not a copy, so later taps change the tick states on the
     * caller's own beans.
     */
    fun updateTaskTypeData(newItems: MutableList<CommonMultiSelectionBean>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder =
        FilterViewHolder(StudyPlannerFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) = holder.bind(items[position])

    private fun toggle(position: Int) {
        // The new state is the inverse of the bean's state: any state but CHECKED becomes CHECKED,
        // and CHECKED becomes UNCHECKED.
        val checked = items[position].isChecked.get() != CheckBoxCheckedState.CHECKED
        val state = if (checked) CheckBoxCheckedState.CHECKED else CheckBoxCheckedState.UNCHECKED
        // Row 0 gives its new state to every row, itself included.
        if (position == 0) {
            items.forEach { it.isChecked.set(state) }
        } else {
            items[position].isChecked.set(state)
            // Example with three types, two of them ticked. Ticking the third makes every row
            // after row 0 CHECKED, so row 0 becomes CHECKED. Unticking any type afterwards sets
            // row 0 back to UNCHECKED.
            items[0].isChecked.set(
                if (items.drop(1).all { it.isChecked.get() == CheckBoxCheckedState.CHECKED }) CheckBoxCheckedState.CHECKED
                else CheckBoxCheckedState.UNCHECKED
            )
        }
        notifyDataSetChanged()
        onChange()
    }

    inner class FilterViewHolder(val binding: StudyPlannerFilterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The position is read at tap time, not at bind time, so a row that has moved still
            // toggles its own bean. A tap on a row with no adapter position is ignored.
            binding.checkbox.setOnClickListener { bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(::toggle) }
        }

        fun bind(item: CommonMultiSelectionBean) {
            binding.item = item
            binding.checkbox.text = item.name
            // The checkbox is set from the bean on every bind, so after the redraw in toggle the
            // view shows the bean's state.
            binding.checkbox.isChecked = item.isChecked.get() == CheckBoxCheckedState.CHECKED
        }
    }
}
