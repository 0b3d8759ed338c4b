/*
 * Tests sending lecture feedback against a stub server. openFeedback drives the screens in order:
 * the Workshops list, the lecture row, the detail fragment's floating button menu, then its
 * Feedback item. It builds the recorded FeedbackWindowActivityKotlin intent by hand. One test
 * checks what the stub server received and hands the window's result back to the lecture to get
 * the thank-you dialog. The other checks that an empty submission is refused and nothing is sent.
 */
package com.garritec.lectures

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.garritec.R
import com.garritec.stubserver.StubServer
import com.garritec.ui.activity.FeedbackWindowActivityKotlin
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.ui.customdialogs.CustomDialogFragment
import com.garritec.ui.fragment.ThemisLectureDetailFragment
import com.garritec.util.QbankConstants
import com.garritec.util.QbankEnums.CourseContentType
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Feedback on a workshop lecture from the lecture's menu: the feedback window, under the lecture's
 * subject and name, sends the rating and comment, and the lecture thanks the student.
 */
@RunWith(RobolectricTestRunner::class)
class LectureFeedbackTest {

    private lateinit var server: StubServer

    @Before
    fun signIn() {
        server = StubServer.start()
        CourseSession.open(server)
    }

    @After
    fun stop() {
        server.stop()
    }

    /** Opens Judicial Review and taps Feedback in the lecture's menu; the feedback window it starts. */
    private fun openFeedback(): Pair<SubscriptionActivity, FeedbackWindowActivityKotlin> {
        val activity = LectureScreens.open("Workshops")
        val root = activity.window.decorView
        // The section and lesson in progress open expanded, so the lecture's row is shown.
        LectureScreens.layout(activity)
        CourseSession.await { LectureScreens.findText(root, "Judicial Review") != null }
        (LectureScreens.findText(root, "Judicial Review")!!.parent as View).performClick()
        // Tapping the row replaces the list with the lecture detail, which can take a pass of the
        // main loop, hence the wait.
        CourseSession.await { LectureScreens.shown(activity) is ThemisLectureDetailFragment }
        // fab searches the detail view for the floating button. Tapping it opens a popup menu,
        // which Robolectric records as the application's latest popup window.
        fab(LectureScreens.shown(activity)!!.requireView())!!.performClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        menu.contentView.findViewById<View>(R.id.lecture_feedback).performClick()
        val started = shadowOf(activity).nextStartedActivity
        // The feedback window receives the lecture's id, 101, under the testOrTopicId extra.
        assertEquals(101, started.getIntExtra("testOrTopicId", 0))
        val feedback = Robolectric.buildActivity(FeedbackWindowActivityKotlin::class.java, started).setup().get()
        // The header joins the subject and the lecture name with a comma and a space.
        assertEquals("Constitutional Law, Judicial Review", feedback.findViewById<TextView>(R.id.feedback_topic_name).text.toString())
        return activity to feedback
    }

    /**
     * Depth-first search that returns the first FloatingActionButton in child order, or null when
     * the tree has none.
     */
    private fun fab(view: View): View? {
        if (view is FloatingActionButton) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) fab(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun feedbackIsSentAndTheLectureSaysThanks() {
        val (activity, feedback) = openFeedback()
        feedback.findViewById<RatingBar>(R.id.feedback_rating).rating = 4f
        feedback.findViewById<EditText>(R.id.feedback_comment).setText("Clear examples")
        feedback.findViewById<View>(R.id.feedback_submit).performClick()
        // The window finishes after submitting, so waiting on isFinishing also waits for the send
        // to complete.
        CourseSession.await { feedback.isFinishing }

        // single() fails if no feedback request, or more than one, reached the server.
        val sent = server.courseEndpoints.feedback.single()
        assertEquals(101, sent.get("contentId").asInt)
        // The content type sent is the lecture type's id from CourseContentType, alongside the
        // lecture's id as contentId.
        assertEquals(CourseContentType.LECTURE.getcourseContentTypeId(), sent.get("contentTypeId").asInt)
        assertEquals(4, sent.get("rating").asInt)
        assertEquals("Clear examples", sent.get("feedbackText").asString)

        val result = shadowOf(feedback)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // Returning RESULT_OK to the lecture screen is what shows the thank-you dialog under the
        // tag ThankYouMessageDialog.
        shadowOf(activity).receiveResult(feedback.intent, result.resultCode, result.resultIntent)
        CourseSession.await { activity.supportFragmentManager.findFragmentByTag("ThankYouMessageDialog") != null }
        assertTrue(activity.supportFragmentManager.findFragmentByTag("ThankYouMessageDialog") is CustomDialogFragment)
    }

    @Test
    fun emptyFeedbackIsRefusedAndTheWindowStays() {
        val (_, feedback) = openFeedback()
        // Neither a rating nor a comment is set before submitting.
        feedback.findViewById<View>(R.id.feedback_submit).performClick()
        // The refusal appears as an alert dialog carrying the generic unexpected-error message.
        CourseSession.await { shadowOf(ShadowAlertDialog.getLatestAlertDialog())?.message == QbankConstants.UNEXPECTED_ERROR }
        assertEquals(QbankConstants.UNEXPECTED_ERROR, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        // The window stays open and the server's feedback list remains empty, so nothing was sent.
        assertFalse(feedback.isFinishing)
        assertTrue(server.courseEndpoints.feedback.isEmpty())
    }
}
