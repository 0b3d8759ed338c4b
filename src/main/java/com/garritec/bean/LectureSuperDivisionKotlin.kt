package com.garritec.bean

class LectureSuperDivisionKotlin {
    var superDivisionId: Int = 0
    var superDivisionName: String? = null
    var superDivisionSequenceId: Int = 0
    var lectureList: MutableList<Lecture>? = null
    var lectureCounts: Int = 0
    var questionModes: QuestionModes? = null
    var isExpanded: Boolean = false
    var fileTitle: String? = null
}
