/*
 * Robolectric tests of Create Test, opened from the drawer through LectureScreens, each against a
 * fresh StubServer. openCreateTest sets up the shared state: a session, one ended three-question
 * test, and the screen, and it waits until the pool list has four rows. tap and count find a row
 * by its visible label text. tap clicks the label's parent, and count reads that parent's third
 * child as the number. One test goes from mode to pools to subjects to question count and opens
 * the generated test. The other picks a combination that no question fits and expects the server's
 * message in a dialog, with nothing started.
 */
package com.garritec.tests

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.app.AlertDialog
import com.garritec.R
import com.garritec.lectures.LectureScreens
import com.garritec.stubserver.StubServer
import com.garritec.ui.activity.LaunchTestActivity
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.ui.fragment.CreateTestFragment
import com.garritec.util.QbankEnumsKotlin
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
import org.robolectric.shadows.ShadowDialog

/**
 * Create Test from the drawer: the mode, the pools with the bank's counts from the answered
 * history, the subjects with the counts of the chosen pools, then the number of questions; the
 * server's test opens on the test screen. A choice no question fits is refused with the server's
 * message.
 */
@RunWith(RobolectricTestRunner::class)
class CreateTestTest {

    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start()
    }

    @After
    fun stop() {
        server.stop()
    }

    /** Opens Create Test with one ended test (101 right, 102 wrong, 103 omitted) and waits for the pools. */
    private fun openCreateTest(): SubscriptionActivity {
        val app = CourseSession.open(server, 5001)
        EndedTest.end(app, 3)
        val activity = LectureScreens.open("Create Test")
        assertTrue(LectureScreens.shown(activity) is CreateTestFragment)
        // The pool counts come from a server request, so the test waits for all four rows (Unused,
        // Incorrect, Omitted, Correct) before anything reads them.
        CourseSession.await { activity.findViewById<android.view.ViewGroup>(R.id.questionPoolList)?.childCount == 4 }
        return activity
    }

    private fun tap(activity: SubscriptionActivity, text: String) {
        // The !! fails the test at once if the label is not on screen. The click goes to the
        // label's parent row, not to the text.
        LectureScreens.findText(activity.window.decorView, text)!!.let { (it.parent as View).performClick() }
    }

    /**
     * Depends on the count being the row's third child, so a change to the row layout breaks every
     * count check.
     */
    private fun count(activity: SubscriptionActivity, text: String): String =
        ((LectureScreens.findText(activity.window.decorView, text)!!.parent as android.view.ViewGroup).getChildAt(2) as TextView).text.toString()

    @Test
    fun aTestOfTheChosenModePoolsAndSubjectIsMadeAndTaken() {
        val activity = openCreateTest()
        // Read before any pool is tapped, so these are the counts shown when the screen opens.
        assertEquals("3", count(activity, "Unused"))
        assertEquals("1", count(activity, "Incorrect"))
        // The mode asserted at the end is TIMEDTUTOR, so switching Timed on keeps tutor as well.
        activity.findViewById<View>(R.id.timedSwitchButton).performClick()
        // These taps toggle the pools. The generated ids 102 and 103, the wrong and the omitted
        // questions, show that only Incorrect and Omitted are chosen after the three taps.
        tap(activity, "Unused")
        tap(activity, "Incorrect")
        tap(activity, "Omitted")
        activity.findViewById<View>(R.id.nextButton).performClick()

        // Biochemistry holds 101-103: one incorrect, one omitted; Pharmacology none of either
        assertEquals("2", count(activity, "Biochemistry"))
        assertEquals("0", count(activity, "Pharmacology"))
        // Unticking one subject also unticks "Select All", as the next line checks.
        tap(activity, "Pharmacology")
        assertTrue(!(LectureScreens.findText(activity.window.decorView, "Select All")!!.parent as View).findViewById<CheckBox>(R.id.checkbox).isChecked)
        activity.findViewById<View>(R.id.nextButton).performClick()

        // Asks for 5, but only 102 and 103 fit, so the test has 2 questions and opens on "Question
        // 1 of 2".
        activity.findViewById<EditText>(R.id.numberOfQuestionsEditText).setText("5")
        activity.findViewById<View>(R.id.generateTestButton).performClick()
        val started = CourseSession.awaitStarted(activity)
        assertEquals(LaunchTestActivity::class.java.name, started.component?.className)
        val app = activity.application as com.garritec.config.QbankApplication
        assertEquals(listOf(102, 103), app.generatedTest.questionList.map { it.questionIndex })
        assertEquals(QbankEnumsKotlin.TestMode.TIMEDTUTOR, app.generatedTest.testMode)

        // Building the test screen from the very intent that was started shows what that screen
        // opens on.
        val test = Robolectric.buildActivity(LaunchTestActivity::class.java, started).setup().get()
        assertEquals("Question 1 of 2", test.findViewById<TextView>(R.id.launch_test_question_number_tv).text.toString())
    }

    @Test
    fun aChoiceNoQuestionFitsIsRefused() {
        val activity = openCreateTest()
        // This leaves Unused off and Correct on. The only correct question, 101, is in
        // Biochemistry, which the tap below unticks.
        tap(activity, "Unused")
        tap(activity, "Correct")
        activity.findViewById<View>(R.id.nextButton).performClick()
        tap(activity, "Biochemistry") // leaves Pharmacology, which has no correct question
        activity.findViewById<View>(R.id.nextButton).performClick()
        activity.findViewById<EditText>(R.id.numberOfQuestionsEditText).setText("2")
        activity.findViewById<View>(R.id.generateTestButton).performClick()

        // The refusal comes back from a server request, so the test polls for the dialog.
        CourseSession.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        // A framework AlertDialog, whose text sits in the standard android.R.id.message view.
        val message = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertEquals("No questions match the chosen criteria.", message)
        // peek leaves the queue untouched; null means no activity was started at all.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
    }
}
