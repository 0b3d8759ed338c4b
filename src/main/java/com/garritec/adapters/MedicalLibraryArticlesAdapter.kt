/*
 * Lists articles by title and hands a tap on any row to the caller with that row's article.
 */
package com.garritec.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garritec.bean.ArticleDetails
import com.garritec.databinding.MedicalLibraryDashboardAdapterItemBinding

/**
 * The articles of MedicalLibraryDashboardFragment, by title; a tap opens the article.
 */
class MedicalLibraryArticlesAdapter(private val articles: List<ArticleDetails>, private val onArticleClick: (ArticleDetails) -> Unit) :
    RecyclerView.Adapter<MedicalLibraryArticlesAdapter.ViewHolder>() {

    class ViewHolder(val binding: MedicalLibraryDashboardAdapterItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(MedicalLibraryDashboardAdapterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = articles.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val article = articles[position]
        holder.binding.articleTitleText.text = article.articleTitle
        // The listener captures this bind's article, so a recycled row reports the article it now
        // shows.
        holder.itemView.setOnClickListener { onArticleClick(article) }
    }
}
