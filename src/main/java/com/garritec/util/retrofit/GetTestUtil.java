package com.garritec.util.retrofit;

import com.garritec.bean.GeneratedTest;
import com.garritec.bean.Question;
import com.garritec.util.QbankEnums;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Prepares a test fetched from the server for the test screen, and merges questions fetched later
 * (search mode) into a test already shown.
 */
public class GetTestUtil {

    /**
     * The fetched test ready to launch: its question list is never null.
     */
    public static GeneratedTest getTest(GeneratedTest generatedTest, QbankEnums.TopLevelProduct topLevelProduct,
                                        QbankEnums.QBANK_ID qbankId, boolean isTablet,
                                        boolean isReviewMode, boolean isSearchMode) {
        if (generatedTest != null && generatedTest.getQuestionList() == null) {
            generatedTest.setQuestionList(new ArrayList<>());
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
     * The fetched test holding the original questions, each fetched one in place of its original;
     * a question found in mapSearchResultSequence (question index to sequence) takes that
     * sequence.
     */
    public static GeneratedTest mergeFetchedQuestions(GeneratedTest fetchedTest, List<Question> originalQuestions,
                                                      HashMap<Integer, Integer> mapSearchResultSequence,
                                                      List<Integer> questionsToBeFetched, int qbankId,
                                                      QbankEnums.TopLevelProduct topLevelProduct, boolean isTablet) {
        HashMap<Integer, Question> fetchedQuestions = new HashMap<>();
        if (fetchedTest.getQuestionList() != null) {
            for (Question question : fetchedTest.getQuestionList()) {
                fetchedQuestions.put(question.getQuestionIndex(), question);
            }
        }
        List<Question> mergedQuestions = new ArrayList<>();
        if (originalQuestions != null) {
            for (Question question : originalQuestions) {
                Question merged = question;
                if (question != null && questionsToBeFetched.contains(question.getQuestionIndex())
                        && fetchedQuestions.containsKey(question.getQuestionIndex())) {
                    merged = fetchedQuestions.get(question.getQuestionIndex());
                }
                if (merged != null && mapSearchResultSequence != null
                        && mapSearchResultSequence.containsKey(merged.getQuestionIndex())) {
                    merged.setQuestionSequence(mapSearchResultSequence.get(merged.getQuestionIndex()));
                }
                mergedQuestions.add(merged);
            }
        }
        fetchedTest.setQuestionList(mergedQuestions);
        return getTest(fetchedTest, topLevelProduct, QbankEnums.QBANK_ID.getQbankById(qbankId), isTablet, false, true);
    }
}
