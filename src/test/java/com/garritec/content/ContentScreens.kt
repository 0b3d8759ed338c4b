/*
 * Test helpers that drive SubscriptionActivity through its drawer. launch signs in with
 * CourseSession, opens the main screen and taps the course row; tap clicks any drawer row and
 * follows the relaunch that the click may start. row and texts force fixed-size layouts so that
 * RecyclerViews bind their rows without a real window. Every wait goes through
 * CourseSession.await, so callers receive screens whose data has been loaded.
 */
package com.garritec.content

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.config.QbankApplication
import com.garritec.stubserver.StubServer
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.viewmodel.CourseSession
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The signed-in student on the main screen: the subscription list, the course tapped into its
 * drawer, and drawer rows tapped as a person taps them (a tap that restarts the main screen on the
 * chosen item is followed into the new one).
 */
object ContentScreens {

    fun launch(server: StubServer, subscriptionId: Int, name: String): SubscriptionActivity {
        val app = CourseSession.open(server, subscriptionId)
        app.setTheme(R.style.UWorldDefaultTheme)
        // The drawer's subscription list holds only the opened subscription, so the course row
        // matched by name can only be that one.
        app.subscriptionList = listOf(app.subscription)
        // this release's What's New was seen, so the course opens on its first item
        app.getSharedPreferences("WHATS_NEW", Context.MODE_PRIVATE).edit().putBoolean("1.0_1", true).commit()
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java,
            Intent(app, SubscriptionActivity::class.java).putExtra("isCategoryListScreen", false)).setup().get()
        // row returns null until the drawer has bound the course row, so the tap waits for the
        // data first.
        CourseSession.await { row(activity, name) != null }
        // launch returns only once the course's screen shows a News & Updates row in its drawer.
        return tap(activity, name).also { CourseSession.await { row(it, "News & Updates") != null } }
    }

    /**
     * [launch] for a course that opens on its eTextbook: waits for its volumes, which fill the drawer
     * anew and collapse a group tapped before they come.
     */
    fun launchOnETextbook(server: StubServer, subscriptionId: Int, name: String) = launch(server, subscriptionId, name).also {
        // resourceFilesList turning non-null is the sign that the volumes have arrived, so taps
        // made after this are not collapsed by the refill.
        CourseSession.await { (it.application as QbankApplication).resourceFilesList != null }
    }

    /** Taps the drawer row tagged tag; answers the main screen that then shows. */
    fun tap(activity: SubscriptionActivity, tag: String): SubscriptionActivity {
        CourseSession.await { row(activity, tag) != null }
        (row(activity, tag) ?: throw AssertionError("no drawer row $tag")).performClick()
        // Awaiting a condition that already holds gives work posted by the click its turn before
        // the started activity is read.
        CourseSession.await { true }
        // A click that stays on the same screen starts nothing, and the same activity is returned.
        val relaunch = shadowOf(activity).nextStartedActivity ?: return activity
        // Robolectric records the started intent but does not run it, so the new main screen is
        // built here from that intent.
        val next = Robolectric.buildActivity(SubscriptionActivity::class.java, relaunch).setup().get()
        // Returns only once the new screen's container holds a fragment.
        CourseSession.await { shown(next) != null }
        return next
    }

    /**
     * Null when container_body holds no fragment.
     */
    fun shown(activity: SubscriptionActivity) = activity.supportFragmentManager.findFragmentById(R.id.container_body)

    /** The texts shown on the screen, after laying it out so that lists bind their rows. */
    fun texts(activity: SubscriptionActivity): List<String> {
        // Throws when no fragment is shown, or when the fragment has no view.
        val root = shown(activity)!!.requireView()
        // A fixed 1080x4000 px layout lets lists bind rows down to 4000 px; rows below that are
        // not bound and their texts are missed.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            // The emptiness check comes before trim, so a text of only spaces adds an empty
            // string.
            if (view is TextView && view.isShown && view.text.isNotEmpty()) texts += view.text.toString().trim()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return texts
    }

    /**
     * A row matches when its own tag equals tag ignoring case, or when a descendant has the exact
     * tag; the first match in child order wins.
     */
    private fun row(activity: SubscriptionActivity, tag: String): View? {
        val list = activity.findViewById<RecyclerView>(R.id.subscriptionList)
        // A 600x2000 px layout binds rows down to 2000 px; a row below that is reported as
        // missing.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 600, 2000)
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            if (tag.equals(row.tag?.toString(), true) || row.findViewWithTag<View>(tag) != null) return row
        }
        return null
    }
}
