/*
 * Drives the Full Course screen for subscription 5012 against a fresh StubServer per test. It
 * reads a subject row's counts, opens a subject's lectures and follows a lecture's video, and
 * sorts the subjects by name and back again. Rows are found by their title text and then read
 * through the title's parent or grandparent. Every check waits for, or forces, a layout first,
 * since rows exist only after layout.
 */
package com.garritec.lectures

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.stubserver.StubServer
import com.garritec.ui.fragment.LecturesListFragmentKotlin
import com.garritec.ui.fragment.PharmacySubjectListFragmentKotlin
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

/**
 * The pharmacy course's "Full Course" lists its subjects with their viewed lectures and videos;
 * a subject opens its lectures, whose rows play their videos, and "Sort by" puts the subjects in
 * name order or back in the course's order.
 */
@RunWith(RobolectricTestRunner::class)
class PharmacySubjectListTest {

    private lateinit var server: StubServer

    @Before
    fun signIn() {
        server = StubServer.start()
        CourseSession.open(server, 5012)
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun subjectsShowTheirLecturesAndOpenThem() {
        val activity = LectureScreens.open("Full Course")
        // No wait is needed for the fragment type, because open returns with the subject list
        // already shown.
        assertTrue(LectureScreens.shown(activity) is PharmacySubjectListFragmentKotlin)
        val root = activity.window.decorView
        CourseSession.await { LectureScreens.layout(activity); LectureScreens.findText(root, "Pharmacology") != null }
        val pharmacology = LectureScreens.findText(root, "Pharmacology")!!.parent as View
        // Both labels are read from inside the Pharmacology row, so the counts cannot come from
        // another subject.
        assertEquals("0 of 2 lectures viewed", pharmacology.findViewById<TextView>(R.id.lecturesViewed).text.toString())
        assertEquals("Videos: 2", pharmacology.findViewById<TextView>(R.id.videosCount).text.toString())

        (LectureScreens.findText(root, "Calculations")!!.parent as View).performClick()
        CourseSession.await { LectureScreens.layout(activity); LectureScreens.findText(root, "Dosing by Weight") != null }
        assertTrue(LectureScreens.shown(activity) is LecturesListFragmentKotlin)
        // Beta Blockers belongs to Pharmacology, so its absence shows that only Calculations'
        // lectures are listed.
        assertNull(LectureScreens.findText(root, "Beta Blockers"))
    }

    @Test
    fun aSubjectsLecturePlaysItsVideo() {
        val activity = LectureScreens.open("Full Course")
        LectureScreens.tap(activity, "Pharmacology")
        LectureScreens.tap(activity, "Beta Blockers")
        // The video plays in another activity, whose intent carries the file URL under VIDEO_URL.
        assertEquals(server.url + "lecture-files/1501/video_1.mp4", shadowOf(activity).nextStartedActivity.getStringExtra("VIDEO_URL"))
    }

    @Test
    fun sortByNameAndResetToTheCourseOrder() {
        val activity = LectureScreens.open("Full Course")
        val root = activity.window.decorView
        CourseSession.await { LectureScreens.layout(activity); LectureScreens.findText(root, "Pharmacology") != null }
        // The subject list is the title's grandparent, and child 0 is the topmost row after each
        // fresh layout, which is why layout runs first on every call.
        val firstSubject = {
            LectureScreens.layout(activity)
            val list = LectureScreens.findText(root, "Pharmacology")!!.parent.parent as RecyclerView
            list.getChildAt(0).findViewById<TextView>(R.id.subjectName).text.toString()
        }
        assertEquals("Pharmacology", firstSubject())

        // Sort by opens the options, and a layout is needed before the option rows can be found.
        LectureScreens.findText(root, "Sort by")!!.performClick()
        LectureScreens.layout(activity)
        LectureScreens.findText(root, "Subject name (A–Z)")!!.performClick()
        LectureScreens.findText(root, "Update")!!.performClick()
        // Sorted by name, Calculations comes before Pharmacology.
        assertEquals("Calculations", firstSubject())
        // Update closes the sort options, so its button disappears.
        assertNull(LectureScreens.findText(root, "Update"))

        LectureScreens.findText(root, "Sort by")!!.performClick()
        LectureScreens.layout(activity)
        // Reset then Update puts the subjects back in course order, with Pharmacology first again.
        LectureScreens.findText(root, "Reset")!!.performClick()
        LectureScreens.findText(root, "Update")!!.performClick()
        assertEquals("Pharmacology", firstSubject())
        assertNotNull(LectureScreens.findText(root, "Calculations"))
    }
}
