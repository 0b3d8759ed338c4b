package com.garritec.llm

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.stubserver.StubServer
import com.garritec.ui.fragment.LLMCourseMaterialTestsFragment
import com.garritec.ui.fragment.LLMCourseMaterialsDashboardFragment
import com.garritec.viewmodel.CourseSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Course materials of the UBE course: one card per kind the course enables, and a card opens its
 * list from the server.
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

    private fun cards(): List<String> {
        val activity = LlmScreens.open("Course Materials")
        val fragment = LlmScreens.shown(activity) as LLMCourseMaterialsDashboardFragment
        val layout = fragment.requireView().findViewById<ViewGroup>(R.id.courseMaterialsLayout)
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
        layout.getChildAt(1).performClick() // MBE PQs
        CourseSession.await { (LlmScreens.shown(activity)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 }
        val list = LlmScreens.shown(activity) as LLMCourseMaterialTestsFragment
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, recycler.adapter!!.itemCount) // Civil Procedure, Contracts
    }
}
