/*
 * Parcelable deck model. The name and card count are observable fields, so bound layouts update
 * when they are set; the study counts and state are plain fields. Parcelling writes and reads the
 * same seven values in the same order. The flashcard list is left out, so a deck rebuilt from a
 * parcel starts with an empty list.
 */
package com.garritec.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.ArrayList;
import java.util.List;

/**
 * A flashcard deck as the deck screens and popups show it. The deck's flashcards travel beside it
 * (DeckWithFlashCards), so they are not parcelled with it.
 */
public class Deck implements Parcelable {

    /**
     * Final, so bindings keep one field object; change the name through set() on it.
     */
    private final ObservableField<String> deckName = new ObservableField<>();
    private final ObservableInt noOfFlashcards = new ObservableInt();
    private String stateName;
    private int newCount;
    private int learningCount;
    private int reviewCount;
    private boolean isCustomStudyDeck;
    /**
     * Starts empty, so getFlashcardList returns null only after setFlashcardList is given null.
     */
    private List<Flashcard> flashcardList = new ArrayList<>();

    public Deck() {
    }

    protected Deck(Parcel in) {
        // Reads must follow writeToParcel's order exactly; swapping a pair such as newCount and
        // learningCount would silently exchange their values.
        deckName.set(in.readString());
        noOfFlashcards.set(in.readInt());
        stateName = in.readString();
        newCount = in.readInt();
        learningCount = in.readInt();
        reviewCount = in.readInt();
        // The boolean travels as an int: 1 for a custom study deck, 0 otherwise.
        isCustomStudyDeck = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null name or state name is written and read back as null.
        dest.writeString(deckName.get());
        dest.writeInt(noOfFlashcards.get());
        dest.writeString(stateName);
        dest.writeInt(newCount);
        dest.writeInt(learningCount);
        dest.writeInt(reviewCount);
        dest.writeInt(isCustomStudyDeck ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // No file descriptors are parcelled.
        return 0;
    }

    public static final Creator<Deck> CREATOR = new Creator<Deck>() {
        @Override
        public Deck createFromParcel(Parcel in) {
            return new Deck(in);
        }

        @Override
        public Deck[] newArray(int size) {
            return new Deck[size];
        }
    };

    public ObservableField<String> getDeckName() {
        return deckName;
    }

    public ObservableInt getNoOfFlashcards() {
        return noOfFlashcards;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public int getNewCount() {
        return newCount;
    }

    public void setNewCount(int newCount) {
        this.newCount = newCount;
    }

    public int getLearningCount() {
        return learningCount;
    }

    public void setLearningCount(int learningCount) {
        this.learningCount = learningCount;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public boolean isCustomStudyDeck() {
        return isCustomStudyDeck;
    }

    public void setCustomStudyDeck(boolean customStudyDeck) {
        isCustomStudyDeck = customStudyDeck;
    }

    /**
     * Returns the live list, so a caller's changes alter this deck.
     */
    public List<Flashcard> getFlashcardList() {
        return flashcardList;
    }

    public void setFlashcardList(List<Flashcard> flashcardList) {
        this.flashcardList = flashcardList;
    }
}
