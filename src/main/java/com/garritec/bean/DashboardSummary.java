/*
 * Groups an EnhancedStudyPlanInfo, a PerformanceSummary and a list of Syllabus into one bean with
 * plain getters and setters. Each field is null until its setter runs, and the list is stored and
 * returned by reference, not copied.
 */
package com.garritec.bean;

import java.util.List;

public class DashboardSummary {

    private EnhancedStudyPlanInfo enhancedStudyPlanInfo;
    private PerformanceSummary performanceSummary;
    private List<Syllabus> syllabusList;

    public EnhancedStudyPlanInfo getEnhancedStudyPlanInfo() {
        return enhancedStudyPlanInfo;
    }

    public void setEnhancedStudyPlanInfo(EnhancedStudyPlanInfo enhancedStudyPlanInfo) {
        this.enhancedStudyPlanInfo = enhancedStudyPlanInfo;
    }

    public PerformanceSummary getPerformanceSummary() {
        return performanceSummary;
    }

    public void setPerformanceSummary(PerformanceSummary performanceSummary) {
        this.performanceSummary = performanceSummary;
    }

    public List<Syllabus> getSyllabusList() {
        return syllabusList;
    }

    public void setSyllabusList(List<Syllabus> syllabusList) {
        this.syllabusList = syllabusList;
    }
}
