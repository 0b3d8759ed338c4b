/*
 * Builds the flat chapter-and-lecture rows of the topic list from chapterList; each chapter's
 * expanded flag carries the state between calls.
 */
package com.garritec.viewmodel

import androidx.lifecycle.ViewModel
import com.garritec.bean.Lecture
import com.garritec.bean.LectureSuperDivisionKotlin

/**
 * The chapters of a lecture course with their lectures, as the topic list shows them: each chapter
 * followed by its lectures when it is expanded.
 */
class LecturesListViewModelKotlin : ViewModel() {

    /** The chapters of the course, each holding its lectures. */
    var chapterList: List<LectureSuperDivisionKotlin> = emptyList()

    /**
     * The list with only the chapter of [lecture] expanded.
     */
    fun getChapterAndTopicList(lecture: Lecture?): List<Any> {
        // A null lecture collapses every chapter; otherwise only the chapter with a matching
        // superDivisionId opens.
        chapterList.forEach { chapter ->
            chapter.setExpanded(lecture != null && chapter.superDivisionId == lecture.superDivisionId)
        }
        return getChapterAndTopicList()
    }

    /**
     * The chapters, each expanded one followed by its lectures.
     */
    fun getChapterAndTopicList(): List<Any> {
        val contents = mutableListOf<Any>()
        // Example: with chapters A and B, and B expanded with lectures b1 and b2, the result is A,
        // B, b1, b2; a null lecture list adds nothing after its chapter.
        chapterList.forEach { chapter ->
            contents.add(chapter)
            if (chapter.isExpanded.get()) {
                chapter.lectureList?.let { contents.addAll(it) }
            }
        }
        return contents
    }
}
