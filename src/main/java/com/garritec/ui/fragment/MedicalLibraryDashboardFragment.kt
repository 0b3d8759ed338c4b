/*
 * Builds a request from the subscription's library id and question bank type, fetches the articles
 * in the view's lifecycle scope, and fills the list. The empty text shows when there are no
 * articles. Opening an article replaces this fragment, with a back stack entry, inside whatever
 * container holds it.
 */
package com.garritec.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garritec.R
import com.garritec.adapters.MedicalLibraryArticlesAdapter
import com.garritec.bean.ArticleDetails
import com.garritec.customcontrol.exceptions.ExceptionHandler
import com.garritec.databinding.MedicalLibraryDashboardBinding
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.extensions.updateToolbarTitle
import com.garritec.extensions.visibleOrGone
import com.garritec.util.CommonUtils
import com.garritec.util.CourseFeatureUtils
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

/**
 * Medical Library (tablets; on phones inside MedicalLibraryBaseFragmentForMobile): the articles of
 * the course's library (getArticles for the library of the articles feature); a tap opens the
 * article in its place, and back returns to the list.
 */
class MedicalLibraryDashboardFragment : Fragment() {

    /**
     * Set in onCreateView and used only while the view exists.
     */
    private lateinit var binding: MedicalLibraryDashboardBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MedicalLibraryDashboardBinding.inflate(inflater, container, false)
        binding.articlesRecyclerView.layoutManager = LinearLayoutManager(inflater.context)
        // Because it is set in onCreateView, the title comes back when back from an article
        // recreates this view.
        activity.updateToolbarTitle(getString(R.string.medical_library))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val app = CommonUtils.getApplicationContext(activity) ?: return
        val request = JsonObject().apply {
            addProperty("libraryId", CourseFeatureUtils.getLibraryId(app.subscription))
            addProperty("qbankTypeId", CourseFeatureUtils.getQBankTypeIdForMedicalLibrary(app.subscription))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The fetch runs again each time the view is made, including after back from an
            // article. On failure, ExceptionHandler turns the error into the alert that is shown.
            app.retrofitApiService.getArticles("https://gateway-api.example/", request)
                .onSuccess { library ->
                    val articles = library.articles.orEmpty()
                    // A null article list counts as empty.
                    binding.articlesRecyclerView.adapter = MedicalLibraryArticlesAdapter(articles, ::openArticle)
                    binding.noArticlesText.visibleOrGone(articles.isEmpty())
                }
                .onFailure { activity.showExceptionAlertDialog(ExceptionHandler.handleException(it)) }
        }
    }

    private fun openArticle(article: ArticleDetails) {
        // Only the article id is passed to the details screen.
        val details = ArticleDetailsFragment().apply { arguments = Bundle().apply { putInt("articleId", article.articleId) } }
        // The container is found from this view's parent, so the same code works in whichever
        // container this fragment was placed. parentFragmentManager is the manager that placed it.
        parentFragmentManager.beginTransaction()
            .replace((requireView().parent as View).id, details)
            .addToBackStack(null)
            .commit()
    }
}
