/*
 * Lists a score report's content areas, binding each one's name and its correct percentage into a
 * content_area_item_list row.
 */
package com.garritec.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garritec.bean.ContentArea
import com.garritec.databinding.ContentAreaItemListBinding
import kotlin.math.roundToInt

/**
 * The content areas of a score report, each with its percent of correct answers.
 */
class ContentAreaAdapter(private val contentAreas: List<ContentArea>) :
    RecyclerView.Adapter<ContentAreaAdapter.ContentAreaViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentAreaViewHolder =
        ContentAreaViewHolder(ContentAreaItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ContentAreaViewHolder, position: Int) {
        holder.bindData(contentAreas[position])
    }

    override fun getItemCount(): Int = contentAreas.size

    class ContentAreaViewHolder(private val binding: ContentAreaItemListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(contentArea: ContentArea) {
            binding.contentAreaNameTv.text = contentArea.name
            // The percent is rounded to the nearest whole number: 66.5 becomes 67 and 66.4 becomes
            // 66.
            binding.contentAreaScoreTv.text = "${contentArea.correctPercent.roundToInt()}%"
        }
    }
}
