/*
 * Lists question indices for an end or suspend popup. Each row shows a 1-based number and forwards
 * its clicks to one shared View.OnClickListener. The question index is stored in the row's view
 * id, and a fixed tag marks the row, so that shared listener can tell which row was clicked and
 * what kind of action it is.
 */
package com.garritec.recycleradapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.customcontrol.customviews.CustomTextView
import com.garritec.extensions.invisible

class CpaIncompleteQuestionListAdapter(
    private val questionList: List<Int> = emptyList(),
    private val clickListener: View.OnClickListener
) : RecyclerView.Adapter<CpaIncompleteQuestionListAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cpa_question_list_item, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindDataForEndSuspendPopup(questionList[position])
    }

    override fun getItemCount(): Int {
        return questionList.size
    }


    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val questionIndex: CustomTextView = itemView.findViewById(R.id.question_index)
        private val markFlag = itemView.findViewById<View>(R.id.mark_flag_view)

        fun bindDataForEndSuspendPopup(qId: Int) {
            // Indices are zero-based but shown one-based; qId 0 displays as "1".
            questionIndex.text = (qId + 1).toString()
            // The view id carries the question index, so the shared listener can read it without
            // knowing the adapter position.
            itemView.id = qId
            itemView.tag = "CHANGE_QUESTION"
            itemView.setOnClickListener(clickListener)
            // Marking flags are always hidden in this list.
            markFlag.invisible()
        }
    }
}
