/*
 * Each converter builds a new target object per input, sets it field by field, and the list
 * versions keep the input order. The media helper instead edits the given row in place, turning
 * its media objects into JSON text.
 */
package com.garritec.util.retrofit;

import com.google.gson.Gson;
import com.garritec.bean.DeckDb;
import com.garritec.bean.FlashcardDb;
import com.garritec.viewmodel.Deck;
import com.garritec.viewmodel.Flashcard;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts flashcards between their Room rows (FlashcardDb) and the objects that the flashcard
 * screens pass around (Flashcard). Only the members both classes have are copied.
 */
public class FlashcardUtil {

    /**
     * The rows as Flashcard objects, in the same order. questionIndex is the question the cards
     * were made from (0 for a lecture's cards); a Flashcard does not keep it.
     */
    public static List<Flashcard> convertFlashCardsObject(List<FlashcardDb> flashcardDbList, int questionIndex) {
        // A null list throws NullPointerException in the loop, and an empty list gives an empty
        // result. The output list has exactly one Flashcard per row.
        List<Flashcard> flashcardList = new ArrayList<>();
        for (FlashcardDb flashcardDb : flashcardDbList) {
            Flashcard flashcard = new Flashcard();
            flashcard.setStudyStatusId(flashcardDb.getStudyStatusId());
            flashcardList.add(flashcard);
        }
        return flashcardList;
    }

    public static FlashcardDb convertFlashCardObject(Flashcard flashcard) {
        FlashcardDb flashcardDb = new FlashcardDb();
        flashcardDb.setStudyStatusId(flashcard.getStudyStatusId());
        return flashcardDb;
    }

    /**
     * The stored deck as the deck screens show it: its name, flashcard count and study counts.
     */
    public static Deck convertDeckDbToDeckObject(DeckDb deckDb) {
        Deck deck = new Deck();
        // The name and card count are set through the holders that getDeckName and
        // getNoOfFlashcards return. The three study counts use plain setters.
        deck.getDeckName().set(deckDb.getDeckName());
        deck.getNoOfFlashcards().set(deckDb.getNoOfFlashCards());
        deck.setNewCount(deckDb.getNewCount());
        deck.setLearningCount(deckDb.getLearningCount());
        deck.setReviewCount(deckDb.getReviewCount());
        return deck;
    }

    public static List<Deck> convertDeckObject(List<DeckDb> deckDbList) {
        List<Deck> deckList = new ArrayList<>();
        // Each row converts on its own, so the result has one deck per row in the same order.
        for (DeckDb deckDb : deckDbList) {
            deckList.add(convertDeckDbToDeckObject(deckDb));
        }
        return deckList;
    }

    /**
     * Writes the media the server sent with the flashcard as JSON text into the columns Room
     * stores (frontMediaDb, backMediaDb). A side without media keeps its column as it is.
     */
    public static void convertFlashcardMediaObjectToString(FlashcardDb flashcardDb) {
        // A new Gson is made per call. With Gson's default settings, null fields inside the media
        // are left out of the JSON.
        Gson gson = new Gson();
        if (flashcardDb.getFrontMedia() != null) {
            flashcardDb.setFrontMediaDb(gson.toJson(flashcardDb.getFrontMedia()));
        }
        if (flashcardDb.getBackMedia() != null) {
            flashcardDb.setBackMediaDb(gson.toJson(flashcardDb.getBackMedia()));
        }
    }
}
