/*
 * Exercises the test-taking screen end to end. Setup signs in, loads a subscription and generates
 * a two-question tutor-mode test by calling the app's Retrofit service and
 * CreateTestRepositoryKotlin directly, and stores each result on the QbankApplication. The
 * activity is then started with only a dashboard extra and works from that application state. The
 * test answers through the views and ends the test, then catches the next intent with
 * waitForNextStartedActivity. Finally it reads the saved test back from the server to check its
 * score. The server field is shared by setup, the test and teardown, which stops it.
 */
package com.garritec.ui.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.garritec.R
import com.garritec.bean.CreateTestCriteria
import com.garritec.config.QbankApplication
import com.garritec.repositories.CreateTestRepositoryKotlin
import com.garritec.stubserver.StubServer
import com.garritec.util.CommonUtilsKotlin
import com.garritec.util.QbankEnums
import com.garritec.util.QbankEnumsKotlin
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Taking a test: the user signs in and generates a test through the app's own calls, answers on
 * the test screen and ends the test; the stand-in server scores the saved answers and the screen
 * hands SubscriptionActivity the extras that open the results.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchTestActivityTest {

    private lateinit var server: StubServer
    private lateinit var app: QbankApplication

    @Before
    fun signInAndGenerateTest() {
        server = StubServer.start()
        // The subscription granted here runs thirty days from now, and its id must match the 5001
        // that getValidSubscription asks for below.
        server.grantSubscription("student@example.com", 5001, LocalDateTime.now(ZoneId.of("America/New_York")).plusDays(30))
        app = RuntimeEnvironment.getApplication() as QbankApplication
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // A new ShadowNetworkCapabilities has no capabilities. Internet is added and attached to
        // the active network so that connectivity checks see a connected network.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val service = app.retrofitApiService
        // runBlocking runs the three calls in order: token, then subscription, then test. Each
        // getOrThrow turns a failed Result into an exception that fails setup before any test
        // runs.
        runBlocking {
            app.userInfo = service.getToken("https://gateway-api.example/", JsonObject().apply {
                addProperty("username", "student@example.com")
                // The password is sent as its MD5 hash from CommonUtilsKotlin, not as typed.
                addProperty("password", CommonUtilsKotlin.generateMD5Hash("Study#2024"))
                addProperty("action", "launch")
                addProperty("captchaToken", "token")
            }).getOrThrow()
            app.subscription = service.getValidSubscription("https://gateway-api.example/",
                JsonObject().apply { addProperty("subscriptionId", 5001) }).getOrThrow()
            val criteria = CreateTestCriteria(QbankEnumsKotlin.TestSource.Practice.testSourceId).apply {
                testMode = QbankEnumsKotlin.TestMode.TUTOR
                noOfQuestions = 2
            }
            // generateNewTest returns a Flow. first() takes its first emission, which is a Result
            // that getOrThrow unwraps, and the test it holds becomes app.generatedTest for the
            // activity to open.
            app.generatedTest = CreateTestRepositoryKotlin(service).generateNewTest(criteria,
                QbankEnums.TopLevelProduct.USMLE, false, false, 1).first().getOrThrow()
        }
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun answersAreSavedAndScoredAndEndingOpensTheResults() {
        // The id is read before the activity starts so it can be matched against both the started
        // intent and the server's saved copy.
        val testId = app.generatedTest.testId
        val activity = Robolectric.buildActivity(LaunchTestActivity::class.java,
            Intent().putExtra("IS_FROM_DASHBOARD", true)).setup().get()
        assertEquals("Question 1 of 2", activity.findViewById<TextView>(R.id.launch_test_question_number_tv).text.toString())
        assertEquals("Which enzyme is deficient in classic phenylketonuria?",
            activity.findViewById<TextView>(R.id.launch_test_question_text_tv).text.toString())

        // Choices are picked by child position in the RadioGroup. Position 1 is saved as
        // userAnswer "2" below, so the saved answers count from one.
        val choices = activity.findViewById<RadioGroup>(R.id.launch_test_answer_choices_group)
        (choices.getChildAt(1) as RadioButton).performClick() // right: phenylalanine hydroxylase
        // The same RadioGroup reference is used for question 2, so the next click relies on the
        // activity refilling that group in place.
        activity.findViewById<TextView>(R.id.launch_test_next_button).performClick()
        (choices.getChildAt(0) as RadioButton).performClick() // wrong: vitamin A
        // One right and one wrong answer give the server 1 of 2 correct, which is the 50.0 percent
        // asserted below.
        activity.findViewById<TextView>(R.id.launch_test_end_button).performClick()

        val started = waitForNextStartedActivity(activity)
        assertEquals("com.garritec.ui.activity.SubscriptionActivity", started.component?.className)
        assertTrue(started.getBooleanExtra("LOAD_REVIEW_TEST_FRAGMENT", false))
        assertTrue(started.getBooleanExtra("IS_FROM_DASHBOARD", false))
        assertEquals(testId, started.getIntExtra("TEST_ID", 0))

        // The server copy is fetched only after the intent has appeared, so the save made on
        // ending must have completed by then.
        val saved = runBlocking { app.retrofitApiService.getTest("https://gateway-api.example/", testId).getOrThrow() }
        assertEquals(1, saved.status)
        assertEquals(50.0, saved.testPercent, 0.0)
        assertEquals("2", saved.questionList[0].userAnswer)
        assertEquals(1, saved.questionList[1].incorrect)
    }

    /**
     * Polls up to 100 times, idling the main looper and then sleeping 50 ms, which gives
     * background work that posts back to the main thread about five seconds. nextStartedActivity
     * removes the intent it returns. If none appears in time, an AssertionError ends the wait with
     * a readable message.
     */
    private fun waitForNextStartedActivity(activity: LaunchTestActivity): Intent {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("the test screen did not return to SubscriptionActivity")
    }
}
