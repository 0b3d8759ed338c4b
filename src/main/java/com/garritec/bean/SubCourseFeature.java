/*
 * Serializable pair of int ids, both zero until set; a zero cannot be told apart from an unset
 * value.
 */
package com.garritec.bean;

import java.io.Serializable;

public class SubCourseFeature implements Serializable {

    private int id;
    private int qbankTypeId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getQbankTypeId() {
        return qbankTypeId;
    }

    public void setQbankTypeId(int qbankTypeId) {
        this.qbankTypeId = qbankTypeId;
    }
}
