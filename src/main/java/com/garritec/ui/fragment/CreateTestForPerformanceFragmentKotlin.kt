/*
 * Builds a create-test screen for one performance division. It reads the division and its flags
 * from the arguments and seeds the shared test criteria on first load. It then fills three groups
 * from distinct counts held in the view model: a row of question-type radio items, an optional
 * question-source checkbox group, and a question-pool checkbox group. Each click writes the choice
 * into the view model and rebuilds the groups that depend on it, so the pool counts always follow
 * the current type and source. Next validates, stores the criteria on the application object and
 * replaces this fragment with a subject/system picker or a question-count screen, passing
 * Gson-serialized state. Close clears the stored criteria and finishes the activity. Argument
 * parsing and first-load setup must run before setViews, because setViews reads performanceDiv,
 * the count maps and selectedQuestionType.
 */
package com.garritec.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.inflate
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.garritec.R
import com.garritec.bean.DistinctCount
import com.garritec.bean.PerformanceDivKotlin
import com.garritec.config.QbankApplication
import com.garritec.databinding.CheckboxListItemBinding
import com.garritec.databinding.FragmentCreateTestForPerformanceBinding
import com.garritec.databinding.RadioListItemBinding
import com.garritec.extensions.getQBankId
import com.garritec.extensions.gone
import com.garritec.extensions.isTablet
import com.garritec.extensions.qBankApplicationContext
import com.garritec.extensions.visible
import com.garritec.extensions.visibleOrGone
import com.garritec.ui.activity.ParentActivity
import com.garritec.util.CommonUtils.isThemisLLM
import com.garritec.util.CommonUtilsKotlin
import com.garritec.util.CommonUtilsKotlin.isCIAProduct
import com.garritec.util.CommonUtilsKotlin.isLSE
import com.garritec.util.CommonUtilsKotlin.isNewCPA
import com.garritec.util.CommonUtilsKotlin.isWileyProduct
import com.garritec.util.CommonViewUtilsKotlin
import com.garritec.util.QbankConstants
import com.garritec.util.QbankEnums
import com.garritec.util.QbankEnums.DivisionTypeEnums
import com.garritec.util.QbankEnums.QBANK_ID
import com.garritec.util.QbankEnumsKotlin
import com.garritec.util.QbankEnumsKotlin.QuestionMode
import com.garritec.util.QbankEnumsKotlin.QuestionSource
import com.garritec.util.QbankEnumsKotlin.QuestionTypeForCreateTest
import com.garritec.viewmodel.CreateTestForPerformanceViewModelKotlin

/**
 * Selections, count maps and flags live in the view model. The fragment itself only keeps view
 * references, the popup and the application object.
 */
class CreateTestForPerformanceFragmentKotlin : Fragment() {
    /**
     * Assigned in onCreateView, so any access before the view exists throws.
     */
    private lateinit var binding: FragmentCreateTestForPerformanceBinding
    /**
     * Assigned by the matching branch of displayQuestionPoolInfoPopup just before a PopupWindow is
     * built from it.
     */
    private lateinit var popupView: View
    /**
     * Created only when an info icon is tapped, which is why onDestroyView checks isInitialized
     * before touching it.
     */
    private lateinit var popupWindow: PopupWindow

    /**
     * Holds the createTestCriteria object shared between this screen and the screens it navigates
     * to. It stays null if no activity was attached in onCreate.
     */
    private var qBankApplication: QbankApplication? = null

    /**
     * Created on first access, which happens in onViewCreated. Because it is scoped to this
     * fragment, isFirstTimeLoad and the user's selections outlive a view rebuilt from the back
     * stack.
     */
    private val viewModel: CreateTestForPerformanceViewModelKotlin by lazy {
        ViewModelProviders.of(this).get(CreateTestForPerformanceViewModelKotlin::class.java)
    }

    companion object {
        /**
         * Used both as the name reported to ParentActivity and as this fragment's identity there.
         */
        const val TAG = "CreateTestForPerformanceFragmentKotlin"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per fragment instance. Every later use goes through safe calls, so a missing
        // activity turns those steps into no-ops rather than crashes.
        qBankApplication = activity?.qBankApplicationContext()
        (activity as? ParentActivity)?.setCurrentFragment(TAG)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentCreateTestForPerformanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Recomputed on every view creation. It is true only for the two product ids tested here,
        // and it decides whether setViews builds the question-source section or builds the pool
        // checkboxes directly.
        viewModel.hasQuestionSource = (isNewCPA(requireActivity().getQBankId()) || isThemisLLM(requireActivity().getQBankId()))
        // Must run before the first-load block and setViews so that performanceDiv, divCategory
        // and isSubjectViewOn are already in the view model.
        getBundleData()

        //initialize some variables only on first time load
        if (viewModel.isFirstTimeLoad) {
            // Runs once per view-model lifetime. It takes the criteria from the application
            // object, forces tutor mode and a fixed source value, and prepares the pool set.
            // Clearing the flag keeps the user's choices when the view is recreated.
            viewModel.createTestCriteria = qBankApplication?.createTestCriteria
            viewModel.createTestCriteria?.setTestMode(QbankEnumsKotlin.TestMode.TUTOR)
            viewModel.createTestCriteria?.setTestSource(2)
            viewModel.initializeQuestionPoolSet()
            viewModel.isFirstTimeLoad = false
        }

        setBinding()
        setViews(layoutInflater)
    }

    /**
     * Missing int and boolean keys read as 0 and false. A null or empty division string leaves any
     * performanceDiv already in the view model untouched.
     */
    private fun getBundleData() {
        arguments?.run {
            val performanceDivString = getString(QbankConstants.PERFORMANCE_DIVISION)
            if (!performanceDivString.isNullOrEmpty()) {
                viewModel.performanceDiv =
                    Gson().fromJson(
                        getString(QbankConstants.PERFORMANCE_DIVISION),
                        PerformanceDivKotlin::class.java
                    )
            }

            viewModel.divCategory = getInt(QbankConstants.DIVISION_CATEGORY)
            viewModel.isSubjectViewOn = getBoolean(QbankConstants.IS_SUBJECT_VIEW_ON)
        }
    }

    /**
     * Hands the observable flag to the layout, so later set() calls on it update the bound views
     * without further code here.
     */
    private fun setBinding() {
        binding.showErrorMessage = viewModel.showErrorMessage
    }

    /**
     * Runs on every view creation, so both containers are cleared first to avoid duplicate rows.
     * The count maps are rebuilt for the current qbank id before anything reads them.
     */
    private fun setViews(inflater: LayoutInflater) {
        binding.questionPoolList.removeAllViews()
        binding.questionTypeRadioButtons.removeAllViews()
        viewModel.initializeDistinctCountMapForQuestionType(
            requireActivity().getQBankId()
        )

        if (viewModel.hasQuestionSource) {
            viewModel.initializeDistinctCountMapForQuestionSource(
                requireActivity().getQBankId()
            )
        }

        // When the type map has entries, the result is the count of the selected type, taken from
        // the ALL source map when sources exist. Otherwise it falls back to the division's own
        // correct/incorrect/omitted numbers, or null when there is no division.
        val distinctCount = if (activity != null && viewModel.distinctCountMap.isNotEmpty()) {
            // The type group is made visible for every product except CIA and CFA Level 2. For
            // those two, the rows are still added but the containers keep their layout visibility.
            if (!isCIAProduct(requireActivity().getQBankId()) &&
                activity?.getQBankId() != QbankEnums.QBANK_ID.CFA_LEVEL_2.qbankId) {
                binding.questionTypeId.visible()
                binding.questionTypeRadioButtons.visible()
            }

            if (viewModel.selectedQuestionType == null)
                // The default type is whichever key the map's iterator yields first. It is only
                // set when nothing was chosen before.
                viewModel.selectedQuestionType = viewModel.distinctCountMap.keys.iterator().next()

            val distinctCountMap = viewModel.distinctCountMap
            val iterator = distinctCountMap.keys.iterator()
            while (iterator.hasNext()) {
                val questionType = iterator.next()
                // Each row shows its own type's count. With sources, it reads the ALL source's
                // per-type map, so the row total spans every source.
                val distinctCount = if (viewModel.hasQuestionSource) {
                    viewModel.questionSourceDistinctCountMap[QbankEnumsKotlin.QuestionSource.ALL]?.get(questionType)
                } else {
                    distinctCountMap[questionType]
                }
                val radioListItemBinding = getRadioButtonItem(inflater, questionType, distinctCount)
                if (questionType == viewModel.selectedQuestionType) {
                    radioListItemBinding.setIsChecked(true)
                }

                // Both tags hold the type's index, and the click handler maps it back with
                // getQuestionTypeByIndex. This overwrites the questionTypeId tag set inside
                // getRadioButtonItem.
                radioListItemBinding.root.tag = questionType.index
                radioListItemBinding.radioButton.tag = questionType.index

                // The items are separate inflated layouts. The handler unchecks every child's
                // radio button and checks the clicked one, which keeps exactly one checked.
                val radioButtonClickListener = View.OnClickListener { v ->
                    binding.questionTypeRadioButtons.children.forEach {
                        it.findViewById<RadioButton>(R.id.radio_button).isChecked = false
                    }
                    v.findViewById<RadioButton>(R.id.radio_button).isChecked = true
                    val selectedType =
                        QuestionTypeForCreateTest.getQuestionTypeByIndex(v.tag as Int)
                    // Tapping the already selected type changes nothing and rebuilds nothing.
                    if (viewModel.selectedQuestionType != selectedType) {
                        // distinctCount here is the count captured for this row when it was built,
                        // not the screen-level value computed in setViews.
                        if (distinctCount != null) {
                            viewModel.setCreateTestCriteriaForQuestionType(
                                selectedType,
                                distinctCount,
                                true
                            )
                        }

                        viewModel.selectedQuestionType = selectedType
                        if (viewModel.hasQuestionSource) {
                            // With sources, the whole source section is rebuilt, and that in turn
                            // rebuilds the pool list. Without sources, the pool list is rebuilt
                            // straight from this row's counts.
                            buildQuestionSourceSection()
                        } else {
                            if (distinctCount != null) {
                                buildCheckBoxesViews(inflater, distinctCount)
                            }
                        }
                    }
                }

                // Both the radio button and its row share one listener. v.tag resolves for either
                // because both carry the same index.
                radioListItemBinding.radioButton.setOnClickListener(radioButtonClickListener)
                radioListItemBinding.root.setOnClickListener(radioButtonClickListener)

                binding.questionTypeRadioButtons.addView(radioListItemBinding.root)
            }

            // Applies the criteria for the current selection once after the rows are built. It
            // passes false where the click path passes true, and it is skipped when no count
            // exists for the selected type.
            if (viewModel.hasQuestionSource) {
                viewModel.questionSourceDistinctCountMap[QbankEnumsKotlin.QuestionSource.ALL]?.get(viewModel.selectedQuestionType)
            } else {
                distinctCountMap[viewModel.selectedQuestionType]
            }?.also {
                viewModel.setCreateTestCriteriaForQuestionType(viewModel.selectedQuestionType, it, false)
            }
        } else {
            viewModel.performanceDiv?.run {
                DistinctCount(distinctCorrectCount, distinctIncorrectCount, distinctOmittedCount)
            }
        }

        // The pool section depends on whether sources exist. With sources, its counts come from
        // the source section rather than from distinctCount.
        if (viewModel.hasQuestionSource) {
            buildQuestionSourceSection()
        } else {
            buildCheckBoxesViews(inflater, distinctCount)
        }

        binding.DivisionTextView.text = viewModel.performanceDiv?.divName

        // The error shows when enableNextButton() returns true or when the selected source is
        // NONE. The source error takes precedence and hides the general error so only one message
        // is visible.
        binding.nextButton.setOnClickListener {
            viewModel.showErrorMessage.set(
                viewModel.enableNextButton() || viewModel.selectedQuestionSource == QuestionSource.NONE
            )
            if (viewModel.showErrorMessage.get()) {
                if (viewModel.selectedQuestionSource == QuestionSource.NONE) {
                    binding.errorIconForQuestionSource.visible()
                    binding.errorMessageForQuestionSource.visible()
                    if (binding.errorMessage.isVisible) {
                        binding.errorIcon.gone()
                        binding.errorMessage.gone()
                    }
                } else {
                    binding.errorIcon.visible()
                    binding.errorMessage.visible()
                }
            } else {
                // Valid input: mode ids are written, and the question type falls back to TYPE_0
                // when the criteria still lack one.
                viewModel.setQuestionModeIds()
                if (viewModel.createTestCriteria?.questionType == null)
                    viewModel.createTestCriteria?.setQuestionType(QuestionTypeForCreateTest.TYPE_0)
                // For subjects, systems, skills and passage types, the test goes straight to the
                // question-count screen when the paired list is null or empty; isEmpty() != false
                // is true in both cases. For example, SUBJECTS with a divList of three entries
                // falls through to the subject picker without setTestCriteria. Client needs always
                // go to the count screen.
                if (viewModel.divCategory == DivisionTypeEnums.SUBJECTS.divisionTypeId &&
                    (viewModel.performanceDiv?.divList?.isEmpty() != false)
                ) {
                    viewModel.setTestCriteria()
                    navigateToCreateTestMaxQuestionCountFragment()
                } else if (viewModel.divCategory == DivisionTypeEnums.SYSTEMS.divisionTypeId &&
                    (viewModel.performanceDiv?.superDivList?.isEmpty() != false)
                ) {
                    viewModel.setTestCriteria()
                    navigateToCreateTestMaxQuestionCountFragment()
                } else if (viewModel.divCategory == DivisionTypeEnums.SKILLS.divisionTypeId &&
                    (viewModel.performanceDiv?.passageTypes?.isEmpty() != false)
                ) {
                    viewModel.setTestCriteria()
                    navigateToCreateTestMaxQuestionCountFragment()
                } else if (viewModel.divCategory == DivisionTypeEnums.PASSAGE_TYPES.divisionTypeId &&
                    (viewModel.performanceDiv?.skills?.isEmpty() != false)
                ) {
                    viewModel.setTestCriteria()
                    navigateToCreateTestMaxQuestionCountFragment()
                } else if (viewModel.divCategory == DivisionTypeEnums.CLIENT_NEEDS.divisionTypeId) {
                    viewModel.setTestCriteria()
                    navigateToCreateTestMaxQuestionCountFragment()
                } else {
                    navigateToCreateTestSubjectsForPerformanceFragment()
                }

                // Stored after the transaction is scheduled. commit() is asynchronous, so this
                // update is in place before the next fragment runs its lifecycle.
                qBankApplication?.setCreateTestCriteria(viewModel.createTestCriteria)
            }
        }

        // Clears the shared criteria so a later create-test flow starts from fresh criteria.
        binding.closeBtn.setOnClickListener {
            qBankApplication?.setCreateTestCriteria(null)
            requireActivity().finish()
        }

        binding.questionTypeInfoIcon.setOnClickListener {
            displayQuestionPoolInfoPopup("questionTypeInfo")
        }

        binding.questionPoolIcon.setOnClickListener {
            displayQuestionPoolInfoPopup("questionModeInfo")
        }

        binding.questionSourceInfoIcon.setOnClickListener {
            displayQuestionPoolInfoPopup("questionSourceInfo")
        }

        // LSE hides the test-mode switches entirely, so their listeners are never attached.
        if (isLSE(requireActivity().getQBankId())) {
            binding.testModeLayout.visibleOrGone(false)
        } else {
            // Each switch reads the other's current state, so the view model always receives the
            // full tutor/timed pair.
            binding.tutorSwitchButton.setOnCheckedChangeListener { _, isChecked ->
                val timedMode = binding.timedSwitchButton.isChecked
                viewModel.testModeSwitchButton(isChecked, timedMode)
            }

            binding.timedSwitchButton.setOnCheckedChangeListener { _, isChecked ->
                val tutorMode = binding.tutorSwitchButton.isChecked
                viewModel.testModeSwitchButton(tutorMode, isChecked)
            }

            binding.testModeInfoIcon.setOnClickListener {
                displayQuestionPoolInfoPopup("testInfo")
            }
        }
    }

    /**
     * Only CORRECT, INCORRECT and OMITTED entries of the pool map get rows; other modes are
     * skipped. Each row's checked state comes from the map value, and its count comes from the
     * matching field of distinctCount.
     */
    private fun buildCheckBoxesViews(inflater: LayoutInflater, distinctCount: DistinctCount?) {
        binding.questionPoolList.removeAllViews()
        viewModel.questionPoolSet.forEach {
            val poolView = when (it.key) {
                QuestionMode.CORRECT -> getCheckboxItem(
                    inflater, checkboxEnum = it.key,
                    count = distinctCount?.distinctCorrectCount, isChecked = it.value
                )

                QuestionMode.INCORRECT -> getCheckboxItem(
                    inflater, checkboxEnum = it.key,
                    count = distinctCount?.distinctIncorrectCount, isChecked = it.value
                )

                QuestionMode.OMITTED -> getCheckboxItem(
                    inflater,
                    checkboxEnum = it.key,
                    count = distinctCount?.distinctOmittedCount,
                    isChecked = it.value
                )

                else -> return@forEach // Continue to the next item in the set
            }
            binding.questionPoolList.addView(poolView)

            val checkboxView = poolView?.findViewById<CheckBox>(R.id.checkbox)
            // A click on the row must flip the checkbox by hand. A click on the checkbox itself
            // has already been toggled by the widget, so only its new state is read. Either way,
            // the tag carries the mode id.
            val checkboxChangeListener = View.OnClickListener {
                if (it.id != R.id.checkbox) {
                    val checkBox = it.findViewById<CheckBox>(R.id.checkbox)
                    checkBox.isChecked = !checkBox.isChecked
                    val isChecked = checkBox.isChecked
                    viewModel.setQuestionPoolSet(isChecked, checkBox.tag as Int)
                } else {
                    val checkBox = it as CheckBox
                    val isChecked = checkBox.isChecked
                    viewModel.setQuestionPoolSet(isChecked, checkBox.tag as Int)
                }
                // This can only hide an error that is showing. Showing the error happens in the
                // Next handler.
                setErrorMessage()
            }

            checkboxView?.setOnClickListener(checkboxChangeListener)
            poolView.setOnClickListener(checkboxChangeListener)
        }
    }

    /**
     * The row label depends on the product. The count is the sum of the three distinct counts, for
     * example 10 correct + 4 incorrect + 2 omitted shows "16". With a null count, no number is
     * set.
     */
    private fun getRadioButtonItem(
        inflater: LayoutInflater,
        questionType: QuestionTypeForCreateTest,
        distinctCount: DistinctCount?
    ): RadioListItemBinding {
        val radioButtonBinding = RadioListItemBinding.inflate(inflater)

        radioButtonBinding.heading =
            if (isLSE(requireActivity().getQBankId())) {
                getLabelNameForLSEOrCMA(questionType)
            } else if (isWileyProduct(requireActivity().getQBankId())) {
                getLabelNameForLSEOrCMA(questionType)
            } else if (requireActivity().getQBankId() == QBANK_ID.CFA_LEVEL_3_2025.qbankId) {
                getLabelNameForCFALevel3(questionType)
            } else {
                questionType.mcqOrTbsTypeDesc
            }

        distinctCount?.run {
            radioButtonBinding.setCount((distinctCorrectCount + distinctIncorrectCount + distinctOmittedCount).toString())
        }
        radioButtonBinding.root.tag = questionType.questionTypeId

        return radioButtonBinding
    }

    /**
     * Only TYPE_2 gets a different label for CFA Level 3 (2025). Every other type keeps its own
     * description.
     */
    private fun getLabelNameForCFALevel3(questionType: QuestionTypeForCreateTest): String {
        return if (questionType == QuestionTypeForCreateTest.TYPE_2) {
            getString(R.string.constructive_response)
        } else {
            questionType.mcqOrTbsTypeDesc
        }
    }

    /**
     * Serves both pool modes and question sources. The mode wins when given, and the source
     * supplies the label and tag otherwise. For the Themis product, the UWORLD source uses its own
     * string resource. A count of 0 disables both the row and the checkbox and skips setting
     * isChecked, so an empty row can never be toggled.
     */
    private fun getCheckboxItem(
        inflater: LayoutInflater,
        checkboxEnum: QuestionMode?,
        checkboxQuestionSourceEnum: QuestionSource? = null,
        count: Int?, isChecked: Boolean
    ): View {
        val checkboxBinding = CheckboxListItemBinding.inflate(inflater)
        var displayName = checkboxEnum?.questionModeDesc
        if (checkboxEnum == null || displayName == null) {
            displayName = if (checkboxQuestionSourceEnum == QuestionSource.UWORLD
                && isThemisLLM(requireActivity().getQBankId())
            ) {
                getString(R.string.uworld_themis)
            } else {
                checkboxQuestionSourceEnum?.questionSourceDesc
            }
        }

        checkboxBinding.mainText = displayName

        checkboxBinding.root.tag = checkboxEnum?.questionModeId ?: checkboxQuestionSourceEnum?.questionSourceId
        val checkBoxCompoundButton = checkboxBinding.checkbox
        checkBoxCompoundButton.tag = checkboxEnum?.questionModeId ?: checkboxQuestionSourceEnum?.questionSourceId

        checkboxBinding.number = "$count"
        if (count == 0) {    //dont check the check box
            checkboxBinding.checkbox.isEnabled = false
            checkboxBinding.root.isEnabled = false
        } else {
            checkboxBinding.isChecked = isChecked
        }

        return checkboxBinding.root
    }

    /**
     * Shared by LSE and Wiley products. TYPE_1 reads as MCQs, and TYPE_3 reads as essays for Wiley
     * and as written communication otherwise.
     */
    private fun getLabelNameForLSEOrCMA(questionType: QuestionTypeForCreateTest): String {
        return when (questionType) {
            QuestionTypeForCreateTest.TYPE_1 -> getString(R.string.mcqs)
            QuestionTypeForCreateTest.TYPE_3 -> {
                if (isWileyProduct(requireActivity().getQBankId()))
                    getString(R.string.essays)
                else
                    getString(R.string.written_communication)
            }

            else -> questionType.mcqOrTbsTypeDesc
        }
    }

    /**
     * Re-evaluated after each pool click. It only hides the general error once the condition
     * clears and never makes it visible.
     */
    private fun setErrorMessage() {
        viewModel.showErrorMessage.set(viewModel.enableNextButton())

        if (!viewModel.showErrorMessage.get() && binding.errorMessage.isVisible) {
            binding.errorIcon.gone()
            binding.errorMessage.gone()
        }
    }

    /**
     * Same pattern as setErrorMessage, but tied to the question-source error views and to the NONE
     * selection.
     */
    private fun setErrorMessageForQuestionSource() {
        viewModel.showErrorMessage.set(viewModel.selectedQuestionSource == QuestionSource.NONE)

        if (!viewModel.showErrorMessage.get() && binding.errorMessageForQuestionSource.isVisible) {
            binding.errorIconForQuestionSource.gone()
            binding.errorMessageForQuestionSource.gone()
        }
    }

    /**
     * Reuses a fragment already registered under the tag, or creates a new one. Its arguments are
     * replaced with the current state, and it is added to the back stack so Back returns here.
     */
    private fun navigateToCreateTestSubjectsForPerformanceFragment() {
        val fragmentManager = activity?.supportFragmentManager
        var subjectsForPerformanceFragment =
            fragmentManager?.findFragmentByTag("CreateTestSubjectsSystemsForPerformanceFragment")
        subjectsForPerformanceFragment =
            subjectsForPerformanceFragment as? CreateTestSubjectsSystemsForPerformanceFragmentKotlin ?: CreateTestSubjectsSystemsForPerformanceFragmentKotlin()
        subjectsForPerformanceFragment.arguments = getBundleForNextScreens(viewModel.performanceDiv)
        fragmentManager?.beginTransaction()
            ?.replace(
                R.id.container_body,
                subjectsForPerformanceFragment,
                "CreateTestSubjectsSystemsForPerformanceFragment"
            )
            ?.addToBackStack("CreateTestSubjectsSystemsForPerformanceFragment")?.commit()
    }

    /**
     * Same reuse-or-create and back-stack pattern as the subject navigation, but targeting the
     * question-count screen.
     */
    private fun navigateToCreateTestMaxQuestionCountFragment() {
        val fragmentManager = activity?.supportFragmentManager
        var maxQuestionCountFragment =
            fragmentManager?.findFragmentByTag("GenerateTestForPerformanceFragmentKotlin")
        maxQuestionCountFragment =
            maxQuestionCountFragment as? GenerateTestForPerformanceFragmentKotlin ?: GenerateTestForPerformanceFragmentKotlin()
        maxQuestionCountFragment.arguments = getBundleForNextScreens(viewModel.performanceDiv)
        fragmentManager?.beginTransaction()
            ?.replace(
                R.id.container_body, maxQuestionCountFragment,
                "GenerateTestForPerformanceFragmentKotlin"
            )
            ?.addToBackStack("GenerateTestForPerformanceFragmentKotlin")
            ?.commit()
    }

    /**
     * Each key picks a layout and rewrites its texts or visibility for the current product. The
     * question-source and question-type keys share one layout with different titles.
     */
    private fun displayQuestionPoolInfoPopup(infoName: String) {
        when (infoName) {
            "questionSourceInfo" -> {
                val questionSourcePopupView = inflate(context, R.layout.question_type_info_popup, null)
                // Themis relabels the source popup as question types, UWorld Themis and NCBE.
                // Other products describe the AICPA and UWorld sources instead.
                if (isThemisLLM(requireActivity().getQBankId())) {
                    questionSourcePopupView.findViewById<TextView>(R.id.textView25)?.text = questionSourcePopupView.resources.getString(R.string.question_type)
                    questionSourcePopupView.findViewById<TextView>(R.id.title1)?.text = questionSourcePopupView.resources.getString(R.string.uworld_themis)
                    questionSourcePopupView.findViewById<TextView>(R.id.detail1)?.text = questionSourcePopupView.resources.getString(R.string.uworld_themis_questions)
                    questionSourcePopupView.findViewById<TextView>(R.id.title2)?.text = questionSourcePopupView.resources.getString(R.string.ncbe)
                    questionSourcePopupView.findViewById<TextView>(R.id.detail2)?.text = questionSourcePopupView.resources.getString(R.string.ncbe_questions)
                } else {
                    questionSourcePopupView.findViewById<TextView>(R.id.textView25)?.text = questionSourcePopupView.resources.getString(R.string.question_source)
                    questionSourcePopupView.findViewById<TextView>(R.id.title1)?.text =
                        QuestionSource.AICPA.questionSourceDesc
                    questionSourcePopupView.findViewById<TextView>(R.id.detail1)?.text =
                        questionSourcePopupView.resources.getString(R.string.AICPA_description)
                    questionSourcePopupView.findViewById<TextView>(R.id.title2)?.text =
                        QuestionSource.UWORLD.questionSourceDesc
                    questionSourcePopupView.findViewById<TextView>(R.id.detail2)?.text =
                        questionSourcePopupView.resources.getString(R.string.UWORLD_description)
                }

                popupView = questionSourcePopupView
            }
            "testInfo" -> {
                val testModePopupView = inflate(context, R.layout.testmode_info_popup, null)
                // The time-accommodation part of the shared test-mode popup is hidden on this
                // screen.
                testModePopupView.findViewById<View>(R.id.timeAccommodationLayout)?.visibleOrGone(false)
                popupView = testModePopupView
            }
            "questionTypeInfo" -> {
                val questionTypePopupView = inflate(context, R.layout.question_type_info_popup, null)
                // LSE shows written-communication info in place of TBS. CFA Level 3 (2025) shows
                // constructed-response info, and CFA Level 2 relabels the second entry as
                // set-based.
                if (isLSE(requireActivity().getQBankId())) {
                    questionTypePopupView.findViewById<TextView>(R.id.title1)?.text = questionTypePopupView.resources.getString(R.string.mcqs)
                    questionTypePopupView.findViewById<View>(R.id.wc_info)?.visibleOrGone(true)
                    questionTypePopupView.findViewById<View>(R.id.question_info_tbs)?.visibleOrGone(false)
                } else if (requireActivity().getQBankId() == QBANK_ID.CFA_LEVEL_3_2025.qbankId) {
                    questionTypePopupView.findViewById<View>(R.id.constructiveResponseInfo)?.visibleOrGone(true)
                    questionTypePopupView.findViewById<View>(R.id.question_info_tbs)?.visibleOrGone(false)
                } else if (requireActivity().getQBankId() == QBANK_ID.CFA_LEVEL_2.qbankId) {
                    questionTypePopupView.findViewById<TextView>(R.id.title2)?.text =
                        questionTypePopupView.resources.getString(R.string.set_based)
                    questionTypePopupView.findViewById<TextView>(R.id.detail2)?.text =
                        questionTypePopupView.resources.getString(R.string.set_based_question_type_detail)
                }

                popupView = questionTypePopupView
            }
            "questionModeInfo" -> {
                val questionModePopupView = inflate(context, R.layout.questionmode_info_popup, null)
                // Only the correct and omitted pool rows are explained here, matching the modes
                // buildCheckBoxesViews shows alongside incorrect.
                questionModePopupView.findViewById<TextView>(R.id.textView25)?.text = questionModePopupView.resources.getString(R.string.question_pool_text)
                questionModePopupView.findViewById<View>(R.id.correctLayout)?.visibleOrGone(true)
                questionModePopupView.findViewById<View>(R.id.omittedLayout)?.visibleOrGone(true)
                questionModePopupView.findViewById<View>(R.id.unusedLayout)?.visibleOrGone(false)
                questionModePopupView.findViewById<View>(R.id.markedLayout)?.visibleOrGone(false)
                questionModePopupView.findViewById<View>(R.id.allLayout)?.visibleOrGone(false)

                popupView = questionModePopupView
            }
        }

        // Tablets get a scaled, non-full-screen popup and dim the activity behind it. Phones get a
        // full-screen popup with no dimming.
        if (requireContext().isTablet()) {
            val scaledSize = CommonUtilsKotlin.getScaledSizePair(requireContext(),
                0.9 to 0.75, 0.8 to 0.7)
            val popupWidth = scaledSize.first
            val popupHeight = scaledSize.second

            // Passing false as focusable means the popup does not take focus; it closes through
            // the close button or onDestroyView.
            popupWindow = PopupWindow(popupView, popupWidth, popupHeight, false)
            CommonViewUtilsKotlin.dimLayout(requireActivity())
        } else {
            popupWindow = PopupWindow(
                popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                false
            )
        }
        val closeBtn = popupView.findViewById<ImageButton>(R.id.close_info)
        // Undims unconditionally. On a phone, the layout was never dimmed in the first place.
        closeBtn?.setOnClickListener {
            popupWindow.dismiss()
            CommonViewUtilsKotlin.unDimLayout(requireActivity())
        }
        // Showing is posted to the root view's queue so it runs after the current pass, once the
        // view can supply a window token.
        binding.root.post {
            popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0)
        }
    }

    /**
     * Dismisses a visible popup before the view goes away. The undim is limited to tablets,
     * matching where the dim was applied.
     */
    override fun onDestroyView() {
        if (::popupWindow.isInitialized && popupWindow.isShowing) {
            popupWindow.dismiss()
            if (requireContext().isTablet()) {
                CommonViewUtilsKotlin.unDimLayout(requireActivity())
            }
        }
        super.onDestroyView()
    }

    /**
     * Carries the same three keys getBundleData reads, plus the selected type and source as JSON.
     * Gson writes a null performanceDiv as the literal JSON null.
     */
    private fun getBundleForNextScreens(performanceDiv: PerformanceDivKotlin?): Bundle {
        val argument = Bundle()
        argument.run {
            putString(QbankConstants.PERFORMANCE_DIVISION, Gson().toJson(performanceDiv))
            putInt(QbankConstants.DIVISION_CATEGORY, viewModel.divCategory)
            putBoolean(QbankConstants.IS_SUBJECT_VIEW_ON, viewModel.isSubjectViewOn)
            putString(QbankConstants.SELECTED_QUESTION_TYPE, Gson().toJson(viewModel.selectedQuestionType))
            putString(QbankConstants.SELECTED_QUESTION_SOURCE, Gson().toJson(viewModel.selectedQuestionSource))
        }
        return argument
    }

    /**
     * Rebuilds the source checkboxes from scratch and then rebuilds the pool list from the
     * source-adjusted counts. Both setViews and type changes call it.
     */
    private fun buildQuestionSourceSection() {
        binding.questionSourceCheckBox.removeAllViews()
        binding.questionSourceId.visible()
        binding.questionSourceCheckBox.visible()

        val isThemis = isThemisLLM(requireActivity().getQBankId())

        // Defaults to ALL only when no source has been chosen yet, so an earlier choice survives
        // rebuilds.
        if (viewModel.selectedQuestionSource == null) {
            viewModel.selectedQuestionSource = QuestionSource.ALL
        }

        // Created once with both sources selected, UWorld and NCBE for Themis or UWorld and AICPA
        // otherwise. Afterwards it is only edited, never reset.
        if (viewModel.questionSourceSelectedSet == null) {
            viewModel.questionSourceSelectedSet = HashSet(
                if (isThemis) listOf(
                    QuestionSource.UWORLD.questionSourceId,
                    QuestionSource.NCBE.questionSourceId
                ) else {
                    listOf(
                        QuestionSource.UWORLD.questionSourceId,
                        QuestionSource.AICPA.questionSourceId
                    )
                }
            )
        }

        // Themis reads fixed types per source (UWorld→TYPE_1, NCBE→TYPE_NCBE), whatever type is
        // selected. Other products read the selected type for both AICPA and UWorld.
        val updatedDistinctCountMap = mutableMapOf<QuestionSource, DistinctCount?>()
        if (isThemis) {
            updatedDistinctCountMap[QuestionSource.UWORLD] =
                viewModel.questionSourceDistinctCountMap[QuestionSource.UWORLD]?.get(
                    QuestionTypeForCreateTest.TYPE_1
                )
            updatedDistinctCountMap[QuestionSource.NCBE] =
                viewModel.questionSourceDistinctCountMap[QuestionSource.NCBE]?.get(
                    QuestionTypeForCreateTest.TYPE_NCBE
                )
        } else {
            updatedDistinctCountMap[QuestionSource.AICPA] =
                viewModel.questionSourceDistinctCountMap[QuestionSource.AICPA]?.get(viewModel.selectedQuestionType)
            updatedDistinctCountMap[QuestionSource.UWORLD] =
                viewModel.questionSourceDistinctCountMap[QuestionSource.UWORLD]?.get(viewModel.selectedQuestionType)
        }

        updatedDistinctCountMap.forEach {
            val distinctCount = it.value
            // A source with no counts is dropped from the selected set, so its checkbox is built
            // unchecked and cannot stay selected.
            if (distinctCount == null) {
                viewModel.questionSourceSelectedSet?.remove(it.key.questionSourceId)
            }

            val totalCount = viewModel.getTotalDistinctCountForQuestionType(distinctCount = distinctCount)
            val checkBoxView =
                getCheckboxItem(
                    layoutInflater,
                    checkboxEnum = null,
                    checkboxQuestionSourceEnum = it.key,
                    count = totalCount,
                    isChecked = viewModel.questionSourceSelectedSet?.contains(it.key.questionSourceId) == true
                )

            val singleTestCheckBox = checkBoxView.findViewById<CheckBox>(R.id.checkbox)

            // Same manual-toggle rule as the pool rows. view.tag holds the source id on both the
            // row and its checkbox.
            val onClickListener = View.OnClickListener { view ->
                if (view.id != R.id.checkbox) {
                    singleTestCheckBox.isChecked = !singleTestCheckBox.isChecked
                }

                val isChecked = singleTestCheckBox.isChecked
                // The order matters: update the selected set, recompute the source criteria, map
                // source to type for Themis, and only then rebuild the pool counts. The source
                // error is cleared last.
                viewModel.updateQuestionSourceSelectedSet(isChecked, view.tag as Int)
                viewModel.setQuestionSourceCreateTestCriteria()
                if (isThemis) {
                    setQuestionTypeForThemis()
                }

                buildCheckBoxesViews(layoutInflater,
                    viewModel.getUpdatedDistinctCountForQuestionSource(
                        requireActivity().getQBankId()
                    )
                )
                setErrorMessageForQuestionSource()
            }

            checkBoxView.setOnClickListener(onClickListener)
            singleTestCheckBox.setOnClickListener(onClickListener)

            binding.questionSourceCheckBox.addView(checkBoxView)
        }

        // Runs the same sync once after building so the criteria, Themis type and pool list match
        // the initial selection.
        viewModel.setQuestionSourceCreateTestCriteria()
        if (isThemis) {
            binding.questionSourceTextView.text = getString(R.string.question_type)
            setQuestionTypeForThemis()
        }

        buildCheckBoxesViews(layoutInflater,
            viewModel.getUpdatedDistinctCountForQuestionSource(
                requireActivity().getQBankId()
            )
        )
    }

    /**
     * Maps the source to a type for Themis: ALL gives TYPE_0 and UWORLD gives TYPE_1. Any other
     * value, including NCBE and NONE, gives TYPE_NCBE.
     */
    private fun setQuestionTypeForThemis() {
        viewModel.selectedQuestionType = when (viewModel.selectedQuestionSource) {
            QuestionSource.ALL -> {
                QuestionTypeForCreateTest.TYPE_0
            }
            QuestionSource.UWORLD -> {
                QuestionTypeForCreateTest.TYPE_1
            }
            else -> QuestionTypeForCreateTest.TYPE_NCBE
        }
    }

}
