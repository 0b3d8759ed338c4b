/*
 * Plain mutable bean of summary figures: a whole-number correct percentage, question totals,
 * created and completed test counts, and a map of used questions by String key. Unlike most
 * classes beside it, it is neither Serializable nor Parcelable.
 */
package com.garritec.bean;

import java.util.Map;

public class PerformanceSummary {

    private int correctPercent;
    /**
     * setUsedQuestions keeps the given map itself, so later changes to it show through
     * getUsedQuestions; the values are boxed Integers, and get on a missing key returns null.
     */
    private Map<String, Integer> usedQuestions;
    private int totalNoOfQuestions;
    private int createdTests;
    private int completedTests;

    public int getCorrectPercent() {
        return correctPercent;
    }

    public void setCorrectPercent(int correctPercent) {
        this.correctPercent = correctPercent;
    }

    public Map<String, Integer> getUsedQuestions() {
        return usedQuestions;
    }

    public void setUsedQuestions(Map<String, Integer> usedQuestions) {
        this.usedQuestions = usedQuestions;
    }

    public int getTotalNoOfQuestions() {
        return totalNoOfQuestions;
    }

    public void setTotalNoOfQuestions(int totalNoOfQuestions) {
        this.totalNoOfQuestions = totalNoOfQuestions;
    }

    public int getCreatedTests() {
        return createdTests;
    }

    public void setCreatedTests(int createdTests) {
        this.createdTests = createdTests;
    }

    public int getCompletedTests() {
        return completedTests;
    }

    public void setCompletedTests(int completedTests) {
        this.completedTests = completedTests;
    }
}
