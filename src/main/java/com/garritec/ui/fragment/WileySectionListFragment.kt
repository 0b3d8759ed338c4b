/*
 * Shows the course's sections once the view model has loaded them, and replaces itself with a
 * child's screen when that child is tapped. onViewCreated sets the title and clears the view
 * model's navigation map. It then registers the list and error observers, and only after that
 * starts the load for the current qbank id. Every list result builds a new WileyLessonListAdapter
 * whose click callback calls openChild with the section and child indices. openChild records the
 * tapped indices in navigationMap before committing the next screen, and subclasses change the
 * non-MCAT target through detailScreen.
 */
package com.garritec.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.garritec.R
import com.garritec.extensions.getQBankId
import com.garritec.extensions.qBankApplicationContext
import com.garritec.extensions.setDefaultAnimations
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.extensions.showSubscriptionUpgradeAlert
import com.garritec.extensions.updateToolbarTitle
import com.garritec.recycleradapters.WileyLessonListAdapter
import com.garritec.util.CommonUtils
import com.garritec.util.CommonUtilsKotlin
import com.garritec.util.QbankEnums

/**
 * The lectures' landing screen of Wiley products and MCAT (drawer, or an MCAT planner lecture task
 * with no lecture): the course's sections, each opening to its children. A Wiley topic opens its
 * lecture (WileyLectureDetailFragment); an MCAT unit opens the section's units with that unit open
 * (InteractiveUBookUnitListFragment). The study guides (StudyGuideUnitsListFragment,
 * StudyGuidesListWithProgressFragment) are this screen, their children opening StudyGuideDetailFragment.
 */
open class WileySectionListFragment : SyllabusSectionsFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        // Titled by the drawer item that opened it (Full Course, Course or 11th Hour Review).
        activity.updateToolbarTitle(activity.qBankApplicationContext()?.selectedNavDrawerItem.takeUnless { it.isNullOrEmpty() } ?: getString(R.string.full_course))
        // The landing screen is the top of the navigation path.
        viewModel.navigationMap.clear()
        // Each result replaces the adapter, so the list shows viewModel.sectionList as it stands
        // when that result arrives.
        viewModel.onSyllabusListFetched.observe(viewLifecycleOwner) {
            binding.sectionRecyclerview.adapter = WileyLessonListAdapter(viewModel.sectionList,
                CommonUtilsKotlin.getLastLevelSyllabusTypeTerminology(resources, activity.getQBankId())) { sectionIndex, childIndex -> openChild(sectionIndex, childIndex) }
        }
        viewModel.exception.observe(viewLifecycleOwner) { activity.showExceptionAlertDialog(it) }
        viewModel.initSyllabusList(activity.getQBankId())
    }

    private fun openChild(sectionIndex: Int, childIndex: Int) {
        // The indices come from the adapter; a section whose syllabusList is null opens nothing.
        val child = viewModel.sectionList[sectionIndex].syllabusList?.get(childIndex) ?: return
        // A locked child shows the upgrade alert and leaves navigationMap untouched.
        if (child.isLocked) {
            activity.showSubscriptionUpgradeAlert(getString(R.string.content_string))
            return
        }
        // For a Wiley topic the map is updated with the section index and then the child index, so
        // tapping the third topic of the second section gives [1] and then [2]. An MCAT unit
        // records only the section index and is marked expanded instead.
        viewModel.updateNavigationMap(listOf(sectionIndex))
        val (fragment, tag) = if (CommonUtils.getTopLevelProduct(context) == QbankEnums.TopLevelProduct.MCAT) {
            child.isExpanded.set(true)
            InteractiveUBookUnitListFragment() to "InteractiveUBookUnitListFragment"
        } else {
            viewModel.updateNavigationMap(listOf(childIndex))
            detailScreen()
        }
        // The transaction goes on the back stack, so back returns to this list.
        parentFragmentManager.beginTransaction().setDefaultAnimations()
            .addToBackStack(null)
            .replace(R.id.container_body, fragment, tag)
            .commit()
    }

    /** The screen of a section's child, with its tag. */
    protected open fun detailScreen(): Pair<Fragment, String> = WileyLectureDetailFragment() to "WileyLectureDetailFragment"
}
