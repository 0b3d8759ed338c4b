/*
 * Maps one flashcard-count row per question index for Room; each instance is a full row. Room
 * builds rows through the single eight-argument constructor, matching its parameters to fields by
 * name, and reads and writes columns through the getters and setters. Column names follow the
 * field names, so renaming a field renames its column.
 */
package com.garritec.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room row of the questionFlashCardCount table: how many flashcards each question has, in total
 * and in the app, for the question itself, related and other content.
 */
@Entity(tableName = "questionFlashCardCount")
public class QuestionFlashCardCount {

    /**
     * questionIndex is the primary key without autoGenerate, so the caller supplies it; a second
     * row with the same index conflicts, and the insert call's conflict strategy decides the
     * outcome.
     */
    @PrimaryKey
    private int questionIndex;
    private int questionTotal;
    private int questionInApp;
    private int relatedTotal;
    private int relatedInApp;
    private int otherTotal;
    private int otherInApp;
    private boolean launchService;

    /**
     * Arguments are positional: new QuestionFlashCardCount(12, 5, 3, 2, 1, 0, 0, false) sets
     * questionIndex 12, questionTotal 5, questionInApp 3, relatedTotal 2, relatedInApp 1 and both
     * other counts 0; swapping two ints still compiles.
     */
    public QuestionFlashCardCount(int questionIndex, int questionTotal, int questionInApp, int relatedTotal, int relatedInApp, int otherTotal, int otherInApp, boolean launchService) {
        this.questionIndex = questionIndex;
        this.questionTotal = questionTotal;
        this.questionInApp = questionInApp;
        this.relatedTotal = relatedTotal;
        this.relatedInApp = relatedInApp;
        this.otherTotal = otherTotal;
        this.otherInApp = otherInApp;
        this.launchService = launchService;
    }

    public int getQuestionIndex() {
        return questionIndex;
    }

    public void setQuestionIndex(int questionIndex) {
        this.questionIndex = questionIndex;
    }

    public int getQuestionTotal() {
        return questionTotal;
    }

    public void setQuestionTotal(int questionTotal) {
        this.questionTotal = questionTotal;
    }

    public int getQuestionInApp() {
        return questionInApp;
    }

    public void setQuestionInApp(int questionInApp) {
        this.questionInApp = questionInApp;
    }

    public int getRelatedTotal() {
        return relatedTotal;
    }

    public void setRelatedTotal(int relatedTotal) {
        this.relatedTotal = relatedTotal;
    }

    public int getRelatedInApp() {
        return relatedInApp;
    }

    public void setRelatedInApp(int relatedInApp) {
        this.relatedInApp = relatedInApp;
    }

    public int getOtherTotal() {
        return otherTotal;
    }

    public void setOtherTotal(int otherTotal) {
        this.otherTotal = otherTotal;
    }

    public int getOtherInApp() {
        return otherInApp;
    }

    public void setOtherInApp(int otherInApp) {
        this.otherInApp = otherInApp;
    }

    public boolean getLaunchService() {
        return launchService;
    }

    public void setLaunchService(boolean launchService) {
        this.launchService = launchService;
    }
}
