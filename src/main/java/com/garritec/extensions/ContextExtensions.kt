/*
 * Small helpers for contexts, activities, fragments and nullable values. The dialog helpers form a
 * chain: showExceptionAlertDialog takes code, title and message from a CustomException,
 * showAlertDialogWithErrorCode fills gaps from QbankConstants, and showAlertDialog builds and
 * shows the dialog only while its activity is alive. Fragment managers are reached the same way,
 * through getValidContext, so none is returned for a detached fragment or a dying activity.
 */
package com.garritec.extensions

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.TypedValue
import android.widget.Toast
import androidx.annotation.ColorRes
import android.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.preference.PreferenceManager
import com.garritec.R
import com.garritec.util.CommonViewUtilsKotlin
import com.garritec.util.CustomException
import com.garritec.util.QbankConstants
import kotlin.reflect.KClass

fun Int?.orZero(): Int = this ?: 0

/**
 * Null for a null or empty collection, so callers can go on with ?. or ?:.
 */
fun <T, C : Collection<T>> C?.takeIfNotEmpty(): C? = this?.takeIf { it.isNotEmpty() }

fun String?.takeIfNotBlank(): String? = this?.takeIf { it.isNotBlank() }

/**
 * The other string is never null, so a null receiver always gives false.
 */
fun String?.equalsIgnoreCase(other: String): Boolean = this.equals(other, ignoreCase = true)

/**
 * Reads the app's default SharedPreferences file through androidx.preference.
 */
fun Context.getDefaultPreference(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)

/**
 * True when the active network can reach the internet.
 */
fun Context?.isNetworkAvailable(): Boolean {
    // A null context, or a service that is not a ConnectivityManager, gives false.
    val connectivityManager = this?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    // Null when there is no active network or its capabilities are unknown, which also gives
    // false.
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
    // Checks only that the network declares internet access; it does not require the network to be
    // validated.
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/** Screens of 600dp and wider use the tablet layouts. */
fun Context.isTablet(): Boolean =
    (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE ||
        resources.configuration.smallestScreenWidthDp >= 600

/**
 * ContextCompat resolves the color with this context's theme where the platform supports it.
 */
fun Context.getColorByResId(@ColorRes colorResId: Int): Int = ContextCompat.getColor(this, colorResId)

fun Context.shortToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

fun Context.longToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()

/**
 * Landscape and undefined orientations give false.
 */
fun Context.isPortrait(): Boolean =
    resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

/** Converts [value] dp to pixels of this screen. */
fun Context.getScaledPixelValue(value: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

/**
 * Shows an alert with a positive button (OK unless [positiveBtnText] is given) and, when
 * [negativeBtnText] is given, a negative one. Each listener gets the dialog; by default it closes
 * it. Nothing is shown, and null is returned, for a null context or a finishing activity.
 */
fun Context?.showAlertDialog(
    title: String,
    message: String?,
    isCancelable: Boolean = false,
    materialThemeMarginScrollView: Int = 0,
    positiveBtnText: String? = null,
    negativeBtnText: String? = null,
    positiveBtnListener: (DialogInterface) -> Unit = { it.dismiss() },
    negativeBtnListener: (DialogInterface) -> Unit = { it.dismiss() }
): AlertDialog? {
    // A null context, or an activity that is finishing or destroyed, shows nothing, so no dialog
    // is attached to a window that is going away.
    if (this == null || (this is Activity && (isFinishing || isDestroyed))) return null
    // The second argument is a theme resource id; the default 0 uses the context's own alert
    // dialog theme.
    val builder = AlertDialog.Builder(this, materialThemeMarginScrollView)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(isCancelable)
        .setPositiveButton(positiveBtnText ?: getString(R.string.ok)) { dialog, _ -> positiveBtnListener(dialog) }
    // The negative button has no default text, so it is added only when a text is given.
    if (negativeBtnText != null) {
        builder.setNegativeButton(negativeBtnText) { dialog, _ -> negativeBtnListener(dialog) }
    }
    // show() builds and displays the dialog and returns it, so callers can dismiss it later.
    return builder.show()
}

/**
 * Shows the alert of an error code: the given [title] and [message], or else the texts that
 * QbankConstants keeps for the code (no network, or a technical issue).
 */
fun Context?.showAlertDialogWithErrorCode(
    errorCode: Int,
    title: String? = null,
    message: String? = null,
    callback: (DialogInterface) -> Unit = { it.dismiss() }
): AlertDialog? {
    // Any code other than NO_NETWORK_ERROR_CODE counts as a technical issue.
    val isNoNetwork = errorCode == QbankConstants.NO_NETWORK_ERROR_CODE
    // A given title or message wins. Example: NO_NETWORK_ERROR_CODE with no texts shows
    // NO_NETWORK_TITLE and NO_NETWORK_MSG; another code with message "Retry" shows
    // TECHNICAL_ISSUE_TITLE and "Retry". The dialog is not cancelable, so only the OK button,
    // which runs callback, closes it.
    return showAlertDialog(
        title = title ?: if (isNoNetwork) QbankConstants.NO_NETWORK_TITLE else QbankConstants.TECHNICAL_ISSUE_TITLE,
        message = message ?: if (isNoNetwork) QbankConstants.NO_NETWORK_MSG else QbankConstants.UNEXPECTED_ERROR,
        positiveBtnListener = callback
    )
}

/**
 * A null title or message in the exception falls back to the texts for its code.
 */
fun Context?.showExceptionAlertDialog(exception: CustomException): AlertDialog? =
    showAlertDialogWithErrorCode(exception.code, exception.title, exception.message)

/** The activity while it can still show something: null once it is finishing or destroyed. */
fun <T : Activity> T?.getValidContext(): T? = this?.takeIf { !it.isFinishing && !it.isDestroyed }

/**
 * Null for a null activity or one that is finishing or destroyed.
 */
fun FragmentActivity?.getValidFragmentManager(): FragmentManager? =
    getValidContext()?.supportFragmentManager

/** The fragment manager of the fragment's activity, while the fragment is added to it. */
fun Fragment.getValidFragmentManager(): FragmentManager? =
    if (isAdded) activity.getValidFragmentManager() else null

/**
 * A null manager is passed through as it is.
 */
fun FragmentManager?.isCustomDialogAlreadyShowing(): Boolean =
    CommonViewUtilsKotlin.isCustomDialogAlreadyShowing(this)

/**
 * The key is the class's Java name, so one owner returns the same instance for each class on every
 * call.
 */
fun <T : ViewModel> KClass<T>.getViewModelByClassKey(owner: ViewModelStoreOwner): T =
    ViewModelProvider(owner)[java.name, java]

/**
 * Null becomes an empty string; special HTML characters are escaped, for example "a<b" gives
 * "a&lt;b".
 */
fun String?.encodeHTML(): String = android.text.TextUtils.htmlEncode(this.orEmpty())

/** [ratio] of the screen width, in pixels (see CommonUtilsKotlin.getScaledWidth). */
fun Context.getScaledWidth(ratio: Double): Int = com.garritec.util.CommonUtilsKotlin.getScaledWidth(this, ratio)
