/*
 * Holds a deck and its loaded flashcards by reference, without copying either; the pairing is
 * fixed once built.
 */
package com.garritec.viewmodel;

import java.util.List;

/**
 * A deck with the flashcards loaded for it; serviceCallRequired is set when the deck holds more
 * cards than were loaded, so the rest must be fetched.
 */
public class DeckWithFlashCards {

    private final Deck deck;
    private final List<Flashcard> flashcards;
    /**
     * False until setServiceCallRequired is called; nothing here derives it from the deck's
     * counts.
     */
    private boolean serviceCallRequired;

    public DeckWithFlashCards(Deck deck, List<Flashcard> flashcards) {
        this.deck = deck;
        // The list is not checked against the deck's own flashcardList.
        this.flashcards = flashcards;
    }

    public Deck getDeck() {
        return deck;
    }

    public List<Flashcard> getFlashcards() {
        return flashcards;
    }

    public boolean isServiceCallRequired() {
        return serviceCallRequired;
    }

    public void setServiceCallRequired(boolean serviceCallRequired) {
        this.serviceCallRequired = serviceCallRequired;
    }
}
