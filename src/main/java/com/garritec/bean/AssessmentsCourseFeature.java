/*
 * Adds an assessment's test name, type id and simulation and lockdown-browser flags to what
 * CourseFeature holds, each with a plain getter and setter. The boolean getters use the is prefix,
 * so bean-style tools see properties named simulationMode and lockdownBrowser.
 */
package com.garritec.bean;

import java.io.Serializable;

public class AssessmentsCourseFeature extends CourseFeature implements Serializable {

    private String testName;
    private int assessmentTypeId;
    private boolean isSimulationMode;
    private boolean isLockdownBrowser;

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public int getAssessmentTypeId() {
        return assessmentTypeId;
    }

    public void setAssessmentTypeId(int assessmentTypeId) {
        this.assessmentTypeId = assessmentTypeId;
    }

    public boolean isSimulationMode() {
        return isSimulationMode;
    }

    public void setSimulationMode(boolean isSimulationMode) {
        this.isSimulationMode = isSimulationMode;
    }

    public boolean isLockdownBrowser() {
        return isLockdownBrowser;
    }

    public void setLockdownBrowser(boolean isLockdownBrowser) {
        this.isLockdownBrowser = isLockdownBrowser;
    }
}
