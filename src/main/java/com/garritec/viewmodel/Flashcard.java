package com.garritec.viewmodel;

/**
 * A flashcard of a deck. Its content members belong to the flashcard screens, which add them.
 */
public class Flashcard implements java.io.Serializable {

    private int studyStatusId;

    public int getStudyStatusId() {
        return studyStatusId;
    }

    public void setStudyStatusId(int studyStatusId) {
        this.studyStatusId = studyStatusId;
    }
}
