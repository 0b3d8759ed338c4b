/*
 * Supplies rows for a list of questions: each null entry in questionList becomes a bold header
 * row, and every other entry becomes a question row with a completion label, a mark icon and
 * colours chosen by colorMode. getView recycles row views through a QuestionHolder kept in the
 * view tag, then passes each row to setupHeader or setupQuestionView. The current entry sits in
 * the shared question field, so both setup methods read it from there. Tapping a mark icon flips
 * that question's mark in place.
 */
package com.garritec.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.garritec.R
import com.garritec.bean.Question
import com.garritec.extensions.orZero
import com.garritec.util.CommonUtils

class McatReviewListAdapter(
        private val context: Context,
        private val questionList: List<Question?>,
        private val isTablet: Boolean,
        private val isSearchMode: Boolean,
        private var colorMode: Int,
        private val selectedQuestionIndex: Int,
        private val isReviewMode: Boolean,
        private val hasUWorldInterface: Boolean
) : ArrayAdapter<Question?>(context, R.layout.mcat_review_list, questionList) {

    /**
     * Holds the question for the row being bound, shared across getView calls. It is null while a
     * header row is bound.
     */
    private var question: Question? = null
    /**
     * Reused for every row's label, so setupQuestionView clears it with setLength(0) first;
     * without that, text from earlier rows would pile up.
     */
    private val sb = StringBuilder()

    /**
     * colorMode is read only while binding, so notifyDataSetChanged is needed to rebind the
     * visible rows with the new colours and icons.
     */
    fun refreshViewsOnColorModeChange(newColorMode: Int) {
        this.colorMode = newColorMode
        notifyDataSetChanged()
    }

    override fun getCount(): Int = questionList.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView
                ?: LayoutInflater.from(context).inflate(R.layout.mcat_review_list, parent, false)

        // A recycled view already carries its holder in its tag. Only a freshly inflated view
        // needs a new holder, which spares repeated findViewById calls.
        var holder = (convertView?.tag as? QuestionHolder)
        if (holder == null) {
            holder = QuestionHolder(view)
            view.tag = holder
        }

        // A null entry marks a header row
        question = questionList[position]

        if (question == null) {
            setupHeader(holder, view)
        } else {
            setupQuestionView(holder, view, position)
        }

        return view
    }

    /**
     * On tablets only the typefaces, drawables and background change here, so the labels keep
     * their layout text. setupQuestionView resets the bold typefaces when the view is later
     * recycled for a question.
     */
    private fun setupHeader(holder: QuestionHolder, row: View) {
        if (!isTablet) {
            holder.questionTxt.text = context.getString(R.string.questions)
            holder.markedTxt?.text = context.getString(R.string.marked)
            holder.markedTxt?.setTypeface(Typeface.DEFAULT_BOLD)
            holder.incompleteTxt?.text = context.getString(R.string.incomplete)
            holder.incompleteTxt?.setTypeface(Typeface.DEFAULT_BOLD)
            holder.completeTxt.text = context.getString(R.string.complete)
        }
        holder.questionTxt.setTypeface(Typeface.DEFAULT_BOLD)
        holder.questionTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        holder.completeTxt.setTypeface(Typeface.DEFAULT_BOLD)
        row.setBackgroundResource(R.drawable.list_section_bottom_divider_gray)
    }

    private fun setupQuestionView(holder: QuestionHolder, row: View, position: Int) {
        sb.setLength(0)
        // The label is empty in search mode or when CommonUtils.isQuestionIncomplete is false.
        // Otherwise it reads incomplete in two cases: time was spent and the question was omitted
        // (timeSpent 30, omitted 1), or, outside review mode, this row is the selected index. In
        // every other case it reads unseen.
        holder.completeTxt.text = if (!isSearchMode && CommonUtils.isQuestionIncomplete(question)) {
            val timeSpent = question?.timeSpent.orZero()
            if ((timeSpent > 0 && question?.omitted == 1) || (!isReviewMode && selectedQuestionIndex == position))
                context.getString(R.string.incomplete)
            else context.getString(R.string.unseen)
        } else ""

        val isMarked = question?.mark == 1
        // Modes 1 to 3 use the blue icons, and in modes 0 to 2 hasUWorldInterface picks the
        // alternative colours. Any other mode gets the unmarked blue icon whatever the mark.
        val (imageRes, backgroundRes, textColorRes) = when (colorMode) {
            0 -> Triple(
                if (isMarked) R.drawable.pearson_review_marked_icon else R.drawable.pearson_review_mark_icon,
                if (hasUWorldInterface) R.color.cfa_night_test_header else R.color.black,
                R.color.text_color_white
            )
            1 -> Triple(
                if (isMarked) R.drawable.pearson_review_marked_blue_icon else R.drawable.pearson_review_mark_blue_icon,
                if (hasUWorldInterface) R.color.flashcard_background else R.color.white,
                if (hasUWorldInterface) R.color.text_dark_gray else R.color.text_color_black
            )
            2 -> Triple(
                if (isMarked) R.drawable.pearson_review_marked_blue_icon else R.drawable.pearson_review_mark_blue_icon,
                if (hasUWorldInterface) R.color.cfa_sepia_flashcard_screen_background_color else R.color.sepia_mode_default,
                if (hasUWorldInterface) R.color.cfa_sepia else R.color.sepiamode_text
            )
            3 -> Triple(
                if (isMarked) R.drawable.pearson_review_marked_blue_icon else R.drawable.pearson_review_mark_blue_icon,
                R.color.flashcard_background,
                R.color.text_dark_gray
            )
            else -> Triple(R.drawable.pearson_review_mark_blue_icon, R.color.white, R.color.text_color_black)
        }

        // The position goes into the icon's tag so markImgOnClick can find the question. The
        // listener is set again on each bind because the view may have been recycled from another
        // row.
        holder.markImg.apply {
            setImageResource(imageRes)
            tag = position
            isClickable = true
            setOnClickListener { view -> markImgOnClick(view) }
        }

        // Replaces the divider drawable that a recycled header row may have left behind.
        row.setBackgroundColor(ContextCompat.getColor(context, backgroundRes))
        holder.questionTxt.setTextColor(ContextCompat.getColor(context, textColorRes))
        holder.questionTxt.text = "Question ${question?.questionSequence} (${question?.questionIndex})"
        holder.questionTxt.setTextColor(ContextCompat.getColor(holder.questionTxt.context, textColorRes))

        sb.append("Question ").append(question?.questionSequence).append(" (")
            .append(question?.questionIndex).append(")")
        holder.questionTxt.text = sb.toString()
        holder.questionTxt.typeface = Typeface.DEFAULT
        holder.completeTxt.typeface = Typeface.DEFAULT
    }

    /**
     * Null entries and positions outside the list are ignored. The icon is chosen from the old
     * mark before the mark flips: in mode 0, a question with mark 1 shows the plain mark icon and
     * ends with mark 0. Later binds read the changed mark.
     */
    private fun markImgOnClick(view: View) {
        (view.tag as? Int)?.let { pos ->
            questionList.getOrNull(pos)?.let {
                val (img, markImg) = if (colorMode == 0) {
                    Pair(R.drawable.pearson_review_mark_icon, R.drawable.pearson_review_marked_icon)
                } else {
                    Pair(R.drawable.pearson_review_mark_blue_icon, R.drawable.pearson_review_marked_blue_icon)
                }
                view as ImageView
                view.setImageResource(if (it.mark == 1) img else markImg)
                it.mark = if (it.mark == 1) 0 else 1
            }
        }
    }

    private class QuestionHolder(view: View) {
        val questionTxt: TextView = view.findViewById(R.id.question)
        val completeTxt: TextView = view.findViewById(R.id.complete)
        val markImg: ImageView = view.findViewById(R.id.markImgView)
        var incompleteTxt: TextView? = null
            private set
        var markedTxt: TextView? = null
            private set
    }
}
