/*
 * Serializable holder of three date strings, each stored and returned exactly as set, with no
 * parsing or checks; unset fields read as null, so callers must handle missing dates.
 */
package com.garritec.bean;

import java.io.Serializable;

public class Session implements Serializable {

    private String startDate;
    private String endDate;
    private String expiryDate;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }
}
