/*
 * Binds one dashboard progress row per syllabus in syllabusList, letting data binding fill the row
 * and then adjusting it by hand. After the binding is flushed, the lesson-count text gets
 * lastLevelSyllabusTerminology appended. The flashcard and quiz progress block is shown only when
 * isFlashcardCannedQuestionAllowed is true. A tap builds the downward path from the tapped
 * syllabus and passes it to onSyllabusSelected.
 */
package com.garritec.recycleradapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garritec.bean.Syllabus
import com.garritec.databinding.CustomEnhancedDashboardUbookFlashcardQuizItemLayoutBinding
import com.garritec.extensions.visibleOrGone

/**
 * Lecture progress rows of the dashboard, one per top-level syllabus. A tap hands back the path
 * from the syllabus down to its first lecture (top level first), as the dashboard's last-visited
 * path is ordered.
 */
class EnhancedDashboardLectureProgressAdapter(
    private val syllabusList: List<Syllabus>,
    private val lastLevelSyllabusTerminology: String,
    private val isFlashcardCannedQuestionAllowed: Boolean,
    private val onSyllabusSelected: (MutableList<Syllabus>) -> Unit
) : RecyclerView.Adapter<EnhancedDashboardLectureProgressAdapter.ViewHolder>() {

    class ViewHolder(val binding: CustomEnhancedDashboardUbookFlashcardQuizItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CustomEnhancedDashboardUbookFlashcardQuizItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = syllabusList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val syllabus = syllabusList[position]
        holder.binding.apply {
            setSyllabus(syllabus)
            // Flushing the binding first makes ubookProgress hold this syllabus's text before the
            // terminology is appended. Without it, the append would read the text left by the
            // row's previous binding.
            executePendingBindings()
            // The lesson count reads e.g. "(3/10) Lessons".
            ubookProgress.text = "${ubookProgress.text} $lastLevelSyllabusTerminology"
            flashcardQuizProgressLayout.visibleOrGone(isFlashcardCannedQuestionAllowed)
            root.setOnClickListener {
                // generateSequence starts at the syllabus and keeps taking the first child whose
                // contentTypeId is not 2. It stops at a level with no child list or no such child.
                // For example, unit → chapter → lecture gives a three-element list with the unit
                // first.
                onSyllabusSelected(
                    generateSequence(syllabus) { it.syllabusList?.find { child -> child.contentTypeId != 2 } }.toMutableList()
                )
            }
        }
    }
}
