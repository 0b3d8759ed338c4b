package com.garritec.util

import android.app.Activity
import com.garritec.config.QbankApplication
import com.garritec.viewmodel.SubscriptionViewModel

/**
 * The "Launch tutorial" drawer item: the tutorial screens are outside the first commit, so
 * nothing opens yet.
 */
object TutorialHelper {

    @Suppress("UNUSED_PARAMETER")
    fun startTutorial(activity: Activity, subscriptionViewModel: SubscriptionViewModel, qbankApplication: QbankApplication) {
    }
}
