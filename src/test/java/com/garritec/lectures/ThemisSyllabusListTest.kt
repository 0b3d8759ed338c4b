/*
 * Tests the Workshops syllabus list against a new stub server per test. openList opens the list
 * and waits for the top section's title before laying out, so both tests start with the server's
 * rows on screen. Rows are found by their text and clicked through the text view's parent. Each
 * change is followed by a layout and a poll, because the list updates after the click returns.
 */
package com.garritec.lectures

import android.view.View
import androidx.appcompat.widget.SearchView
import com.garritec.R
import com.garritec.stubserver.StubServer
import com.garritec.ui.fragment.ThemisLectureDetailFragment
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
import org.robolectric.shadows.ShadowDialog

/**
 * The workshop syllabus list from the drawer: the sections, lessons and lectures that the server
 * sends, search, expanding a row, opening a lecture and the upgrade alert of a locked row.
 */
@RunWith(RobolectricTestRunner::class)
class ThemisSyllabusListTest {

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

    /**
     * Hands back the activity through also, once the section title has arrived and the views are
     * laid out.
     */
    private fun openList() = LectureScreens.open("Workshops").also { activity ->
        CourseSession.await { LectureScreens.findText(activity.window.decorView, "Constitutional Law") != null }
        LectureScreens.layout(activity)
    }

    @Test
    fun listShowsTheServerSyllabusAndOpensALecture() {
        val activity = openList()
        val root = activity.window.decorView
        assertNotNull(LectureScreens.findText(root, "Constitutional Law"))

        // The section and lesson of the path in progress open expanded; a tap on the section's row
        // folds it, another opens it again.
        CourseSession.await { LectureScreens.findText(root, "Federalism") != null }
        // The first tap on the already expanded section folds it.
        LectureScreens.findText(root, "Constitutional Law")!!.let { (it.parent as View).performClick() }
        // Layout runs inside the poll so each check sees the list after the fold; Judicial Power
        // is a row that goes away when the section folds.
        CourseSession.await { LectureScreens.layout(activity); LectureScreens.findText(root, "Judicial Power") == null }
        assertNull(LectureScreens.findText(root, "Judicial Power"))
        LectureScreens.findText(root, "Constitutional Law")!!.let { (it.parent as View).performClick() }
        // A second tap expands the section again and brings back the Federalism row.
        CourseSession.await { LectureScreens.layout(activity); LectureScreens.findText(root, "Federalism") != null }

        // A locked lecture asks for an upgrade.
        (LectureScreens.findText(root, "Separation of Powers")!!.parent as View).performClick()
        // The locked row shows a dialog and does not navigate, as the next two checks confirm.
        CourseSession.await { ShadowDialog.getLatestDialog() != null }
        assertNotNull(ShadowDialog.getLatestDialog())
        assertTrue(LectureScreens.shown(activity) !is ThemisLectureDetailFragment)

        (LectureScreens.findText(root, "Federalism")!!.parent as View).performClick()
        // An unlocked lecture replaces the list with the detail fragment.
        CourseSession.await { LectureScreens.shown(activity) is ThemisLectureDetailFragment }
        assertTrue(LectureScreens.shown(activity) is ThemisLectureDetailFragment)
    }

    @Test
    fun searchNeedsThreeLettersAndSaysWhenNothingMatches() {
        val activity = openList()
        val root = activity.window.decorView
        val search = root.findViewById<SearchView>(R.id.searchView)
        val message = root.findViewById<View>(R.id.noSearchResultsErrorMsg)

        // Two letters is below the three-letter minimum, so submitting it shows a dialog instead
        // of searching.
        search.setQuery("fe", true)
        CourseSession.await { ShadowDialog.getLatestDialog() != null }
        assertNotNull(ShadowDialog.getLatestDialog())
        // Dismissed so the dialog does not stay open over the next queries.
        ShadowDialog.getLatestDialog().dismiss()

        // A longer query filters the list: Federalism stays, Judicial Review drops out and the
        // no-results message stays hidden.
        search.setQuery("federal", true)
        LectureScreens.layout(activity)
        CourseSession.await { LectureScreens.findText(root, "Federalism") != null }
        assertEquals(View.GONE, message.visibility)
        assertNull(LectureScreens.findText(root, "Judicial Review"))

        // A query that matches nothing makes noSearchResultsErrorMsg visible.
        search.setQuery("zzzz", true)
        LectureScreens.layout(activity)
        CourseSession.await { message.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, message.visibility)
    }
}
