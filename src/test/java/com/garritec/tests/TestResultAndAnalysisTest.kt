package com.garritec.tests

import android.content.Intent
import android.view.KeyEvent
import android.widget.TextView
import com.garritec.R
import com.garritec.stubserver.StubServer
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.ui.fragment.EnhancedDashboardFragment
import com.garritec.ui.fragment.TestResultAndAnalysisFragmentKotlin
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

/**
 * The results of an ended test, opened in SubscriptionActivity with the extras the test screen
 * hands it: the results tab shows the server's score and each question's outcome, the analysis tab
 * the counts, and back returns to the dashboard the test came from.
 */
@RunWith(RobolectricTestRunner::class)
class TestResultAndAnalysisTest {

    /**
     * A new server for each test, so the only ended test is the one made here.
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

    /**
     * Opens the results of an ended three-question test directly through SubscriptionActivity
     * extras. It checks the score and the second question's outcome on the results tab, and the
     * counts on the analysis tab. It then sends a back key and waits for the dashboard that
     * IS_FROM_DASHBOARD points back to.
     */
    @Test
    fun resultsAndAnalysisTabsShowTheScoredTestAndBackOpensTheDashboard() {
        val app = CourseSession.open(server, 5001)
        // end returns the test, whose id is passed as TEST_ID so the results screen loads that
        // test.
        val test = EndedTest.end(app, 3)

        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, Intent()
            .putExtra("isCategoryListScreen", true).putExtra("LOAD_REVIEW_TEST_FRAGMENT", true)
            .putExtra("IS_FROM_DASHBOARD", true).putExtra("TEST_ID", test.testId)).setup().get()
        val results = activity.supportFragmentManager.findFragmentById(R.id.container_body)
        assertTrue(results is TestResultAndAnalysisFragmentKotlin)
        val root = results!!.requireView()
        CourseSession.await { root.findViewById<TextView>(R.id.testScoreTextView)?.text?.isNotBlank() == true }
        // One right out of three gives 1/3, about 33.3%, shown as 33%.
        assertEquals("Score: 33%", root.findViewById<TextView>(R.id.testScoreTextView).text.toString())
        // Child 1 is the second question, which is the one answered wrong.
        assertEquals("Question 2: Incorrect", (root.findViewById<android.view.ViewGroup>(R.id.questionsList).getChildAt(1) as TextView).text.toString())

        // Tab 1 is the analysis tab, and its counts load after it is selected.
        root.findViewById<TabLayout>(R.id.reviewTestTab).getTabAt(1)!!.select()
        CourseSession.await { root.findViewById<TextView>(R.id.omittedCountTextView)?.text?.isNotBlank() == true }
        assertEquals("Correct: 1", root.findViewById<TextView>(R.id.correctCountTextView).text.toString())
        // One of the three questions was left unanswered.
        assertEquals("Omitted: 1", root.findViewById<TextView>(R.id.omittedCountTextView).text.toString())

        // Only the down event is sent, and that is enough for the activity's back handling to act.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // Going back replaces the fragment without blocking, so the dashboard is polled for.
        CourseSession.await { activity.supportFragmentManager.findFragmentById(R.id.container_body) is EnhancedDashboardFragment }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container_body) is EnhancedDashboardFragment)
    }
}
