package com.garritec.lectures

import com.garritec.stubserver.StubServer
import com.garritec.ui.fragment.ETextBookFragmentKotlin
import com.garritec.ui.fragment.OutlinesDashboardFragment
import com.garritec.viewmodel.CourseSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Outlines drawer item lists the course's resource files from the server that open in the app
 * (not the schedule's .docx); an HTML file opens in the e-textbook.
 */
@RunWith(RobolectricTestRunner::class)
class OutlinesDashboardTest {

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

    @Test
    fun resourceFilesOpenInTheETextbook() {
        val activity = LectureScreens.open("Outlines")
        CourseSession.await { LectureScreens.shown(activity) is OutlinesDashboardFragment }
        val root = LectureScreens.shown(activity)!!.requireView()
        CourseSession.await { LectureScreens.layout(activity); LectureScreens.findText(root, "Volume 1") != null }
        assertNull(LectureScreens.findText(root, "Study Schedule"))

        LectureScreens.findText(root, "Volume 1")!!.performClick()
        CourseSession.await { LectureScreens.shown(activity) is ETextBookFragmentKotlin }
        assertEquals("https://media.example/ebook/volume1.html", LectureScreens.shown(activity)!!.requireArguments().getString("FILE_PATH"))
    }
}
