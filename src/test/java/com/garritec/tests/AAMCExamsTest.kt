/*
 * Opens a CourseSession against a StubServer and builds SubscriptionActivity as the category list
 * screen. It taps the drawer through to AAMC Exams, then builds the activity that the taps
 * started. The test marks the first exam complete, opens its scores popup, enters four section
 * scores and saves. After each server round trip it waits for the list to be given a new adapter,
 * then reads the rows again.
 */
package com.garritec.tests

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.lectures.LectureScreens
import com.garritec.stubserver.StubServer
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.ui.customdialogs.CustomPopupWindowFragment
import com.garritec.ui.fragment.AAMCExamsFragment
import com.garritec.viewmodel.CourseSession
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
 * The drawer's Assessments › AAMC Exams: the course's AAMC exams, one marked complete and given its
 * section scores in the scores popup, which the server keeps.
 */
@RunWith(RobolectricTestRunner::class)
class AAMCExamsTest {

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
    fun anExamIsMarkedCompleteAndScored() {
        CourseSession.open(server, 5011)
        // The isCategoryListScreen extra makes this first activity the one whose drawer is tapped.
        val main = Robolectric.buildActivity(SubscriptionActivity::class.java, Intent()
            .putExtra("isCategoryListScreen", true)).setup().get()
        LectureScreens.tapDrawerRow(main, "Assessments")
        LectureScreens.tapDrawerRow(main, "AAMC Exams")
        // Robolectric records started activities instead of launching them, so the activity the
        // drawer asked for is built from nextStartedActivity.
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container_body) is AAMCExamsFragment)
        val list = activity.findViewById<RecyclerView>(R.id.aamc_recycler)
        // A RecyclerView creates child views only during layout. row therefore lays the list out
        // on each check until both rows exist, and it is called again after every adapter swap so
        // it never returns a stale view.
        fun row(position: Int): View {
            CourseSession.await { layout(list, 600, 1200); list.childCount == 2 }
            return list.getChildAt(position)
        }
        assertEquals("Sample Test", row(0).findViewById<TextView>(R.id.assessmentTv).text.toString())
        assertEquals("Add Score", row(0).findViewById<TextView>(R.id.addScoreTv).text.toString())

        row(0).findViewById<View>(R.id.markAsCompleteIcon).performClick()
        val adapter = list.adapter
        // The identity check (!==) waits for the adapter to be replaced, which shows the
        // mark-complete result has come back, rather than for any change in content.
        CourseSession.await { list.adapter !== adapter }

        row(0).findViewById<View>(R.id.addScoreTv).performClick()
        // Idling runs the pending fragment transaction. Without it, the popup would not yet be
        // among the fragments.
        shadowOf(Looper.getMainLooper()).idle()
        val popup = activity.supportFragmentManager.fragments.filterIsInstance<CustomPopupWindowFragment>().single()
        val scores = popup.requireView().findViewById<RecyclerView>(R.id.rvScores)
        // The scores list is laid out by hand for the same reason as the exam list: no rows exist
        // until layout runs.
        layout(scores, 600, 1200)
        assertEquals(4, scores.childCount)
        listOf("125", "126", "127", "128").forEachIndexed { i, score ->
            (scores.getChildAt(i) as android.view.ViewGroup).getChildAt(1).let { (it as EditText).setText(score) }
        }
        // The total follows the entries: 125 + 126 + 127 + 128 = 506.
        assertEquals("506", popup.requireView().findViewById<TextView>(R.id.tvTotalScore).text.toString())
        // The adapter is captured before Save, so the wait below can tell when saving has
        // refreshed the list.
        val scored = list.adapter
        popup.requireView().findViewById<View>(R.id.btnSave).performClick()
        CourseSession.await { list.adapter !== scored }
        assertEquals("Score 506", row(0).findViewById<TextView>(R.id.addScoreTv).text.toString())
        // Once marked complete, the first row's icon is shown in green_81c573.
        assertEquals(activity.getColor(R.color.green_81c573), row(0).findViewById<TextView>(R.id.markAsCompleteIcon).currentTextColor)
        // The second exam was not touched, so it still offers Add Score.
        assertEquals("Add Score", row(1).findViewById<TextView>(R.id.addScoreTv).text.toString())
    }

    /**
     * Measures with EXACTLY specs and lays out at the origin, giving a view the size it would
     * otherwise get only from a window.
     */
    private fun layout(view: View, width: Int, height: Int) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
    }
}
