package com.garritec.llm

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.garritec.R
import com.garritec.stubserver.StubServer
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.ui.fragment.LLMEnhancedDashboardFragment
import com.garritec.viewmodel.CourseSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The UBE course's dashboard, opened as SubscriptionActivity opens the dashboard: the summary from
 * the server, the three capsules switching their panels, the achievements pager and the study-plan
 * panel.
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
        val root = (LlmScreens.shown(activity) as LLMEnhancedDashboardFragment).requireView()
        CourseSession.await { root.findViewById<TextView>(R.id.firstName).text.isNotBlank() }
        assertEquals("Sam Student", root.findViewById<TextView>(R.id.firstName).text.toString())

        val panels = listOf(R.id.overallProgressLayout, R.id.moduleProgressLayout, R.id.achievementsLayout)
        fun shownPanels() = panels.filter { root.findViewById<View>(it).visibility == View.VISIBLE }
        assertEquals(listOf(R.id.overallProgressLayout), shownPanels())
        root.findViewById<View>(R.id.achievementsCapsule).performClick()
        assertEquals(listOf(R.id.achievementsLayout), shownPanels())
        assertEquals("Achievements", root.findViewById<View>(R.id.achievementsCapsule).findViewById<TextView>(R.id.capsule_name).text.toString())
        // six achievements, two to a page on a phone
        assertEquals(3, root.findViewById<ViewPager2>(R.id.achievementsViewPager).adapter!!.itemCount)

        // no study plan yet: the panel offers to set one up
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.set_up_your_study_plan_button).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.upcomingTasks).visibility)
    }
}
