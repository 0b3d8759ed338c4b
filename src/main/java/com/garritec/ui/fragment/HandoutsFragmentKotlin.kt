/*
 * Shows the document at a URL passed in the arguments, choosing the view by how the URL ends.
 * onCreateView builds either a WebView or a scrolling column. onViewCreated sets the toolbar, then
 * loads the URL into the WebView or hands the column to showPdfPages. showPdfPages downloads and
 * renders every page through renderPages on the IO dispatcher, then adds one image per page on the
 * main thread.
 */
package com.garritec.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.garritec.R
import com.garritec.extensions.updateToolbarTitle
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.rendering.PDFRenderer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.URL

/**
 * A handout, FRO or other resource: the document at the handoutUrl argument. A PDF is fetched and
 * its pages drawn one under another (a WebView draws no PDF); any other document is shown in a
 * WebView as the project's lecture documents are. The toolbar shows MAIN_TITLE (or "Handouts")
 * over actionBarSecondaryTitle, unless hasParentFragment, when it sits inside the lecture screen's
 * Handout tab.
 */
class HandoutsFragmentKotlin : Fragment() {

    private val handoutUrl get() = arguments?.getString("handoutUrl")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        if (handoutUrl?.endsWith(".pdf") == true) {
            // A ScrollView takes a single child, so the pages go into a vertical LinearLayout that
            // onViewCreated later finds as child 0.
            ScrollView(inflater.context).apply { addView(LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }) }
        } else {
            WebView(inflater.context)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the toolbar is left as it is and nothing is loaded.
        val args = arguments ?: return
        if (!args.getBoolean("hasParentFragment")) {
            activity.updateToolbarTitle(args.getString("MAIN_TITLE") ?: getString(R.string.handout), args.getString("actionBarSecondaryTitle"))
        }
        val url = handoutUrl ?: return
        if (view is WebView) {
            view.settings.builtInZoomControls = true
            view.settings.displayZoomControls = false
            view.loadUrl(url)
        } else {
            showPdfPages((view as ScrollView).getChildAt(0) as LinearLayout, url)
        }
    }

    private fun showPdfPages(pages: LinearLayout, url: String) {
        val context = pages.context.applicationContext
        // Each page is scaled to the screen width in pixels, read here on the main thread before
        // the work moves to IO.
        val width = resources.displayMetrics.widthPixels
        viewLifecycleOwner.lifecycleScope.launch {
            val bitmaps = try {
                withContext(Dispatchers.IO) { renderPages(context, url, width) }
            } catch (e: IOException) {
                Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
                return@launch
            }
            // Pages are added only after every one has been rendered, so a long PDF shows nothing
            // until its last page is done.
            bitmaps.forEach { page ->
                pages.addView(ImageView(pages.context).apply {
                    // Lets the image view follow the bitmap's aspect ratio, so each full-width
                    // page keeps its proportions.
                    adjustViewBounds = true
                    setImageBitmap(page)
                })
            }
        }
    }

    /** Each page of the PDF at url, drawn at the given width. */
    private fun renderPages(context: android.content.Context, url: String, width: Int): List<Bitmap> {
        PDFBoxResourceLoader.init(context)
        // Both the download stream and the document are closed by use; the stream closes as soon
        // as the document has been read from it.
        return URL(url).openStream().use { PDDocument.load(it) }.use { document ->
            val renderer = PDFRenderer(document)
            // PDFBox renders at 72 dpi times the scale, so a 612-point-wide page on a 1080-pixel
            // screen gets a scale of 1080 / 612 ≈ 1.76 and comes out 1080 pixels wide.
            document.pages.mapIndexed { index, page -> renderer.renderImage(index, width / page.mediaBox.width) }
        }
    }
}
