/*
 * Exercises ResetViewModelKotlin against a fresh StubServer for each test, with the default course
 * session open and the new course-feature mode switched on. Reset and undo results arrive as
 * LiveData events counted through observeForever. validSubscription fetches the subscription again
 * from the server, so the tests check the stored reset counters rather than the view model's own
 * state. The tests cover three rules: a reset refused once its limit is used, resets and undos of
 * several features counted separately, and the undo countdown. tearDown stops any undo timer
 * thread before stopping the server.
 */
package com.garritec.viewmodel

import com.garritec.bean.Subscription
import com.garritec.config.QbankApplication
import com.garritec.stubserver.StubServer
import com.garritec.util.CourseFeatureUtils
import com.garritec.viewmodel.ResetViewModelKotlin.FlashcardResetType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules the reset screen rests on, against the stand-in server: a reset uses one of the
 * course's resets and the undo gives it back; no reset is made once none are left.
 */
@RunWith(RobolectricTestRunner::class)
class ResetViewModelKotlinTest {

    private lateinit var server: StubServer
    private lateinit var app: QbankApplication
    private lateinit var viewModel: ResetViewModelKotlin

    @Before
    fun setUp() {
        server = StubServer.start()
        app = CourseSession.open(server)
        viewModel = ResetViewModelKotlin()
        viewModel.initializeService(app.retrofitApiService)
        viewModel.isNewCourseFeature = true
        // Registered once per test, so every fetch made by validSubscription writes to validated.
        viewModel.updateValidSubscriptionEvent.observeForever { validated = it }
    }

    @After
    fun tearDown() {
        // The safe call skips tests that never created the timer thread.
        viewModel.undoTimerThread?.stopThread()
        server.stop()
    }

    private var validated: Subscription? = null

    private fun validSubscription(): Subscription {
        // Clearing first makes await wait for a fresh answer rather than return a stale one.
        validated = null
        viewModel.getValidSubscriptionRx("1.0", CourseSession.LLM_SUBSCRIPTION_ID)
        CourseSession.await { validated != null }
        // Course features are applied to each fetched subscription, as CourseSession does at
        // login.
        return validated!!.also { CourseFeatureUtils.setCourseFeatures(it.courseFeatures, it) }
    }

    @Test
    fun noResetWhenNoneAreLeft() {
        var resets = 0
        viewModel.resetLiveEvent.observeForever { resets++ }
        // the simulated MBE (form 11) allows one reset
        viewModel.resetSubscription(app.subscription.getqBankId(), "11")
        CourseSession.await { resets == 1 }
        val assessment = validSubscription().productNew.assessments[0]
        // After the one reset, resetsDone has reached maxResets, so isResetAllowed is false.
        assertFalse(CourseFeatureUtils.isResetAllowed(assessment.resetsDone, assessment.maxResets))

        var error: String? = null
        // Observed only after the first reset, so any error recorded earlier does not end the
        // wait.
        viewModel.exception.observeForever { error = it?.message }
        viewModel.resetSubscription(app.subscription.getqBankId(), "11")
        CourseSession.await { error != null }
        assertNotNull(error)
        assertEquals(1, resets)
        // The refused call left the server's counter at 1 and sent no second reset event.
        assertEquals(1, validSubscription().productNew.assessments[0].resetsDone)
    }

    @Test
    fun flashcardsNotebookLecturesAndPlannerResetAndUndo() {
        var resets = 0
        var undos = 0
        viewModel.resetLiveEvent.observeForever { resets++ }
        viewModel.undoLiveEvent.observeForever { undos++ }
        val qBankId = app.subscription.getqBankId()

        // UserAndReadyDecks counts against both the user decks and the ready decks. That is why
        // four calls give five counters of 1 below.
        viewModel.resetFlashcards(qBankId, FlashcardResetType.UserAndReadyDecks)
        viewModel.resetMyNoteBook()
        viewModel.resetLectures(qBankId)
        viewModel.resetStudyPlanner(qBankId)
        // The four calls run on the server concurrently, so the test waits for all four events
        // together.
        CourseSession.await { resets == 4 }
        var product = validSubscription().productNew
        assertEquals(listOf(1, 1, 1, 1, 1), listOf(product.userDecks.resetsDone, product.readyDecks.resetsDone,
            product.notebook.resetsDone, product.syllabus.resetsDone, product.studyPlan.resetsDone))

        // Undoing only UserDecks gives back that one reset, and readyDecks stays at 1.
        viewModel.undoResetFlashcards(qBankId, FlashcardResetType.UserDecks)
        viewModel.undoResetStudyPlanner(qBankId)
        CourseSession.await { undos == 2 }
        product = validSubscription().productNew
        assertEquals(0, product.userDecks.resetsDone)
        assertEquals(1, product.readyDecks.resetsDone)
        assertEquals(0, product.studyPlan.resetsDone)
        // The notebook still has one reset done and yet still allows a reset, unlike the
        // assessment in the first test.
        viewModel.setResetAllowed(product.notebook)
        assertTrue(viewModel.isResetAllowed)
    }

    @Test
    fun undoCountdownRunsAfterAReset() {
        // The thread must be initialised before start, and undoTimerThread stays null until then.
        viewModel.initUndoTimerThread()
        viewModel.undoTimerThread!!.start()
        // The countdown starts at 10 and falls while the thread runs.
        CourseSession.await { viewModel.countDownTimerObservable.get() < 10 }
        assertTrue(viewModel.countDownTimerObservable.get() < 10)
        viewModel.undoTimerThread!!.stopThread()
        // stopThread puts the countdown back to 10.
        assertEquals(10, viewModel.countDownTimerObservable.get())
    }
}
