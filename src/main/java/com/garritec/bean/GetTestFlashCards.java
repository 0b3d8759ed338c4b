/*
 * Pairs a list of decks with a list of flashcards. The setters keep the given lists by reference,
 * and nothing here ties a card's deckId to an entry in deckList.
 */
package com.garritec.bean;

import java.io.Serializable;
import java.util.List;

public class GetTestFlashCards implements Serializable {

    private List<DeckDb> deckList;
    private List<FlashcardDb> flashCardsList;

    public List<DeckDb> getDeckList() {
        return deckList;
    }

    public void setDeckList(List<DeckDb> deckList) {
        this.deckList = deckList;
    }

    public List<FlashcardDb> getFlashCardsList() {
        return flashCardsList;
    }

    public void setFlashCardsList(List<FlashcardDb> flashCardsList) {
        this.flashCardsList = flashCardsList;
    }
}
