/*
 * Drives the performance screen from OverallPerformanceViewModelKotlin. onViewCreated gives the
 * view model the qbank and form ids, observes its exception and completion events, builds the
 * subject and system tabs, then starts the fetch. When the fetch completes, showPerformance draws
 * the pie chart and the chance-of-passing graph and calls showDivisions, which reads the selected
 * tab's tag to choose subjects or systems and binds them to an expandable list. Selecting a tab
 * rebinds the list. A group row's Create Test stores new criteria on the application and opens the
 * create-test activity with the division as JSON.
 */
package com.garritec.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.garritec.R
import com.garritec.bean.CreateTestCriteria
import com.garritec.bean.PerformanceDivKotlin
import com.garritec.customcontrol.draw.ChartData
import com.garritec.databinding.OverallPerformanceBinding
import com.garritec.extensions.getFormId
import com.garritec.extensions.getQBankId
import com.garritec.extensions.getTopLevelProduct
import com.garritec.extensions.getValidContext
import com.garritec.extensions.gone
import com.garritec.extensions.qBankApplicationContext
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.extensions.visible
import com.garritec.ui.activity.CreateTestForPerformanceActivity
import com.garritec.util.CommonUtilsKotlin
import com.garritec.util.CommonViewUtilsKotlin
import com.garritec.util.QbankConstants
import com.garritec.util.QbankEnums.DivisionTypeEnums
import com.garritec.util.QbankEnumsKotlin
import com.garritec.viewmodel.OverallPerformanceViewModelKotlin

/**
 * The overall performance of the course's question bank (or of an assessment form, from the
 * assessment tabs): right, wrong and omitted in the pie chart, the chance of passing, and each
 * subject or system with its sub-divisions; a division's Create Test opens
 * CreateTestForPerformanceActivity on it.
 */
class OverallPerformanceFragmentKotlin : Fragment() {

    /**
     * Assigned in onCreateView; showPerformance and showDivisions run only after that, from
     * observers on the view lifecycle or from tab events.
     */
    private lateinit var binding: OverallPerformanceBinding

    /**
     * Lazy, so it is first created when onCreateView binds it to the layout; scoped to this
     * fragment, it lives as long as the fragment's ViewModelStore.
     */
    private val viewModel: OverallPerformanceViewModelKotlin by lazy {
        ViewModelProviders.of(this).get(OverallPerformanceViewModelKotlin::class.java)
    }

    /**
     * True when the assessment screen opened it (argument IS_FROM_ASSESSMENT_SCREEN).
     */
    fun isFromAssessmentFragmentScreen(): Boolean = arguments?.getBoolean("IS_FROM_ASSESSMENT_SCREEN") ?: false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OverallPerformanceBinding.inflate(inflater, container, false)
        binding.viewmodel = viewModel
        // With the view lifecycle owner set, the layout's bindings can observe LiveData on the
        // view model.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        viewModel.qbankId = activity.getQBankId()
        // An int FORM_ID argument overrides the activity's form id; with no arguments or no key,
        // the activity's value is used. For example, FORM_ID 7 in the arguments gives 7 even if
        // the activity holds 3.
        viewModel.formId = arguments?.getInt("FORM_ID", activity.getFormId()) ?: activity.getFormId()
        viewModel.exception.observe(viewLifecycleOwner) {
            // Goes through the fragment's nullable activity; when that or getValidContext yields
            // null, no dialog is shown.
            this.activity.getValidContext()?.showExceptionAlertDialog(it)
        }
        viewModel.onFetchPerformanceComplete.observe(viewLifecycleOwner) { showPerformance() }
        // The tabs are built before the fetch starts, so showDivisions can read a selected tab
        // when the results arrive.
        setUpSectionTabs()
        // If the application context or its service is missing, no fetch starts and the completion
        // observer never fires.
        activity.qBankApplicationContext()?.retrofitApiService?.let {
            viewModel.getOverallPerformance(it, activity.getTopLevelProduct())
        }
    }

    /** Subjects and systems, named as the qbank names its divisions; the chosen one is listed. */
    private fun setUpSectionTabs() {
        // Index 0 of the returned texts names the subjects tab and index 1 the systems tab; each
        // tab's tag holds the division type id that showDivisions reads back.
        val divisionText = CommonUtilsKotlin.getDivisionText(requireContext(), viewModel.qbankId, true)
        binding.sectionTabLayout.run {
            // Clearing first leaves exactly two tabs. TabLayout selects the first tab added to an
            // empty layout, so subjects show by default.
            removeAllTabs()
            addTab(newTab().setText(divisionText[0]).setTag(DivisionTypeEnums.SUBJECTS.divisionTypeId))
            addTab(newTab().setText(divisionText[1]).setTag(DivisionTypeEnums.SYSTEMS.divisionTypeId))
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Each selection rebinds the whole list with a new adapter, so groups expanded
                // earlier collapse.
                override fun onTabSelected(tab: TabLayout.Tab) = showDivisions()
                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
    }

    private fun showPerformance() {
        // With no performance yet, there is nothing to draw.
        val performance = viewModel.performance ?: return
        // With no data, the chance-of-passing block is hidden, and neither the chart nor the
        // division list is set up.
        if (viewModel.isShowNoData.get()) {
            binding.chanceOfPassingLayout.root.gone()
            return
        }
        val context = requireContext()
        // Three slices in the order correct, incorrect, omitted, with only correct focused; the
        // percentages are used as given, so 62, 30 and 8 become 62f, 30f and 8f.
        binding.pieChartPhone.init(
            arrayOf(
                slice(performance.correctPercent, getString(R.string.correct), R.color.correct, true),
                slice(performance.incorrectPercent, getString(R.string.incorrect_label), R.color.incorrect, false),
                slice(performance.omittedPercent, getString(R.string.omitted_label), R.color.omitted, false)
            )
        )
        // The chance of passing appears only when simScores is present; otherwise its visibility
        // is left unchanged.
        performance.simScores?.let {
            binding.chanceOfPassingLayout.root.visible()
            CommonViewUtilsKotlin.chanceOfPassingBarGraph(
                context, resources, binding.chanceOfPassingLayout, it, requireActivity().getTopLevelProduct()
            )
            CommonViewUtilsKotlin.showInfoPopUp(
                requireActivity(), binding.chanceOfPassingLayout, layoutInflater, requireActivity().getTopLevelProduct()
            )
        }
        showDivisions()
    }

    private fun slice(percent: Int, text: String, colorId: Int, isFocused: Boolean): ChartData {
        // The same resolved colour is passed for both colour parameters of the slice.
        val color = ContextCompat.getColor(requireContext(), colorId)
        return ChartData(percent.toFloat(), text, color, color, isFocused)
    }

    private fun showDivisions() {
        val performance = viewModel.performance ?: return
        // Falls back to subjects when no tab is selected (getTabAt returns null for position -1)
        // or when the tag is not an Int.
        val divCategory = binding.sectionTabLayout.getTabAt(binding.sectionTabLayout.selectedTabPosition)?.tag as? Int
            ?: DivisionTypeEnums.SUBJECTS.divisionTypeId
        // Subjects come from superDivList and systems from divList; a null list shows an empty
        // list.
        val divisions = if (divCategory == DivisionTypeEnums.SUBJECTS.divisionTypeId) performance.superDivList else performance.divList
        binding.expandableListView.setAdapter(DivisionsAdapter(divisions.orEmpty(), divCategory))
    }

    /** Opens the create-test steps on a division, with fresh criteria of a performance test. */
    private fun createTestFromDivision(division: PerformanceDivKotlin, divCategory: Int) {
        // Replaces any earlier criteria on the application object, before the activity starts;
        // with no activity or application context this step is skipped.
        activity?.qBankApplicationContext()?.createTestCriteria =
            CreateTestCriteria(QbankEnumsKotlin.TestSource.Performance.testSourceId)
        // The division travels as Gson JSON together with its category, and IS_SUBJECT_VIEW_ON is
        // always false from this screen.
        startActivity(
            Intent(requireContext(), CreateTestForPerformanceActivity::class.java)
                .putExtra(QbankConstants.PERFORMANCE_DIVISION, Gson().toJson(division))
                .putExtra(QbankConstants.DIVISION_CATEGORY, divCategory)
                .putExtra(QbankConstants.IS_SUBJECT_VIEW_ON, false)
        )
    }

    /**
     * The divisions of the chosen kind, each with its right/wrong/omitted counts and a Create Test
     * button; a subject's children are its systems, a system's its subjects.
     */
    private inner class DivisionsAdapter(
        private val divisions: List<PerformanceDivKotlin>, private val divCategory: Int
    ) : BaseExpandableListAdapter() {

        /**
         * A subject group's children come from its divList, and a system group's from its
         * superDivList; a null list means no children. For example, a subject whose divList holds
         * 3 systems shows 3 child rows.
         */
        private fun children(groupPosition: Int): List<PerformanceDivKotlin> = divisions[groupPosition].let {
            (if (divCategory == DivisionTypeEnums.SUBJECTS.divisionTypeId) it.divList else it.superDivList).orEmpty()
        }

        override fun getGroupCount() = divisions.size
        override fun getChildrenCount(groupPosition: Int) = children(groupPosition).size
        override fun getGroup(groupPosition: Int) = divisions[groupPosition]
        override fun getChild(groupPosition: Int, childPosition: Int) = children(groupPosition)[childPosition]
        /**
         * Group and child ids both come from divId; with hasStableIds true, ExpandableListView
         * treats these ids as identifying the same rows across rebinds.
         */
        override fun getGroupId(groupPosition: Int) = divisions[groupPosition].divId.toLong()
        override fun getChildId(groupPosition: Int, childPosition: Int) = getChild(groupPosition, childPosition).divId.toLong()
        override fun hasStableIds() = true
        /**
         * Child rows cannot be selected; the only action in the list is the Create Test button on
         * group rows.
         */
        override fun isChildSelectable(groupPosition: Int, childPosition: Int) = false

        override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View =
            rowView(divisions[groupPosition], convertView, parent, true)

        override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View =
            rowView(getChild(groupPosition, childPosition), convertView, parent, false)

        private fun rowView(division: PerformanceDivKotlin, convertView: View?, parent: ViewGroup, isGroup: Boolean): View {
            // Reuses convertView when one is given. Rows are recycled between groups and children,
            // so padding and button visibility are set again on every bind.
            val row = convertView ?: layoutInflater.inflate(R.layout.subject_system_performance_list_view, parent, false)
            // sub-divisions are indented under their division
            val padding = ((if (isGroup) 40 else 56) * resources.displayMetrics.density).toInt()
            // At density 2.0 this gives 80 px for a group and 112 px for a child; the top, end and
            // bottom padding are kept.
            row.setPaddingRelative(padding, row.paddingTop, row.paddingEnd, row.paddingBottom)
            row.findViewById<TextView>(R.id.division_name).text = division.divName
            // The average goes through toInt, which drops any fraction, so 67.9 shows as 67.
            row.findViewById<TextView>(R.id.division_counts).text = getString(
                R.string.division_performance_counts, division.averagePercentage.toInt(),
                division.correctCount, division.incorrectCount, division.omittedCount
            )
            row.findViewById<TextView>(R.id.create_test_button).run {
                // Only group rows show Create Test; the listener is set on every row, but a gone
                // button cannot be tapped.
                visibility = if (isGroup) View.VISIBLE else View.GONE
                setOnClickListener { createTestFromDivision(division, divCategory) }
            }
            return row
        }
    }
}
