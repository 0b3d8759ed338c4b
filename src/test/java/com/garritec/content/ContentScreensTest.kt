/*
 * Robolectric tests that open each content screen of a signed-in course and compare its visible
 * texts with what StubServer serves. A fresh server is started before each test and stopped after
 * it. Most tests reach their screen through ContentScreens.launch and tap; the lecture notes test
 * instead uses CourseSession.open and LectureScreens.open. Assertions compare the full list from
 * ContentScreens.texts, so a missing, extra or reordered text fails the test. Each comparison
 * follows a CourseSession.await because screens load their data asynchronously.
 */
package com.garritec.content

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.SearchView
import com.garritec.R
import com.garritec.lectures.LectureScreens
import com.garritec.stubserver.StubServer
import com.garritec.ui.fragment.GenerateNotesForLecturesFragmentKotlin
import com.garritec.ui.fragment.MedicalLibraryBaseFragmentForMobile
import com.garritec.ui.fragment.MyNotebookListFragmentKotlin
import com.garritec.ui.fragment.NewsUpdatesFragmentKotlin
import com.garritec.ui.fragment.NotesOverviewFragmentKotlin
import com.garritec.ui.fragment.SearchFragmentKotlin
import com.garritec.ui.fragment.WebinarsListFragment
import com.garritec.viewmodel.CourseSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The content screens of a signed-in course, opened from its drawer: News & Updates, Events,
 * Search, Notes, My Notebook, Medical Library and Lecture Notes, on the stand-in server's data.
 */
@RunWith(RobolectricTestRunner::class)
class ContentScreensTest {

    private lateinit var server: StubServer

    @Before
    fun start() {
        // Each test gets its own server, so changes made by one test, such as deleted notes, do
        // not reach the next.
        server = StubServer.start()
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun newsAndUpdatesShowsTheProductsNewsAndPromotions() {
        // Subscription 5001 is the course listed as "USMLE Step 1 QBank" in the drawer.
        val activity = ContentScreens.tap(ContentScreens.launch(server, 5001, "USMLE Step 1 QBank"), "News & Updates")

        assertTrue(ContentScreens.shown(activity) is NewsUpdatesFragmentKotlin)
        // Each item is a single text holding its title and body split by a line break, placed
        // under its section heading.
        assertEquals(listOf("News", "New questions added\nTwo hundred new questions are in the Step 1 QBank.",
            "Promotions", "Extend for less\nRenewals are 20% off this month."), ContentScreens.texts(activity))
    }

    @Test
    fun eventsListTheCoursesComingWebinarsAndATapJoinsOne() {
        // Subscription 5009 is the course listed as "USMLE Step 1 Live Review".
        val activity = ContentScreens.tap(ContentScreens.launch(server, 5009, "USMLE Step 1 Live Review"), "Events")

        assertTrue(ContentScreens.shown(activity) is WebinarsListFragment)
        // the ended webinar is left out; the others come by start
        assertEquals(listOf("Cardiology Review", "Speaker: Dr. Samuel Okafor", "Feb 11, 2035 07:00 PM - 08:00 PM",
            "High-Yield Biochemistry", "Speaker: Dr. Maya Patel", "Mar 04, 2035 07:00 PM - 08:30 PM"), ContentScreens.texts(activity))

        // The click goes to the title's parent view, the webinar's row.
        LectureScreens.findText(activity.window.decorView, "High-Yield Biochemistry")!!.let { (it.parent as View).performClick() }
        // Joining is read from the intent Robolectric recorded: an ACTION_VIEW on the webinar's
        // page.
        val join = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, join.action)
        assertEquals("https://events.qbank.example/webinars/biochemistry", join.dataString)
    }

    @Test
    fun searchFindsQuestionsByIdOrByText() {
        val course = ContentScreens.launch(server, 5001, "USMLE Step 1 QBank")
        // QBank is tapped first so that its sub-items, Search among them, appear in the drawer of
        // the same course activity.
        ContentScreens.tap(course, "QBank")
        val activity = ContentScreens.tap(course, "Search")
        assertTrue(ContentScreens.shown(activity) is SearchFragmentKotlin)
        val searchView = activity.findViewById<SearchView>(R.id.searchView)

        // Passing true submits the query as the keyboard's search key would.
        searchView.setQuery("Vitamin", true)
        // The query text is itself on screen from the start, so more than one text means results
        // have arrived.
        CourseSession.await { ContentScreens.texts(activity).size > 1 }
        // A word query matches question text: "Vitamin" finds question 102.
        assertEquals(listOf("Vitamin", "Question ID: 102", "Which vitamin deficiency causes scurvy?"), ContentScreens.texts(activity))

        // A numeric query matches by question id: "103" finds question 103.
        searchView.setQuery("103", true)
        CourseSession.await { "Question ID: 103" in ContentScreens.texts(activity) }
        assertEquals(listOf("103", "Question ID: 103", "Which cell type produces antibodies?"), ContentScreens.texts(activity))

        searchView.setQuery("glucagon", true)
        CourseSession.await { "No matches found" in ContentScreens.texts(activity) }
        // A query with no match leaves only the query and the empty message.
        assertEquals(listOf("glucagon", "No matches found"), ContentScreens.texts(activity))
    }

    @Test
    fun notesListTheStudentsQuestionNotesAndDeleteThem() {
        val course = ContentScreens.launch(server, 5001, "USMLE Step 1 QBank")
        ContentScreens.tap(course, "QBank")
        val activity = ContentScreens.tap(course, "Notes")
        assertTrue(ContentScreens.shown(activity) is NotesOverviewFragmentKotlin)
        CourseSession.await { ContentScreens.texts(activity).isNotEmpty() }
        assertEquals(listOf("Question ID: 101", "PKU: phenylalanine hydroxylase; avoid aspartame.", "Delete",
            "Question ID: 103", "Plasma cells come from B cells.", "Delete"), ContentScreens.texts(activity))

        // Two parents up from the ID text is the note's row, which holds that note's own Delete
        // button.
        val row = LectureScreens.findText(activity.window.decorView, "Question ID: 101")!!.parent.parent as View
        // Looking up the button inside the row deletes note 101 rather than whichever Delete
        // button comes first on screen.
        row.findViewById<View>(R.id.deleteNoteButton).performClick()
        CourseSession.await { "Question ID: 101" !in ContentScreens.texts(activity) }
        assertEquals(listOf("Question ID: 103", "Plasma cells come from B cells.", "Delete"), ContentScreens.texts(activity))

        // with the last note deleted the screen says so
        activity.findViewById<View>(R.id.deleteNoteButton).performClick()
        CourseSession.await { "You have no notes." in ContentScreens.texts(activity) }
        assertEquals(listOf("You have no notes."), ContentScreens.texts(activity))
    }

    @Test
    fun myNotebookListsTheStudentsNotesOfTheCourse() {
        val activity = ContentScreens.tap(ContentScreens.launch(server, 5009, "USMLE Step 1 Live Review"), "My Notebook")
        assertTrue(ContentScreens.shown(activity) is MyNotebookListFragmentKotlin)
        CourseSession.await { ContentScreens.texts(activity).isNotEmpty() }

        assertEquals(listOf("Cardiac cycle", "S1 marks mitral and tricuspid closure.", "Vitamins", "Vitamin C deficiency causes scurvy."),
            ContentScreens.texts(activity))
    }

    @Test
    fun medicalLibraryListsTheArticlesOfTheCoursesLibraryAndOpensOne() {
        val activity = ContentScreens.tap(ContentScreens.launch(server, 5009, "USMLE Step 1 Live Review"), "Medical Library")
        assertTrue(ContentScreens.shown(activity) is MedicalLibraryBaseFragmentForMobile)
        CourseSession.await { ContentScreens.texts(activity).isNotEmpty() }

        assertEquals(listOf("Diabetic Ketoacidosis", "Myocardial Infarction"), ContentScreens.texts(activity))

        // a tap opens the article
        LectureScreens.findText(activity.window.decorView, "Diabetic Ketoacidosis")!!.let { (it.parent as View).performClick() }
        // The article body is one long text, so the wait looks for its first word anywhere in the
        // joined texts.
        CourseSession.await { "Hyperglycemia" in ContentScreens.texts(activity).joinToString() }
        assertEquals(listOf("Diabetic Ketoacidosis", "Hyperglycemia, ketonemia and an anion-gap metabolic acidosis from insulin deficiency."),
            ContentScreens.texts(activity))

        // back returns to the list
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        CourseSession.await { "Myocardial Infarction" in ContentScreens.texts(activity) }
        // Back stays in the same activity and shows the list again with both articles.
        assertEquals(listOf("Diabetic Ketoacidosis", "Myocardial Infarction"), ContentScreens.texts(activity))
    }

    @Test
    fun lectureNotesListTheNotesOfTheCoursesLecturesByChapter() {
        // With no subscription id, the course is whichever one CourseSession.open picks by
        // default; its lectures supply the Contracts notes below.
        CourseSession.open(server)
        val activity = LectureScreens.open("Lecture Notes")
        assertTrue(ContentScreens.shown(activity) is GenerateNotesForLecturesFragmentKotlin)
        CourseSession.await { ContentScreens.texts(activity).isNotEmpty() }

        assertEquals(listOf("Contracts", "Formation", "Offer, acceptance and consideration; the mirror-image rule."),
            ContentScreens.texts(activity))
    }
}
