/*
 * Activity-scoped shared state with no server calls; getCurrentChapterAndTopic builds a
 * one-chapter contents list from the current lecture.
 */
package com.garritec.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garritec.bean.Lecture
import com.garritec.bean.LectureSuperDivisionKotlin

/**
 * State shared by the screens of an open lecture (activity scope): the lecture shown, the query of
 * its topic list, and the events of picking another lecture in that list or moving to another
 * lecture.
 */
class LectureViewModelKotlin : ViewModel() {

    val lecture = ObservableField<Lecture>()

    val topicSearchQuery = ObservableField<String>()

    /** Receives the id of the lecture picked in the topic list. */
    val onTopicSelected = MutableLiveData<Int>()

    /** Fires after [lecture] was changed to another lecture. */
    val onLectureNavigation = SingleLiveEvent<Void>()

    /**
     * The chapter of the current lecture followed by the lecture itself; empty without a lecture.
     */
    fun getCurrentChapterAndTopic(): List<Any> {
        val currentLecture = lecture.get() ?: return emptyList()
        // Each call builds a fresh chapter from the lecture. If that chapter's lecture list is
        // null, the lecture is not added to it, but it still follows the chapter in the result.
        val chapter = LectureSuperDivisionKotlin(currentLecture).apply {
            lectureList?.add(currentLecture)
            setExpanded(true)
        }
        // Always two items when a lecture is set, chapter then lecture, with the chapter expanded
        // so the lecture shows under it.
        return mutableListOf(chapter, currentLecture)
    }
}
