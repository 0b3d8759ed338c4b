/*
 * Checks a self-assessment's Score tab before and after a block ends. The drawer taps produce one
 * restart intent. scoreTab builds a new activity from that intent each time it is called, so the
 * second build reloads the score after the test has been ended on the server.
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
import com.garritec.ui.fragment.SimPerformanceFragmentKotlin
import com.garritec.viewmodel.CourseSession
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
 * A self-assessment's Score tab (the drawer's Assessments › Self-Assessment 1): no score before a
 * block has ended, then the form's score with its chance of passing.
 */
@RunWith(RobolectricTestRunner::class)
class SimPerformanceTest {

    /**
     * Started and stopped around each test, so the assessment begins with no ended block.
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
    fun scoreTabShowsTheFormsScoreOnceABlockHasEnded() {
        // The app object is kept so a test can be ended on it partway through.
        val app = CourseSession.open(server, 5011)
        val main = Robolectric.buildActivity(SubscriptionActivity::class.java, Intent()
            .putExtra("isCategoryListScreen", true)).setup().get()
        LectureScreens.tapDrawerRow(main, "Assessments")
        LectureScreens.tapDrawerRow(main, "Self-Assessment 1")
        val assessment = shadowOf(main).nextStartedActivity // the main screen restarted on the assessment
        val before = scoreTab(assessment)
        // With no block ended the no-score text shows, and the score text stays hidden.
        CourseSession.await { before.findViewById<View>(R.id.sim_no_score_tv)?.isShown == true }
        assertEquals(View.GONE, before.findViewById<View>(R.id.sim_score_tv).visibility)

        EndedTest.end(app, 4) // one right, one wrong, two omitted
        // The same intent builds a second activity, which loads the score again now that a block
        // has ended.
        val activity = scoreTab(assessment)
        CourseSession.await { activity.findViewById<View>(R.id.sim_score_tv)?.isShown == true }
        // One right out of four questions is 1/4 = 25%.
        assertEquals("Score: 25%", activity.findViewById<TextView>(R.id.sim_score_tv).text.toString())
        // The chance-of-passing label comes from the server's figures for that 25% score.
        assertEquals("Chance of Passing: Low", activity.findViewById<TextView>(R.id.chancesOfPassing).text.toString())
        assertEquals("Percentile: 25th", activity.findViewById<TextView>(R.id.averagePercentageTv).text.toString())
    }

    /** The assessment opens on its first tab, Score. */
    private fun scoreTab(assessment: Intent): SubscriptionActivity {
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, assessment).setup().get()
        // The Score tab fills second_container_body without blocking, so its fragment is polled
        // for before it is asserted.
        CourseSession.await { activity.supportFragmentManager.findFragmentById(R.id.second_container_body) is SimPerformanceFragmentKotlin }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.second_container_body) is SimPerformanceFragmentKotlin)
        return activity
    }
}
