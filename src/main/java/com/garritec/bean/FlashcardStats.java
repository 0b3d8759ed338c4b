/*
 * Counts a study set's cards by state (new, learning and review) beside a total. The four counts
 * are independent ints set one at a time, and nothing here checks that newCount + learningCount +
 * reviewCount equals totalCount, so a caller that relies on that sum must check it itself.
 */
package com.garritec.bean;

import java.io.Serializable;

public class FlashcardStats implements Serializable {

    private int newCount;
    private int learningCount;
    private int reviewCount;
    private int totalCount;

    public int getNewCount() {
        return newCount;
    }

    public void setNewCount(int newCount) {
        this.newCount = newCount;
    }

    public int getLearningCount() {
        return learningCount;
    }

    public void setLearningCount(int learningCount) {
        this.learningCount = learningCount;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
