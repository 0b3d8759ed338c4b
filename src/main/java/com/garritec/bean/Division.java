/*
 * Holds one division's ids, name and section, its abstract pool type, its question counts by
 * status, and nested maps that break counts down by question type and difficulty level.
 * questionLevelCountMap and abstractLevelCountMap map QuestionTypeForCreateTest to
 * DifficultyLevelCounts. questionLevelCountMapFromQuestionSource adds an outer level keyed by
 * QuestionSource, so a lookup there takes a source, then a type, then a String key in one of the
 * per-level maps. Every field has a plain getter and setter, and no method derives one field from
 * another.
 */
package com.garritec.bean;

import com.garritec.util.QbankEnumsKotlin.QuestionSource;
import com.garritec.util.QbankEnumsKotlin.QuestionTypeForCreateTest;

import java.io.Serializable;
import java.util.Map;

public class Division implements Serializable {

    /**
     * id and divId are separate fields, and nothing here keeps them equal.
     */
    private int id;
    private int divId;
    private String divName;
    /**
     * The parent and child ids are plain ints, so an unset one reads as 0 rather than null.
     */
    private int superDivId;
    private int subDivisionId;
    private int sectionId;
    /**
     * abstractPoolTypeId is a boxed Integer, so unlike the int ids it can be null, and a caller
     * must check it before unboxing.
     */
    private Integer abstractPoolTypeId;
    /**
     * This flag defaults to false and is set on its own. Setting abstractPoolTypeId does not
     * change it, so both must be set together to agree.
     */
    private boolean isHasAbstarctPoolType;
    /**
     * Both detail objects are null until set. One holds the abstract counts and the other the
     * question counts.
     */
    private QuestionsOrAbstractCountDetails abstractCountDetails;
    private QuestionsOrAbstractCountDetails questionCountDetails;
    /**
     * The status counts are independent ints. Nothing here checks that unused, incorrect, omitted
     * and correct add up to questionCount.
     */
    private int questionCount;
    private int markCount;
    private int unusedCount;
    private int incorrectCount;
    private int omittedCount;
    private int correctCount;
    /**
     * Keyed by question type. Each value splits counts and passage ids by difficulty level, then
     * by a String key inside each level's map.
     */
    private Map<QuestionTypeForCreateTest, DifficultyLevelCounts> questionLevelCountMap;
    private Map<QuestionTypeForCreateTest, DifficultyLevelCounts> abstractLevelCountMap;
    /**
     * A full lookup reads get(source).get(type).getEasyQuestionsCountsObject().get(key). Any
     * missing step returns null from get, so each step needs a null check.
     */
    private Map<QuestionSource, Map<QuestionTypeForCreateTest, DifficultyLevelCounts>> questionLevelCountMapFromQuestionSource;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDivId() {
        return divId;
    }

    public void setDivId(int divId) {
        this.divId = divId;
    }

    public String getDivName() {
        return divName;
    }

    public void setDivName(String divName) {
        this.divName = divName;
    }

    public int getSuperDivId() {
        return superDivId;
    }

    public void setSuperDivId(int superDivId) {
        this.superDivId = superDivId;
    }

    public int getSubDivisionId() {
        return subDivisionId;
    }

    public void setSubDivisionId(int subDivisionId) {
        this.subDivisionId = subDivisionId;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public Integer getAbstractPoolTypeId() {
        return abstractPoolTypeId;
    }

    public void setAbstractPoolTypeId(Integer abstractPoolTypeId) {
        this.abstractPoolTypeId = abstractPoolTypeId;
    }

    public boolean isHasAbstarctPoolType() {
        return isHasAbstarctPoolType;
    }

    /**
     * The setter is setHasAbstarctPoolType and the getter isHasAbstarctPoolType, both keeping the
     * field's spelling.
     */
    public void setHasAbstarctPoolType(boolean isHasAbstarctPoolType) {
        this.isHasAbstarctPoolType = isHasAbstarctPoolType;
    }

    public QuestionsOrAbstractCountDetails getAbstractCountDetails() {
        return abstractCountDetails;
    }

    public void setAbstractCountDetails(QuestionsOrAbstractCountDetails abstractCountDetails) {
        this.abstractCountDetails = abstractCountDetails;
    }

    public QuestionsOrAbstractCountDetails getQuestionCountDetails() {
        return questionCountDetails;
    }

    public void setQuestionCountDetails(QuestionsOrAbstractCountDetails questionCountDetails) {
        this.questionCountDetails = questionCountDetails;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public int getMarkCount() {
        return markCount;
    }

    public void setMarkCount(int markCount) {
        this.markCount = markCount;
    }

    public int getUnusedCount() {
        return unusedCount;
    }

    public void setUnusedCount(int unusedCount) {
        this.unusedCount = unusedCount;
    }

    public int getIncorrectCount() {
        return incorrectCount;
    }

    public void setIncorrectCount(int incorrectCount) {
        this.incorrectCount = incorrectCount;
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

    public Map<QuestionTypeForCreateTest, DifficultyLevelCounts> getQuestionLevelCountMap() {
        return questionLevelCountMap;
    }

    public void setQuestionLevelCountMap(Map<QuestionTypeForCreateTest, DifficultyLevelCounts> questionLevelCountMap) {
        this.questionLevelCountMap = questionLevelCountMap;
    }

    public Map<QuestionTypeForCreateTest, DifficultyLevelCounts> getAbstractLevelCountMap() {
        return abstractLevelCountMap;
    }

    public void setAbstractLevelCountMap(Map<QuestionTypeForCreateTest, DifficultyLevelCounts> abstractLevelCountMap) {
        this.abstractLevelCountMap = abstractLevelCountMap;
    }

    public Map<QuestionSource, Map<QuestionTypeForCreateTest, DifficultyLevelCounts>> getQuestionLevelCountMapFromQuestionSource() {
        return questionLevelCountMapFromQuestionSource;
    }

    public void setQuestionLevelCountMapFromQuestionSource(Map<QuestionSource, Map<QuestionTypeForCreateTest, DifficultyLevelCounts>> questionLevelCountMapFromQuestionSource) {
        this.questionLevelCountMapFromQuestionSource = questionLevelCountMapFromQuestionSource;
    }
}
