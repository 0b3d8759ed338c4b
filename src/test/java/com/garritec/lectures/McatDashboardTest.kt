/*
 * Checks the dashboard screen of SubscriptionActivity against a StubServer, with a course session
 * opened on subscription 5013. It covers the lectures-progress rows, the
 * pick-up-where-you-left-off entry and where each tap leads. signIn starts a fresh server before
 * every test and stop shuts it down afterwards, so each dashboard() call reads the same starting
 * data. dashboard() builds the activity with the dashboard extras and blocks until the
 * last-visited name is filled in. lessonLectures() waits for the syllabus detail fragment and
 * reports which of three known lecture titles it shows.
 */
package com.garritec.lectures

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import com.garritec.R
import com.garritec.stubserver.StubServer
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.ui.customdialogs.CustomDialogFragment
import com.garritec.ui.fragment.InteractiveUBookSyllabusDetailFragment
import com.garritec.viewmodel.CourseSession
import com.garritec.viewmodel.SyllabusViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The MCAT app's dashboard: its lectures progress lists the course's sections with their lessons
 * and flashcard quizzes done, picks up the lesson of the lecture viewed last, and a tap on that
 * or on a section opens the lesson's lectures; a section of locked lessons asks to upgrade.
 */
@RunWith(RobolectricTestRunner::class)
class McatDashboardTest {

    /**
     * Assigned in signIn before each test and stopped in stop after it; as a lateinit, reading it
     * before signIn throws.
     */
    private lateinit var server: StubServer

    @Before
    fun signIn() {
        server = StubServer.start()
        // The session is opened only after the server has started, because the running server is
        // what it is given.
        CourseSession.open(server, 5013)
    }

    @After
    fun stop() {
        server.stop()
    }

    private fun dashboard(): SubscriptionActivity {
        // setup() drives the activity through create, start and resume, so the dashboard begins
        // loading as soon as this returns.
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, Intent()
            .putExtra("isCategoryListScreen", true).putExtra("IS_FROM_DASHBOARD", true)).setup().get()
        val root = activity.window.decorView
        // Non-blank text means the server's last-visited data has arrived; the safe calls cover
        // polls made before the view has been inflated.
        CourseSession.await { root.findViewById<TextView>(R.id.last_visited_lecture_name)?.text?.isNotBlank() == true }
        return activity
    }

    private fun lessonLectures(activity: SubscriptionActivity): List<String> {
        // Two waits are needed because the fragment is shown before its lecture rows are filled.
        CourseSession.await { LectureScreens.shown(activity) is InteractiveUBookSyllabusDetailFragment }
        val root = activity.window.decorView
        // layout runs inside the poll so each check sees freshly laid-out rows; either title
        // counts, because each lesson in this course shows one of them.
        CourseSession.await { LectureScreens.layout(activity); LectureScreens.findText(root, "Isoelectric Point") != null || LectureScreens.findText(root, "Tertiary Structure") != null }
        // Keeps the order of this list, so for example the Protein Folding lesson yields
        // ["Tertiary Structure"].
        return listOf("Side Chains", "Isoelectric Point", "Tertiary Structure").filter { LectureScreens.findText(root, it) != null }
    }

    @Test
    fun lecturesProgressShowsTheSectionsAndOpensTheirLessons() {
        val activity = dashboard()
        val root = activity.window.decorView
        assertEquals("Pick up where you left off:", root.findViewById<TextView>(R.id.pick_where_left_off).text.toString())
        assertEquals("Biological and Biochemical Foundations - Protein Folding", root.findViewById<TextView>(R.id.last_visited_lecture_name).text.toString())
        // The total adds the sections' lesson counts checked below: 1 of 3 in the biology section
        // plus 0 of 1 in the chemistry section gives 1/4.
        assertEquals("1/4", root.findViewById<TextView>(R.id.ubook_tasks_completed).text.toString())
        CourseSession.await { LectureScreens.layout(activity); LectureScreens.findText(root, "Chemical and Physical Foundations") != null }
        // The title's parent is its row, and searching only inside that row keeps one section's
        // counts from matching another's.
        val biology = LectureScreens.findText(root, "Biological and Biochemical Foundations")!!.parent as View
        // The text is passed as the assertion message, so a failure names the string that was
        // missing; 33% is 1 of 3 lessons rounded down.
        for (text in listOf("(1/3) Lessons", "33%", "(1/3)")) assertNotNull(text, LectureScreens.findText(biology, text))
        val chemistry = LectureScreens.findText(root, "Chemical and Physical Foundations")!!.parent as View
        for (text in listOf("(0/1) Lessons", "0%", "(0/0)")) assertNotNull(text, LectureScreens.findText(chemistry, text))
        // Its lessons are locked: the row asks to upgrade and opens nothing.
        chemistry.performClick()
        // The upgrade prompt is added as a CustomDialogFragment, so its dialog can only be read
        // after the fragment appears.
        CourseSession.await { activity.supportFragmentManager.fragments.any { it is CustomDialogFragment } }
        // single() fails if more than one prompt was added for one click.
        val alert = activity.supportFragmentManager.fragments.filterIsInstance<CustomDialogFragment>().single().dialog as AlertDialog
        assertEquals(activity.getString(R.string.upgrade_subscription_message_single_item, activity.getString(R.string.content_string)),
            alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Even after the positive button, the lessons screen must not be shown, which proves the
        // locked row opens nothing.
        assertFalse(LectureScreens.shown(activity) is InteractiveUBookSyllabusDetailFragment)

        root.findViewById<View>(R.id.last_visited_lecture_name).performClick()
        assertEquals(listOf("Tertiary Structure"), lessonLectures(activity))
        val viewModel = ViewModelProviders.of(activity)[SyllabusViewModel::class.java]
        // After jumping to the last-visited lesson, the view model's navigationMap must hold
        // exactly two values, [0] then [0, 1], compared in the map's iteration order.
        assertEquals(listOf(listOf(0), listOf(0, 1)), viewModel.navigationMap.values.toList())

        // A second activity has its own view model, so the earlier navigation state does not carry
        // over into this run.
        val again = dashboard()
        CourseSession.await { LectureScreens.layout(again); LectureScreens.findText(again.window.decorView, "Biological and Biochemical Foundations") != null }
        LectureScreens.findText(again.window.decorView, "Biological and Biochemical Foundations")!!.let { it.parent as View }.performClick()
        assertEquals(listOf("Side Chains", "Isoelectric Point"), lessonLectures(again))
        // Tertiary Structure belongs to the Protein Folding lesson, so its absence shows the
        // section opened only its first lesson.
        assertNull(LectureScreens.findText(again.window.decorView, "Tertiary Structure"))
    }
}
