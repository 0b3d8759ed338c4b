/*
 * A Room entity for the decks table, keyed by deckId, and Serializable so it can be passed whole.
 * Only the name, color, creation date, default flag and subscription id are columns. The four
 * @Ignore counts live only on the object, so any row Room loads has them at 0.
 */
package com.garritec.bean;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "decks")
public class DeckDb implements Serializable {

    @PrimaryKey
    private int deckId;
    private String deckName;
    private String deckColor;
    /**
     * The creation date is stored as a String, so ordering by this column orders text, not time.
     */
    private String dateCreated;
    private boolean isDefault;
    private int subscriptionId;
    @Ignore
    private int noOfFlashCards;
    @Ignore
    private int newCount;
    /**
     * The new, learning and review counts have getters but no setters here. They hold 0 unless
     * filled some other way than through this class's methods.
     */
    @Ignore
    private int learningCount;
    @Ignore
    private int reviewCount;

    public int getNoOfFlashCards() {
        return noOfFlashCards;
    }

    public void setNoOfFlashCards(int noOfFlashCards) {
        this.noOfFlashCards = noOfFlashCards;
    }

    public int getNewCount() {
        return newCount;
    }

    public int getLearningCount() {
        return learningCount;
    }

    public int getReviewCount() {
        return reviewCount;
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

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    /**
     * The accessor pair is getIsDefault and setIsDefault rather than isDefault, so code looking
     * for the flag must use these names.
     */
    public boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public int getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(int subscriptionId) {
        this.subscriptionId = subscriptionId;
    }
}
