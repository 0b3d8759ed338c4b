package com.garritec.customcontrol.webview

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The web view client of the lecture documents. With blockNavigation, links inside the document
 * are not followed.
 */
open class LectureWebViewClient(private val blockNavigation: Boolean) : WebViewClient() {

    @Suppress("OVERRIDE_DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean = blockNavigation
}
