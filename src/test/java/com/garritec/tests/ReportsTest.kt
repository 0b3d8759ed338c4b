/*
 * Checks the Reports screen in two places. The first is the drawer's Performance › Reports for a
 * course where a four-question test has ended. The second is the Reports tab of a legacy
 * self-assessment where nothing has been answered. In both cases the drawer tap restarts
 * SubscriptionActivity, so the test builds a new activity from the recorded intent and polls until
 * the report's views carry the server's figures.
 */
package com.garritec.tests

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.lectures.LectureScreens
import com.garritec.stubserver.StubServer
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.ui.fragment.ReportsFragmentKotlin
import com.garritec.viewmodel.CourseSession
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The drawer's Performance › Reports after a test of four questions (one right, one wrong, two
 * omitted): the course's score report, its score and counts from the server's cumulative
 * performance; and the Reports tab of a legacy qbank's self-assessment, whose course features name
 * its shelf mode.
 */
@RunWith(RobolectricTestRunner::class)
class ReportsTest {

    /**
     * Started fresh for each test, so the second test's course has no ended tests.
     */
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
    fun reportsShowTheScoreOfTheEndedTests() {
        val app = CourseSession.open(server, 5001)
        // Four questions end as one right, one wrong and two omitted, which gives 1/4 = 25%.
        EndedTest.end(app, 4)
        val main = Robolectric.buildActivity(SubscriptionActivity::class.java, Intent(app, SubscriptionActivity::class.java)
            .putExtra("isCategoryListScreen", true)).setup().get()
        // Performance is tapped first because Reports is reached through it in the drawer.
        LectureScreens.tapDrawerRow(main, "Performance")
        LectureScreens.tapDrawerRow(main, "Reports") // restarts the main screen on it
        // The restarted screen exists only as an intent until it is built here.
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // waits for the report of the ended test (the score reads 0% before it)
        CourseSession.await { activity.findViewById<TextView>(R.id.scorePercentageTextView)?.text?.toString() == "25%" }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container_body) is ReportsFragmentKotlin)
        assertEquals("25%", activity.findViewById<TextView>(R.id.scorePercentageTextView).text.toString())
        assertEquals("1", activity.findViewById<TextView>(R.id.correctValue).text.toString())
        assertEquals("2", activity.findViewById<TextView>(R.id.omittedValue).text.toString())
        // The percentile comes from the server's cumulative performance, not from the local
        // counts.
        assertEquals("Percentile: 25th", activity.findViewById<TextView>(R.id.averagePercentageTv).text.toString())
    }

    @Test
    fun aLegacySelfAssessmentsReportsTabShowsItsReport() {
        // No test is ended on this course, so its report shows zeros.
        CourseSession.open(server, 5002)
        val main = Robolectric.buildActivity(SubscriptionActivity::class.java, Intent()
            .putExtra("isCategoryListScreen", true)).setup().get()
        LectureScreens.tapDrawerRow(main, "Assessments")
        LectureScreens.tapDrawerRow(main, "Self-Assessment 1")
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.tag == "Reports" }.select()
        CourseSession.await { activity.findViewById<TextView>(R.id.correctValue)?.isShown == true }
        // The self-assessment shows the report in second_container_body, not container_body as in
        // the course report.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.second_container_body) is ReportsFragmentKotlin)
        assertEquals("0%", activity.findViewById<TextView>(R.id.scorePercentageTextView).text.toString())
        assertEquals("0", activity.findViewById<TextView>(R.id.correctValue).text.toString())
    }
}
