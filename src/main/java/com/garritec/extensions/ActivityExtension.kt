package com.garritec.extensions

import android.app.Activity
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.garritec.R
import com.garritec.config.QbankApplication
import com.garritec.listeners.GoBackInterface
import com.garritec.ui.activity.LoginActivityKotlin
import com.garritec.ui.activity.ParentActivity
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.ui.customdialogs.CustomDialogFragment
import com.garritec.ui.customdialogs.CustomPopupWindowFragment
import com.garritec.util.CommonViewUtilsKotlin
import com.garritec.util.QbankEnums

/**
 * Retrieves the Q-Bank ID from the subscription associated with the current [Activity].
 *
 * This property attempts to obtain the [QbankApplication] context via [qBankApplicationContext].
 * If available, it retrieves the subscription and returns its `qBankId`.
 * If either the application context or subscription is unavailable, defaults to `0`.
 *
 * @return The Q-Bank ID as an [Int], or 0 if not available.
 */
fun Activity.getQBankId(): Int =
    qBankApplicationContext()?.subscription?.qBankId ?: 0

/**
 * Returns the form ID from the subscription associated with the current activity.
 *
 * This property attempts to retrieve the `formId` from the subscription stored in the application context.
 * If the application context or subscription is not available, it defaults to 0.
 *
 * @return The form ID as an [Int], or 0 if not found.
 */
fun Activity.getFormId(): Int =
    qBankApplicationContext()?.subscription?.formId ?: 0

/**
 * Returns the appropriate [QbankEnums.TopLevelProduct] for the current activity context.
 *
 * This property first attempts to retrieve the top-level product ID from the application's subscription.
 * If that value is missing or invalid (<= 0), it falls back to a default integer resource defined in `R.integer.top_level_product_id`.
 * The resolved product ID is then mapped to a [QbankEnums.TopLevelProduct] using [getTopLevelProduct].
 *
 */
fun Activity.getTopLevelProduct(): QbankEnums.TopLevelProduct {
        // First, try to get the value from the subscription.
        // If it's null OR if it's not a positive number, the result will be null.
        var idFromResource = qBankApplicationContext()
            ?.subscription
            ?.topLevelProductId
            ?.takeIf { it > 0 }

        // If the result from the subscription was null, fall back to the resource.
        if (idFromResource == null) {
            // The resource default is used when the subscription has no top-level product id or it
            // is zero or negative. The lookup above can already have sent the user to login, and
            // this fallback still runs after that.
            idFromResource = this.resources.getInteger(R.integer.top_level_product_id)
        }

        return QbankEnums.TopLevelProduct.getTopLevelProduct(idFromResource)
    }

/**
 * Extension function to close the keyboard from an [Activity] context.
 *
 * Attempts to retrieve the currently focused view from the activity and uses the
 * [InputMethodManager] to hide the soft keyboard associated with that view's window token.
 *
 * If no view is currently focused, nothing happens. If an exception occurs during the process,
 * its message (if available) will be logged.
 *
 * This utility simplifies keyboard closing logic from any activity.
 */
fun Activity.closeKeyBoard() {
    // Any exception is swallowed, and it is logged only when it carries a message.
    try {
        val currentFocusedView = currentFocus
        // With no focused view there is no window token to hide against, so nothing is done.
        currentFocusedView?.let {
            inputMethodManager?.hideSoftInputFromWindow(it.windowToken, 0)
        }
    } catch (pException: Exception) {
        pException.message?.let { Log.e("Keyboard closing error", it) }
    }
}

/**
 * Closes the on-screen keyboard (soft keyboard) for a given [View].
 *
 * This function attempts to retrieve the input window token from the provided [View]
 * and to hide the keyboard associated with that token.
 *
 */
fun Activity.closeKeyBoard(view : View?) {
    try {
        // A null view passes a null token through to the input method manager, and the call still
        // sits inside the try block.
        inputMethodManager?.hideSoftInputFromWindow(view?.windowToken, 0)
    } catch (pException: Exception) {
        pException.message?.let { Log.e("Keyboard closing error", it) }
    }
}

/**
 * This function performs conditional logic depending on the [isFromLeftNav] flag:
 *
 * - If called from the left navigation drawer (i.e., [isFromLeftNav] is `true`),
 *   it logs the user out via [doLogout].
 * - Otherwise, it handles standard back navigation or closing logic via [backOrClose].
 *
 *[isFromLeftNav] Optional flag indicating whether the call originated from the navigation
 * drawer. Defaults to `true`.
 */
fun Activity.backOrLogout(isFromLeftNav: Boolean = true) {
    // Only a SubscriptionActivity reacts to this call. Any other activity does nothing, whatever
    // the value of isFromLeftNav.
    if (this is SubscriptionActivity) {
        if (isFromLeftNav) {
            doLogout(currentFocus)
        } else {
            backOrClose()
        }
    }
}

/**
 * Displays a custom alert dialog indicating that the user needs to upgrade their subscription.
 *
 * The dialog is shown only if the activity is still in a valid state (i.e., not finishing or
 * destroyed). The dialog includes:
 * - A custom message based on the provided `content` string
 * - The title "Notice"
 * - A positive "OK" button
 *
 * @param content A descriptive string representing the item or service (e.g., "Q-Banks", "Custom Tests")
 *                that requires a subscription upgrade.
 */
fun FragmentActivity?.showSubscriptionUpgradeAlert(content: String?) {
    // Nothing is shown for a null, finishing or destroyed activity, so no dialog is attached to a
    // screen that is going away.
    if (this == null || this.isFinishing || this.isDestroyed) {
        return
    }
    CustomDialogFragment().apply {
        setPositiveButtonText("OK")
        setDisplayNegativeButton(false)
        setTitle("Notice")
        setMessage(this@showSubscriptionUpgradeAlert.getString(R.string.upgrade_subscription_message_single_item, content))
        // The back key does not dismiss this dialog, so the user has to press OK.
        setDismissOnKeyCodeBack(false)
        show(this@showSubscriptionUpgradeAlert)
    }
}

/**
 * Retrieves the [QbankApplication] of this activity.
 *
 * If the application context is not a [QbankApplication], or it has no user info or
 * subscription, the user is sent back to the login screen and `null` is returned.
 *
 * @return The [QbankApplication], or `null` if it is not available or not ready.
 */
fun Activity.qBankApplicationContext(): QbankApplication? =
    (applicationContext as? QbankApplication)?.takeIf { app ->
        app.userInfo != null && app.subscription != null
    }.also {
        // Every caller of this method, including the qBankId, formId and topLevelProduct getters,
        // starts the login screen and finishes this activity when the application has no user info
        // or subscription. Reading one of those properties can therefore end the current screen.
        if (it == null) {
            returnToLoginActivity()
        }
    }

/**
 * Navigates the user back to the login screen and clears the current activity stack.
 *
 * This method uses an intent with the `FLAG_ACTIVITY_CLEAR_TOP` flag to ensure that all
 * previous activities above `LoginActivity` are popped off the back stack. After starting
 * `LoginActivity`, the current activity is finished.
 */
fun Activity.returnToLoginActivity() {
    val loginIntent = Intent(this, LoginActivityKotlin::class.java).apply {
        // CLEAR_TOP removes the activities above an existing login instance in the task instead of
        // stacking a new one on top of them.
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    }
    startActivity(loginIntent)
    // The current activity is finished after the start request so that it does not stay behind the
    // login screen.
    finish()
}

/**
 * Sets the custom theme for the activity based on the specified color mode and product level.
 *
 * @param colorMode An integer representing the color mode used to pick the theme.
 *
 * This extension function retrieves a custom theme using [CommonViewUtilsKotlin.getCustomTheme]
 * and applies it to the activity using [Activity.setTheme].
 */
fun Activity.setCustomTheme(colorMode: Int,  topLevelProduct : QbankEnums.TopLevelProduct? = getTopLevelProduct()) {
    // The default argument is evaluated at call time through the topLevelProduct getter. Leaving
    // the argument out can therefore trigger the login redirect before the theme is set.
    setTheme(CommonViewUtilsKotlin.getCustomTheme(topLevelProduct, colorMode))
}

/**
 * Sets the custom UWorld color theme for the activity based on the specified color mode.
 *
 * @param colorMode An integer representing the color mode used to pick the theme.
 *
 * This extension function retrieves a UWorld specific color theme using [CommonViewUtilsKotlin.getUWorldInterfaceColorTheme]
 * and applies it to the activity using [Activity.setTheme].
 */
fun Activity.setUWorldInterfaceColorTheme(colorMode: Int) =
    setTheme(CommonViewUtilsKotlin.getUWorldInterfaceColorTheme(colorMode))

/**
 * Shows the soft keyboard for the currently focused view within this [Activity].
 *
 * This function retrieves the currently focused view and uses the InputMethodManager
 * to show the keyboard for it.
 */
fun Activity.showKeyboard() {
    // SHOW_IMPLICIT asks for the keyboard without forcing it. currentFocus is passed as it is,
    // even when it is null.
    inputMethodManager?.showSoftInput(currentFocus, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Updates the current fragment tag if the activity is a [ParentActivity].
 *
 * @param tag The tag of the fragment to set as current.
 */
fun Activity?.updateCurrentFragmentTag(tag: String) {
    if (this is ParentActivity) {
        setCurrentFragment(tag)
    }
}

/**
 * Updates the toolbar title and displays the main and secondary headers in the toolbar.
 *
 * This function is designed exclusively for use within a `ParentActivity`. It performs the following:
 * - Sets the toolbar title text.
 * - Optionally displays a back button in the toolbar.
 * - Shows main and secondary titles in the chapter details header if provided.
 * - Handles visibility of back buttons and associates the back action to the provided interface.
 *
 * @param mainTitle The main title to be displayed in the toolbar chapter ID field.
 * @param secondaryTitle The secondary title to be set in the chapter name field (optional).
 * @param showToolbarBackButton Flag indicating whether the back button should be shown.
 * @param goBackInterface Interface for handling custom back navigation (optional).
 */
fun Activity?.updateToolbarTitle(
    mainTitle: String,
    secondaryTitle: String? = null,
    showToolbarBackButton: Boolean = false,
    goBackInterface: GoBackInterface? = null
) {
    if (this is ParentActivity) {
        supportActionBar?.let { actionBar ->
            val toolbar = findViewById<Toolbar>(R.id.toolbar) ?: return
            // A secondary header is shown only when both titles are non-blank. A blank main title
            // with a secondary title falls through to the plain action bar title, unless a back
            // button is requested.
            val hasSecondaryHeader = mainTitle.isNotBlank() && !secondaryTitle.isNullOrBlank()
            if (hasSecondaryHeader || showToolbarBackButton) {
                findViewById<View>(R.id.clChapterDetailsHeader).visible()
                // The header holds the title, so the action bar's own title is cleared.
                actionBar.title = ""

                if (hasSecondaryHeader) {
                    findViewById<View>(R.id.subjectName).gone()
                    findViewById<View>(R.id.chapterId).visible()
                    findViewById<View>(R.id.chapterName).visible()

                    val chapterIdTextView = findViewById<TextView>(R.id.chapterId)
                    chapterIdTextView?.text = mainTitle
                    val chapterNameTextView = findViewById<TextView>(R.id.chapterName)
                    chapterNameTextView?.text = secondaryTitle

                    // Convert the dimension resources to sp and scale them for the header texts
                    var scaling =
                        resources.getDimension(R.dimen.font_size_21) / resources.displayMetrics.scaledDensity
                    scaling *= 0.65f
                    chapterIdTextView?.textSize = scaling

                    // The same px-to-sp conversion is used here with a 1.3 factor. A 28px
                    // dimension at scaledDensity 2.0 gives 14sp, and 14 × 1.3 = 18.2sp.
                    scaling =
                        resources.getDimension(R.dimen.font_size_mobile) / resources.displayMetrics.scaledDensity
                    scaling *= 1.3f
                    chapterNameTextView?.textSize = scaling

                    // With a secondary header and no back button requested, the back control is
                    // hidden explicitly so a state left by an earlier call does not stay visible.
                    if (!showToolbarBackButton) {
                        toolbar.findViewById<View>(R.id.backToChapterList).gone()
                    }
                }

                if (showToolbarBackButton) {
                    toolbar.findViewById<View>(R.id.backToChapterList).visible()
                    // Without a secondary header, the main title goes into subjectName and the
                    // chapter fields are hidden.
                    if (!hasSecondaryHeader) {
                        toolbar.findViewById<View>(R.id.chapterId).gone()
                        toolbar.findViewById<View>(R.id.chapterName).gone()
                        toolbar.findViewById<View>(R.id.subjectName).visible()
                        toolbar.findViewById<TextView>(R.id.subjectName)?.text = mainTitle
                    }

                    // A click listener is attached only when an interface is passed. Otherwise any
                    // listener set earlier on the back control stays in place.
                    if (goBackInterface != null) {
                        toolbar.findViewById<View>(R.id.backToChapterList)?.setOnClickListener {
                            goBackInterface.goBack()
                        }
                    }
                }
            } else {
                findViewById<View>(R.id.clChapterDetailsHeader).gone()
                actionBar.title = mainTitle
            }
        }

    }
}


/**
 * Returns the application name as a String.
 *
 * This extension property on a nullable Activity receiver returns the name of the app as defined in the resources.
 * If the Activity is null, it returns an empty String instead.
 *
 */
val Activity?.appName: String
    get() = this?.resources?.getString(R.string.app_name) ?: ""

fun Activity?.openPlayStore(packageName: String) {
    runCatching {
        val uri =
            Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // NO_HISTORY keeps the store page out of the back stack, and NEW_DOCUMENT together
            // with MULTIPLE_TASK opens it in its own task.
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        }

        // The return exits openPlayStore itself, because runCatching is inline. The intent is
        // built first but is not used when there is no activity.
        if (this == null) return
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // A missing handler for the store link shows a toast. Any other failure is only
            // printed by getOrElse below.
            shortToast(resources.getString(R.string.unable_to_load))
        }
    }.getOrElse { e -> e.printStackTrace() }
}

fun Activity?.clearGoBackInterface(instance: GoBackInterface?) {
    // The interface is cleared only if the given instance is still the registered one. This keeps
    // a screen that is going away from removing a listener that a newer screen has already
    // installed.
    if (this is ParentActivity && this.goBackInterface == instance) {
        this.setGoBackInterface(null)
    }
}

/**
 * Hides one or more views from the toolbar.
 *
 * This function retrieves the main toolbar view from the current activity and sets each view
 * with one of the given [viewIds] that is found in it to `GONE`.
 *
 */
fun Activity.hideSpecificToolbarOptions(vararg viewIds: Int) {
    // Without a toolbar in this layout the call has no effect.
    val toolbar = findViewById<View>(R.id.toolbar) ?: return
    viewIds.forEach { viewId ->
        toolbar.findViewById<View>(viewId)?.gone()
    }
}


/**
 * Clears commonly used toolbar options to reset the toolbar state.
 * Optionally unlocks the navigation drawer if it is a SubscriptionActivity.
 *
 * @param unlockDrawer Whether to unlock the navigation drawer if it is a SubscriptionActivity.
 */
fun Activity?.hideAllToolbarOptions(unlockDrawer: Boolean = true) {
    // For a null activity or a layout without a toolbar, no view is hidden. The drawer step below
    // still runs.
    this?.findViewById<View>(R.id.toolbar)?.let { toolbar ->
        toolbar.findViewById<View>(R.id.shuffleIcon)?.gone()
        toolbar.findViewById<View>(R.id.backButton)?.gone()
        toolbar.findViewById<View>(R.id.nextButton)?.gone()
        toolbar.findViewById<View>(R.id.refreshScore)?.gone()
        toolbar.findViewById<View>(R.id.deleteNotes)?.gone()
        toolbar.findViewById<View>(R.id.editNotes)?.gone()
        toolbar.findViewById<View>(R.id.analysisBtn)?.gone()
        toolbar.findViewById<View>(R.id.filterByBtn)?.gone()
        toolbar.findViewById<View>(R.id.settings)?.gone()
        toolbar.findViewById<View>(R.id.feedback)?.gone()
        toolbar.findViewById<View>(R.id.lectureSearchButton)?.gone()
        toolbar.findViewById<View>(R.id.cpaNoteTV)?.gone()
        toolbar.findViewById<View>(R.id.cpaScoreAnswerInfo)?.gone()
        toolbar.findViewById<View>(R.id.calendarBtn)?.gone()
        toolbar.findViewById<View>(R.id.addButton)?.gone()
        toolbar.findViewById<View>(R.id.study_stat_btn)?.gone()
        toolbar.findViewById<View>(R.id.signinTextView)?.gone()
        toolbar.findViewById<View>(R.id.cancel_btn)?.gone()
        toolbar.findViewById<View>(R.id.save_btn)?.gone()
        toolbar.findViewById<View>(R.id.editButton)?.gone()
        toolbar.findViewById<View>(R.id.ellipsisButton)?.gone()
        toolbar.findViewById<View>(R.id.doneTextView)?.gone()
        toolbar.findViewById<View>(R.id.deleteButton)?.gone()
        toolbar.findViewById<View>(R.id.linkButton)?.gone()
        toolbar.findViewById<View>(R.id.addDeckButton)?.gone()
        toolbar.findViewById<View>(R.id.createTest)?.gone()
        toolbar.findViewById<View>(R.id.selectStateButton)?.gone()
        toolbar.findViewById<View>(R.id.restoreButton)?.gone()
        toolbar.findViewById<View>(R.id.ebook_top_navigation_bar)?.gone()
        toolbar.findViewById<View>(R.id.table_of_contents)?.gone()
        toolbar.findViewById<View>(R.id.clChapterDetailsHeader)?.gone()
        toolbar.findViewById<View>(R.id.lecture_details_header)?.gone()
        toolbar.findViewById<View>(R.id.messageCountLayout).gone()
        toolbar.findViewById<View>(R.id.chapterId).gone()
        toolbar.findViewById<View>(R.id.chapterName).gone()
        toolbar.findViewById<View>(R.id.subjectName).gone()
        toolbar.findViewById<View>(R.id.smartPathStatusIcon).gone()
        toolbar.findViewById<View>(R.id.message_details_header).gone()
        toolbar.findViewById<View>(R.id.periodicTableButton).gone()
        toolbar.findViewById<View>(R.id.carsButton).gone()
    }

    // Optionally unlock the drawer if it is a SubscriptionActivity
    if (unlockDrawer && this is SubscriptionActivity) {
        setDrawerUnlocked()
    }
}

/**
 * Shows a custom popup window dialog on top of the current activity.
 *
 * This function displays a [CustomPopupWindowFragment] using the given [dialogKey] and optional [bundle],
 * but only if the activity is not null and a similar popup isn't already visible.
 *
 * Additionally, it allows optional handling of click events with a [clickListener] callback.
 *
 * @param dialogKey A unique key used to identify and open the desired PopupWindow dialog.
 * @param bundle Optional [Bundle] containing arguments to pass to the dialog fragment.
 * @param clickListener Optional callback triggered when a click occurs inside the popup.
 * @return The displayed [CustomPopupWindowFragment], or `null` if already showing or activity is null.
 */
fun FragmentActivity?.showCustomPopupWindow(
    dialogKey: Int,
    bundle: Bundle? = null,
    clickListener: ((View, CustomPopupWindowFragment) -> Unit)? = null
): CustomPopupWindowFragment? {
    // Operate only if activity is not null and not already showing a popup
    if (this == null || supportFragmentManager.isCustomPopupAlreadyShowing()) return null

    // The same instance is captured by the click listener, so callbacks receive the fragment that
    // was shown.
    val bottomSheetFragment = CustomPopupWindowFragment()

    bottomSheetFragment.apply {
        arguments = bundle
        // Set the dialog key to identify the popup type
        setDialogKey(dialogKey)
        // Forward clicks to the listener if one is provided
        setClickListener { pView ->
            clickListener?.invoke(pView!!, bottomSheetFragment)
        }
    }

    // The popup is shown before it is returned, so callers get an instance that is already
    // showing.
    bottomSheetFragment.show(this)

    return bottomSheetFragment
}

/**
 * Shows a progress dialog with the specified message if the activity is not finishing.
 *
 * @param message The message to display in the progress dialog.
 * @return The shown [ProgressDialog] if the activity is not finishing, otherwise null.
 */
fun Activity.showProgressDialog(message: String): ProgressDialog? {
    // Only isFinishing is checked here. A null return means no dialog exists to dismiss.
    if (isFinishing) return null

    val progressDialog = ProgressDialog(this).apply {
        setMessage(message)
        // The dialog cannot be cancelled by the user, so the caller must dismiss the returned
        // instance.
        setCancelable(false)
        show()
    }

    return progressDialog
}


/**
 * Extension property to retrieve the screen display metrics (width and height) for an Activity.
 *
 * Handles nullability and works on both new (R+) and older APIs to provide reliable display dimensions.
 * If no activity is provided, the property returns null.
 *
 */
val Activity?.displayMetrics: DisplayMetrics?
    get() = this?.let { activity ->
        val metrics = DisplayMetrics()
        // On R and above only widthPixels and heightPixels are filled in from the current window
        // bounds. The density fields keep their DisplayMetrics defaults on this path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            metrics.widthPixels = windowMetrics.bounds.width()
            metrics.heightPixels = windowMetrics.bounds.height()
        } else {
            // Before R the display metrics come from the default display, which fills in all
            // fields.
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getMetrics(metrics)
        }
        metrics
    }

val Activity.inputMethodManager: InputMethodManager?
    get() = getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager

fun FragmentManager.isCustomPopupAlreadyShowing(): Boolean =
    findFragmentByTag(CustomPopupWindowFragment.TAG) != null
