/*
 * Builds each row of a question-number list: the number with an optional set border, an
 * answer-status glyph or icon, a flag/notes icon, and a row color. getView reads the current color
 * mode from a LaunchTestActivity host and reuses a cached holder. It then runs the status, flag
 * and color helpers in turn, and each one picks resources from the same colorMode,
 * selectedQuestionIndex and review/search flags. setQuestCount is shared state: getView writes it
 * from the current question just before getNbmeQuestionBgResId divides by it. The selected row
 * changes only through setSelectedQuestionIndex and shows when rows are next drawn.
 */
package com.garritec.adapters

import android.app.Activity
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
import com.garritec.customcontrol.customviews.CustomTextView
import com.garritec.extensions.invisible
import com.garritec.extensions.setTextWithColorRes
import com.garritec.extensions.visible
import com.garritec.ui.activity.LaunchTestActivity
import com.garritec.util.CommonUtils
import com.garritec.util.QbankEnumsKotlin.ColorMode

/**
 * ArrayAdapter for displaying NBME question list in tablet layout.
 * Handles question number display, answer status, notes/flags, and color theming.
 */
class QuestionNoAdapterForNbmeTablet(
    private val context: Activity,
    private val questionList: List<Question>,
    private val isReviewMode: Boolean,
    private val isSearchMode: Boolean,
    private var selectedQuestionIndex: Int,
    private var colorMode: Int
) : ArrayAdapter<Question>(context, R.layout.question_list_nbme, questionList) {

    /**
     * Set size of the question being drawn; overwritten on every getView call and read as the
     * divisor in getNbmeQuestionBgResId.
     */
    private var setQuestCount = 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Update color mode from LaunchTestActivity if applicable
        (context as? LaunchTestActivity)?.let { colorMode = it.colorMode }

        // Reuses a recycled row when given one; inflating with attachToRoot false lets the list
        // attach the row itself while still using the parent's layout params.
        val rootView = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.question_list_nbme, parent, false)

        // The holder is kept in the view's tag, so findViewById runs once per inflated row and a
        // recycled row returns its existing holder.
        val holder = (rootView.tag as? QuestionHolder) ?: QuestionHolder(rootView).also {
            rootView.tag = it
        }

        val question = questionList[position]
        // Must run before getNbmeQuestionBgResId below, which uses this count to pick the border
        // piece.
        setQuestCount = question.questionSetCount
        val isSelected = selectedQuestionIndex == position

        // Set question number and background
        holder.qNumberTxt.apply {
            // A result of 0 means no border applies, so the background is cleared instead of
            // keeping one from a recycled row.
            val bgResId = getNbmeQuestionBgResId(question, isSelected)
            background = if (bgResId != 0) ContextCompat.getDrawable(this@QuestionNoAdapterForNbmeTablet.context, bgResId) else null
            text = question.questionSequence.toString()
        }

        // Handle answer status and markers
        if (!isReviewMode) {
            // Outside review mode the status depends on submission; in review mode it is drawn
            // only when not searching, and with both flags set no status handler runs at all.
            handleNonReviewAnswerStatus(holder, question, isSelected)
        } else if (!isSearchMode) {
            handleReviewAnswerStatus(holder, question)
        }

        // Handle notes and flag indicators
        handleNotesAndFlags(holder, question)

        // Set row background and text colors
        handleRowColors(rootView, holder, question, position, isSelected)

        // Hide answer status in search mode
        if (isSearchMode) {
            // Runs after the status handlers so it overrides any visibility the non-review handler
            // set.
            holder.answerStatusTv.invisible()
        }

        return rootView
    }

    private fun handleNonReviewAnswerStatus(holder: QuestionHolder, question: Question, isSelected: Boolean) {
        val statusTv = holder.answerStatusTv

        // Only rows with submitted other than 1 and omitted other than 0 get past this check to
        // the icons below.
        if (question.submitted == 1 || question.omitted == 0) {
            statusTv.invisible()
            return
        }

        statusTv.visible()
        // Cleared first because only the locked branch sets a background; an unlocked row would
        // otherwise keep a drawable from a recycled view.
        statusTv.background = null

        if (question.isQuestionLocked) {
            // Locked question - show omit icon
            statusTv.text = ""
            // White icon on the black theme, except on the selected row, which gets the black icon
            // as in the other themes.
            val iconRes = if (colorMode == ColorMode.BLACK.colorModeId && !isSelected) {
                R.drawable.omit_icon_white
            } else {
                R.drawable.omit_icon_black
            }
            statusTv.background = ContextCompat.getDrawable(statusTv.context, iconRes)
        } else {
            // Unlocked question - show circle icon
            statusTv.text = statusTv.context.getString(R.string.fa_circle)
            val colorRes = if (colorMode == ColorMode.BLACK.colorModeId && !isSelected) {
                R.color.white
            } else {
                R.color.black
            }
            statusTv.setTextColor(ContextCompat.getColor(statusTv.context, colorRes))
        }
    }

    private fun handleReviewAnswerStatus(holder: QuestionHolder, question: Question) {
        val statusTv = holder.answerStatusTv
        statusTv.visible()

        // Set font size and typeface
        statusTv.textSize = if (question.omitted == 1) 4f else 16f
        val fontPath = if (question.omitted == 1) "fonts/fa-solid.ttf" else "fonts/fa-light.ttf"
        statusTv.typeface = Typeface.createFromAsset(statusTv.context.assets, fontPath)

        // Set answer status icon and color
        when {
            // Branch order matters: the check needs both flags at 0, omitted wins over incorrect,
            // and the cross shows only when incorrect is 1 and omitted is not 1.
            question.incorrect == 0 && question.omitted == 0 -> {
                statusTv.setTextWithColorRes(R.string.fa_check, R.color.correct)
            }
            question.omitted == 1 -> {
                val colorRes = if (colorMode == ColorMode.BLACK.colorModeId) R.color.white else R.color.black
                statusTv.setTextWithColorRes(R.string.fa_circle, colorRes)
            }
            question.incorrect == 1 -> {
                statusTv.setTextWithColorRes(R.string.fa_cross, R.color.incorrect)
            }
        }
    }

    private fun handleNotesAndFlags(holder: QuestionHolder, question: Question) {
        val flagView = holder.showNotesFlag
        // Any nonzero mark counts as flagged.
        val isFlagged = question.mark != 0
        val hasNotes = !CommonUtils.isNullOrEmpty(question.notes)

        // Flag plus notes gives a combined icon and a flag alone gives a flag icon. Notes alone
        // give a pencil that is the same in every color mode, and neither gives null.
        val iconResId = when {
            isFlagged && hasNotes -> {
                if (colorMode == ColorMode.BLACK.colorModeId) R.drawable.flag_pencil_white
                else R.drawable.flag_pencil_black
            }
            isFlagged -> {
                if (colorMode == ColorMode.BLACK.colorModeId) R.drawable.whiteflag
                else R.drawable.flag_black
            }
            hasNotes -> R.drawable.pencil
            else -> null
        }

        // A null id hides the view; otherwise the view is shown with the chosen background.
        iconResId?.let {
            flagView.visible()
            flagView.setBackgroundResource(it)
        } ?: flagView.invisible()
    }

    private fun handleRowColors(rootView: View, holder: QuestionHolder, question: Question, position: Int, isSelected: Boolean) {
        // Determine row background color
        val rowColor = when {
            // The selected row uses a per-theme highlight color, and other rows alternate by
            // position parity. For example, in sepia position 3 is odd and gets sepia_row_color,
            // while position 4 gets sepia_mode_default.
            isSelected -> when (colorMode) {
                ColorMode.BLACK.colorModeId -> R.color.night_mode_higlightcolor
                ColorMode.SEPIA.colorModeId -> R.color.sepia_row_selector
                else -> R.color.nbme_header_v2
            }
            colorMode == ColorMode.BLACK.colorModeId -> {
                if (position % 2 == 0) R.color.black else R.color.night_mode_black
            }
            colorMode == ColorMode.SEPIA.colorModeId -> {
                if (position % 2 == 0) R.color.sepia_mode_default else R.color.sepia_row_color
            }
            else -> {
                if (position % 2 == 0) R.color.white else R.color.background_gray
            }
        }

        // Determine text color based on previous question state
        val textColor = if (!isReviewMode && question.previousQuestion != 0 &&
            question.omitted == 1 && position > 0 && !questionList[position - 1].isQuestionLocked) {
            // The alternate number color applies only outside review mode, to an omitted row with
            // a nonzero previousQuestion whose preceding row is unlocked. The position > 0 check
            // keeps questionList[position - 1] in range for the first row.
            if (colorMode == ColorMode.BLACK.colorModeId) R.color.set_seq_text_color_night_mode
            else R.color.set_seq_text_color
        } else {
            if (colorMode == ColorMode.BLACK.colorModeId) R.color.text_color_white
            else R.color.text_color_black
        }

        rootView.setBackgroundColor(ContextCompat.getColor(context, rowColor))
        holder.qNumberTxt.setTextColor(ContextCompat.getColor(context, textColor))
    }

    private fun getNbmeQuestionBgResId(question: Question, isSelected: Boolean): Int {
        // Returns 0, meaning no border, when the question has no set or no positive parent id.
        if (question.questionSet == 0 || question.parentQuestionId <= 0) return 0

        // The remainder picks the border piece. With setQuestCount 3, questionSet 4 gives 1 and
        // border_no_bottom, 3 gives 0 and border_no_top, and 2 gives border_no_top_bottom.
        val resId = question.questionSet % setQuestCount
        val baseCorner = when (resId) {
            0 -> "border_no_top"
            1 -> "border_no_bottom"
            else -> "border_no_top_bottom"
        }

        val selectionSuffix = if (isSelected) "_current" else ""
        val nightModeSuffix = if (colorMode == ColorMode.BLACK.colorModeId) "_night_mode" else ""
        // Example: a selected row with remainder 0 in the black theme builds
        // border_no_top_current_textview_night_mode.
        val drawableName = "${baseCorner}${selectionSuffix}_textview${nightModeSuffix}"

        // getIdentifier looks the drawable up by name at run time and returns 0 if none exists,
        // which getView treats as no border.
        return context.resources.getIdentifier(drawableName, "drawable", context.packageName)
    }

    /**
     * Only stores the index and does not redraw anything; rows show the new highlight the next
     * time getView draws them.
     */
    fun setSelectedQuestionIndex(selectedQuestionIndex: Int) {
        this.selectedQuestionIndex = selectedQuestionIndex
    }

    /**
     * ViewHolder for question list items
     */
    private class QuestionHolder(view: View) {
        /**
         * Looked up once per inflated row of question_list_nbme, then reused through the tag.
         */
        val qNumberTxt: TextView = view.findViewById(R.id.qNo01)
        val showNotesFlag: ImageView = view.findViewById(R.id.showNotesFlag)
        val answerStatusTv: CustomTextView = view.findViewById(R.id.answerStatusTv)
    }
}
