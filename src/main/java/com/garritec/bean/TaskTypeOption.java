/*
 * Mutable holder for one task type: its id and name, an optional deck type, sub-task type ids and
 * unit info. Lists are stored and returned by reference, with no copying or null checks.
 */
package com.garritec.bean;

import java.util.List;

public class TaskTypeOption {

    private int taskTypeId;
    private String taskTypeName;
    /**
     * Boxed Integer, so unlike taskTypeId it can be null; unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer deckTypeId;
    private List<Integer> subTaskTypeIds;
    private List<UnitInfo> unitsInfo;

    public int getTaskTypeId() {
        return taskTypeId;
    }

    public void setTaskTypeId(int taskTypeId) {
        this.taskTypeId = taskTypeId;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public void setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }

    public Integer getDeckTypeId() {
        return deckTypeId;
    }

    public void setDeckTypeId(Integer deckTypeId) {
        this.deckTypeId = deckTypeId;
    }

    public List<Integer> getSubTaskTypeIds() {
        return subTaskTypeIds;
    }

    public void setSubTaskTypeIds(List<Integer> subTaskTypeIds) {
        this.subTaskTypeIds = subTaskTypeIds;
    }

    public List<UnitInfo> getUnitsInfo() {
        return unitsInfo;
    }

    public void setUnitsInfo(List<UnitInfo> unitsInfo) {
        this.unitsInfo = unitsInfo;
    }
}
