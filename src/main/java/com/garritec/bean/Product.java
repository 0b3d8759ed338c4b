/*
 * Holds one product's settings as a mutable bean: ids, a course name, feature flags, state ids and
 * a nested assessments list of further Product objects. Java serialization writes the whole tree,
 * each assessment included. clone gives a copy whose primitive fields are independent but whose
 * lists and other objects are the very ones the original holds.
 */
package com.garritec.bean;

import java.io.Serializable;
import java.util.List;

public class Product implements Serializable, Cloneable {

    private int qbankId;
    private int formId;
    private String courseName;
    private boolean eligibleToReset;
    private boolean resetDone;
    private boolean hasCannedFlashcards;
    private boolean hasCramCourse;
    private boolean showEBook;
    private boolean formulaSheet;
    private boolean officialSample;
    /**
     * shelfMode is a boxed Boolean, unlike the other flags, so it starts null rather than false
     * and can hold three values.
     */
    private Boolean shelfMode;
    private boolean ngn;
    private boolean lockdownBrowser;
    private boolean simulationMode;
    /**
     * numberOfStates is stored on its own; nothing here ties it to states.size(), so each must be
     * set separately.
     */
    private List<Integer> states;
    private boolean webinars;
    private int numberOfStates;
    private boolean displayStateSelectionPopupFirstTime;
    private boolean showLectures;
    private boolean studyPlanner;
    private int allottedTimeTypeId;
    private boolean showTestPrep;
    /**
     * adaptiveTest is read through getAdaptiveTestLimit but written through setAdaptiveTest; bean
     * tools therefore see a read-only adaptiveTestLimit and a write-only adaptiveTest rather than
     * one property.
     */
    private int adaptiveTest;
    private boolean showOutlines;
    private boolean showPracticeSessions;
    private boolean showGlossary;
    private boolean showHandout;
    private boolean messageCenter;
    /**
     * assessments holds nested Product objects, each with its own flags and possibly its own
     * assessments; it starts null.
     */
    private List<Product> assessments;

    public int getQbankId() {
        return qbankId;
    }

    public void setQbankId(int qbankId) {
        this.qbankId = qbankId;
    }

    public int getFormId() {
        return formId;
    }

    public void setFormId(int formId) {
        this.formId = formId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public boolean isEligibleToReset() {
        return eligibleToReset;
    }

    public void setEligibleToReset(boolean eligibleToReset) {
        this.eligibleToReset = eligibleToReset;
    }

    public boolean isResetDone() {
        return resetDone;
    }

    public void setResetDone(boolean resetDone) {
        this.resetDone = resetDone;
    }

    public boolean isHasCannedFlashcards() {
        return hasCannedFlashcards;
    }

    public void setHasCannedFlashcards(boolean hasCannedFlashcards) {
        this.hasCannedFlashcards = hasCannedFlashcards;
    }

    public boolean isHasCramCourse() {
        return hasCramCourse;
    }

    public void setHasCramCourse(boolean hasCramCourse) {
        this.hasCramCourse = hasCramCourse;
    }

    public boolean isShowEBook() {
        return showEBook;
    }

    public void setShowEBook(boolean showEBook) {
        this.showEBook = showEBook;
    }

    /**
     * This boolean getter uses the get prefix rather than is, as do getOfficialSample and
     * getWebinars; bean tools accept either form for a primitive boolean.
     */
    public boolean getFormulaSheet() {
        return formulaSheet;
    }

    public void setFormulaSheet(boolean formulaSheet) {
        this.formulaSheet = formulaSheet;
    }

    public boolean getOfficialSample() {
        return officialSample;
    }

    public void setOfficialSample(boolean officialSample) {
        this.officialSample = officialSample;
    }

    /**
     * Returns the boxed value, so assigning the result to a boolean unboxes it and throws
     * NullPointerException while shelfMode is still null.
     */
    public Boolean isShelfMode() {
        return shelfMode;
    }

    public void setShelfMode(Boolean shelfMode) {
        this.shelfMode = shelfMode;
    }

    public boolean isNgn() {
        return ngn;
    }

    public void setNgn(boolean ngn) {
        this.ngn = ngn;
    }

    public boolean isLockdownBrowser() {
        return lockdownBrowser;
    }

    public void setLockdownBrowser(boolean lockdownBrowser) {
        this.lockdownBrowser = lockdownBrowser;
    }

    public boolean isSimulationMode() {
        return simulationMode;
    }

    public void setSimulationMode(boolean simulationMode) {
        this.simulationMode = simulationMode;
    }

    public List<Integer> getStates() {
        return states;
    }

    public void setStates(List<Integer> states) {
        this.states = states;
    }

    public boolean getWebinars() {
        return webinars;
    }

    public void setWebinars(boolean webinars) {
        this.webinars = webinars;
    }

    public int getNumberOfStates() {
        return numberOfStates;
    }

    public void setNumberOfStates(int numberOfStates) {
        this.numberOfStates = numberOfStates;
    }

    public boolean isDisplayStateSelectionPopupFirstTime() {
        return displayStateSelectionPopupFirstTime;
    }

    public void setDisplayStateSelectionPopupFirstTime(boolean displayStateSelectionPopupFirstTime) {
        this.displayStateSelectionPopupFirstTime = displayStateSelectionPopupFirstTime;
    }

    public boolean isShowLectures() {
        return showLectures;
    }

    public void setShowLectures(boolean showLectures) {
        this.showLectures = showLectures;
    }

    public boolean isStudyPlanner() {
        return studyPlanner;
    }

    public void setStudyPlanner(boolean studyPlanner) {
        this.studyPlanner = studyPlanner;
    }

    public int getAllottedTimeTypeId() {
        return allottedTimeTypeId;
    }

    public void setAllottedTimeTypeId(int allottedTimeTypeId) {
        this.allottedTimeTypeId = allottedTimeTypeId;
    }

    public boolean isShowTestPrep() {
        return showTestPrep;
    }

    public void setShowTestPrep(boolean showTestPrep) {
        this.showTestPrep = showTestPrep;
    }

    public int getAdaptiveTestLimit() {
        return adaptiveTest;
    }

    public void setAdaptiveTest(int adaptiveTest) {
        this.adaptiveTest = adaptiveTest;
    }

    public boolean isShowOutlines() {
        return showOutlines;
    }

    public void setShowOutlines(boolean showOutlines) {
        this.showOutlines = showOutlines;
    }

    public boolean isShowPracticeSessions() {
        return showPracticeSessions;
    }

    public void setShowPracticeSessions(boolean showPracticeSessions) {
        this.showPracticeSessions = showPracticeSessions;
    }

    public boolean isShowGlossary() {
        return showGlossary;
    }

    public void setShowGlossary(boolean showGlossary) {
        this.showGlossary = showGlossary;
    }

    public boolean isShowHandout() {
        return showHandout;
    }

    public void setShowHandout(boolean showHandout) {
        this.showHandout = showHandout;
    }

    public boolean isMessageCenter() {
        return messageCenter;
    }

    public void setMessageCenter(boolean messageCenter) {
        this.messageCenter = messageCenter;
    }

    public List<Product> getAssessments() {
        return assessments;
    }

    public void setAssessments(List<Product> assessments) {
        this.assessments = assessments;
    }
    /**
     * super.clone copies every field as it stands: ints and booleans become independent, but
     * states, assessments, courseName and shelfMode refer to the same objects. Calling setStates
     * on the clone replaces only its own reference, while adding to clone.getStates() also changes
     * the original's list.
     */
    @Override
    public Product clone() {
        try {
            return (Product) super.clone();
        } catch (CloneNotSupportedException e) {
            // Product implements Cloneable, so Object.clone does not throw here; the catch only
            // satisfies the checked exception and rethrows it unchecked.
            throw new AssertionError(e);
        }
    }
}
