/*
 * Robolectric tests of the dashboard for a course with no study plan, each against a fresh
 * StubServer and opened with the same two extras the app uses. The first test only generates a
 * test, never ending it, and checks the name, the stats that follow and the visible set-up button.
 * The second test loops over four tap targets, building a fresh activity for each, and checks both
 * the fragment that replaces the dashboard and the drawer item the app records.
 */
package com.garritec.tests

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.garritec.R
import com.garritec.stubserver.StubServer
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.ui.fragment.CreateTestFragment
import com.garritec.ui.fragment.EnhancedDashboardFragment
import com.garritec.ui.fragment.OverallPerformanceFragmentKotlin
import com.garritec.ui.fragment.PreviousTestFragmentKotlin
import com.garritec.ui.fragment.StudyPlannerChooseYourPlanTypeFragment
import com.garritec.viewmodel.CourseSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The dashboard of a course without a study plan, opened in SubscriptionActivity as the app opens
 * it: the user's name, the question-bank stats from the server's answer (one test created, none
 * completed) and the card that offers to set up a study plan; the stat icons and the set-up button
 * open their screens and mark them in the drawer.
 */
@RunWith(RobolectricTestRunner::class)
class EnhancedDashboardTest {

    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start()
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun dashboardShowsNameStatsAndStudyPlanCard() {
        val app = CourseSession.open(server, 5001)
        // Generated but never ended: one test created and none completed, which gives "0/1
        // Completed" and 0% usage below.
        EndedTest.generate(app, 2)
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, Intent()
            .putExtra("isCategoryListScreen", true).putExtra("IS_FROM_DASHBOARD", true)).setup().get()
        // The extras make the activity open on the dashboard fragment in container_body.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container_body)
        assertTrue(fragment is EnhancedDashboardFragment)
        val root = fragment!!.requireView()
        // The name arrives from the server, so the test polls on it before reading any stat.
        CourseSession.await { root.findViewById<TextView>(R.id.first_name).text.isNotBlank() }

        assertEquals("Sam Student", root.findViewById<TextView>(R.id.first_name).text.toString())
        val testCount = root.findViewById<View>(R.id.test_count_stat)
        // Completed tests first, then tests created.
        assertEquals("0/1 Completed", testCount.findViewById<TextView>(R.id.stat_detail).text.toString())
        val usage = root.findViewById<View>(R.id.qbank_usage_stat)
        assertEquals("0%", usage.findViewById<TextView>(R.id.stat_percentage).text.toString())
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.set_up_your_study_plan_button).visibility)
    }

    @Test
    fun statIconsAndSetUpPlanButtonOpenTheirScreens() {
        val app = CourseSession.open(server, 5001)
        // Each Triple holds the view to tap, the fragment class expected in container_body, and
        // the label expected in selectedNavDrawerItem.
        listOf(
            Triple(R.id.your_score_stat, OverallPerformanceFragmentKotlin::class.java, "Performance"),
            Triple(R.id.qbank_usage_stat, CreateTestFragment::class.java, "Create Test"),
            Triple(R.id.test_count_stat, PreviousTestFragmentKotlin::class.java, "Previous Tests"),
            Triple(R.id.set_up_your_study_plan_button, StudyPlannerChooseYourPlanTypeFragment::class.java, "Study Planner")
        ).forEach { (id, screen, drawerItem) ->
            val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, Intent()
                .putExtra("isCategoryListScreen", true).putExtra("IS_FROM_DASHBOARD", true)).setup().get()
            // Each target gets its own activity, since the previous tap has already moved off the
            // dashboard.
            val root = activity.supportFragmentManager.findFragmentById(R.id.container_body)!!.requireView()
            // A filled-in name is the sign that the dashboard's data has loaded and its tiles can
            // be tapped.
            CourseSession.await { root.findViewById<TextView>(R.id.first_name).text.isNotBlank() }
            // a stat tile's icon, or the button itself
            val tap = root.findViewById<View>(id).let { it.findViewById<View>(R.id.stat_icon) ?: it }
            // isShown is true only when the view and all its parents are visible.
            assertTrue(tap.isShown)
            tap.performClick()
            // The replacement may not be immediate, so the test waits until the dashboard is gone.
            CourseSession.await { activity.supportFragmentManager.findFragmentById(R.id.container_body) !is EnhancedDashboardFragment }
            assertEquals(screen, activity.supportFragmentManager.findFragmentById(R.id.container_body)!!.javaClass)
            assertEquals(drawerItem, app.selectedNavDrawerItem)
            // the screen's own request ends before the server stops
            CourseSession.await { screen != StudyPlannerChooseYourPlanTypeFragment::class.java || activity.findViewById<View>(R.id.btnGetStarted).isShown }
        }
    }
}
