/*
 * Value holder pairing an option's id and text with a sequence number.
 */
package com.garritec.bean

data class MultipleChoiceOption(
    val optionId: Int,
    val optionText: String,
    val sequenceId: Int
)
