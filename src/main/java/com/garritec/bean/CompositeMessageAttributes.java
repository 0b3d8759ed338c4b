package com.garritec.bean;

import java.util.List;

/**
 * Exposes a list of subject attributes that nothing in this class assigns.
 */
public class CompositeMessageAttributes {

    private List<SubjectAttribute> attributes;

    public List<SubjectAttribute> getAttributes() {
        return attributes;
    }
}
