package com.garritec.lectures

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.garritec.stubserver.StubServer
import com.garritec.ui.fragment.HandoutsFragmentKotlin
import com.garritec.viewmodel.CourseSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Handouts drawer item of a course with a handout resource shows that PDF under the
 * "Handouts" title.
 */
@RunWith(RobolectricTestRunner::class)
class DrawerHandoutTest {

    private lateinit var server: StubServer

    @Before
    fun signIn() {
        server = StubServer.start()
        CourseSession.open(server, 5006)
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun theHandoutsItemShowsTheCoursesHandout() {
        val activity = LectureScreens.open("Handouts")
        CourseSession.await { LectureScreens.shown(activity) is HandoutsFragmentKotlin }
        val handout = LectureScreens.shown(activity)!!.requireView() as WebView
        assertEquals("https://media.example/handouts/step1.pdf", shadowOf(handout).lastLoadedUrl)
        assertEquals("Handouts", (activity as AppCompatActivity).supportActionBar!!.title)
    }
}
