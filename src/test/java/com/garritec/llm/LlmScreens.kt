/*
 * Test helper that launches SubscriptionActivity with the extras a drawer tap uses, and fetches
 * the fragment it shows. It reads the application's subscription, so a course session must already
 * be open before open is called.
 */
package com.garritec.llm

import android.content.Intent
import androidx.fragment.app.Fragment
import com.garritec.R
import com.garritec.config.QbankApplication
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.viewmodel.CourseSession
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Opens a drawer item of the signed-in course the way SubscriptionActivity.loadFragment restarts
 * itself for a drawer tap: the launch extras "isCategoryListScreen" and "drawerItem", which
 * onCreate hands to displayDrawer.
 */
object LlmScreens {

    fun open(drawerItem: String): SubscriptionActivity {
        val app = RuntimeEnvironment.getApplication() as QbankApplication
        // The theme is set on the application before the activity is built from it.
        app.setTheme(R.style.UWorldDefaultTheme)
        val intent = Intent(app, SubscriptionActivity::class.java)
            .putExtra("isCategoryListScreen", true)
            .putExtra("drawerItem", drawerItem)
            .putExtra("formId", app.subscription.formId)
            .putExtra("navItems", ArrayList<java.io.Serializable>())
            .putExtra("avoidFragmentAnimation", true)
        // setup() takes the activity through create, start and resume, so the drawer screen is in
        // place when the activity is returned.
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, intent).setup().get()
        CourseSession.await { true }
        return activity
    }

    /** The screen in the activity's container. */
    fun shown(activity: SubscriptionActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.container_body)
}
