/*
 * A read-only bean with getters only: the subscription id, its name and its deck list are never
 * set through this class's methods, and the list is returned as stored.
 */
package com.garritec.bean;

import java.util.List;

/**
 * The decks of one of the user's subscriptions (getDecks, getCannedDecks): the subscription's name
 * and its decks, each with its new, learning and review counts.
 */
public class DecksBySubscription {

    private int subscriptionId;
    private String subscriptionName;
    private List<DeckDb> deckList;

    public int getSubscriptionId() {
        return subscriptionId;
    }

    public String getSubscriptionName() {
        return subscriptionName;
    }

    public List<DeckDb> getDeckList() {
        return deckList;
    }
}
