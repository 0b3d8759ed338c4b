/*
 * Opens a CourseSession against a StubServer, builds each popup activity from an Intent of extras,
 * and taps its buttons, which are found by tag on the decor view. Where the tap needs the server,
 * the test waits for the popup to finish before reading its result. It then checks both the result
 * intent and the test the app holds in generatedTest.
 */
package com.garritec.tests

import android.app.Activity
import android.content.Intent
import android.view.View
import com.garritec.bean.DistinctCount
import com.garritec.stubserver.StubServer
import com.garritec.ui.activity.AssessmentPopupActivity
import com.garritec.ui.activity.ThemisAssessmentPopupWindowActivity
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
 * The assessment popups: Start generates the test on the server and hands back LAUNCH_TEST with
 * the test held by the app; View results hands back the test id; the Themis popup reopens an
 * unfinished test (GetTest) and hands back an ended one for review.
 */
@RunWith(RobolectricTestRunner::class)
class AssessmentPopupsTest {

    /**
     * A fresh server is started and stopped for each test.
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
    fun assessmentPopupStartGeneratesTheTestAndResultsHandBackItsId() {
        // The value returned by open is the app object whose generatedTest the popups fill in.
        val app = CourseSession.open(server, 5001)
        val extras = Intent().putExtra("SYLLABUS_TYPE_ID", 4).putExtra("LESSON", "Biochemistry")
            .putExtra("MCQ", DistinctCount(totalCount = 2, testRecordId = 77))
        val popup = Robolectric.buildActivity(AssessmentPopupActivity::class.java, extras).setup().get()
        popup.window.decorView.findViewWithTag<View>("STARTASSESSMENT").performClick()
        // Start goes through the server, so the result is only read once the popup is finishing.
        CourseSession.await { popup.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(popup).resultCode)
        assertTrue(shadowOf(popup).resultIntent.getBooleanExtra("LAUNCH_TEST", false))
        assertEquals(2, app.generatedTest.questionList.size)
        // The generated test takes its name from the LESSON extra.
        assertEquals("Biochemistry", app.generatedTest.testName)

        val again = Robolectric.buildActivity(AssessmentPopupActivity::class.java, extras).setup().get()
        // This result is read straight after the click, with no wait.
        again.window.decorView.findViewWithTag<View>("VIEWRESULTS").performClick()
        // TEST_ID arrives as a Serializable holding the testRecordId given in the extras.
        assertEquals(77, shadowOf(again).resultIntent.getSerializableExtra("TEST_ID"))
    }

    @Test
    fun themisPopupReopensAnUnfinishedTestAndHandsBackAnEndedOne() {
        val app = CourseSession.open(server, 5001)
        val test = EndedTest.generate(app, 3)
        // Clearing generatedTest means the checks below can only pass if the Themis popup loads
        // the test again.
        app.generatedTest = null
        val unfinished = Intent().putExtra("TEST_NAME", "Torts")
            .putExtra("MCQ", DistinctCount(totalCount = 3, testRecordId = test.testId))
        val popup = Robolectric.buildActivity(ThemisAssessmentPopupWindowActivity::class.java, unfinished).setup().get()
        popup.window.decorView.findViewWithTag<View>("STARTASSESSMENT").performClick()
        CourseSession.await { popup.isFinishing }
        assertTrue(shadowOf(popup).resultIntent.getBooleanExtra("LAUNCH_TEST", false))
        // The reopened test is the same one (same testId), with all 3 of its questions.
        assertEquals(test.testId, app.generatedTest.testId)
        assertEquals(3, app.generatedTest.questionList.size)

        val ended = Intent().putExtra("TEST_NAME", "Torts")
            .putExtra("MCQ", DistinctCount(totalCount = 3, testRecordId = test.testId, dateTestEnded = "2025-01-02T10:00:00"))
        val review = Robolectric.buildActivity(ThemisAssessmentPopupWindowActivity::class.java, ended).setup().get()
        // The same Start tag is tapped, but the popup returns the test's id and name for review
        // instead of LAUNCH_TEST. It does this without a wait.
        review.window.decorView.findViewWithTag<View>("STARTASSESSMENT").performClick()
        assertEquals(test.testId, shadowOf(review).resultIntent.getSerializableExtra("TEST_ID"))
        assertEquals("Torts", shadowOf(review).resultIntent.getStringExtra("TEST_NAME"))
    }
}
