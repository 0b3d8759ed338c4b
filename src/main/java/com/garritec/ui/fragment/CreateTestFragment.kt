/*
 * Keeps the three step layouts inflated for the whole view and swaps them into one FrameLayout, so
 * each step keeps its ticks and text when the user moves back and forth. Divisions load once per
 * view; their arrival builds the pool rows first and then the subject rows, whose counts sum the
 * ticked pools. Each Next writes its part of viewModel.createTestCriteria, comma-joined ids for
 * pools and subjects, and the last step passes the criteria and question count to
 * generateTestAndLaunch.
 */
package com.garritec.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.garritec.R
import com.garritec.bean.CreateTestCriteria
import com.garritec.bean.Division
import com.garritec.bean.DivisionsList
import com.garritec.bean.UpdateStudyTaskRequest
import com.garritec.config.QbankApplication
import com.garritec.databinding.CheckboxListItemBinding
import com.garritec.databinding.CreateTestSubjectsForPerformanceFragmentBinding
import com.garritec.databinding.FragmentCreateTestForPerformanceBinding
import com.garritec.databinding.FragmentCreateTestMaxQuestionCountBinding
import com.garritec.extensions.foldResult
import com.garritec.extensions.getQBankId
import com.garritec.extensions.gone
import com.garritec.extensions.qBankApplicationContext
import com.garritec.extensions.throwableErrorMethod
import com.garritec.extensions.updateToolbarTitle
import com.garritec.extensions.visibleOrGone
import com.garritec.repositories.CreateTestRepositoryKotlin
import com.garritec.ui.activity.ParentActivity
import com.garritec.util.CommonUtils
import com.garritec.util.QbankEnums
import com.garritec.util.QbankEnumsKotlin
import com.garritec.util.RetrofitUtilsKotlin
import com.garritec.util.QbankEnumsKotlin.QuestionMode
import com.garritec.viewmodel.CreateTestForPerformanceViewModelKotlin
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Creates a practice test from the whole question bank, in the three steps of creating one from a
 * performance division and on their screens: the test mode and question pools (with the bank's
 * counts from the server's divisions), the subjects, then the number of questions; the server
 * generates the test, which opens. A planner task's Create Test (arguments TASK_QUESTION_COUNT and
 * studyPlannerTaskUpdateInfo) proposes the task's question count and records the test on the task.
 */
class CreateTestFragment : Fragment() {

    /**
     * Holds whichever step is showing; showStep removes the old one first.
     */
    private lateinit var stepContainer: FrameLayout
    private lateinit var poolBinding: FragmentCreateTestForPerformanceBinding
    private lateinit var subjectsBinding: CreateTestSubjectsForPerformanceFragmentBinding
    private lateinit var countBinding: FragmentCreateTestMaxQuestionCountBinding
    /**
     * Null when the activity has no application context; then nothing loads or generates.
     */
    private var qBankApplication: QbankApplication? = null

    /** The test mode and the criteria, as on the performance screens. */
    private val viewModel: CreateTestForPerformanceViewModelKotlin by lazy {
        // Created on first use and scoped to this fragment, so it survives configuration changes
        // with it.
        ViewModelProviders.of(this).get(CreateTestForPerformanceViewModelKotlin::class.java)
    }

    /**
     * Null until the server answers; the pool and subject builders return early without it.
     */
    private var divisionsList: DivisionsList? = null
    /**
     * Insertion-ordered, so joined ids follow the order of the rows on screen.
     */
    private val questionPools = LinkedHashMap<QuestionMode, CheckBox>()
    private val subjectRows = LinkedHashMap<Division, CheckboxListItemBinding>()
    /**
     * Kept so subject counts can write the total on the Select All row.
     */
    private var selectAllRow: CheckboxListItemBinding? = null

    companion object {
        const val TAG = "Create Test"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        qBankApplication = activity?.qBankApplicationContext()
        (activity as? ParentActivity)?.setCurrentFragment(TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        stepContainer = FrameLayout(inflater.context)
        // Inflated against the container for its layout params but not attached; showStep attaches
        // one at a time.
        poolBinding = FragmentCreateTestForPerformanceBinding.inflate(inflater, stepContainer, false)
        subjectsBinding = CreateTestSubjectsForPerformanceFragmentBinding.inflate(inflater, stepContainer, false)
        countBinding = FragmentCreateTestMaxQuestionCountBinding.inflate(inflater, stepContainer, false)
        return stepContainer
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity.updateToolbarTitle(getString(R.string.create_test))
        // Every new view starts from a fresh practice-source criteria in tutor mode.
        viewModel.createTestCriteria = CreateTestCriteria(QbankEnumsKotlin.TestSource.Practice.testSourceId).apply {
            testMode = QbankEnumsKotlin.TestMode.TUTOR
            // Null when there are no arguments or no task request in them.
            updateStudyTaskRequest = arguments?.let {
                BundleCompat.getParcelable(it, "studyPlannerTaskUpdateInfo", UpdateStudyTaskRequest::class.java)
            }
        }
        // A missing or zero count leaves the field empty; 40 would prefill "40".
        arguments?.getInt("TASK_QUESTION_COUNT")?.takeIf { it > 0 }?.let {
            countBinding.numberOfQuestionsEditText.setText(it.toString())
        }
        // The steps are wired before divisions arrive, so their buttons work on whatever rows
        // exist.
        setPoolStep()
        setSubjectsStep()
        setCountStep()
        // The pool step shows first, empty until divisions arrive.
        showStep(poolBinding.root)
        getDivisions()
    }

    private fun showStep(step: View) {
        stepContainer.removeAllViews()
        stepContainer.addView(step)
    }

    private fun getDivisions() {
        // Without a service no rows appear, and Next on the first step reports no pool chosen.
        val retrofitService = qBankApplication?.retrofitApiService ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            CreateTestRepositoryKotlin(retrofitService).getDivisions()
                .foldResult(
                    { divisions ->
                        RetrofitUtilsKotlin.parseMainDivisionMap(divisions, requireActivity().getQBankId(), QbankEnums.DivisionTypeEnums.SUBJECTS)
                        // Kept on the application object as well as in this fragment.
                        qBankApplication?.divisionsList = divisions
                        divisionsList = divisions
                        // Pools come first because the subject counts read which pools are ticked.
                        buildQuestionPools()
                        buildSubjectRows()
                    },
                    { it.throwableErrorMethod(context) }
                )
                .collect()
        }
    }

    private fun setPoolStep() {
        poolBinding.showErrorMessage = viewModel.showErrorMessage
        poolBinding.DivisionTextView.text = getString(R.string.create_test)
        // The performance screen's close button and info icons are hidden on this page.
        poolBinding.closeBtn.gone()
        poolBinding.questionPoolIcon.gone()
        poolBinding.testModeInfoIcon.gone()
        // Each switch passes both states, so the view model always sees the pair.
        poolBinding.tutorSwitchButton.setOnCheckedChangeListener { _, isChecked ->
            viewModel.testModeSwitchButton(isChecked, poolBinding.timedSwitchButton.isChecked)
        }
        poolBinding.timedSwitchButton.setOnCheckedChangeListener { _, isChecked ->
            viewModel.testModeSwitchButton(poolBinding.tutorSwitchButton.isChecked, isChecked)
        }
        poolBinding.nextButton.setOnClickListener {
            // The ticked pools' questionModeId values joined with commas in row order; empty when
            // none is ticked.
            val modeIds = questionPools.filterValues { it.isChecked }.keys.joinToString(",") { it.questionModeId.toString() }
            // The error shows only while no pool is ticked and hides again on a valid Next.
            poolBinding.errorIcon.visibleOrGone(modeIds.isEmpty())
            poolBinding.errorMessage.visibleOrGone(modeIds.isEmpty())
            if (modeIds.isNotEmpty()) {
                viewModel.createTestCriteria?.questionModeIds = modeIds
                // Subject counts are refreshed here since the pool ticks may have changed since
                // they were built.
                updateSubjectCounts()
                showStep(subjectsBinding.root)
            }
        }
    }

    /** One row per pool that has questions, with the bank's count; unused starts ticked. */
    private fun buildQuestionPools() {
        val divisions = divisionsList ?: return
        poolBinding.questionPoolList.removeAllViews()
        questionPools.clear()
        // A pool with no questions gets no row; if UNUSED is empty, nothing starts ticked.
        listOf(
            QuestionMode.UNUSED to divisions.unusedCount,
            QuestionMode.INCORRECT to divisions.incorrectCount,
            QuestionMode.MARKED to divisions.markCount,
            QuestionMode.OMITTED to divisions.omittedCount,
            QuestionMode.CORRECT to divisions.correctCount
        ).filter { it.second > 0 }.forEach { (mode, count) ->
            val row = CheckboxListItemBinding.inflate(layoutInflater)
            row.mainText = mode.questionModeDesc
            row.number = count.toString()
            row.isChecked = mode == QuestionMode.UNUSED
            // A tap anywhere on the row toggles its box.
            row.root.setOnClickListener { row.checkbox.isChecked = !row.checkbox.isChecked }
            // Applies the bound values now so the checkbox state is set before the rows are read.
            row.executePendingBindings()
            questionPools[mode] = row.checkbox
            poolBinding.questionPoolList.addView(row.root)
        }
    }

    private fun setSubjectsStep() {
        subjectsBinding.divisionNameTextView.text = getString(R.string.create_test)
        // The first of the division labels for this bank names the list.
        subjectsBinding.divisionCategoryTextView.text = CommonUtils.getDivisionText(requireContext(), requireActivity().getQBankId(), true)[0]
        // Closing this step goes back to the pool step with its ticks intact.
        subjectsBinding.closeBtn.setOnClickListener { showStep(poolBinding.root) }
        subjectsBinding.nextButton.setOnClickListener {
            val chosen = subjectRows.filterValues { it.checkbox.isChecked }.keys
            subjectsBinding.errorMessage.visibleOrGone(chosen.isEmpty())
            if (chosen.isNotEmpty()) {
                // Subject ids are comma-joined like the pool ids.
                viewModel.createTestCriteria?.superDivSelectedIds = chosen.joinToString(",") { it.divId.toString() }
                // The chosen subjects' names head the count step.
                countBinding.divisionNameTextView.text = chosen.joinToString(", ") { it.divName }
                showStep(countBinding.root)
            }
        }
    }

    /** A "Select All" row, then one row per subject; the counts follow the chosen pools. */
    private fun buildSubjectRows() {
        val subjects = divisionsList?.subjectsList ?: return
        subjectsBinding.divisionList.removeAllViews()
        subjectRows.clear()
        val selectAll = CheckboxListItemBinding.inflate(layoutInflater)
        selectAll.mainText = getString(R.string.select_all)
        selectAll.isChecked = true
        // Every subject takes the new state of Select All, ticked or not.
        selectAll.checkbox.setOnClickListener { subjectRows.values.forEach { it.checkbox.isChecked = selectAll.checkbox.isChecked } }
        // Row taps go through performClick so the checkbox listener runs as for a direct tap.
        selectAll.root.setOnClickListener { selectAll.checkbox.performClick() }
        subjectsBinding.divisionList.addView(selectAll.root)
        selectAllRow = selectAll
        subjects.forEach { subject ->
            val row = CheckboxListItemBinding.inflate(layoutInflater)
            row.mainText = subject.divName
            row.isChecked = true
            row.checkbox.setOnClickListener {
                // Select All stays ticked only while every subject is: unticking one subject
                // unticks it.
                selectAll.checkbox.isChecked = subjectRows.values.all { it.checkbox.isChecked }
                subjectsBinding.errorMessage.visibleOrGone(false)
            }
            row.root.setOnClickListener { row.checkbox.performClick() }
            subjectRows[subject] = row
            subjectsBinding.divisionList.addView(row.root)
        }
        // First counts use the pools ticked when the rows are built, UNUSED by default.
        updateSubjectCounts()
    }

    private fun updateSubjectCounts() {
        val modes = questionPools.filterValues { it.isChecked }.keys
        var total = 0
        subjectRows.forEach { (subject, row) ->
            val count = modes.sumOf {
                // A subject with 30 unused and 5 marked questions counts 35 when both pools are
                // ticked; else can only be CORRECT, the one other pool built.
                when (it) {
                    QuestionMode.UNUSED -> subject.unusedCount
                    QuestionMode.INCORRECT -> subject.incorrectCount
                    QuestionMode.MARKED -> subject.markCount
                    QuestionMode.OMITTED -> subject.omittedCount
                    else -> subject.correctCount
                }
            }
            total += count
            row.number = count.toString()
            row.executePendingBindings()
        }
        // The Select All total covers every subject, ticked or not.
        selectAllRow?.number = total.toString()
        selectAllRow?.executePendingBindings()
    }

    private fun setCountStep() {
        countBinding.closeBtn.setOnClickListener { showStep(subjectsBinding.root) }
        countBinding.generateTestButton.setOnClickListener {
            // Empty or non-numeric text counts as 0 and is refused like any count below 1.
            val noOfQuestions = countBinding.numberOfQuestionsEditText.text.toString().toIntOrNull() ?: 0
            if (noOfQuestions <= 0) {
                // The error reuses the number_of_questions text on the field itself.
                countBinding.numberOfQuestionsEditText.error = getString(R.string.number_of_questions)
            } else {
                generateTest(noOfQuestions)
            }
        }
    }

    private fun generateTest(noOfQuestions: Int) {
        // Missing application or criteria ends here without feedback.
        val application = qBankApplication ?: return
        val createTestCriteria = viewModel.createTestCriteria ?: return
        generateTestAndLaunch(application, createTestCriteria, noOfQuestions, false, countBinding.progress)
    }
}
