/*
 * Wraps the notes list; with no setter, getNotes returns null until deserialization fills the
 * field.
 */
package com.garritec.bean;

import java.util.List;

/**
 * The user's notebook notes for the courses asked for (getAllNotesList).
 */
public class NotebookList {

    private List<Notebook> notes;

    public List<Notebook> getNotes() {
        return notes;
    }
}
