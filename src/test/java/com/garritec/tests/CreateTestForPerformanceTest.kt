/*
 * Robolectric tests of making a test from one performance division, run against a fresh StubServer
 * that is started before each test and stopped after it. The first test opens a session, ends a
 * three-question test so the server has answered history, and sets criteria on the app. It then
 * builds the activity from a JSON division plus a category extra, clicks Next and Generate, and
 * reads the started intent and the app's generated test. The second test drives the view model
 * alone, with no screen, and reads back what it wrote into the criteria.
 */
package com.garritec.tests

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.garritec.R
import com.garritec.bean.CreateTestCriteria
import com.garritec.bean.DivisionSelectionCount
import com.garritec.bean.PerformanceDivKotlin
import com.garritec.stubserver.StubServer
import com.garritec.ui.activity.CreateTestForPerformanceActivity
import com.garritec.ui.activity.LaunchTestActivity
import com.garritec.ui.fragment.GenerateTestForPerformanceFragmentKotlin
import com.garritec.util.QbankConstants
import com.garritec.util.QbankEnums
import com.garritec.util.QbankEnumsKotlin
import com.garritec.viewmodel.CourseSession
import com.garritec.viewmodel.CreateTestSubjectsForPerformanceViewModelKotlin
import com.google.gson.Gson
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
 * Creating a test from a performance division: the division's screen, Next to the question count
 * step (a client-needs division has no sub-divisions), and Generate asks the server for the test
 * and opens the test screen on it.
 */
@RunWith(RobolectricTestRunner::class)
class CreateTestForPerformanceTest {

    /**
     * Assigned in start() before every test, so each test body can use it without a null check.
     */
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start()
    }

    @After
    fun stop() {
        // Runs even when an assertion fails, so one failing test does not leave its server running
        // into the next.
        server.stop()
    }

    @Test
    fun divisionTestIsGeneratedAndOpened() {
        // The returned app is the same object whose createTestCriteria is set below and whose
        // generatedTest is checked at the end.
        val app = CourseSession.open(server, 5001)
        EndedTest.end(app, 3) // one right, one wrong, one omitted: each pool holds one question
        // Set before the activity is built, so the criteria are already in place when the screen
        // starts.
        app.createTestCriteria = CreateTestCriteria(QbankEnumsKotlin.TestSource.Practice.testSourceId)
        // The three distinct counts of 1 match the ended test's one right, one wrong and one
        // omitted question.
        val division = PerformanceDivKotlin().apply {
            divId = 11
            divName = "Biochemistry"
            distinctCorrectCount = 1
            distinctIncorrectCount = 1
            distinctOmittedCount = 1
        }
        // The division travels as Gson JSON, with CLIENT_NEEDS as its category, and setup() drives
        // the activity to resumed so its views can be found.
        val activity = Robolectric.buildActivity(CreateTestForPerformanceActivity::class.java, Intent()
            .putExtra(QbankConstants.PERFORMANCE_DIVISION, Gson().toJson(division))
            .putExtra(QbankConstants.DIVISION_CATEGORY, QbankEnumsKotlin.DivisionTypeEnums.CLIENT_NEEDS.divisionTypeId))
            .setup().get()
        assertEquals("Biochemistry", activity.findViewById<TextView>(R.id.DivisionTextView).text.toString())

        activity.findViewById<TextView>(R.id.nextButton).performClick()
        // The fragment swap after Next may not happen at once, so the test polls before it
        // asserts.
        CourseSession.await { activity.supportFragmentManager.findFragmentById(R.id.container_body) is GenerateTestForPerformanceFragmentKotlin }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container_body) is GenerateTestForPerformanceFragmentKotlin)

        activity.findViewById<EditText>(R.id.numberOfQuestionsEditText).setText("2")
        activity.findViewById<TextView>(R.id.generateTestButton).performClick()
        CourseSession.await { activity.isFinishing }
        // nextStartedActivity takes the intent the activity started before it finished.
        assertEquals(LaunchTestActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(2, app.generatedTest.questionList.size)
    }

    @Test
    fun theTickedChildrenOfASubjectGoInAsItsSubDivisions() {
        // The view model writes its ids into this same object, which is why the assertions read
        // criteria afterwards.
        val criteria = CreateTestCriteria(QbankEnumsKotlin.TestSource.Performance.testSourceId)
        CreateTestSubjectsForPerformanceViewModelKotlin().apply {
            // Uses the QbankEnums category, not the QbankEnumsKotlin one used in the first test.
            divCategory = QbankEnums.DivisionTypeEnums.SUBJECTS.divisionTypeId
            performanceDiv = PerformanceDivKotlin().apply { divId = 31 }
            createTestCriteria = criteria
            // Key 0 is the "Select All" row and keys 1 to 3 are the children; the boolean argument
            // is true only for 311 and 313. linkedMapOf keeps this key order in the joined result.
            subjectDivisionSelectionCountMap = linkedMapOf(
                0 to DivisionSelectionCount(0, "Select All", 3, 0, false, 0),
                1 to DivisionSelectionCount(311, "Cardiac", 1, 0, true, 1),
                2 to DivisionSelectionCount(312, "Renal", 1, 0, false, 2),
                3 to DivisionSelectionCount(313, "Pulmonary", 1, 0, true, 3)
            )
        }.setSuperDivisionSelectedIds()
        // The super division is the performance division's own id, 31.
        assertEquals("31", criteria.superDivSelectedIds)
        // Only the children flagged true, comma-joined with no spaces; the unflagged 312 and the
        // id-0 "Select All" row are left out.
        assertEquals("311,313", criteria.subDivSelectedIds)
    }
}
