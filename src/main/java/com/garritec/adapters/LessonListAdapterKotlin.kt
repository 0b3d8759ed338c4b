/*
 * Shows an assessment's summary row followed by its lessons. Positions are offset by one, so row 0
 * is the header and row n shows lessons[n-1].
 */
package com.garritec.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garritec.databinding.LessonListItemBinding
import com.garritec.extensions.gone
import com.garritec.extensions.visible

/**
 * The assessment popup's list: a first row with the section name and the assessment description,
 * then one row per lesson the assessment covers. An adaptive assessment lists no lessons.
 */
class LessonListAdapterKotlin(
    private val lessons: List<String>,
    private val sectionName: String,
    private val description: String,
    private val isAdaptive: Boolean
) : RecyclerView.Adapter<LessonListAdapterKotlin.LessonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonViewHolder =
        LessonViewHolder(LessonListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LessonViewHolder, position: Int) {
        with(holder.binding) {
            if (position == 0) {
                titleTv.text = sectionName
                descriptionTv.text = description
                // Visibility is set on both branches because the header and lesson rows share one
                // view type, so a holder may be reused for either.
                descriptionTv.visible()
            } else {
                titleTv.text = lessons[position - 1]
                descriptionTv.gone()
            }
        }
    }

    /**
     * For an adaptive assessment only the header counts, so no lesson is indexed. For example, 5
     * lessons give 6 rows, or 1 row when adaptive.
     */
    override fun getItemCount(): Int = 1 + if (isAdaptive) 0 else lessons.size

    class LessonViewHolder(val binding: LessonListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
