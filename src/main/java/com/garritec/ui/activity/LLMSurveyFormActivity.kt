/*
 * Shows a survey as a full-height bottom sheet dialog that cannot be cancelled or dragged. The
 * form is built from the question list held on the application object. Answers are collected in a
 * map keyed by question id, and a copy of that map is submitted through the view model. onCreate
 * has to initialize the view model service and the binding before the observers, the dialog and
 * the form are set up, because each of those reads them. Date questions go through a calendar
 * activity launched for a result, and the pending callback waits in a field until that result
 * arrives.
 */
package com.garritec.ui.activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.R as MaterialR
import com.garritec.R
import com.garritec.bean.SurveyFormQuestion
import com.garritec.config.QbankApplication
import com.garritec.customcontrol.DynamicViewType
import com.garritec.customcontrol.DynamicViewUtils
import com.garritec.databinding.ActivityLlmSurveyFormBottomSheetBinding
import com.garritec.extensions.qBankApplicationContext
import com.garritec.extensions.shortToast
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.extensions.getValidContext
import com.garritec.util.DateUtilsKotlin
import com.garritec.viewmodel.LLMSyllabusViewModel
import com.garritec.viewmodel.StudyPlannerViewModel
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.Locale

class LLMSurveyFormActivity : AppCompatActivity() {

    private var qBankApplication: QbankApplication? = null
    private lateinit var viewModel: LLMSyllabusViewModel
    private lateinit var binding: ActivityLlmSurveyFormBottomSheetBinding
    private var bottomSheetDialog: BottomSheetDialog? = null

    //reuse DatePicker.
    private var onDateSelected: ((String) -> Unit)? = null

    /**
     * Maps a question id to its answers. Checkbox questions can hold several entries, and other
     * types hold exactly one after their first answer. Entries are never removed, so unchecking
     * every box leaves an empty list under that id.
     */
    private var surveyAnswers = HashMap<Int, MutableList<String>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the application context is unavailable, onCreate returns here, before any view model,
        // binding or dialog setup.
        qBankApplication = qBankApplicationContext() ?: return
        viewModel = ViewModelProviders.of(this).get(LLMSyllabusViewModel::class.java)
        qBankApplication?.retrofitApiService?.let { viewModel.initializeService(it) }
        binding = ActivityLlmSurveyFormBottomSheetBinding.inflate(layoutInflater)
        binding.isLoading = viewModel.isLoading

        // Observers are attached before the dialog is shown, so an exception or a submit result is
        // handled while the sheet is visible.
        disableDeviceBackPressEvent()
        setUpObservers()
        setUpBottomSheet()
        buildSurveyForm()
    }

    /**
     * Registers an empty back press callback, created in the disabled state.
     */
    private fun disableDeviceBackPressEvent() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {}
        })
    }

    private fun setUpObservers() {
        viewModel.exception.observe(this) { exception ->
            exception?.let { this.getValidContext()?.showExceptionAlertDialog(it) }
        }

        // Any emission counts as success. It clears the shared question list so a later launch
        // starts without these questions, then finishes the activity.
        viewModel.onSurveySubmitResult.observe(this) {
            shortToast("Survey Form Submitted Successfully")
            qBankApplication?.surveyFormQuestions?.clear()
            finish()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The show listener sets the sheet height only once, so a rotation has to resize the
        // already-shown sheet here.
        bottomSheetDialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            ?.let {
                val layoutParams = it.layoutParams
                layoutParams.height = getBottomSheetHeight()
                it.layoutParams = layoutParams
            }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * For example, a portrait height of 2000 px gives 1900 px, and a landscape height of 1080 px
     * gives 972 px.
     */
    private fun getBottomSheetHeight(): Int {
        val isPortraitMode =
            resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val screenHeight = resources.displayMetrics.heightPixels
        val bottomSheetHeightRatio = if (isPortraitMode) 0.95
        else 0.9
        return (screenHeight * bottomSheetHeightRatio).toInt()
    }

    private fun setUpBottomSheet() {
        val bottomSheetDialog = BottomSheetDialog(this).apply {
            // The listener runs after show(), when the sheet container exists and its layout
            // params can be replaced.
            setOnShowListener { dialog ->
                (dialog as? BottomSheetDialog)?.findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet)
                    ?.let {
                        val layoutParams = it.layoutParams
                        layoutParams.height = getBottomSheetHeight()
                        it.layoutParams = layoutParams
                        it.background = ContextCompat.getDrawable(
                            this@LLMSurveyFormActivity,
                            R.drawable.white_background_top_corners_rounded
                        )
                        // The sheet is expanded, not hideable, not draggable and has no peek
                        // height, so it stays at the computed height.
                        BottomSheetBehavior.from(it).apply {
                            state = BottomSheetBehavior.STATE_EXPANDED
                            isHideable = false
                            isDraggable = false
                            peekHeight = 0
                        }
                    }
            }
            // Touching outside the sheet and the cancel action cannot close it, so submitting or
            // dismissing is the way out.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setOnDismissListener {
                // Any dismissal finishes the activity, so the dialog and the activity close
                // together.
                finish()
            }
            setContentView(binding.root)
            show()
        }
        // Keeping the dialog lets onConfigurationChanged find the sheet container later.
        this.bottomSheetDialog = bottomSheetDialog
        // The map is copied at click time, so the submitted answers are whatever it holds then.
        binding.submitBtn.setOnClickListener { viewModel.saveSurvey(HashMap(surveyAnswers)) }
    }

    private fun buildSurveyForm() {
        // With no question list the container stays empty, and the form is never rebuilt
        // afterwards.
        val questions = qBankApplication?.surveyFormQuestions ?: return
        questions.forEachIndexed { index, question ->
            val mainContainer: LinearLayout = binding.mainContainer
            val layoutItem =
                View.inflate(this@LLMSurveyFormActivity, R.layout.item_view_llm_survey_form, null)

            //set question number
            layoutItem.findViewById<TextView?>(R.id.questionNoTv)?.text =
                "%d.".format(Locale.ENGLISH, (index + 1))

            //set question text
            layoutItem.findViewById<TextView?>(R.id.questionTextTv)?.text =
                Html.fromHtml(
                    question.questionText + when {
                        // The question text is parsed as HTML, and required questions get a bold
                        // asterisk appended, for example "Age <b>*</b>".
                        question.required -> " <b>*</b>"
                        else -> ""
                    }, Html.FROM_HTML_MODE_LEGACY
                )

            //add custom view for the question type in this.
            layoutItem.findViewById<ViewGroup?>(R.id.questionOptionsLayout)
                ?.addView(DynamicViewUtils.createDynamicView(
                    this@LLMSurveyFormActivity,
                    question,
                    { (option, isChecked) ->
                        saveUserAnswer(question, option, isChecked)
                        // Validity is recomputed after every answer change, so it always reflects
                        // the map after saveUserAnswer has run.
                        binding.isValidForm = isSurveyFormValid()
                    },
                    { onDateSelected ->
                        this.onDateSelected = onDateSelected
                        // Each date request overwrites onDateSelected, so the calendar result
                        // reaches the question that asked last.
                        datePickerResultLauncher.launch(Intent(
                            this@LLMSurveyFormActivity, CalendarPopupActivity::class.java
                        ).apply {
                            // The highlighted date is today at local midnight, passed as a
                            // timestamp extra.
                            val selectedDate =
                                LocalDateTime.now().with(LocalTime.MIN)
                            val highlightedDateTimeStamp =
                                StudyPlannerViewModel.getTimestampFromLocalDateTime(selectedDate)
                            putExtra("highlightedDate", highlightedDateTimeStamp)
                        })
                    }))
            mainContainer.addView(layoutItem)
        }
    }

    private fun saveUserAnswer(
        surveyFormQuestion: SurveyFormQuestion,
        userAnswer: String,
        isChecked: Boolean,
    ) {
        // For checkbox question 7, checking "A" and then "B" gives [A, B], and unchecking "A"
        // leaves [B]. For other types, picking "X" and then "Y" leaves [Y]. An existing list is
        // mutated in place.
        val currentQuestionAnswers = surveyAnswers[surveyFormQuestion.questionId] ?: mutableListOf()
        if (surveyFormQuestion.questionType == DynamicViewType.CHECK_BOX.viewTypeId) {
            if (isChecked) {
                currentQuestionAnswers.add(userAnswer)
            } else {
                currentQuestionAnswers.remove(userAnswer)
            }
        } else {
            currentQuestionAnswers.clear()
            currentQuestionAnswers.add(userAnswer)
        }
        surveyAnswers[surveyFormQuestion.questionId] = currentQuestionAnswers
    }

    /**
     * This function will check, whether the survey form is valid or not.
     * if the required options have answers filled.
     */
    private fun isSurveyFormValid(): Boolean {
        // Without a question list there is nothing required, so the form counts as valid.
        val questions = qBankApplication?.surveyFormQuestions ?: return true
        questions.forEach { question ->
            if (question.required) {
                val currentQuestionAnswersSet = surveyAnswers[question.questionId]
                when {
                    currentQuestionAnswersSet == null -> return false
                    currentQuestionAnswersSet.isEmpty() -> return false
                    // Whitespace-only answers count as unanswered. For example, [" "] fails, while
                    // ["", "x"] passes.
                    currentQuestionAnswersSet.all { it.isBlank() } -> return false
                }
            }
        }
        return true
    }

    /**
     * Registered as a property initializer, during construction, because result launchers must be
     * registered before the activity is started.
     */
    private val datePickerResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultData = result.data ?: return@registerForActivityResult
            // A missing extra defaults to 0L, which is still formatted and delivered.
            val selectedDateLong = resultData.getLongExtra("selectedDate", 0L)
            with(DateUtilsKotlin.getFormattedStringFromTimeStamp(
                selectedDateLong, "MM/dd/yyyy"
            )) {
                // The MM/dd/yyyy string goes to the most recent callback. The field is not
                // cleared, so the callback stays set for later results.
                onDateSelected?.invoke(this)
            }
        }

}
