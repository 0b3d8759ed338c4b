/*
 * Drives the eTextbook screen end to end under Robolectric, against a stub server that is started
 * before each test and stopped after it. Every test goes through openBook. It opens the drawer
 * item and waits for the web view's first loadDataWithBaseURL. It then replays the page callbacks
 * a real web view would send, so the fragment becomes ready. Assertions read the fragment's view
 * model (topic, chapter, current and total page) and the shadow web view's last evaluated
 * JavaScript. Some tests feed answers back through the last JavaScript callback or the registered
 * JavaScript interface.
 */
package com.garritec.lectures

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.garritec.R
import com.garritec.stubserver.StubServer
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.ui.activity.TableOfContentsActivityKotlin
import com.garritec.ui.customdialogs.CustomDialogFragment
import com.garritec.ui.fragment.ETextBookFragmentKotlin
import com.garritec.viewmodel.CourseSession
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView

/**
 * The course's eTextbook item from the drawer: the volume that getQbankResources names opens in
 * the web view with its chapters, the table of contents hands a topic back, search counts and
 * steps through its matches, the page buttons move through the book, and on a tablet the toolbar's
 * next/previous topic skip over the chapter headers.
 */
@RunWith(RobolectricTestRunner::class)
class ETextBookTest {

    /**
     * Created fresh in signIn and stopped in stop, so no server state carries from one test to the
     * next.
     */
    private lateinit var server: StubServer

    @Before
    fun signIn() {
        // The server must be running before CourseSession.open signs in to it, because every
        // screen opened later reads its course data from this server.
        server = StubServer.start()
        CourseSession.open(server)
    }

    @After
    fun stop() {
        // JUnit runs @After even when a test fails, so the server is always released.
        server.stop()
    }

    /** Opens the eTextbook item and reports its page as loaded, as the web view does. */
    private fun openBook(): Pair<SubscriptionActivity, ETextBookFragmentKotlin> {
        val activity = LectureScreens.open("eTextbook")
        // Polls until the eTextbook fragment is in the container and its web view has received
        // data. The safe cast keeps the condition false, rather than throwing, while another
        // fragment or none is shown.
        CourseSession.await {
            (LectureScreens.shown(activity) as? ETextBookFragmentKotlin)?.let { web(it).lastLoadDataWithBaseURL } != null
        }
        val fragment = LectureScreens.shown(activity) as ETextBookFragmentKotlin
        // What the web view does once the data has loaded.
        val webView = fragment.binding.webview
        // A Robolectric web view never loads anything, so the client callbacks are invoked by
        // hand: started first, then finished, in the order a real load delivers them.
        web(fragment).webViewClient.onPageStarted(webView, "about:blank", null)
        web(fragment).webViewClient.onPageFinished(webView, "about:blank")
        // The navigation button becomes visible only after the finished callback is handled, so
        // waiting on it marks the book as ready for the tests.
        CourseSession.await { fragment.binding.navigationButton.visibility == View.VISIBLE }
        return activity to fragment
    }

    private fun web(fragment: ETextBookFragmentKotlin): ShadowWebView = shadowOf(fragment.binding.webview)

    @Test
    fun volumeOpensInTheWebViewWithTheAssetsItNames() {
        val (activity, fragment) = openBook()
        val load = web(fragment).lastLoadDataWithBaseURL
        assertEquals("https://media.example/ebook/", load.baseUrl)
        assertTrue(load.data.contains("Marbury v. Madison.") && load.data.contains("Bargained-for exchange."))
        val assets = Regex("file:///android_asset/([^\"]+)").findAll(load.data).map { it.groupValues[1] }.toList()
        assertTrue(assets.containsAll(listOf("LectureTools.js", "lectureSearch.js", "bootstrap.min.css", "webFontAwesome/fontawesome-all.min.css")))
        // Opening each collected path throws for any asset that does not ship with the app, so
        // this fails the test on a dangling reference.
        assets.forEach { activity.assets.open(it).close() }
        // Four is the page count of the stub server's full volume, already set on the view model
        // once openBook returns.
        assertEquals(4, fragment.viewModel.totalPageNumber.get())
    }

    @Test
    fun tableOfContentsHandsBackThePickedTopic() {
        val (activity, fragment) = openBook()
        // The navigation button opens a popup menu. Its table-of-contents item starts
        // TableOfContentsActivityKotlin for a result, which Robolectric records instead of
        // launching.
        fragment.binding.navigationButton.performClick()
        shadowOf(activity.application).latestPopupWindow.contentView.findViewById<View>(R.id.table_of_contents).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(TableOfContentsActivityKotlin::class.java.name, started.intent.component?.className)

        // The contents screen is built by hand from the recorded intent, so the extras the book
        // passed are what drive it.
        val contents = Robolectric.buildActivity(TableOfContentsActivityKotlin::class.java, started.intent).setup().get()
        val root = contents.window.decorView
        // An exact 1080 by 2000 measure and layout makes the topic list bind its rows, which
        // findText needs before it can reach "Formation".
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2000)
        LectureScreens.findText(root, "Formation")!!.performClick()
        assertTrue(contents.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(contents).resultCode)

        // Delivering the result by hand stands in for the system returning to the book with the
        // picked topic.
        shadowOf(activity).receiveResult(started.intent, shadowOf(contents).resultCode, shadowOf(contents).resultIntent)
        // Picking Formation lands on topic 3 in chapter 2 at page 3. The book is told to show it
        // through updateDisplay, with the topic id passed as a quoted string.
        CourseSession.await { fragment.viewModel.currentTopicId == 3 }
        assertEquals(2, fragment.viewModel.currentChapterId)
        assertEquals(3, fragment.viewModel.currentPageNumber.get())
        assertEquals("LectureTools.updateDisplay('3')", web(fragment).lastEvaluatedJavascript)
    }

    @Test
    fun searchCountsMatchesAndStepsThroughThem() {
        val (_, fragment) = openBook()
        val toolbar = fragment.binding.cpaEbookToolBar
        // The search view's inner text field is reached through the appcompat id, because both the
        // typed query and the IME search action go to that field.
        val query = toolbar.toolbarSearch.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        query.setText("powers")
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Searching first asks the page to count the highlights, and the count comes back through
        // the evaluation callback.
        assertTrue(web(fragment).lastEvaluatedJavascript.startsWith("Qbank_Question_CountAllHighlightsForElementId"))
        // Answering "2" stands in for the page reporting two matches. That shows the results bar
        // positioned on the first match.
        web(fragment).lastEvaluatedJavascriptCallback.onReceiveValue("2")
        CourseSession.await { toolbar.searchResultsLayout.visibility == View.VISIBLE }
        assertEquals("1 of 2", toolbar.currentSearchResult.text.toString())

        toolbar.toolbarGoToNextSearch.performClick()
        assertEquals("2 of 2", toolbar.currentSearchResult.text.toString())
        // goToSearchResult takes a zero-based index, so the second match is sent as 1 while the
        // label reads "2 of 2".
        assertEquals("LectureTools.goToSearchResult(1);", web(fragment).lastEvaluatedJavascript)
    }

    @Test
    fun pageButtonsMoveThroughTheBook() {
        val (_, fragment) = openBook()
        val toolbar = fragment.binding.cpaEbookToolBar
        // Two next-page taps go from page 1 to page 3. In the stub book, page 3 is topic 3, the
        // first topic of chapter 2.
        toolbar.toolbarGoToNextPage.performClick()
        toolbar.toolbarGoToNextPage.performClick()
        CourseSession.await { fragment.viewModel.currentTopicId == 3 }
        assertEquals(3, fragment.viewModel.currentPageNumber.get())
        assertEquals(2, fragment.viewModel.currentChapterId)
        // Page moves are sent to the page as pageNumberEnter with the page number, not the topic
        // id.
        assertEquals("LectureTools.pageNumberEnter(3);", web(fragment).lastEvaluatedJavascript)

        toolbar.toolbarGoToPreviousPage.performClick()
        CourseSession.await { fragment.viewModel.currentTopicId == 2 }
        assertEquals(2, fragment.viewModel.currentPageNumber.get())
        assertNotNull(fragment.viewModel.getTopic(2))
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    fun tabletToolbarStepsTopicByTopic() {
        // The w800dp-h1280dp qualifier selects the tablet layout, where the activity's toolbar
        // carries the next and previous topic buttons.
        val (activity, fragment) = openBook()
        val next = activity.findViewById<View>(R.id.go_to_next_topic)
        assertTrue(next.isShown)
        // From topic 1, two next taps reach topic 3 in chapter 2. Previous then returns to topic 2
        // in chapter 1, so the chapter follows the topic in both directions.
        next.performClick()
        CourseSession.await { fragment.viewModel.currentTopicId == 2 }
        next.performClick()
        CourseSession.await { fragment.viewModel.currentTopicId == 3 }
        assertEquals(2, fragment.viewModel.currentChapterId)
        activity.findViewById<View>(R.id.go_to_previous_topic).performClick()
        CourseSession.await { fragment.viewModel.currentTopicId == 2 }
        assertEquals(1, fragment.viewModel.currentChapterId)
        assertEquals(2, fragment.viewModel.currentPageNumber.get())
    }

    @Test
    fun aFreeTrialShowsThePagesBeforeTheFirstLockedTopicAndAsksToUpgradeAtItsLastPage() {
        // Reopening the session with freeTrial replaces the sign-in done in signIn, so the book
        // served is the trial's trimmed volume.
        CourseSession.open(server, freeTrial = true)
        val (activity, fragment) = openBook()
        val data = web(fragment).lastLoadDataWithBaseURL.data
        // The trimmed book keeps the text before the first locked topic and drops everything after
        // it.
        assertTrue(data.contains("Enumerated powers.") && !data.contains("Offer and acceptance."))
        // the script loads the document and reports the pages of the trimmed book, the trial's total
        web(fragment).lastEvaluatedJavascriptCallback.onReceiveValue("null")
        // The first callback answers the document load with "null". This second one reports the
        // trial's page total of 2, which the view model then holds.
        web(fragment).lastEvaluatedJavascriptCallback.onReceiveValue("2")
        assertEquals(2, fragment.viewModel.totalPageNumber.get())

        // scrolling onto the last page asks to upgrade, and the next page button goes no further
        (web(fragment).getJavascriptInterface("lectureInterface") as ETextBookFragmentKotlin.EBookInterface).updateCurrentPageNumber("2")
        // The upgrade prompt is a CustomDialogFragment, so the test waits for one to appear among
        // the activity's fragments.
        CourseSession.await { activity.supportFragmentManager.fragments.any { it is CustomDialogFragment } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CustomDialogFragment>().single().dialog as AlertDialog
        assertEquals("Your current subscription does not include this content. Please upgrade your subscription to access it.",
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // On the trial's last page, tapping next page leaves the current page at 2.
        fragment.binding.cpaEbookToolBar.toolbarGoToNextPage.performClick()
        assertEquals(2, fragment.viewModel.currentPageNumber.get())
    }
}
