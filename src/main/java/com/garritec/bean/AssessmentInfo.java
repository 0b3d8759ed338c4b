/*
 * A serializable holder of an assessment's name, a finished flag and its section scores, with
 * plain getters and setters. The scores list is kept by reference, not copied. A caller that
 * changes the list after setScores therefore changes this object too.
 */
package com.garritec.bean;

import java.io.Serializable;
import java.util.List;

public class AssessmentInfo implements Serializable {

    private String assesmentName;
    private boolean isFinished;
    private List<AssessmentScore> scores;

    public String getAssesmentName() {
        return assesmentName;
    }

    public void setAssesmentName(String assesmentName) {
        this.assesmentName = assesmentName;
    }

    public boolean isFinished() {
        return isFinished;
    }

    public void setFinished(boolean isFinished) {
        this.isFinished = isFinished;
    }

    public List<AssessmentScore> getScores() {
        return scores;
    }

    public void setScores(List<AssessmentScore> scores) {
        this.scores = scores;
    }
}
