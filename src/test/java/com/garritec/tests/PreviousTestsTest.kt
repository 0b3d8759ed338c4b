/*
 * Exercises the Previous Tests list, opened from the drawer. Every option goes the same way: the
 * helpers lay out the list, tap the first row, idle the main looper so the popup fragment
 * attaches, then tap the option tagged in that popup. One test generates an unfinished test,
 * renames it, changes its mode and resumes it. It suspends that test and rebuilds the main screen
 * from the intent this starts. The other test ends a test, checks its results, then opens it for
 * review and inspects the read-only choices.
 */
package com.garritec.tests

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.config.QbankApplication
import com.garritec.lectures.LectureScreens
import com.garritec.stubserver.StubServer
import com.garritec.ui.activity.LaunchTestActivity
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.ui.customdialogs.CustomPopupWindowFragment
import com.garritec.ui.fragment.PreviousTestFragmentKotlin
import com.garritec.ui.fragment.TestResultAndAnalysisFragmentKotlin
import com.garritec.util.QbankEnumsKotlin
import com.garritec.viewmodel.CourseSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Previous Tests from the drawer: the user's tests, each offering its options; an unfinished test
 * is renamed, given another mode, resumed and suspended back to the list; an ended one offers no
 * Resume, shows its results and opens for review, read-only with its right answers marked.
 */
@RunWith(RobolectricTestRunner::class)
class PreviousTestsTest {

    /**
     * A new stub server for each test, so the tests listed are only those the test itself makes.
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
     * Asserting the fragment here makes every caller fail at once if the drawer opened some other
     * screen.
     */
    private fun openPreviousTests(): SubscriptionActivity {
        val activity = LectureScreens.open("Previous Tests")
        assertTrue(LectureScreens.shown(activity) is PreviousTestFragmentKotlin)
        return activity
    }

    /** The first listed test, once the list is laid out. */
    private fun firstRow(activity: SubscriptionActivity): View {
        // A lambda, so each call looks the list up again after the fragment has rebuilt its views.
        val list = { activity.findViewById<RecyclerView>(R.id.testsRecyclerView) }
        // The list is laid out on every poll, because a RecyclerView creates no row views until it
        // is measured and laid out.
        CourseSession.await { LectureScreens.layout(activity); (list()?.childCount ?: 0) > 0 }
        return list().getChildAt(0)
    }

    private fun firstName(activity: SubscriptionActivity): String =
        firstRow(activity).findViewById<TextView>(R.id.testletIdTv).text.toString()

    /** Taps a test's row, then the option with the tag in the popup it opens. */
    private fun option(activity: SubscriptionActivity, tag: String) {
        firstRow(activity).performClick()
        // Idling lets the row's click attach the popup fragment before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        popup(activity).requireView().findViewWithTag<View>(tag).performClick()
        // A second idle runs whatever the option posts, so the caller sees its effect.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * last() takes the most recently added popup when several are attached, and it throws if there
     * is none.
     */
    private fun popup(activity: SubscriptionActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<CustomPopupWindowFragment>().last()

    @Test
    fun anUnfinishedTestIsRenamedGivenAnotherModeResumedAndSuspended() {
        val app = CourseSession.open(server, 5001)
        // generate makes a two-question test that is not ended, so it lists as unfinished under
        // its default name.
        val test = EndedTest.generate(app, 2)
        val activity = openPreviousTests()
        assertEquals("Test ${test.testId}", firstName(activity))

        option(activity, "EDIT_TEST_NAME")
        popup(activity).requireView().findViewById<EditText>(R.id.editTestNameET).setText("Cardiology")
        popup(activity).requireView().findViewById<View>(R.id.okButton).performClick()
        // The rename goes to the server and the list refreshes later, so the new name is polled
        // for.
        CourseSession.await { firstName(activity) == "Cardiology" }
        assertEquals("Cardiology", firstName(activity))

        option(activity, "EDIT_TEST_MODE") // tutor: timed added
        popup(activity).requireView().findViewById<View>(R.id.timedSwitchButton).performClick()
        popup(activity).requireView().findViewById<View>(R.id.confirmBtn).performClick()
        // Idling applies the mode change before Resume reads the test back.
        shadowOf(Looper.getMainLooper()).idle()

        option(activity, "RESUME_TEST")
        val started = CourseSession.awaitStarted(activity)
        assertEquals(LaunchTestActivity::class.java.name, started.component?.className)
        // The default is true, so this passes only if the extra is present and false.
        assertEquals(false, started.getBooleanExtra("IS_REVIEW_MODE", true))
        assertEquals(test.testId, app.generatedTest.testId)
        assertEquals("Cardiology", app.generatedTest.testName)
        // The test was tutor mode and timed was switched on, so the resumed test has the combined
        // TIMEDTUTOR mode.
        assertEquals(QbankEnumsKotlin.TestMode.TIMEDTUTOR, app.generatedTest.testMode)

        val testScreen = Robolectric.buildActivity(LaunchTestActivity::class.java, started).setup().get()
        // Suspending starts SubscriptionActivity again, and that activity is built from the
        // recorded intent to check where it lands.
        testScreen.findViewById<View>(R.id.launch_test_suspend_button).performClick()
        val back = Robolectric.buildActivity(SubscriptionActivity::class.java, CourseSession.awaitStarted(testScreen)).setup().get()
        CourseSession.await { LectureScreens.shown(back) is PreviousTestFragmentKotlin }
        assertTrue(LectureScreens.shown(back) is PreviousTestFragmentKotlin)
        assertEquals("Cardiology", firstName(back))
    }

    @Test
    fun anEndedTestShowsItsResultsAndOpensForReview() {
        val app = CourseSession.open(server, 5001)
        // Per the same helper's use elsewhere, three questions end as one right, one wrong and one
        // omitted, so the score is 1/3 = 33%.
        EndedTest.end(app, 3)
        val activity = openPreviousTests()
        option(activity, "RESULTS_ANALYSIS")
        CourseSession.await { activity.findViewById<TextView>(R.id.testScoreTextView)?.text?.isNotBlank() == true }
        assertTrue(LectureScreens.shown(activity) is TestResultAndAnalysisFragmentKotlin)
        assertEquals("Score: 33%", activity.findViewById<TextView>(R.id.testScoreTextView).text.toString())

        // A fresh activity is opened, because the results screen replaced the list in the first
        // one.
        val again = openPreviousTests()
        firstRow(again).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The Resume option is still in the popup's view tree but is not shown for an ended test.
        assertFalse(popup(again).requireView().findViewWithTag<View>("RESUME_TEST").isShown)
        popup(again).requireView().findViewWithTag<View>("START_REVIEW").performClick()
        val started = CourseSession.awaitStarted(again)
        // The default is false, so this passes only when the review extra is really set.
        assertTrue(started.getBooleanExtra("IS_REVIEW_MODE", false))
        assertEquals(3, (again.application as QbankApplication).generatedTest.questionList.size)

        val review = Robolectric.buildActivity(LaunchTestActivity::class.java, started).setup().get()
        assertEquals("Question 1 of 3", review.findViewById<TextView>(R.id.launch_test_question_number_tv).text.toString())
        assertFalse(review.findViewById<View>(R.id.launch_test_suspend_button).isShown)
        assertFalse(review.findViewById<View>(R.id.launch_test_end_button).isShown)
        val choices = review.findViewById<RadioGroup>(R.id.launch_test_answer_choices_group)
        val buttons = (0 until choices.childCount).map { choices.getChildAt(it) as RadioButton }
        // Review is read-only, so no answer choice can be changed.
        assertTrue(buttons.none { it.isEnabled })
        // the first question was answered right: the checked choice is the one marked
        assertEquals(1, buttons.count { it.text.endsWith("(right answer)") })
        assertTrue(buttons.single { it.isChecked }.text.endsWith("(right answer)"))
        // Back finishes the review screen alone, leaving the list's activity running beneath it.
        review.onBackPressedDispatcher.onBackPressed()
        assertTrue(review.isFinishing)
        assertFalse(again.isFinishing) // Back comes to the list
    }
}
