/*
 * Two Robolectric tests of the lecture chapter screens on StubServer data. The first opens Full
 * Course on CourseSession's default course and walks from the chapter list into one chapter's
 * lectures. The second reaches the same item through the drawer of subscription 5006, plays a
 * lecture in VideoPopupWindowActivity and goes back. Screens are laid out again inside each wait
 * so that list rows are bound before their texts are searched.
 */
package com.garritec.lectures

import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import com.garritec.content.ContentScreens
import com.garritec.stubserver.StubServer
import com.garritec.ui.activity.VideoPopupWindowActivity
import com.garritec.ui.fragment.ChapterListFragmentKotlin
import com.garritec.ui.fragment.LecturesListFragmentKotlin
import com.garritec.viewmodel.CourseSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * On a phone with no lecture opened yet, "Full Course" lists the course's chapters with their
 * viewed lectures, and a chapter opens its own lectures. A course with lectures has the item in its
 * drawer; a tap on a lecture plays its video, and Back comes back to the chapters.
 */
@RunWith(RobolectricTestRunner::class)
class ChapterListTest {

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
    fun chaptersOpenTheirLectures() {
        CourseSession.open(server)
        val activity = LectureScreens.open("Full Course")
        assertTrue(LectureScreens.shown(activity) is ChapterListFragmentKotlin)
        val root = activity.window.decorView
        // Laying out on every pass lets rows that arrived since the last pass be bound; without it
        // findText would only see rows bound at the start.
        CourseSession.await { LectureScreens.layout(activity); LectureScreens.findText(root, "Contracts") != null }
        // The Contracts chapter has two lectures, and none of them has been viewed yet.
        assertNotNull(LectureScreens.findText(root, "0 of 2 lectures viewed"))

        (LectureScreens.findText(root, "Contracts")!!.parent as View).performClick()
        CourseSession.await { LectureScreens.layout(activity); LectureScreens.findText(root, "Formation") != null }
        assertTrue(LectureScreens.shown(activity) is LecturesListFragmentKotlin)
        assertNotNull(LectureScreens.findText(root, "Consideration"))
        // Federalism, a lecture outside Contracts, must not be listed.
        assertNull(LectureScreens.findText(root, "Federalism"))
    }

    @Test
    fun theDrawersFullCourseOpensAChapterWhoseLecturePlaysAndBackComesBackToTheChapters() {
        // launchOnETextbook waits for course 5006's resource files before Lectures is tapped, so
        // the drawer does not refill under the tap.
        val course = ContentScreens.tap(ContentScreens.launchOnETextbook(server, 5006, "USMLE Step 1 Review"), "Lectures")
        val activity = ContentScreens.tap(course, "Full Course")
        assertTrue(LectureScreens.shown(activity) is ChapterListFragmentKotlin)
        LectureScreens.tap(activity, "Constitutional Law")
        LectureScreens.tap(activity, "Judicial Review")
        val started = shadowOf(activity).nextStartedActivity
        // The video address is the server's base URL followed by the file path of lecture 201.
        assertEquals(server.url + "lecture-files/201/video_1.mp4", started.getStringExtra("VIDEO_URL"))
        val player = Robolectric.buildActivity(VideoPopupWindowActivity::class.java, started).setup().get()
        // The player's content view holds the VideoView as its first child.
        val video = player.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as VideoView
        // Robolectric's shadow records the URI given to the video view, which must match the
        // intent's address.
        assertEquals(started.getStringExtra("VIDEO_URL"), shadowOf(video).videoURIString)
        assertTrue(video.isPlaying)

        // Back goes through the dispatcher, so the fragments' back handling runs rather than the
        // activity finishing at once.
        activity.onBackPressedDispatcher.onBackPressed()
        CourseSession.await { LectureScreens.shown(activity) is ChapterListFragmentKotlin }
        assertTrue(LectureScreens.shown(activity) is ChapterListFragmentKotlin)
        // Back only returned to the chapters; the activity stays open.
        assertFalse(activity.isFinishing)
    }
}
