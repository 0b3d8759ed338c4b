/*
 * Holds one section's id, nested question-count and difficulty objects, a calculator flag and a
 * set of per-result question counts, as a mutable Serializable bean. The counts mirror the fields
 * of QuestionModeCounts under names ending in Count, but no shown code converts one into the
 * other. All counts start at 0 and both nested objects start null.
 */
package com.garritec.bean;

import java.io.Serializable;

public class Section implements Serializable {

    private int id;
    /**
     * Serializing a Section writes questionCountDetails and difficultyLevelQuestion too, so
     * QuestionsOrAbstractCountDetails and DifficultyLevelCounts must be Serializable, or
     * writeObject throws NotSerializableException when either is non-null.
     */
    private QuestionsOrAbstractCountDetails questionCountDetails;
    /**
     * The getter for this boolean uses the get prefix, getHaveCalculatorQuestions, which bean
     * tools read as a property named haveCalculatorQuestions.
     */
    private boolean haveCalculatorQuestions;
    private DifficultyLevelCounts difficultyLevelQuestion;
    /**
     * allCount, unusedCount and the per-result counts are independent ints; none is computed from
     * another here, so an update must set each one it changes.
     */
    private int allCount;
    private int markCount;
    private int incorrectCount;
    private int unusedCount;
    private int omittedCount;
    private int correctCount;
    /**
     * The three marked counts are stored apart from markCount, and nothing here derives markCount
     * from them or them from it.
     */
    private int markedCorrectCount;
    private int markedIncorrectCount;
    private int markedOmittedCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public QuestionsOrAbstractCountDetails getQuestionCountDetails() {
        return questionCountDetails;
    }

    public void setQuestionCountDetails(QuestionsOrAbstractCountDetails questionCountDetails) {
        this.questionCountDetails = questionCountDetails;
    }

    public boolean getHaveCalculatorQuestions() {
        return haveCalculatorQuestions;
    }

    public void setHaveCalculatorQuestions(boolean haveCalculatorQuestions) {
        this.haveCalculatorQuestions = haveCalculatorQuestions;
    }

    public DifficultyLevelCounts getDifficultyLevelQuestion() {
        return difficultyLevelQuestion;
    }

    public void setDifficultyLevelQuestion(DifficultyLevelCounts difficultyLevelQuestion) {
        this.difficultyLevelQuestion = difficultyLevelQuestion;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getMarkCount() {
        return markCount;
    }

    public void setMarkCount(int markCount) {
        this.markCount = markCount;
    }

    public int getIncorrectCount() {
        return incorrectCount;
    }

    public void setIncorrectCount(int incorrectCount) {
        this.incorrectCount = incorrectCount;
    }

    public int getUnusedCount() {
        return unusedCount;
    }

    public void setUnusedCount(int unusedCount) {
        this.unusedCount = unusedCount;
    }

    public int getOmittedCount() {
        return omittedCount;
    }

    public void setOmittedCount(int omittedCount) {
        this.omittedCount = omittedCount;
    }

    public int getCorrectCount() {
        return correctCount;
    }

    public void setCorrectCount(int correctCount) {
        this.correctCount = correctCount;
    }

    public int getMarkedCorrectCount() {
        return markedCorrectCount;
    }

    public void setMarkedCorrectCount(int markedCorrectCount) {
        this.markedCorrectCount = markedCorrectCount;
    }

    public int getMarkedIncorrectCount() {
        return markedIncorrectCount;
    }

    public void setMarkedIncorrectCount(int markedIncorrectCount) {
        this.markedIncorrectCount = markedIncorrectCount;
    }

    public int getMarkedOmittedCount() {
        return markedOmittedCount;
    }

    public void setMarkedOmittedCount(int markedOmittedCount) {
        this.markedOmittedCount = markedOmittedCount;
    }
}
