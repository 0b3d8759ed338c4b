/*
 * Holds optional attributes, lecture title, question id and relevancy; all default to null.
 */
package com.garritec.bean

data class Student(
        val attributes: List<MessageAttribute>? = null,
        val lectureTitle: String? = null,
        val questionId: String? = null,
        val relevancy: Int? = null
)
