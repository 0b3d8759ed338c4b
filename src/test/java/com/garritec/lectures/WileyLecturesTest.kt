/*
 * Walks a Wiley course's lecture screens in a session opened with WILEY_SUBSCRIPTION_ID, against a
 * new stub server per test. The drawer's Full Course shows WileySectionListFragment, and taps on
 * titles lead to a topic and its WileyLectureDetailFragment. The activity-scoped SyllabusViewModel
 * is then polled for the loaded lecture id, and nowStudying reads the title marked as being
 * studied. The other tests reach the same detail state from the dashboard's last-viewed lecture
 * and from an InteractiveUBookSyllabusDetailFragment built with a planner task's arguments.
 */
package com.garritec.lectures

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import com.garritec.R
import com.garritec.lectures.LectureScreens.nowStudying
import com.garritec.lectures.LectureScreens.tap
import com.garritec.stubserver.StubServer
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.ui.fragment.InteractiveUBookSyllabusDetailFragment
import com.garritec.ui.fragment.WileyLectureDetailFragment
import com.garritec.ui.fragment.WileySectionListFragment
import com.garritec.viewmodel.CourseSession
import com.garritec.viewmodel.SyllabusViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A Wiley course's lectures: the drawer's course opens the sections, a section's topic opens its
 * lecture among the section's, fetched and marked as the one being studied, and a tap on another
 * moves to it; back returns to the sections. The dashboard picks up the last viewed lecture there,
 * and a planner lecture task opens at its lecture.
 */
@RunWith(RobolectricTestRunner::class)
class WileyLecturesTest {

    private lateinit var server: StubServer

    @Before
    fun signIn() {
        server = StubServer.start()
        // The subscription id selects the Wiley course for every test in the class.
        CourseSession.open(server, WILEY_SUBSCRIPTION_ID)
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun sectionTopicAndLecture() {
        val activity = LectureScreens.open("Full Course")
        CourseSession.await { LectureScreens.shown(activity) is WileySectionListFragment }
        // Section first, then topic; both taps match rows by their visible text.
        tap(activity, "External Financial Reporting Decisions")
        tap(activity, "Recognition, Measurement and Valuation")
        CourseSession.await { LectureScreens.shown(activity) is WileyLectureDetailFragment }
        val viewModel = ViewModelProviders.of(activity)[SyllabusViewModel::class.java]
        // 7502 is the id the chosen topic's lecture loads as.
        CourseSession.await { viewModel.lecture?.lectureId == 7502 }
        assertEquals("Recognition, Measurement and Valuation", nowStudying(activity))
        // Financial Statements being found shows the section's other lectures listed beside the
        // current one.
        assertNotNull(LectureScreens.findText(activity.window.decorView, "Financial Statements"))

        // Tapping another listed lecture loads 7503 and moves the studying marker to it.
        tap(activity, "Integrated Reporting")
        CourseSession.await { viewModel.lecture?.lectureId == 7503 }
        assertEquals("Integrated Reporting", nowStudying(activity))
        // After the two lectures, navigationMap's values are [0] then [2]; the back press below
        // has to empty it.
        assertEquals(listOf(listOf(0), listOf(2)), viewModel.navigationMap.values.toList())

        // Back goes through the dispatcher, the same path a device back press takes.
        activity.onBackPressedDispatcher.onBackPressed()
        CourseSession.await { LectureScreens.shown(activity) is WileySectionListFragment }
        // Returning to the sections leaves navigationMap empty.
        assertEquals(0, viewModel.navigationMap.size)
    }

    @Test
    fun dashboardPicksUpTheLastViewedLecture() {
        // Built directly with these extras instead of through LectureScreens.open, so the activity
        // starts on the dashboard.
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, Intent()
            .putExtra("isCategoryListScreen", true).putExtra("IS_FROM_DASHBOARD", true)).setup().get()
        val root = activity.window.decorView
        // Polls until the last-visited label is filled; it joins the section and lecture titles
        // with a spaced dash.
        CourseSession.await { root.findViewById<TextView>(R.id.last_visited_lecture_name)?.text?.isNotBlank() == true }
        assertEquals("External Financial Reporting Decisions - Recognition, Measurement and Valuation",
            root.findViewById<TextView>(R.id.last_visited_lecture_name).text.toString())

        // Tapping the label opens lecture 7502, the same one the first test reaches through the
        // sections.
        root.findViewById<View>(R.id.last_visited_lecture_name).performClick()
        CourseSession.await { LectureScreens.shown(activity) is WileyLectureDetailFragment }
        val viewModel = ViewModelProviders.of(activity)[SyllabusViewModel::class.java]
        CourseSession.await { viewModel.lecture?.lectureId == 7502 }
        assertEquals("Recognition, Measurement and Valuation", nowStudying(activity))
    }

    @Test
    fun plannerLectureTaskOpensTheLessonOfItsLecture() {
        val activity = LectureScreens.open("Full Course")
        CourseSession.await { LectureScreens.shown(activity) is WileySectionListFragment }
        // As the planner's task handler opens it.
        val fragment = InteractiveUBookSyllabusDetailFragment().apply {
            // The last two arguments, the task id and the playback speed, come back through the
            // view model checked below.
            arguments = bundleOf("LEVEL_1_ID" to 7002, "LECTURE_IDS" to arrayListOf(7504),
                "SUBSCRIPTION_TASK_UNIQUE_ID" to 88, "VIDEO_PLAYBACK_SPEED" to 1.5)
        }
        // commitNow attaches the fragment synchronously before polling, replacing whatever
        // container_body showed.
        activity.supportFragmentManager.beginTransaction().replace(R.id.container_body, fragment).commitNow()
        // Waits for a studying title, since the lecture is fetched after the fragment starts.
        CourseSession.await { nowStudying(activity) != null }
        assertEquals("Strategic Planning", nowStudying(activity))
        assertNotNull(LectureScreens.findText(activity.window.decorView, "Planning, Budgeting and Forecasting"))
        val viewModel = ViewModelProviders.of(activity)[SyllabusViewModel::class.java]
        // The task id 88 and the speed 1.5 end up in the activity's SyllabusViewModel, the speed
        // as a Float.
        assertEquals(88, viewModel.subscriptionTaskUniqueId)
        assertEquals(1.5f, viewModel.studyPlannerPlayBackSpeed)
    }

    companion object {
        /**
         * Passed to CourseSession.open in signIn.
         */
        const val WILEY_SUBSCRIPTION_ID = 5008
    }
}
