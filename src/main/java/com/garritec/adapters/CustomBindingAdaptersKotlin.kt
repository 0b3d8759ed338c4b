/*
 * Holds static setters for data-binding layouts. One turns a syllabus item's MCQ counts into a
 * performance bar drawable; the other indents a row by its tree level.
 */
package com.garritec.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.garritec.R
import com.garritec.bean.Syllabus
import com.garritec.customcontrol.draw.PerformanceBarDrawableKotlin
import com.garritec.util.QbankEnumsKotlin

/**
 * Binding adapters that the generated binding classes call.
 */
object CustomBindingAdaptersKotlin {

    /** Draws the syllabus item's MCQ performance: distinct correct against incorrect attempts. */
    @JvmStatic
    fun setPerformanceBarImageView(imageView: ImageView, syllabus: Syllabus?) {
        // With no syllabus or no MCQ data, the image view is left as it was.
        val mcq = syllabus?.questionModes?.mcq ?: return
        val selectionList = mapOf(
            QbankEnumsKotlin.ReportsScoreBarDisplaySelectionEnums.Correct to true,
            QbankEnumsKotlin.ReportsScoreBarDisplaySelectionEnums.Incorrect to true,
            QbankEnumsKotlin.ReportsScoreBarDisplaySelectionEnums.Omitted to false
        )
        // Incorrect is attempts minus distinct correct. For example, 10 attempted with 7 correct
        // draws 7 correct and 3 incorrect, with omitted passed as 0 and hidden.
        val correct = mcq.distinctCorrectCount
        imageView.setImageDrawable(
            PerformanceBarDrawableKotlin(
                imageView.context, correct, 0, mcq.attemptedCount - correct, selectionList, mcq.totalCount
            )
        )
    }

    /** Indents a syllabus row by its level in the tree. */
    @JvmStatic
    fun setThemisSyllabusStartMargin(view: View, syllabusLevel: Int) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.marginStart = syllabusLevel * view.resources.getDimensionPixelSize(R.dimen.dimen_16dp)
            // Reassigning the params makes the view pick up the new margin. Level 0 sets no
            // indent, and level 2 indents by twice dimen_16dp.
            view.layoutParams = params
        }
    }
}
