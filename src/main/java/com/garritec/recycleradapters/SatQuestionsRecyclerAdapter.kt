/*
 * Shows one cell per question with its sequence number, a marker on the current position and a
 * flag when the question is marked, and fills the cell when the question has an answer. Clicks go
 * to the supplied listener, which can read the row position from the root view's tag. The current
 * position and color mode are mutable state read on every bind. updatePosition and updateColorMode
 * change them and redraw every row.
 */
package com.garritec.recycleradapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.bean.Question
import com.garritec.databinding.ListItemSatQuestionNumberBinding
import com.garritec.extensions.visibleOrInvisible
import com.garritec.util.QbankEnumsKotlin.ColorMode

class SatQuestionsRecyclerAdapter(
    private val items: List<Question>,
    private var currentPos: Int,
    private var colorMode: Int,
    private val onClickListener: View.OnClickListener
) : RecyclerView.Adapter<SatQuestionsRecyclerAdapter.ViewHolder>() {

    /**
     * Keeps the data binding so onBindViewHolder can reach the row's views without lookups.
     */
    class ViewHolder(val itemRowBinding: ListItemSatQuestionNumberBinding) :
        RecyclerView.ViewHolder(itemRowBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ListItemSatQuestionNumberBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_sat_question_number,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val question = items[position]
        val context = holder.itemRowBinding.root.context
        // The position is rewritten on every bind because holders are recycled; the shared click
        // listener depends on this tag to know which row was tapped.
        holder.itemRowBinding.root.tag = position

        holder.itemRowBinding.root.setOnClickListener(onClickListener)

        holder.itemRowBinding.currentQuestionMarkerIcon.visibleOrInvisible(currentPos == position)

        holder.itemRowBinding.markFlagIcon.visibleOrInvisible(question.mark == 1)

        val userAnswer = question.userAnswer
        // A null, empty or whitespace-only answer counts as unanswered, so " " gives a transparent
        // cell with default-colored text.
        val answered = !userAnswer.isNullOrBlank()

        val (backgroundColor, textColor) = if (answered) Pair(
            context.getColor(R.color.button_background_color_default),
            Color.WHITE
        ) else Pair(
            Color.TRANSPARENT,
            context.getColor(R.color.button_background_color_default)
        )

        // The flag background follows the color mode; any id other than GRAY or BLACK falls back
        // to white.
        val uncurrentMarkerBgColor = when (colorMode) {
            ColorMode.GRAY.colorModeId -> {
                context.getColor(R.color.gray_d5d5d5)
            }

            ColorMode.BLACK.colorModeId -> {
                context.getColor(R.color.cfa_night_test_header)
            }

            else -> Color.WHITE
        }

        // In BLACK mode the dashed outline and current marker turn white; every other mode uses
        // the night header color.
        val blackWhiteSwap =
            if (colorMode == ColorMode.BLACK.colorModeId) Color.WHITE else context.getColor(R.color.cfa_night_test_header)
        holder.itemRowBinding.questionNumberTv.setBackgroundColor(backgroundColor)
        holder.itemRowBinding.questionNumberTv.setTextColor(textColor)
        holder.itemRowBinding.questionNumberTv.text = question.questionSequence.toString()
        holder.itemRowBinding.questionNumberTextLayout.setBackgroundResource(R.drawable.bg_dashed_line)
        holder.itemRowBinding.questionNumberTextLayout.backgroundTintList =
            ColorStateList.valueOf(blackWhiteSwap)

        holder.itemRowBinding.markFlagIcon.setBackgroundColor(uncurrentMarkerBgColor)
        holder.itemRowBinding.markFlagIcon.setTextColor(context.getColor(R.color.maroon))

        holder.itemRowBinding.currentQuestionMarkerIcon.setTextColor(blackWhiteSwap)

    }

    override fun getItemCount(): Int = items.size

    /**
     * The whole list is redrawn because both the old and the new current rows must change.
     */
    fun updatePosition(index: Int) {
        currentPos = index
        notifyDataSetChanged()
    }

    fun updateColorMode(newColorMode: Int) {
        colorMode = newColorMode
        notifyDataSetChanged()
    }
}
