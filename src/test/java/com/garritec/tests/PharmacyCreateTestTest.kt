/*
 * Runs the pharmacy product's course through Create Test against the stub server. It opens the
 * course by name and checks the title and the question pool. It steps through the subject and
 * count pages with Next. It then checks that generating a test starts LaunchTestActivity, with
 * both of the pool's questions on the app object.
 */
package com.garritec.tests

import android.view.View
import android.widget.EditText
import com.garritec.R
import com.garritec.config.QbankApplication
import com.garritec.content.ContentScreens
import com.garritec.stubserver.StubServer
import com.garritec.ui.activity.LaunchTestActivity
import com.garritec.ui.fragment.CreateTestFragment
import com.garritec.viewmodel.CourseSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The pharmacy app (mvn -Dproduct=pharmacy; the pom's pharmacy-app execution): its course opens on
 * Create Test, titled so, with the pool of its question bank, and a test of it is made.
 */
@RunWith(RobolectricTestRunner::class)
class PharmacyCreateTestTest {

    /**
     * Started and stopped around each test, so the course data is the server's fresh state.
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

    @Test
    fun aPharmacyStudentCreatesATestOfTheCoursesQuestions() {
        // The launch helper opens the course named here and returns the activity that hosts its
        // first screen.
        val activity = ContentScreens.launch(server, 5012, "NAPLEX Review")
        assertTrue(ContentScreens.shown(activity) is CreateTestFragment)
        assertEquals("Create Test", activity.supportActionBar?.title?.toString())
        // "Unused" with "2" appears once the pool has loaded from the server, so Next is tapped
        // only after that.
        CourseSession.await { ContentScreens.texts(activity).containsAll(listOf("Unused", "2")) }

        // The first Next leads to the subject page, whose names must be present before moving on.
        activity.findViewById<View>(R.id.nextButton).performClick()
        assertTrue(ContentScreens.texts(activity).containsAll(listOf("Pharmacology", "Calculations")))
        activity.findViewById<View>(R.id.nextButton).performClick()
        // Two matches the pool of two questions, so the test holds both 701 and 702.
        activity.findViewById<EditText>(R.id.numberOfQuestionsEditText).setText("2")
        activity.findViewById<View>(R.id.generateTestButton).performClick()

        // awaitStarted polls until the activity has started another one and returns that intent.
        val started = CourseSession.awaitStarted(activity)
        assertEquals(LaunchTestActivity::class.java.name, started.component?.className)
        assertEquals(listOf(701, 702), (activity.application as QbankApplication).generatedTest.questionList.map { it.questionIndex })
    }
}
