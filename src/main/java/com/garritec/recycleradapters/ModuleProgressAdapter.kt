/*
 * Shows module names with a percentage, as both text and progress bar, from (name, percent) pairs.
 * Alternating rows get an 8dp margin on opposite sides.
 */
package com.garritec.recycleradapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garritec.databinding.AdapterModuleProgressBinding
import com.garritec.util.CommonUtils

class ModuleProgressAdapter(
    val data: List<Pair<String, Int>>
): RecyclerView.Adapter<ModuleProgressAdapter.ViewHolder>() {

    class ViewHolder(val binding: AdapterModuleProgressBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = AdapterModuleProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val pair = data[position]
        holder.binding.name.text = pair.first
        // The same integer is shown as a percent label and set as the bar's progress. For example,
        // 45 shows "45%" and progress 45.
        holder.binding.progressText.text = "${pair.second}%"
        holder.binding.progressBar.progress = pair.second
        val margin = CommonUtils.convertDpToPixel(holder.binding.root.resources, 8.0f).toInt()

        holder.binding.root.let {
            // The cast requires the parent to supply margin-capable layout params.
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            // Even positions get only an end margin and odd positions only a start margin. Both
            // sides are set every time because a recycled holder can move between even and odd
            // positions.
            if (position % 2 == 0) {
                params.marginStart = 0
                params.marginEnd = margin
            } else {
                params.marginStart = margin
                params.marginEnd = 0
            }
            it.layoutParams = params
        }
    }
}
