/*
 * Fixed once built: the three fields are final, set only in the constructor and have no getters.
 * Only field-level access such as reflection can read them.
 */
package com.garritec.bean;

import java.util.List;

/** What saveAssessmentInfo stores for an AAMC exam: whether it is finished and its section scores. */
public class AssessmentInfoReq {

    private final String assesmentName;
    private final boolean isFinished;
    private final List<AssessmentScore> scores;

    public AssessmentInfoReq(String assesmentName, boolean isFinished, List<AssessmentScore> scores) {
        this.assesmentName = assesmentName;
        this.isFinished = isFinished;
        this.scores = scores;
    }
}
