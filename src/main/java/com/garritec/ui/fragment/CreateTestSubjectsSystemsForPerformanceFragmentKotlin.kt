/*
 * Lets the user pick which sub-divisions of a performance division to draw test questions from. On
 * the first load it reads the division and the earlier test choices from the arguments into the
 * view model. It then draws one checkbox row per entry of the view model's selection map and
 * refreshes those rows whenever the view model signals a change. Next writes the selection into
 * the shared criteria on the application and replaces this screen with the question-count
 * fragment, passing on the same arguments. Close drops the criteria and finishes the activity.
 */
package com.garritec.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.garritec.R
import com.garritec.bean.PerformanceDivKotlin
import com.garritec.config.QbankApplication
import com.garritec.databinding.CheckboxListItemBinding
import com.garritec.databinding.CreateTestSubjectsForPerformanceFragmentBinding
import com.garritec.extensions.qBankApplicationContext
import com.garritec.extensions.visibleOrGone
import com.garritec.ui.activity.ParentActivity
import com.garritec.util.QbankConstants
import com.garritec.util.QbankEnumsKotlin.QuestionSource
import com.garritec.util.QbankEnumsKotlin.QuestionTypeForCreateTest
import com.garritec.viewmodel.CreateTestSubjectsForPerformanceViewModelKotlin

/**
 * Second step of creating a test from a performance division: ticks the sub-divisions (subjects,
 * systems, topics, skills or passage types) to draw the questions from, then goes on to the
 * question count screen.
 */
class CreateTestSubjectsSystemsForPerformanceFragmentKotlin : Fragment() {

    private lateinit var binding: CreateTestSubjectsForPerformanceFragmentBinding
    private var qBankApplication: QbankApplication? = null
    /**
     * Row bindings keyed by the same position as the selection map. Insertion order follows the
     * map, so refreshes walk the rows in display order. It is cleared on each build so rows from a
     * destroyed view are not kept.
     */
    private val rowBindings = LinkedHashMap<Int, CheckboxListItemBinding>()

    /**
     * Scoped to this fragment, so the view model and its selections outlive re-creation of the
     * view.
     */
    private val viewModel: CreateTestSubjectsForPerformanceViewModelKotlin by lazy {
        ViewModelProviders.of(this).get(CreateTestSubjectsForPerformanceViewModelKotlin::class.java)
    }

    companion object {
        const val TAG = "CreateTestSubjectsSystemsForPerformanceFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there is no activity this stays null, and every later use through ?. is skipped.
        qBankApplication = activity?.qBankApplicationContext()
        (activity as? ParentActivity)?.setCurrentFragment(TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CreateTestSubjectsForPerformanceFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model survives view re-creation, so after a rotation the arguments are not read
        // again and the ticks made so far are kept.
        if (viewModel.isFirstTimeLoad) {
            getBundleData()
            // This criteria object is the one Next later fills with the selected ids and hands
            // back to the application.
            viewModel.createTestCriteria = qBankApplication?.createTestCriteria
            // The sub-list is set only when the division argument was present, non-empty and
            // parsed.
            viewModel.performanceDiv?.let { viewModel.setSubListForSelectedCategory(it) }
            // toMutableMap builds a new mutable map, so later selection changes go to the view
            // model's own copy.
            viewModel.subjectDivisionSelectionCountMap =
                viewModel.getDivisionMap(viewModel.performanceDivSubList).toMutableMap()
            viewModel.isFirstTimeLoad = false
        }

        binding.divisionNameTextView.text = viewModel.performanceDiv?.divName
        binding.divisionCategoryTextView.text = viewModel.getDivisionCategory(viewModel.divCategory, requireActivity())
        // Rows are rebuilt for every new view, because the old row views go away with the old
        // view.
        buildDivisionRows(layoutInflater)
        // Tied to the view's lifecycle, so no refresh reaches a destroyed view. A change only
        // re-ticks the existing rows, so their listeners stay in place.
        viewModel.updateRecyclerView.observe(viewLifecycleOwner) { updateDivisionRows() }

        binding.nextButton.setOnClickListener {
            // If the selection does not allow going on, the error shows and nothing is stored. Any
            // row click hides the error again.
            val canGoOn = viewModel.shouldEnableNextButton()
            binding.errorMessage.visibleOrGone(!canGoOn)
            if (canGoOn) {
                viewModel.setSuperDivisionSelectedIds()
                qBankApplication?.setCreateTestCriteria(viewModel.createTestCriteria)
                navigateToGenerateTestFragment()
            }
        }

        binding.closeBtn.setOnClickListener {
            // Clearing the criteria means a later create-test flow does not start from this one's
            // choices.
            qBankApplication?.setCreateTestCriteria(null)
            requireActivity().finish()
        }
    }

    private fun getBundleData() {
        arguments?.run {
            // An empty string is treated like a missing argument and leaves performanceDiv unset.
            getString(QbankConstants.PERFORMANCE_DIVISION)?.takeIf { it.isNotEmpty() }?.let {
                viewModel.performanceDiv = Gson().fromJson(it, PerformanceDivKotlin::class.java)
            }
            // Missing keys give 0 and false here.
            viewModel.divCategory = getInt(QbankConstants.DIVISION_CATEGORY)
            viewModel.isSubjectViewOn = getBoolean(QbankConstants.IS_SUBJECT_VIEW_ON)
            // A missing question type or source leaves the view model's value null.
            viewModel.selectedQuestionType = getString(QbankConstants.SELECTED_QUESTION_TYPE)
                ?.let { Gson().fromJson(it, QuestionTypeForCreateTest::class.java) }
            viewModel.selectedQuestionSource = getString(QbankConstants.SELECTED_QUESTION_SOURCE)
                ?.let { Gson().fromJson(it, QuestionSource::class.java) }
        }
    }

    /** One checkbox row per division, "Select All" first. */
    private fun buildDivisionRows(inflater: LayoutInflater) {
        binding.divisionList.removeAllViews()
        rowBindings.clear()
        viewModel.subjectDivisionSelectionCountMap.forEach { (position, division) ->
            val rowBinding = CheckboxListItemBinding.inflate(inflater)
            rowBinding.mainText = division.name
            rowBinding.number = division.questionCount.toString()
            rowBinding.isChecked = division.isChecked.get()
            rowBinding.checkbox.isChecked = division.isChecked.get()

            // The same listener serves both the checkbox and the whole row. A tap on the checkbox
            // has already toggled it by the time this runs, so only a row tap flips it by hand.
            // For example, a row tap on an unticked box sets it to true and then calls
            // selectCheckboxClick(position, true).
            val onClickListener = View.OnClickListener { clicked ->
                val checkBox = rowBinding.checkbox
                if (clicked !is CheckBox) checkBox.isChecked = !checkBox.isChecked
                // Other rows change only when the view model signals updateRecyclerView and
                // updateDivisionRows re-reads the map.
                viewModel.selectCheckboxClick(position, checkBox.isChecked)
                binding.errorMessage.visibleOrGone(false)
            }
            rowBinding.checkbox.setOnClickListener(onClickListener)
            rowBinding.root.setOnClickListener(onClickListener)

            rowBindings[position] = rowBinding
            binding.divisionList.addView(rowBinding.root)
        }
    }

    private fun updateDivisionRows() {
        rowBindings.forEach { (position, rowBinding) ->
            val isChecked = viewModel.subjectDivisionSelectionCountMap[position]?.isChecked?.get() == true
            rowBinding.isChecked = isChecked
            rowBinding.checkbox.isChecked = isChecked
        }
    }

    private fun navigateToGenerateTestFragment() {
        // Without an activity there is no fragment manager, and Next does nothing further.
        val fragmentManager = activity?.supportFragmentManager ?: return
        // An instance already registered under the tag is reused; otherwise a new one is made.
        val generateTestFragment =
            fragmentManager.findFragmentByTag("GenerateTestForPerformanceFragmentKotlin") as? GenerateTestForPerformanceFragmentKotlin
                ?: GenerateTestForPerformanceFragmentKotlin()
        // The same argument bundle is passed on, so the next screen reads the division from the
        // same key.
        generateTestFragment.arguments = arguments
        fragmentManager.beginTransaction()
            .replace(R.id.container_body, generateTestFragment, "GenerateTestForPerformanceFragmentKotlin")
            .addToBackStack("GenerateTestForPerformanceFragmentKotlin")
            .commit()
    }
}
