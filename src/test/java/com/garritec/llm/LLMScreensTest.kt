/*
 * Opens UBE course drawer screens the way SubscriptionActivity opens them, through LlmScreens. The
 * tests check the exam tabs, the settings screen's update row, its links and turning fingerprint
 * sign-in on and off, and the reset screen's reset and undo. Each test starts a StubServer and
 * signs in with CourseSession before any screen is opened. Robolectric shadows supply the
 * biometric manager, the popups and the started activities, and the main looper is idled after
 * taps so queued UI work runs before the assertions.
 */
package com.garritec.llm

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import com.garritec.R
import com.garritec.config.QbankApplication
import com.garritec.stubs.device.AndroidKeyStoreStandIn
import com.garritec.stubserver.StubServer
import com.garritec.ui.customdialogs.CustomDialogFragment
import com.garritec.ui.fragment.LLMPracticeExamsFragment
import com.garritec.ui.fragment.ResetFragmentKotlin
import com.garritec.ui.fragment.SettingFragmentKotlin
import com.garritec.util.KeystoreUtilsKotlin
import com.garritec.viewmodel.CourseSession
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * Drawer screens of the UBE course opened as SubscriptionActivity opens them: the exam tabs,
 * settings (update, links, fingerprint on and off) and reset with its undo.
 */
@RunWith(RobolectricTestRunner::class)
class LLMScreensTest {

    /**
     * Started before each test and stopped after it.
     */
    private lateinit var server: StubServer
    /**
     * Returned by CourseSession.open; a test may replace it by opening another subscription.
     */
    private lateinit var app: QbankApplication

    /**
     * The server must be running before CourseSession.open signs in against it.
     */
    @Before
    fun setUp() {
        server = StubServer.start()
        app = CourseSession.open(server)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * The tab titles are compared as a list, so both their number and their order are checked.
     */
    @Test
    fun examsGetOneTabPerEnabledKind() {
        val activity = LlmScreens.open("Exams")
        val view = (LlmScreens.shown(activity) as LLMPracticeExamsFragment).requireView()
        val tabs = view.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Practice Exams", "Essay Exams"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    /**
     * The keystore, the keys and the biometric shadow are all set up before Settings opens, so the
     * fingerprint switch works from the start.
     */
    @Test
    fun settingsFingerprintOnAndOffUpdateAndLinks() {
        // Installed before createNewKeys, which works through the keystore.
        AndroidKeyStoreStandIn.install()
        KeystoreUtilsKotlin.createNewKeys() // as the login screen does when it starts
        // The shadow reports a strong biometric that can authenticate, and the permission is
        // granted, so the switch starts a biometric prompt.
        val biometrics = Shadow.extract<ShadowBiometricManager>(app.getSystemService(android.hardware.biometrics.BiometricManager::class.java))
        biometrics.setCanAuthenticate(true)
        biometrics.setAuthenticatorType(android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG)
        shadowOf(app).grantPermissions(android.Manifest.permission.USE_BIOMETRIC)
        val activity = LlmScreens.open("Settings")
        val view = (LlmScreens.shown(activity) as SettingFragmentKotlin).requireView()
        // The screen shows the signed-in user's login and name.
        assertEquals("student@example.com", view.findViewById<TextView>(R.id.usrNameTv).text.toString())
        assertTrue(view.findViewById<TextView>(R.id.loginNameTv).text.toString().contains("Sam"))

        // the course's latest version (1.1) is newer than the app's (1.0): the row opens the store
        val available = view.findViewById<TextView>(R.id.availableTv)
        // Version 1.1 is newer than the app's 1.0, so the update text is shown.
        assertEquals("Version 1.1 is available", available.text.toString())
        available.performClick()
        // nextStartedActivity removes the intent from the queue, so the privacy link's intent is
        // read next.
        assertEquals("https://play.google.com/store/apps/details?id=com.garritec", shadowOf(activity).nextStartedActivity.dataString)
        view.findViewById<View>(R.id.privacyLayout).performClick()
        // peekNextStartedActivity leaves the intent queued, so the next line reads that same
        // intent again.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).peekNextStartedActivity().action)
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.endsWith("privacy_policy.aspx"))

        // on: the password is checked, then the finger enables sign-in by fingerprint
        val switch = view.findViewById<SwitchCompat>(R.id.touchIdSwitch)
        switch.performClick()
        // The popup is shown after the click's posted work runs.
        shadowOf(Looper.getMainLooper()).idle()
        val popup = shadowOf(app).latestPopupWindow.contentView
        assertTrue(popup.findViewById<View>(R.id.okbtn).width > 0) // the popup opens at its layout's width
        popup.findViewById<EditText>(R.id.touchIdPassword).setText("wrong")
        popup.findViewById<View>(R.id.okbtn).performClick()
        // A wrong password only shows the mismatch text, and the biometric prompt does not start.
        assertEquals(View.VISIBLE, popup.findViewById<View>(R.id.pWMismatchTv).visibility)
        popup.findViewById<EditText>(R.id.touchIdPassword).setText("Study#2024")
        popup.findViewById<View>(R.id.okbtn).performClick()
        // Idling lets the correct password start the biometric prompt, which is then completed
        // successfully.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // Idling for two seconds also runs work that the success posts with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // The user name is stored under a preference key ending in 1.
        assertEquals("student@example.com", prefs.getString("fingerPrintUserName1", null))
        assertTrue(switch.isChecked)
        // Turning the switch on creates a key under this alias in the keystore.
        assertTrue(KeystoreUtilsKotlin.getKeyStore().containsAlias("MyKeyFingerprint"))

        // off: confirmed, the stored sign-in and its key are removed
        switch.performClick()
        // Turning the switch off also opens a confirmation popup, whose OK button is tapped here.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.okbtn).performClick()
        assertFalse(switch.isChecked)
        // Joined with ||, so this only passes when both preferences are gone.
        assertFalse(prefs.contains("fingerprintSetUp1") || prefs.contains("fingerPrintPassword1"))
        assertFalse(KeystoreUtilsKotlin.getKeyStore().containsAlias("MyKeyFingerprint"))
    }

    /**
     * Versions differing only in their number of parts are compared as version numbers, not just
     * as strings.
     */
    @Test
    fun settingsCompareTheVersionsPartByPart() {
        // 5001's latest version, 1, is the app's own (1.0): up to date, and the row opens no store
        app = CourseSession.open(server, 5001)
        // Reopened under subscription 5001, whose latest version matches the app's.
        val activity = LlmScreens.open("Settings")
        val available = (LlmScreens.shown(activity) as SettingFragmentKotlin).requireView().findViewById<TextView>(R.id.availableTv)
        assertEquals(app.getString(R.string.up_to_date), available.text.toString())
        available.performClick()
        // When the app is up to date, tapping the row starts no activity.
        assertNull(shadowOf(activity).nextStartedActivity)

        // a version of three parts newer than the app's
        app.subscription.latestVersion = "1.0.1"
        // A fresh Settings screen is opened so that the changed latestVersion is read.
        val newer = (LlmScreens.shown(LlmScreens.open("Settings")) as SettingFragmentKotlin).requireView()
        // 1.0.1 counts as newer than 1.0 even though their first two parts are equal.
        assertEquals("Version 1.0.1 is available", newer.findViewById<TextView>(R.id.availableTv).text.toString())
    }

    @Test
    fun resetOfTestDataThenUndoRevalidateTheSubscription() {
        // Reset opens with one tab per kind of data this course can reset.
        val activity = LlmScreens.open("Reset")
        val view = (LlmScreens.shown(activity) as ResetFragmentKotlin).requireView()
        val tabs = view.findViewById<TabLayout>(R.id.tabLayout)
        // UBE: test data, both deck kinds, notebook, lectures and the study planner
        assertEquals(listOf("Test Data", "Flashcards", "My Notebook", "Lectures", "Directed Study"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Only CheckBox children count as options; any other views in the layout are skipped.
        val options = view.findViewById<ViewGroup>(R.id.resetOptionsLayout)
        val boxes = (0 until options.childCount).map { options.getChildAt(it) }.filterIsInstance<CheckBox>()
        assertEquals(listOf("QBank", "Simulated MBE"), boxes.map { it.text.toString() })
        val button = view.findViewById<View>(R.id.resetButton)
        // The reset button stays disabled until an option is checked.
        assertFalse(button.isEnabled)
        boxes[0].isChecked = true
        shadowOf(Looper.getMainLooper()).idle()
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if no confirmation dialog, or more than one, is showing.
        val confirm = activity.supportFragmentManager.fragments.filterIsInstance<CustomDialogFragment>().single()
        (confirm.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // the reset is made, the subscription re-validated and an undo offered
        CourseSession.await { app.subscription.productNew.testBank.resetsDone == 1 }
        assertEquals(1, app.subscription.productNew.testBank.resetsDone)
        // Only the checked QBank option was reset, and the first assessment's count stays at 0.
        assertEquals(0, app.subscription.productNew.assessments[0].resetsDone)
        // The undo view is looked up in the whole window rather than in the fragment's view.
        val undo = activity.window.decorView.findViewById<View>(R.id.undo)
        undo.performClick()
        // Undo also revalidates, and the count drops back to 0.
        CourseSession.await { app.subscription.productNew.testBank.resetsDone == 0 }
        assertEquals(0, app.subscription.productNew.testBank.resetsDone)
    }
}
