/*
 * Binds fragment_article_details, makes itself the back handler for both the toolbar and
 * ParentActivity, and fetches one article in the view lifecycle scope. A successful reply fills
 * the title and the spanned body; a failure opens the exception alert. The handler is released in
 * onDestroyView, and goBack pops the parent fragment manager's back stack.
 */
package com.garritec.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.garritec.R
import com.garritec.bean.GetArticleDetailsRequest
import com.garritec.customcontrol.exceptions.ExceptionHandler
import com.garritec.databinding.FragmentArticleDetailsBinding
import com.garritec.extensions.clearGoBackInterface
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.extensions.updateToolbarTitle
import com.garritec.listeners.GoBackInterface
import com.garritec.ui.activity.ParentActivity
import com.garritec.util.CommonUtils
import kotlinx.coroutines.launch

/**
 * An article of the medical library (getArticleDetails for the "articleId" argument): its title and
 * text. Back (the key or the toolbar's back control) returns to the article list.
 */
class ArticleDetailsFragment : Fragment(), GoBackInterface {

    private lateinit var binding: FragmentArticleDetailsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentArticleDetailsBinding.inflate(inflater, container, false)
        activity.updateToolbarTitle(getString(R.string.medical_library), showToolbarBackButton = true, goBackInterface = this)
        (activity as? ParentActivity)?.goBackInterface = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view so the activity does not route back presses to a fragment without
        // a view.
        activity.clearGoBackInterface(this)
    }

    override fun goBack() {
        parentFragmentManager.popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the application context nothing is fetched and the fields stay empty.
        val app = CommonUtils.getApplicationContext(activity) ?: return
        // requireArguments throws when the fragment has no arguments; a missing "articleId" reads
        // as 0.
        val request = GetArticleDetailsRequest(requireArguments().getInt("articleId"))
        viewLifecycleOwner.lifecycleScope.launch {
            app.retrofitApiService.getArticleDetails("https://gateway-api.example/", request)
                .onSuccess { article ->
                    binding.articleTitleText.text = article.articleTitle
                    // trim drops the whitespace left around the converted text.
                    binding.articleBodyText.text = CommonUtils.getSpannedText(article.articleText).trim()
                }
                .onFailure { activity.showExceptionAlertDialog(ExceptionHandler.handleException(it)) }
        }
    }
}
