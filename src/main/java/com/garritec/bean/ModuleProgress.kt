/*
 * Groups ten nullable integer counts; callers must handle null in any of them before arithmetic.
 */
package com.garritec.bean

data class ModuleProgress(
    val lectures: Int?,
    val outlines: Int?,
    val practiceExams: Int?,
    val essayExams: Int?,
    val flashcards: Int?,
    val gradedEssays: Int?,
    val essayPQs: Int?,
    val mbePQs: Int?,
    val summativeAssessments: Int?,
    val qBank: Int?
)
