package com.garritec.lectures

import android.view.View
import com.garritec.stubserver.StubServer
import com.garritec.ui.fragment.ChapterListFragmentKotlin
import com.garritec.ui.fragment.LecturesListFragmentKotlin
import com.garritec.viewmodel.CourseSession
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * On a phone with no lecture opened yet, "Full Course" lists the course's chapters with their
 * viewed lectures, and a chapter opens its own lectures.
 */
@RunWith(RobolectricTestRunner::class)
class ChapterListTest {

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
    fun chaptersOpenTheirLectures() {
        val activity = LectureScreens.open("Full Course")
        assertTrue(LectureScreens.shown(activity) is ChapterListFragmentKotlin)
        val root = activity.window.decorView
        CourseSession.await { LectureScreens.layout(activity); LectureScreens.findText(root, "Contracts") != null }
        assertNotNull(LectureScreens.findText(root, "0 of 2 lectures viewed"))

        (LectureScreens.findText(root, "Contracts")!!.parent as View).performClick()
        CourseSession.await { LectureScreens.layout(activity); LectureScreens.findText(root, "Formation") != null }
        assertTrue(LectureScreens.shown(activity) is LecturesListFragmentKotlin)
        assertNotNull(LectureScreens.findText(root, "Consideration"))
        assertNull(LectureScreens.findText(root, "Federalism"))
    }
}
