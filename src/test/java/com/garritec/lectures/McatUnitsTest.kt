/*
 * Walks the Full Course path for subscription 5013 against a fresh StubServer. It goes from the
 * section list to a section's units, from a unit's lesson to its lectures, and then to a single
 * lecture. Each step waits for the expected fragment and for its rows to be laid out before
 * tapping further. The last step checks that the view model fetched the tapped lecture and that
 * the now-playing marker sits on that lecture's row.
 */
package com.garritec.lectures

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.garritec.R
import com.garritec.lectures.LectureScreens.tap
import com.garritec.stubserver.StubServer
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.ui.fragment.InteractiveUBookSyllabusDetailFragment
import com.garritec.ui.fragment.InteractiveUBookUnitListFragment
import com.garritec.ui.fragment.WileySectionListFragment
import com.garritec.viewmodel.CourseSession
import com.garritec.viewmodel.SyllabusViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The MCAT app's lectures: a section's unit opens the section's units with that unit open, a
 * lesson there opens its lectures, and a tap on a lecture fetches it and marks it as the one
 * being studied.
 */
@RunWith(RobolectricTestRunner::class)
class McatUnitsTest {

    private lateinit var server: StubServer

    @Before
    fun signIn() {
        server = StubServer.start()
        CourseSession.open(server, 5013)
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun unitLessonAndLecture() {
        val activity = LectureScreens.open("Full Course")
        CourseSession.await { LectureScreens.shown(activity) is WileySectionListFragment }
        // The section has to be tapped before the unit, since the unit only appears inside the
        // opened section.
        tap(activity, "Biological and Biochemical Foundations")
        tap(activity, "Amino Acids and Proteins")
        CourseSession.await { LectureScreens.shown(activity) is InteractiveUBookUnitListFragment }
        val root = activity.window.decorView
        CourseSession.await { LectureScreens.layout(activity); LectureScreens.findText(root, "Protein Folding") != null }
        // The label is read from the Enzymes row itself, which holds the title's parent; it shows
        // 0 of its 1 lesson done.
        assertEquals("0/1 Lessons", (LectureScreens.findText(root, "Enzymes")!!.parent as View).findViewById<TextView>(R.id.unit_progress).text.toString())
        // Enzymes' lesson is not listed, so only the unit that was tapped is expanded.
        assertNull(LectureScreens.findText(root, "Enzyme Kinetics"))

        tap(activity, "Amino Acid Structure")
        CourseSession.await { LectureScreens.shown(activity) is InteractiveUBookSyllabusDetailFragment }
        tap(activity, "Isoelectric Point")
        val viewModel = ViewModelProviders.of(activity)[SyllabusViewModel::class.java]
        // The lecture counts as fetched once the view model holds lecture id 4502.
        CourseSession.await { viewModel.lecture?.lectureId == 4502 }
        CourseSession.await { LectureScreens.layout(activity); LectureScreens.findText(root, activity.getString(R.string.now_playing)) != null }
        val marker = LectureScreens.findText(root, activity.getString(R.string.now_playing))!!
        // The marker's parent is its row, so the row's name field tells which lecture is marked.
        assertEquals("Isoelectric Point", (marker.parent as View).findViewById<TextView>(R.id.name).text.toString())
        assertNotNull(LectureScreens.findText(root, "Side Chains"))
        // Tertiary Structure belongs to a different lesson, so only the tapped lesson's lectures
        // are shown.
        assertNull(LectureScreens.findText(root, "Tertiary Structure"))
    }
}
