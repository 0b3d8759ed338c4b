/*
 * Drives the Flashcards part of the drawer on subscription 5001 and reads deck rows from the
 * screen and from the study-stats bottom sheet. Each test signs in during setup and starts from
 * LectureScreens.open("Dashboard"). openDecks taps the drawer, checks that the started intent
 * names the item, builds the new screen from it and waits for a known deck. deckRow relies on the
 * row layout: a name view, plus a sibling at child index 1 that holds the count texts in order.
 */
package com.garritec.flashcards

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garritec.R
import com.garritec.lectures.LectureScreens
import com.garritec.stubserver.StubServer
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.ui.fragment.BrowseStudyFlashcardFragment
import com.garritec.viewmodel.CourseSession
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The drawer's flashcard items on the Step 1 QBank: My Decks lists the user's decks under the
 * course's name and Ready Decks the course's ready decks, each deck with its new, learning and
 * review counts; a tapped deck opens its study stats.
 */
@RunWith(RobolectricTestRunner::class)
class BrowseDecksTest {

    private lateinit var server: StubServer

    @Before
    fun signIn() {
        server = StubServer.start()
        CourseSession.open(server, 5001)
    }

    @After
    fun stop() {
        server.stop()
    }

    /** Taps the drawer's Flashcards item, then its sub-item, and opens the screen that restarts on it. */
    private fun openDecks(from: SubscriptionActivity, drawerItem: String, firstDeck: String): SubscriptionActivity {
        // Flashcards is tapped only when its sub-item is absent, so a group that is already open
        // is left as it is.
        if (drawerRow(from, drawerItem) == null) tapDrawerRow(from, "Flashcards")
        tapDrawerRow(from, drawerItem)
        // The sub-item tap is expected to restart the main screen with an intent whose drawerItem
        // extra names the item.
        val relaunch = shadowOf(from).nextStartedActivity
        assertEquals(drawerItem, relaunch.getStringExtra("drawerItem"))
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, relaunch).setup().get()
        // Waits until the named deck's text is on screen, since the decks load after the activity
        // is built.
        CourseSession.await { LectureScreens.findText(activity.window.decorView, firstDeck) != null }
        assertTrue(LectureScreens.shown(activity) is BrowseStudyFlashcardFragment)
        return activity
    }

    private fun drawerRow(activity: SubscriptionActivity, tag: String): View? {
        val list = activity.findViewById<RecyclerView>(R.id.subscriptionList)
        // A 600x3000 px layout binds drawer rows down to 3000 px; a row below that counts as
        // missing.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 600, 3000)
        // The tag matches the row's own tag ignoring case, or a descendant's tag exactly; the
        // first row in child order wins.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { tag.equals(it.tag?.toString(), true) || it.findViewWithTag<View>(tag) != null }
    }

    private fun tapDrawerRow(activity: SubscriptionActivity, tag: String) {
        // Throws a NullPointerException when no row matches the tag.
        drawerRow(activity, tag)!!.performClick()
        // Idling runs the work the click posted before the caller reads the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts of the deck row named deckName. */
    private fun deckRow(root: View, deckName: String): List<String> {
        val row = LectureScreens.findText(root, deckName)!!.parent as ViewGroup
        // Child 1 of the row must be the group of counts, and each of its children must be a
        // TextView, or the cast throws.
        val counts = row.getChildAt(1) as ViewGroup
        // For the Cardiology deck this gives ["Cardiology", "New: 2", "Learning: 1", "Review: 0"].
        return listOf(deckName) + (0 until counts.childCount).map { (counts.getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun myDecksAndReadyDecksListTheirDecksByCourseAndADeckOpensItsStudyStats() {
        val myDecks = openDecks(LectureScreens.open("Dashboard"), "My Decks", "Cardiology")
        val root = myDecks.window.decorView
        // My Decks lists the decks under the course's name.
        assertTrue(LectureScreens.findText(root, "USMLE Step 1 QBank") != null)
        assertEquals(listOf("Cardiology", "New: 2", "Learning: 1", "Review: 0"), deckRow(root, "Cardiology"))
        assertEquals(listOf("Renal Physiology", "New: 0", "Learning: 1", "Review: 1"), deckRow(root, "Renal Physiology"))
        // A ready deck must not appear among the user's decks; the last assertion checks the
        // reverse.
        assertNull(LectureScreens.findText(root, "Step 1 Microbiology"))

        (LectureScreens.findText(root, "Cardiology")!!.parent as View).performClick()
        // The deck tap shows its stats in a bottom sheet, the latest dialog Robolectric recorded.
        val studyStats = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(studyStats.isShowing)
        val sheet = studyStats.window!!.decorView
        assertEquals(listOf("Cardiology", "New: 2", "Learning: 1", "Review: 0"), deckRow(sheet, "Cardiology"))
        sheet.findViewById<View>(R.id.backIcon).performClick()
        // The sheet's back icon dismisses it.
        assertFalse(studyStats.isShowing)

        // Starts from the My Decks screen, where Flashcards may already be open; openDecks checks
        // for this before tapping.
        val readyDecks = openDecks(myDecks, "Ready Decks", "Step 1 Microbiology")
        val readyRoot = readyDecks.window.decorView
        assertEquals(listOf("Step 1 Microbiology", "New: 2", "Learning: 0", "Review: 1"), deckRow(readyRoot, "Step 1 Microbiology"))
        assertEquals(listOf("Step 1 Biochemistry", "New: 0", "Learning: 1", "Review: 0"), deckRow(readyRoot, "Step 1 Biochemistry"))
        assertNull(LectureScreens.findText(readyRoot, "Cardiology"))
    }
}
