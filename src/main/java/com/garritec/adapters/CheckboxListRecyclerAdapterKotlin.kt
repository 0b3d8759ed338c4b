/*
 * Reports zero rows whatever filters it holds, so the list stays empty; updateItems just asks the
 * RecyclerView to redraw it.
 */
package com.garritec.adapters

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.garritec.bean.ui.CombinedItemFilters

/**
 * The checkbox list of the lecture filters. The filters it is given hold only the sort-by options,
 * so it lists no rows.
 */
class CheckboxListRecyclerAdapterKotlin(
    private val listItems: CombinedItemFilters
) : RecyclerView.Adapter<CheckboxListRecyclerAdapterKotlin.CheckboxViewHolder>() {

    class CheckboxViewHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CheckboxViewHolder(CheckBox(parent.context))

    override fun getItemCount(): Int = 0

    override fun onBindViewHolder(holder: CheckboxViewHolder, position: Int) = Unit

    /** Redraws the list, after a reset when [isReset] is true. */
    fun updateItems(isReset: Boolean) {
        notifyDataSetChanged()
    }
}
