/*
 * Lists the resource files passed in through newInstance as one flat column of headings and
 * openable files, and opens a tapped file in a new screen. newInstance packs the files and a base
 * path into the arguments. onViewCreated flattens each resource with its direct children, keeps
 * headings, HTML and PDF entries, and binds them with an inline adapter. open builds the file's
 * full path from the base path and swaps the matching screen into the container, adding it to the
 * back stack.
 */
package com.garritec.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.bean.ResourceFileKotlin
import com.garritec.extensions.setDefaultAnimations
import com.garritec.extensions.updateToolbarTitle

/**
 * The Outlines drawer item: the qbank's resource files it is given that open here, each by its
 * title, with the files it holds under it. An HTML file opens in the e-textbook, a PDF in the
 * handout screen.
 */
class OutlinesDashboardFragment : Fragment() {

    /**
     * Read on every use; a missing argument falls back to an empty string, which is passed to
     * fullFilePath unchanged.
     */
    private val basePath get() = arguments?.getString("RESOURCE_FILE_BASE_PATH").orEmpty()

    /**
     * The whole view is a RecyclerView, which onViewCreated casts back in order to set its
     * adapter.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity.updateToolbarTitle(getString(R.string.outlines))
        // The rows are built once here. The flattening goes only one level deep: each resource is
        // followed by its direct children, so a child's own children are never listed. For
        // example, resource A with children B (HTML) and C (neither HTML nor PDF, no children)
        // gives the rows A as a heading and B; C is dropped. A missing argument gives no rows.
        @Suppress("DEPRECATION")
        val resourceFiles = arguments?.getParcelableArrayList<ResourceFileKotlin>("RESOURCE_FILES").orEmpty()
        // A resource with files of its own is a heading over them; files that open here (HTML, PDF) are listed.
        val rows = resourceFiles.flatMap { listOf(it) + it.resourcesList.orEmpty() }
            .filter { !it.resourcesList.isNullOrEmpty() || it.isHtml() || it.isPdf() }
        (view as RecyclerView).adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)) {}

            override fun getItemCount() = rows.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val file = rows[position]
                // Any entry with children is a heading, even when it is itself HTML or PDF; it is
                // shown bold and cannot be tapped.
                val isHeading = !file.resourcesList.isNullOrEmpty()
                (holder.itemView as TextView).apply {
                    text = file.fileTitle
                    setTypeface(null, if (isHeading) Typeface.BOLD else Typeface.NORMAL)
                }
                // Setting null clears a listener left on a recycled row that earlier held a file.
                holder.itemView.setOnClickListener(if (isHeading) null else View.OnClickListener { open(file) })
            }
        }
    }

    private fun open(file: ResourceFileKotlin) {
        // With no full path, the tap does nothing.
        val path = file.fullFilePath(basePath) ?: return
        // Either opens over the list, so that Back comes back to it.
        val (screen, tag) = when {
            // HTML is checked before PDF. The else branch ends the call without a transaction;
            // non-heading rows are already limited to HTML or PDF.
            file.isHtml() -> ETextBookFragmentKotlin().apply {
                arguments = bundleOf("FILE_PATH" to path, "CONSTRUCT_LEFT_NAV" to file.constructLeftNav,
                    "LEFT_NAV_FROM_LECTURE_LIST" to file.leftNavFromLectureList)
            } to "ETextBookFragment"
            file.isPdf() -> HandoutsFragmentKotlin().apply {
                arguments = bundleOf("handoutUrl" to path, "actionBarSecondaryTitle" to file.fileTitle,
                    "MAIN_TITLE" to this@OutlinesDashboardFragment.getString(R.string.outlines))
            } to "HandoutsFragment"
            else -> return
        }
        // The tag names both the fragment and the back-stack entry. commitAllowingStateLoss lets
        // the commit go through even after the state has been saved, but then the change can be
        // lost if the activity is restored.
        parentFragmentManager.beginTransaction().setDefaultAnimations()
            .replace(R.id.container_body, screen, tag).addToBackStack(tag)
            .commitAllowingStateLoss()
    }

    companion object {
        /**
         * A null list becomes an empty ArrayList, since the bundle stores a concrete ArrayList of
         * parcelables; the base path may stay null.
         */
        fun newInstance(resourceFilesList: List<ResourceFileKotlin>?, resourceFileBasePath: String?) =
            OutlinesDashboardFragment().apply {
                arguments = bundleOf("RESOURCE_FILES" to ArrayList(resourceFilesList.orEmpty()),
                    "RESOURCE_FILE_BASE_PATH" to resourceFileBasePath)
            }
    }
}
