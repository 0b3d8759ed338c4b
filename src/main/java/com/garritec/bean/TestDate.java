/*
 * Serializable wrapper for one date string, kept exactly as set; null until set.
 */
package com.garritec.bean;

import java.io.Serializable;

public class TestDate implements Serializable {

    private String testDate;

    public String getTestDate() {
        return testDate;
    }

    public void setTestDate(String testDate) {
        this.testDate = testDate;
    }
}
