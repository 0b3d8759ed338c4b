/*
 * Flattens the notes into one row list when the adapter is built. Notes are grouped by chapter
 * name, keeping the order in which each chapter first appears, and each group is preceded by its
 * name as a String. For example, A1, B1, A2 becomes A, A1, A2, B, B1. Notes without a chapter name
 * share one blank heading. The class of each row picks the heading or notes layout.
 */
package com.garritec.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garritec.bean.LectureNotesKotlin
import com.garritec.databinding.LectureNotesHeadingListItemBinding
import com.garritec.databinding.LectureNotesListItemBinding

/**
 * The lecture notes of GenerateNotesForLecturesFragmentKotlin: a heading row for each chapter, then
 * a row for each lecture's notes.
 */
class LectureNotesAdapter(lectureNotes: List<LectureNotesKotlin>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Chapter names (String) and lecture notes, in order. */
    private val rows: List<Any> = lectureNotes.groupBy { it.superDivisionName.orEmpty() }
        .flatMap { (chapter, notes) -> listOf<Any>(chapter) + notes }

    class HeadingViewHolder(val binding: LectureNotesHeadingListItemBinding) : RecyclerView.ViewHolder(binding.root)

    class NotesViewHolder(val binding: LectureNotesListItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Headings are the only String rows, so a type check is enough to pick the layout.
     */
    override fun getItemViewType(position: Int) = if (rows[position] is String) HEADING else NOTES

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == HEADING) HeadingViewHolder(LectureNotesHeadingListItemBinding.inflate(inflater, parent, false))
        else NotesViewHolder(LectureNotesListItemBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount() = rows.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        if (holder is HeadingViewHolder) {
            // The casts hold because view types come from the same row list: String rows get
            // heading holders and all others get notes holders.
            holder.binding.headingText.text = row as String
        } else if (holder is NotesViewHolder) {
            val notes = row as LectureNotesKotlin
            holder.binding.lectureNameText.text = notes.subDivisionName
            holder.binding.lectureNotesText.text = notes.userNotes
        }
    }

    private companion object {
        const val HEADING = 0
        const val NOTES = 1
    }
}
