package com.garritec.util.retrofit;

import com.garritec.bean.FlashcardDb;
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
}
