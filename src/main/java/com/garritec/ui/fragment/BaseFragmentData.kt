/*
 * Bundles a fragment's tag, two titles, back-button flag and optional go-back callback into one
 * mutable value.
 */
package com.garritec.ui.fragment

import com.garritec.listeners.GoBackInterface

/**
 * Every field has a default, so BaseFragmentData() gives empty strings, no back button and a null
 * callback.
 */
data class BaseFragmentData(
    var tag: String = "",
    var mainTitle: String = "",
    var secondaryTitle: String = "",
    var showToolbarBackButton: Boolean = false,
    var goBackInterfaceEvent: GoBackInterface? = null
)
