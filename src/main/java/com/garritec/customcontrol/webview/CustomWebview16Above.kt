package com.garritec.customcontrol.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The web view of the message editor.
 */
class CustomWebview16Above @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs)
