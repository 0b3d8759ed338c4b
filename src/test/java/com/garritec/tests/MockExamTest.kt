/*
 * Robolectric tests of the CPA mock exam on course 5005, each against a fresh StubServer.
 * openMockExam opens the session and runs an optional hook with the app before any screen exists,
 * which tests use to put a started or ended exam on the server. It then taps the drawer rows and
 * builds a second SubscriptionActivity from the intent the first one started, and returns that
 * second one. In that activity, container_body holds the assessment and second_container_body
 * holds its tab's content. Clicks that post fragments or dialogs need the main looper idled or a
 * poll before the result can be found.
 */
package com.garritec.tests

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.config.QbankApplication
import com.garritec.lectures.LectureScreens
import com.garritec.repositories.GetTestRepositoryKotlin
import com.garritec.stubserver.StubServer
import com.garritec.ui.activity.LaunchTestActivity
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.ui.customdialogs.CustomDialogFragment
import com.garritec.ui.customdialogs.CustomPopupWindowFragment
import com.garritec.ui.fragment.AssessmentFragmentKotlin
import com.garritec.ui.fragment.CPAMockExamsTimeAccommodationFragment
import com.garritec.ui.fragment.MockExamReportFragment
import com.garritec.ui.fragment.MockExamTestletsFragment
import com.garritec.ui.fragment.TestResultAndAnalysisFragmentKotlin
import com.garritec.viewmodel.CourseSession
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The CPA mock exam from the drawer's Assessments item: its tabs, the start screen with the time
 * accommodation choice (a dialog on a phone, a screen on a tablet) leading to the test screen, the
 * resume of a started exam, the ended testlets opening their results and the score report's
 * chance of passing.
 */
@RunWith(RobolectricTestRunner::class)
class MockExamTest {

    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start()
    }

    @After
    fun stop() {
        server.stop()
    }

    /** Opens course 5005 and taps the drawer's Assessments, then its "Mock Exam" item, which restarts the main screen on it. */
    private fun openMockExam(before: (QbankApplication) -> Unit = {}): SubscriptionActivity {
        // The mock exam belongs to course 5005, not the 5001 used elsewhere.
        val app = CourseSession.open(server, 5005)
        // Runs before any activity exists, so whatever it saves is what the screens load.
        before(app)
        val main = Robolectric.buildActivity(SubscriptionActivity::class.java, Intent(app, SubscriptionActivity::class.java)
            .putExtra("isCategoryListScreen", true)).setup().get()
        LectureScreens.tapDrawerRow(main, "Assessments")
        LectureScreens.tapDrawerRow(main, "Mock Exam")
        // The Mock Exam row starts a new main screen. Building it from nextStartedActivity follows
        // that restart, and this is the activity the tests use.
        return Robolectric.buildActivity(SubscriptionActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    @Test
    fun startingOnAPhoneAsksTheTimeAccommodationAndOpensTheTestScreen() {
        val activity = openMockExam()
        val assessment = activity.supportFragmentManager.findFragmentById(R.id.container_body)
        assertTrue(assessment is AssessmentFragmentKotlin)
        val tabs = assessment!!.requireView().findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Testlets", "Score Report"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The safe calls return null until the fragment and its view exist, and == true treats
        // that as not ready.
        CourseSession.await { (activity.supportFragmentManager.findFragmentById(R.id.second_container_body)?.view?.findViewById<TextView>(R.id.startTestButton)?.isShown) == true }
        val testlets = activity.supportFragmentManager.findFragmentById(R.id.second_container_body) as MockExamTestletsFragment
        val root = testlets.requireView()
        // The exam time before any accommodation is chosen.
        assertEquals("4 hrs, 00 mins", root.findViewById<TextView>(R.id.timeRemainingValueTextView).text.toString())

        root.findViewById<TextView>(R.id.startTestButton).performClick()
        // Lets the dialog fragment posted by the click be added before the test looks it up.
        shadowOf(Looper.getMainLooper()).idle()
        // The last CustomDialogFragment is the one just shown.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CustomDialogFragment>().last().dialog as AlertDialog
        // Picks the third option. The exam time asserted below is 6 hours, one and a half times
        // the 4 hours shown before.
        dialog.listView.performItemClick(dialog.listView, 2, 2)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val started = CourseSession.awaitStarted(activity)
        assertEquals("com.garritec.ui.activity.LaunchTestActivity", started.component?.className)
        assertTrue(started.getBooleanExtra("IS_CPA_MOCK_EXAMS", false))
        // The form id is carried on to the test screen.
        assertEquals(21, started.getIntExtra("FORM_ID", 0))
        val exam = (activity.application as QbankApplication).generateExam
        // 6 h × 3600 s × 1000 ms = 21,600,000 ms.
        assertEquals(6 * 3600 * 1000L, exam.timeInMilliSeconds)
        assertEquals(listOf("Testlet 1", "Testlet 2"), exam.tests.map { it.testName })
        val test = Robolectric.buildActivity(LaunchTestActivity::class.java, started).setup().get()
        assertEquals("Testlet 1", test.findViewById<TextView>(R.id.launch_test_name_tv).text.toString())
        assertEquals("Question 1 of 2", test.findViewById<TextView>(R.id.launch_test_question_number_tv).text.toString())
        // the timed testlet shows the exam's time remaining
        assertEquals("Time remaining: 06:00:00", test.findViewById<TextView>(R.id.launch_test_timer_tv).text.toString())

        // End asks first: Return to Testlet stays on the test, Submit Testlet ends it and offers the
        // optional break before the next testlet
        val endPopup = {
            test.findViewById<View>(R.id.launch_test_end_button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            test.supportFragmentManager.findFragmentByTag(CustomPopupWindowFragment.getTag(CustomPopupWindowFragment.CPA_END)) as CustomPopupWindowFragment
        }
        // A fresh end popup each time, since returning dismisses it.
        endPopup().requireView().findViewById<View>(R.id.returnToTestlet).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Returning removes the popup and keeps the test running.
        assertTrue(test.supportFragmentManager.fragments.none { it is CustomPopupWindowFragment })
        assertTrue(!test.isFinishing)
        val popup = endPopup()
        assertEquals("Submit Testlet", popup.requireView().findViewById<TextView>(R.id.endOrSuspendTestButton).text.toString())
        popup.requireView().findViewById<View>(R.id.endOrSuspendTestButton).performClick()
        // The tag is computed once and used both to wait for the break popup and to find it.
        val breakTag = CustomPopupWindowFragment.getTag(CustomPopupWindowFragment.CPA_EXAM_SIM_BREAK)
        CourseSession.await { test.supportFragmentManager.findFragmentByTag(breakTag) != null }
        (test.supportFragmentManager.findFragmentByTag(breakTag) as CustomPopupWindowFragment).requireView()
            .findViewById<View>(R.id.continueExamButton).performClick()
        // Idles so that the next testlet is loaded after Continue.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!test.isFinishing)
        // Testlet 2 opens in the same activity, and its question count restarts at 1.
        assertEquals("Testlet 2", test.findViewById<TextView>(R.id.launch_test_name_tv).text.toString())
        assertEquals("Question 1 of 2", test.findViewById<TextView>(R.id.launch_test_question_number_tv).text.toString())
    }

    /**
     * The sw600dp qualifiers make this run as a tablet, so the accommodation choice is a full
     * screen, not a dialog.
     */
    @Test
    @Config(qualifiers = "sw600dp-w800dp-h1280dp")
    fun startingOnATabletOpensTheAccommodationScreenWhoseChoiceScalesTheExamTime() {
        val activity = openMockExam()
        CourseSession.await { activity.findViewById<TextView>(R.id.startTestButton)?.isShown == true }
        activity.findViewById<TextView>(R.id.startTestButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The accommodation screen takes over container_body.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container_body) is CPAMockExamsTimeAccommodationFragment)
        val time = activity.findViewById<TextView>(R.id.timeTextView)
        assertEquals("04:00", time.text.toString())
        activity.findViewById<RadioButton>(R.id.accommodationExtraTimeRadioButton).performClick()
        // The extra-time choice turns 04:00 into 05:00, one and a quarter times the base.
        assertEquals("05:00", time.text.toString())

        activity.findViewById<TextView>(R.id.beginExamButton).performClick()
        val started = CourseSession.awaitStarted(activity)
        assertEquals("com.garritec.ui.activity.LaunchTestActivity", started.component?.className)
        // 5 h = 18,000,000 ms, the time of the chosen accommodation.
        assertEquals(5 * 3600 * 1000L, (activity.application as QbankApplication).generateExam.timeInMilliSeconds)
    }

    @Test
    fun aStartedExamResumesWithoutAskingAgainWithTheTimeLeftOfItsAccommodation() {
        val activity = openMockExam { app ->
            // started with time and a half (6 hours), an hour spent in the first testlet
            val exam = runBlocking { GetTestRepositoryKotlin(app.retrofitApiService).getCPAMockExam(7701, 2).first().getOrThrow() }
            app.apiService.saveTest("https://gateway-api.example/", JsonObject().apply {
                addProperty("testId", exam.tests[0].testId)
                addProperty("isEnded", false)
                // One hour spent.
                addProperty("timeInSeconds", 3600)
            }).blockingAwait()
        }
        CourseSession.await { activity.findViewById<TextView>(R.id.startTestButton)?.isShown == true }
        val resume = activity.findViewById<TextView>(R.id.startTestButton)
        assertEquals("Resume Test", resume.text.toString())
        // 6 hours minus the 1 hour spent leaves 5 hours.
        assertEquals("5 hrs, 00 mins", activity.findViewById<TextView>(R.id.timeRemainingValueTextView).text.toString())

        resume.performClick()
        val started = CourseSession.awaitStarted(activity)
        assertEquals("com.garritec.ui.activity.LaunchTestActivity", started.component?.className)
        // No dialog appears, so the accommodation is not asked again on resume.
        assertTrue(activity.supportFragmentManager.fragments.none { it is CustomDialogFragment })
        // The remaining 5 hours, not the full 6.
        assertEquals(5 * 3600 * 1000L, (activity.application as QbankApplication).generateExam.timeInMilliSeconds)
    }

    @Test
    fun endedTestletsOpenTheirResultsAndTheScoreReportShowsTheChanceOfPassing() {
        val activity = openMockExam { app ->
            // both testlets ended: 771 right, 772 wrong, 773 right, 774 omitted
            val exam = runBlocking { GetTestRepositoryKotlin(app.retrofitApiService).getCPAMockExam(7701, 1).first().getOrThrow() }
            // 774's empty answer makes it omitted. Any index not in the map would get a null
            // answer.
            val answers = mapOf(771 to "1", 772 to "4", 773 to "3", 774 to "")
            exam.tests.forEach { testlet ->
                app.apiService.saveTest("https://gateway-api.example/", JsonObject().apply {
                    addProperty("testId", testlet.testId)
                    addProperty("isEnded", true)
                    add("testDetails", JsonArray().apply {
                        testlet.questionList.forEach { q -> add(JsonObject().apply {
                            addProperty("questionIndex", q.questionIndex)
                            addProperty("userAnswer", answers[q.questionIndex])
                        }) }
                    })
                }).blockingAwait()
            }
        }
        // A lambda, so each call finds the list again in case the view has been replaced.
        val list = { activity.findViewById<RecyclerView>(R.id.testsRecyclerView) }
        // Layout is run on every poll before the rows are counted, since a RecyclerView only holds
        // child views for rows it has laid out.
        CourseSession.await { LectureScreens.layout(activity); list()?.childCount == 2 }
        assertEquals("Testlet 2", list().getChildAt(1).findViewById<TextView>(R.id.testletIdTv).text.toString())
        // With both testlets ended, there is nothing left to start.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.startTestButton).visibility)

        // Row 0 is Testlet 1: 771 right and 772 wrong, so 1 of 2 gives 50%.
        list().getChildAt(0).performClick()
        CourseSession.await { activity.findViewById<TextView>(R.id.testScoreTextView)?.text?.isNotBlank() == true }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container_body) is TestResultAndAnalysisFragmentKotlin)
        assertEquals("Score: 50%", activity.findViewById<TextView>(R.id.testScoreTextView).text.toString())

        // back returns to the assessment, whose Score Report tab rates the whole exam (2 of 4 right)
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // Going back re-creates the assessment, so the test waits for it.
        CourseSession.await { activity.supportFragmentManager.findFragmentById(R.id.container_body) is AssessmentFragmentKotlin }
        // The form id survives the round trip in the fragment's arguments.
        assertEquals(21, activity.supportFragmentManager.findFragmentById(R.id.container_body)!!.requireArguments().getInt("FORM_ID"))
        // Tab 1 is Score Report.
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        CourseSession.await { activity.findViewById<TextView>(R.id.averagePercentageTv)?.text?.isNotBlank() == true }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.second_container_body) is MockExamReportFragment)
        assertEquals("Likelihood of Passing: Border Line", activity.findViewById<TextView>(R.id.chancesOfPassing).text.toString())
        assertEquals("Percentile: 50th", activity.findViewById<TextView>(R.id.averagePercentageTv).text.toString())
        // Only the band the score falls in has a plain ColorDrawable background; the high-score
        // band has a different background.
        assertTrue(activity.findViewById<View>(R.id.borderLineScoreTv).background is ColorDrawable)
        assertTrue(activity.findViewById<View>(R.id.highScoreTv).background !is ColorDrawable)
    }
}
