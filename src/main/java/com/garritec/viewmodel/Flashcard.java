/*
 * Serializable holder of a flashcard's study status, content, content type and subscription ids,
 * each 0 until set; LectureFlashCardViewModel fills the last three for a new lecture card.
 */
package com.garritec.viewmodel;

/**
 * A flashcard of a deck. Its content members belong to the flashcard screens, which add them; a
 * new lecture flashcard carries the content it is made from.
 */
public class Flashcard implements java.io.Serializable {

    private int studyStatusId;
    /**
     * 0 when a new card is made without a lecture.
     */
    private int contentId;
    /**
     * Set to the lecture content type by LectureFlashCardViewModel.getAddFlashcard.
     */
    private int contentTypeId;
    private int subscriptionId;

    public int getStudyStatusId() {
        return studyStatusId;
    }

    public void setStudyStatusId(int studyStatusId) {
        this.studyStatusId = studyStatusId;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public int getContentTypeId() {
        return contentTypeId;
    }

    public void setContentTypeId(int contentTypeId) {
        this.contentTypeId = contentTypeId;
    }

    public int getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(int subscriptionId) {
        this.subscriptionId = subscriptionId;
    }
}
