package com.garritec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

/**
 * The stand-in server's flashcard endpoints, part of {@link StubServer}: the decks and flashcards
 * made from course contents (lectures, questions), from the "contentFlashcards" part of seed.json.
 * getContentFlashCards answers the flashcards of the given content ids of one content type, with
 * the decks that hold them (each with its number of those flashcards).
 */
final class FlashcardEndpoints {

    private final JsonObject seed;

    FlashcardEndpoints(StubServer server) {
        seed = server.seed.has("contentFlashcards") ? server.seed.getAsJsonObject("contentFlashcards") : new JsonObject();
        server.route("GET", "/api/Qbank/getContentFlashCards/{contentIds}/{contentTypeId}", true, this::getContentFlashCards);
    }

    private StubServer.Reply getContentFlashCards(StubServer.Call call) {
        List<String> contentIds = Arrays.asList(call.path.get("contentIds").split(","));
        int contentTypeId = Integer.parseInt(call.path.get("contentTypeId"));
        JsonArray flashCards = new JsonArray();
        JsonArray decks = new JsonArray();
        for (JsonElement element : array("flashCards")) {
            JsonObject flashCard = element.getAsJsonObject();
            if (flashCard.get("contentTypeId").getAsInt() != contentTypeId
                    || !contentIds.contains(flashCard.get("contentId").getAsString())) continue;
            JsonObject deck = deck(decks, flashCard.get("deckId").getAsInt());
            deck.addProperty("noOfFlashCards", deck.get("noOfFlashCards").getAsInt() + 1);
            JsonObject answer = flashCard.deepCopy();
            answer.add("deckName", deck.get("deckName"));
            answer.add("deckColor", deck.get("deckColor"));
            flashCards.add(answer);
        }
        JsonObject answer = new JsonObject();
        answer.add("deckList", decks);
        answer.add("flashCardsList", flashCards);
        return StubServer.Reply.json(answer);
    }

    /** The answer's deck of that id, added from the seed (with no flashcards yet) when it is not there. */
    private JsonObject deck(JsonArray decks, int deckId) {
        for (JsonElement deck : decks) {
            if (deck.getAsJsonObject().get("deckId").getAsInt() == deckId) return deck.getAsJsonObject();
        }
        for (JsonElement element : array("decks")) {
            if (element.getAsJsonObject().get("deckId").getAsInt() != deckId) continue;
            JsonObject deck = element.getAsJsonObject().deepCopy();
            deck.addProperty("noOfFlashCards", 0);
            decks.add(deck);
            return deck;
        }
        throw new IllegalStateException("seed: no deck " + deckId);
    }

    private JsonArray array(String name) {
        return seed.has(name) ? seed.getAsJsonArray(name) : new JsonArray();
    }
}
