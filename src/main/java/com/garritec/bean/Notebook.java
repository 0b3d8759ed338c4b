/*
 * Read-only note holder: with no setters or constructor, its three private fields are filled only
 * through deserialization or reflection.
 */
package com.garritec.bean;

import java.io.Serializable;

/**
 * A note of My Notebook: its id, title and content (HTML).
 */
public class Notebook implements Serializable {

    private String noteId;
    private String title;
    private String content;

    public String getNoteId() {
        return noteId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
