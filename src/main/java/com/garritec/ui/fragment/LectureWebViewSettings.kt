/*
 * Applies the settings that every lecture-document web view shares, in one place.
 */
package com.garritec.ui.fragment

import android.annotation.SuppressLint
import android.webkit.WebView
import com.garritec.util.QbankEnums

/**
 * Sets up a web view that shows a lecture document: scripts and storage on, pinch zoom without the
 * zoom buttons, and no text selection menu unless notes or decks can be made from it.
 */
@SuppressLint("SetJavaScriptEnabled")
@Suppress("UNUSED_PARAMETER")
fun WebView.initializeWebView(
    topLevelProduct: QbankEnums.TopLevelProduct,
    isDarkMode: Boolean,
    isTablet: Boolean,
    isReviewMode: Boolean,
    isUserDecksEnabled: Boolean,
    isProductEligibleForNotebook: Boolean
) {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    settings.builtInZoomControls = true
    settings.displayZoomControls = false
    // A long press starts text selection, so it is enabled only when decks or notebook notes can
    // be made.
    isLongClickable = isUserDecksEnabled || isProductEligibleForNotebook
}
