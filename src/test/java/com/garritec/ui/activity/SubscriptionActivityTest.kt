/*
 * Covers the main screen: the drawer's subscription list, launching a course into its category
 * drawer, What's New, drawer navigation, logout, early-access locks, token refresh during launch,
 * activation, start dates, email verification and free-trial limits. Each test grants
 * subscriptions on a StubServer first. signIn then fills QbankApplication with the user, token and
 * subscription list, and start builds the activity from that state. Helpers lay out the drawer's
 * RecyclerView and find rows by tag so tap can click them, and await polls the main looper for
 * about five seconds. Shared state lives on the application object and in preferences, which tests
 * read after the screen acts.
 */
package com.garritec.ui.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.config.QbankApplication
import com.garritec.lectures.LectureScreens
import com.garritec.repositories.LoginRepositoryKotlin
import com.garritec.stubserver.StubServer
import com.garritec.bean.CourseFeature
import com.garritec.bean.Subscription
import com.garritec.util.CourseFeatureUtils
import com.garritec.util.QbankConstants
import com.garritec.util.QbankEnums
import com.google.gson.Gson
import com.garritec.util.QbankConstantsKotlin
import com.garritec.viewmodel.LoginViewModelKotlin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowAlertDialog
import com.garritec.ui.customdialogs.CustomDialogFragment
import com.garritec.ui.customdialogs.CustomPopupWindowFragment
import com.garritec.ui.fragment.EnhancedDashboardFragment
import com.garritec.ui.fragment.HandoutsFragmentKotlin
import com.garritec.ui.fragment.ETextBookFragmentKotlin
import com.garritec.ui.fragment.WhatsNewFragment
import com.garritec.ui.fragment.NewsUpdatesFragmentKotlin
import com.garritec.ui.fragment.PreviousTestFragmentKotlin
import com.garritec.util.RecaptchaManager
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * The main screen after sign-in: the student signs in through the login view model and
 * repository against the stand-in server, and SubscriptionActivity starts as the login screen
 * starts it (isCategoryListScreen = false).
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionActivityTest {

    private lateinit var server: StubServer
    private lateinit var app: QbankApplication

    @Before
    fun startServer() {
        server = StubServer.start()
        app = RuntimeEnvironment.getApplication() as QbankApplication
        // A new ShadowNetworkCapabilities has none, so internet is attached to the active network
        // before any screen or request runs.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** The state LoginActivityKotlin leaves when it starts SubscriptionActivity. */
    private fun signIn(username: String = "student@example.com", password: String = "Study#2024") {
        // CONFIG_ID is copied from resources first, because these requests run without the login
        // screen that would otherwise be in use.
        QbankConstantsKotlin.CONFIG_ID = app.resources.getInteger(R.integer.config_id)
        val viewModel = LoginViewModelKotlin().apply {
            initializeApiService(app.retrofitApiService, app)
            setUserInfo(username, password)
        }
        app.userInfo = viewModel.userInfo
        app.recaptchaTasksClient = RecaptchaManager.initializeRecaptchaClient(app).result
        // result is read straight from each Task, so both must already be complete; an unfinished
        // Task throws.
        val captchaToken = RecaptchaManager.getRecaptchaToken(app.recaptchaTasksClient).result
        val repository = LoginRepositoryKotlin(app.retrofitApiService)
        // The order matters: the IP address is stored, then authentication sets the token and user
        // info, then the course list is fetched. Each first() takes the single Result from a Flow,
        // and getOrThrow aborts signIn on any failure.
        runBlocking {
            QbankConstants.IP_ADDRESS = repository.getIPAddress().first().getOrThrow()
            viewModel.setTokenAndUserInfo(repository.getAuthentication(viewModel.userInfo!!, 1, captchaToken).first().getOrThrow())
            viewModel.setAuthUserSubscription(repository.getCourses(1).first().getOrThrow())
        }
        // The list comes from the authUserSubscription set just above; the !! fails the test if
        // the course reply left it null.
        app.subscriptionList = viewModel.authUserSubscription!!.subscriptionList
    }

    private fun start(): ActivityController<SubscriptionActivity> {
        // isCategoryListScreen false opens on the subscription list. setup() runs create, start
        // and resume, and the controller is returned so callers decide when to call get().
        val intent = Intent(app, SubscriptionActivity::class.java).putExtra("isCategoryListScreen", false)
        return Robolectric.buildActivity(SubscriptionActivity::class.java, intent).setup()
    }

    /**
     * Polls up to 200 times with 25 ms sleeps, about five seconds, idling the main looper each
     * time so that posted results run, then idles once more. A timeout is not an error here; the
     * assertion that follows fails instead.
     */
    private fun await(done: () -> Boolean) {
        var i = 0
        while (i++ < 200 && !done()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun drawerList(activity: SubscriptionActivity): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.subscriptionList)
        // Measuring and laying out at 600×2000 px makes the RecyclerView attach rows for its
        // current data. Only rows within that height become children, so rowTagged and volume see
        // only those.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 600, 2000)
        return list
    }

    private fun rowTagged(list: RecyclerView, tag: String): View? {
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            // A row matches if its own tag equals the text ignoring case, or if a descendant's tag
            // equals it exactly through findViewWithTag. The first matching row is returned, or
            // null if none matches.
            if (tag.equals(row.tag?.toString(), true) || row.findViewWithTag<View>(tag) != null) return row
        }
        return null
    }

    private fun tap(activity: SubscriptionActivity, tag: String) {
        // A missing row fails at once with the tag named, rather than with a null dereference
        // later.
        val row = rowTagged(drawerList(activity), tag) ?: throw AssertionError("no drawer row $tag")
        row.performClick()
        // One idle runs what the click posts. Anything that waits on the server still needs await
        // afterwards.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun fragmentShown(activity: SubscriptionActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.container_body)

    /**
     * Both helpers return the most recently added fragment of their type, or null, so after
     * several popups the newest is the one checked.
     */
    private fun popup(activity: SubscriptionActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<CustomPopupWindowFragment>().lastOrNull()

    private fun customDialog(activity: SubscriptionActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<CustomDialogFragment>().lastOrNull()

    /**
     * Dates are taken in one fixed zone, so the years and days checked match those granted to the
     * server.
     */
    private fun now() = LocalDateTime.now(ZoneId.of("America/New_York"))

    @Test
    fun subscriptionListShowsEachRowWithItsExpiry() {
        server.grantSubscription("student@example.com", 5001, now().plusDays(30))
        // The false argument grants 5002 without activating it, which its row shows as not
        // activated.
        server.grantSubscription("student@example.com", 5002, now().plusDays(60), false)
        signIn()
        val activity = start().get()
        // Two rows mean both granted subscriptions came back in the course list.
        await { drawerList(activity).childCount == 2 }

        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        assertTrue(drawer.isDrawerOpen(android.view.Gravity.START))
        val step1 = rowTagged(drawerList(activity), "USMLE Step 1 QBank")!!
        val expiry = step1.findViewById<TextView>(R.id.subscriptionExpiryDate).text.toString()
        // Only the prefix and the year are checked, so any other part of the date format does not
        // affect the test.
        assertTrue(expiry, expiry.startsWith("Expires ") && expiry.contains(now().plusDays(30).year.toString()))
        val step2 = rowTagged(drawerList(activity), "USMLE Step 2 CK QBank")!!
        assertEquals("Not activated yet", step2.findViewById<TextView>(R.id.subscriptionExpiryDate).text.toString())
    }

    @Test
    fun tappingAnActiveSubscriptionLaunchesItIntoTheCategoryDrawer() {
        server.grantSubscription("student@example.com", 5001, now().plusDays(30))
        signIn()
        val activity = start().get()
        await { drawerList(activity).childCount == 1 }

        tap(activity, "USMLE Step 1 QBank")
        // Launching swaps the drawer from subscriptions to the course's categories; the Dashboard
        // row appearing marks the end of the launch.
        await { rowTagged(drawerList(activity), "Dashboard") != null }

        assertEquals(5001, app.subscription.subscriptionId)
        // After launch the application holds the chosen subscription with a non-empty auth key,
        // the news and promotion data, and the release's single What's New item.
        assertTrue(app.subscription.authKey.isNotEmpty())
        assertTrue(app.newsAndPromotion != null)
        assertEquals("Study planner", app.whatsNewItemList.single().title)
        // this release's What's New opens first and is the selected drawer item
        assertEquals("What's New", app.selectedNavDrawerItem)
        assertTrue(fragmentShown(activity) is WhatsNewFragment)
        assertTrue(rowTagged(drawerList(activity), "QBank") != null)
    }

    @Test
    fun withWhatsNewSeenTheFirstDrawerItemOpens() {
        server.grantSubscription("student@example.com", 5001, now().plusDays(30))
        // This preference marks What's New as seen, so the launch opens the first drawer item,
        // Dashboard, instead.
        app.getSharedPreferences("WHATS_NEW", android.content.Context.MODE_PRIVATE).edit().putBoolean("1.0_1", true).commit()
        signIn()
        val activity = start().get()
        await { drawerList(activity).childCount == 1 }

        tap(activity, "USMLE Step 1 QBank")
        await { fragmentShown(activity) is EnhancedDashboardFragment }

        assertTrue(fragmentShown(activity) is EnhancedDashboardFragment)
        assertEquals("Dashboard", app.selectedNavDrawerItem)
    }

    @Test
    fun whatsNewShowsThisReleasesTilesAndIsNotOpenedAgainOnceSeen() {
        server.grantSubscription("student@example.com", 5001, now().plusDays(30))
        signIn()
        val activity = start().get()
        await { drawerList(activity).childCount == 1 }
        tap(activity, "USMLE Step 1 QBank")
        await { fragmentShown(activity) is WhatsNewFragment }

        // The fragment's view is laid out at 600×2000 px, as drawerList does, so
        // LectureScreens.findText can reach the tile texts.
        val tiles = fragmentShown(activity)!!.requireView()
        tiles.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        tiles.layout(0, 0, 600, 2000)
        assertTrue(LectureScreens.findText(tiles, "Study planner") != null)
        assertTrue(LectureScreens.findText(tiles, "Plan your study days and follow your progress.") != null)
        assertEquals("What's New", activity.supportActionBar?.title?.toString())

        // Launched again, the course opens on its first drawer item.
        val again = start().get()
        // The second activity shares the application and preferences. Opening What's New the first
        // time recorded it as seen, so this launch opens Dashboard.
        await { drawerList(again).childCount == 1 }
        tap(again, "USMLE Step 1 QBank")
        await { fragmentShown(again) is EnhancedDashboardFragment }
        assertEquals("Dashboard", app.selectedNavDrawerItem)
    }

    @Test
    fun launchTutorialWalksThroughTheDrawerItemsWithTheDrawerOpen() {
        server.grantSubscription("student@example.com", 5010, now().plusDays(30))
        signIn()
        val activity = start().get()
        await { drawerList(activity).childCount == 1 }
        tap(activity, "NCLEX-RN QBank")
        await { rowTagged(drawerList(activity), "Launch Tutorial") != null }

        // Launch Tutorial shows each step as an AlertDialog. The positive button moves on to a new
        // dialog while the drawer stays open.
        tap(activity, "Launch Tutorial")
        val first = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Create Test", shadowOf(first).title.toString())
        assertEquals(app.getString(R.string.tut_nclex_create_test), shadowOf(first).message.toString())
        first.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // !== compares identity: the newest dialog must be a different object from the first
        // step's dialog.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() !== first)
        assertTrue(activity.findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(android.view.Gravity.START))
    }

    /** Signs in, opens the main screen and launches Step 1 on its first drawer item (Dashboard). */
    private fun launchStep1(): SubscriptionActivity {
        server.grantSubscription("student@example.com", 5001, now().plusDays(30))
        app.getSharedPreferences("WHATS_NEW", android.content.Context.MODE_PRIVATE).edit().putBoolean("1.0_1", true).commit()
        signIn()
        val activity = start().get()
        await { drawerList(activity).childCount == 1 }
        tap(activity, "USMLE Step 1 QBank")
        await { fragmentShown(activity) is EnhancedDashboardFragment }
        return activity
    }

    @Test
    fun drawerItemsOpenTheScreensDisplayDrawerNames() {
        val activity = launchStep1()

        // News & Updates replaces the container in place
        tap(activity, "News & Updates")
        assertTrue(fragmentShown(activity) is NewsUpdatesFragmentKotlin)

        // other items restart the main screen on the chosen item
        tap(activity, "QBank")
        tap(activity, "Previous Tests")
        val relaunch = shadowOf(activity).nextStartedActivity
        assertEquals("Previous Tests", relaunch.getStringExtra("drawerItem"))
        assertTrue(activity.isFinishing)
        // The relaunch intent, already taken by nextStartedActivity, builds a second activity that
        // opens the item named in its drawerItem extra.
        val next = Robolectric.buildActivity(SubscriptionActivity::class.java, relaunch).setup().get()
        await { fragmentShown(next) != null }
        assertTrue(fragmentShown(next) is PreviousTestFragmentKotlin)
        assertEquals("Previous Tests", app.selectedNavDrawerItem)
    }

    @Test
    fun backToTheSubscriptionListShowsTheSubscriptionsAgain() {
        val activity = launchStep1()

        // The back-to-list control swaps the drawer back. The course rows disappear and the drawer
        // stays open on the subscriptions.
        activity.findViewById<View>(R.id.backtoSubscriptionList).performClick()
        await { rowTagged(drawerList(activity), "USMLE Step 1 QBank") != null }

        assertTrue(rowTagged(drawerList(activity), "Dashboard") == null)
        assertTrue(activity.findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(android.view.Gravity.START))
    }

    @Test
    fun logoutReturnsToTheLoginScreenAndClearsTheSession() {
        val activity = launchStep1()

        // the back key on a top-level screen asks to log out, as the footer's Logout does
        activity.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
        // The confirmation is a CustomDialogFragment whose dialog is an appcompat AlertDialog; its
        // positive button confirms logout.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = customDialog(activity)!!.dialog as androidx.appcompat.app.AlertDialog
        assertEquals("Are you sure you want to logout?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(LoginActivityKotlin::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        // Logout clears the user, the subscription and the list on the shared application object,
        // so no session carries over to the login screen.
        assertEquals(null, app.userInfo)
        assertEquals(null, app.subscription)
        assertEquals(null, app.subscriptionList)
    }

    @Test
    fun logoutInTheDrawerFooterReturnsToTheLoginScreen() {
        val activity = launchStep1()

        // The footer's logout opens the same confirmation as the back key.
        activity.findViewById<View>(R.id.logout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = customDialog(activity)!!.dialog as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(LoginActivityKotlin::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(null, app.userInfo)
        // the fingerprint prompt is not opened by itself on the login screen that follows
        assertTrue(!QbankConstantsKotlin.showFingerprintAuthenticationPopUp)
    }

    @Test
    fun earlyAccessLocksItemsUntilTheCourseOpens() {
        server.grantSubscription("student@example.com", 5004, now().plusDays(30))
        app.getSharedPreferences("WHATS_NEW", android.content.Context.MODE_PRIVATE).edit().putBoolean("1.0_1", true).commit()
        signIn()
        val activity = start().get()
        await { drawerList(activity).childCount == 1 }

        tap(activity, "USMLE Step 1 Early Access")
        // The QBank row appearing marks the launch of subscription 5004. The popup is then
        // dismissed before the locks are checked.
        await { rowTagged(drawerList(activity), "QBank") != null }
        // the once-only early access popup follows the launch screen
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertTrue(popup(activity) != null)
        popup(activity)!!.dismiss()
        shadowOf(Looper.getMainLooper()).idle()

        val dashboard = rowTagged(drawerList(activity), "Dashboard")!!
        // The lock icons show the rule: before the course opens, Dashboard is locked and QBank is
        // not.
        assertEquals(View.VISIBLE, dashboard.findViewById<View>(R.id.lockIcon).visibility)
        assertEquals(View.GONE, rowTagged(drawerList(activity), "QBank")!!.findViewById<View>(R.id.lockIcon).visibility)
        // Clicking a locked row shows a popup whose title argument gives the opening date, and the
        // Dashboard fragment is not shown.
        dashboard.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val warning = popup(activity)!!
        assertEquals("Available from January 15, 2027", warning.requireArguments().getString("title"))
        assertTrue(fragmentShown(activity) !is EnhancedDashboardFragment)
    }

    @Test
    fun aStaleTokenIsRefreshedWhileLaunchingASubscription() {
        server.grantSubscription("student@example.com", 5001, now().plusDays(30))
        signIn()
        val activity = start().get()
        await { drawerList(activity).childCount == 1 }
        // The token is read before expireAccessTokens so the test can show it changed. The server
        // then refuses it, yet the launch must refresh it and still finish.
        val staleToken = app.userInfo.accessToken
        server.expireAccessTokens()

        tap(activity, "USMLE Step 1 QBank")
        await { rowTagged(drawerList(activity), "Dashboard") != null }

        assertEquals(5001, app.subscription.subscriptionId)
        assertTrue(staleToken != app.userInfo.accessToken)
    }

    @Test
    fun tappingAnInactiveSubscriptionOpensTheActivationDialog() {
        server.grantSubscription("student@example.com", 5002, now().plusDays(60), false)
        signIn()
        val activity = start().get()
        await { drawerList(activity).childCount == 1 }

        tap(activity, "USMLE Step 2 CK QBank")
        // the progress dialog shows first, then the activation dialog
        await { ShadowAlertDialog.getLatestAlertDialog()?.findViewById<View>(R.id.content1) != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog
        val content = dialog.findViewById<TextView>(R.id.content1).text.toString()
        assertTrue(content, content.startsWith("If you activate the subscription, it will expire on "))
        // Submit starts disabled and is enabled only by the confirmation text's click, so
        // activating requires an explicit confirm.
        val submit = dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE)
        assertTrue(!submit.isEnabled)
        dialog.findViewById<View>(R.id.confirmActivateDialogTxt).performClick()
        assertTrue(submit.isEnabled)
        submit.performClick()
        // Waits until the application holds 5002 and the course drawer shows, which needs the
        // activation reply.
        await { app.subscription?.subscriptionId == 5002 && rowTagged(drawerList(activity), "Dashboard") != null }

        assertTrue(app.subscription.isActive)
    }

    @Test
    fun aSubscriptionNotYetStartableShowsItsStartDate() {
        // The course can be started three days from now and ends thirty days from now. Tapping it
        // shows that start date and leaves app.subscription null, so nothing is launched.
        server.grantFutureSubscription("student@example.com", 5001, now().plusDays(3), now().plusDays(30))
        signIn()
        val activity = start().get()
        await { drawerList(activity).childCount == 1 }

        tap(activity, "USMLE Step 1 QBank")
        await { customDialog(activity) != null }

        val dialog = customDialog(activity)!!.dialog as androidx.appcompat.app.AlertDialog
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertTrue(message, message.startsWith("Your subscription can be accessed from ") && message.contains(now().plusDays(3).year.toString()))
        assertEquals(null, app.subscription)
    }

    @Test
    fun anUnverifiedEmailShowsTheVerificationPopupsAndResendWorks() {
        server.grantSubscription("newcomer@example.com", 5001, now().plusDays(30))
        // A second user whose course tap opens the pending-verification popup rather than
        // launching the course.
        signIn("newcomer@example.com", "Welcome#1")
        val activity = start().get()
        await { drawerList(activity).childCount == 1 }

        tap(activity, "USMLE Step 1 QBank")
        await { popup(activity)?.dialog?.isShowing == true }
        val pending = popup(activity)!!
        pending.dialog!!.findViewById<View>(R.id.resendBtn).performClick()
        // The wait ends once the server has counted one resend and the newest popup is no longer
        // the pending one.
        await { server.getVerificationEmailsSent("newcomer@example.com") == 1 && popup(activity) !== pending }

        assertEquals(1, server.getVerificationEmailsSent("newcomer@example.com"))
        // the pending popup closes; the confirmation popup (key 6) follows when the reply comes
        // after that close (see the report: it is skipped when the reply is first)
        assertTrue(pending.dialog == null || !pending.dialog!!.isShowing)
        // With no Dashboard row, the course was not launched while verification was pending.
        assertTrue(rowTagged(drawerList(activity), "Dashboard") == null)
    }

    /** Signs in with the course granted as a free trial and launches it from the subscription list. */
    private fun launchFreeTrial(subscriptionId: Int, name: String): SubscriptionActivity {
        // grantFreeTrial grants the course as a free trial. The What's New flag keeps the launch
        // on the course's first item, and the Help & Support row appearing marks the end of the
        // launch.
        server.grantFreeTrial("student@example.com", subscriptionId, now().plusDays(30))
        app.getSharedPreferences("WHATS_NEW", android.content.Context.MODE_PRIVATE).edit().putBoolean("1.0_1", true).commit()
        signIn()
        val activity = start().get()
        await { drawerList(activity).childCount == 1 }
        tap(activity, name)
        await { rowTagged(drawerList(activity), "Help & Support") != null }
        return activity
    }

    /**
     * Waits for a CustomDialogFragment and returns its message text, or null if none appeared
     * within about five seconds. The nullable cast keeps a missing dialog from throwing.
     */
    private fun upgradeAlert(activity: SubscriptionActivity): String? {
        await { customDialog(activity) != null }
        val dialog = customDialog(activity)?.dialog as androidx.appcompat.app.AlertDialog?
        return dialog?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    @Test
    fun aFreeTrialOffersNoResetUnderHelpAndSupport() {
        val activity = launchFreeTrial(5001, "USMLE Step 1 QBank")

        tap(activity, "Help & Support")
        // For a free trial, Help & Support expands to show Settings but no Reset.
        assertTrue(rowTagged(drawerList(activity), "Settings") != null)
        assertTrue(rowTagged(drawerList(activity), "Reset") == null)
    }

    @Test
    fun aFreeTrialOpensOnlyTheFirstEtextbookVolume() {
        // eTextbook, the course's first item, opens on launch and lists the volumes in the drawer
        val activity = launchFreeTrial(5006, "USMLE Step 1 Review")
        await { volume(activity, "Volume 2") != null }

        // Volume 1 is unlocked and Volume 2 is locked. Clicking the locked volume shows the
        // upgrade alert, and clicking the unlocked one opens the eTextbook fragment.
        assertEquals(View.GONE, volume(activity, "Volume 1")!!.findViewById<View>(R.id.lockIcon).visibility)
        assertEquals(View.VISIBLE, volume(activity, "Volume 2")!!.findViewById<View>(R.id.lockIcon).visibility)
        volume(activity, "Volume 2")!!.performClick()
        assertEquals("Your current subscription does not include eTextbook. Please upgrade your subscription to access it.", upgradeAlert(activity))
        volume(activity, "Volume 1")!!.performClick()
        await { fragmentShown(activity) is ETextBookFragmentKotlin }
        assertTrue(fragmentShown(activity) is ETextBookFragmentKotlin)
    }

    /**
     * Volumes are matched by their menuTv text, not by tag, and the first laid-out row showing
     * that title is returned.
     */
    private fun volume(activity: SubscriptionActivity, title: String): View? {
        val list = drawerList(activity)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.menuTv)?.text?.toString() == title }
    }

    @Test
    fun aFreeTrialAsksToUpgradeForHandouts() {
        val activity = launchFreeTrial(5006, "USMLE Step 1 Review")
        tap(activity, "Handouts")

        assertEquals("Your current subscription does not include Handouts. Please upgrade your subscription to access it.", upgradeAlert(activity))
        // The handouts fragment is not shown behind the alert.
        assertTrue(fragmentShown(activity) !is HandoutsFragmentKotlin)
    }

    /**
     * Calls CourseFeatureUtils.isFreeTrial directly. With no course feature, ACT and SAT of the
     * essential type count as free trials and STEP1 of the essential type does not. With a feature
     * given, feature(false, free) on a free-type subscription gives false, and feature(true,
     * essential) on ACT essential also gives false, so the feature outweighs both the type and the
     * ACT and SAT rule.
     */
    @Test
    fun aGivenCourseFeatureAloneDecidesAFreeTrialElseActAndSatCountEssentialToo() {
        val free = QbankEnums.QbankTypeId.FREE.qbankTypeId
        val essential = QbankEnums.QbankTypeId.ESSENTIAL.qbankTypeId
        // subscription builds a bare Subscription with only its qbank id and type id set. feature
        // parses JSON, so a CourseFeature carries only enabled and qbankTypeId.
        fun subscription(qbank: QbankEnums.QBANK_ID, qbankTypeId: Int) = Subscription().apply { setqBankId(qbank.qbankId); setQbankTypeId(qbankTypeId) }
        fun feature(enabled: Boolean, qbankTypeId: Int) =
            Gson().fromJson("{\"enabled\":$enabled,\"qbankTypeId\":$qbankTypeId}", CourseFeature::class.java)

        assertTrue(CourseFeatureUtils.isFreeTrial(subscription(QbankEnums.QBANK_ID.ACT, essential), null))
        assertTrue(CourseFeatureUtils.isFreeTrial(subscription(QbankEnums.QBANK_ID.SAT, essential), null))
        assertTrue(!CourseFeatureUtils.isFreeTrial(subscription(QbankEnums.QBANK_ID.STEP1, essential), null))
        assertTrue(!CourseFeatureUtils.isFreeTrial(subscription(QbankEnums.QBANK_ID.STEP1, free), feature(false, free)))
        assertTrue(!CourseFeatureUtils.isFreeTrial(subscription(QbankEnums.QBANK_ID.ACT, essential), feature(true, essential)))
    }
}
