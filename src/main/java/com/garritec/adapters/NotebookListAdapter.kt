/*
 * Shows one row per note, with its title and its content converted to styled text and trimmed. The
 * optional click callback sets the mode. With no callback, rows only show text. With one, each
 * bind also colours the row by comparing the note id with selectedNoteId and sets a tap that
 * passes the note back.
 */
package com.garritec.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.bean.Notebook
import com.garritec.databinding.NotebookParentItemBinding
import com.garritec.util.CommonUtils

/**
 * The notes of MyNotebookListFragmentKotlin and of the lecture's notebook popup: title and content.
 * In the popup the selected note's row is marked and a tap on a row picks its note.
 */
class NotebookListAdapter(
    private val notes: List<Notebook>,
    private val selectedNoteId: String? = null,
    private val onNoteClick: ((Notebook) -> Unit)? = null
) : RecyclerView.Adapter<NotebookListAdapter.ViewHolder>() {

    class ViewHolder(val binding: NotebookParentItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(NotebookParentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = notes.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val note = notes[position]
        holder.binding.notebookTitleText.text = note.title
        // trim removes leading and trailing whitespace from the converted text, so blank lines at
        // either end take no row space.
        holder.binding.notebookContentText.text = CommonUtils.getSpannedText(note.content).trim()
        if (onNoteClick == null) return
        // Kotlin's == here also matches a null selectedNoteId against a note whose noteId is null.
        holder.binding.root.setBackgroundResource(if (note.noteId == selectedNoteId) R.color.menu_row_selected else R.color.white)
        holder.binding.root.setOnClickListener { onNoteClick.invoke(note) }
    }
}
