/*
 * Checks the UBE course's Documents screen against a new stub server per test: the kinds shown as
 * cards, and what opening an item of each kind does. openKind clicks the card whose titleTv
 * matches, waits for the LLMDocumentsListFragment list to fill and lays the recycler out at a
 * fixed size so its rows can be clicked. The single test runs through the kinds in turn, popping
 * the back stack twice after each handout screen so the cards are shown again for the next
 * openKind.
 */
package com.garritec.llm

import android.app.DownloadManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.lectures.LectureScreens
import com.garritec.stubserver.StubServer
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.ui.fragment.ETextBookFragmentKotlin
import com.garritec.ui.fragment.HandoutsFragmentKotlin
import com.garritec.ui.fragment.LLMDocumentsListFragment
import com.garritec.viewmodel.CourseSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Documents of the UBE course on a phone: one card per kind, each list from the server, and an item
 * opens the handout screen, the e-textbook or a download by its file.
 */
@RunWith(RobolectricTestRunner::class)
class LLMDocumentsTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        CourseSession.open(server)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Cards are matched by title text, and first throws if no card has that title.
     */
    private fun openKind(activity: SubscriptionActivity, title: String): RecyclerView {
        val cards = LlmScreens.shown(activity)!!.requireView() as ViewGroup
        (0 until cards.childCount).map { cards.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.titleTv)?.text == title }.performClick()
        // Polls the shown fragment, since the click replaces the cards with the list fragment.
        CourseSession.await { (LlmScreens.shown(activity)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 }
        val recycler = (LlmScreens.shown(activity) as LLMDocumentsListFragment).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Measuring and laying out creates the recycler's rows, which do not exist before layout.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 600, 2000)
        return recycler
    }

    @Test
    fun kindsAsCardsAndItemsOpenByTheirFile() {
        val activity = LlmScreens.open("Documents")
        val cards = LlmScreens.shown(activity)!!.requireView() as ViewGroup
        // Children without a titleTv are skipped by mapNotNull, so only the titled cards are
        // compared, in layout order.
        assertEquals(listOf("FROs", "Handouts", "Workshops", "Other"),
            (0 until cards.childCount).mapNotNull { cards.getChildAt(it).findViewById<TextView>(R.id.titleTv)?.text?.toString() })

        // a handout (PDF) opens the handout screen, under the tag it is looked up by
        openKind(activity, "Handouts").getChildAt(0).findViewById<View>(R.id.file_container).performClick()
        // A PDF handout replaces the list with HandoutsFragmentKotlin, given the file's URL as
        // handoutUrl.
        CourseSession.await { LlmScreens.shown(activity) is HandoutsFragmentKotlin }
        val handout = LlmScreens.shown(activity) as HandoutsFragmentKotlin
        assertEquals("https://media.example/llm/handouts/civpro.pdf", handout.requireArguments().getString("handoutUrl"))
        // assertSame checks that the shown fragment is the very one registered under the tag
        // Handouts.
        assertSame(handout, activity.supportFragmentManager.findFragmentByTag("Handouts"))
        assertEquals(1, LectureScreens.handoutPages(handout).size)
        // Two pops: one leaves the handout and one leaves the list, returning to the cards that
        // openKind searches.
        activity.supportFragmentManager.popBackStackImmediate()
        activity.supportFragmentManager.popBackStackImmediate()

        // an FRO shows its document in the handout screen too
        openKind(activity, "FROs").getChildAt(0).findViewById<View>(R.id.file_container).performClick()
        CourseSession.await { LlmScreens.shown(activity) is HandoutsFragmentKotlin }
        // The FRO renders one page in the same handout screen.
        assertEquals(1, LectureScreens.handoutPages(LlmScreens.shown(activity)!!).size)
        activity.supportFragmentManager.popBackStackImmediate()
        activity.supportFragmentManager.popBackStackImmediate()

        // other resources: the icon follows the file name; HTML opens the e-textbook, a document downloads
        val others = openKind(activity, "Other")
        // Icons are compared as the resolved fa_file_lines and fa_word_file strings, one per row
        // in order.
        assertEquals(listOf(R.string.fa_file_lines, R.string.fa_word_file).map { activity.getString(it) },
            (0 until others.childCount).map { others.getChildAt(it).findViewById<TextView>(R.id.file_type_icon).text.toString() })
        others.getChildAt(1).findViewById<View>(R.id.file_container).performClick()
        // The shadow DownloadManager records enqueued requests, so their count and URI can be read
        // back.
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        CourseSession.await { downloads.requestCount == 1 }
        assertEquals("https://media.example/schedules/ube.docx", shadowOf(downloads.getRequest(0)).uri.toString())
        // The toast names the file being downloaded.
        assertEquals("Downloading Study Schedule.docx", ShadowToast.getTextOfLatestToast())
        // Clicking the first, HTML, row opens the e-textbook under the tag Outline, with the
        // file's URL as FILE_PATH.
        others.getChildAt(0).findViewById<View>(R.id.file_container).performClick()
        CourseSession.await { LlmScreens.shown(activity) is ETextBookFragmentKotlin }
        val book = activity.supportFragmentManager.findFragmentByTag("Outline") as ETextBookFragmentKotlin
        assertEquals("https://media.example/ebook/volume1.html", book.requireArguments().getString("FILE_PATH"))
    }
}
