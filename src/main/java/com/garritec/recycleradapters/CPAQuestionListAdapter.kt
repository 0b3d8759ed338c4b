/*
 * Shows one numbered cell per question, styling each cell by whether it is the current question,
 * unanswered or answered, and showing a mark flag. currentPosition is the shared state: bindData
 * reads it to pick the style, and questionChanged moves it and asks for the old and new rows to be
 * redrawn. A click reports the row's position through onItemClick, and the caller moves the
 * highlight by calling questionChanged.
 */
package com.garritec.recycleradapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garritec.R
import com.garritec.bean.Question
import com.garritec.customcontrol.customviews.CustomTextView
import com.garritec.extensions.visibleOrInvisible
import com.garritec.util.CommonUtilsKotlin

class CPAQuestionListAdapter(
    private var questionList: List<Question> = listOf(),
    private var currentPosition: Int,
    private val isSearchMode: Boolean,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<CPAQuestionListAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(
            itemView = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.cpa_question_list_item, parent, false)
        )

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindData(
            question = questionList[position],
            position = position
        )
    }

    override fun getItemCount(): Int = questionList.size

    /**
     * Returns early when nothing changes. Otherwise both rows are rebound against the new
     * currentPosition, so the old row loses the selected style and the new row gains it.
     */
    fun questionChanged(position: Int) {
        if (position == currentPosition) return
        notifyItemChanged(currentPosition)
        currentPosition = position
        notifyItemChanged(position)
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val questionIndex: CustomTextView = itemView.findViewById(R.id.question_index)
        private val markFlag: View = itemView.findViewById(R.id.mark_flag_view)

        fun bindData(question: Question, position: Int) {
            // Selection wins over completeness: an incomplete question at currentPosition still
            // gets the selected style.
            val cpaQuestionTextAppearance = when {
                currentPosition == position -> R.style.cpaQuestionSelectedText
                CommonUtilsKotlin.isQuestionIncompleteBasedOnOmitFlag(question) -> R.style.cpaQuestionUnansweredText
                else -> R.style.cpaQuestionAnsweredText
            }
            // Only the answered style uses the light font; the selected and unanswered styles use
            // regular.
            val cpaQuestionTextFont = when (cpaQuestionTextAppearance) {
                R.style.cpaQuestionAnsweredText -> R.string.roboto_light
                else -> R.string.roboto_regular
            }
            questionIndex.apply {
                text = question.questionSequence.toString()
                setTextAppearance(cpaQuestionTextAppearance)
                setCustomTypeface(context.getString(cpaQuestionTextFont))
            }
            // The flag shows only when mark is 1 and search mode is off; INVISIBLE keeps its
            // space, so the cell layout does not shift.
            markFlag.visibleOrInvisible(question.mark == 1 && !isSearchMode)
            itemView.setOnClickListener {
                // bindingAdapterPosition is read when the click happens rather than at binding, so
                // it reflects any moves since the row was bound.
                onItemClick(bindingAdapterPosition)
            }
        }
    }
}
