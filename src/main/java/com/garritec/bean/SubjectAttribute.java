/*
 * Serializable record of one attribute: its own id, the id of its type and a display name. Both
 * ids default to 0 and the name to null, and the setters store values unchanged.
 */
package com.garritec.bean;

import java.io.Serializable;

public class SubjectAttribute implements Serializable {

    private int attributeId;
    private int attributeTypeId;
    private String attributeName;

    public int getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(int attributeId) {
        this.attributeId = attributeId;
    }

    public int getAttributeTypeId() {
        return attributeTypeId;
    }

    public void setAttributeTypeId(int attributeTypeId) {
        this.attributeTypeId = attributeTypeId;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }
}
