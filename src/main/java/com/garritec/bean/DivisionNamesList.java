/*
 * Holds sections, super divisions and sub divisions both as lists and as maps keyed by Integer id,
 * with plain getters and setters. The lists and maps are set separately, so nothing here keeps a
 * map in step with its list, and a caller that changes one must update the other. sectionMap is
 * typed as LinkedHashMap, so its iteration follows insertion order. The two division maps are any
 * Map and promise no order.
 */
package com.garritec.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DivisionNamesList implements Serializable {

    private List<Section> sectionList;
    private List<Division> superDivisionList;
    private List<Division> subDivisionList;
    private LinkedHashMap<Integer, Section> sectionMap;
    private Map<Integer, Division> superDivMap;
    private Map<Integer, Division> subDivMap;

    public List<Section> getSectionList() {
        return sectionList;
    }

    public void setSectionList(List<Section> sectionList) {
        this.sectionList = sectionList;
    }

    public List<Division> getSuperDivisionList() {
        return superDivisionList;
    }

    public void setSuperDivisionList(List<Division> superDivisionList) {
        this.superDivisionList = superDivisionList;
    }

    public List<Division> getSubDivisionList() {
        return subDivisionList;
    }

    public void setSubDivisionList(List<Division> subDivisionList) {
        this.subDivisionList = subDivisionList;
    }

    public LinkedHashMap<Integer, Section> getSectionMap() {
        return sectionMap;
    }

    public void setSectionMap(LinkedHashMap<Integer, Section> sectionMap) {
        this.sectionMap = sectionMap;
    }

    public Map<Integer, Division> getSuperDivMap() {
        return superDivMap;
    }

    public void setSuperDivMap(Map<Integer, Division> superDivMap) {
        this.superDivMap = superDivMap;
    }

    public Map<Integer, Division> getSubDivMap() {
        return subDivMap;
    }

    public void setSubDivMap(Map<Integer, Division> subDivMap) {
        this.subDivMap = subDivMap;
    }
}
