/*
 * Holds a nullable hit list; the nested SearchedQuestion is static, pairing a question index with
 * its nullable text.
 */
package com.garritec.bean

/**
 * The questions of the course that match a search (searchQuestions): by question id, or by text.
 */
class SearchResultKotlin {
    var questionList: List<SearchedQuestion>? = null

    class SearchedQuestion {
        var questionIndex: Int = 0
        var questionText: String? = null
    }
}
