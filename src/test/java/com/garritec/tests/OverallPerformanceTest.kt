/*
 * Checks the Overall Performance screen and its Create Test flow against a stub server. The test
 * first ends a three-question test. It then opens the dashboard and taps its score icon. It reads
 * the division rows off the laid-out expandable list. From the second tab's first row it walks
 * CreateTestForPerformanceActivity through its sub-division and count steps. It ends on
 * LaunchTestActivity. Every wait goes through CourseSession.await, because each screen fills
 * itself from server calls after it is built.
 */
package com.garritec.tests

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import com.garritec.R
import com.garritec.stubserver.StubServer
import com.garritec.ui.activity.CreateTestForPerformanceActivity
import com.garritec.ui.activity.LaunchTestActivity
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.ui.fragment.GenerateTestForPerformanceFragmentKotlin
import com.garritec.ui.fragment.OverallPerformanceFragmentKotlin
import com.garritec.viewmodel.CourseSession
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Overall Performance from the dashboard's score icon after a test (one right, one wrong, one
 * omitted): the divisions with their counts, and a division's Create Test goes through its
 * sub-divisions and the question count to a test of its questions, opened on the test screen.
 */
@RunWith(RobolectricTestRunner::class)
class OverallPerformanceTest {

    /**
     * A fresh stub server for each test, started in start and stopped in stop, so no test sees
     * data left by another.
     */
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start()
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun performanceShowsDivisionsAndCreatesATestFromOne() {
        // The returned app object is kept, because the generated test is later read from it rather
        // than from any intent.
        val app = CourseSession.open(server, 5001)
        EndedTest.end(app, 3) // 101 right, 102 wrong, 103 omitted: all Biochemistry and General Principles
        // The test relies on the activity showing the dashboard in container_body when started
        // with these extras, and it looks the dashboard up there next.
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, Intent()
            .putExtra("isCategoryListScreen", true).putExtra("IS_FROM_DASHBOARD", true)).setup().get()
        val dashboard = activity.supportFragmentManager.findFragmentById(R.id.container_body)!!.requireView()
        // A filled first name shows that the dashboard's data has loaded, so the score icon is
        // tapped only once the dashboard is live.
        CourseSession.await { dashboard.findViewById<TextView>(R.id.first_name).text.isNotBlank() }
        dashboard.findViewById<View>(R.id.your_score_stat).findViewById<View>(R.id.stat_icon).performClick()
        // The tap replaces the fragment in container_body without blocking, so the test polls for
        // the new fragment instead of asserting at once.
        CourseSession.await { activity.supportFragmentManager.findFragmentById(R.id.container_body) is OverallPerformanceFragmentKotlin }
        val root = activity.supportFragmentManager.findFragmentById(R.id.container_body)!!.requireView()
        val list = root.findViewById<ExpandableListView>(R.id.expandableListView)
        // The adapter is null until the fragment sets it, and two groups means the server's
        // performance data has arrived.
        CourseSession.await { list.expandableListAdapter?.groupCount == 2 }
        assertEquals(View.GONE, root.findViewById<View>(R.id.noDataLayout).visibility)
        val subjects = rows(list)
        assertEquals(listOf("Biochemistry", "Pharmacology"), subjects.map { it.first })
        // One right out of three questions is 1/3, about 33.3%, shown as 33%; Pharmacology has no
        // answered questions, so it reads 0% with all counts zero.
        assertEquals("33% correct · 1 right, 1 wrong, 1 omitted", subjects[0].second)
        assertEquals("0% correct · 0 right, 0 wrong, 0 omitted", subjects[1].second)

        val tabs = root.findViewById<TabLayout>(R.id.section_tab_layout)
        // Selecting the second tab regroups the same results, so the wait runs until the first
        // row's name changes.
        tabs.getTabAt(1)!!.select()
        CourseSession.await { rows(list).firstOrNull()?.first == "General Principles" }
        assertEquals("33% correct · 1 right, 1 wrong, 1 omitted", rows(list)[0].second)
        assertEquals("Cardiovascular", rows(list)[1].first)
        // Child 0 is the first laid-out row, General Principles, which the last rows call has just
        // positioned.
        list.getChildAt(0).findViewById<View>(R.id.create_test_button).performClick()

        // nextStartedActivity removes the recorded intent, and that same intent is used to build
        // the activity so its extras carry the division.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CreateTestForPerformanceActivity::class.java.name, started.component?.className)
        val create = Robolectric.buildActivity(CreateTestForPerformanceActivity::class.java, started).setup().get()
        assertEquals("General Principles", create.findViewById<TextView>(R.id.DivisionTextView).text.toString())
        // The first Next moves from the division to its list of sub-divisions.
        create.findViewById<View>(R.id.nextButton).performClick()
        // A missing list counts as zero children, so the wait keeps polling until rows are added.
        CourseSession.await { create.findViewById<ViewGroup>(R.id.divisionList)?.childCount ?: 0 > 0 }
        // its subjects: Select All, Biochemistry
        val divisions = create.findViewById<ViewGroup>(R.id.divisionList)
        assertEquals(2, divisions.childCount)
        // Row 1 follows Select All, and its second child holds the sub-division's name.
        assertEquals("Biochemistry", ((divisions.getChildAt(1) as ViewGroup).getChildAt(1) as TextView).text.toString())

        // Tapping the row selects Biochemistry before the next step.
        divisions.getChildAt(1).performClick()
        create.findViewById<View>(R.id.nextButton).performClick()
        CourseSession.await { create.supportFragmentManager.findFragmentById(R.id.container_body) is GenerateTestForPerformanceFragmentKotlin }
        // Five are asked for, but the division has only three questions, and the generated test
        // below holds exactly those three.
        create.findViewById<EditText>(R.id.numberOfQuestionsEditText).setText("5")
        create.findViewById<View>(R.id.generateTestButton).performClick()
        // The activity finishes once the test is generated, and only then is its started intent
        // read.
        CourseSession.await { create.isFinishing }
        val test = shadowOf(create).nextStartedActivity
        assertEquals(LaunchTestActivity::class.java.name, test.component?.className)
        assertEquals(listOf(101, 102, 103), app.generatedTest.questionList.map { it.questionIndex })
        val launched = Robolectric.buildActivity(LaunchTestActivity::class.java, test).setup().get()
        // "Question 1 of 3" confirms that the test screen received all three generated questions.
        assertEquals("Question 1 of 3", launched.findViewById<TextView>(R.id.launch_test_question_number_tv).text.toString())
    }

    /** The list's shown rows: name and counts. */
    private fun rows(list: ExpandableListView): List<Pair<String, String>> {
        // Without an exact measure and layout the list creates no child views and childCount stays
        // 0, so only rows that fit in 1080×1920 are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Each laid-out row must carry both text views, because findViewById is used on every
        // child.
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.division_name).text.toString() to it.findViewById<TextView>(R.id.division_counts).text.toString()
        }
    }
}
