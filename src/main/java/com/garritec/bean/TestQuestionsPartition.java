/*
 * Groups a list of questions with view state: expanded, attempted and flagged flags, a parent
 * question id, a sequence and one question. The attempted and flagged flags can be set directly or
 * recomputed from questionList by the no-argument setters. Those setters must run after
 * setQuestionList, because a null list makes them throw NullPointerException.
 */
package com.garritec.bean;

import com.garritec.util.CommonUtils;

import java.util.List;

public class TestQuestionsPartition {

    private List<Question> questionList;
    private boolean expanded;
    private boolean allQuestionsAttempted;
    private boolean questionsFlagged;
    private boolean setQuestion;
    private int parentQuestionId;
    private int sequence;
    private Question question;

    public List<Question> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<Question> questionList) {
        this.questionList = questionList;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isAllQuestionsAttempted() {
        return allQuestionsAttempted;
    }

    public void setAllQuestionsAttempted(boolean allQuestionsAttempted) {
        this.allQuestionsAttempted = allQuestionsAttempted;
    }

    /**
     * Attempted when every question of the partition is completed.
     */
    public void setAllQuestionsAttempted() {
        // Starts true, so an empty list counts as all attempted. After the first incomplete
        // question, && skips CommonUtils for the rest, but the loop still runs to the end.
        boolean attempted = true;
        for (Question question : questionList) {
            attempted = attempted && CommonUtils.isQuestionCompleted(question);
        }
        this.allQuestionsAttempted = attempted;
    }

    public boolean areQuestionsFlagged() {
        return questionsFlagged;
    }

    public void setQuestionsFlagged(boolean questionsFlagged) {
        this.questionsFlagged = questionsFlagged;
    }

    /**
     * Flagged when any question of the partition is marked.
     */
    public void setQuestionsFlagged() {
        // Starts false, so an empty list is not flagged. Only a mark of exactly 1 counts: marks 0,
        // 1, 0 give true from the second question on.
        boolean flagged = false;
        for (Question question : questionList) {
            flagged = flagged || question.getMark() == 1;
        }
        this.questionsFlagged = flagged;
    }

    /**
     * Sets the boolean setQuestion field. The Question object is set by setQuestion(Question)
     * below, despite the similar names.
     */
    public void setSetQuestion(boolean setQuestion) {
        this.setQuestion = setQuestion;
    }

    public int getParentQuestionId() {
        return parentQuestionId;
    }

    public void setParentQuestionId(int parentQuestionId) {
        this.parentQuestionId = parentQuestionId;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public Question getQuestion() {
        return question;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }
}
