package com.garritec.llm

import android.widget.TextView
import com.garritec.R
import com.garritec.stubserver.StubServer
import com.garritec.ui.fragment.LLMPracticeExamsFragment
import com.garritec.ui.fragment.ResetFragmentKotlin
import com.garritec.ui.fragment.SettingFragmentKotlin
import com.garritec.viewmodel.CourseSession
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Drawer screens of the UBE course opened as SubscriptionActivity opens them. */
@RunWith(RobolectricTestRunner::class)
class LLMScreensTest {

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
    fun settingsShowTheSignedInUser() {
        val activity = LlmScreens.open("Settings")
        val view = (LlmScreens.shown(activity) as SettingFragmentKotlin).requireView()
        assertEquals("student@example.com", view.findViewById<TextView>(R.id.usrNameTv).text.toString())
        assertTrue(view.findViewById<TextView>(R.id.loginNameTv).text.toString().contains("Sam"))
    }

    @Test
    fun examsGetOneTabPerEnabledKind() {
        val activity = LlmScreens.open("Exams")
        val view = (LlmScreens.shown(activity) as LLMPracticeExamsFragment).requireView()
        val tabs = view.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Practice Exams", "Essay Exams"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun resetShowsTheTabsTheCourseAllows() {
        val activity = LlmScreens.open("Reset")
        val view = (LlmScreens.shown(activity) as ResetFragmentKotlin).requireView()
        val tabs = view.findViewById<TabLayout>(R.id.tabLayout)
        // UBE: test data, both deck kinds, notebook, lectures and the study planner
        assertEquals(listOf("Test Data", "Flashcards", "My Notebook", "Lectures", "Directed Study"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }
}
