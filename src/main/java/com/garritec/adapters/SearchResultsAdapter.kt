/*
 * Shows one row per found question: the question number, formatted through the search_question_id
 * string, above the question text. Rows take no clicks. The adapter has no update method, so
 * different results need a new adapter or a change to the given list followed by a notify from the
 * caller.
 */
package com.garritec.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.bean.SearchResultKotlin
import com.garritec.databinding.SearchResultsLayoutBinding

/**
 * The questions SearchFragmentKotlin found: question id and text.
 */
class SearchResultsAdapter(private val questions: List<SearchResultKotlin.SearchedQuestion>) :
    RecyclerView.Adapter<SearchResultsAdapter.ViewHolder>() {

    class ViewHolder(val binding: SearchResultsLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(SearchResultsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = questions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val question = questions[position]
        holder.binding.questionIdText.text = holder.itemView.context.getString(R.string.search_question_id, question.questionIndex)
        holder.binding.questionText.text = question.questionText
    }
}
