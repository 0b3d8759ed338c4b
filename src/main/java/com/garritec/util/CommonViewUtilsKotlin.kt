/*
 * Stateless helpers that build and restyle Android views: performance report cells, theme lookups,
 * a lecture action popup, keyword highlighting in a WebView, selectable division lists, flashcard
 * sheets and snackbars, and a pass-likelihood bar graph. Division list rows are built by
 * populateViewsForDivisionList with view ids equal to division ids, and each row's checkbox tag
 * "check" or "uncheck" mirrors the division's checked flag. The click handlers read that tag, flip
 * it, and update the same DivisionSelectionCount objects held in the caller's map, with id 0
 * acting as the row that selects all. The object keeps no mutable state of its own, so all shared
 * state lives in the views and maps that callers pass in.
 */
package com.garritec.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.PorterDuff
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.color.MaterialColors
import com.google.android.material.snackbar.Snackbar
import com.garritec.R
import com.garritec.adapters.CheckboxListRecyclerAdapterKotlin
import com.garritec.adapters.SortByFilterOptionsAdapter
import com.garritec.adapters.setTextColorAttr
import com.garritec.bean.DivisionSelectionCount
import com.garritec.bean.Question
import com.garritec.bean.SimScoreKotlin
import com.garritec.bean.SmartPathStatsKotlin
import com.garritec.bean.ui.CombinedItemFilters
import com.garritec.bean.ui.SortByOption
import com.garritec.customcontrol.customviews.CustomTextView
import com.garritec.customcontrol.tooltips.ViewToolTip
import com.garritec.databinding.BuryFlashcardSnackbarBinding
import com.garritec.databinding.ChanceOfPassingBinding
import com.garritec.databinding.ChanceofpassingInfoPopupBinding
import com.garritec.databinding.FlashcardStudyStatsBinding
import com.garritec.databinding.LayoutPharmacyLectureFiltersBinding
import com.garritec.extensions.buildBottomSheetDialog
import com.garritec.extensions.getColorByResId
import com.garritec.extensions.getScaledPixelValue
import com.garritec.extensions.gone
import com.garritec.extensions.isTablet
import com.garritec.extensions.visible
import com.garritec.util.QbankEnums.TopLevelProduct
import com.garritec.util.QbankEnumsKotlin.PerformanceReportHeaderCategory
import com.garritec.util.QbankEnumsKotlin.QuestionTypeForCreateTest
import java.util.Locale

object CommonViewUtilsKotlin {

    /**
     * Division id that gets an empty spacer row inserted above it in division lists, unless it is
     * one of the first two rows.
     */
    private const val OSTEOPATHIC_PRINCIPLES_AND_PRACTICE = 156

    /**
     * Positions the target markers along two progress tracks by setting horizontal bias, a 0..1
     * fraction of the available width. One ConstraintSet is reused, and clone() replaces its
     * contents each time, so constraints from the score layout never carry over into the question
     * layout.
     */
    fun setConstraintLayoutBias(scoreConstraintLayout: ConstraintLayout, questionConstraintLayout: ConstraintLayout, smartPathStats: SmartPathStatsKotlin) {
        val set = ConstraintSet()
        set.clone(scoreConstraintLayout)
        // A target score of 70 gives a bias of 0.7, putting the marker at 70% of the track width;
        // the score is read as a percentage out of 100.
        val bias = (smartPathStats.targetScore / 100f)
        set.setHorizontalBias(R.id.target_score, bias)
        set.setHorizontalBias(R.id.target_score_image, bias)
        set.applyTo(scoreConstraintLayout)
        set.clone(questionConstraintLayout)
        // Multiplying by 1f forces floating-point division, so 30 target questions out of 120 give
        // 0.25 instead of an integer 0. A totalQuestions of 0 yields a non-finite float rather
        // than an exception.
        val biasQuestion =
            ((smartPathStats.targetQuestions) / (smartPathStats.totalQuestions * 1f))
        set.setHorizontalBias(R.id.target_questions, biasQuestion)
        set.setHorizontalBias(R.id.target_question_image, biasQuestion)
        set.applyTo(questionConstraintLayout)
    }

    /**
     * Maps a status type id from 1 to 7 onto its status icon drawable. Null or any other id
     * returns 0, which is not a valid resource id, so callers must check for it before using the
     * result.
     */
    fun getCpaStatusTypeImg(statusTypeId: Int?) =
        when (statusTypeId) {
            1 -> R.drawable.sp_ic_awaiting_activity
            2 -> R.drawable.sp_ic_getting_started
            3 -> R.drawable.sp_ic_making_progress
            4 -> R.drawable.sp_ic_getting_close
            5 -> R.drawable.sp_ic_targets_met
            6 -> R.drawable.sp_needs_improvement_icon
            7 -> R.drawable.sp_ic_low_iprovement
            else -> 0
        }

    /**
     * Hides with GONE rather than INVISIBLE, so a hidden view also gives up its layout space; a
     * null view is ignored.
     */
    fun showHideGone(view: View?, show: Boolean) {
        view?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Picks the app-wide style for a color mode id. Any id other than sepia, black or gray falls
     * back to the default theme.
     */
    fun getUWorldInterfaceColorTheme(colorMode: Int) =
        when (colorMode) {
            QbankEnums.ColorMode.SEPIA.colorModeId -> R.style.UWorldDefaultSepiaTheme
            QbankEnums.ColorMode.BLACK.colorModeId -> R.style.UWorldDefaultNightTheme
            QbankEnums.ColorMode.GRAY.colorModeId -> R.style.UWorldDefaultGrayTheme
            else -> R.style.UWorldDefaultTheme
        }

    /**
     * Chooses a popup style in two steps: first by product family, then by color mode within that
     * family. USMLE and CPA each have their own styles, the six listed products share one set, and
     * any other product, including null, gets the remaining set. Within each family, any color
     * mode except sepia or black uses that family's popup-window theme.
     */
    fun getCustomTheme(topLevelProduct: QbankEnums.TopLevelProduct?, colorMode: Int) =
        when (topLevelProduct) {
            QbankEnums.TopLevelProduct.USMLE ->
                when (colorMode) {
                    QbankEnums.ColorMode.SEPIA.colorModeId -> R.style.NbmeSepia
                    QbankEnums.ColorMode.BLACK.colorModeId -> R.style.NbmeNight
                    else -> R.style.NbmePopupWindowActivityTheme
                }
            QbankEnums.TopLevelProduct.CPA ->
                when (colorMode) {
                    QbankEnums.ColorMode.SEPIA.colorModeId -> R.style.CpaSepia
                    QbankEnums.ColorMode.BLACK.colorModeId -> R.style.CpaNight
                    else -> R.style.CpaPopupWindowActivityTheme
                }
            QbankEnums.TopLevelProduct.NCLEX,
            QbankEnums.TopLevelProduct.BOARDS,
            QbankEnums.TopLevelProduct.MCAT,
            QbankEnums.TopLevelProduct.LEGAL,
            QbankEnums.TopLevelProduct.PHARMACY,
            QbankEnums.TopLevelProduct.CFA ->
                when (colorMode) {
                    QbankEnums.ColorMode.SEPIA.colorModeId -> R.style.PearsonSepia
                    QbankEnums.ColorMode.BLACK.colorModeId -> R.style.PearsonNight
                    else -> R.style.PearsonPopupWindowActivityTheme
                }
            else ->
                when (colorMode) {
                    QbankEnums.ColorMode.SEPIA.colorModeId -> R.style.CollegePrepSepia
                    QbankEnums.ColorMode.BLACK.colorModeId -> R.style.CollegePrepNight
                    else -> R.style.CollegePrepPopupWindowActivityTheme
                }
        }

    /**
     * Builds the first-column cell of a performance report row. Inflating with a null root returns
     * a detached view whose root layout attributes are not applied, so the caller must add it to a
     * parent.
     */
    @SuppressLint("RestrictedApi")
    fun getFirstItemMainView(layoutInflater: LayoutInflater, text: String, isActionView: Boolean, actionColumnIndex: Int): View {
        val mainView = layoutInflater.inflate(R.layout.performance_reports_first_column_item, null)

        val textView: TextView = mainView.findViewById(R.id.mainTextView)

        // An action cell swaps the text for the action button layout and hides the invisible
        // spacer bar. The button tag carries the column index, so index 3 gives "actionView3".
        if (isActionView) {
            val actionButton: ImageView = mainView.findViewById(R.id.actionViewButton)
            actionButton.tag = "actionView$actionColumnIndex"
            textView.visibility = View.GONE

            val actionLayout = mainView.findViewById<View>(R.id.actionViewLayout)
            actionLayout.visibility = View.VISIBLE

            mainView.findViewById<View>(R.id.performanceBarInvisivle).visibility = View.GONE
        } else {
            // Newlines are flattened to spaces so that multi-line labels fit on a single line.
            textView.text = text.replace("\n", " ")
        }

        return mainView
    }

    /**
     * Builds a sub-list cell. isFirstColumnText picks which of two text views receives the text.
     * For the first column the text view is shown, plus the bar image when the MCAT skills capsule
     * is selected. Otherwise, in that capsule mode, the image is made INVISIBLE, which keeps its
     * space, and its width is set to wrap its content.
     */
    fun getFirstSubListItem(layoutInflater: LayoutInflater, text: String?, isFirstColumnText: Boolean, isMCATSKillsCapsuleSelected: Boolean): View {
        val subListItemLayout = layoutInflater.inflate(R.layout.performance_first_column_sublist_item, null)
        val textView = if (isFirstColumnText) {
            subListItemLayout.findViewById<View>(R.id.firstTextView) as TextView
        } else {
            subListItemLayout.findViewById<View>(R.id.mainTextView) as TextView
        }
        if (isFirstColumnText) {
            val textViewShow: TextView = textView
            textViewShow.visibility = View.VISIBLE
            if (isMCATSKillsCapsuleSelected) {
                subListItemLayout.findViewById<View>(R.id.performanceBarImg).visibility = View.VISIBLE
            }
        } else {
            if (isMCATSKillsCapsuleSelected) {
                val imageView = subListItemLayout.findViewById<ImageView>(R.id.performanceBarImg)
                imageView.visibility = View.INVISIBLE
                val imageLayoutParams = imageView.layoutParams
                imageLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                imageView.layoutParams = imageLayoutParams
            }
        }
        // A null text leaves the chosen text view with null text instead of failing.
        textView.text = text?.replace("\n", " ")
        return subListItemLayout
    }

    /**
     * Builds a sortable header cell. The header's index is stored as its tag, so click handlers
     * can read which column was tapped.
     */
    @SuppressLint("RestrictedApi")
    fun getHeaderView(
        layoutInflater: LayoutInflater,
        text: String,
        isImageUpward: Boolean,
        index: Int,
        context: Context,
        isNgn: Boolean
    ): View {
        val headerView = layoutInflater.inflate(R.layout.performance_reports_header_item, null)
        val headerTextView = headerView.findViewById<TextView>(R.id.headerTextView)

        // For NGN reports, the correct, incorrect and omitted headers are wrapped in the
        // ngn_test_analysis_title format string, with the category text as its argument. Every
        // other header is shown as given, with newlines flattened.
        if (isNgn && (text == PerformanceReportHeaderCategory.CORRECT.headerCategoryDesc
                    || text == PerformanceReportHeaderCategory.INCORRECT.headerCategoryDesc
                    || text == PerformanceReportHeaderCategory.OMITTED.headerCategoryDesc)
        ) {
            val displayText = context.resources.getString(R.string.ngn_test_analysis_title)
            headerTextView.text = String.format(displayText, text)
        } else {
            headerTextView.text = text.replace("\n", " ")
        }

        val imageView = headerView.findViewById<ImageView>(R.id.headerTextSortView)
        // An upward sort shows the up arrow; otherwise the layout's default image stays, and only
        // the ACTION header hides its sort image entirely.
        if (isImageUpward) {
            imageView.setImageDrawable(context.resources.getDrawable(R.drawable.up_arrow_gray, null))
        } else {
            if (text == PerformanceReportHeaderCategory.ACTION.headerCategoryDesc) {
                imageView.visibility = View.GONE
            }
        }
        headerView.tag = index
        return headerView
    }

    /**
     * Returns true only when the manager holds a fragment tagged "CUSTOM_DIALOG_TAG"; a null
     * manager gives false.
     */
    fun isCustomDialogAlreadyShowing(fragmentManager: FragmentManager?): Boolean =
        fragmentManager?.findFragmentByTag("CUSTOM_DIALOG_TAG") != null

    /**
     * Overlays the container_body FrameLayout with the popup foreground drawable at alpha 150 of
     * 255. The non-null cast throws if the activity has no such view or it is not a FrameLayout,
     * so this needs an activity using that layout. Pair each call with unDimLayout.
     */
    fun dimLayout(activity: Activity) {
        val mLayout = activity.findViewById<View>(R.id.container_body) as FrameLayout
        mLayout.foreground = activity.resources.getDrawable(R.drawable.foreground_for_popup, null)
        mLayout.foreground.alpha = 150
    }

    /**
     * Removes the dimming overlay by clearing the foreground that dimLayout set.
     */
    fun unDimLayout(activity: Activity) {
        val mLayout = activity.findViewById<View>(R.id.container_body) as FrameLayout
        mLayout.foreground = null
    }

    /**
     * Sets the answer-status icon and color. Omitted is checked first, so a question flagged both
     * omitted and incorrect shows as omitted. Any question that is neither omitted nor incorrect
     * is shown as correct.
     */
    fun setTextAndIconForUserAnswer(resources: Resources, question: Question, yourAnswerIconTextView: TextView) {
        if (question.omitted == 1) {
            yourAnswerIconTextView.setText(R.string.fa_omitted)
            yourAnswerIconTextView.setTextColor(resources.getColor(R.color.omitted))
        } else {
            if (question.incorrect == 1) {
                yourAnswerIconTextView.setText(R.string.fa_incorrect)
                yourAnswerIconTextView.setTextColor(resources.getColor(R.color.incorrect))
            } else {
                yourAnswerIconTextView.setText(R.string.fa_correct)
                yourAnswerIconTextView.setTextColor(resources.getColor(R.color.correct))
            }
        }
    }

    /**
     * Wires the filter panel: it sizes the update button, attaches a checkbox adapter over all
     * item filters and a sort-by adapter over their sort options, and hooks up the reset and apply
     * buttons. It returns the same binding it received.
     */
    fun setupFiltersBinding(
        filtersBinding: LayoutPharmacyLectureFiltersBinding,
        itemFilters: CombinedItemFilters,
        onSortByOptionChecked: (SortByOption) -> Unit,
        onResetClick: () -> Unit,
        onApplyFilter: () -> Unit
    ): LayoutPharmacyLectureFiltersBinding {
        val updateButtonLayoutParams = filtersBinding.updateButton.layoutParams as LinearLayout.LayoutParams
        filtersBinding.updateButton.layoutParams = updateButtonLayoutParams.apply {
            // The update button's weight within its LinearLayout is 0.6 on tablets and 0.8 on
            // phones.
            weight = if (filtersBinding.root.context.isTablet()) {
                0.6f
            } else {
                0.8f
            }
        }
        val lecturesFiltersRecyclerViewAdapter = CheckboxListRecyclerAdapterKotlin(listItems = itemFilters)
        filtersBinding.lecturesFiltersRecyclerView.setHasFixedSize(true)
        filtersBinding.lecturesFiltersRecyclerView.adapter = lecturesFiltersRecyclerViewAdapter

        val sortByFilterAdapter = SortByFilterOptionsAdapter(
            listItems = itemFilters.sortByItems,
            selectedItem = itemFilters.selectedSortByOption,
            onSortByOptionClick = onSortByOptionChecked
        )
        filtersBinding.sortByRecyclerView.adapter = sortByFilterAdapter


        // The caller's reset callback runs before both adapters refresh, so that any state it
        // changes is in place when the adapters redraw.
        filtersBinding.resetButton.setOnClickListener {
            onResetClick()
            sortByFilterAdapter.resetCheck()
            lecturesFiltersRecyclerViewAdapter.updateItems(true)
        }

        // Apply only forwards to the caller; applying the selected filters is up to that callback.
        filtersBinding.updateButton.setOnClickListener {
            onApplyFilter()
        }
        return filtersBinding
    }

    /**
     * Returns the badge label followed by two colors, for either a new item or an updated item.
     * Callers read the triple by position, so the order of its parts must stay the same.
     */
    fun getNewOrUpdatedResources(context: Context, isNewTag: Boolean): Triple<String, Int, Int> {
        return if (isNewTag) {
            Triple(
                context.getString(R.string.new_exclamation),
                context.getColorByResId(R.color.light_yellow_e6ba00),
                context.getColorByResId(R.color.orange_fff5cc)
            )
        } else {
            Triple(
                context.getString(R.string.updated),
                context.getColorByResId(R.color.blue_0079d2),
                context.getColorByResId(R.color.blue_eaf1ff)
            )
        }
    }

    /**
     * Shows the lecture action menu as a dropdown below the anchor and returns the popup so the
     * caller can dismiss it. Every id in fabActionList must exist inside lectureFabView.
     */
    fun openLectureFabMenu(
        anchor: View,
        lectureFabView: View,
        fabActionList: List<Int>,
        elevation: Float,
        fabMenuDropDownOffset: Pair<Int, Int>,
        onDismissListener: (() -> Unit)? = null
    ): PopupWindow {

        // Hides all nine known menu entries first, so entries left visible by an earlier call with
        // a different action list do not reappear.
        listOf(
            R.id.handout,
            R.id.myNotebook,
            R.id.add_note,
            R.id.lecture_feedback,
            R.id.create_test,
            R.id.outline,
            R.id.review_slides,
            R.id.review_flashcards,
            R.id.flashcards
        ).forEach {
            lectureFabView.findViewById<View>(it).gone()
        }

        fabActionList.forEach {
            lectureFabView.findViewById<View>(it).visible()
        }

        // The anchor is passed as the initial content only to satisfy the constructor; it is
        // replaced by lectureFabView on the next line before the popup is shown.
        val popupWindow = PopupWindow(
            anchor,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        popupWindow.contentView = lectureFabView
        // Focusable lets the popup take input focus, so key events such as back go to it instead
        // of the window underneath.
        popupWindow.isFocusable = true
        popupWindow.elevation = elevation

        // The listener is attached before showing, so any dismissal after the popup appears
        // reaches the optional callback.
        popupWindow.setOnDismissListener {
            onDismissListener?.invoke()
        }
        popupWindow.showAsDropDown(
            anchor,
            fabMenuDropDownOffset.first,
            fabMenuDropDownOffset.second
        )
        return popupWindow
    }

    /**
     * Runs a page-defined script function to clear highlights. It only works if the loaded HTML
     * defines MyApp_RemoveAllHighlights; otherwise the script fails inside the page.
     */
    fun removeAllHighlightSearchKeyword(webView: WebView?) {
        webView?.let {
            val js = "MyApp_RemoveAllHighlights();"
            callJavaScript(it, js, null)
        }
    }


    /**
     * Central path for the JavaScript calls in this object. It does nothing for a null WebView or
     * a null or blank script. The callback, when given, receives the script's result as a string.
     */
    fun callJavaScript(webView: WebView?, jsMethod: String?, callback: ValueCallback<String>?) {
        if (webView == null || jsMethod.isNullOrBlank()) return
        webView.let {
            it.evaluateJavascript(jsMethod, callback)
        }
    }

    /**
     * Highlights every occurrence of the keyword through a page-defined function. A null or blank
     * keyword, or a null WebView, does nothing.
     */
    fun highlightSearchKeyword(webView: WebView?, keyword: String?, matchCase: Boolean) {
        if (keyword.isNullOrBlank() || webView == null) return
        webView.let {
            // Escape the keyword so it stays inside the single-quoted JS string literal
            val escapedKeyword = keyword.replace("\\", "\\\\").replace("'", "\\'")
            // The Boolean is formatted as a bare true or false, so it reaches the script as a
            // JavaScript boolean and not as a string.
            val js = String.format("MyApp_HighlightAllOccurencesOfString('%s',%s);", escapedKeyword, matchCase)
            callJavaScript(it, js, null)
        }
    }

    /**
     * Rebuilds the division list from scratch, with one row per map entry in the map's iteration
     * order. A null map leaves the parent empty. The row index decides where spacer rows go, and
     * the entry key is used to look up free-trial counts.
     */
    fun populateViewsForDivisionList(
        inflater: LayoutInflater?,
        divisionSelectionCountMap: Map<Int, DivisionSelectionCount>?,
        parentLayout: ViewGroup,
        clickListener: View.OnClickListener?,
        resources: Resources,
        isShelf: Boolean,
        freeTrialDivisionSelectionCountMap: Map<Int, DivisionSelectionCount>?,
        isFreeTrial: Boolean,
        questionTypeForCreateTest: QuestionTypeForCreateTest?,
        isNgn: Boolean
    ) {
        if (parentLayout.childCount > 0) {
            parentLayout.removeAllViews()
        }
        if (divisionSelectionCountMap != null) {
            val entryList = divisionSelectionCountMap.entries.toList()
            for ((index, divisionSelectionCountEntry) in entryList.withIndex()) {
                addViewForDivision(
                    index,
                    resources,
                    inflater,
                    divisionSelectionCountEntry.value,
                    parentLayout,
                    clickListener,
                    isShelf,
                    freeTrialDivisionSelectionCountMap,
                    divisionSelectionCountEntry.key,
                    isFreeTrial,
                    questionTypeForCreateTest, isNgn
                )
            }
        }
    }

    /**
     * Inflates one division row and appends it to parentLayout. The row's id is set to the
     * division id, and the id-0 row acts as "all", so the check helpers below can find rows with
     * findViewById.
     */
    private fun addViewForDivision(
        index: Int,
        resources: Resources,
        inflater: LayoutInflater?,
        divisionSelectionCount: DivisionSelectionCount?,
        parentLayout: ViewGroup?,
        clickListener: View.OnClickListener?,
        isShelf: Boolean,
        freeTrialDivisionSelectionCountMap: Map<Int, DivisionSelectionCount>?,
        key: Int,
        isFreeTrial: Boolean,
        questionTypeForCreateTest: QuestionTypeForCreateTest?,
        isNgn: Boolean
    ) {
        if (divisionSelectionCount != null) {
            // With index > 1, the spacer appears only when this division is not one of the first
            // two rows.
            if (divisionSelectionCount.id == OSTEOPATHIC_PRINCIPLES_AND_PRACTICE && index > 1) {
                val divisionView = inflater?.inflate(R.layout.empty_row, null)
                parentLayout?.addView(divisionView)
            }
            val divisionView = inflater?.inflate(R.layout.radio_button_list_item, null)
            divisionView?.tag = "division"
            divisionView?.id = divisionSelectionCount.id
            val nameTextView = divisionView?.findViewById<TextView>(R.id.label)
            nameTextView?.let {
                it.text =
                    divisionSelectionCount.name?.replace("\n", " ")
            }

            // The count is skipped only for shelf lists on the id-0 row; every other row shows
            // one.
            if (!isShelf || divisionSelectionCount.id != 0) {
                val stringBuilder = StringBuilder()
                // Divisions with pages show, for example, "12P / 340Q". Others show the bare
                // question count, for example "340". For NGN lists of TYPE_0 questions, the
                // formatted ngn_q_count suffix is then appended with ngnQuestionCount as its
                // argument.
                if (divisionSelectionCount.abstractCount > 0) {
                    stringBuilder.append(divisionSelectionCount.abstractCount).append("P / ")
                        .append(divisionSelectionCount.questionCount).append("Q")
                } else {
                    stringBuilder.append(divisionSelectionCount.questionCount)
                    if (isNgn && questionTypeForCreateTest == QuestionTypeForCreateTest.TYPE_0) {
                        val ngnData =
                            resources.getString(R.string.ngn_q_count)
                        stringBuilder.append(
                            String.format(
                                ngnData,
                                divisionSelectionCount.ngnQuestionCount
                            )
                        )
                    }
                }
                val questionAndPageCount = stringBuilder.toString()
                divisionView?.let {
                    val countView = it.findViewById<TextView>(R.id.countTextView)
                    countView?.let {
                        it.visible()
                        it.text =
                            questionAndPageCount
                    }
                }
            }
            // The free-trial count is looked up in the separate free-trial map by the same key.
            // Its layout gets the same click listener as the row.
            if (isFreeTrial) {
                val freeTrial =
                    divisionView?.findViewById<TextView>(R.id.freeTrial)
                freeTrial?.text =
                    freeTrialDivisionSelectionCountMap?.get(key)?.questionCount.toString()
                divisionView?.let {
                    val freeTrialLayout = it.findViewById<LinearLayout?>(R.id.llFreeTrial)
                    freeTrialLayout?.let {
                        it.visible()
                        it.setOnClickListener(clickListener)
                    }
                }
            }
            divisionView?.contentDescription = "checkbox"
            divisionView?.let {
                val checkBoxTV = it.findViewById<CustomTextView>(R.id.checkBoxTV)
                checkBoxTV?.let {
                    it.visible()
                    // The tag set here, "check" or "uncheck", is what
                    // performClickForCheckBoxOnDivision reads later, so it must stay in step with
                    // the checked flag in the model.
                    if (divisionSelectionCount.checked) {
                        it.tag = "check"
                        it.text = resources.getString(R.string.fa_check_square)
                        it.setTextColor(ContextCompat.getColor(it.context, R.color.acolor))
                        it.typeface =
                            FontManager.getTypeface(
                                inflater?.context,
                                resources.getString(R.string.fa_solid)
                            )
                    } else {
                        it.tag = "uncheck"
                        it.text = resources.getString(R.string.fa_square)
                        it.setTextColor(ContextCompat.getColor(it.context, R.color.gray_aeaeae))
                        it.typeface =
                            FontManager.getTypeface(
                                inflater?.context,
                                resources.getString(R.string.fa_light)
                            )
                    }
                }
            }

            divisionView?.setOnClickListener(clickListener)
            parentLayout?.addView(divisionView)
        }
    }


    /**
     * Toggles a division row's checkbox. The view must be a row built by addViewForDivision, since
     * its id is taken as the division id and its parent as the container holding all rows. The
     * current state is read from the tag, not the model. Nothing happens for a null view or a null
     * or empty map.
     */
    fun performClickForCheckBoxOnDivision(
        view: View?,
        divisionSelectionCountMap: Map<Int, DivisionSelectionCount>?,
        resources: Resources
    ) {
        if (divisionSelectionCountMap == null || divisionSelectionCountMap.isEmpty() || view == null) return


        val checkBoxView = view.findViewById<CustomTextView?>(R.id.checkBoxTV)
        checkBoxView?.let {
            if ("check" == it.tag) {
                it.tag = "uncheck"
                it.text = resources.getString(R.string.fa_square)
                it.setTextColor(ContextCompat.getColor(it.context, R.color.gray_aeaeae))
                it.typeface = FontManager.getTypeface(view.context, resources.getString(R.string.fa_light))
                val mainLayoutParent = view.parent as? View
                mainLayoutParent?.let {
                    setUnCheckForCheckbox(mainLayoutParent, divisionSelectionCountMap, view.id, resources)
                }
            } else {
                it.tag = "check"
                it.text = resources.getString(R.string.fa_check_square)
                it.setTextColor(ContextCompat.getColor(it.context, R.color.acolor))
                it.typeface = FontManager.getTypeface(view.context, resources.getString(R.string.fa_solid))
                val mainLayoutParent = view.parent as? View
                mainLayoutParent?.let {
                    setCheckForCheckbox(mainLayoutParent, divisionSelectionCountMap, view.id, resources)
                }
            }
        }
    }

    /**
     * Selects a radio-style division row. Tapping a row that is already tagged "check" does
     * nothing, so a radio selection cannot be cleared this way. After the tapped row is drawn as
     * selected, the helper clears every other row.
     */
    fun performClickForRadioOnDivision(view: View?, divisionSelectionCountMap: Map<Int, DivisionSelectionCount>?) {
        if (divisionSelectionCountMap == null || divisionSelectionCountMap.isEmpty() || view == null) return

        val radioView: View? = view.findViewById(R.id.listViewRadioButton)
        if (radioView != null && radioView.tag == "uncheck") {
            radioView.tag = "check"
            radioView.background = ContextCompat.getDrawable(radioView.context, R.drawable.radiobutton_selected)
            val mainLayoutParent = view.parent as? View
            mainLayoutParent?.let {
                setCheckForRadioButton(mainLayoutParent, divisionSelectionCountMap, view.id)
            }
        }
    }

    /**
     * Checking the id-0 row checks every division in both model and view, including row 0 itself.
     * Checking any other row marks that division, and then checks row 0 too if every non-zero
     * division is now checked. For example, with keys 0, 5 and 7 where 5 is already checked,
     * checking 7 also checks row 0.
     */
    private fun setCheckForCheckbox(parentLayout: View?, divisionSelectionCountMap: Map<Int, DivisionSelectionCount>?, divisionId: Int, resources: Resources) {
        if (divisionId == 0) {
            divisionSelectionCountMap?.let {
                for ((key, value) in it) {
                    value.checked = true
                    val keyValue = parentLayout?.findViewById<LinearLayout>(key)
                    keyValue?.let {
                        val tv = keyValue.findViewById<CustomTextView?>(R.id.checkBoxTV)
                        tv?.let {
                            it.text = resources.getString(R.string.fa_check_square)
                            it.setTextColor(ContextCompat.getColor(it.context, R.color.acolor))
                            it.tag = "check"
                            it.typeface = FontManager.getTypeface(keyValue.context, resources.getString(R.string.fa_solid))
                        }
                    }
                }
            }
        } else {
            divisionSelectionCountMap?.let {
                val divisionSelectionCount = it[divisionId]
                divisionSelectionCount?.let {
                    it.checked = true
                }
            }
            var allSelected = true
            divisionSelectionCountMap?.let {
                for ((key, value) in it) {
                    if (key != 0 && !value.checked) {
                        allSelected = false
                    }
                }
                // Returning here leaves row 0 unchecked while any other division is still
                // unchecked.
                if (!allSelected) return
            }
            val allDivisionLayout = parentLayout?.findViewById<LinearLayout>(0)
            allDivisionLayout?.let {
                val tv = allDivisionLayout.findViewById<CustomTextView?>(R.id.checkBoxTV)
                tv?.let {
                    it.text = resources.getString(R.string.fa_check_square)
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.acolor))
                    it.tag = "check"
                    it.typeface = FontManager.getTypeface(allDivisionLayout.context, resources.getString(R.string.fa_solid))
                }
            }
            divisionSelectionCountMap?.let {
                val allDivisionSelectionCount = it[0]
                allDivisionSelectionCount?.let {
                    it.checked = true
                }
            }
        }
    }

    /**
     * Unchecking row 0 clears every division. Unchecking any other division always clears row 0 as
     * well, because not every division can still be selected.
     */
    private fun setUnCheckForCheckbox(parentLayout: View?, divisionSelectionCountMap: Map<Int, DivisionSelectionCount>?, divisionId: Int, resources: Resources) {
        if (divisionId == 0) {
            divisionSelectionCountMap?.let {
                for ((key, value) in it) {
                    value.checked = false
                    val keyValue = parentLayout?.findViewById<LinearLayout>(key)
                    keyValue?.let {
                        val tv = keyValue.findViewById<CustomTextView>(R.id.checkBoxTV)
                        tv?.let {
                            it.text = resources.getString(R.string.fa_square)
                            it.setTextColor(ContextCompat.getColor(it.context, R.color.gray_aeaeae))
                            it.tag = "uncheck"
                            it.typeface = FontManager.getTypeface(keyValue.context, resources.getString(R.string.fa_light))
                        }
                    }
                }
            }
        } else {
            divisionSelectionCountMap?.let {
                val divisionSelectionCount = it[divisionId]
                divisionSelectionCount?.let {
                    it.checked = false
                }
            }
            val allDivisionLayout = parentLayout?.findViewById<LinearLayout>(0)
            allDivisionLayout?.let {
                val tv = allDivisionLayout.findViewById<CustomTextView>(R.id.checkBoxTV)
                tv?.let {
                    it.text = resources.getString(R.string.fa_square)
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.gray_aeaeae))
                    it.tag = "uncheck"
                    it.typeface = FontManager.getTypeface(allDivisionLayout.context, resources.getString(R.string.fa_light))
                }
            }
            divisionSelectionCountMap?.let {
                val allDivisionSelectionCount = it[0]
                allDivisionSelectionCount?.let {
                    it.checked = false
                }
            }
        }
    }


    /**
     * Sets the model so that only checkedId is checked. Only the other rows' views are redrawn as
     * unselected; the selected row's view must already have been updated by the caller, as
     * performClickForRadioOnDivision does. Keys with no matching row view are updated in the model
     * only.
     */
    private fun setCheckForRadioButton(parentLayout: View, divisionSelectionCountMap: Map<Int, DivisionSelectionCount>, checkedId: Int) {
        divisionSelectionCountMap.let {
            for ((key, value) in it) {
                if (key == checkedId) {
                    value.checked = true
                } else {
                    value.checked = false
                    val keyValue = parentLayout.findViewById<View>(key)
                    keyValue?.let {
                        val radioButton = keyValue.findViewById<View>(R.id.listViewRadioButton)
                        radioButton?.let {
                            it.background = ContextCompat.getDrawable(it.context, R.drawable.radiobutton_unselected)
                            it.tag = "uncheck"
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the flashcard study-stats bottom sheet. Returns null and inflates nothing when the
     * context is null. The bottom spacer is set to the full screen height in pixels, and that same
     * height is passed to the dialog builder.
     */
    fun setupStudyStatBottomSheet(
        context: Context?,
        layoutInflater: LayoutInflater,
        isLoading: ObservableBoolean,
        onLayoutInitialized: (FlashcardStudyStatsBinding) -> Unit,
        onShow: (DialogInterface) -> Unit,
        onDismiss: (DialogInterface) -> Unit,
        onBackClick: () -> Unit,
    ): BottomSheetDialog? {
        context ?: return null
        val dialogHeight = context.resources.displayMetrics.heightPixels
        val studyStatBinding = FlashcardStudyStatsBinding.inflate(layoutInflater)
        studyStatBinding.isLoading = isLoading
        studyStatBinding.bottomSpacing.layoutParams.height = dialogHeight
        studyStatBinding.backIcon.setOnClickListener { onBackClick() }

        // Runs before the dialog is built, so the caller can bind data to the layout before it is
        // placed in the sheet.
        onLayoutInitialized(studyStatBinding)

        return buildBottomSheetDialog(
            context,
            studyStatBinding.root,
            dialogHeight,
            onShow = onShow,
            onDismiss = onDismiss
        )
    }

    /**
     * Shows a 5000 ms snackbar whose default text is left empty, because a custom layout is added
     * inside it to carry the message and a dismiss button.
     */
    fun showRebuildCustomStudySnackBar(numberOfDays: Int, root: View, layoutInflater: LayoutInflater) {
        val buryFlashcardSnackbar = Snackbar.make(root, "", 5000)
        val buryFlashcardSnackbarBinding = BuryFlashcardSnackbarBinding.inflate(layoutInflater)
        buryFlashcardSnackbarBinding.message.text = "You have rebuilt this deck with review ahead interval of $numberOfDays days"
        buryFlashcardSnackbarBinding.dismiss.setOnClickListener {
            buryFlashcardSnackbar.dismiss()
        }
        val snackbarLayout = buryFlashcardSnackbar.view as? Snackbar.SnackbarLayout
        // Clearing the padding and adding the layout at MATCH_PARENT lets the custom view fill the
        // whole snackbar.
        snackbarLayout?.setPadding(0, 0, 0, 0)
        val parentParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        snackbarLayout?.addView(buryFlashcardSnackbarBinding.root, parentParams)
        buryFlashcardSnackbar.show()
    }

    /**
     * Applies theme-attribute text colors to many views in one call. Null views are skipped.
     */
    fun bulkUpdateTextColorWithAttr(vararg viewAttrPair: Pair<TextView?, Int>) {
        viewAttrPair.forEach { (view, attr) -> view?.setTextColorAttr(attr) }
    }

    /**
     * Resolves each attribute against its own view's theme, so views under different themes can
     * get different colors from the same attribute.
     */
    fun bulkUpdateBackgroundColorWithAttr(vararg viewAttrPair: Pair<View?, Int>) {
        viewAttrPair.forEach { (view, attr) ->
            view?.setBackgroundColor(
                MaterialColors.getColor(
                    view,
                    attr
                )
            )
        }
    }

    /**
     * Fills the chance-of-passing card: the label with a colored description, one highlighted
     * range cell, and the percentile. A null simScore gives an empty description, so no cell is
     * highlighted.
     */
    fun chanceOfPassingBarGraph(
        context: Context, resources: Resources,
        binding: ChanceOfPassingBinding,
        simScore: SimScoreKotlin?,
        topLevelProduct: TopLevelProduct,
    ) {
        binding.chancesOfPassingLayout.visible()

        val scoreDescription = simScore?.description.orEmpty()

        val colorCode = CommonUtilsKotlin.getNclexSimColorCode(context, scoreDescription)
        val whiteTextColor =
            ResourcesCompat.getColor(resources, R.color.text_color_white, null)

        binding.chancesOfPassing.text = Html.fromHtml(
            "<font size='16' color='black'>${if (topLevelProduct == TopLevelProduct.CPA) "Likelihood of Passing: " else "Chance of Passing: "} </font>" +
                    "<font size='16' color=$colorCode>$scoreDescription</font>", Html.FROM_HTML_MODE_LEGACY
        )

        // Matching is case-insensitive. "low" and "very high" are end cells, so they get rounded
        // left or right capsule drawables tinted with the color; "high" and "border line" get a
        // flat color. Any other description highlights nothing. No cell is reset here, so cells
        // colored by an earlier call on the same binding stay colored.
        when (scoreDescription.lowercase(Locale.getDefault())) {
            "low" -> {
                setDrawableBackground(
                    binding.lowScoreTv,
                    R.drawable.nclex_chance_of_passing_table_row_capsule_left_circular_border,
                    colorCode, whiteTextColor, resources
                )
            }

            "very high" -> {
                setDrawableBackground(
                    binding.veryHighScoreTv,
                    R.drawable.nclex_chance_of_passing_table_row_capsule_right_circular_border,
                    colorCode, whiteTextColor, resources
                )
            }

            "high" -> setColoredBackground(binding.highScoreTv, colorCode, whiteTextColor)
            "border line" -> setColoredBackground(binding.borderLineScoreTv, colorCode, whiteTextColor)
        }

        // The score is truncated by toInt and followed by the trailing letters, so 87.6 with "th"
        // shows as "87th".
        binding.averagePercentageTv.text = Html.fromHtml(
            "<font size='16' color='black'>Percentile: </font>" +
                    "<font size='16' color=$colorCode>${
                        simScore?.assessmentScore?.toInt()
                    }${simScore?.rankTrailingLetters}</font>", Html.FROM_HTML_MODE_LEGACY
        )
    }

    private fun setColoredBackground(view: TextView, colorCode: Int, textColorWhite: Int) {
        view.setBackgroundColor(colorCode)
        view.setTextColor(textColorWhite)
    }

    /**
     * SRC_ATOP tints only the drawable's opaque pixels, which keeps the rounded capsule shape
     * while changing its color. If the drawable cannot be loaded, the view is left untouched.
     */
    private fun setDrawableBackground(view: TextView, drawableRes: Int, colorCode: Int, textColorWhite: Int, resources: Resources) {
        val drawable = ResourcesCompat.getDrawable(resources, drawableRes, null)
        drawable?.let {
            it.setColorFilter(colorCode, PorterDuff.Mode.SRC_ATOP)
            view.background = it
            view.setTextColor(textColorWhite)
        }
    }

    /**
     * Only wires the two info buttons; nothing is shown until one of them is tapped. Focus is
     * requested on the root first.
     */
    fun showInfoPopUp(activity: Activity, binding: ChanceOfPassingBinding, popupInflater: LayoutInflater, topLevelProduct: TopLevelProduct) {
        binding.root.requestFocus()
        binding.tvPercentileInfo.setOnClickListener { anchor ->
            CommonViewUtils.showNclexTestTooltip(
                anchor,
                ViewToolTip.Position.TOP,
                null,
                activity.isTablet(),
                R.string.percentile,
                activity.getString(R.string.adaptive_test_percentile_description)
            )
        }
        // The root is cast to ViewGroup because the popup is inflated against it and shown in its
        // window.
        binding.tvChanceOfPassingInfo.setOnClickListener {
            showChanceOfPassingInfoPopup(activity, activity.isTablet(), binding.root as ViewGroup, popupInflater, topLevelProduct)
        }
    }

    /**
     * Shows the info popup centered, dims the screen behind it, and removes the dimming when it
     * closes. If the binding cannot be inflated, it returns without dimming.
     */
    private fun showChanceOfPassingInfoPopup(
        activity: Activity,
        isTablet: Boolean,
        rootView: ViewGroup,
        inflater: LayoutInflater,
        topLevelProduct: TopLevelProduct,
    ) {
        // Passing rootView with attachToRoot false lets the root's layout params be built without
        // adding the view to rootView.
        val binding: ChanceofpassingInfoPopupBinding =
            DataBindingUtil.inflate(inflater, R.layout.chanceofpassing_info_popup, rootView, false) ?: return
        binding.topLevelProduct = topLevelProduct
        val chanceOfPassingInfo = binding.root

        // Determine the width and height for the PopupWindow
        val width = if (isTablet) activity.getScaledPixelValue(600) else ViewGroup.LayoutParams.MATCH_PARENT
        // Tablets get a popup 600 scaled pixels wide that wraps its height; phones get a
        // full-screen popup.
        val height = if (isTablet) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT

        // Create a PopupWindow
        val popupWindow = PopupWindow(chanceOfPassingInfo, width, height, true)

        // Dimming happens before the popup shows, and the dismiss listener below removes it. Every
        // way of closing the popup, including the close button, goes through dismiss, so the
        // dimming is always cleared.
        dimLayout(activity)
        // Show the PopupWindow
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0)

        // Set an OnDismissListener to perform actions when the popup is dismissed
        popupWindow.setOnDismissListener {
            unDimLayout(activity)
        }

        binding.closeInfo.setOnClickListener {
            popupWindow.dismiss()
        }
    }

}
