/*
 * Holds question counts for each review mode plus lists of passage ids, as a mutable Serializable
 * bean. Every count is a primitive int that starts at 0, so an unset count reads the same as a
 * real zero, and every list starts null. Setters store the caller's list itself, so later changes
 * to that list show through the getters.
 */
package com.garritec.bean;

import java.io.Serializable;
import java.util.List;

public class QuestionModeCounts implements Serializable {

    /**
     * all and unused sit beside the per-result counts; nothing here computes one from the others,
     * so each must be set directly.
     */
    private int all;
    private int unused;
    private int marked;
    private int inCorrect;
    private int omitted;
    private int correct;
    /**
     * The three marked counts are stored apart from marked, and none of them is derived from the
     * others here.
     */
    private int markedCorrect;
    private int markedIncorrect;
    private int markedOmitted;
    /**
     * Each passage id list is a List<Integer>, so ids are boxed; serializing this object writes
     * the list too, so the list passed in must itself be Serializable, as ArrayList is.
     */
    private List<Integer> correctPassageIdList;
    private List<Integer> incorrectPassageIdList;
    private List<Integer> omittedPassageIdList;
    private List<Integer> markedPassageIdList;

    public int getAll() {
        return all;
    }

    public void setAll(int all) {
        this.all = all;
    }

    public int getUnused() {
        return unused;
    }

    public void setUnused(int unused) {
        this.unused = unused;
    }

    public int getMarked() {
        return marked;
    }

    public void setMarked(int marked) {
        this.marked = marked;
    }

    public int getInCorrect() {
        return inCorrect;
    }

    public void setInCorrect(int inCorrect) {
        this.inCorrect = inCorrect;
    }

    public int getOmitted() {
        return omitted;
    }

    public void setOmitted(int omitted) {
        this.omitted = omitted;
    }

    public int getCorrect() {
        return correct;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public int getMarkedCorrect() {
        return markedCorrect;
    }

    public void setMarkedCorrect(int markedCorrect) {
        this.markedCorrect = markedCorrect;
    }

    public int getMarkedIncorrect() {
        return markedIncorrect;
    }

    public void setMarkedIncorrect(int markedIncorrect) {
        this.markedIncorrect = markedIncorrect;
    }

    public int getMarkedOmitted() {
        return markedOmitted;
    }

    public void setMarkedOmitted(int markedOmitted) {
        this.markedOmitted = markedOmitted;
    }

    public List<Integer> getCorrectPassageIdList() {
        return correctPassageIdList;
    }

    public void setCorrectPassageIdList(List<Integer> correctPassageIdList) {
        this.correctPassageIdList = correctPassageIdList;
    }

    public List<Integer> getIncorrectPassageIdList() {
        return incorrectPassageIdList;
    }

    public void setIncorrectPassageIdList(List<Integer> incorrectPassageIdList) {
        this.incorrectPassageIdList = incorrectPassageIdList;
    }

    public List<Integer> getOmittedPassageIdList() {
        return omittedPassageIdList;
    }

    public void setOmittedPassageIdList(List<Integer> omittedPassageIdList) {
        this.omittedPassageIdList = omittedPassageIdList;
    }

    public List<Integer> getMarkedPassageIdList() {
        return markedPassageIdList;
    }

    public void setMarkedPassageIdList(List<Integer> markedPassageIdList) {
        this.markedPassageIdList = markedPassageIdList;
    }
}
