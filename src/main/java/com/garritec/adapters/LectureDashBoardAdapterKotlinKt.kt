/*
 * Binding adapters behind the app:mcqtext and app:wctext attributes. They fill a CustomTextView
 * from a super division's MCQ or WC counts. Both pass distinct correct, attempted and total counts
 * into R.string.mcqText.
 */
@file:JvmName("LectureDashBoardAdapterKotlinKt")

package com.garritec.adapters

import androidx.databinding.BindingAdapter
import com.garritec.R
import com.garritec.bean.LectureSuperDivisionKotlin
import com.garritec.customcontrol.customviews.CustomTextView

/**
 * BindingAdapter method to set the Mcq stats.
 */
@BindingAdapter("app:mcqtext")
fun setMcqText(
    view: CustomTextView,
    lectureSuperDivision: LectureSuperDivisionKotlin?
) {
    // If the division, its question modes or the MCQ data is null, the text is left unchanged.
    lectureSuperDivision?.questionModes?.mcq?.let {
        view.text = view.context.getString(
            R.string.mcqText,
            it.distinctCorrectCount,
            it.attemptedCount,
            it.totalCount
        )
    }
}
/**
 * BindingAdapter method to set the WC stats.
 */
@BindingAdapter("app:wctext")
fun setWcText(
    view: CustomTextView,
    lectureSuperDivision: LectureSuperDivisionKotlin?
) {
    // WC stats reuse the MCQ format string.
    lectureSuperDivision?.questionModes?.wc?.let {
        view.text = view.context.getString(
            R.string.mcqText,
            it.distinctCorrectCount,
            it.attemptedCount,
            it.totalCount
        )
    }
}
