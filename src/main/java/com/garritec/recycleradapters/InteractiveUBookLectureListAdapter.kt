/*
 * Binds each syllabus of syllabusList into a lecture row. Once the data binding is flushed, it
 * sets the name, duration, lock and action label directly on the views, so these values replace
 * anything the layout's binding wrote. nowStudyingIndex marks at most one row as being studied,
 * and -1 marks none. A tap reports the adapter position captured when the row was bound.
 */
package com.garritec.recycleradapters

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.bean.Syllabus
import com.garritec.databinding.AdapterInteractiveUbookLectureListBinding
import com.garritec.extensions.visibleOrGone

/**
 * Rows of the UBook screens (adapter_interactive_ubook_lecture_list): a syllabus's name, its video
 * length, a lock when it is locked and its action (Start, Resume once viewed, Completed once
 * finished). The row at nowStudyingIndex is marked as the one being studied; a tap hands back the
 * row's index.
 */
class InteractiveUBookLectureListAdapter(
    private val syllabusList: List<Syllabus>,
    private val nowStudyingIndex: Int,
    private val onSyllabusClicked: (Int) -> Unit
) : RecyclerView.Adapter<InteractiveUBookLectureListAdapter.ViewHolder>() {

    class ViewHolder(val binding: AdapterInteractiveUbookLectureListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AdapterInteractiveUbookLectureListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = syllabusList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val syllabus = syllabusList[position]
        holder.binding.apply {
            setLesson(syllabus)
            executePendingBindings()
            name.text = syllabus.name
            nowStudyingTv.visibleOrGone(position == nowStudyingIndex)
            // A zero or negative lectureLength hides the duration block, although the text below
            // is still formatted.
            lectureDurationLayout.visibleOrGone(syllabus.lectureLength > 0)
            // formatElapsedTime reads the value as seconds: 125 shows "02:05" and 3725 shows
            // "1:02:05".
            lectureDuration.text = DateUtils.formatElapsedTime(syllabus.lectureLength.toLong())
            lockIcon.visibleOrGone(syllabus.isLocked)
            // The checks run in order, so a finished lecture shows Completed even if it has a
            // last-viewed date. An unfinished one with a non-blank dateLastViewed shows Resume,
            // and the rest show Start.
            actionBtn.setText(when {
                syllabus.isFinished -> R.string.completed
                !syllabus.dateLastViewed.isNullOrBlank() -> R.string.resume
                else -> R.string.start
            })
            // The lambda captures the position as it was when the row was bound.
            root.setOnClickListener { onSyllabusClicked(position) }
        }
    }
}
