/*
 * The view model comes from the activity, so the lecture it holds is the one the activity's other
 * screens set. loadEbook reads that lecture each time and does nothing while it has no eBook path.
 */
package com.garritec.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.garritec.viewmodel.LectureViewModelKotlin
import java.io.File

/**
 * The eBook (HTML document) of the lecture in LectureViewModelKotlin, shown in a WebView; with
 * LOAD_LOCAL the document is a downloaded file on the device. Loads again on onLectureNavigation.
 */
class LectureEBookFragmentKotlin : Fragment() {

    /**
     * Held only between onCreateView and onDestroyView, so a load that comes after the view is
     * gone finds null and does nothing.
     */
    private var webView: WebView? = null
    private lateinit var lectureViewModel: LectureViewModelKotlin

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).also { webView = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lectureViewModel = ViewModelProviders.of(requireActivity()).get(LectureViewModelKotlin::class.java)
        lectureViewModel.onLectureNavigation.observe(viewLifecycleOwner) { loadEbook() }
        loadEbook()
    }

    private fun loadEbook() {
        val path = lectureViewModel.lecture.get()?.ebookFile?.path ?: return
        val loadLocal = arguments?.getBoolean("LOAD_LOCAL") == true
        webView?.apply {
            // File access is turned on only for a downloaded document.
            settings.allowFileAccess = loadLocal
            loadUrl(if (loadLocal) Uri.fromFile(File(path)).toString() else path)
        }
    }

    override fun onDestroyView() {
        webView = null
        super.onDestroyView()
    }
}
