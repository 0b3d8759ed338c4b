/*
 * getTest is the shared last step: it makes sure a test has a question list and sorts that list
 * unless the caller is in search mode. For a search-mode test, getQuestionsToBeFetched lists the
 * questions still without text, and the caller fetches them. mergeFetchedQuestions then swaps
 * those questions in and restores search order. It ends in getTest with search mode on, so that
 * order is kept.
 */
package com.garritec.util.retrofit;

import com.garritec.bean.GeneratedTest;
import com.garritec.bean.Question;
import com.garritec.util.CommonUtils;
import com.garritec.util.QbankEnums;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Prepares a test fetched from the server for the test screen, and does the bookkeeping of a
 * search-mode test whose questions are fetched later.
 */
public class GetTestUtil {

    /**
     * Gives the test a non-null question list. Outside search mode the questions are put in test
     * order: the custom sequence id when there is one, else the question sequence. In search mode
     * the list keeps the search-result order it already has. The product, qbank, device and review
     * flags are taken in the callers' form; the preparation is the same for all of them.
     */
    public static GeneratedTest getTest(GeneratedTest generatedTest, QbankEnums.TopLevelProduct topLevelProduct,
                                        QbankEnums.QBANK_ID qbankId, boolean isTablet, boolean isReviewMode,
                                        boolean isSearchMode) {
        if (generatedTest == null) {
            return null;
        }
        if (generatedTest.getQuestionList() == null) {
            generatedTest.setQuestionList(new ArrayList<>());
        }
        if (!isSearchMode) {
            // Collections.sort is stable, so questions with equal sequences keep their current
            // order. For example, a custom id "2.5" on one question and plain sequences 2 and 3 on
            // two others sort as 2, 2.5, 3.
            Collections.sort(generatedTest.getQuestionList(),
                    (first, second) -> Double.compare(getSequence(first), getSequence(second)));
        }
        return generatedTest;
    }

    /**
     * The indexes of the questions whose content has not been fetched yet, the one at
     * searchQuestionIndex first.
     */
    public static List<Integer> getQuestionsToBeFetched(List<Question> questions, int searchQuestionIndex) {
        List<Integer> questionIndexes = new ArrayList<>();
        if (questions == null) return questionIndexes;
        for (Question question : questions) {
            if (question != null && question.getQuestionText() == null) {
                // For example, unfetched indexes 3, 5 and 7 with searchQuestionIndex 5 give [5, 3,
                // 7]. If question 5 already has text, it is not listed at all.
                if (question.getQuestionIndex() == searchQuestionIndex) {
                    questionIndexes.add(0, question.getQuestionIndex());
                } else {
                    questionIndexes.add(question.getQuestionIndex());
                }
            }
        }
        return questionIndexes;
    }

    /**
     * Puts the fetched questions in place of their originals (matched by question index; one the
     * server did not send keeps its original). A question found in mapSearchResultSequence
     * (question index to search-result sequence) takes that sequence, and the list is ordered by
     * sequence. The merged list becomes the fetched test's question list.
     */
    public static GeneratedTest mergeFetchedQuestions(GeneratedTest fetchedTest, List<Question> originalQuestions,
                                                      HashMap<Integer, Integer> mapSearchResultSequence,
                                                      List<Integer> questionsToBeFetched, int qbankId,
                                                      QbankEnums.TopLevelProduct topLevelProduct, boolean isTablet) {
        Map<Integer, Question> fetchedQuestions = new HashMap<>();
        if (fetchedTest.getQuestionList() != null) {
            for (Question question : fetchedTest.getQuestionList()) {
                // Keyed by question index. If the server sends two questions with the same index,
                // the later one wins.
                fetchedQuestions.put(question.getQuestionIndex(), question);
            }
        }
        List<Question> mergedQuestions = new ArrayList<>();
        for (Question question : originalQuestions) {
            Question fetchedQuestion = fetchedQuestions.get(question.getQuestionIndex());
            // A fetched copy replaces the original only when its index was both requested and
            // returned. Anything else keeps the original object.
            mergedQuestions.add(questionsToBeFetched.contains(question.getQuestionIndex()) && fetchedQuestion != null
                    ? fetchedQuestion : question);
        }
        if (mapSearchResultSequence != null) {
            for (Question question : mergedQuestions) {
                Integer sequence = mapSearchResultSequence.get(question.getQuestionIndex());
                if (sequence != null) {
                    // This changes the Question objects themselves. An original kept above is the
                    // same object that the caller's originalQuestions holds, so the caller sees
                    // the new sequence too. Questions absent from the map keep their own sequence.
                    question.setQuestionSequence(sequence);
                }
            }
            Collections.sort(mergedQuestions,
                    (first, second) -> Integer.compare(first.getQuestionSequence(), second.getQuestionSequence()));
        }
        fetchedTest.setQuestionList(mergedQuestions);
        // The merged list is never null, and search mode skips the sort, so this call returns
        // fetchedTest with the order set above.
        return getTest(fetchedTest, topLevelProduct, QbankEnums.QBANK_ID.getQbankById(qbankId), isTablet, false, true);
    }

    private static double getSequence(Question question) {
        // A non-empty custom sequence id must parse as a number. Otherwise Double.parseDouble
        // throws NumberFormatException, and the sort in getTest fails with it.
        return !CommonUtils.isNullOrEmpty(question.getCustomSequenceId())
                ? Double.parseDouble(question.getCustomSequenceId()) : question.getQuestionSequence();
    }
}
