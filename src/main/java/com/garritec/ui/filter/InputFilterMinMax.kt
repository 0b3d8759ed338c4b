/*
 * Android calls filter before each edit lands; it rebuilds the would-be text and returns null to
 * keep the edit or an empty string to drop the inserted text.
 */
package com.garritec.ui.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts an edit only when the resulting text is a number from min to max,
 * or a non-negative number below min that further digits may still bring into range.
 */
class InputFilterMinMax(private val min: Int, private val max: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
        val value = result.toIntOrNull() ?: return if (result.isEmpty()) null else ""
        // Min 10, max 50: "4" is kept, "45" kept, "57" dropped.
        return if (value in min..max || value in 0 until min) null else ""
    }
}
