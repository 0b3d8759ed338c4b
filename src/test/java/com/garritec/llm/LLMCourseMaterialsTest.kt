/*
 * Covers the UBE course's Course Materials and Exams screens against a new stub server per test.
 * Each test opens a screen with LlmScreens.open, clicks a card or tab by index and polls until the
 * shown fragment's RecyclerView has items. laidOut then gives the recycler a fixed size so its
 * rows exist to be clicked. Starting a test goes through a popup activity that Robolectric builds
 * from the captured Intent; its Start finishes the popup and leaves the generated test on
 * QbankApplication. startsAsItsOwnTest passes that popup's result back to SubscriptionActivity to
 * reach LaunchTestActivity, and both the essay lesson and essay exam tests use it.
 */
package com.garritec.llm

import android.app.Activity
import android.os.Looper
import com.garritec.adapters.LLMCourseMaterialTestsAdapter
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.garritec.ui.activity.AssessmentPopupActivity
import com.garritec.ui.activity.LaunchTestActivity
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.ui.activity.ThemisAssessmentPopupWindowActivity
import com.garritec.ui.fragment.LLMPracticeExamsFragment
import com.garritec.util.QbankEnumsKotlin
import com.google.android.material.tabs.TabLayout
import com.garritec.ui.customdialogs.CustomDialogFragment
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.config.QbankApplication
import com.garritec.lectures.LectureScreens
import com.garritec.stubserver.StubServer
import com.garritec.ui.fragment.ETextBookFragmentKotlin
import com.garritec.ui.fragment.LLMCourseMaterialTestsFragment
import com.garritec.ui.fragment.LLMCourseMaterialsDashboardFragment
import com.garritec.viewmodel.CourseSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Course materials of the UBE course: one card per kind the course enables, and a card opens its
 * list from the server. An essay lesson or essay exam opens as a test of its own essay question.
 */
@RunWith(RobolectricTestRunner::class)
class LLMCourseMaterialsTest {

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
     * Reads every card's title in layout order, so one list shows both which kinds are on and how
     * they are ordered.
     */
    private fun cards(): List<String> {
        val activity = LlmScreens.open("Course Materials")
        val fragment = LlmScreens.shown(activity) as LLMCourseMaterialsDashboardFragment
        val layout = fragment.requireView().findViewById<ViewGroup>(R.id.courseMaterialsLayout)
        // Every child is expected to have a titleTv; a child without one throws here.
        return (0 until layout.childCount).map { layout.getChildAt(it).findViewById<TextView>(R.id.titleTv).text.toString() }
    }

    @Test
    fun oneCardPerEnabledKind() {
        // UBE: lectures, MBE and essay practice questions and outlines on; state PQs and graded essays off
        assertEquals(listOf("Lectures", "MBE PQs", "Essay PQs", "Outlines"), cards())
    }

    @Test
    fun aCardOpensItsListFromTheServer() {
        val activity = LlmScreens.open("Course Materials")
        val layout = LlmScreens.shown(activity)!!.requireView().findViewById<ViewGroup>(R.id.courseMaterialsLayout)
        // Index 1 is the second card, MBE PQs, in the order oneCardPerEnabledKind asserts.
        layout.getChildAt(1).performClick() // MBE PQs
        // Polls the currently shown fragment rather than a saved one, because the click replaces
        // the dashboard with the list; any null along the chain counts as zero items.
        CourseSession.await { (LlmScreens.shown(activity)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 }
        val list = LlmScreens.shown(activity) as LLMCourseMaterialTestsFragment
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Two parent rows, one per subject group.
        assertEquals(2, recycler.adapter!!.itemCount) // Civil Procedure, Contracts
    }

    /**
     * A RecyclerView creates its child views only during layout, so each recycler is measured and
     * laid out at 600 by 2000 pixels before its children are read.
     */
    private fun laidOut(recycler: RecyclerView): RecyclerView {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 600, 2000)
        return recycler
    }

    @Test
    fun aLockedTestAsksToUpgradeAndStartOpensTheAssessmentPopup() {
        val activity = LlmScreens.open("Course Materials")
        LlmScreens.shown(activity)!!.requireView().findViewById<ViewGroup>(R.id.courseMaterialsLayout).getChildAt(1).performClick()
        CourseSession.await { (LlmScreens.shown(activity)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 }
        val recycler = laidOut(LlmScreens.shown(activity)!!.requireView().findViewById(R.id.recyclerView))
        // The click expands the first group; idling the main looper runs the posted expansion work
        // before the child list is read.
        recycler.getChildAt(0).performClick() // expands Civil Procedure
        shadowOf(Looper.getMainLooper()).idle()
        // The tests sit in a child recycler inside the parent row's view holder, which is laid out
        // on its own after the parent is laid out again to bind the expanded row.
        val tests = laidOut((laidOut(recycler).findViewHolderForAdapterPosition(0) as LLMCourseMaterialTestsAdapter.LLMCourseMaterialTestsParentViewHolder).binding.childRecyclerView)
        assertEquals(2, tests.childCount)

        // The locked second test raises a CustomDialogFragment; single() fails if there is no
        // dialog or more than one.
        tests.getChildAt(1).performClick() // Civil Procedure PQ 2, locked
        shadowOf(Looper.getMainLooper()).idle()
        val alert = activity.supportFragmentManager.fragments.filterIsInstance<CustomDialogFragment>().single()
        val message = (alert.dialog as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertEquals(activity.getString(R.string.upgrade_subscription_message_single_item, activity.getString(R.string.content_string)), message)
        // peekNextStartedActivity leaves the queue as it is, and null shows the locked test
        // started nothing.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())

        tests.getChildAt(0).performClick() // Civil Procedure PQ 1: start
        // The unlocked first test starts AssessmentPopupActivity; nextStartedActivity also removes
        // its Intent from the queue.
        val popup = shadowOf(activity).nextStartedActivity
        assertEquals(AssessmentPopupActivity::class.java.name, popup.component!!.className)
        assertEquals("Civil Procedure PQ 1", popup.getStringExtra("LESSON"))
        // 0 is only the fallback when LESSON_ID is missing; 4011 is the id the server gives this
        // lesson.
        assertEquals(4011, popup.getIntExtra("LESSON_ID", 0))

        // it counts the lesson's question, and its Start makes a test of it named after the lesson
        val start = Robolectric.buildActivity(AssessmentPopupActivity::class.java, popup).setup().get()
        // The count is the view right after the total_questions label under the same parent, found
        // by index.
        val label = LectureScreens.findText(start.window.decorView, activity.getString(R.string.total_questions))!!
        assertEquals("1", ((label.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(label) + 1) } as TextView).text.toString())
        // STARTASSESSMENT is a view tag, not an id.
        start.window.decorView.findViewWithTag<View>("STARTASSESSMENT").performClick()
        // The popup finishes itself once the test is made, so finishing is the signal to read the
        // test.
        CourseSession.await { start.isFinishing }
        // The generated test is kept on the application object, which is where it is read from.
        val test = (start.application as QbankApplication).generatedTest
        assertTrue(test.testId > 0)
        assertEquals("Civil Procedure PQ 1", test.testName)
        // Exactly one question, 1841, the lesson's own.
        assertEquals(listOf(1841), test.questionList.map { it.questionIndex })
    }

    @Test
    fun outlinesShowTheirCompletionAndOpenInTheETextbook() {
        val activity = LlmScreens.open("Course Materials")
        // Index 3 is the Outlines card.
        LlmScreens.shown(activity)!!.requireView().findViewById<ViewGroup>(R.id.courseMaterialsLayout).getChildAt(3).performClick() // Outlines
        CourseSession.await { (LlmScreens.shown(activity)?.view?.findViewById<RecyclerView>(R.id.outlineSectionRecyclerView)?.adapter?.itemCount ?: 0) > 0 }
        // Outlines use their own recycler id, outlineSectionRecyclerView, instead of recyclerView.
        val outlines = laidOut(LlmScreens.shown(activity)!!.requireView().findViewById(R.id.outlineSectionRecyclerView))
        // Civil Procedure is finished, Contracts is not
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), (0 until outlines.childCount).map { outlines.getChildAt(it).findViewById<View>(R.id.check_icon).visibility })

        // Clicking the second outline's file container opens the e-textbook under the tag Outline.
        outlines.getChildAt(1).findViewById<View>(R.id.outline_file_container).performClick()
        CourseSession.await { LlmScreens.shown(activity) is ETextBookFragmentKotlin }
        val book = activity.supportFragmentManager.findFragmentByTag("Outline") as ETextBookFragmentKotlin
        assertEquals("https://media.example/llm/outlines/contracts.html", book.requireArguments().getString("FILE_PATH"))
        // The outline's lecture id goes along as LECTURE_ID next to the file path.
        assertEquals(202, book.requireArguments().getInt("LECTURE_ID"))
        // The web view's content arrives after a fetch, so the poll waits for loadDataWithBaseURL
        // to be called before its data is checked.
        CourseSession.await { shadowOf(book.binding.webview).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(book.binding.webview).lastLoadDataWithBaseURL.data.contains("Mutual assent."))
    }

    /**
     * Starts the list's first test (in its first group, where tests are grouped) through its popup
     * ([popup]), which counts one question; the test opens under [name] with only [question].
     */
    private fun startsAsItsOwnTest(activity: SubscriptionActivity, recycler: RecyclerView, popup: Class<out Activity>, name: String, question: Int) {
        // Clicking the first row either expands a group or, in a flat list, starts the test
        // directly.
        laidOut(recycler).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (laidOut(recycler).findViewHolderForAdapterPosition(0) as? LLMCourseMaterialTestsAdapter.LLMCourseMaterialTestsParentViewHolder)
            ?.let { laidOut(it.binding.childRecyclerView).getChildAt(0).performClick() }
        // When the row was a group the as? cast succeeds and its first test is clicked; in a flat
        // list the cast gives null and the first click already started the popup, whose Intent is
        // taken here.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(popup.name, started.component!!.className)
        val start = Robolectric.buildActivity(popup, started).setup().get()
        val label = LectureScreens.findText(start.window.decorView, activity.getString(R.string.total_questions))!!
        assertEquals("1", ((label.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(label) + 1) } as TextView).text.toString())
        start.window.decorView.findViewWithTag<View>("STARTASSESSMENT").performClick()
        CourseSession.await { start.isFinishing }

        // Hands the finished popup's result code and Intent back to SubscriptionActivity, as the
        // framework would, so it goes on to start the test screen.
        shadowOf(activity).receiveResult(started, shadowOf(start).resultCode, shadowOf(start).resultIntent)
        // The Intent SubscriptionActivity starts after that result is used to build
        // LaunchTestActivity.
        val testScreen = Robolectric.buildActivity(LaunchTestActivity::class.java, CourseSession.awaitStarted(activity)).setup().get()
        assertEquals(name, testScreen.findViewById<TextView>(R.id.launch_test_name_tv).text.toString())
        // The test screen's generated test holds only the one essay question passed in.
        assertEquals(listOf(question), (testScreen.application as QbankApplication).generatedTest.questionList.map { it.questionIndex })
        assertTrue(testScreen.findViewById<TextView>(R.id.launch_test_question_text_tv).text.startsWith("A "))
    }

    @Test
    fun anEssayLessonOpensAsATestOfItsEssay() {
        val activity = LlmScreens.open("Course Materials")
        // Index 2 is the Essay PQs card.
        LlmScreens.shown(activity)!!.requireView().findViewById<ViewGroup>(R.id.courseMaterialsLayout).getChildAt(2).performClick() // Essay PQs
        CourseSession.await { (LlmScreens.shown(activity)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 }
        startsAsItsOwnTest(activity, LlmScreens.shown(activity)!!.requireView().findViewById(R.id.recyclerView),
            AssessmentPopupActivity::class.java, "Torts Essay 1", 1843)
    }

    @Test
    fun anEssayExamOpensAsATestOfItsEssay() {
        val activity = LlmScreens.open("Exams")
        val exams = LlmScreens.shown(activity) as LLMPracticeExamsFragment
        // Tab index 1 is Essay Exams.
        exams.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select() // Essay Exams
        // A lambda rather than a value, so every call lays out again and looks the fragment up
        // anew; it takes the LLMCourseMaterialTestsFragment whose SYLLABUS_TYPE_ID is the
        // essay-exam type and returns null until that fragment has a view.
        val list = {
            LectureScreens.layout(activity)
            exams.childFragmentManager.fragments.filterIsInstance<LLMCourseMaterialTestsFragment>()
                .firstOrNull { it.requireArguments().getInt("SYLLABUS_TYPE_ID") == QbankEnumsKotlin.SyllabusType.ESSAY_EXAM.syllabusTypeId }?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        }
        CourseSession.await { (list()?.adapter?.itemCount ?: 0) > 0 }
        // Essay exams go through ThemisAssessmentPopupWindowActivity, not the
        // AssessmentPopupActivity the essay lesson uses.
        startsAsItsOwnTest(activity, list()!!, ThemisAssessmentPopupWindowActivity::class.java, "Essay Exam 1", 1844)
    }
}
