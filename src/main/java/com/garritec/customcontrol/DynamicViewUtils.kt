/*
 * Builds an Android input view for one survey question, choosing its kind from the question's
 * numeric type: a text field wrapped in a TextInputLayout, a vertical RadioGroup of radio buttons,
 * or a vertical LinearLayout of check boxes followed by a hint line. createDynamicView is the only
 * public entry point, and it hands off to private builders that give each view a generated id and
 * tag it with the question or option id. Answers come back through the optional onValueChange
 * callback as a pair of text and a flag. Date fields hand picking to onCalendarIconClick, which
 * receives a setter that writes the chosen string into the field.
 */
package com.garritec.customcontrol

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.garritec.R
import com.garritec.bean.MultipleChoiceOption
import com.garritec.bean.SurveyFormQuestion
import com.garritec.customcontrol.customviews.CustomTextView
import com.garritec.extensions.registerTextChangeCallback

object DynamicViewUtils {

    fun createDynamicView(
        context: Context?,
        dynamicViewInfo: SurveyFormQuestion?,
        onValueChange: ((Pair<String, Boolean>) -> Unit)? = null,
        onCalendarIconClick: ((((String) -> Unit) -> Unit))? = null
    ): View? {
        // A missing context or question returns null, and so does an unknown questionType through
        // the null branch, so callers must handle a missing view.
        if (context == null || dynamicViewInfo == null) return null
        return when (DynamicViewType.getDynamicViewType(dynamicViewInfo.questionType)) {
            DynamicViewType.EDIT_TEXT -> {
                createEditText(
                    context,
                    dynamicViewInfo,
                    onValueChange,
                    onCalendarIconClick
                )
            }

            DynamicViewType.RADIO_BUTTON -> {
                // The buttons are added to the group after its checked-change listener is set, so
                // every option reports through it and only one can be chosen at a time.
                createRadioGroup(context, dynamicViewInfo, onValueChange).apply {
                    dynamicViewInfo.options.forEach { option ->
                        addView(createRadioButton(context, option))
                    }
                }
            }

            DynamicViewType.CHECK_BOX -> {
                createLinearLayout(context, dynamicViewInfo).apply {
                    dynamicViewInfo.options.forEach { option ->
                        addView(createCheckBox(context, option, onValueChange))
                    }
                    // The hint is always added last, below every option; the padding of 8 goes
                    // straight to setPadding as raw pixels.
                    addView(
                        createTextView(
                            context,
                            "Please choose at least 1 option",
                            R.color.black_65_opacity,
                            8
                        )
                    )
                }
            }

            null -> {
                null
            }
        }
    }

    private fun createEditText(
        context: Context,
        dynamicViewInfo: SurveyFormQuestion,
        onValueChange: ((Pair<String, Boolean>) -> Unit)?,
        onCalendarIconClick: ((((String) -> Unit) -> Unit))?
    ): View? {
        val textInputLayout = TextInputLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }
        // A placeholder mentioning "date" turns the field into a read-only calendar picker
        val isDatePicker = dynamicViewInfo.placeholderText?.lowercase()?.contains("date") == true
        if (isDatePicker) {
            textInputLayout.helperText = "MM/DD/YYYY"
        }
        val textInputEditText = TextInputEditText(context).apply {
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            val text = ResourcesCompat.getColor(resources, R.color.black_45464f, null)
            id = View.generateViewId()
            tag = dynamicViewInfo.questionId
            // The hint is the placeholder plus " *" when the question is required, so "Name"
            // becomes "Name *"; a missing placeholder gives an empty hint even when the question
            // is required.
            hint =
                dynamicViewInfo.placeholderText?.let { it + if (dynamicViewInfo.required) " *" else "" }
                    ?: ""
            textSize = 16f
            setTextColor(text)
            setHintTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.deck_header,
                    null
                )
            )
            // With focus and the field both disabled, typing is blocked, so the text changes only
            // through the calendar icon's setter.
            if (isDatePicker) {
                isFocusableInTouchMode = false
                isFocusable = false
                isEnabled = false
                textInputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
                textInputLayout.setEndIconDrawable(R.drawable.calender_img_white)
                textInputLayout.setEndIconTintList(ColorStateList.valueOf(text))
                textInputLayout.setEndIconOnClickListener {
                    // The caller gets a setter, and calling it with a date string fills the field,
                    // which then fires the text-change callback below.
                    onCalendarIconClick?.invoke { date -> setText(date) }
                }
            }
            // Every text change is reported with true, including the setText from the date picker,
            // so the flag says nothing about the value's validity.
            registerTextChangeCallback(onTextChanged = { s, _, _, _ ->
                onValueChange?.invoke(
                    Pair(
                        s.toString(),
                        true
                    )
                )
            })
        }
        // The field is nested inside the layout and the layout is returned, so the question tag
        // sits on the inner field, not on the returned view.
        textInputLayout.addView(textInputEditText)
        return textInputLayout
    }

    private fun createRadioGroup(
        context: Context, dynamicViewInfo: SurveyFormQuestion,
        onValueChange: ((Pair<String, Boolean>) -> Unit)?
    ): RadioGroup {
        return RadioGroup(context).apply {
            layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            id = View.generateViewId()
            tag = dynamicViewInfo.questionId
            orientation = LinearLayout.VERTICAL
            // The checked id is looked up inside the group, where each button got its id from
            // generateViewId. When the selection is cleared the id is -1, nothing is found, and no
            // value is reported.
            setOnCheckedChangeListener { radioGroup, checkedId ->
                val radioButton =
                    radioGroup.findViewById<View>(checkedId) as? RadioButton
                radioButton?.let { button ->
                    onValueChange?.invoke(Pair(button.text.toString(), true))
                }
            }
        }
    }

    private fun createRadioButton(
        context: Context,
        option: MultipleChoiceOption
    ): View {
        return RadioButton(context).apply {
            layoutParams = RadioGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            id = View.generateViewId()
            // The tag holds the option id, but onValueChange reports the visible option text.
            tag = option.optionId
            text = option.optionText
            textSize = 16f
            setTextColor(context.resources.getColor(R.color.black_45464f, null))
        }
    }

    private fun createLinearLayout(
        context: Context,
        dynamicViewInfo: SurveyFormQuestion
    ): ViewGroup {
        return LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            id = View.generateViewId()
            // The container carries the question id as its tag, and each check box inside carries
            // its own option id.
            tag = dynamicViewInfo.questionId
            orientation = LinearLayout.VERTICAL
        }
    }

    private fun createCheckBox(
        context: Context,
        option: MultipleChoiceOption,
        onValueChange: ((Pair<String, Boolean>) -> Unit)?
    ): View {
        return CheckBox(context).apply {
            layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            id = View.generateViewId()
            tag = option.optionId
            text = option.optionText
            textSize = 16f
            setTextColor(context.resources.getColor(R.color.black_45464f, null))
            // Each box reports its own option text with its new state, so unchecking sends (text,
            // false) and the caller must track which options are chosen.
            setOnCheckedChangeListener { _, isChecked ->
                onValueChange?.invoke(Pair(option.optionText, isChecked))
            }
        }
    }

    private fun createTextView(
        context: Context,
        textString: String,
        textStringColor: Int,
        padding: Int
    ): View {
        return CustomTextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
            id = View.generateViewId()
            text = textString
            textSize = 16f
            // textStringColor is a colour resource id, resolved to a colour value here.
            setTextColor(context.resources.getColor(textStringColor, null))
        }
    }

}
