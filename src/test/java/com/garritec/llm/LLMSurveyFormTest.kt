/*
 * Robolectric test that follows the survey from its launch by the subscription activity to its
 * submission. It captures the intent the activity starts, builds the survey activity from that
 * intent, and works the question views inside the sheet dialog. The answers stored on StubServer
 * are checked twice: after a submit that is refused, and after a valid one.
 */
package com.garritec.llm

import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import com.garritec.R
import com.garritec.stubserver.StubServer
import com.garritec.ui.activity.LLMSurveyFormActivity
import com.garritec.viewmodel.CourseSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The survey form that SubscriptionActivity opens once the UBE subscription has loaded: submit is
 * refused until the required questions (1 and 3) are answered, then the answers are saved.
 */
@RunWith(RobolectricTestRunner::class)
class LLMSurveyFormTest {

    /**
     * Started before each test and stopped after it; the saved survey answers are read back from
     * it.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        // The returned application is not kept, because the test reaches it through the activity.
        CourseSession.open(server)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun submitNeedsTheRequiredAnswersThenSavesThem() {
        val main = LlmScreens.open("Course Materials")
        // as the subscription list does once the tapped subscription has loaded
        main.loadCategoryForSubscription((main.application as com.garritec.config.QbankApplication).subscription)
        // Polls because the survey launch comes only after the subscription load; peek leaves the
        // intent queued so the next line can take it.
        CourseSession.await { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(LLMSurveyFormActivity::class.java.name, intent.component!!.className)

        // Built from the captured intent, so the survey gets the same extras the app sent.
        val survey = Robolectric.buildActivity(LLMSurveyFormActivity::class.java, intent).setup().get()
        // The questions live in a dialog, so their views are found through the latest dialog
        // rather than through the activity.
        val sheet = ShadowDialog.getLatestDialog()
        val questions = sheet.findViewById<ViewGroup>(R.id.mainContainer)
        // Each of the three questions is one child of the container. options(index) takes the
        // first child of a question's options layout: a RadioGroup for the first question, a
        // layout of checkboxes for the second, and a view holding the tagged text field for the
        // third.
        assertEquals(3, questions.childCount)
        fun options(index: Int) = questions.getChildAt(index).findViewById<ViewGroup>(R.id.questionOptionsLayout).getChildAt(0)
        val submit = sheet.findViewById<Button>(R.id.submitBtn)

        // only the optional checkbox answered: the server refuses, nothing is saved
        ((options(1) as ViewGroup).getChildAt(1) as CheckBox).isChecked = true
        shadowOf(Looper.getMainLooper()).idle()
        // The colour is compared, not isEnabled: the button still takes the click below, which is
        // what brings up the refusal.
        assertEquals(survey.getColor(R.color.gray_b7b9bc), submit.currentTextColor) // the disabled look
        submit.performClick()
        // A new latest dialog means the refusal has been shown over the sheet.
        CourseSession.await { ShadowDialog.getLatestDialog() != sheet }
        // Nothing was stored for this subscription, and the survey stays open.
        assertTrue(server.courseEndpoints.getSurveyAnswers(CourseSession.LLM_SUBSCRIPTION_ID).isEmpty())
        assertFalse(survey.isFinishing)

        ((options(0) as RadioGroup).getChildAt(0) as RadioButton).performClick()
        // The field is found by its tag, the integer 3, which is also the key of the third answer
        // in the saved map.
        options(2).findViewWithTag<EditText>(3).setText("Law School")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(survey.getColor(R.color.white), submit.currentTextColor) // the form now counts as valid
        submit.performClick()
        // The survey finishing marks success; polling waits for the server's reply.
        CourseSession.await { survey.isFinishing }
        assertTrue(survey.isFinishing)
        // The keys are question numbers; the radio choice and the checkbox are saved as the texts
        // of their options.
        assertEquals(mapOf(1 to "UBE", 2 to "Torts", 3 to "Law School"),
            server.courseEndpoints.getSurveyAnswers(CourseSession.LLM_SUBSCRIPTION_ID))
    }
}
