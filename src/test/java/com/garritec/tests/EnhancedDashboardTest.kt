package com.garritec.tests

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.garritec.R
import com.garritec.stubserver.StubServer
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.ui.fragment.EnhancedDashboardFragment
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
 * completed) and the card that offers to set up a study plan.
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
        EndedTest.generate(app, 2)
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, Intent()
            .putExtra("isCategoryListScreen", true).putExtra("IS_FROM_DASHBOARD", true)).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container_body)
        assertTrue(fragment is EnhancedDashboardFragment)
        val root = fragment!!.requireView()
        CourseSession.await { root.findViewById<TextView>(R.id.first_name).text.isNotBlank() }

        assertEquals("Sam Student", root.findViewById<TextView>(R.id.first_name).text.toString())
        val testCount = root.findViewById<View>(R.id.test_count_stat)
        assertEquals("0/1 Completed", testCount.findViewById<TextView>(R.id.stat_detail).text.toString())
        val usage = root.findViewById<View>(R.id.qbank_usage_stat)
        assertEquals("0%", usage.findViewById<TextView>(R.id.stat_percentage).text.toString())
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.set_up_your_study_plan_button).visibility)
    }
}
