/*
 * The id is final and set only by the constructor, so each request names exactly one article.
 */
package com.garritec.bean;

/**
 * The body of getArticleDetails: the article asked for.
 */
public class GetArticleDetailsRequest {

    private final int articleId;

    public GetArticleDetailsRequest(int articleId) {
        this.articleId = articleId;
    }
}
