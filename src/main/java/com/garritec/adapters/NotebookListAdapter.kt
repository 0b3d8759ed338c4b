package com.garritec.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garritec.bean.Notebook
import com.garritec.databinding.NotebookParentItemBinding
import com.garritec.util.CommonUtils

/**
 * The notes of MyNotebookListFragmentKotlin: title and content.
 */
class NotebookListAdapter(private val notes: List<Notebook>) : RecyclerView.Adapter<NotebookListAdapter.ViewHolder>() {

    class ViewHolder(val binding: NotebookParentItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(NotebookParentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = notes.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val note = notes[position]
        holder.binding.notebookTitleText.text = note.title
        holder.binding.notebookContentText.text = CommonUtils.getSpannedText(note.content).trim()
    }
}
