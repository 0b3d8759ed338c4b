/*
 * Gathers four Division lists, the sections as both a list and a map, three maps from an Integer
 * key to lists of Division, and totals by question status plus two unused abstract counts. It is a
 * Serializable bean with plain getters and setters, and no method derives one field from another.
 * The lists, maps and totals therefore agree only if the caller that fills them makes them agree.
 */
package com.garritec.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DivisionsList implements Serializable {

    /**
     * The four division lists are typed as ArrayList rather than List, so their setters accept
     * only that class or its subclasses.
     */
    private ArrayList<Division> subjectsList;
    private ArrayList<Division> skillList;
    private ArrayList<Division> clientNeedsList;
    private ArrayList<Division> topicList;
    private List<Section> sectionsList;
    /**
     * This is typed as a plain Map, so unlike DivisionNamesList.sectionMap its type promises no
     * iteration order.
     */
    private Map<Integer, Section> sectionMap;
    /**
     * Each value is a list, so one Integer key groups many divisions. These maps are filled
     * separately from the flat lists above.
     */
    private Map<Integer, List<Division>> subjectDivisionsMap;
    private Map<Integer, List<Division>> skillDivisionsMap;
    private Map<Integer, List<Division>> clientNeedsMap;
    /**
     * allQuestions is a total set on its own. Nothing here sums the status counts into it or
     * checks them against it.
     */
    private int allQuestions;
    private int unusedCount;
    private int incorrectCount;
    private int markCount;
    private int omittedCount;
    private int correctCount;
    /**
     * Both unused abstract counts default to 0, and neither is added into unusedCount here.
     */
    private int unusedSkillBasedAbstractCount;
    private int unusedFullLengthAbstractCount;

    public ArrayList<Division> getSubjectsList() {
        return subjectsList;
    }

    public void setSubjectsList(ArrayList<Division> subjectsList) {
        this.subjectsList = subjectsList;
    }

    public ArrayList<Division> getSkillList() {
        return skillList;
    }

    public void setSkillList(ArrayList<Division> skillList) {
        this.skillList = skillList;
    }

    public ArrayList<Division> getClientNeedsList() {
        return clientNeedsList;
    }

    public void setClientNeedsList(ArrayList<Division> clientNeedsList) {
        this.clientNeedsList = clientNeedsList;
    }

    public ArrayList<Division> getTopicList() {
        return topicList;
    }

    public void setTopicList(ArrayList<Division> topicList) {
        this.topicList = topicList;
    }

    public List<Section> getSectionsList() {
        return sectionsList;
    }

    public void setSectionsList(List<Section> sectionsList) {
        this.sectionsList = sectionsList;
    }

    public Map<Integer, Section> getSectionMap() {
        return sectionMap;
    }

    public void setSectionMap(Map<Integer, Section> sectionMap) {
        this.sectionMap = sectionMap;
    }

    public Map<Integer, List<Division>> getSubjectDivisionsMap() {
        return subjectDivisionsMap;
    }

    public void setSubjectDivisionsMap(Map<Integer, List<Division>> subjectDivisionsMap) {
        this.subjectDivisionsMap = subjectDivisionsMap;
    }

    public Map<Integer, List<Division>> getSkillDivisionsMap() {
        return skillDivisionsMap;
    }

    public void setSkillDivisionsMap(Map<Integer, List<Division>> skillDivisionsMap) {
        this.skillDivisionsMap = skillDivisionsMap;
    }

    public Map<Integer, List<Division>> getClientNeedsMap() {
        return clientNeedsMap;
    }

    public void setClientNeedsMap(Map<Integer, List<Division>> clientNeedsMap) {
        this.clientNeedsMap = clientNeedsMap;
    }

    public int getAllQuestions() {
        return allQuestions;
    }

    public void setAllQuestions(int allQuestions) {
        this.allQuestions = allQuestions;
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

    public int getMarkCount() {
        return markCount;
    }

    public void setMarkCount(int markCount) {
        this.markCount = markCount;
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

    public int getUnusedSkillBasedAbstractCount() {
        return unusedSkillBasedAbstractCount;
    }

    public void setUnusedSkillBasedAbstractCount(int unusedSkillBasedAbstractCount) {
        this.unusedSkillBasedAbstractCount = unusedSkillBasedAbstractCount;
    }

    public int getUnusedFullLengthAbstractCount() {
        return unusedFullLengthAbstractCount;
    }

    public void setUnusedFullLengthAbstractCount(int unusedFullLengthAbstractCount) {
        this.unusedFullLengthAbstractCount = unusedFullLengthAbstractCount;
    }
}
