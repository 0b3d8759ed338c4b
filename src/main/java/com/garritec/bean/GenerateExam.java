/*
 * Bundles the tests produced for one exam with a time in milliseconds. Serializing it also writes
 * the tests list, so every GeneratedTest and everything it holds must be serializable, or Java
 * serialization throws NotSerializableException.
 */
package com.garritec.bean;

import java.io.Serializable;
import java.util.List;

public class GenerateExam implements Serializable {

    private List<GeneratedTest> tests;
    private long timeInMilliSeconds;

    public List<GeneratedTest> getTests() {
        return tests;
    }

    public void setTests(List<GeneratedTest> tests) {
        this.tests = tests;
    }

    public long getTimeInMilliSeconds() {
        return timeInMilliSeconds;
    }

    public void setTimeInMilliSeconds(long timeInMilliSeconds) {
        this.timeInMilliSeconds = timeInMilliSeconds;
    }
}
