/*
 * Holds only a getter, so the articles list stays null unless filled outside this class.
 */
package com.garritec.bean;

import java.util.List;

/**
 * The articles of a medical library (getArticles), each with its id and title.
 */
public class MedicalLibrary {

    private List<ArticleDetails> articles;

    public List<ArticleDetails> getArticles() {
        return articles;
    }
}
