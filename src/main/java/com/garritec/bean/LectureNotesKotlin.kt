/*
 * A mutable holder whose lectureId starts at 0 and whose three text fields stay null until
 * assigned.
 */
package com.garritec.bean

/**
 * The notes the user keeps on one lecture (getLectureNotes), with the lecture's chapter
 * (superDivisionName) and name (subDivisionName).
 */
class LectureNotesKotlin {
    var lectureId: Int = 0
    var superDivisionName: String? = null
    var subDivisionName: String? = null
    var userNotes: String? = null
}
