package com.garritec.lectures

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.config.QbankApplication
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.viewmodel.CourseSession
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Opens a drawer item of the signed-in course the way SubscriptionActivity restarts itself for a
 * drawer tap: the launch extras "isCategoryListScreen" and "drawerItem", which onCreate hands to
 * displayDrawer.
 */
object LectureScreens {

    fun open(drawerItem: String): SubscriptionActivity {
        val app = RuntimeEnvironment.getApplication() as QbankApplication
        app.setTheme(R.style.UWorldDefaultTheme)
        val intent = Intent(app, SubscriptionActivity::class.java)
            .putExtra("isCategoryListScreen", true)
            .putExtra("drawerItem", drawerItem)
            .putExtra("formId", app.subscription.formId)
            .putExtra("navItems", ArrayList<java.io.Serializable>())
            .putExtra("avoidFragmentAnimation", true)
        return Robolectric.buildActivity(SubscriptionActivity::class.java, intent).setup().get()
    }

    /** The screen in the activity's container. */
    /** Lays the drawer's list out and taps its row that holds the tag. */
    fun tapDrawerRow(activity: SubscriptionActivity, tag: String) {
        val list = activity.findViewById<RecyclerView>(R.id.subscriptionList)
        CourseSession.await {
            list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 600, 2000)
            list.findViewWithTag<View>(tag) != null
        }
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.tag == tag || it.findViewWithTag<View>(tag) != null }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The page images that the handout screen shows on a 1080 by 4000 screen once its PDF is drawn. */
    fun handoutPages(handout: Fragment): List<Bitmap> {
        val pages = handout.requireView() as RecyclerView
        val drawn = { (0 until pages.childCount).mapNotNull { ((pages.getChildAt(it) as ImageView).drawable as? BitmapDrawable)?.bitmap } }
        CourseSession.await {
            pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            pages.layout(0, 0, 1080, 4000)
            pages.childCount > 0 && drawn().size == pages.childCount
        }
        return drawn()
    }

    fun shown(activity: SubscriptionActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.container_body)

    /** Lays the window out so that recycler views bind their rows. */
    fun layout(activity: SubscriptionActivity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
    }

    /** Taps the row showing text once it is shown. */
    fun tap(activity: SubscriptionActivity, text: String) {
        val root = activity.window.decorView
        CourseSession.await { layout(activity); findText(root, text) != null }
        var row = findText(root, text)!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }

    /** The name of the lecture row marked "Now playing", or null. */
    fun nowStudying(activity: SubscriptionActivity): String? {
        layout(activity)
        val marker = findText(activity.window.decorView, activity.getString(R.string.now_playing)) ?: return null
        return (marker.parent as View).findViewById<android.widget.TextView>(R.id.name).text.toString()
    }

    /** The first visible view under root whose text is text. */
    fun findText(root: View, text: String): View? {
        if (root is android.widget.TextView && root.text.toString() == text && root.isShown) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }
}
