/*
 * Robolectric tests of the message centre reached from the course's toolbar button, driven by the
 * text on screen. text lays out the activity and searches its decor view for a string, and tap
 * clicks what text finds or its parent. typeMessage feeds editor content through the WebView's
 * JavaScript interface, and choose picks an item from the latest alert dialog. Each test checks
 * the result on screen and in the message list StubServer returns for the ids 1001 and 184.
 */
package com.garritec.messages

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.garritec.R
import com.garritec.lectures.LectureScreens
import com.garritec.llm.LlmScreens
import com.garritec.stubserver.StubServer
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.ui.fragment.MessageCenterDashboardFragment
import com.garritec.viewmodel.ComposeMessageViewModel
import com.garritec.viewmodel.CourseSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The message centre of the UBE course, from the toolbar's message button: the student reads the
 * welcome message, replies to it and writes a new message to a department; the button's badge
 * counts the unread messages.
 */
@RunWith(RobolectricTestRunner::class)
class MessageCenterTest {

    /**
     * Started fresh for each test, so every test begins from the server's first messages; several
     * tests expect exactly one.
     */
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

    /**
     * Opens the course, taps the message button and waits for the welcome subject, then checks the
     * dashboard fragment and the toolbar title before returning the activity.
     */
    private fun openMessages(): SubscriptionActivity {
        val activity = LlmScreens.open("Course Materials")
        activity.findViewById<View>(R.id.messageButton).performClick()
        CourseSession.await { text(activity, "Welcome to Bar Review") != null }
        assertTrue(LlmScreens.shown(activity) is MessageCenterDashboardFragment)
        assertEquals("Messages", activity.supportActionBar?.title?.toString())
        return activity
    }

    private fun text(activity: SubscriptionActivity, text: String): View? {
        // Laid out first, so the search sees the screen as it is now.
        LectureScreens.layout(activity)
        return LectureScreens.findText(activity.window.decorView, text)
    }

    private fun tap(activity: SubscriptionActivity, text: String) {
        val view = text(activity, text) ?: throw AssertionError("no $text on screen")
        (if (view.isClickable) view else view.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types into the editor page, which hands its text to the app's MessageEditor interface. */
    private fun typeMessage(activity: SubscriptionActivity, html: String) {
        val editor = activity.findViewById<WebView>(R.id.compose_message_editor)
        // Nothing is typed into the WebView; calling the interface's onContentChanged takes the
        // place of the page's script reporting new content.
        val page = shadowOf(editor).getJavascriptInterface("MessageEditor")
        // Called by reflection with isAccessible, because the test does not know the class of the
        // interface object.
        page.javaClass.getMethod("onContentChanged", String::class.java).apply { isAccessible = true }.invoke(page, html)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun choose(item: String) {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // Items are matched by their exact text.
        val items = shadowOf(dialog).items.map { it.toString() }
        shadowOf(dialog).clickOnItem(items.indexOf(item))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun readTheWelcomeMessageReplyAndWriteToADepartment() {
        val activity = openMessages()

        // The message opens with its sender, and counts as read.
        tap(activity, "Welcome to Bar Review")
        CourseSession.await { text(activity, "Academic Support") != null }
        // The body is loaded as data into a WebView, so it is checked in the last HTML loaded
        // rather than in views; the page itself is the failure message.
        val page = shadowOf(activity.findViewById<WebView>(R.id.message_content)).lastLoadDataWithBaseURL.data
        assertTrue(page, page.contains("Constitutional Law workshop"))
        // Opening the message marks it read on the server; this is polled because the update
        // arrives after the screen shows.
        CourseSession.await { server.messageEndpoints.getMessages(1001, 184).single().get("isRead").asBoolean }

        // A reply joins the thread.
        tap(activity, "Reply")
        CourseSession.await { activity.findViewById<View>(R.id.compose_message_editor) != null }
        typeMessage(activity, "Thanks, where do I find the outlines?")
        tap(activity, "Send")
        // The Compose button showing again means the list is back after sending.
        CourseSession.await { text(activity, "Compose") != null }
        assertNotNull(text(activity, "Re: Welcome to Bar Review"))
        // The destructuring needs at least two messages; the reply shares the welcome message's
        // threadId.
        val (welcome, reply) = server.messageEndpoints.getMessages(1001, 184)
        assertEquals(welcome.get("threadId"), reply.get("threadId"))
        // The sender name is the signed-in user's.
        assertEquals("Sam Student", reply.get("senderName").asString)

        // A new message to Academic Support about a subject.
        tap(activity, "Compose")
        CourseSession.await { activity.findViewById<View>(R.id.department_field) != null }
        activity.findViewById<View>(R.id.department_field).performClick()
        choose("Academic Support")
        // The compose fragment's ViewModel is read so the test can wait for the subjects fetched
        // after a department is chosen, before the subject picker is opened.
        val viewModel = ViewModelProvider(LlmScreens.shown(activity)!!)[ComposeMessageViewModel::class.java]
        CourseSession.await { viewModel.fetchSubjectsEvent.value != null }
        activity.findViewById<EditText>(R.id.title_field).setText("Mailbox rule")
        activity.findViewById<View>(R.id.subject_field).performClick()
        choose("Contracts")
        typeMessage(activity, "When is an acceptance effective?")
        tap(activity, "Send")
        CourseSession.await { text(activity, "Compose") != null }
        assertNotNull(text(activity, "Mailbox rule"))
        // The new message is the last one in the server's list.
        val sent = server.messageEndpoints.getMessages(1001, 184).last()
        assertEquals("Academic", sent.getAsJsonObject("department").get("name").asString)
        assertEquals("Contracts", sent.get("chapterSubject").asString)
    }

    @Test
    fun theBadgeCountsTheUnreadMessages() {
        val activity = LlmScreens.open("Course Materials")
        val badge = activity.findViewById<TextView>(R.id.messageCountTextView)
        // One unread message at the start gives a badge of 1.
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("1", badge.text.toString())

        // Once read, the message is not counted when the course is launched again.
        activity.findViewById<View>(R.id.messageButton).performClick()
        CourseSession.await { text(activity, "Welcome to Bar Review") != null }
        tap(activity, "Welcome to Bar Review")
        CourseSession.await { server.messageEndpoints.getMessages(1001, 184).single().get("isRead").asBoolean }
        // A new session and a new launch read the count again; with nothing unread, the badge is
        // hidden.
        CourseSession.open(server)
        assertEquals(View.GONE, LlmScreens.open("Course Materials").findViewById<View>(R.id.messageCountTextView).visibility)
    }

    @Test
    fun aMessageNeedsItsDepartmentAndText() {
        val activity = openMessages()
        tap(activity, "Compose")
        CourseSession.await { activity.findViewById<View>(R.id.department_field) != null }
        tap(activity, "Send")
        // With every field empty, the department message is what is shown, and the server still
        // holds only the welcome message.
        assertEquals("Please choose a department.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertEquals(1, server.messageEndpoints.getMessages(1001, 184).size)
    }

    @Test
    fun archivingAMessageTakesItOffTheList() {
        val activity = openMessages()
        tap(activity, "Welcome to Bar Review")
        CourseSession.await { activity.findViewById<View>(R.id.archive_unarchive_button) != null }
        activity.findViewById<View>(R.id.archive_unarchive_button).performClick()
        // The empty-list text appears once the archived message leaves the list; the server keeps
        // the message, flagged isArchived.
        CourseSession.await { text(activity, "No messages yet") != null }
        assertNull(text(activity, "Welcome to Bar Review"))
        assertTrue(server.messageEndpoints.getMessages(1001, 184).single().get("isArchived").asBoolean)
    }
}
