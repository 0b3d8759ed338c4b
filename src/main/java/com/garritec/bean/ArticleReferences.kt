/*
 * Holds one article reference; only the link and title may be null.
 */
package com.garritec.bean

data class ArticleReferences(
    val referenceId: Int,
    val referenceLink: String?,
    val referenceTitle: String?,
    val referenceTypeId: Int,
)
