/*
 * Builds SubscriptionActivity with the dashboard extras against a new stub server per test and
 * checks LLMEnhancedDashboardFragment. The first test reads the summary, switches panels with the
 * capsules and checks the achievements pager and the empty study-plan panel. The second first
 * creates a study plan on the server through StudyPlannerRepository, blocking on its flows, and
 * only then builds the activity so the dashboard loads with that plan. It then loads the week's
 * tasks, opens an outline task and reads the task back from the server.
 */
package com.garritec.llm

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garritec.R
import com.garritec.adapters.StudyPlannerTasksListAdapter
import com.garritec.bean.OffDay
import com.garritec.bean.UserPlanSettings
import com.garritec.bean.UserTask
import com.garritec.config.QbankApplication
import com.garritec.repositories.StudyPlannerRepository
import com.garritec.stubserver.StubServer
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.ui.fragment.ETextBookFragmentKotlin
import com.garritec.ui.fragment.LLMEnhancedDashboardFragment
import com.garritec.util.QbankEnums
import com.garritec.viewmodel.CourseSession
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The UBE course's dashboard, opened as SubscriptionActivity opens the dashboard: the summary from
 * the server, the three capsules switching their panels, the achievements pager and the study-plan
 * panel; with an outline plan, the week's tasks, "load more" and an outline task opened from the panel.
 */
@RunWith(RobolectricTestRunner::class)
class LLMEnhancedDashboardTest {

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

    @Test
    fun summaryCapsulesAchievementsAndStudyPlanPanel() {
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, Intent()
            .putExtra("isCategoryListScreen", true).putExtra("IS_FROM_DASHBOARD", true)).setup().get()
        // The dashboard fragment is shown once setup() returns, and its view is kept for every
        // lookup below.
        val root = (LlmScreens.shown(activity) as LLMEnhancedDashboardFragment).requireView()
        // Polls until the summary's name has been filled in from the server.
        CourseSession.await { root.findViewById<TextView>(R.id.firstName).text.isNotBlank() }
        assertEquals("Sam Student", root.findViewById<TextView>(R.id.firstName).text.toString())

        val panels = listOf(R.id.overallProgressLayout, R.id.moduleProgressLayout, R.id.achievementsLayout)
        // Lists which of the three panels are visible, in the order of panels, so one result shows
        // what is open and what is closed.
        fun shownPanels() = panels.filter { root.findViewById<View>(it).visibility == View.VISIBLE }
        // Overall progress is the only panel shown before any capsule is tapped.
        assertEquals(listOf(R.id.overallProgressLayout), shownPanels())
        // Tapping the achievements capsule shows its panel and hides the other two.
        root.findViewById<View>(R.id.achievementsCapsule).performClick()
        assertEquals(listOf(R.id.achievementsLayout), shownPanels())
        assertEquals("Achievements", root.findViewById<View>(R.id.achievementsCapsule).findViewById<TextView>(R.id.capsule_name).text.toString())
        // six achievements, two to a page on a phone
        assertEquals(3, root.findViewById<ViewPager2>(R.id.achievementsViewPager).adapter!!.itemCount)

        // no study plan yet: the panel offers to set one up
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.set_up_your_study_plan_button).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.upcomingTasks).visibility)
    }

    @Test
    fun studyPlanWeekLoadsMoreAndOpensAnOutlineTask() {
        // Days off from today to Saturday: the two outline tasks fall on next Sunday and Monday.
        val iso = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        // All dates are built from today, so the plan's window moves with the day the test runs.
        val today = LocalDate.now()
        // Under US week fields weeks start on Sunday, so day 1 is this week's Sunday and
        // plusWeeks(1) makes it next Sunday; on a Wednesday, this week's Sunday is three days back
        // and nextSunday four days ahead.
        val nextSunday = today.with(WeekFields.of(Locale.US).dayOfWeek(), 1L).plusWeeks(1)
        // The repository uses the app's own retrofitApiService, so the plan is created on the
        // running stub server.
        val repository = StudyPlannerRepository((RuntimeEnvironment.getApplication() as QbankApplication).retrofitApiService)
        runBlocking {
            // first() takes the flow's first emission, and getOrThrow fails the test on an error
            // result.
            val option = repository.getPlanTypeOptions().first().getOrThrow().first { it.planTypeId == 1 }
            val plan = option.userStudyPlan.apply {
                startDate = today.atStartOfDay().format(iso)
                // The plan ends at the start of the Monday after nextSunday.
                endDate = nextSunday.plusDays(1).atStartOfDay().format(iso)
                settings = settings ?: UserPlanSettings()
                settings.taskTypeIds = listOf(17)
                settings.pace = option.defaultPace
                // A single OffDay range runs from today through nextSunday.minusDays(1), the
                // Saturday before it.
                settings.offDays = listOf(OffDay(today.atStartOfDay().format(iso), nextSunday.minusDays(1).atStartOfDay().format(iso)))
            }
            // Created before the activity is built, so the dashboard finds the plan on its first
            // load.
            repository.createEnhancedStudyPlan(plan, option, true, true, QbankEnums.TopLevelProduct.USMLE, 184).first().getOrThrow()
        }
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, Intent()
            .putExtra("isCategoryListScreen", true).putExtra("IS_FROM_DASHBOARD", true)).setup().get()
        val root = (LlmScreens.shown(activity) as LLMEnhancedDashboardFragment).requireView()
        // upcomingTasks showing means the plan was found; the task list itself stays hidden until
        // load more is tapped.
        CourseSession.await { root.findViewById<View>(R.id.upcomingTasks).visibility == View.VISIBLE }
        val tasks = root.findViewById<RecyclerView>(R.id.tasks_recycler_view)
        assertEquals(View.GONE, tasks.visibility)

        // Load more reveals tasks_recycler_view with the week's two outline tasks.
        root.findViewById<View>(R.id.load_more_tasks_button).performClick()
        CourseSession.await { tasks.visibility == View.VISIBLE }
        val adapter = tasks.adapter as StudyPlannerTasksListAdapter
        assertEquals(listOf("Civil Procedure Outline", "Contracts Outline"), adapter.items.map { (it as UserTask).taskName })

        // The row for position 1, Contracts Outline, is created and bound by hand instead of
        // through layout, then clicked.
        val row = adapter.createViewHolder(tasks, adapter.getItemViewType(1)).also { adapter.bindViewHolder(it, 1) }
        row.itemView.performClick()
        // The outline opens as ETextBookFragmentKotlin under the tag Outline, with isFromDashboard
        // set.
        CourseSession.await { activity.supportFragmentManager.findFragmentByTag("Outline") != null }
        val book = activity.supportFragmentManager.findFragmentByTag("Outline") as ETextBookFragmentKotlin
        assertEquals(202, book.requireArguments().getInt("LECTURE_ID"))
        assertTrue(book.requireArguments().getBoolean("isFromDashboard"))
        // The server holds the task as started.
        val task = runBlocking { repository.getDefaultPlanAndTasks().first().getOrThrow() }.userTasks!!.first { it.taskName == "Contracts Outline" }
        assertEquals(1, task.taskStatus)
    }
}
