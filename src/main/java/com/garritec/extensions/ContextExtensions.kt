package com.garritec.extensions

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager

fun Int?.orZero(): Int = this ?: 0

fun <T, C : Collection<T>> C?.takeIfNotEmpty(): C? = this?.takeIf { it.isNotEmpty() }

fun String?.takeIfNotBlank(): String? = this?.takeIf { it.isNotBlank() }

fun String?.equalsIgnoreCase(other: String): Boolean = this.equals(other, ignoreCase = true)

fun Context.getDefaultPreference(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)

/**
 * True when the active network can reach the internet.
 */
fun Context?.isNetworkAvailable(): Boolean {
    val connectivityManager = this?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/** Screens of 600dp and wider use the tablet layouts. */
fun Context.isTablet(): Boolean =
    (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE ||
        resources.configuration.smallestScreenWidthDp >= 600

fun Context.getColorByResId(@ColorRes colorResId: Int): Int = ContextCompat.getColor(this, colorResId)

fun Context.shortToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

fun Context.longToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()

fun String?.encodeHTML(): String = android.text.TextUtils.htmlEncode(this.orEmpty())
