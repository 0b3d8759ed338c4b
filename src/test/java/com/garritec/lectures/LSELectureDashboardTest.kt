/*
 * Drives the LSE dashboard under Robolectric against a stub server with a signed-in course
 * session. Each test opens Full Course and waits with CourseSession.await while laying the
 * activity out so that rows get bound. It then finds a subject row two levels above its name text
 * and clicks through the row's expanded links. Back navigation recreates the dashboard's view,
 * which loads the subjects again; the last test uses this to see the load fail once the server is
 * stopped.
 */
package com.garritec.lectures

import android.view.View
import android.widget.ProgressBar
import com.garritec.R
import com.garritec.stubserver.StubServer
import com.garritec.ui.fragment.CreateTestFragment
import com.garritec.ui.fragment.ETextBookFragmentKotlin
import com.garritec.ui.fragment.HandoutsFragmentKotlin
import com.garritec.ui.fragment.LSELectureDashBoardFragmentKotlin
import com.garritec.ui.fragment.LecturesListFragmentKotlin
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
 * The LSE course's "Full Course" opens its lecture dashboard: a row per subject with its lecture
 * progress, which expands to the subject's handout, Create Test, the subject's lectures and its
 * outline.
 */
@RunWith(RobolectricTestRunner::class)
class LSELectureDashboardTest {

    private lateinit var server: StubServer

    /**
     * Each test gets a fresh stub server and course session.
     */
    @Before
    fun signIn() {
        server = StubServer.start()
        CourseSession.open(server, 5007)
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun subjectRowsShowProgressAndOpenTheHandoutAndCreateTest() {
        val activity = LectureScreens.open("Full Course")
        assertTrue(LectureScreens.shown(activity) is LSELectureDashBoardFragmentKotlin)
        val root = activity.window.decorView
        // The layout inside the wait lets the RecyclerView bind rows as the load arrives.
        CourseSession.await { LectureScreens.layout(activity); LectureScreens.findText(root, "Contracts") != null }
        val row = LectureScreens.findText(root, "Constitutional Law")!!.parent.parent as View
        // The row's progress bar is checked against the stub's data: a maximum of 2 with nothing
        // done.
        assertEquals(2, row.findViewById<ProgressBar>(R.id.subjectVideoProgressbar).max)
        assertEquals(0, row.findViewById<ProgressBar>(R.id.subjectVideoProgressbar).progress)

        // The row has to be expanded and laid out again before its links can be clicked.
        row.findViewById<View>(R.id.parentInfoView).performClick()
        LectureScreens.layout(activity)
        row.findViewById<View>(R.id.handoutLink).performClick()
        CourseSession.await { LectureScreens.shown(activity) is HandoutsFragmentKotlin }
        // A single page is expected from the stub's handout PDF.
        assertEquals(1, LectureScreens.handoutPages(LectureScreens.shown(activity)!!).size)

        activity.supportFragmentManager.popBackStackImmediate()
        // Read again on each poll, as Back gives the shown fragment a new view.
        val list = { LectureScreens.shown(activity)!!.requireView() }
        CourseSession.await { LectureScreens.layout(activity); LectureScreens.findText(list(), "Constitutional Law") != null }
        (LectureScreens.findText(list(), "Constitutional Law")!!.parent.parent as View).findViewById<View>(R.id.mcqInfoView).performClick()
        CourseSession.await { LectureScreens.shown(activity) is CreateTestFragment }
        assertTrue(LectureScreens.shown(activity) is CreateTestFragment)

        // The Lectures link lists the subject's lectures.
        activity.supportFragmentManager.popBackStackImmediate()
        CourseSession.await { LectureScreens.layout(activity); LectureScreens.findText(list(), "Contracts") != null }
        (LectureScreens.findText(list(), "Contracts")!!.parent.parent as View).findViewById<View>(R.id.lectureInfoView).performClick()
        // Formation must show and Federalism must not, so the list is limited to the chosen
        // subject.
        CourseSession.await { LectureScreens.layout(activity); LectureScreens.findText(list(), "Formation") != null }
        assertTrue(LectureScreens.shown(activity) is LecturesListFragmentKotlin)
        assertNull(LectureScreens.findText(list(), "Federalism"))
    }

    @Test
    fun theOutlineLinkOpensTheSubjectsOutline() {
        val activity = LectureScreens.open("Full Course")
        val root = activity.window.decorView
        CourseSession.await { LectureScreens.layout(activity); LectureScreens.findText(root, "Contracts") != null }
        val row = LectureScreens.findText(root, "Contracts")!!.parent.parent as View
        row.findViewById<View>(R.id.parentInfoView).performClick()
        row.findViewById<View>(R.id.outlineLink).performClick()
        CourseSession.await { LectureScreens.shown(activity) is ETextBookFragmentKotlin }
        // FILE_PATH is the path of the first lecture's HTML document as the stub serves it.
        assertEquals(server.url + "lecture-files/203/document.html", LectureScreens.shown(activity)!!.requireArguments().getString("FILE_PATH"))
    }

    @Test
    fun aSubjectListThatFailsToLoadShowsTheError() {
        val activity = LectureScreens.open("Full Course")
        CourseSession.await { LectureScreens.layout(activity); LectureScreens.findText(activity.window.decorView, "Contracts") != null }
        val row = LectureScreens.findText(activity.window.decorView, "Constitutional Law")!!.parent.parent as View
        row.findViewById<View>(R.id.parentInfoView).performClick()
        LectureScreens.layout(activity)
        row.findViewById<View>(R.id.handoutLink).performClick()
        CourseSession.await { LectureScreens.shown(activity) is HandoutsFragmentKotlin }
        // Waiting for the pages lets the handout's own download finish before the server goes
        // away.
        LectureScreens.handoutPages(LectureScreens.shown(activity)!!)

        // With the connection lost, Back loads the subjects again and the failure is shown.
        server.stop()
        activity.supportFragmentManager.popBackStackImmediate()
        // The alert appears once the dashboard's reload fails.
        CourseSession.await { ShadowAlertDialog.getLatestAlertDialog() != null }
        val alert = ShadowAlertDialog.getLatestAlertDialog()
        assertNotNull(alert)
        assertTrue(shadowOf(alert).message.startsWith("Software is unable to establish the connection"))
    }
}
