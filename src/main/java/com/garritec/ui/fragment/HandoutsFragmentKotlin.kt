package com.garritec.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.extensions.updateToolbarTitle
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.rendering.PDFRenderer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.URL

/**
 * A handout, FRO or other resource: the document at the handoutUrl argument. A PDF is fetched and
 * its pages listed one under another, each drawn while its row shows (a WebView draws no PDF), so
 * a long PDF holds only the pages on screen; any other document is shown in a
 * WebView as the project's lecture documents are. The toolbar shows MAIN_TITLE (or "Handouts")
 * over actionBarSecondaryTitle, unless hasParentFragment, when it sits inside the lecture screen's
 * Handout tab.
 */
class HandoutsFragmentKotlin : Fragment() {

    private val handoutUrl get() = arguments?.getString("handoutUrl")
    /** The fetched PDF while its pages show; closed with the view. */
    private var document: PDDocument? = null
    private val rendering = Mutex()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        if (handoutUrl?.endsWith(".pdf") == true) {
            RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }
        } else {
            WebView(inflater.context)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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
            showPdfPages(view as RecyclerView, url)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closed once the page being drawn, if any, is done.
        document?.let { lifecycleScope.launch(NonCancellable) { rendering.withLock { it.close() } } }
        document = null
    }

    private fun showPdfPages(pages: RecyclerView, url: String) {
        val context = pages.context.applicationContext
        val width = resources.displayMetrics.widthPixels
        viewLifecycleOwner.lifecycleScope.launch {
            val document = try {
                withContext(Dispatchers.IO) {
                    PDFBoxResourceLoader.init(context)
                    URL(url).openStream().use { PDDocument.load(it) }
                }
            } catch (e: IOException) {
                Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
                return@launch
            }
            this@HandoutsFragmentKotlin.document = document
            pages.adapter = PageAdapter(document, width)
        }
    }

    /**
     * A row a page, a page high at the given width: its page is drawn when the row binds and let go
     * when it is recycled. One page is drawn at a time, as a PDF is not read by two threads at once.
     */
    private inner class PageAdapter(document: PDDocument, private val width: Int) : RecyclerView.Adapter<PageAdapter.PageHolder>() {

        private val renderer = PDFRenderer(document)
        private val pageBoxes = document.pages.map { it.mediaBox }

        inner class PageHolder(val image: ImageView) : RecyclerView.ViewHolder(image) {
            var render: Job? = null
        }

        override fun getItemCount() = pageBoxes.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PageHolder(ImageView(parent.context).apply {
            adjustViewBounds = true
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            val scale = width / pageBoxes[position].width
            holder.image.minimumHeight = (pageBoxes[position].height * scale).toInt()
            holder.render = viewLifecycleOwner.lifecycleScope.launch {
                val page = try {
                    rendering.withLock { withContext(Dispatchers.IO) { renderer.renderImage(position, scale) } }
                } catch (e: IOException) {
                    return@launch
                }
                holder.image.setImageBitmap(page)
            }
        }

        override fun onViewRecycled(holder: PageHolder) {
            holder.render?.cancel()
            holder.image.setImageDrawable(null)
        }
    }
}
