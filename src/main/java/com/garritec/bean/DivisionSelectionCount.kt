/*
 * The secondary constructor also sets displayName and ngnQuestionCount, which the primary leaves
 * null and 0, and it always puts position at 0.
 */
package com.garritec.bean

import androidx.databinding.ObservableBoolean
import java.io.Serializable

/** A division row of the create-test screens: its name, its counts and whether it is ticked. */
class DivisionSelectionCount(
    var id: Int,
    var name: String?,
    var questionCount: Int,
    var abstractCount: Int,
    isChecked: Boolean,
    var position: Int = 0
) : Serializable {
    /**
     * isChecked is a val, so the ObservableBoolean object is never replaced. Only its value
     * changes, which keeps views bound to it attached.
     */
    val isChecked = ObservableBoolean(isChecked)

    /** The ticked state as a plain value (the same state as isChecked). */
    var checked: Boolean
        get() = isChecked.get()
        set(value) = isChecked.set(value)
    var ngnQuestionCount: Int = 0
    var displayName: String? = null

    constructor(
        id: Int,
        name: String?,
        questionCount: Int,
        displayName: String?,
        abstractCount: Int,
        ngnQuestionCount: Int,
        isChecked: Boolean
    ) : this(id, name, questionCount, abstractCount, isChecked) {
        this.displayName = displayName
        this.ngnQuestionCount = ngnQuestionCount
    }
}
