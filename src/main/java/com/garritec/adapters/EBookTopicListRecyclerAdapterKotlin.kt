/*
 * Keeps a flat, mutable list mixing chapters and topics, told apart by their class. Expanding a
 * chapter inserts its lectures right after it in that list, and collapsing takes them out. The
 * selection is held as ids, so updateSelectedTopicId and updateSelectedChapterId repaint nothing
 * until rows are rebound.
 */
package com.garritec.adapters

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.bean.Lecture
import com.garritec.bean.LectureSuperDivisionKotlin

/**
 * The e-textbook's topic list: chapter rows (a tap expands or collapses their topics) and topic
 * rows (a tap opens the topic, or the upgrade prompt when it is locked). The selected chapter and
 * topic are drawn highlighted.
 */
class EBookTopicListRecyclerAdapterKotlin(
    val contents: MutableList<Any>,
    private var selectedChapterId: Int,
    private var selectedTopicId: Int,
    private val onTopicClicked: (Lecture) -> Unit,
    private val onLockedTopicClicked: () -> Unit
) : RecyclerView.Adapter<EBookTopicListRecyclerAdapterKotlin.ViewHolder>() {

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun getItemViewType(position: Int): Int = if (contents[position] is LectureSuperDivisionKotlin) CHAPTER else TOPIC

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val textView = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Padding is 12dp converted to pixels. Topics get double start padding (24dp), so they
            // sit indented under their chapter.
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(if (viewType == CHAPTER) padding else padding * 2, padding, padding, padding)
            // Bold is set once at creation. RecyclerView keeps holders per view type, so a chapter
            // holder is never rebound as a topic.
            setTypeface(typeface, if (viewType == CHAPTER) Typeface.BOLD else Typeface.NORMAL)
        }
        return ViewHolder(textView)
    }

    override fun getItemCount(): Int = contents.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.textView.context
        when (val item = contents[position]) {
            is LectureSuperDivisionKotlin -> {
                holder.textView.text = item.superDivisionName
                holder.textView.setTextColor(ContextCompat.getColor(context,
                    if (item.superDivisionId == selectedChapterId) R.color.blue_0079d2 else R.color.black))
                holder.textView.setOnClickListener { toggleChapter(item) }
            }
            is Lecture -> {
                holder.textView.text = item.subDivisionName
                holder.textView.setTextColor(ContextCompat.getColor(context, when {
                    // The lock is checked first, so a locked topic is drawn in the locked colour
                    // even when it is the selected one.
                    item.isLocked -> R.color.font_button_color
                    item.subDivisionId == selectedTopicId -> R.color.blue_0079d2
                    else -> R.color.black
                }))
                holder.textView.setOnClickListener {
                    if (item.isLocked) onLockedTopicClicked() else onTopicClicked(item)
                }
            }
        }
    }

    private fun toggleChapter(chapter: LectureSuperDivisionKotlin) {
        val chapterPosition = contents.indexOf(chapter)
        val lectures = chapter.lectureList.orEmpty()
        // A chapter that is no longer in the list is ignored.
        if (chapterPosition == -1) return
        if (chapter.isExpanded.get()) {
            // Collapsing removes the lectures by equality, then reports them as the block right
            // after the chapter, where expansion put them.
            contents.removeAll(lectures)
            chapter.setExpanded(false)
            notifyItemRangeRemoved(chapterPosition + 1, lectures.size)
        } else {
            // Expansion inserts the lectures just after the chapter; for example, a chapter at
            // position 3 with 4 lectures fills positions 4 to 7.
            contents.addAll(chapterPosition + 1, lectures)
            chapter.setExpanded(true)
            notifyItemRangeInserted(chapterPosition + 1, lectures.size)
        }
        notifyItemChanged(chapterPosition)
    }

    /**
     * Returns the first chapter with the id, or null if none is in the list.
     */
    fun getChapter(chapterId: Int): LectureSuperDivisionKotlin? =
        contents.firstOrNull { it is LectureSuperDivisionKotlin && it.superDivisionId == chapterId } as? LectureSuperDivisionKotlin

    fun updateSelectedTopicId(topicId: Int) {
        selectedTopicId = topicId
    }

    fun updateSelectedChapterId(chapterId: Int) {
        selectedChapterId = chapterId
    }

    companion object {
        private const val CHAPTER = 0
        private const val TOPIC = 1
    }
}
