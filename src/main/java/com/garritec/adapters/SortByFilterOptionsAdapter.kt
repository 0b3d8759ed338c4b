/*
 * Each row is a plain RadioButton, checked when its option equals selectedItem. A click stores the
 * new selection, redraws every row so the old one unchecks, and then reports the option.
 * resetCheck clears the selection and redraws the same way. A null list gives no rows. The file
 * also holds a TextView extension that resolves a colour from a theme attribute.
 */
package com.garritec.adapters

import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import com.garritec.bean.ui.SortByOption
import com.google.android.material.color.MaterialColors

/**
 * The sort-by options of the lecture filters: one radio row per option, the selected one checked.
 */
class SortByFilterOptionsAdapter(
    private val listItems: List<SortByOption>?,
    private var selectedItem: SortByOption?,
    private val onSortByOptionClick: (SortByOption) -> Unit
) : RecyclerView.Adapter<SortByFilterOptionsAdapter.SortByOptionViewHolder>() {

    class SortByOptionViewHolder(val radioButton: RadioButton) : RecyclerView.ViewHolder(radioButton)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SortByOptionViewHolder(RadioButton(parent.context))

    override fun getItemCount(): Int = listItems?.size ?: 0

    override fun onBindViewHolder(holder: SortByOptionViewHolder, position: Int) {
        // getOrNull skips the bind for a position past the end, and the Elvis return also covers a
        // null list.
        val item = listItems?.getOrNull(position) ?: return
        holder.radioButton.text = item.name
        // Uses SortByOption's equals, so the match depends on how that type defines equality.
        holder.radioButton.isChecked = item == selectedItem
        holder.radioButton.setOnClickListener {
            selectedItem = item
            // Every row is redrawn because the previously checked row is not tracked by position.
            notifyDataSetChanged()
            onSortByOptionClick(item)
        }
    }

    /** Clears the selection. */
    fun resetCheck() {
        selectedItem = null
        notifyDataSetChanged()
    }
}

/** Sets the text colour from a colour attribute of the view's theme. */
fun TextView?.setTextColorAttr(@AttrRes attr: Int) {
    // On a null receiver the safe call does nothing.
    this?.setTextColor(MaterialColors.getColor(this, attr))
}
