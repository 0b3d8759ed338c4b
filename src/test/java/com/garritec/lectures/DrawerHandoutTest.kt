/*
 * Opens the Handouts drawer item of subscription 5006, then checks the drawn PDF page and the
 * action bar title. Native graphics mode is set so that the PDF page is really drawn into a bitmap
 * whose pixels can be read. The server starts with the sign-in before each test and stops after
 * it.
 */
package com.garritec.lectures

import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import com.garritec.stubserver.StubServer
import com.garritec.ui.fragment.HandoutsFragmentKotlin
import com.garritec.viewmodel.CourseSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The Handouts drawer item of a course with a handout resource shows that PDF, its page drawn, under
 * the "Handouts" title.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        // The Handouts fragment appears only after the resource has loaded, so the test waits for
        // it.
        CourseSession.await { LectureScreens.shown(activity) is HandoutsFragmentKotlin }
        // the PDF's one page, drawn with its title in dark text
        val page = LectureScreens.handoutPages(LectureScreens.shown(activity)!!).single()
        // The page passes when any pixel has a red channel under 100, as black does at 0; an
        // all-white page, with red at 255 everywhere, fails.
        assertTrue((0 until page.width).any { x -> (0 until page.height).any { y -> Color.red(page.getPixel(x, y)) < 100 } })
        // The cast gives access to the support action bar, whose title must read Handouts.
        assertEquals("Handouts", (activity as AppCompatActivity).supportActionBar!!.title)
    }
}
