/*
 * Tests the lecture screen's flashcard and notebook popups against a stub server. openLecture
 * opens Judicial Review from Workshops. tapFabItem taps the detail fragment's floating button and
 * one menu item, then returns the intent Robolectric recorded. Each test builds the popup from
 * that intent, taps an entry, and delivers the popup's result back to the lecture activity. It
 * then checks the activity-scoped LectureFlashCardViewModel, which the test shares with the
 * lecture screen through ViewModelProviders.of(activity).
 */
package com.garritec.lectures

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.ViewModelProviders
import com.garritec.R
import com.garritec.stubserver.StubServer
import com.garritec.ui.activity.FlashcardPopupActivity
import com.garritec.ui.activity.MyNotebookPopUpActivityKotlin
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.ui.fragment.ThemisLectureDetailFragment
import com.garritec.viewmodel.CourseSession
import com.garritec.viewmodel.Deck
import com.garritec.viewmodel.Flashcard
import com.garritec.viewmodel.LectureFlashCardViewModel
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * A lecture's flashcards: opening a lecture fetches the flashcards of its lesson, whose decks the
 * lecture's flashcard popup offers; the deck picked there, and the note picked in the notebook
 * popup (which lists the course's notebook notes), come back to the lecture screen.
 */
@RunWith(RobolectricTestRunner::class)
class LectureFlashcardsTest {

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
     * Workshops opens with the in-progress section expanded. The test waits until the lecture row
     * is shown, taps it, then waits for ThemisLectureDetailFragment in the container.
     */
    private fun openLecture(): SubscriptionActivity {
        val activity = LectureScreens.open("Workshops")
        val root = activity.window.decorView
        // The section and lesson in progress open expanded, so the lecture's row is shown.
        LectureScreens.layout(activity)
        CourseSession.await { LectureScreens.findText(root, "Judicial Review") != null }
        (LectureScreens.findText(root, "Judicial Review")!!.parent as View).performClick()
        CourseSession.await { LectureScreens.shown(activity) is ThemisLectureDetailFragment }
        return activity
    }

    /** Taps the lecture's + button, then the item of its menu. */
    private fun tapFabItem(activity: SubscriptionActivity, item: Int): Intent {
        // Local depth-first search: the view itself if it is a floating button, otherwise the
        // first match among its children, otherwise null.
        fun fab(view: View): View? = view as? FloatingActionButton
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { fab(group.getChildAt(it)) } }
        fab(LectureScreens.shown(activity)!!.requireView())!!.performClick()
        // The menu is read by reflection from the fragment's fabPopupWindow field, rather than
        // from the application's latest popup window.
        val menu = ReflectionHelpers.getField<PopupWindow>(LectureScreens.shown(activity), "fabPopupWindow")
        menu.contentView.findViewById<View>(item).performClick()
        // nextStartedActivity takes the intent recorded by this tap, so the caller gets the screen
        // that the menu item started.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun lectureFlashcardPopupOffersTheLessonsDecksAndHandsBackThePickedDeck() {
        val activity = openLecture()
        // The same view model instance the lecture screen uses, because both fetch it scoped to
        // the activity.
        val flashcards = ViewModelProviders.of(activity).get(LectureFlashCardViewModel::class.java)
        // Opening the lecture fetches the lesson's decks. Both must arrive before the popup
        // starts, because it receives them through the intent.
        CourseSession.await { flashcards.deckList.size == 2 }

        val started = tapFabItem(activity, R.id.flashcards)
        assertEquals(FlashcardPopupActivity::class.java.name, started.component?.className)
        // The popup gets a new Flashcard already filled in with the lecture's content id 101 and
        // subscription 5003.
        val newCard = started.getSerializableExtra("FLASHCARD") as Flashcard
        assertEquals(101, newCard.contentId)
        assertEquals(5003, newCard.subscriptionId)
        val decks = started.getParcelableArrayListExtra<Deck>("deckList")!!
        // The order matters, because the popup hands back a position in this list.
        assertEquals(listOf("Constitutional Law", "Bar Review Essentials"), decks.map { it.deckName.get() })

        val popup = Robolectric.buildActivity(FlashcardPopupActivity::class.java, started).setup().get()
        LectureScreens.findText(popup.window.decorView, "Bar Review Essentials")!!.performClick()
        assertTrue(popup.isFinishing)
        shadowOf(activity).receiveResult(started, shadowOf(popup).resultCode, shadowOf(popup).resultIntent)
        // Bar Review Essentials is second in the deck list, so the picked position comes back as
        // 1.
        assertEquals(1, flashcards.selectedDeckPosition)
    }

    @Test
    fun notebookPopupListsTheCoursesNotesAndHandsBackThePickedNote() {
        val activity = openLecture()
        val flashcards = ViewModelProviders.of(activity).get(LectureFlashCardViewModel::class.java)
        // The presets act as a previously chosen note and a collapsed note list. The result should
        // replace the first and keep the second.
        flashcards.oldSelectedNotebookId = "note-184-1"
        flashcards.isNoteListViewCollapsed = true

        val started = tapFabItem(activity, R.id.myNotebook)
        val popup = Robolectric.buildActivity(MyNotebookPopUpActivityKotlin::class.java, started).setup().get()
        val root = popup.window.decorView
        // Measuring inside the poll lets the notes list bind its rows once the notes arrive from
        // the server.
        CourseSession.await {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 2000)
            LectureScreens.findText(root, "Commerce Clause") != null
        }
        // Both of the course's notes are listed, not just the one about to be picked.
        assertNotNull(LectureScreens.findText(root, "Marbury v. Madison"))
        (LectureScreens.findText(root, "Commerce Clause")!!.parent as View).performClick()
        assertTrue(popup.isFinishing)
        shadowOf(activity).receiveResult(started, shadowOf(popup).resultCode, shadowOf(popup).resultIntent)
        // The picked Commerce Clause note, note-184-2, replaces the preset note-184-1.
        assertEquals("note-184-2", flashcards.oldSelectedNotebookId)
        assertTrue(flashcards.isNoteListViewCollapsed)
    }
}
