/*
 * Lists the lectures of the lesson at the end of the view model's navigation path and keeps one of
 * them marked as the lecture being studied. onViewCreated starts initSyllabusList, and
 * showLectures redraws whenever the syllabus list or a lecture arrives. showLectures applies a
 * planner task's path once, then reads the path and the current screen's lectures from the view
 * model. A tap goes through openLecture, whose fetched lecture triggers another redraw; removing
 * the screen resets the view model's navigation and data.
 */
package com.garritec.ui.fragment

import android.os.Bundle
import android.view.View
import com.garritec.R
import com.garritec.extensions.getQBankId
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.extensions.showSubscriptionUpgradeAlert
import com.garritec.extensions.visible
import com.garritec.recycleradapters.InteractiveUBookLectureListAdapter
import com.garritec.util.CommonUtils

/**
 * The lectures at the end of the navigation path (set by the list screens or the dashboard): an
 * MCAT lesson's lectures, or for Wiley products (WileyLectureDetailFragment) the lecture that ends
 * the path among its siblings. For a planner task the path leads to the lecture of LECTURE_IDS
 * (SUBSCRIPTION_TASK_UNIQUE_ID and VIDEO_PLAYBACK_SPEED are kept for the lecture's saves). The
 * lecture being studied is fetched and marked; a tap on another fetches and marks that one.
 */
open class InteractiveUBookSyllabusDetailFragment : SyllabusSectionsFragment() {

    /**
     * Applies the task path only once per fragment instance: showLectures runs on every fetch
     * event, and applying it again would clear the navigation map the user has since moved
     * through.
     */
    private var isTaskPathSet = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        viewModel.onSyllabusListFetched.observe(viewLifecycleOwner) { showLectures(activity.getQBankId()) }
        viewModel.onLectureFetched.observe(viewLifecycleOwner) { showLectures(activity.getQBankId()) }
        viewModel.exception.observe(viewLifecycleOwner) { activity.showExceptionAlertDialog(it) }
        viewModel.initSyllabusList(activity.getQBankId())
    }

    private fun showLectures(qBankId: Int) {
        if (viewModel.sectionList.isEmpty()) return
        if (!isTaskPathSet) {
            isTaskPathSet = true
            arguments?.takeIf { it.containsKey("LECTURE_IDS") }?.let { args ->
                viewModel.updateStudyPlannerProperties(args)
                viewModel.navigationMap.clear()
                viewModel.updateIndicesInNavMapFromBundle(args, CommonUtils.getTopLevelProduct(context).topLevelProductId, qBankId)
            }
        }
        val lectures = viewModel.getSyllabusListForCurrentScreen()
        val path = viewModel.getCurrentSyllabusAtLevels()
        // A path ending at a lecture (Wiley) shows that lecture among its parent's.
        val pathLecture = path.lastOrNull()?.takeIf { it.syllabusList.isNullOrEmpty() }
        // Example: the path [section, unit, lesson, lecture] gives lesson = path[2]. A path
        // holding only a lecture has no parent, so the method returns without drawing.
        val lesson = (if (pathLecture != null) path.getOrNull(path.lastIndex - 1) else path.lastOrNull()) ?: return
        // The studied lecture is the one already held, else the planner task's first lecture, else
        // the path's lecture. For a plain lesson with none of these it is null, and no lecture is
        // marked.
        val studyingId = viewModel.lecture?.lectureId ?: viewModel.studyPlannerTaskLectureIds.firstOrNull() ?: pathLecture?.contentId
        // A fetch is made only while no lecture is held.
        if (studyingId != null && viewModel.lecture == null) viewModel.getLecture(studyingId)
        binding.layoutCourseProgress.apply {
            root.visible()
            name = lesson.name
            viewedLectures = lectures.count { it.isFinished }
            totalLectures = lectures.size
            lecturesDesc = getString(R.string.lectures)
        }
        // indexOfFirst gives -1 when the studied id is not among this lesson's lectures.
        binding.sectionRecyclerview.adapter = InteractiveUBookLectureListAdapter(lectures,
            lectures.indexOfFirst { it.contentId == studyingId }) { index -> openLecture(lectures[index].isLocked, pathLecture != null, index, lectures[index].contentId) }
    }

    private fun openLecture(isLocked: Boolean, isPathLecture: Boolean, index: Int, lectureId: Int) {
        if (isLocked) {
            // A locked lecture shows the upgrade alert, and nothing is fetched.
            activity.showSubscriptionUpgradeAlert(getString(R.string.content_string))
            return
        }
        // Moves the path's last index to the tapped sibling, so the path still ends at the lecture
        // now shown.
        if (isPathLecture) viewModel.updateLastIndexInNavMap(index)
        viewModel.getLecture(lectureId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving the screen leaves its lesson; the lecture studied there goes with it.
        if (isRemoving) {
            viewModel.updateNavigationMap()
            viewModel.resetData()
        }
    }
}
