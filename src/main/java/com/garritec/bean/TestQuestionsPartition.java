package com.garritec.bean;

import java.util.List;

public class TestQuestionsPartition {

    private List<Question> questionList;
    private boolean expanded;
    private boolean allQuestionsAttempted;
    private boolean questionsFlagged;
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

    public boolean areQuestionsFlagged() {
        return questionsFlagged;
    }

    public void setQuestionsFlagged(boolean questionsFlagged) {
        this.questionsFlagged = questionsFlagged;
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
