/*
 * Builds a study plan through StudyPlannerRepository against a fresh StubServer, then opens the
 * dashboard and checks its task tabs. The plan is created inside runBlocking before the activity
 * is built, so the dashboard's first requests already see it. Every date is worked out from
 * LocalDate.now(), so the same four tasks, two overdue and two next week, come out whatever day
 * the test runs. The last step taps a task row and checks that a test was generated and the test
 * screen started.
 */
package com.garritec.tests

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.bean.OffDay
import com.garritec.bean.UserPlanSettings
import com.garritec.repositories.StudyPlannerRepository
import com.garritec.stubserver.StubServer
import com.garritec.ui.activity.LaunchTestActivity
import com.garritec.ui.activity.SubscriptionActivity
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

/**
 * The dashboard's week of study-plan tasks, from a curriculum plan of practice-question tasks made
 * through the app's repository: two days before today (overdue), nothing from today to Saturday
 * (days off), two days from next Sunday. The upcoming tab shows this week empty with "load more",
 * which loads next week's tasks; the overdue tab lists the past ones; tapping a task generates its
 * test and starts the test screen.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardStudyPlanTest {

    private lateinit var server: StubServer
    /**
     * The form given to the plan's start, end and off-day fields: local date-time at whole seconds
     * with no zone. Locale.US keeps the digits independent of the default locale.
     */
    private val iso = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

    @Before
    fun start() {
        server = StubServer.start()
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun weekTabsLoadMoreAndTaskStartsTest() {
        val app = CourseSession.open(server, 5001)
        val today = LocalDate.now()
        // US weeks start on Sunday, so setting day-of-week 1 moves back to this week's Sunday (or
        // stays on today if it is Sunday), and plusWeeks(1) gives the next one. On a Wednesday,
        // for example, that is three days back, then four days ahead.
        val nextSunday = today.with(WeekFields.of(Locale.US).dayOfWeek(), 1L).plusWeeks(1)
        runBlocking {
            val repository = StudyPlannerRepository(app.retrofitApiService)
            // Takes the repository flow's first emission; getOrThrow and first {} fail the test if
            // the request fails or plan type 1 is missing.
            val option = repository.getPlanTypeOptions().first().getOrThrow().first { it.planTypeId == 1 }
            // Keeps only task type 2, the same id put into taskTypeIds below.
            option.taskTypeOptions = option.taskTypeOptions.filter { it.taskTypeId == 2 }
            val plan = option.userStudyPlan.apply {
                // The plan runs from two days ago to the Monday after next Sunday, each at
                // midnight.
                startDate = today.minusDays(2).atStartOfDay().format(iso)
                endDate = nextSunday.plusDays(1).atStartOfDay().format(iso)
                // settings may come back null, so a new UserPlanSettings is put in before its
                // fields are set.
                settings = settings ?: UserPlanSettings()
                settings.taskTypeIds = listOf(2)
                settings.pace = option.defaultPace
                // Off from today through the Saturday before next Sunday. That leaves the two past
                // days and next Sunday and Monday as working days.
                settings.offDays = listOf(OffDay(today.atStartOfDay().format(iso), nextSunday.minusDays(1).atStartOfDay().format(iso)))
            }
            // getOrThrow fails the test here if the plan is not created, so nothing below runs on
            // a missing plan.
            repository.createEnhancedStudyPlan(plan, option, true, true, QbankEnums.TopLevelProduct.USMLE, 1).first().getOrThrow()
        }
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, Intent()
            .putExtra("isCategoryListScreen", true).putExtra("IS_FROM_DASHBOARD", true)).setup().get()
        val root = activity.supportFragmentManager.findFragmentById(R.id.container_body)!!.requireView()
        // The tasks panel is visible before the summary comes; its overdue badge is filled from the summary.
        CourseSession.await { root.findViewById<TextView>(R.id.overdue_task_count_badge).text.isNotEmpty() }
        val tasks = root.findViewById<RecyclerView>(R.id.tasks_recycler_view)
        val loadMore = root.findViewById<View>(R.id.load_more_tasks_button)

        assertEquals("2", root.findViewById<TextView>(R.id.overdue_task_count_badge).text.toString())
        // This week's upcoming tasks fall on off days, so the list is hidden and only "load more"
        // shows.
        assertEquals(View.GONE, tasks.visibility)
        assertEquals(View.VISIBLE, loadMore.visibility)

        loadMore.performClick()
        CourseSession.await { tasks.visibility == View.VISIBLE }
        // Next Sunday's and Monday's tasks.
        assertEquals(2, tasks.adapter!!.itemCount)

        root.findViewById<View>(R.id.overdue_tasks_tab).performClick()
        // No wait is needed here, since switching tabs gives the two overdue tasks at once.
        assertEquals(2, tasks.adapter!!.itemCount)

        // The cast lets createViewHolder and bindViewHolder take the adapter's own holder type.
        @Suppress("UNCHECKED_CAST")
        val adapter = tasks.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Creates and binds row 0 through the adapter, so the click goes to a bound row without
        // waiting for a laid-out child.
        val row = adapter.createViewHolder(tasks, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
        row.itemView.performClick()
        val started = CourseSession.awaitStarted(activity)
        assertEquals(LaunchTestActivity::class.java.name, started.component!!.className)
        // The dashboard flag is passed on to the test screen's intent.
        assertTrue(started.getBooleanExtra("IS_FROM_DASHBOARD", false))
        // generatedTest is nullable here, so the !! also checks that a test was stored.
        assertTrue(app.generatedTest!!.questionList.isNotEmpty())
    }
}
