/*
 * Lists color choices and keeps a single selection. Tapping an item clears every item's observable
 * flag and sets the tapped one. It then passes the tapped root view to the optional listener.
 */
package com.garritec.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garritec.databinding.ColorPickerItemBinding

open class ColorPickerAdapter(
    private var itemsList: List<ColorPickerItem> = listOf(),
    private val onClickListener: View.OnClickListener?
) :
    RecyclerView.Adapter<ColorPickerAdapter.ColorPickerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorPickerViewHolder {
        return ColorPickerViewHolder(
            ColorPickerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun onBindViewHolder(holder: ColorPickerViewHolder, position: Int) {
        val item = itemsList[position]
        holder.binding.item = item
        // The root view's tag carries the color string. This lets the shared listener, which
        // receives only the view, read the chosen color.
        holder.binding.root.tag = item.colorString
        holder.binding.root.setOnClickListener {
            // Clearing every flag before setting the tapped one keeps at most one item selected.
            // No adapter notify call is made, so selection state lives only in the
            // ObservableBoolean flags.
            itemsList.forEach {
                it.isSelected.set(false)
            }
            item.isSelected.set(true)
            onClickListener?.onClick(holder.binding.root)
        }
    }

    /**
     * The object that will describe every item view in the recyclerview
     */
    inner class ColorPickerViewHolder(val binding: ColorPickerItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
