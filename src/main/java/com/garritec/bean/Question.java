/*
 * Holds one question together with the user's state on it: ids and ordering, parent links, the
 * chosen answer, result and mark values, notes, time counters, references, hint and lock flags,
 * and the text, choices and right answer. It is a mutable Serializable bean with no logic: every
 * setter stores its argument as given and every getter returns the stored value, so lists handed
 * in are shared with the caller. Primitive fields start at 0 or false, and object fields start
 * null.
 */
package com.garritec.bean;

import java.io.Serializable;
import java.util.List;

public class Question implements Serializable {

    /**
     * questionId, questionIndex and questionSequence are three separate ints; nothing here derives
     * one from another, so each must be set on its own.
     */
    private int questionId;
    private int questionIndex;
    private int questionSequence;
    /**
     * customSequenceId and setNumber are Strings, unlike the int sequence and set fields beside
     * them, so comparing them needs equals rather than ==.
     */
    private String customSequenceId;
    private int questionSet;
    private int questionSetCount;
    private String setNumber;
    /**
     * The three parent fields are primitives that default to 0, so an unset link reads the same as
     * a value explicitly set to 0.
     */
    private int parentQuestionId;
    private int subParentQuestionId;
    private int parentPartitionIndex;
    private int previousQuestion;
    /**
     * userAnswer stays null until set, while the int status fields below start at 0.
     */
    private String userAnswer;
    /**
     * submitted, omitted, incorrect and mark are ints rather than booleans, and this class puts no
     * range on them.
     */
    private int submitted;
    private int omitted;
    private int incorrect;
    private int mark;
    private String notes;
    /**
     * The four time fields are independent ints; no method here adds a daily value into a total,
     * so each is updated on its own.
     */
    private int timeSpent;
    private int dailyTimeSpent;
    private int dailyTimeSpentReview;
    private int totalTimeSpentReview;
    /**
     * weightScored is a String here, unlike the Double of the same name in PerformanceDivKotlin,
     * so it must be parsed before any arithmetic.
     */
    private String weightScored;
    private int formatTypeId;
    /**
     * Java serialization of a Question writes this list's elements too, so Reference and
     * MultipleChoiceOption must be Serializable, or writeObject throws NotSerializableException.
     */
    private List<Reference> referencesList;
    /**
     * The boolean fields carry an is prefix, but their accessors are isHintUsed and setHintUsed
     * and so on, so bean tools see properties named hintUsed, updateDateAttempted and
     * questionLocked.
     */
    private boolean isHintUsed;
    private boolean isUpdateDateAttempted;
    private boolean isQuestionLocked;
    /** The question's text and its answer choices, as the test screen shows them. */
    private String questionText;
    /**
     * answerChoices is null until set; setAnswerChoices keeps the caller's list, so later changes
     * to that list show through the getter.
     */
    private List<MultipleChoiceOption> answerChoices;
    /** The optionId of the right choice, in the same form as userAnswer. */
    private String correctAnswer;

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getQuestionIndex() {
        return questionIndex;
    }

    public void setQuestionIndex(int questionIndex) {
        this.questionIndex = questionIndex;
    }

    public int getQuestionSequence() {
        return questionSequence;
    }

    public void setQuestionSequence(int questionSequence) {
        this.questionSequence = questionSequence;
    }

    public String getCustomSequenceId() {
        return customSequenceId;
    }

    public void setCustomSequenceId(String customSequenceId) {
        this.customSequenceId = customSequenceId;
    }

    public int getQuestionSet() {
        return questionSet;
    }

    public void setQuestionSet(int questionSet) {
        this.questionSet = questionSet;
    }

    public int getQuestionSetCount() {
        return questionSetCount;
    }

    public void setQuestionSetCount(int questionSetCount) {
        this.questionSetCount = questionSetCount;
    }

    public String getSetNumber() {
        return setNumber;
    }

    public void setSetNumber(String setNumber) {
        this.setNumber = setNumber;
    }

    public int getParentQuestionId() {
        return parentQuestionId;
    }

    public void setParentQuestionId(int parentQuestionId) {
        this.parentQuestionId = parentQuestionId;
    }

    public int getSubParentQuestionId() {
        return subParentQuestionId;
    }

    public void setSubParentQuestionId(int subParentQuestionId) {
        this.subParentQuestionId = subParentQuestionId;
    }

    public int getParentPartitionIndex() {
        return parentPartitionIndex;
    }

    public void setParentPartitionIndex(int parentPartitionIndex) {
        this.parentPartitionIndex = parentPartitionIndex;
    }

    public int getPreviousQuestion() {
        return previousQuestion;
    }

    public void setPreviousQuestion(int previousQuestion) {
        this.previousQuestion = previousQuestion;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public int getSubmitted() {
        return submitted;
    }

    public void setSubmitted(int submitted) {
        this.submitted = submitted;
    }

    public int getOmitted() {
        return omitted;
    }

    public void setOmitted(int omitted) {
        this.omitted = omitted;
    }

    public int getIncorrect() {
        return incorrect;
    }

    public void setIncorrect(int incorrect) {
        this.incorrect = incorrect;
    }

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public int getTimeSpent() {
        return timeSpent;
    }

    public void setTimeSpent(int timeSpent) {
        this.timeSpent = timeSpent;
    }

    public int getDailyTimeSpent() {
        return dailyTimeSpent;
    }

    public void setDailyTimeSpent(int dailyTimeSpent) {
        this.dailyTimeSpent = dailyTimeSpent;
    }

    public int getDailyTimeSpentReview() {
        return dailyTimeSpentReview;
    }

    public void setDailyTimeSpentReview(int dailyTimeSpentReview) {
        this.dailyTimeSpentReview = dailyTimeSpentReview;
    }

    public int getTotalTimeSpentReview() {
        return totalTimeSpentReview;
    }

    public void setTotalTimeSpentReview(int totalTimeSpentReview) {
        this.totalTimeSpentReview = totalTimeSpentReview;
    }

    public String getWeightScored() {
        return weightScored;
    }

    public void setWeightScored(String weightScored) {
        this.weightScored = weightScored;
    }

    public int getFormatTypeId() {
        return formatTypeId;
    }

    public void setFormatTypeId(int formatTypeId) {
        this.formatTypeId = formatTypeId;
    }

    public List<Reference> getReferencesList() {
        return referencesList;
    }

    public void setReferencesList(List<Reference> referencesList) {
        this.referencesList = referencesList;
    }

    public boolean isHintUsed() {
        return isHintUsed;
    }

    public void setHintUsed(boolean isHintUsed) {
        this.isHintUsed = isHintUsed;
    }

    public boolean isUpdateDateAttempted() {
        return isUpdateDateAttempted;
    }

    public void setUpdateDateAttempted(boolean isUpdateDateAttempted) {
        this.isUpdateDateAttempted = isUpdateDateAttempted;
    }

    public boolean isQuestionLocked() {
        return isQuestionLocked;
    }

    public void setQuestionLocked(boolean isQuestionLocked) {
        this.isQuestionLocked = isQuestionLocked;
    }

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public List<MultipleChoiceOption> getAnswerChoices() {
        return answerChoices;
    }

    public void setAnswerChoices(List<MultipleChoiceOption> answerChoices) {
        this.answerChoices = answerChoices;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }
}
