/*
 * Drives the Flashcard Quizzes screen of SubscriptionActivity for subscription 5013 against a
 * fresh StubServer per test. openQuizzes() taps through the drawer and rebuilds the activity from
 * the intent that the drawer started. openQuiz() taps a quiz row and returns the root view of the
 * popup window so that lookups stay inside the popup. progressOf() reads a row's progress label by
 * its title. One test completes a quiz's lesson and checks that the server keeps it complete, on a
 * revisit and on the dashboard. The other reads the paused and not-started popups.
 */
package com.garritec.lectures

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.DialogFragment
import com.garritec.R
import com.garritec.stubserver.StubServer
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.ui.customdialogs.CustomPopupWindowFragment
import com.garritec.ui.fragment.FlashcardQuizzesUnitListFragment
import com.garritec.viewmodel.CourseSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The MCAT app's Flashcard Quizzes: the course's units with their quizzes, and a quiz's popup with
 * its status and what its buttons do.
 */
@RunWith(RobolectricTestRunner::class)
class McatFlashcardQuizzesTest {

    /**
     * Created fresh in signIn, so completing a lesson in one test never leaks into another.
     */
    private lateinit var server: StubServer

    @Before
    fun signIn() {
        server = StubServer.start()
        CourseSession.open(server, 5013)
    }

    @After
    fun stop() {
        server.stop()
    }

    /** The drawer's Flashcards › Flashcard Quizzes, which restarts the main screen on it. */
    private fun openQuizzes(): SubscriptionActivity {
        // The explicit component makes the intent resolvable, and the drawer's later start can
        // then be captured from this activity.
        val main = Robolectric.buildActivity(SubscriptionActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity::class.java)
            .putExtra("isCategoryListScreen", true)).setup().get()
        // The taps go in this order because Flashcard Quizzes is reached under Flashcards.
        LectureScreens.tapDrawerRow(main, "Flashcards")
        LectureScreens.tapDrawerRow(main, "Flashcard Quizzes")
        // Robolectric records started activities without running them, so the recorded intent is
        // built into the activity that the test then drives.
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        CourseSession.await { LectureScreens.shown(activity) is FlashcardQuizzesUnitListFragment }
        return activity
    }

    /** Taps the quiz row of that name and answers the popup's view. */
    private fun openQuiz(activity: SubscriptionActivity, name: String): View {
        val root = activity.window.decorView
        // The row text may appear only after data loads, so each poll lays the activity out before
        // searching.
        CourseSession.await { LectureScreens.layout(activity); LectureScreens.findText(root, name) != null }
        var row = LectureScreens.findText(root, name)!!
        // The text view itself usually has no click listener, so this climbs parent views until it
        // reaches the clickable row.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // The popup is added under the tag for FLASHCARD_QUIZ, so the same tag finds it again in
        // the fragment manager.
        val tag = CustomPopupWindowFragment.getTag(CustomPopupWindowFragment.FLASHCARD_QUIZ)
        // Being present as a fragment is not enough; the wait lasts until its dialog is actually
        // showing.
        CourseSession.await { (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
        // The dialog window's decor view is returned so that later findText calls search only the
        // popup.
        return (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!.window!!.decorView
    }

    /**
     * The label sits in the same row as the title, so this works for unit rows and quiz rows
     * alike.
     */
    private fun progressOf(activity: SubscriptionActivity, name: String): String =
        (LectureScreens.findText(activity.window.decorView, name)!!.parent as View)
            .findViewById<android.widget.TextView>(R.id.chapterProgress).text.toString()

    @Test
    fun completeQuizMarksItsLessonComplete() {
        val activity = openQuizzes()
        val root = activity.window.decorView
        CourseSession.await { LectureScreens.layout(activity); LectureScreens.findText(root, "Enzymes") != null }
        // Unit rows count completed lessons, and quiz rows count attempted cards.
        assertEquals("1/2 Completed", progressOf(activity, "Amino Acids and Proteins"))
        assertEquals("0/1 Completed", progressOf(activity, "Enzymes"))
        assertEquals("10 / 10 Attempted", progressOf(activity, "Amino Acid Structure Quiz"))
        // Kinematics comes from another course, so it is absent because only this course's units
        // are listed.
        assertNull(LectureScreens.findText(root, "Kinematics"))

        val popup = openQuiz(activity, "Amino Acid Structure Quiz")
        assertNotNull(LectureScreens.findText(popup, "Flashcard quiz complete"))
        assertNotNull(LectureScreens.findText(popup, "Retake Quiz"))
        LectureScreens.findText(popup, "Mark Lesson as Complete")!!.performClick()
        // The popup detaching is the sign that the mark-complete tap has been handled.
        CourseSession.await { !popup.isAttachedToWindow }

        // The server keeps the lesson complete: a new visit offers only Retake Quiz.
        val revisit = LectureScreens.open("Flashcard Quizzes")
        CourseSession.await { LectureScreens.shown(revisit) is FlashcardQuizzesUnitListFragment }
        val again = openQuiz(revisit, "Amino Acid Structure Quiz")
        assertNotNull(LectureScreens.findText(again, "Retake Quiz"))
        // With the lesson stored as complete, the mark option no longer appears, and only Retake
        // Quiz is offered.
        assertNull(LectureScreens.findText(again, "Mark Lesson as Complete"))

        // The dashboard's Lectures Progress counts the lesson among those finished.
        val dashboard = Robolectric.buildActivity(SubscriptionActivity::class.java, Intent()
            .putExtra("isCategoryListScreen", true).putExtra("IS_FROM_DASHBOARD", true)).setup().get()
        CourseSession.await { dashboard.findViewById<TextView>(R.id.ubook_tasks_completed)?.text?.isNotBlank() == true }
        // The marked lesson raises the dashboard's total from the 1/4 it showed before to 2/4.
        assertEquals("2/4", dashboard.findViewById<TextView>(R.id.ubook_tasks_completed).text.toString())
    }

    @Test
    fun quizStatusFollowsItsCards() {
        val activity = openQuizzes()
        val paused = openQuiz(activity, "Protein Folding Quiz")
        assertNotNull(LectureScreens.findText(paused, "Flashcard quiz paused"))
        assertNotNull(LectureScreens.findText(paused, "Resume Quiz"))
        assertNotNull(LectureScreens.findText(paused, "Reset Progress"))
        // Closing with X must detach the popup before the next quiz is opened on the same
        // activity.
        LectureScreens.findText(paused, "X")!!.performClick()
        CourseSession.await { !paused.isAttachedToWindow }

        val start = openQuiz(activity, "Enzyme Kinetics Quiz")
        assertNotNull(LectureScreens.findText(start, "Test your knowledge with a flashcard quiz"))
        assertNotNull(LectureScreens.findText(start, "Start Quiz"))
        // A quiz that was never started has no progress, so Reset Progress is not offered.
        assertNull(LectureScreens.findText(start, "Reset Progress"))
    }
}
