/*
 * Shows a list of Lecture rows, each with a name and a marker on the row whose lectureId equals
 * activeLectureId. A query, when given, is shown in bold inside each name. A tap moves the marker
 * to that lecture, which refreshes every row, and then passes the lecture and its position to the
 * callback.
 */
package com.garritec.recycleradapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.garritec.bean.Lecture
import com.garritec.databinding.AdapterDownloadLectureDetailBinding
import com.garritec.extensions.highlightSearchSubstring
import com.garritec.extensions.visibleOrGone

/**
 * The lectures of a downloaded chapter on the downloaded lecture screen. The row of
 * [activeLectureId] is marked as playing; a tap hands the lecture and its position to
 * [onLectureClicked].
 */
class DownloadLectureDetailAdapter(
    private val lectures: MutableList<Lecture>,
    activeLectureId: Int,
    private val searchQuery: String,
    private val onLectureClicked: (Lecture, Int) -> Unit
) : RecyclerView.Adapter<DownloadLectureDetailAdapter.ViewHolder>() {

    /**
     * The setter refreshes all rows, so the old row loses its marker and the new one gains it.
     */
    var activeLectureId: Int = activeLectureId
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AdapterDownloadLectureDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = lectures.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.onBind(lectures[position])

    inner class ViewHolder(private val binding: AdapterDownloadLectureDetailBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(lecture: Lecture) {
            // The first non-empty of level3DivisionName, topicName and subDivisionName. Example:
            // null, "Ethics", "Intro" gives "Ethics"; all empty gives "".
            val name = listOf(lecture.level3DivisionName, lecture.topicName, lecture.subDivisionName).firstOrNull { !it.isNullOrEmpty() }.orEmpty()
            // An empty query shows the plain name; otherwise matches are bolded through HTML.
            binding.lectureName.text = if (searchQuery.isEmpty()) name
            else HtmlCompat.fromHtml(name.highlightSearchSubstring(searchQuery), HtmlCompat.FROM_HTML_MODE_COMPACT)
            binding.nowPlayingTv.visibleOrGone(lecture.lectureId == activeLectureId)
            binding.root.setOnClickListener {
                // Read before activeLectureId changes: its setter calls notifyDataSetChanged,
                // after which the holder reports NO_POSITION until the next layout.
                val position = bindingAdapterPosition
                // The marker moves here before the callback runs, so the tapped row is marked
                // whatever the callback does.
                activeLectureId = lecture.lectureId
                onLectureClicked(lecture, position)
            }
        }
    }
}
