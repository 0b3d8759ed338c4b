/*
 * Shows one card per question note: the question number, formatted through the search_question_id
 * string, and the note text. Deleting is left to the caller. The button only passes the bound note
 * to onDelete, and this adapter never changes its own list.
 */
package com.garritec.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.bean.NotesKotlin
import com.garritec.databinding.NotesCardItemBinding

/**
 * The question notes of NotesOverviewFragmentKotlin: question id and note, with a delete button.
 */
class NotesAdapter(private val notes: List<NotesKotlin>, private val onDelete: (NotesKotlin) -> Unit) :
    RecyclerView.Adapter<NotesAdapter.ViewHolder>() {

    class ViewHolder(val binding: NotesCardItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(NotesCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = notes.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val note = notes[position]
        holder.binding.noteQuestionIdText.text = holder.itemView.context.getString(R.string.search_question_id, note.questionIndex)
        holder.binding.noteText.text = note.notes
        // Set on every bind, which replaces the listener left from the row's previous note after
        // recycling.
        holder.binding.deleteNoteButton.setOnClickListener { onDelete(note) }
    }
}
