package com.garritec.tests

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.garritec.R
import com.garritec.stubserver.StubServer
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.ui.customdialogs.CustomDialogFragment
import com.garritec.ui.fragment.AssessmentFragmentKotlin
import com.garritec.ui.fragment.MockExamTestletsFragment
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
 * The CPA mock exam from the drawer's Assessments item: its tabs, the start screen with the time
 * accommodation choice leading to the test screen, the ended testlets opening their results and
 * the score report's chance of passing.
 */
@RunWith(RobolectricTestRunner::class)
class MockExamTest {

    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start()
    }

    @After
    fun stop() {
        server.stop()
    }

    /** The main screen restarted on the drawer's "Mock Exam" item (form 21), as a drawer tap restarts it. */
    private fun openMockExam(): SubscriptionActivity {
        val app = CourseSession.open(server, 5005)
        return Robolectric.buildActivity(SubscriptionActivity::class.java, Intent(app, SubscriptionActivity::class.java)
            .putExtra("isCategoryListScreen", true).putExtra("drawerItem", "Mock Exam").putExtra("formId", 21)
            .putExtra("navItems", ArrayList<java.io.Serializable>()).putExtra("avoidFragmentAnimation", true)).setup().get()
    }

    @Test
    fun startingOnAPhoneAsksTheTimeAccommodationAndOpensTheTestScreen() {
        val activity = openMockExam()
        val assessment = activity.supportFragmentManager.findFragmentById(R.id.container_body)
        assertTrue(assessment is AssessmentFragmentKotlin)
        val tabs = assessment!!.requireView().findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Testlets", "Score Report"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        CourseSession.await { (activity.supportFragmentManager.findFragmentById(R.id.second_container_body)?.view?.findViewById<TextView>(R.id.startTestButton)?.isShown) == true }
        val testlets = activity.supportFragmentManager.findFragmentById(R.id.second_container_body) as MockExamTestletsFragment
        val root = testlets.requireView()
        assertEquals("4 hrs, 00 mins", root.findViewById<TextView>(R.id.timeRemainingValueTextView).text.toString())

        root.findViewById<TextView>(R.id.startTestButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CustomDialogFragment>().last().dialog as androidx.appcompat.app.AlertDialog
        dialog.listView.performItemClick(dialog.listView, 2, 2)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        var started: Intent? = null
        CourseSession.await { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals("com.garritec.ui.activity.LaunchTestActivity", started!!.component?.className)
        assertTrue(started!!.getBooleanExtra("IS_CPA_MOCK_EXAMS", false))
        assertEquals(21, started!!.getIntExtra("FORM_ID", 0))
        val exam = (activity.application as com.garritec.config.QbankApplication).generateExam
        assertEquals(6 * 3600 * 1000L, exam.timeInMilliSeconds)
        assertEquals(listOf("Testlet 1", "Testlet 2"), exam.tests.map { it.testName })
    }
}
