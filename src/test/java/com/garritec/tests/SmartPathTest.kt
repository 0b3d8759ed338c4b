/*
 * Opens SmartPath for the CPA course directly through a drawerItem extra, with the device
 * configured as a tablet. It waits for three chapter rows from the server's stats. It then taps
 * the third row's create-test image and checks the chapter name in the single popup that opens.
 */
package com.garritec.tests

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.stubserver.StubServer
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.ui.customdialogs.CustomPopupWindowFragment
import com.garritec.ui.fragment.SmartPathFragmentKotlin
import com.garritec.viewmodel.CourseSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * SmartPath of the CPA course on a tablet, opened as the main screen opens a drawer item: its
 * chapters from getSmartPathStats, and a chapter's details in the SMARTPATH popup.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "sw600dp-w800dp-h1280dp")
class SmartPathTest {

    /**
     * A fresh server for each test, so the chapter data is the stub's own.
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
    fun chaptersListAndOpenTheirDetails() {
        CourseSession.open(server, 5005)
        // The drawerItem extra makes the main screen open on SmartPath at once, as the next
        // assertion checks.
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, Intent()
            .putExtra("isCategoryListScreen", true).putExtra("drawerItem", "SmartPath")).setup().get()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container_body) is SmartPathFragmentKotlin)
        val list = activity.findViewById<RecyclerView>(R.id.smart_path_recycler)
        CourseSession.await {
            // The measure uses the configured 800×1280 size, so the rows that fit match what a
            // tablet shows.
            list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 800, 1280)
            // Polling ends once exactly three chapter rows are laid out.
            list.childCount == 3
        }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.smart_path_no_data_tv).visibility)

        // Index 2 is the third chapter, whose details the popup should show.
        list.getChildAt(2).findViewById<View>(R.id.createTestImage).performClick()
        CourseSession.await { activity.supportFragmentManager.fragments.any { it is CustomPopupWindowFragment } }
        // single fails if the tap opened no popup or more than one.
        val popup = activity.supportFragmentManager.fragments.filterIsInstance<CustomPopupWindowFragment>().single()
        assertEquals("Forming Conclusions and Reporting", popup.requireView().findViewById<TextView>(R.id.chaptertv).text.toString())
    }
}
