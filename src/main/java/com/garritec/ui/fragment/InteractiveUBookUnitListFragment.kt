/*
 * Lists the units of one section together with their lessons, and opens a lesson's lectures.
 * onViewCreated starts initSyllabusList, and every syllabus fetch calls showUnits. The first time,
 * showUnits points the navigation map at a planner task's section or at the first section; it then
 * shows the section at level 1 of the path. Tapping an unlocked lesson puts its unit and lesson
 * indices into the map and replaces this screen with InteractiveUBookSyllabusDetailFragment on the
 * back stack.
 */
package com.garritec.ui.fragment

import android.os.Bundle
import android.view.View
import com.garritec.R
import com.garritec.extensions.getQBankId
import com.garritec.extensions.setDefaultAnimations
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.extensions.showSubscriptionUpgradeAlert
import com.garritec.extensions.visible
import com.garritec.recycleradapters.WileyLessonListAdapter
import com.garritec.util.CommonUtils

/**
 * The units of a UBooks section, each opening to its lessons; a lesson opens its lectures
 * (InteractiveUBookSyllabusDetailFragment). The section is the navigation path's, or for a planner
 * task the one of LEVEL_1_ID, or the one holding LAST_LEVEL_DIV_ID (a flashcard quiz task, whose
 * unit comes open); with none of these, the first section.
 */
class InteractiveUBookUnitListFragment : SyllabusSectionsFragment() {

    /**
     * Limits the task path to the first showUnits of this instance. After back from the lectures
     * screen, the view is made again but the map the user built is left alone.
     */
    private var isTaskPathSet = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        viewModel.onSyllabusListFetched.observe(viewLifecycleOwner) { showUnits(activity.getQBankId()) }
        viewModel.exception.observe(viewLifecycleOwner) { activity.showExceptionAlertDialog(it) }
        viewModel.initSyllabusList(activity.getQBankId())
    }

    private fun showUnits(qBankId: Int) {
        if (viewModel.sectionList.isEmpty()) return
        if (!isTaskPathSet) {
            isTaskPathSet = true
            val args = arguments ?: Bundle()
            // Bundle.getInt gives 0 for a missing key, so a test of > 0 checks that an id was
            // passed; LAST_LEVEL_DIV_ID wins when both are present.
            val taskIndices = when {
                args.getInt("LAST_LEVEL_DIV_ID") > 0 -> viewModel.getIndicesListFromLastLevelDivId(
                    args.getInt("LAST_LEVEL_DIV_ID"), CommonUtils.getTopLevelProduct(context).topLevelProductId, qBankId)
                args.getInt("LEVEL_1_ID") > 0 -> viewModel.getIndicesFromSyllabusIds(viewModel.sectionList, listOf(args.getInt("LEVEL_1_ID")))
                else -> listOf()
            }
            if (taskIndices.isNotEmpty()) {
                viewModel.navigationMap.clear()
                // Only the section index goes into the map; the rest of taskIndices only chooses
                // which unit to expand.
                viewModel.updateNavigationMap(taskIndices.take(1))
                // Example: indices [2, 4] expand unit 4 of section 2. Indices [2] expand nothing,
                // because takeIf needs a second index.
                viewModel.getSyllabusFromIndices(taskIndices[0], taskIndices.getOrElse(1) { -1 }, -1)
                    ?.takeIf { taskIndices.size > 1 }?.isExpanded?.set(true)
            } else if (viewModel.navigationMap.isEmpty()) {
                // With no task and no path yet, the first section is shown.
                viewModel.updateNavigationMap(listOf(0))
            }
        }
        val section = viewModel.getCurrentSyllabusAtLevel(1)
        val units = section.syllabusList.orEmpty()
        binding.layoutCourseProgress.apply {
            root.visible()
            name = section.name
            viewedLectures = units.count { it.isFinished }
            totalLectures = units.size
            lecturesDesc = getString(R.string.units)
        }
        // A lesson that cannot be found is treated as locked and shows the upgrade alert.
        binding.sectionRecyclerview.adapter = WileyLessonListAdapter(units, getString(R.string.lessons)) { unitIndex, lessonIndex ->
            openLesson(units[unitIndex].syllabusList?.get(lessonIndex)?.isLocked ?: true, unitIndex, lessonIndex)
        }
    }

    private fun openLesson(isLocked: Boolean, unitIndex: Int, lessonIndex: Int) {
        if (isLocked) {
            activity.showSubscriptionUpgradeAlert(getString(R.string.content_string))
            return
        }
        // The indices go into the navigation map before the transaction, because the lectures
        // screen builds its list from the map's path.
        viewModel.updateNavigationMap(listOf(unitIndex, lessonIndex))
        // Because of addToBackStack, this fragment is kept to return to; on back its view is made
        // again and showUnits runs again, but isTaskPathSet stays true.
        parentFragmentManager.beginTransaction().setDefaultAnimations()
            .addToBackStack(null)
            .replace(R.id.container_body, InteractiveUBookSyllabusDetailFragment(), "InteractiveUBookSyllabusDetailFragment")
            .commit()
    }

    override fun onDestroy() {
        // isRemoving is false when the activity is destroyed for a configuration change, so the
        // path survives that case.
        super.onDestroy()
        // Leaving the screen leaves its section.
        if (isRemoving) viewModel.updateNavigationMap()
    }
}
