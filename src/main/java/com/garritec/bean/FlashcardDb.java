/*
 * Keeps one flashcard both as a row of the Room table flashCards and as a serializable object.
 * Every field not marked @Ignore becomes a column, including the deck, subject, system, section
 * and study-state data, so each row carries its own copy of those values. frontMedia and backMedia
 * are left out of the table, so a card loaded from the database has them null and only the text in
 * frontMediaDb and backMediaDb survives.
 */
package com.garritec.bean;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "flashCards")
public class FlashcardDb implements Serializable {

    /**
     * The key is a plain int without autoGenerate, so the caller supplies it, and inserting a
     * second card with the same id conflicts with the stored one in whatever way the insert's
     * conflict strategy decides.
     */
    @PrimaryKey
    private int flashCardId;
    /**
     * deckId, deckName and deckColor are copied into each card row, so renaming or recoloring a
     * deck leaves these values unchanged until the card rows are rewritten.
     */
    private int deckId;
    private String deckName;
    private String deckColor;
    private int abstractId;
    private String frontText;
    private String frontMediaDb;
    private String backText;
    private String backMediaDb;
    /**
     * All tags sit in one string column; this class never splits or joins them.
     */
    private String tags;
    private int subjectId;
    private String subject;
    private int systemId;
    private String system;
    private int sectionId;
    private String section;
    private int sequenceId;
    /**
     * dateCreated, updateDateCreated and studyDueDate are stored as text, so sorting or comparing
     * them in SQL compares characters, which orders dates correctly only if they all share one
     * fixed-width format.
     */
    private String dateCreated;
    private String updateDateCreated;
    /**
     * Room stores this boolean as an integer column, 1 for true and 0 for false.
     */
    private boolean isLocked;
    private int topicId;
    /**
     * markId is a boxed Integer, so unlike the int ids, which default to 0, it can be null;
     * unboxing a null into an int throws a NullPointerException.
     */
    private Integer markId;
    private String studyDueDate;
    private int studyStatusId;
    private int subscriptionId;
    private int contentId;
    private int contentTypeId;

    private int questionIndex;
    /** The media as the server sends them; stored as JSON text in frontMediaDb/backMediaDb. */
    @Ignore
    private Object frontMedia;
    /**
     * Like frontMedia, never written to the table, so it is null on every card read back from the
     * database.
     */
    @Ignore
    private Object backMedia;

    /**
     * The class has no setter for either media object and never assigns them, so they stay null
     * unless something outside the class fills the fields.
     */
    public Object getFrontMedia() {
        return frontMedia;
    }

    public Object getBackMedia() {
        return backMedia;
    }

    public int getQuestionIndex() {
        return questionIndex;
    }

    public void setQuestionIndex(int questionIndex) {
        this.questionIndex = questionIndex;
    }

    public int getFlashCardId() {
        return flashCardId;
    }

    public void setFlashCardId(int flashCardId) {
        this.flashCardId = flashCardId;
    }

    public int getDeckId() {
        return deckId;
    }

    public void setDeckId(int deckId) {
        this.deckId = deckId;
    }

    public String getDeckName() {
        return deckName;
    }

    public void setDeckName(String deckName) {
        this.deckName = deckName;
    }

    public String getDeckColor() {
        return deckColor;
    }

    public void setDeckColor(String deckColor) {
        this.deckColor = deckColor;
    }

    public int getAbstractId() {
        return abstractId;
    }

    public void setAbstractId(int abstractId) {
        this.abstractId = abstractId;
    }

    public String getFrontText() {
        return frontText;
    }

    public void setFrontText(String frontText) {
        this.frontText = frontText;
    }

    public String getFrontMediaDb() {
        return frontMediaDb;
    }

    public void setFrontMediaDb(String frontMediaDb) {
        this.frontMediaDb = frontMediaDb;
    }

    public String getBackText() {
        return backText;
    }

    public void setBackText(String backText) {
        this.backText = backText;
    }

    public String getBackMediaDb() {
        return backMediaDb;
    }

    public void setBackMediaDb(String backMediaDb) {
        this.backMediaDb = backMediaDb;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getSystemId() {
        return systemId;
    }

    public void setSystemId(int systemId) {
        this.systemId = systemId;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public int getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(int sequenceId) {
        this.sequenceId = sequenceId;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getUpdateDateCreated() {
        return updateDateCreated;
    }

    public void setUpdateDateCreated(String updateDateCreated) {
        this.updateDateCreated = updateDateCreated;
    }

    /**
     * The accessor pair is getIsLocked and setIsLocked, so code must call these names; the column
     * is still named after the field, isLocked.
     */
    public boolean getIsLocked() {
        return isLocked;
    }

    public void setIsLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    /**
     * May return null; callers that compare or unbox it must check for null first.
     */
    public Integer getMarkId() {
        return markId;
    }

    public void setMarkId(Integer markId) {
        this.markId = markId;
    }

    public String getStudyDueDate() {
        return studyDueDate;
    }

    public void setStudyDueDate(String studyDueDate) {
        this.studyDueDate = studyDueDate;
    }

    public int getStudyStatusId() {
        return studyStatusId;
    }

    public void setStudyStatusId(int studyStatusId) {
        this.studyStatusId = studyStatusId;
    }

    public int getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(int subscriptionId) {
        this.subscriptionId = subscriptionId;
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
}
