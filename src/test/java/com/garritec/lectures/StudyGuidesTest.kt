/*
 * Opens study guides against a fresh StubServer per test, with each test choosing its own course
 * through the subscription ids in the companion. AP opens a unit list, and then a topic's study
 * guide. DSAT opens a list with progress, and then a domain's guide. Each test waits until the
 * view model holds the expected lecture id and then reads which guide is marked as being studied.
 * A separate test taps the AP dashboard's last-visited entry and checks that it jumps straight to
 * that guide.
 */
package com.garritec.lectures

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.garritec.R
import com.garritec.lectures.LectureScreens.nowStudying
import com.garritec.lectures.LectureScreens.tap
import com.garritec.stubserver.StubServer
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.ui.fragment.StudyGuideDetailFragment
import com.garritec.ui.fragment.StudyGuideUnitsListFragment
import com.garritec.ui.fragment.StudyGuidesListWithProgressFragment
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
 * The study guides: the drawer's course opens an AP course's units, or a DSAT course's study guides,
 * and a unit's topic opens its study guide among the unit's, fetched and marked as the one studied;
 * the AP dashboard picks up the study guide viewed last there.
 */
@RunWith(RobolectricTestRunner::class)
class StudyGuidesTest {

    private lateinit var server: StubServer

    @Before
    fun start() {
        // Only the server starts here, because each test opens a different subscription.
        server = StubServer.start()
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun apUnitOpensItsTopicsStudyGuide() {
        CourseSession.open(server, AP_SUBSCRIPTION_ID)
        val activity = LectureScreens.open("Full Course")
        CourseSession.await { LectureScreens.shown(activity) is StudyGuideUnitsListFragment }
        // The unit is tapped before the topic, which appears only under the opened unit.
        tap(activity, "Exploring One-Variable Data")
        tap(activity, "Representing a Categorical Variable")
        CourseSession.await { LectureScreens.shown(activity) is StudyGuideDetailFragment }
        val viewModel = ViewModelProviders.of(activity)[SyllabusViewModel::class.java]
        // The guide counts as fetched once the view model's lecture id is 8502.
        CourseSession.await { viewModel.lecture?.lectureId == 8502 }
        assertEquals("Representing a Categorical Variable", nowStudying(activity))
        // Another guide of the same unit is listed next to the one opened.
        assertNotNull(LectureScreens.findText(activity.window.decorView, "Introducing Statistics"))
    }

    @Test
    fun apDashboardPicksUpTheLastViewedStudyGuide() {
        CourseSession.open(server, AP_SUBSCRIPTION_ID)
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, Intent()
            .putExtra("isCategoryListScreen", true).putExtra("IS_FROM_DASHBOARD", true)).setup().get()
        val root = activity.window.decorView
        // Non-blank text means the last-visited data has arrived; the safe calls cover polls made
        // before the view is inflated.
        CourseSession.await { root.findViewById<TextView>(R.id.last_visited_lecture_name)?.text?.isNotBlank() == true }
        // The entry joins the unit name and the guide title with " - ".
        assertEquals("Exploring Two-Variable Data - Scatterplots", root.findViewById<TextView>(R.id.last_visited_lecture_name).text.toString())

        root.findViewById<View>(R.id.last_visited_lecture_name).performClick()
        CourseSession.await { LectureScreens.shown(activity) is StudyGuideDetailFragment }
        val viewModel = ViewModelProviders.of(activity)[SyllabusViewModel::class.java]
        // The tap loads the last-visited guide itself, lecture id 8504, not just its unit.
        CourseSession.await { viewModel.lecture?.lectureId == 8504 }
        assertEquals("Scatterplots", nowStudying(activity))
    }

    @Test
    fun dsatStudyGuideOpensFromItsDomain() {
        CourseSession.open(server, DSAT_SUBSCRIPTION_ID)
        val activity = LectureScreens.open("Full Course")
        // A DSAT course opens a list with progress rather than the unit list used for AP.
        CourseSession.await { LectureScreens.shown(activity) is StudyGuidesListWithProgressFragment }
        tap(activity, "Problem-Solving and Data Analysis")
        tap(activity, "Percentages")
        CourseSession.await { LectureScreens.shown(activity) is StudyGuideDetailFragment }
        val viewModel = ViewModelProviders.of(activity)[SyllabusViewModel::class.java]
        CourseSession.await { viewModel.lecture?.lectureId == 9504 }
        assertEquals("Percentages", nowStudying(activity))
        // A neighbouring guide of the same domain is listed next to the one opened.
        assertNotNull(LectureScreens.findText(activity.window.decorView, "Ratios, Rates and Proportions"))
    }

    /**
     * These are the ids handed to CourseSession.open to pick each course.
     */
    companion object {
        const val AP_SUBSCRIPTION_ID = 5014
        const val DSAT_SUBSCRIPTION_ID = 5015
    }
}
