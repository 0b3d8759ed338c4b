package com.garritec.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.garritec.R
import com.garritec.extensions.updateToolbarTitle

/**
 * A handout, FRO or other PDF resource: the document at the handoutUrl argument, shown in a
 * WebView as the project's lecture documents are. The toolbar shows MAIN_TITLE (or "Handouts")
 * over actionBarSecondaryTitle, unless hasParentFragment, when it sits inside the lecture screen's
 * Handout tab.
 */
class HandoutsFragmentKotlin : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments ?: return
        if (!args.getBoolean("hasParentFragment")) {
            activity.updateToolbarTitle(args.getString("MAIN_TITLE") ?: getString(R.string.handout), args.getString("actionBarSecondaryTitle"))
        }
        (view as WebView).apply {
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            args.getString("handoutUrl")?.let { loadUrl(it) }
        }
    }
}
