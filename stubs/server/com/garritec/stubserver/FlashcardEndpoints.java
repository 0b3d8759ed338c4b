package com.garritec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The stand-in server's flashcard endpoints, part of {@link StubServer}: the decks and flashcards
 * made from course contents (lectures, questions), from the "contentFlashcards" part of seed.json.
 * getContentFlashCards answers the flashcards of the given content ids of one content type, with
 * the decks that hold them (each with its number of those flashcards).
 */
final class FlashcardEndpoints {

    private final JsonObject seed;
    private final StubServer server;
    private final JsonObject browseDecks;

    FlashcardEndpoints(StubServer server) {
        seed = server.seed.has("contentFlashcards") ? server.seed.getAsJsonObject("contentFlashcards") : new JsonObject();
        this.server = server;
        browseDecks = server.seed.has("decks") ? server.seed.getAsJsonObject("decks") : new JsonObject();
        server.route("GET", "/api/Qbank/getContentFlashCards/{contentIds}/{contentTypeId}", true, this::getContentFlashCards);
        server.route("GET", "/api/Qbank/getDecks/{noOfTopFlashcards}", true, call -> decksBySubscription(call, "userDecks", "subscriptionId"));
        server.route("GET", "/api/Qbank/getCannedDecks/{noOfTopFlashcards}", true, call -> decksBySubscription(call, "readyDecks", "qBankId"));
    }

    /**
     * The decks of each of the user's valid subscriptions, by subscription id: the user's own decks
     * (seed decks.userDecks, keyed by subscription id) or the ready decks of the subscription's
     * qbank (decks.readyDecks, keyed by qBankId), from the seed's "decks" part. Each deck counts
     * its flashcards by study status (new; learning or relearning; review) and carries its first
     * noOfTopFlashcards flashcards.
     */
    private StubServer.Reply decksBySubscription(StubServer.Call call, String deckKind, String courseKey) {
        int noOfTopFlashcards = Integer.parseInt(call.path.get("noOfTopFlashcards"));
        JsonObject deckIdsByKey = browseDecks.has(deckKind) ? browseDecks.getAsJsonObject(deckKind) : new JsonObject();
        List<StubServer.Grant> grants = new ArrayList<>(call.user.grants.values());
        grants.sort(Comparator.comparingInt(grant -> grant.subscriptionId));
        JsonArray answer = new JsonArray();
        for (StubServer.Grant grant : grants) {
            JsonObject course = server.courses.get(grant.subscriptionId);
            if (course == null || server.refuseUnlessValid(grant) != null) continue;
            String key = course.get(courseKey).getAsString();
            if (!deckIdsByKey.has(key)) continue;
            JsonArray deckList = new JsonArray();
            for (JsonElement deckId : deckIdsByKey.getAsJsonArray(key)) {
                deckList.add(studyDeck(deckId.getAsInt(), noOfTopFlashcards));
            }
            JsonObject decks = new JsonObject();
            decks.addProperty("subscriptionId", grant.subscriptionId);
            decks.add("subscriptionName", course.get("name"));
            decks.add("deckList", deckList);
            answer.add(decks);
        }
        return StubServer.Reply.json(answer);
    }

    private JsonObject studyDeck(int deckId, int noOfTopFlashcards) {
        JsonObject deck = null;
        for (JsonElement element : browseArray("decks")) {
            if (element.getAsJsonObject().get("deckId").getAsInt() == deckId) deck = element.getAsJsonObject().deepCopy();
        }
        if (deck == null) throw new IllegalStateException("seed: no deck " + deckId);
        int newCount = 0;
        int learningCount = 0;
        int reviewCount = 0;
        JsonArray flashcardList = new JsonArray();
        for (JsonElement element : browseArray("flashCards")) {
            JsonObject flashCard = element.getAsJsonObject();
            if (flashCard.get("deckId").getAsInt() != deckId) continue;
            int studyStatusId = flashCard.get("studyStatusId").getAsInt();
            if (studyStatusId == 1) newCount++;
            else if (studyStatusId == 2 || studyStatusId == 4) learningCount++;
            else if (studyStatusId == 3) reviewCount++;
            if (flashcardList.size() < noOfTopFlashcards) flashcardList.add(flashCard.deepCopy());
        }
        deck.addProperty("noOfFlashCards", newCount + learningCount + reviewCount);
        deck.addProperty("newCount", newCount);
        deck.addProperty("learningCount", learningCount);
        deck.addProperty("reviewCount", reviewCount);
        deck.add("flashcardList", flashcardList);
        return deck;
    }

    private JsonArray browseArray(String name) {
        return browseDecks.has(name) ? browseDecks.getAsJsonArray(name) : new JsonArray();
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
