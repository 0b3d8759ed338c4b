/*
 * startTutorial turns the drawer's items into a list of (name, text resource) steps. showStep then
 * chains dialogs through that list, each positive button opening the next index. Nothing is kept
 * between calls except that list.
 */
package com.garritec.util

import android.app.Activity
import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.garritec.R
import com.garritec.config.QbankApplication
import com.garritec.ui.fragment.FragmentDrawer
import com.garritec.viewmodel.SubscriptionViewModel

/**
 * The "Launch tutorial" drawer item: a walk through the drawer's items that have a tutorial
 * feature (the featureId FragmentDrawer gives each item from QbankEnumsKotlin.Tutorial), one step
 * per item with its feature's text, while the drawer stays open.
 */
object TutorialHelper {

    @Suppress("UNUSED_PARAMETER")
    fun startTutorial(activity: Activity, subscriptionViewModel: SubscriptionViewModel, qbankApplication: QbankApplication) {
        // Returns without a tutorial when the activity is not a FragmentActivity or no
        // FragmentDrawer is found in the drawer container.
        val drawer = (activity as? FragmentActivity)?.supportFragmentManager
            ?.findFragmentById(R.id.fragment_navigation_drawer) as? FragmentDrawer ?: return
        // Children follow their parent in drawer order. An item whose featureId is 0, or matches
        // no Tutorial constant, adds no step.
        val steps = drawer.navDrawerItemList.orEmpty()
            .flatMap { listOf(it) + it.childList.orEmpty() }
            .mapNotNull { item ->
                QbankEnumsKotlin.Tutorial.values().find { it.featureId == item.featureId }
                    ?.takeIf { item.featureId != 0 }?.let { item.name to it.textResId }
            }
        showStep(activity, steps, 0)
    }

    private fun showStep(activity: Activity, steps: List<Pair<String, Int>>, index: Int) {
        // An empty step list shows nothing, and a finishing activity ends the walk instead of
        // opening a dialog.
        if (index >= steps.size || activity.isFinishing) return
        val (name, textResId) = steps[index]
        // The last step gets the done label and no cancel button. On earlier steps, cancel has no
        // listener, so it only closes the dialog and ends the walk.
        val last = index == steps.size - 1
        AlertDialog.Builder(activity)
            .setTitle(name)
            .setMessage(textResId)
            .setPositiveButton(if (last) activity.getString(R.string.done) else "Next") { _, _ -> showStep(activity, steps, index + 1) }
            .apply { if (!last) setNegativeButton(R.string.cancel, null) }
            .show()
    }
}
