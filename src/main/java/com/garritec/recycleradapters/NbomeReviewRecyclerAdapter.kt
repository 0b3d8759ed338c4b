/*
 * Renders a review list of Question rows through data binding. Each row has a navigate link that
 * reports its position to an optional ItemClickListener. Rows get alternating background colors.
 * Each row also gets an icon whose glyph, color and typeface show whether the question is marked,
 * unanswered or answered.
 */
package com.garritec.recycleradapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.bean.Question
import com.garritec.databinding.NbomeReviewListBinding
import com.garritec.extensions.equalsIgnoreCase
import com.garritec.ui.filter.ItemClickListener

class NbomeReviewRecyclerAdapter(
    private val questionList: List<Question>,
    private val clickListener: ItemClickListener?,
    private val isSearchMode: Boolean
) : RecyclerView.Adapter<NbomeReviewRecyclerAdapter.NbomeReviewViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NbomeReviewViewHolder {
        val binding = NbomeReviewListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NbomeReviewViewHolder(binding)
    }

    inner class NbomeReviewViewHolder(private val binding: NbomeReviewListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The position passed in is used for the data lookup and the even/odd shading. Clicks
         * instead read bindingAdapterPosition when they happen.
         */
        fun bindData(position: Int) {
            val question = questionList[position]
            binding.question = question
            binding.isSearchMode = isSearchMode
            binding.questionIndex = question.questionSequence
            // If clickListener is null, taps on the link do nothing.
            binding.navigateToQsTv.setOnClickListener { clickListener?.onClick(it, bindingAdapterPosition) }
            // Even rows get the light grey shade and odd rows white, applied to each child view
            // listed in setBackgroundColor.
            val color = if (position % 2 == 0) {
                binding.root.context.getColor(R.color.grey_FCFCFC)
            } else {
                binding.root.context.getColor(R.color.white)
            }
            setBackgroundColor(binding, color)
            // Marked questions (mark == 1) take priority and show the solid play icon in blue,
            // whatever their answer state.
            val (iconId, colorId, fontStyle) = if (question.mark == 1) {
                Triple(R.string.fa_play_media, R.color.blue_0366c7, R.string.fa_solid)
            } else {
                // An answer that is null, blank, the text "null" in any case, or "0" is treated as
                // unanswered and gets the red info icon. Anything else gets the green check.
                if (question.userAnswer.isNullOrBlank() || question.userAnswer.equalsIgnoreCase("null") || question.userAnswer == "0") {
                    Triple(R.string.fa_info, R.color.text_color_red, R.string.fa_light)
                } else {
                    Triple(R.string.fa_check_square, R.color.green_2b9600, R.string.fa_light)
                }
            }
            with(binding.questionsTv) {
                text = binding.root.context.getText(iconId)
                setTextColor(binding.root.context.getColor(colorId))
                setCustomTypeface(binding.root.context.getString(fontStyle))
            }
            // Applies the bound variables immediately so the row is complete before it is measured
            // and drawn.
            binding.executePendingBindings()
        }
    }

    /**
     * Only these five child views are shaded; the root view's own background is left unchanged.
     */
    private fun setBackgroundColor(binding: NbomeReviewListBinding, color: Int) {
        arrayOf(
            binding.navigateToQsTv,
            binding.questionLayout,
            binding.markedTv,
            binding.incompleteTv,
            binding.completeTv
        ).forEach { it.setBackgroundColor(color) }
    }

    override fun getItemCount(): Int = questionList.size

    override fun onBindViewHolder(holder: NbomeReviewViewHolder, position: Int) {
        holder.bindData(position)
    }
}
