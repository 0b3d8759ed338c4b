/*
 * Binds each top-level syllabus as an expandable row with a nested RecyclerView that lists its
 * children through InteractiveUBookLectureListAdapter. The row shows a finished/total count of its
 * children and a lock icon. Tapping the row flips the syllabus's own isExpanded value. A tap on a
 * child reaches onChildClicked with both the outer row position and the child's index.
 */
package com.garritec.recycleradapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garritec.bean.Syllabus
import com.garritec.databinding.AdapterWileyLessonListBinding
import com.garritec.extensions.visibleOrGone

/**
 * Expandable syllabus rows of the Wiley and UBook lists (adapter_wiley_lesson_list): a tap on the
 * row opens or closes its children, which are listed under it as UBook rows; a tap on a child hands
 * back the row's and the child's indices. childTerminology names the children in the progress line
 * ("3/10 Lessons").
 */
class WileyLessonListAdapter(
    private val syllabusList: List<Syllabus>,
    private val childTerminology: String,
    private val onChildClicked: (Int, Int) -> Unit
) : RecyclerView.Adapter<WileyLessonListAdapter.ViewHolder>() {

    class ViewHolder(val binding: AdapterWileyLessonListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AdapterWileyLessonListBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            /**
             * The layout manager is set once per created holder, so a rebind only needs to swap
             * the nested adapter.
             */
            lectureRecyclerview.layoutManager = LinearLayoutManager(parent.context)
        })

    override fun getItemCount(): Int = syllabusList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val syllabus = syllabusList[position]
        // A null child list counts as empty: the progress line is hidden and the nested list has
        // no rows.
        val children = syllabus.syllabusList.orEmpty()
        holder.binding.apply {
            setLesson(syllabus)
            setHideLessonDetails(true)
            executePendingBindings()
            unitProgress.visibleOrGone(children.isNotEmpty())
            // With 10 children of which 3 are finished and childTerminology "Lessons", this reads
            // "3/10 Lessons".
            unitProgress.text = "${children.count { it.isFinished }}/${children.size} $childTerminology"
            lockIcon.visibleOrGone(syllabus.isLocked)
            // -1 matches no index, so no child is marked as now studying. A fresh nested adapter
            // is built on every bind.
            lectureRecyclerview.adapter = InteractiveUBookLectureListAdapter(children, -1) { childIndex ->
                onChildClicked(position, childIndex)
            }
            // The flag lives on the Syllabus object rather than the holder, so the open or closed
            // state survives recycling and rebinding of the row.
            root.setOnClickListener { syllabus.isExpanded.set(!syllabus.isExpanded.get()) }
        }
    }
}
