/*
 * Two Robolectric tests on a fixed 360×640 dp xhdpi screen. One passes subscription 5005, a course
 * name and three file names to AppLogin.signInAndFindCourse. The other drives the course's
 * SmartPath screen through ContentScreens against a StubServer that is started and stopped within
 * the test.
 */
package com.garritec.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.content.ContentScreens
import com.garritec.stubserver.StubServer
import com.garritec.ui.fragment.SmartPathFragmentKotlin
import com.garritec.viewmodel.CourseSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The CPA app (mvn -Dproduct=cpa); the pom's cpa-app execution runs it on the CPA family's resources. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CpaAppLoginTest {

    @Test
    fun cpaStudentSignsInAtTheLauncherAndFindsTheCourseWithItsTestInterfaceFiles() =
        AppLogin.signInAndFindCourse(5005, "CPA Review AUD", listOf("tablemedia.css", "cpa_tbs.css", "tbs-research-config.json"))

    @Test
    fun smartPathOpensFromTheDrawerWithTheCoursesChapters() {
        val server = StubServer.start()
        try {
            // ContentScreens.launch opens the course for subscription 5005, and tap selects its
            // SmartPath drawer item. The activity that tap returns is the one queried below.
            val smartPath = ContentScreens.tap(ContentScreens.launch(server, 5005, "CPA Review AUD"), "SmartPath")
            assertTrue(ContentScreens.shown(smartPath) is SmartPathFragmentKotlin)
            assertEquals("SmartPath", smartPath.supportActionBar?.title?.toString())
            // Chapters arrive asynchronously, so the test waits on CourseSession.await for a
            // chapter title before counting rows. Counting first could see an adapter that is not
            // yet filled.
            CourseSession.await { ContentScreens.texts(smartPath).contains("Forming Conclusions and Reporting") }
            assertEquals(3, smartPath.findViewById<RecyclerView>(R.id.smart_path_recycler).adapter!!.itemCount)
        } finally {
            server.stop()
        }
    }
}
