/*
 * Describes one survey question with its text, type code, required flag and answer options.
 */
package com.garritec.bean

/**
 * Only placeholderText may be null.
 */
data class SurveyFormQuestion(val questionId: Int,
                              val questionText: String,
                              val required: Boolean,
                              val questionType: Int,
                              val placeholderText: String?,
                              val options: List<MultipleChoiceOption>)
