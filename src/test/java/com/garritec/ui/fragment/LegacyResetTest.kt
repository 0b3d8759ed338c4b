/*
 * Drives the reset screen under Robolectric against a fresh StubServer, with subscription 5002
 * open through CourseSession. The test reads the checkboxes of the reset options layout, ticks the
 * QBank box, presses reset and confirms the dialog. It then waits until the app's subscription
 * records the reset and opens the screen again. A QBank that has already been reset must come back
 * ticked and locked, while its assessment can still be chosen. Each test starts its own server in
 * setUp and stops it in tearDown, so no reset state carries over between tests.
 */
package com.garritec.ui.fragment

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import com.garritec.R
import com.garritec.config.QbankApplication
import com.garritec.llm.LlmScreens
import com.garritec.ui.customdialogs.CustomDialogFragment
import com.garritec.stubserver.StubServer
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.viewmodel.CourseSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Reset of a course with legacy course features (Step 2 CK: the QBank and one self-assessment). */
@RunWith(RobolectricTestRunner::class)
class LegacyResetTest {

    private lateinit var server: StubServer
    private lateinit var app: QbankApplication

    @Before
    fun setUp() {
        server = StubServer.start()
        app = CourseSession.open(server, 5002)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Looks up the fragment shown in the activity and returns its CheckBox children in layout
     * order, dropping any other view. The !! fails the test when no screen is shown.
     */
    private fun boxes(activity: SubscriptionActivity): List<CheckBox> {
        val options = LlmScreens.shown(activity)!!.requireView().findViewById<ViewGroup>(R.id.resetOptionsLayout)
        return (0 until options.childCount).map { options.getChildAt(it) }.filterIsInstance<CheckBox>()
    }

    @Test
    fun aQBankResetLeftStandingShowsTickedAndDisabled() {
        val activity = LlmScreens.open("Reset")
        // the QBank once, then its assessment
        assertEquals(listOf("QBank", "Self-Assessment 1"), boxes(activity).map { it.text.toString() })
        boxes(activity)[0].isChecked = true
        // Runs the main looper so the tick is handled before the reset button is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        LlmScreens.shown(activity)!!.requireView().findViewById<View>(R.id.resetButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if there is no confirmation dialog or more than one.
        val confirm = activity.supportFragmentManager.fragments.filterIsInstance<CustomDialogFragment>().single()
        (confirm.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The reset reaches the server off the main thread, so the test polls until the entry
        // keyed 2 in qbankMap reports isResetDone.
        CourseSession.await { app.subscription.qbankMap[2]?.isResetDone == true }

        // A new screen is built, so the boxes reflect the updated subscription rather than the
        // ticks made above.
        val again = LlmScreens.open("Reset")
        // The destructuring needs at least two boxes, in the order asserted above.
        val (qbank, assessment) = boxes(again)
        assertTrue(qbank.isChecked)
        assertFalse(qbank.isEnabled)
        assertTrue(assessment.isEnabled)
    }
}
