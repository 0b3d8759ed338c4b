/*
 * Holds one article's content, metadata and per-user info, with mostly nullable lists.
 */
package com.garritec.bean

data class ArticleDetails(
    val articleCategories: List<ArticleCategory>?,
    val articleDefinitions: List<ArticleDefinition>?,
    val articleHeaders: List<Header>?,
    val articleId: Int,
    val articleKeywords: List<String>?,
    val articleMedia: List<ArticleMedia>?,
    var articleText: String,
    val articleTitle: String?,
    val isActive: Boolean,
    val relatedArticles: List<Int>?,
    var userArticleInfo: UserArticleInfo?,
    var articleObjectId: String?,
    val articleReferences: List<ArticleReferences>?,
) {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and toString,
     * and stays null until assigned.
     */
    var mediaMap: Map<String, List<MediaKotlin>>? = null
}
