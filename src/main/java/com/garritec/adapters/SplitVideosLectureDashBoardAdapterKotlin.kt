package com.garritec.adapters

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.bean.Lecture
import com.garritec.customcontrol.customviews.CustomTextView

/**
 * BindingAdapters for SplitVideosLectureDashBoardAdapterKotlin
 */

/**
 * BindingAdapter to set CFA lecture data to RecyclerView adapter
 */
@BindingAdapter("app:cfadata")
fun setCFALecturesData(recyclerView: RecyclerView, data: List<Lecture>) {
    // Safe cast: if the adapter is missing or of another type, the data is silently dropped.
    val adapter = recyclerView.adapter as? SplitVideosLectureDashBoardAdapterKotlin
    adapter?.setData(data)
}

/**
 * BindingAdapter to set MCQ text for CFA lectures
 */
@BindingAdapter("app:mcqtextCFA")
fun setMcqTextCFA(view: CustomTextView, lecture: Lecture?) {
    // A null lecture or missing mode leaves the previous text, which can be stale on recycled
    // views.
    lecture?.getQuestionModes()?.getMcq()?.let { mcq ->
        view.text = view.context.getString(
            R.string.mcqText,
            mcq.distinctCorrectCount,
            mcq.attemptedCount,
            mcq.totalCount
        )
    }
}

/**
 * BindingAdapter to set TBS text for CFA lectures
 */
@BindingAdapter("app:tbstext")
fun setTbsText(view: CustomTextView, lecture: Lecture?) {
    // TBS uses the mcqText format too, so both read as correct, attempted and total in the same
    // layout.
    lecture?.getQuestionModes()?.getTbs()?.let { tbs ->
        view.text = view.context.getString(
            R.string.mcqText,
            tbs.distinctCorrectCount,
            tbs.attemptedCount,
            tbs.totalCount
        )
    }
}
