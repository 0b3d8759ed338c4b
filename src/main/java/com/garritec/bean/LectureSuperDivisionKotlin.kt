/*
 * Groups a chapter's lectures for display. isExpanded is an ObservableBoolean, so views bound to
 * it update whenever setExpanded changes its value.
 */
package com.garritec.bean

import androidx.databinding.ObservableBoolean
import java.io.Serializable

class LectureSuperDivisionKotlin() : Serializable {
    var superDivisionId: Int = 0
    var superDivisionName: String? = null
    var superDivisionSequenceId: Int = 0
    var lectureList: MutableList<Lecture>? = null
    var lectureCounts: LectureCounts? = null
    var questionModes: QuestionModes? = null
    /**
     * Declared val, so the observable object itself never changes; only its value does, and it
     * starts collapsed.
     */
    val isExpanded: ObservableBoolean = ObservableBoolean(false)
    var fileTitle: String? = null

    /** The chapter header of a lecture: its super division. */
    constructor(lecture: Lecture) : this() {
        superDivisionId = lecture.superDivisionId
        superDivisionName = lecture.superDivisionName
        superDivisionSequenceId = lecture.superDivisionSequenceId
        // The lecture constructor starts with an empty mutable list, while the no-argument
        // constructor leaves lectureList null.
        lectureList = mutableListOf()
    }

    fun setExpanded(expanded: Boolean) {
        isExpanded.set(expanded)
    }

    /** How many of the chapter's lectures there are and how many were viewed. */
    class LectureCounts : Serializable {
        var totalCount: Int = 0
        var viewedCount: Int = 0
    }
}
