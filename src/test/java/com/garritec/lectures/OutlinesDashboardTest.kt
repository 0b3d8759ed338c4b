/*
 * Opens the Outlines screen against a fresh StubServer per test and checks where each file leads
 * and where Back returns. The first test opens a session without a subscription id and reaches
 * Outlines through LectureScreens.open. The other two start from ContentScreens.launchOnETextbook
 * on subscription 5006 and tap Outlines from there. Each waits for the expected fragment before
 * asserting.
 */
package com.garritec.lectures

import com.garritec.content.ContentScreens
import com.garritec.stubserver.StubServer
import com.garritec.ui.fragment.ETextBookFragmentKotlin
import com.garritec.ui.fragment.HandoutsFragmentKotlin
import com.garritec.ui.fragment.OutlinesDashboardFragment
import com.garritec.viewmodel.CourseSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Outlines drawer item lists the course's resource files from the server that open in the app
 * (not the schedule's .docx); an HTML file opens in the e-textbook. A course with outlines has the
 * item in its drawer, and Back from an outline comes back to the list. A PDF opens in the handout screen.
 */
@RunWith(RobolectricTestRunner::class)
class OutlinesDashboardTest {

    private lateinit var server: StubServer

    /**
     * Only the server starts here, because each test opens its course in its own way.
     */
    @Before
    fun start() {
        server = StubServer.start()
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun resourceFilesOpenInTheETextbook() {
        CourseSession.open(server)
        val activity = LectureScreens.open("Outlines")
        CourseSession.await { LectureScreens.shown(activity) is OutlinesDashboardFragment }
        val root = LectureScreens.shown(activity)!!.requireView()
        CourseSession.await { LectureScreens.layout(activity); LectureScreens.findText(root, "Volume 1") != null }
        // The study schedule file is left out of the list.
        assertNull(LectureScreens.findText(root, "Study Schedule"))

        LectureScreens.findText(root, "Volume 1")!!.performClick()
        CourseSession.await { LectureScreens.shown(activity) is ETextBookFragmentKotlin }
        // The e-textbook fragment receives the file's URL through its FILE_PATH argument.
        assertEquals("https://media.example/ebook/volume1.html", LectureScreens.shown(activity)!!.requireArguments().getString("FILE_PATH"))
    }

    @Test
    fun theDrawersOutlinesOpenAnOutlineAndBackComesBackToThem() {
        // launchOnETextbook opens the named course, and the Outlines tap returns the activity now
        // showing that list.
        val activity = ContentScreens.tap(ContentScreens.launchOnETextbook(server, 5006, "USMLE Step 1 Review"), "Outlines")
        assertTrue(LectureScreens.shown(activity) is OutlinesDashboardFragment)
        LectureScreens.tap(activity, "Volume 1")
        CourseSession.await { LectureScreens.shown(activity) is ETextBookFragmentKotlin }
        assertTrue(LectureScreens.shown(activity) is ETextBookFragmentKotlin)

        activity.onBackPressedDispatcher.onBackPressed()
        CourseSession.await { LectureScreens.shown(activity) is OutlinesDashboardFragment }
        assertTrue(LectureScreens.shown(activity) is OutlinesDashboardFragment)
        // Back pops the outline rather than closing the activity, so it is not finishing.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aPdfOutlineShowsItsPagesAndBackComesBackToTheList() {
        val activity = ContentScreens.tap(ContentScreens.launchOnETextbook(server, 5006, "USMLE Step 1 Review"), "Outlines")
        LectureScreens.tap(activity, "Handouts")
        CourseSession.await { LectureScreens.shown(activity) is HandoutsFragmentKotlin }
        // handoutPages reads the shown fragment's pages, and this PDF has one.
        assertEquals(1, LectureScreens.handoutPages(LectureScreens.shown(activity)!!).size)

        activity.onBackPressedDispatcher.onBackPressed()
        CourseSession.await { LectureScreens.shown(activity) is OutlinesDashboardFragment }
        // Back from the handout also returns to the list without finishing the activity.
        assertFalse(activity.isFinishing)
    }
}
