/*
 * Holds the settings of one course feature: counters, flags, id lists and nested SubCourseFeature
 * lists, all read through getters. Only formId, maxResets, resetsDone, resetEligible and states
 * have setters, so the class gives no other way to change the remaining fields.
 */
package com.garritec.bean;

import java.util.ArrayList;
import java.util.List;

public class CourseFeature {

    private int adaptiveTest;
    private List<Integer> classificationIds;
    private boolean enabled;
    private List<SubCourseFeature> events;
    protected int formId;
    private boolean hasAssessments;
    /**
     * Boxed, so it can be null when unset; hasEarlyAccess() returns it as is, and unboxing a null
     * result throws NullPointerException.
     */
    private Boolean hasEarlyAccess;
    private List<SubCourseFeature> library;
    private int maxResets;
    private int numberOfStates;
    private int qbankTypeId;
    private boolean resetEligible;
    private int resetsDone;
    /**
     * Boxed like hasEarlyAccess, so isShelfMode() may return null.
     */
    private Boolean shelfMode;
    private boolean showVideos;
    private String startDate;
    private int syllabusTypeId;
    /**
     * Starts as an empty list, but setStates stores whatever it is given, null included. getStates
     * hands back that same list, so changes a caller makes to it show up here.
     */
    private List<Integer> states = new ArrayList<>();

    public int getAdaptiveTest() {
        return adaptiveTest;
    }

    public List<Integer> getClassificationIds() {
        return classificationIds;
    }

    public int getFormId() {
        return formId;
    }

    public void setFormId(int formId) {
        this.formId = formId;
    }

    public List<SubCourseFeature> getEvents() {
        return events;
    }

    public List<SubCourseFeature> getLibrary() {
        return library;
    }

    public int getMaxResets() {
        return maxResets;
    }

    public void setMaxResets(int maxResets) {
        this.maxResets = maxResets;
    }

    public int getNumberOfStates() {
        return numberOfStates;
    }

    public int getQbankTypeId() {
        return qbankTypeId;
    }

    public int getResetsDone() {
        return resetsDone;
    }

    public void setResetsDone(int resetsDone) {
        this.resetsDone = resetsDone;
    }

    public String getStartDate() {
        return startDate;
    }

    public List<Integer> getStates() {
        return states;
    }

    public Boolean hasEarlyAccess() {
        return hasEarlyAccess;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isHasAssessments() {
        return hasAssessments;
    }

    public boolean isResetEligible() {
        return resetEligible;
    }

    public void setResetEligible(boolean resetEligible) {
        this.resetEligible = resetEligible;
    }

    public Boolean isShelfMode() {
        return shelfMode;
    }

    public boolean isShowVideos() {
        return showVideos;
    }

    public void setStates(List<Integer> states) {
        this.states = states;
    }
}
