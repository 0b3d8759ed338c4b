/*
 * Mutable holder for one study-plan type: its id and name, a default pace per string key, the task
 * types it offers and a UserStudyPlan. Setters store the given references unchanged and getters
 * return them. The map and list are therefore the caller's own objects, and changes made to them
 * later show through here.
 */
package com.garritec.bean;

import java.util.HashMap;
import java.util.List;

public class StudyPlanTypeOption {

    private int planTypeId;
    private String planTypeName;
    /**
     * Keys and pace values are kept as given, and a missing key gives null from get rather than 0.
     */
    private HashMap<String, Double> defaultPace;
    private List<TaskTypeOption> taskTypeOptions;
    private UserStudyPlan userStudyPlan;

    public int getPlanTypeId() {
        return planTypeId;
    }

    public void setPlanTypeId(int planTypeId) {
        this.planTypeId = planTypeId;
    }

    public String getPlanTypeName() {
        return planTypeName;
    }

    public void setPlanTypeName(String planTypeName) {
        this.planTypeName = planTypeName;
    }

    public HashMap<String, Double> getDefaultPace() {
        return defaultPace;
    }

    public void setDefaultPace(HashMap<String, Double> defaultPace) {
        this.defaultPace = defaultPace;
    }

    public List<TaskTypeOption> getTaskTypeOptions() {
        return taskTypeOptions;
    }

    public void setTaskTypeOptions(List<TaskTypeOption> taskTypeOptions) {
        this.taskTypeOptions = taskTypeOptions;
    }

    public UserStudyPlan getUserStudyPlan() {
        return userStudyPlan;
    }

    public void setUserStudyPlan(UserStudyPlan userStudyPlan) {
        this.userStudyPlan = userStudyPlan;
    }
}
