/*
 * Exercises ComposeMessageViewModel and FeedbackRepositoryKotlin against a StubServer that is
 * started fresh for each test. The message test follows a fixed sequence. It fetches a
 * department's subjects, composes a message with the first subject, then replies in the same
 * thread. After each send it counts the student's messages that the server has stored. The
 * feedback test sends a lecture comment through the repository flow and inspects the single
 * request the server recorded. LiveData results are caught in local variables through
 * observeForever, and CourseSession.await pumps the main looper until they arrive.
 */
package com.garritec.viewmodel

import com.garritec.bean.Comment
import com.garritec.bean.Messages
import com.garritec.bean.SubjectAttribute
import com.garritec.config.QbankApplication
import com.garritec.repositories.FeedbackRepositoryKotlin
import com.garritec.repositories.emitFeedback
import com.garritec.stubserver.StubServer
import com.garritec.util.QbankEnums.CourseContentType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Messages and feedback against the stand-in server: a new message to a department, a reply to
 * it, the subjects of a department, and feedback on a lecture.
 */
@RunWith(RobolectricTestRunner::class)
class ComposeMessageViewModelTest {

    private lateinit var server: StubServer
    private lateinit var app: QbankApplication

    @Before
    fun setUp() {
        server = StubServer.start()
        app = CourseSession.open(server)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun composeAndReplyReachTheServer() {
        val viewModel = ComposeMessageViewModel()
        // The view model has no API client until it is given the app's Retrofit service, so every
        // call below depends on this line.
        viewModel.initializeApi(app.retrofitApiService)
        var sent: Messages? = null
        // observeForever needs no lifecycle owner, so the event is delivered while the test runs.
        viewModel.sendMessageSuccessEvent.observeForever { sent = it }

        var subjects: List<SubjectAttribute>? = null
        viewModel.fetchSubjectsEvent.observeForever { subjects = it }
        viewModel.getSubjectsByDepartmentId("d1")
        CourseSession.await { subjects != null }
        // The order of the subjects matters because the message below uses the first one.
        assertEquals(listOf("Contracts", "Torts"), subjects!!.map { it.attributeName })

        viewModel.composeNewMessage("mc-1001-184", "d1", 184, 1001, "Sam Student", "Question on consideration",
            "Is a promise to pay a past debt binding?", subjectAttribute = subjects!![0])
        CourseSession.await { sent != null }
        val message = sent!!
        assertEquals("Question on consideration", message.subject)
        assertEquals("Academic", message.department?.name)
        // Counts only messages whose sentBy is 1001 in the conversation the server keys by 1001
        // and 184, so exactly one confirms a single message was stored.
        assertEquals(1, server.messageEndpoints.getMessages(1001, 184).count { it.get("sentBy").asInt == 1001 })

        // Clearing sent makes the next await wait for the reply instead of returning at once on
        // the first message.
        sent = null
        // The reply reuses the id and threadId returned for the first message; the !! fails if the
        // server left either one empty.
        viewModel.composeReplyMessage("mc-1001-184", 1001, "Sam Student", "Re: consideration", "Thanks!", message.id!!, message.threadId!!)
        CourseSession.await { sent != null }
        assertEquals(message.threadId, sent!!.threadId)
        // The reply adds a second stored message from the same sender rather than replacing the
        // first.
        assertEquals(2, server.messageEndpoints.getMessages(1001, 184).count { it.get("sentBy").asInt == 1001 })
    }

    @Test
    fun feedbackOnALectureIsSent() {
        val comment = Comment().apply {
            id = 101
            courseContentTypeId = CourseContentType.LECTURE.getcourseContentTypeId()
            // The markup in the text is there to show how the repository escapes it before
            // sending.
            this.comment = "Clear <b>and</b> useful"
            rating = 5
        }
        // The flow builder runs emitFeedback with itself as the collector, and first() returns the
        // first emitted result and then cancels the flow.
        val result = runBlocking {
            flow { FeedbackRepositoryKotlin(app.retrofitApiService).emitFeedback(this, comment, CourseSession.LLM_SUBSCRIPTION_ID) }.first()
        }
        assertTrue(result.isSuccess)
        // single() also asserts that exactly one feedback request reached the server.
        val received = server.courseEndpoints.feedback.single()
        assertEquals(101, received.get("contentId").asInt)
        assertEquals(5, received.get("rating").asInt)
        assertNotNull(received.get("feedbackText"))
        // The tag arrives as &lt;b&gt;, so the comment text is HTML-escaped on the way out.
        assertTrue(received.get("feedbackText").asString.contains("&lt;b&gt;"))
    }
}
