/*
 * Holds a map of question counts and a map of passage id lists for each of three difficulty levels
 * (easy, medium, high), all keyed by String. The levels are split across separate fields rather
 * than keyed in one map, so reading all levels for a key means reading three maps. Every map is
 * stored and returned by reference through plain getters and setters.
 */
package com.garritec.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class DifficultyLevelCounts implements Serializable {

    /**
     * Values are boxed Integers, so get on an absent key returns null rather than 0, and unboxing
     * that null into an int throws NullPointerException.
     */
    private Map<String, Integer> easyQuestionsCountsObject;
    private Map<String, Integer> mediumQuestionsCountsObject;
    private Map<String, Integer> highQuestionsCountsObject;
    /**
     * Nothing here ties a key's count in one of the count maps to the length of its passage id
     * list in the matching map.
     */
    private Map<String, List<Integer>> easyPassageIdsListObject;
    private Map<String, List<Integer>> mediumPassageIdsListObject;
    private Map<String, List<Integer>> highPassageIdsListObject;

    public Map<String, Integer> getEasyQuestionsCountsObject() {
        return easyQuestionsCountsObject;
    }

    public void setEasyQuestionsCountsObject(Map<String, Integer> easyQuestionsCountsObject) {
        this.easyQuestionsCountsObject = easyQuestionsCountsObject;
    }

    public Map<String, Integer> getMediumQuestionsCountsObject() {
        return mediumQuestionsCountsObject;
    }

    public void setMediumQuestionsCountsObject(Map<String, Integer> mediumQuestionsCountsObject) {
        this.mediumQuestionsCountsObject = mediumQuestionsCountsObject;
    }

    public Map<String, Integer> getHighQuestionsCountsObject() {
        return highQuestionsCountsObject;
    }

    public void setHighQuestionsCountsObject(Map<String, Integer> highQuestionsCountsObject) {
        this.highQuestionsCountsObject = highQuestionsCountsObject;
    }

    public Map<String, List<Integer>> getEasyPassageIdsListObject() {
        return easyPassageIdsListObject;
    }

    public void setEasyPassageIdsListObject(Map<String, List<Integer>> easyPassageIdsListObject) {
        this.easyPassageIdsListObject = easyPassageIdsListObject;
    }

    public Map<String, List<Integer>> getMediumPassageIdsListObject() {
        return mediumPassageIdsListObject;
    }

    public void setMediumPassageIdsListObject(Map<String, List<Integer>> mediumPassageIdsListObject) {
        this.mediumPassageIdsListObject = mediumPassageIdsListObject;
    }

    public Map<String, List<Integer>> getHighPassageIdsListObject() {
        return highPassageIdsListObject;
    }

    public void setHighPassageIdsListObject(Map<String, List<Integer>> highPassageIdsListObject) {
        this.highPassageIdsListObject = highPassageIdsListObject;
    }
}
