/*
 * Pairs a question index, default 0, with its nullable note text.
 */
package com.garritec.bean

/**
 * The note the user wrote on a question of the course (getNotes).
 */
class NotesKotlin {
    var questionIndex: Int = 0
    var notes: String? = null
}
